// Stand-in for the YouDao translate SDK's YouDaoApplication (not in any registry): keeps the app key
// that Translator checks for.
package com.youdao.sdk.app;

import android.content.Context;

public final class YouDaoApplication {
    private static volatile String sAppKey;

    private YouDaoApplication() {
    }

    public static void init(Context context, String appKey) {
        sAppKey = appKey;
    }

    public static String getApplicationId() {
        return sAppKey;
    }
}
