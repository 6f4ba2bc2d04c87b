/*
 * Flips the value, which notifies everything observing it.
 */
package com.welsalia.base.ktx

import androidx.databinding.ObservableBoolean

fun ObservableBoolean.toggle() = set(!get())
