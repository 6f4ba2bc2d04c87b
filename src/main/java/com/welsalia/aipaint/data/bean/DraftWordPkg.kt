package com.welsalia.aipaint.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A style ("word package"). phrase and phraseEn may hold "{}" where the keyword goes.
 */
@Parcelize
data class DraftWordPkg(
    val id: Long,
    val name: String?,
    val nameEn: String?,
    val cover: String?,
    val phrase: String?,
    val phraseEn: String?
) : Parcelable {

    /**
     * Selection state of the list item; kept out of the constructor, so equality and the parcel
     * ignore it.
     */
    @IgnoredOnParcel
    val oSelect = ObservableBoolean(false)
}
