/*
 * Koin definitions for the common module: one shared Moshi and the three view models, each of
 * which gets its Application through get().
 */
package com.welsalia.common.di

import android.os.Bundle
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object CommonModule {
    val commonModule = module {
        // single, so every injection receives the same Moshi.
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        // The login page passes its arguments: parametersOf(arguments).
        viewModel { (bundle: Bundle?) ->
            WeChatLoginViewModel(bundle, get())
        }
        viewModel {
            FeedbackViewModel(get())
        }
        // WebPageFragment's page state only.
        viewModel {
            // get() resolves the Application, so Koin must have been started with the Android
            // context.
            AhzyViewModel(get())
        }
    }
}
