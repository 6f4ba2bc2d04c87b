package com.welsalia.common.data.bean

/**
 * An order created on the account server, with the fields WeChat pay needs for its PayReq.
 */
data class PayOrder(
    val orderId: String,
    val appId: String?,
    val partnerId: String?,
    val prepayId: String?,
    val packageValue: String?,
    val nonceStr: String?,
    val timeStamp: String?,
    val sign: String?
)

/**
 * Paid state of an order, as the account server knows it.
 */
data class OrderState(
    val orderId: String,
    val paid: Boolean
)

/**
 * Answer of the update check.
 */
data class AppUpdate(
    val needUpdate: Boolean,
    val versionName: String?,
    val url: String?
)
