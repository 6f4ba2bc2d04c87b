// Stand-in for the YouDao translate SDK's LanguageUtils (not in any registry): the two languages the
// app names.
package com.youdao.sdk.app;

public final class LanguageUtils {
    public static final Language CHINESE = new Language("中文", "zh-CHS");
    public static final Language ENGLISH = new Language("英文", "en");

    private LanguageUtils() {
    }

    /** Null for a language this stand-in does not know. */
    public static Language getLangByName(String name) {
        if (CHINESE.getName().equals(name)) {
            return CHINESE;
        }
        if (ENGLISH.getName().equals(name)) {
            return ENGLISH;
        }
        return null;
    }
}
