// Stand-in for the YouDao translate SDK's TranslateErrorCode (not in any registry): the failures this
// stand-in can report.
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    /** YouDaoApplication.init was not called. */
    NOT_INIT,
    /** Empty text or missing languages. */
    INPUT_PARAM_ILLEGAL,
    /** Only Chinese to English is offered. */
    UN_SUPPORT_LANGUAGE_TYPE,
    /** The romaniser failed. */
    TRANSLATE_FAILED
}
