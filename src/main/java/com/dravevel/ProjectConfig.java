/*
 * Gathers the app's fixed settings as public static final strings: the server API base, region and
 * site codes, a default map position, third-party app ids, page addresses and detail-page share
 * prefixes. Each one is a compile-time constant, so classes that read it get the value inlined
 * when compiled and must be rebuilt after a change here.
 */
package com.dravevel;

/**
 * <pre>
 *     class info: 项目基本信息 把部分可以写死的信息放到此类
 * </pre>
 */

public class ProjectConfig {

    /*服务端接口地址*/
    public static final String BASE_URL = "http://203.0.113.10:30091/scapi/";
    /*项目所在的行政区划代码,注意格式 */
    public static final String REGION = "510112";
    /*资源code*/
    public static final String RESOURCECODE = "";
    /*项目中的站点code*/
    public static final String SITECODE = "lqdjtjqapp";
    /** 项目名字 */
    public static final String CITY_NAME = "龙泉山丹景台";
    /*项目语言*/
    public static final String LANG = "cn";
    /*QQ的appid*/
    public static final String QQ_APPID = "YOUR_QQ_APPID";
    /*初始化经纬度 */
    public static final String COMMON_LNG = "104.241131";
    /**
     * Kept as a string like the longitude above, so callers parse it, for example to the double
     * 30.331986.
     */
    public static final String COMMON_LAT = "30.331986";
    /**
     * 科大讯飞语音appid
     */
    public static final String XF_APPID = "YOUR_XF_APPID";

    /*文件上传地址*/
    public static final String FILE_UPLOAD = "http://file.example";


    public static final String APPID = "YOUR_APPID";

    /**
     * 微信相关
     */
    public static final String WECHAT_APPID = "";
    public static final String WECHAT_SECRET = "";

    /**
     * Ends in the hash marker, so a route appended to it goes into the URL fragment.
     */
    public static final String ROUTE_HTML = "https://route.example/dist/dist_hqg/dist_vue/index.html#/";
    public static final String BASE_HTML_MALL = "http://mall.example/";
    public static final String ROUTE_THEME_COLOR = "nn";

    /**
     * 二级页面的分享地址（加上id即可）
     */
    public static final String NEWS_DETAIL_SHARE = "http://h5.example/h5/scapi/news-detail.html?siteCode=" + SITECODE+"&id=";
    /**
     * Same pattern as the news link: appending id 42 ends the URL with siteCode=lqdjtjqapp&id=42.
     */
    public static final String HOTEL_DETAIL_SHARE = "http://h5.example/h5/scapi/hotel-detail.html?siteCode=" + SITECODE+"&id=";
    public static final String FOOD_DETAIL_SHARE = "http://h5.example/h5/scapi/food-detail.html?siteCode=" + SITECODE+"&id=";

    /*FileProvider的authority*/
    public static final String AUTHORITIED = "com.dravevel.common.tongchuan.fileprovider";


}
