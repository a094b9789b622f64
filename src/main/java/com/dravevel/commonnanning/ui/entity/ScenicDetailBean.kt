/*
 * Holds one scenic spot's details as immutable data classes, nesting a list of company types that
 * each carry an optional list of products.
 */
package com.dravevel.commonnanning.ui.entity

/**
 * Only creditScore, id, companyTypes and resourceCode are non-null. Every other field may be null,
 * and coordinates and ticket prices are strings, not numbers.
 */
data class ScenicDetailBean(
    val creditScore: String,
    val address: String?,
    val advicedate: String?,
    val area: String?,
    val areaMemo: String?,
    val areaName: String?,
    val bestSeason: String?,
    val browseNotes: String?,
    val content: String?,
    val id: Int,
    val latitude: String?,
    val linkAddress: String?,
    val logo: String?,
    val logoFourToThree: String?,
    val logoOneToOne: String?,
    val logoTwoToOne: String?,
    val logoTwoToThree: String?,
    val longitude: String?,
    val name: String?,
    val opentime: String?,
    val phone: String?,
    val sitePanorama: String?,
    val summary: String?,
    val tickPolicy: String?,
    val ticketprice: String?,
    val companyTypes: List<CompanyTypesBean>,
    val resourceCode: String,
) {
    /**
     * Unlike the outer companyTypes list, products may be null, so callers must handle both null
     * and an empty list.
     */
    data class CompanyTypesBean(
        val companyTypeId: Int?,
        val products: List<Product>?,
        val title: String?
    ) {
        /**
         * Every field is nullable, including pid, and both prices are strings.
         */
        data class Product(
            val enterSightDelayBook: String?,
            val enterSightLimitType: String?,
            val exchangeVoucherType: String?,
            val feeInfo: String?,
            val marketPrice: String?,
            val name: String?,
            val passAddress: String?,
            val passType: String?,
            val pid: Int?,
            val refundDateLimit: String?,
            val refundInfo: String?,
            val refundRule: String?,
            val remind: String?,
            val remindText: String?,
            val sellPrice: String?
        )
    }
}
