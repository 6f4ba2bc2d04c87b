/*
 * Wraps the Youdao translation SDK. init hands the application and app key to YouDaoApplication,
 * and translate sends Chinese text to the SDK's Translator for English output. The SDK answers
 * through a listener. The error branch and the single-result branch pass (success, text) to the
 * caller's callback on the main thread, each through a new MainScope coroutine. The batch-result
 * branch only logs.
 */
package com.welsalia.aidraw.util

import android.app.Application
import com.welsalia.common.AhzyLib
import com.youdao.sdk.app.LanguageUtils
import com.youdao.sdk.app.YouDaoApplication
import com.youdao.sdk.ydonlinetranslate.Translator
import com.youdao.sdk.ydtranslate.Translate
import com.youdao.sdk.ydtranslate.TranslateErrorCode
import com.youdao.sdk.ydtranslate.TranslateListener
import com.youdao.sdk.ydtranslate.TranslateParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

object YouDaoTranslateUtil {
    fun init(application: Application, appKey: String) {
        YouDaoApplication.init(application, appKey)
    }

    /**
     * The callback gets (false, null) on error and (true, first translation or null) on a single
     * result. The batch-result branch does not invoke it.
     */
    fun translate(cnTxt: String, callback: (Boolean, String?) -> Unit) {
        val from = LanguageUtils.getLangByName("中文")
        val to = LanguageUtils.getLangByName("英文")

// 通过getInstance设置翻译的参数 ， 依次为 ： 数据源类型 ， 原始语言 ， 目标语言
        val tps = TranslateParameters.Builder()
            .source("youdao").from(from).to(to).build()

// 获取单例Translate 实例
        val translator = Translator.getInstance(tps)

// 发起翻译
        translator.lookup(cnTxt, null, object : TranslateListener {
            override fun onError(code: TranslateErrorCode?, s: String?) {
                //error call back
                Timber.d("onError, p0: $code, p1: $s")
                // Records the failure under "translate", with the error code as the throwable
                // message.
                AhzyLib.addFailStatistics("translate", Throwable("$code"))
                MainScope().launch(Dispatchers.Main) {
                    callback(false, null)
                }
            }

            override fun onResult(result: Translate?, s: String?, s1: String?) {
                Timber.d("onResult, p0: $result, p1: $s, p2: $s1")
                MainScope().launch(Dispatchers.Main) {
                    // Only the first translation is passed; a null result or an empty list gives
                    // (true, null).
                    callback(true, result?.translations?.firstOrNull())
                }
            }

            override fun onResult(
                translates: List<Translate>?,
                texts: List<String>?,
                errorCodes: List<TranslateErrorCode>?,
                extra: String?
            ) {
                MainScope().launch(Dispatchers.Main) {
                    Timber.d("onResult, p0: $translates, p1: $texts, p2: $errorCodes, p3: $extra")
                }
            }

        })
    }
}
