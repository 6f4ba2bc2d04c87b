/*
 * An OkHttp interceptor that rebuilds each outgoing request with extra headers before passing it
 * down the chain.
 */
package com.welsalia.common.net

import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyLib
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common headers, and the signed-in user's token, to every request. The token is read
 * per request, so a sign-in or sign-out takes effect on the next call.
 */
class AhzyHeaderParamsInterceptor(private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any value of the same name, so these fixed headers win over one the
        // request already set.
        headers.forEach { (name, value) -> builder.header(name, value) }
        // With no signed-in user, or one without a token, no token header is sent.
        AhzyLib.getUserInfo(AhzyApplication.instance)?.token?.let { builder.header("token", it) }
        return chain.proceed(builder.build())
    }
}
