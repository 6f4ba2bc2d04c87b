/*
 * The two states a page reports through PageStateProvider; InterstitialAdHelper compares the
 * report against FOREGROUND.
 */
package com.welsalia.topon.module.common

/**
 * Whether a page is on screen. Ads are shown only on a FOREGROUND page.
 */
enum class PageState {
    FOREGROUND, BACKGROUND
}
