/*
 * Pairs an alarm phone number with its record id and scenery.
 */
package com.dravevel.commonnanning.ui.entity

data class AlarmPhoneBean(
        val id: String,
        val phone: String,
        val sceneryId: String,
        val sceneryName: String
)
