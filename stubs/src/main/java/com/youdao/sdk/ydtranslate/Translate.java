// Stand-in for the YouDao translate SDK's Translate result (not in any registry).
package com.youdao.sdk.ydtranslate;

import java.util.List;

public final class Translate {
    private final String query;
    private final List<String> translations;

    public Translate(String query, List<String> translations) {
        this.query = query;
        this.translations = translations;
    }

    public List<String> getTranslations() {
        return translations;
    }

    @Override
    public String toString() {
        return "Translate{query=" + query + ", translations=" + translations + "}";
    }
}
