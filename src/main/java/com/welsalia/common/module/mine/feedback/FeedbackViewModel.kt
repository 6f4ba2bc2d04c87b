/*
 * View model that sends feedback through AhzyLib.feedback inside executeWithPageState and turns
 * the outcome into a Boolean callback.
 */
package com.welsalia.common.module.mine.feedback

import android.app.Application
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.base.AhzyViewModel

class FeedbackViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * Sends the feedback; result(true) when the server took it.
     */
    fun sendFeedback(content: String, contact: String, result: (Boolean) -> Unit) {
        executeWithPageState {
            AhzyLib.feedback(content, contact)
        }.onSuccess {
            result(true)
        }.onError {
            // Any failure, from the server or the network, reports false; the cause is not passed
            // on.
            result(false)
        }
    }
}
