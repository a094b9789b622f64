/*
 * Plain bean for one administrative region. sub nests child regions of the same type, so the data
 * forms a tree.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/**
 * 行政区域: 名称, 区划代码, 下级区域
 */
public class RegionEntity {

    private String name;
    private String region;
    /**
     * Nothing here gives sub a default, so code walking the tree must check it for null.
     */
    private List<RegionEntity> sub;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<RegionEntity> getSub() {
        return sub;
    }

    public void setSub(List<RegionEntity> sub) {
        this.sub = sub;
    }
}
