/*
 * Declares Koin dependency modules: one holds the network API as a single shared instance, and the
 * other tells Koin how to build each screen's ViewModel, resolving constructor arguments from the
 * same container through get().
 */
package com.welsalia.aipaint.di

import android.os.Bundle
import com.welsalia.aipaint.data.net.RetrofitServiceProvider
import com.welsalia.aipaint.module.draft.cartoonface.CartoonFaceViewModel
import com.welsalia.aipaint.module.draft.create.DraftCreateViewModel
import com.welsalia.aipaint.module.draft.result.DraftResultViewModel
import com.welsalia.aipaint.module.draft.run.DraftRunViewModel
import com.welsalia.aipaint.module.draft.wordpkg.list.WordPkgListViewModel
import com.welsalia.aipaint.module.main.MainViewModel
import com.welsalia.aipaint.module.mine.MineViewModel
import com.welsalia.aipaint.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.aipaint.module.vip.VipViewModel
import com.welsalia.aipaint.module.work.list.WorkListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {
    val netModule = module {
        // Single means getMainApi() runs once, on first request, and every later lookup of that
        // type returns the same object.
        single { RetrofitServiceProvider().getMainApi() }
    }
    val viewModelModule  = module {
        // Each get() is resolved from the container by the type of the matching constructor
        // parameter.
        viewModel {
            CartoonFaceViewModel(get(),get())
        }
        viewModel {
            WordPkgListViewModel(get(),get())
        }
        viewModel {
            WorkListViewModel(get(),get())
        }
        // The caller must supply the Bundle as an injection parameter, for example with
        // parametersOf(bundle), or resolution fails.
        viewModel { (bundle: Bundle) ->
            DraftResultViewModel(bundle, get())
        }
        viewModel { (bundle: Bundle) ->
            DraftRunViewModel(bundle, get())
        }
        viewModel { (bundle: Bundle) ->
            DraftCreateViewModel(bundle, get(), get())
        }
        viewModel {
            MineViewModel(get(),get())
        }
        viewModel {
            MainViewModel(get(),get())
        }
        viewModel {
            VipViewModel(get(),get())
        }
        viewModel {
            AccountSettingViewModel(get(),get())
        }
    }
}
