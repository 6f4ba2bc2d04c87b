package com.welsalia.base.ktx

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default SharedPreferences file.
 */
private fun Context.sp(): SharedPreferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

fun Context.spGetBoolean(key: String, default: Boolean = false): Boolean = sp().getBoolean(key, default)

/**
 * Stores a Boolean, Int, Long, Float or String; null removes the key.
 */
fun Context.spPutApply(key: String, value: Any?) {
    val editor = sp().edit()
    when (value) {
        null -> editor.remove(key)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is String -> editor.putString(key, value)
        else -> throw IllegalArgumentException("cannot store ${value.javaClass.name} in SharedPreferences")
    }
    editor.apply()
}
