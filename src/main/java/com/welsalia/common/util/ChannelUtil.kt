/*
 * Builds the agreement page addresses on the configured server, tagging them with the app's
 * channel when a context is given.
 */
package com.welsalia.common.util

import android.content.Context
import com.welsalia.common.AhzyLib
import com.welsalia.common.net.NetConfig

/**
 * Agreement pages, per distribution channel.
 */
object ChannelUtil {

    private const val PRIVACY_PATH = "agreement/privacy.html"
    private const val USER_PATH = "agreement/user.html"

    fun getPrivacyUrl(context: Context?): String {
        return pageUrl(context, PRIVACY_PATH)
    }

    fun getUserUrl(context: Context?): String {
        return pageUrl(context, USER_PATH)
    }

    private fun pageUrl(context: Context?, path: String): String {
        // Follows NetConfig.serverUrl, so an overridden server also serves these pages. For
        // example, privacy becomes <server>agreement/privacy.html?channel=<channel>, which needs
        // the server value to end with a slash.
        val url = NetConfig.serverUrl(NetConfig.ACCOUNT_SERVER_URL) + path
        return if (context == null) url else "$url?channel=${AhzyLib.getUmengChannel(context)}"
    }
}
