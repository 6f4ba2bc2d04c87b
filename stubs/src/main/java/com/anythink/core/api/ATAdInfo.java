// Stand-in for the AnyThink ad SDK's ATAdInfo (the SDK is not in any registry): the stand-in never
// fills an ad, so no instance is ever made; the type is there for the listeners' signatures.
package com.anythink.core.api;

public final class ATAdInfo {
    private ATAdInfo() {
    }
}
