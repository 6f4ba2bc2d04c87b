/*
 * Wraps a GoodInfo so each listed good has its own observable selection flag, which starts false.
 */
package com.welsalia.aipaint.data.bean

import androidx.databinding.ObservableBoolean
import com.welsalia.common.data.bean.GoodInfo

/**
 * A good on the VIP page with its selection state.
 */
class GoodInfoWrap(val goodInfo: GoodInfo) {
    val select = ObservableBoolean(false)
}
