/*
 * Single object that talks to the account server through a lazily built AccountApi and keeps the
 * signed-in User as Moshi JSON in private preferences. Methods without a Context parameter use
 * AhzyApplication.instance, so the application's onCreate must have run first. Suspend calls throw
 * server and network errors to their caller. checkAppUpdate, wePay and addFailStatistics catch
 * errors and report them through logs or callbacks. Sign-in stores the user, queryUserInfo
 * refreshes it, and logout or a 401 clears it. The login and VIP checks read only this stored
 * copy.
 */
package com.welsalia.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tencent.mm.opensdk.modelpay.PayReq
import com.welsalia.base.net.ApiException
import com.welsalia.common.data.bean.AdOption
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AccountApi
import com.welsalia.common.net.AccountResult
import com.welsalia.common.net.AhzyRetrofitServiceProvider
import com.welsalia.common.net.FailStatisticsBody
import com.welsalia.common.net.FeedbackBody
import com.welsalia.common.net.NetConfig
import com.welsalia.common.net.OrderBody
import com.welsalia.common.net.WechatLoginBody
import com.welsalia.wechatloginpay.WechatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The account side of the app: the stored user, sign-in and sign-out, VIP goods and WeChat pay,
 * the update check, ad switches, feedback and failure statistics, all against the account server.
 * It uses the app context kept by [AhzyApplication].
 */
object AhzyLib {

    /**
     * Preference file and keys. SP_UPDATE_PROMPTED holds the last version name offered by
     * checkAppUpdate.
     */
    private const val SP_NAME = "ahzy_lib"
    private const val SP_USER = "user_info"
    private const val SP_UPDATE_PROMPTED = "update_prompted_version"

    /**
     * Callback code when WeChat could not be opened.
     */
    const val CODE_WECHAT_NOT_OPENED = -100

    /**
     * The Kotlin adapter factory lets Moshi read the Kotlin data classes by reflection. A missing
     * non-null field such as User.id therefore fails parsing.
     */
    private val mMoshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val mUserAdapter = mMoshi.adapter(User::class.java)

    /**
     * A main-thread scope that is never cancelled, so work launched on it outlives any page.
     */
    private val mMainScope = MainScope()

    /**
     * The account server client.
     */
    private val mAccountApi: AccountApi by lazy {
        // Built on first use, with the base URL that NetConfig.serverUrl gives for
        // ACCOUNT_SERVER_URL.
        AhzyRetrofitServiceProvider().genRetrofitClient(NetConfig.serverUrl(NetConfig.ACCOUNT_SERVER_URL))
            .create(AccountApi::class.java)
    }

