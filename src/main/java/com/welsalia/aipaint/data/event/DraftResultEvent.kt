/*
 * Carries a draft's id together with its nullable result url.
 */
package com.welsalia.aipaint.data.event

data class DraftResultEvent(
    val draftId: Long,
    val url: String?
)
