/*
 * Shows short and long toasts from a Context or a Fragment. Every variant ends in showToast, which
 * builds the toast on the application context and shows it at once.
 */
package com.welsalia.base.ktx

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toast(text: CharSequence): Toast = showToast(this, text, Toast.LENGTH_SHORT)

fun Context.longToast(text: CharSequence): Toast = showToast(this, text, Toast.LENGTH_LONG)

/**
 * Named apart on the JVM, where this function and Context.toast would share the static signature
 * toast(Context, CharSequence).
 */
@JvmName("toastWith")
fun toast(context: Context, text: CharSequence): Toast = context.toast(text)

@JvmName("longToastWith")
fun longToast(context: Context, text: CharSequence): Toast = context.longToast(text)

/**
 * Null when the fragment is not attached.
 */
fun Fragment.toast(text: CharSequence): Toast? = context?.toast(text)

fun Fragment.longToast(text: CharSequence): Toast? = context?.longToast(text)

private fun showToast(context: Context, text: CharSequence, duration: Int): Toast {
    return Toast.makeText(context.applicationContext, text, duration).apply { show() }
}
