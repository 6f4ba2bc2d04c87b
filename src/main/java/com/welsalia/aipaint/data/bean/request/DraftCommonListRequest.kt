/*
 * Carries the page number and page size for a paged draft list request.
 */
package com.welsalia.aipaint.data.bean.request

data class DraftCommonListRequest(
    val current: Int,
    val size: Int
)
