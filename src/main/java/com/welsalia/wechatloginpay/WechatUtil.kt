/*
 * Bridges the app and WeChat's open SDK through process-wide state: one IWXAPI kept per
 * application context, and at most one pending login callback and one pending pay callback.
 * sendAuth and sendPay store their callback before sending and drop it if the send fails. When
 * WeChat answers, the app's wxapi activity calls create, which lets the SDK read the intent and
 * hands the answer to the matching callback, clearing it first so it runs once. A new request
 * replaces an unanswered callback of the same kind.
 */
package com.welsalia.wechatloginpay

import android.app.Activity
import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat open SDK glue: sends the login (SendAuth) and pay (PayReq) requests and routes the
 * answers that WeChat delivers to the app's wxapi activities back to whoever sent the request.
 */
object WechatUtil {

    /**
     * The app id registered with the WeChat open platform.
     */
    const val WECHAT_APP_ID = "wx7a1c0e5d2b9f3468"

    private var mApi: IWXAPI? = null
    private var mApiContext: Context? = null

    private var mAuthCallback: ((SendAuth.Resp) -> Unit)? = null
    private var mPayCallback: ((PayResp) -> Unit)? = null

    /**
     * Reuses the cached API while the application context is the very same object. A different
     * one, such as a fresh Application, gets a new API registered with the app id before use.
     */
    private fun getApi(context: Context): IWXAPI {
        val appContext = context.applicationContext
        val api = mApi
        if (api != null && appContext === mApiContext) {
            return api
        }
        return WXAPIFactory.createWXAPI(appContext, WECHAT_APP_ID, false).also {
            it.registerApp(WECHAT_APP_ID)
            mApi = it
            mApiContext = appContext
        }
    }

    /**
     * Asks WeChat for an auth code. Returns false when the request could not be sent (WeChat
     * missing); otherwise callback receives the answer.
     */
    fun sendAuth(context: Context, callback: (SendAuth.Resp) -> Unit): Boolean {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // state carries the send time in milliseconds.
            state = System.currentTimeMillis().toString()
        }
        // Set before sendReq so the callback is in place before WeChat can answer, and cleared on
        // failure so it cannot catch a later answer.
        mAuthCallback = callback
        val sent = getApi(context).sendReq(req)
        if (!sent) {
            mAuthCallback = null
        }
        return sent
    }

    /**
     * Opens WeChat pay for the request. Returns false when the request could not be sent;
     * otherwise callback receives the answer.
     */
    fun sendPay(context: Context, req: PayReq, callback: (PayResp) -> Unit): Boolean {
        mPayCallback = callback
        val sent = getApi(context).sendReq(req)
        if (!sent) {
            mPayCallback = null
        }
        return sent
    }

    /**
     * Called by the wxapi activities: hands the intent WeChat sent to the SDK, routes the answer,
     * then closes the activity.
     */
    fun create(activity: Activity) {
        // Dispatches on the answer's type: a SendAuth.Resp goes to the login callback and a
        // PayResp to the pay callback; requests from WeChat are ignored.
        getApi(activity).handleIntent(activity.intent, object : IWXAPIEventHandler {
            override fun onReq(req: BaseReq?) {
            }

            override fun onResp(resp: BaseResp?) {
                when (resp) {
                    is SendAuth.Resp -> {
                        val callback = mAuthCallback
                        // Cleared before invoking, so a callback that starts a new request can
                        // store its own callback without it being wiped.
                        mAuthCallback = null
                        callback?.invoke(resp)
                    }

                    is PayResp -> {
                        val callback = mPayCallback
                        mPayCallback = null
                        callback?.invoke(resp)
                    }
                }
            }
        })
        // The entry activity always closes, whether or not the intent held an answer.
        activity.finish()
    }
}
