// Stand-in for the AnyThink ad SDK's ATSplashAd (the SDK is not in any registry): there is no ad to
// fill, so loadAd reports onNoAdError on the main thread, as the SDK reports its callbacks.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

public final class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(AdError.NO_FILL));
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show(Activity activity, ViewGroup container) {
    }
}
