/*
 * Immutable receiver record with consignee, phone, address, area and a default flag.
 */
package com.dravevel.commonnanning.ui.entity

data class ReceiverBean(
        val address: String,
        val areaId: Int,
        val areaName: String,
        val consignee: String,
        val id: Int,
        val isDefault: Boolean,
        val phone: String
)
