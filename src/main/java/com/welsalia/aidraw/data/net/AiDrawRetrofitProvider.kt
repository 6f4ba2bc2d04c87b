/*
 * Supplies AiDrawApi from the inherited genRetrofitClient for the given base URL. It also gives
 * the OkHttp builder a common-header interceptor, followed by a logging interceptor set to BODY in
 * debug builds and NONE otherwise.
 */
package com.welsalia.aidraw.data.net

import android.app.Application
import com.welsalia.common.AhzyApplication
import com.welsalia.common.net.AhzyHeaderParamsInterceptor
import com.welsalia.common.net.AhzyRetrofitServiceProvider
import com.welsalia.common.net.NetConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent

class AiDrawRetrofitProvider(private val baseUrl: String) : AhzyRetrofitServiceProvider() {


    fun getAiDrawApi(): AiDrawApi {
        return genRetrofitClient(baseUrl).create(AiDrawApi::class.java)
    }

    override fun addInterceptors(builder: OkHttpClient.Builder) {
        builder.addInterceptor(AhzyHeaderParamsInterceptor(NetConfig.COMMON_HEADERS))
        val loggingInterceptor = HttpLoggingInterceptor()
        // The cast throws if the Application that Koin returns is not an AhzyApplication.
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication

        // 设置请求的日志打印等级
        if (app.isDebug) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        // This is added after the header interceptor, so it logs each request as that interceptor
        // passes it on.
        builder.addInterceptor(loggingInterceptor)
    }
}
