// Stand-in for the AnyThink ad SDK's ATSplashAdExtraInfo (the SDK is not in any registry): never made,
// as no splash ad is ever shown; the type is there for ATSplashAdListener.onAdDismiss.
package com.anythink.splashad.api;

public final class ATSplashAdExtraInfo {
    private ATSplashAdExtraInfo() {
    }
}
