/*
 * View model behind the WeChat sign-in page. The page sets mShowAgreeTipDialogAction and
 * mLoginResultCallback. wechatLogin checks oIsAgree and asks WechatUtil for an auth code.
 * onAuthResp exchanges the code through AhzyLib.loginByWechat and reports every outcome through
 * the callback with a code and a message.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welsalia.base.net.ApiException
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.wechatloginpay.WechatUtil

/**
 * Sign-in with WeChat: asks WeChat for an auth code, exchanges it on the account server for the
 * user, stores the user and reports the result. The agreement must be accepted first.
 */
class WeChatLoginViewModel(bundle: Bundle?, app: Application) : AhzyViewModel(app) {

    val oAppName = MutableLiveData<String>()

    val oIsAgree = MutableLiveData(false)

    /**
     * When null, a login attempt without consent does nothing visible.
     */
    var mShowAgreeTipDialogAction: (() -> Unit)? = null

    var mLoginResultCallback: ((success: Boolean, user: User?, code: Int, message: String?) -> Unit)? = null

    fun wechatLogin() {
        // Null and false both count as not agreed.
        if (oIsAgree.value != true) {
            mShowAgreeTipDialogAction?.invoke()
            return
        }
        val sent = WechatUtil.sendAuth(app) { resp -> onAuthResp(resp) }
        if (!sent) {
            // No auth answer will follow, so the failure is reported at once with
            // CODE_WECHAT_NOT_OPENED.
            mLoginResultCallback?.invoke(false, null, AhzyLib.CODE_WECHAT_NOT_OPENED, "无法打开微信")
        }
    }

    private fun onAuthResp(resp: SendAuth.Resp) {
        val code = resp.code
        // A cancelled or denied auth, or one without a code, reports WeChat's own errCode and
        // errStr.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || code == null) {
            mLoginResultCallback?.invoke(false, null, resp.errCode, resp.errStr)
            return
        }
        executeWithPageState {
            AhzyLib.loginByWechat(code)
        }.onSuccess {
            mLoginResultCallback?.invoke(true, it, BaseResp.ErrCode.ERR_OK, null)
        }.onError {
            // Server errors pass their code on; any other error reports -1 with the exception's
            // message.
            mLoginResultCallback?.invoke(false, null, (it as? ApiException)?.code ?: -1, it.message)
        }
    }
}
