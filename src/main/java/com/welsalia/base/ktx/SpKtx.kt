/*
 * Reads and writes booleans in one private preferences file named after the package. apply stores
 * a value in memory at once and writes it to disk later.
 */
package com.welsalia.base.ktx

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default SharedPreferences file.
 */
private fun Context.sp(): SharedPreferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

fun Context.spGetBoolean(key: String, default: Boolean = false): Boolean = sp().getBoolean(key, default)

fun Context.spPutApply(key: String, value: Boolean) = sp().edit().putBoolean(key, value).apply()
