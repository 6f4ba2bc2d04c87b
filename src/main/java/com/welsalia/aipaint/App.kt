/*
 * Starts the application. After the base class setup, Koin is started with this context and the
 * network, view-model and common modules, so their objects can be resolved. The drawing library is
 * then set up with the app key and a server address that NetConfig.serverUrl returns.
 */
package com.welsalia.aipaint

import com.welsalia.aidraw.AiDrawLib
import com.welsalia.aipaint.di.AppModule
import com.welsalia.common.AhzyApplication
import com.welsalia.common.di.CommonModule
import com.welsalia.common.net.NetConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : AhzyApplication() {

    companion object {
        const val YOUDAO_APP_KEY = "youdao_app_key"
    }

    override fun onCreate() {
        super.onCreate()
        // Koin holds this Application; the common module also provides the shared Moshi.
        startKoin {
            androidContext(this@App)
            modules(AppModule.netModule, AppModule.viewModelModule, CommonModule.commonModule)
        }
        AiDrawLib.init(this, YOUDAO_APP_KEY, NetConfig.serverUrl("https://aidraw.service.example/"))
    }
}
