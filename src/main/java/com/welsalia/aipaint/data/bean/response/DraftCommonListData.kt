/*
 * Holds one page of records, with its page number, page size and the overall total.
 */
package com.welsalia.aipaint.data.bean.response

data class DraftCommonListData<T>(
    val current: Int,
    val size: Int,
    val total: Int,
    val records: List<T>
)
