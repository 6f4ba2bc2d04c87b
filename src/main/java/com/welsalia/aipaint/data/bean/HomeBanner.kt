package com.welsalia.aipaint.data.bean

/**
 * One feature banner on the main screen; key tells which feature a click opens.
 */
data class HomeBanner(
    val title: String,
    val subTitle: String,
    val key: String,
    val imageUrl: String
)
