/*
 * Builds MainApi on a Retrofit client from the base provider, against a server URL that NetConfig
 * resolves with a default. It also adds an HTTP logging interceptor to each client.
 */
package com.welsalia.aipaint.data.net

import com.welsalia.base.net.BaseRetrofitServiceProvider
import com.welsalia.common.net.NetConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class RetrofitServiceProvider : BaseRetrofitServiceProvider() {

    private val baseUrl = NetConfig.serverUrl("https://api.service.example/")

    fun getMainApi(): MainApi {
        return genRetrofitClient(baseUrl).create(MainApi::class.java)
    }

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // With level NONE the interceptor logs nothing, so raise the level here to see traffic.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(httpLoggingInterceptor)
    }
}
