// Stand-in for the AnyThink ad SDK's ATInterstitialAutoAd (the SDK is not in any registry): there is no
// ad to fill, so each placement's load fails on the main thread and no ad is ever ready.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public final class ATInterstitialAutoAd {
    private ATInterstitialAutoAd() {
    }

    /** Extras only shape a filled ad, and none is filled. */
    public static void setLocalExtra(String placementId, Map<String, Object> extra) {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        for (String placementId : placementIds) {
            main.post(() -> listener.onInterstitialAutoLoadFail(placementId, AdError.NO_FILL));
        }
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    /** No ad is ever ready, so nothing is shown. */
    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
    }
}
