/*
 * Subclasses the SDK's interstitial event listener with every callback left empty. Being open, it
 * serves as the base for listeners such as the eventListener that InterstitialAdHelper passes to
 * the SDK's show.
 */
package com.welsalia.topon.module.interstitial

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener

/**
 * An interstitial event listener whose callbacks do nothing, so a page overrides only those it
 * needs.
 */
open class SimpleATInterstitialAutoEventListener : ATInterstitialAutoEventListener() {

    override fun onInterstitialAdClicked(info: ATAdInfo?) {
    }

    override fun onInterstitialAdShow(info: ATAdInfo?) {
    }

    override fun onInterstitialAdClose(info: ATAdInfo?) {
    }

    override fun onInterstitialAdVideoStart(info: ATAdInfo?) {
    }

    override fun onInterstitialAdVideoEnd(info: ATAdInfo?) {
    }

    override fun onInterstitialAdVideoError(error: AdError?) {
    }
}
