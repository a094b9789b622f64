/*
 * Sets up process-wide state when the app starts: it stores the singleton, initialises ARouter,
 * writes default location preferences and builds the region picker data from the bundled region
 * JSON. The region tree is first padded so every level begins with a 请选择 entry. It is then
 * flattened into three name lists whose indexes line up: options1Items[i] is province i,
 * options2Items[i][j] is its city j, and options3Items[i][j][k] is that city's district k.
 */
package com.dravevel.commonnanning.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.ProjectConfig;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.ui.entity.RegionEntity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class IApplication extends BaseApplication {

    /**
     * Assigned in onCreate, so getInstance returns null until the application object has been
     * created.
     */
    private static IApplication instance;

    /*站点区域, 线路筛选用*/
    public List<RegionEntity> regionList = new ArrayList<>();
    public static List<String> siteRegionList = new ArrayList<>();

    /*省市区选择器, 每级第 0 项为"请选择"*/
    public static List<RegionEntity> locationList = new ArrayList<>();
    public static List<String> options1Items = new ArrayList<>();
    public static List<List<String>> options2Items = new ArrayList<>();
    public static List<List<List<String>>> options3Items = new ArrayList<>();

    public static IApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
        initLocation();
        initRegions();
    }

    /**
     * 定位未开启前使用景区所在位置
     */
    private void initLocation() {
        SPUtils sp = SPUtils.getInstance();
        // Runs on every process start, so whatever these keys held before is replaced with the
        // ProjectConfig values.
        sp.put("latitude", ProjectConfig.COMMON_LAT);
        sp.put("longitude", ProjectConfig.COMMON_LNG);
        sp.put("cityname", ProjectConfig.CITY_NAME);
        sp.put("cityAddress", ProjectConfig.CITY_NAME);
    }

    private void initRegions() {
        List<RegionEntity> provinces = new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.region)),
                new TypeToken<List<RegionEntity>>() {
                }.getType());
        locationList = withChoose(provinces, 0);
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        for (RegionEntity province : locationList) {
            options1Items.add(province.getName());
            List<String> cities = new ArrayList<>();
            List<List<String>> districts = new ArrayList<>();
            // withChoose has already given every province and city a non-null sub list, so these
            // loops need no null checks.
            for (RegionEntity city : province.getSub()) {
                cities.add(city.getName());
                List<String> names = new ArrayList<>();
                for (RegionEntity district : city.getSub()) {
                    names.add(district.getName());
                }
                districts.add(names);
            }
            options2Items.add(cities);
            options3Items.add(districts);
        }
    }

    /**
     * Puts this level's placeholder first, then recurses into each region's sub list down to depth
     * 2, treating a null sub as empty. It changes the parsed entities in place. For example,
     * [广西→[南宁→[青秀]]] becomes [请选择, 广西→[请选择, 南宁→[请选择, 青秀]]].
     */
    private static List<RegionEntity> withChoose(List<RegionEntity> regions, int depth) {
        List<RegionEntity> list = new ArrayList<>();
        list.add(choose(depth));
        for (RegionEntity region : regions) {
            if (depth < 2) {
                region.setSub(withChoose(region.getSub() == null ? new ArrayList<>() : region.getSub(), depth + 1));
            }
            list.add(region);
        }
        return list;
    }

    /**
     * The placeholder gets its own placeholder-only subtree. Choosing 请选择 as the province
     * therefore still offers one city and one district, which keeps the three name lists the same
     * depth.
     */
    private static RegionEntity choose(int depth) {
        RegionEntity entity = new RegionEntity();
        entity.setName("请选择");
        entity.setRegion("");
        if (depth < 2) {
            entity.setSub(withChoose(new ArrayList<>(), depth + 1));
        }
        return entity;
    }
}
