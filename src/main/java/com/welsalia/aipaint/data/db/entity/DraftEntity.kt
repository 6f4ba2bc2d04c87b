/*
 * Draft record that is stored by Room, passed between components as a Parcelable, and compared in
 * lists by a key built from its fields.
 */
package com.welsalia.aipaint.data.db.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.welsalia.base.arch.list.JudgeItemContentAreSame

import kotlinx.parcelize.Parcelize

import java.util.Calendar

@Entity
@Parcelize
data class DraftEntity(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var createTime: Long = Calendar.getInstance().time.time,
    var draftId: Long,
    var state: Int = 0,
    var keywordCn: String? = null,
    var styleId: Long? = null,
    var styleCn: String? = null,
    var sizeId: Int? = null,
    var type: Int? = null,
    var url: String? = null
) : Parcelable, JudgeItemContentAreSame {

    /**
     * Starts empty and, declared outside the constructor, stays out of data-class equals, copy and
     * parcel contents.
     */
    @Transient
    val selected = mutableListOf<ObservableBoolean>()

    /**
     * Joins id, state and url with no separator, so id 5, state 1 and url "u" give "51u".
     */
    override fun getKey(): Any = "$id$state$url"

    companion object {
        /**
         * Codes held in the state column, where the default 0 means running.
         */
        const val STATE_RUNNING = 0

        const val STATE_SUCCESS = 1

        const val STATE_FAILURE = 2
    }
}
