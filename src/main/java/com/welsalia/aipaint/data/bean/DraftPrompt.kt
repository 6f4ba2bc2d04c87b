package com.welsalia.aipaint.data.bean

/**
 * A recommended prompt; zh is its Chinese text.
 */
data class DraftPrompt(
    val zh: String
)
