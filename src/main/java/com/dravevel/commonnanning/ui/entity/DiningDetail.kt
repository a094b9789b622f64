/*
 * Holds one dining venue's detail record as immutable data classes. DiningDetail keeps its scalar
 * fields mostly as strings, plus lists of nested image and dish records and one Vo of counters. No
 * parsing or validation happens here, and every field is non-null.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Latitude and longitude are strings, so callers must convert them before any numeric use; comment
 * and vo.comment are separate values that nothing here keeps equal.
 */
data class DiningDetail(
    val creditScore: String,  //信誉分数
    val address: String,  //地址
    val comment: Int,  //评论条数
    val complaintPhone: String,  //投诉电话
    val consume: String,  //人均消费
    val count: String,  //统计
    val cuisine: String,   //地方菜系
    val featureFood: List<FeatureFood>,
    val foodImage: List<FoodImage>,
    val hallImage: List<HallImage>,
    val id: Int,
    val introduce: String,  //简介
    val latitude: String,  //纬度
    val level: String,  //级别
    val licenseno: String,  //许可证号
    val logo: String,
    val longitude: String,   //经度
    val name: String,
    val openinghours: String,  //营业时间
    val optenTime: String,
    val phone: String,  //电话
    val roomImage: List<RoomImage>,
    val site: String,  //官网
    val summary: String,  //摘要
    val tag: String,
    val thumbSum: Int,
    val type: String,   //类型
    val video: String,
    val vo: Vo,
    val weibo: String  //微博
) {
    /**
     * Eight independent Int counters that no code here relates to each other.
     */
    data class Vo(
        val comment: Int,
        val enshrine: Int,
        val recommend: Int,
        val recordOne: Int,
        val recordTwo: Int,
        val share: Int,
        val show: Int,
        val thumb: Int
    )

    /**
     * RoomImage, HallImage and FoodImage have the same image and name shape but are distinct
     * types, so their lists cannot be swapped for each other.
     */
    data class RoomImage(
        val image: String,
        val name: String
    )

    data class HallImage(
        val image: String,
        val name: String
    )

    /**
     * Data-class equality compares both image and name.
     */
    data class FoodImage(
        val image: String,
        val name: String
    )

    //餐饮特色菜
    data class FeatureFood(
        val consult: String,
        val id: Int,
        val image: String,
        val name: String,
        val remarks: String
    )
}
