package com.welsalia.aidraw.data.net

/**
 * code, msg and data are nullable, so an absent field, or the data of an error answer, arrives as
 * null.
 */
data class AiDrawCommonResponse<T>(
    val code: Int?,
    val msg: String?,
    val data: T?
)
