/*
 * Builds an Intent step by step and fires it. create wraps the caller, the with-methods collect
 * extras, a request code and flags, and startActivity or startFragment ends the chain. Both go
 * through start, which adds the flags and chooses how to launch from the wrapped object. A
 * Fragment launches directly. Any other Context is unwrapped to its Activity, and only if no
 * Activity is found does it start in a new task, without a result. Any other caller type fails
 * with IllegalArgumentException when the chain ends.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity

/**
 * Starts a page from [any], a Fragment, an Activity or another Context. The data become the
 * started activity's extras, or the started fragment's arguments. With a request code the start
 * is for a result, delivered to that same Fragment or Activity.
 */
class IntentStarter private constructor(private val any: Any) {

    companion object {
        @JvmStatic
        fun create(any: Any): IntentStarter = IntentStarter(any)
    }

    private val mData = Bundle()
    /**
     * Null means a plain start. Any value, including 0, makes start use startActivityForResult.
     */
    private var mRequestCode: Int? = null
    private var mFlags = 0

    /**
     * Lists are stored as ArrayList, so a List<String> reads back with getStringArrayList.
     */
    fun withData(key: String, value: Any?): IntentStarter = apply {
        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold. A null
        // value is stored as a null entry, and a repeated key overwrites the earlier value.
        mData.putAll(bundleOf(key to if (value is List<*>) ArrayList(value) else value))
    }

    fun withRequestCode(requestCode: Int): IntentStarter = apply { mRequestCode = requestCode }

    /**
     * Flags accumulate with or, so repeated calls combine: calling with 1 and then 4 leaves 5.
     */
    fun withFlag(flag: Int): IntentStarter = apply { mFlags = mFlags or flag }

    fun startActivity(clazz: Class<out Activity>) {
        start(Intent(context(), clazz).putExtras(mData))
    }

    /**
     * Shows [clazz] in a FragmentContainerActivity, with the data as its arguments.
     */
    fun startFragment(clazz: Class<out Fragment>) {
        start(
            Intent(context(), FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT_NAME, clazz.name)
                .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT_ARGUMENTS, Bundle(mData))
        )
    }

    private fun context(): Context = when (any) {
        is Fragment -> any.requireContext()
        is Context -> any
        else -> throw IllegalArgumentException("cannot start a page from ${any.javaClass.name}")
    }

    private fun start(intent: Intent) {
        intent.addFlags(mFlags)
        val requestCode = mRequestCode
        when {
            any is Fragment -> {
                if (requestCode != null) any.startActivityForResult(intent, requestCode) else any.startActivity(intent)
            }
            else -> {
                val activity = findActivity(any as Context)
                when {
                    // With no Activity behind the context, such as the application context, the
                    // start needs FLAG_ACTIVITY_NEW_TASK and the request code is dropped.
                    activity == null -> any.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    requestCode != null -> activity.startActivityForResult(intent, requestCode)
                    else -> activity.startActivity(intent)
                }
            }
        }
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        // Walks the baseContext chain and stops at the first Activity. It returns null once a
        // context is reached that is not a wrapper.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
