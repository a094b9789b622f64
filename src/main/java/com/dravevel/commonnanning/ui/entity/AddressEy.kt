package com.dravevel.commonnanning.ui.entity

/**
 * 收货地址
 */
class AddressEy
