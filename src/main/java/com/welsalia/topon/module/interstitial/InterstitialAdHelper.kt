/*
 * Wraps the ad SDK's auto-loading interstitial for one page. autoShow registers the placement and
 * a load listener, and the ad is shown either at once, if it is already ready, or when the SDK
 * reports that placement loaded. Both paths go through showIfReady, which requires a foreground
 * page and an activity that is not finishing. It also clears the pending placement, so each
 * autoShow shows at most one ad. After release() every field is null, so later SDK callbacks reach
 * no page and show nothing.
 */
package com.welsalia.topon.module.interstitial

import android.app.Activity
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider

/**
 * Loads an interstitial through the SDK's auto-load and shows it once it is ready, but only while
 * the owner page is in the foreground. release() drops the page's listeners.
 */
class InterstitialAdHelper(
    private var activity: Activity?,
    private var owner: PageStateProvider?,
    private var eventListener: ATInterstitialAutoEventListener?
) {

    private var mPlacementId: String? = null
    private var mLoadListener: ATInterstitialAutoLoadListener? = null

    // Handed to the SDK instead of the page's listener, so release() can cut the link.
    private val mSdkLoadListener = object : ATInterstitialAutoLoadListener {
        override fun onInterstitialAutoLoaded(placementId: String?) {
            mLoadListener?.onInterstitialAutoLoaded(placementId)
            // Only the placement awaited by the latest autoShow triggers a show; loads of other
            // placements, or of one already shown, only reach the page's listener.
            if (placementId == mPlacementId) {
                showIfReady()
            }
        }

        override fun onInterstitialAutoLoadFail(placementId: String?, error: AdError?) {
            mLoadListener?.onInterstitialAutoLoadFail(placementId, error)
        }
    }

    /**
     * Starts loading the placement (width is the ad width in px) and shows it when it is ready.
     */
    fun autoShow(placementId: String, width: Int, loadListener: ATInterstitialAutoLoadListener) {
        // After release() the activity is null, so the call does nothing and stores no listener.
        val act = activity ?: return
        mPlacementId = placementId
        mLoadListener = loadListener
        ATInterstitialAutoAd.setLocalExtra(placementId, mapOf<String, Any>("key_width" to width))
        ATInterstitialAutoAd.init(act.applicationContext, arrayOf(placementId), mSdkLoadListener)
        // Covers an ad that is already ready when init returns.
        showIfReady()
    }

    private fun showIfReady() {
        val act = activity ?: return
        val placementId = mPlacementId ?: return
        // A page in the background keeps the placement pending, so a later loaded callback can
        // still show it.
        if (owner?.getPageState() != PageState.FOREGROUND || act.isFinishing) {
            return
        }
        if (ATInterstitialAutoAd.isAdReady(placementId)) {
            // Shown once per autoShow call.
            mPlacementId = null
            ATInterstitialAutoAd.show(act, placementId, eventListener)
        }
    }

    fun release() {
        owner = null
        activity = null
        eventListener = null
        mLoadListener = null
        mPlacementId = null
    }
}
