/*
 * Holds the network settings that the clients and pages read: a fallback server address, a
 * system-property override that the tests set before the app starts, and headers computed once
 * from the running app.
 */
package com.welsalia.common.net

import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyLib

object NetConfig {

    /**
     * Address of the account server when the `aipaint.server` property is not set.
     */
    const val ACCOUNT_SERVER_URL = "https://account.service.example/"

    /**
     * Headers sent with every request to the maker's servers: the app's channel, version name
     * and package name.
     */
    val COMMON_HEADERS: Map<String, String> by lazy {
        // Computed on first use and then kept, so AhzyApplication.instance must exist by then.
        val app = AhzyApplication.instance
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        mapOf(
            "channel" to AhzyLib.getUmengChannel(app),
            "versionName" to versionName,
            "packageName" to app.packageName
        )
    }

    /**
     * The one server setting: the `aipaint.server` system property when set, else [default].
     */
    fun serverUrl(default: String): String {
        // Read on every call, so setting the property before a client or page asks for it is
        // enough.
        return System.getProperty("aipaint.server") ?: default
    }
}
