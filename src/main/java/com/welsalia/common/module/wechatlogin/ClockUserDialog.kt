/*
 * Consent prompt shown before sign-in. "同意" dismisses the dialog and then runs onAgree. "不同意" or
 * back only closes it, with no call.
 */
package com.welsalia.common.module.wechatlogin

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * Asks the user to accept the user agreement and privacy policy before signing in. onAgree runs
 * only when the user accepts.
 */
class ClockUserDialog {

    fun show(activity: FragmentActivity, onAgree: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("温馨提示")
            .setMessage("请先阅读并同意《用户协议》和《隐私政策》")
            .setPositiveButton("同意") { dialog, _ ->
                dialog.dismiss()
                onAgree()
            }
            .setNegativeButton("不同意", null)
            .show()
    }
}
