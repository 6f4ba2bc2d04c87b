/*
 * Extends the base provider only through its interceptor hook, and stays open so other providers
 * can build on it.
 */
package com.welsalia.common.net

import com.welsalia.base.net.BaseRetrofitServiceProvider
import okhttp3.OkHttpClient

/**
 * Retrofit clients for the maker's servers: every request carries the common headers and the
 * user's token.
 */
open class AhzyRetrofitServiceProvider : BaseRetrofitServiceProvider() {

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        // Every client this provider builds sends NetConfig's headers.
        builder.addInterceptor(AhzyHeaderParamsInterceptor(NetConfig.COMMON_HEADERS))
    }
}
