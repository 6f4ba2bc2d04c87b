// Stand-in for the AnyThink ad SDK's ATInterstitialAutoLoadListener (the SDK is not in any registry).
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError error);
}
