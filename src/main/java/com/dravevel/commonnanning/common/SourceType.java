package com.dravevel.commonnanning.common;

/**
 * 点赞、收藏、评论的来源模块
 */
public class SourceType {
    /** 景区 */
    public static final String SCENERY_SOURCE_TYPE = "sourceType_1";
    /** 餐饮 */
    public static final String CATER_SOURCE_TYPE = "sourceType_2";
    /** 特产 */
    public static final String SHOPPING_SOURCE_TYPE = "sourceType_3";
    /** 酒店 */
    public static final String HOTEL_SOURCE_TYPE = "sourceType_4";
}
