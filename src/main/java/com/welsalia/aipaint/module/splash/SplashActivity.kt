/*
 * Routes the user once the splash ad closes. On a hot launch it only finishes. On a cold launch
 * with stored user info, a coroutine opens MainActivity and finishes. If that throws, it logs the
 * error, clears the user info on HTTP 401 or 403, and opens the WeChat login. Without user info it
 * opens MainActivity directly. Request code 1102 handles the login result, and both outcomes
 * finish the splash.
 */
package com.welsalia.aipaint.module.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.welsalia.aipaint.module.main.MainActivity
import com.welsalia.aipaint.module.mine.login.WeChatLoginFragment
import com.welsalia.base.ktx.longToast
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.AhzySplashActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import timber.log.Timber

class SplashActivity : AhzySplashActivity() {

    override fun onSplashClosed() {
        if (!isHotLaunch()) {
            if (AhzyLib.getUserInfo(this) != null) {
                // MainScope is a new scope that this activity's lifecycle does not cancel;
                // withContext(Dispatchers.Main) keeps the start and finish on the main thread.
                MainScope().launch {
                    try {
                        withContext(Dispatchers.Main) {
                            MainActivity.start(this@SplashActivity)
                            finish()
                        }
                    } catch (e: Exception) {
                        Timber.d("onSplashClosed " + e.message)
                        if (e is HttpException) {
                            // Only 401 or 403 clear the stored user, but any exception still
                            // reaches the WeChat login below.
                            if (e.code() == 401 || e.code() == 403) {
                                // user已经登出
                                AhzyLib.clearUserInfo(this@SplashActivity)
                            }
                        }
                        // user已经登出，登录微信
                        withContext(Dispatchers.Main) {
                            //微信登陆
                            WeChatLoginFragment.start(this@SplashActivity)
                        }
                    }
                }
            } else {
                MainActivity.start(this@SplashActivity)
                finish()
            }
        } else {
            finish()
        }
    }

    override fun getPlacementId(): String {
        return "b6386c69f590fd"
    }

    override fun getLayoutId(): Int {
        return com.dorronor.aipaint.R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // login request
            1102 -> {
                // RESULT_OK opens the main screen, and any other result shows a failure toast;
                // finish follows in both cases.
                if (resultCode == Activity.RESULT_OK) {
                    MainActivity.start(this)
                } else {
                    longToast(this, "登录失败")
                }
                finish()
            }
        }
    }
}