    /**
     * Always uses the application context's preferences, so any Context, even a finishing
     * activity, reaches the same file.
     */
    private fun sp(context: Context) =
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getUserInfo(context: Context): User? {
        return sp(context).getString(SP_USER, null)?.let {
            try {
                // Stored JSON that does not parse reads as no user instead of throwing, so the app
                // behaves as signed out.
                mUserAdapter.fromJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun saveUserInfo(context: Context, user: User) {
        // apply writes to disk in the background, but the in-memory preferences hold the new value
        // at once, so an immediate getUserInfo returns it.
        sp(context).edit().putString(SP_USER, mUserAdapter.toJson(user)).apply()
    }

    fun clearUserInfo(context: Context) {
        sp(context).edit().remove(SP_USER).apply()
    }

    fun userIsLogin(context: Context): Boolean {
        return getUserInfo(context) != null
    }

    fun userIsVip(context: Context): Boolean {
        // False when signed out as well as for a user without VIP.
        return getUserInfo(context)?.mStatus == true
    }

    /**
     * The distribution channel from the manifest meta-data UMENG_CHANNEL ("test" when unset).
     */
    fun getUmengChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        // Any meta-data type is accepted through toString, so a numeric channel comes back as its
        // decimal text.
        return info.metaData?.get("UMENG_CHANNEL")?.toString() ?: "test"
    }

    /**
     * Signs in with a WeChat auth code and stores the user.
     */
    suspend fun loginByWechat(code: String): User {
        // A server error is thrown before anything is stored, so a failed sign-in leaves the
        // previous user in place.
        val user = mAccountApi.loginByWechat(WechatLoginBody(code))
        saveUserInfo(AhzyApplication.instance, user)
        return user
    }

    /**
     * Reloads the signed-in user (VIP state included) from the server and stores it. An unknown
     * token signs the user out.
     */
    suspend fun queryUserInfo(context: Context): User {
        val old = getUserInfo(context)
        try {
            val user = mAccountApi.getUser()
            // The answer may leave out the token, so the stored one is kept for later requests.
            // Example: stored token "a" and an answer with token null store token "a".
            val stored = if (user.token == null) user.copy(token = old?.token) else user
            saveUserInfo(context, stored)
            return stored
        } catch (e: ApiException) {
            // Only 401 clears the user. Other failures keep the stored copy and are rethrown.
            if (e.code == 401) {
                clearUserInfo(context)
            }
            throw e
        }
    }

    suspend fun logout() {
        // The server must answer with code 200 before the local user is cleared. A failure keeps
        // the user stored and throws.
        checkResult(mAccountApi.logout())
        clearUserInfo(AhzyApplication.instance)
    }

    suspend fun getGoodListWithOutToken(id: String): List<GoodInfo> {
        return mAccountApi.getGoodList(id)
    }

    suspend fun getAdOptions(): List<AdOption> {
        return mAccountApi.getAdOptions()
    }

    suspend fun feedback(content: String, contact: String) {
        checkResult(mAccountApi.feedback(FeedbackBody(content, contact)))
    }

    /**
     * Whether the server offers a newer version than the running one.
     */
    suspend fun isNeedTipUpdate(): Boolean {
        // Sends the installed versionCode; the server alone decides whether an update is needed.
        return mAccountApi.checkUpdate(versionCode(AhzyApplication.instance)).needUpdate
    }

    /**
     * Asks the server for a newer version and, if there is one, offers it in a dialog. The
     * automatic check offers each version once; a forced (user-initiated) check always does.
     * Failures are only logged.
     */
    suspend fun checkAppUpdate(activity: Activity, force: Boolean = false) {
        try {
            val update = mAccountApi.checkUpdate(versionCode(activity))
            // Returns when there is nothing new or the activity is closing, since the dialog needs
            // a live window.
            if (!update.needUpdate || activity.isFinishing) {
                return
            }
            val sp = sp(activity)
            // Example: with "2.1" stored, an offered "2.1" returns here and an offered "2.2" goes
            // on. A null versionName also equals an unset key, so while nothing is recorded a
            // nameless update is shown only when forced.
            if (!force && sp.getString(SP_UPDATE_PROMPTED, null) == update.versionName) {
                return
            }
            // Recorded before the dialog shows, so a dismissed or cancelled dialog still counts as
            // offered.
            sp.edit().putString(SP_UPDATE_PROMPTED, update.versionName).apply()
            AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("新版本 ${update.versionName ?: ""} 已发布，是否更新？")
                .setPositiveButton("更新") { _, _ ->
                    val url = update.url
                    if (url != null) {
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } else {
                        // With no download URL, the store page for this package is opened through
                        // the market scheme.
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
                .setNegativeButton("取消", null)
                .show()
        } catch (e: Exception) {
            // Network, parsing and dialog errors all end here; the caller never sees them.
            Timber.w(e, "checkAppUpdate")
        }
    }

    /**
     * Buys a good with WeChat pay: creates the order, opens WeChat with it, and when WeChat
     * answers asks the server whether the order is paid. callback runs on the main thread;
     * success is true only when the server says the order is paid.
     */
    fun wePay(goodId: String, price: Double, callback: (success: Boolean, code: Int, msg: String?) -> Unit) {
        val context = AhzyApplication.instance
        mMainScope.launch {
            try {
                val order = mAccountApi.createOrder(OrderBody(goodId, price))
                val req = PayReq().apply {
                    // The order's appId is used when present; the app's own WeChat id fills in
                    // when the server leaves it out.
                    appId = order.appId ?: WechatUtil.WECHAT_APP_ID
                    partnerId = order.partnerId
                    prepayId = order.prepayId
                    packageValue = order.packageValue
                    nonceStr = order.nonceStr
                    timeStamp = order.timeStamp
                    sign = order.sign
                }
                // Success is not taken from WeChat's answer: paid comes from the server's
                // getOrder, while the callback still carries WeChat's errCode and errStr.
                val sent = WechatUtil.sendPay(context, req) { resp ->
                    mMainScope.launch {
                        val paid = try {
                            mAccountApi.getOrder(order.orderId).paid
                        } catch (e: Exception) {
                            Timber.w(e, "query order")
                            // A failed order query reports not paid, together with WeChat's code.
                            false
                        }
                        callback(paid, resp.errCode, resp.errStr)
                    }
                }
                if (!sent) {
                    // No WeChat answer will follow, so the failure is reported here with
                    // CODE_WECHAT_NOT_OPENED.
                    callback(false, CODE_WECHAT_NOT_OPENED, "无法打开微信")
                }
            } catch (e: Exception) {
                // An ApiException supplies the server's code. Any other error, such as no network,
                // reports -1.
                callback(false, (e as? ApiException)?.code ?: -1, e.message)
            }
        }
    }

    /**
     * Reports a failure to the server; the answer is not awaited and errors are ignored.
     */
    fun addFailStatistics(tag: String, t: Throwable) {
        // Runs on the IO dispatcher of the scope that is never cancelled, so it survives the
        // calling page.
        mMainScope.launch(Dispatchers.IO) {
            try {
                // Falls back to toString when the message is null; a bare NullPointerException
                // sends "java.lang.NullPointerException".
                mAccountApi.addFailStatistics(FailStatisticsBody(tag, t.message ?: t.toString()))
            } catch (e: Exception) {
                Timber.w(e, "addFailStatistics")
            }
        }
    }

    private fun checkResult(result: AccountResult) {
        // Any code other than 200 becomes an ApiException carrying the server's code and message.
        if (result.code != 200) {
            throw ApiException(result.code, result.msg)
        }
    }

    private fun versionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28; older devices read the int versionCode.
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }
}
