/*
 * Implemented by pages and read by InterstitialAdHelper each time it is about to show an ad.
 */
package com.welsalia.topon.module.common

/**
 * A page that tells the ad helpers whether it is on screen.
 */
interface PageStateProvider {
    fun getPageState(): PageState
}
