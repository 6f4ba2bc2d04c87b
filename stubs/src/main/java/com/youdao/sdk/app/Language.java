// Stand-in for the YouDao translate SDK's Language (not in any registry).
package com.youdao.sdk.app;

public final class Language {
    private final String name;
    private final String code;

    Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + "(" + code + ")";
    }
}
