package com.welsalia.common.data.bean

/**
 * One ad switch of the account server: whether the ad or prompt named by key is on, and an
 * optional number (such as free uses).
 */
data class AdOption(
    val key: String,
    val show: Boolean,
    val num: Int?
)
