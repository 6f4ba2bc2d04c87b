package com.welsalia.aidraw.data.net

/**
 * code and msg are nullable, so an absent field arrives as null.
 */
data class AiDrawCommonResponse<T>(
    val code: Int?,
    val msg: String?,
    val data: T
)
