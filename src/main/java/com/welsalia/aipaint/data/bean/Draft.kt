package com.welsalia.aipaint.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A community artwork from the recommended list. url holds one or more image addresses joined by
 * commas.
 */
@Parcelize
data class Draft(
    val id: Long,
    val url: String?,
    val keywordCn: String?,
    val styleId: Long?,
    val styleCn: String?
) : Parcelable
