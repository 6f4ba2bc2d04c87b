/*
 * Creates Retrofit instances for a base URL. Each call builds a fresh OkHttpClient, lets the
 * subclass add interceptors to it, and plugs in the envelope converter with one Moshi instance
 * shared by all providers.
 */
package com.welsalia.base.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.base.net.convert.StepParseConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit clients that read the servers' JSON envelope (StepParseConverterFactory).
 * Subclasses add their interceptors in [addInterceptors].
 */
abstract class BaseRetrofitServiceProvider {

    companion object {
        private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    fun genRetrofitClient(baseUrl: String): Retrofit {
        val builder = OkHttpClient.Builder()
        addInterceptors(builder)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(StepParseConverterFactory(moshi))
            .build()
    }

    /**
     * Does nothing by default, so the client has no interceptors unless a subclass adds them.
     */
    open fun addInterceptors(builder: OkHttpClient.Builder) {
    }
}
