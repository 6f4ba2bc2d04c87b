/*
 * In-app web page. start packs url and title into the arguments and opens the fragment through
 * IntentStarter. When the activity is created, the fragment sets the toolbar title and loads the
 * url.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.webkit.WebViewClient
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.databinding.CommonFragmentWebPageBinding
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows a web page under a toolbar with its title; links open in the same page.
 */
class WebPageFragment : BaseVMFragment<CommonFragmentWebPageBinding, AhzyViewModel>() {

    companion object {
        private const val INTENT_URL = "url"
        private const val INTENT_TITLE = "title"

        fun start(any: Any, url: String, title: String) {
            IntentStarter.create(any)
                .withData(INTENT_URL, url)
                .withData(INTENT_TITLE, title)
                .startFragment(WebPageFragment::class.java)
        }
    }

    override val mViewModel: AhzyViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mToolBar?.setTitle(arguments?.getString(INTENT_TITLE) ?: "")
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mViewBinding.webPageWebView.webViewClient = WebViewClient()
        // Without a url argument the function returns and the WebView stays empty; the title has
        // already been set.
        mViewBinding.webPageWebView.loadUrl(arguments?.getString(INTENT_URL) ?: return)
    }
}
