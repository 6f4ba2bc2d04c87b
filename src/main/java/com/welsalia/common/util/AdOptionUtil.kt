/*
 * Keeps the last list handed to setAdOptions in memory and answers lookups by key against it.
 */
package com.welsalia.common.util

import com.welsalia.common.data.bean.AdOption

/**
 * The ad switches loaded from the account server at the splash. Until they are loaded every ad
 * is off and no number is set.
 */
object AdOptionUtil {

    private var mOptions: List<AdOption> = emptyList()

    fun setAdOptions(options: List<AdOption>) {
        mOptions = options
    }

    fun adIsShow(key: String): Boolean {
        // The first option with the key decides; a missing key reads as off.
        return mOptions.firstOrNull { it.key == key }?.show == true
    }

    fun adNumValue(key: String): Int? {
        // Null when no option has the key.
        return mOptions.firstOrNull { it.key == key }?.num
    }
}
