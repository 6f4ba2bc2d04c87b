/*
 * Wraps any payload with a numeric status code and a message.
 */
package com.welsalia.aipaint.data.bean.response

data class DraftCommonResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
)
