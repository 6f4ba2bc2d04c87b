// Stand-in for the YouDao online Translator (SDK not in any registry, and no translation service can
// be had): "translates" Chinese to English by romanising it with ICU's Han-Latin, on a background thread.
package com.youdao.sdk.ydonlinetranslate;

import android.icu.text.Transliterator;

import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.app.YouDaoApplication;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.Collections;

/**
 * On a new thread, reports the first failed check in order (no app key, blank input or unset
 * language, any pair but Chinese to English), else gives the trimmed romanisation as the only
 * translation.
 */
public final class Translator {
    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    public void lookup(final String input, final String requestId, final TranslateListener listener) {
        new Thread(() -> {
            if (YouDaoApplication.getApplicationId() == null) {
                listener.onError(TranslateErrorCode.NOT_INIT, requestId);
            } else if (input == null || input.trim().isEmpty() || parameters.getFrom() == null || parameters.getTo() == null) {
                listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
            } else if (parameters.getFrom() != LanguageUtils.CHINESE || parameters.getTo() != LanguageUtils.ENGLISH) {
                listener.onError(TranslateErrorCode.UN_SUPPORT_LANGUAGE_TYPE, requestId);
            } else {
                String text;
                try {
                    text = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(input).trim();
                } catch (RuntimeException e) {
                    listener.onError(TranslateErrorCode.TRANSLATE_FAILED, requestId);
                    return;
                }
                listener.onResult(new Translate(input, Collections.singletonList(text)), input, requestId);
            }
        }, "youdao-translate").start();
    }
}
