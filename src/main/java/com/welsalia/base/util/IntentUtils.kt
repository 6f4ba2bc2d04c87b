/*
 * Finishes the activity hosting a fragment with RESULT_OK or RESULT_CANCELED and optional extras,
 * for a caller that used startActivityForResult.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Ends a page started for a result: sets its host activity's result and finishes it.
 */
object IntentUtils {

    fun result(success: Boolean, fragment: Fragment, data: Bundle?) {
        // A fragment no longer attached to an activity makes this a no-op.
        val activity = fragment.activity ?: return
        val intent = Intent()
        data?.let { intent.putExtras(it) }
        activity.setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        activity.finish()
    }

    fun success(fragment: Fragment) = result(true, fragment, null)

    fun fail(fragment: Fragment) = result(false, fragment, null)
}
