/*
 * Paged draft list query that defaults to community mode, collect status on, no search and 30
 * items.
 */
package com.welsalia.aipaint.data.bean.request

data class RecommendDraftListRequest(
    val current: Int,
    val mode: String = "community",
    val needCollectStatus: Boolean = true,
    val search: String? = null,
    val size: Int = 30
)
