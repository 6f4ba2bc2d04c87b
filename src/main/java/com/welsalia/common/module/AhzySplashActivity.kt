/*
 * Splash screen base. onCreate records whether the app was already running and shows the subclass
 * layout. One coroutine then fetches the ad switches into AdOptionUtil and only afterwards loads
 * the splash ad. A failed fetch is only logged, and the ad still loads. Every ad outcome ends in
 * closeSplash, which guards onSplashClosed. Subclasses supply the layout, the placement id and
 * what happens next.
 */
package com.welsalia.common.module

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Splash screen: loads the ad switches from the account server, then shows the splash ad of
 * [getPlacementId]. [onSplashClosed] runs once, when the ad is closed or there is none.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /**
     * Cancelled in onDestroy, so a pending ad-switch request ends with the activity and
     * loadSplashAd is then never reached.
     */
    private val mScope = MainScope()

    private var mSplashAd: ATSplashAd? = null

    private var mHotLaunch = false

    /**
     * Set by the first close, so the loaded, no-ad and dismiss callbacks together run
     * onSplashClosed at most once.
     */
    private var mClosed = false

    abstract fun getLayoutId(): Int

    abstract fun getPlacementId(): String

    abstract fun onSplashClosed()

    /**
     * True when other activities of the app were alive when this splash was created, i.e. the
     * app was already running.
     */
    fun isHotLaunch(): Boolean {
        return mHotLaunch
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate counts this activity.
        mHotLaunch = ((application as? AhzyApplication)?.aliveActivityCount ?: 0) > 0
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        mScope.launch {
            try {
                AdOptionUtil.setAdOptions(AhzyLib.getAdOptions())
            } catch (e: Exception) {
                Timber.w(e, "load ad options")
            }
            loadSplashAd()
        }
    }

    private fun loadSplashAd() {
        mSplashAd = ATSplashAd(this, getPlacementId(), object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                val container = findViewById<ViewGroup>(android.R.id.content)
                // A load reported as timed out, or one that arrives after the activity began
                // finishing, closes without showing.
                if (isTimeout || isFinishing) {
                    closeSplash()
                } else {
                    // Shown over the whole content view, on top of the subclass layout.
                    mSplashAd?.show(this@AhzySplashActivity, container)
                }
            }

            override fun onNoAdError(error: AdError?) {
                closeSplash()
            }

            override fun onAdShow(info: ATAdInfo?) {
            }

            override fun onAdClick(info: ATAdInfo?) {
            }

            override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                closeSplash()
            }
        })
        mSplashAd?.loadAd()
    }

    private fun closeSplash() {
        // Once finish() has been called, isFinishing is true and onSplashClosed is skipped.
        if (mClosed || isFinishing) {
            return
        }
        // Set before the call, so a close reached again from inside onSplashClosed returns early.
        mClosed = true
        onSplashClosed()
    }

    override fun onDestroy() {
        mScope.cancel()
        super.onDestroy()
    }
}
