// Stand-in for the AnyThink ad SDK's AdError (the SDK is not in any registry): why no ad came.
package com.anythink.core.api;

public final class AdError {
    /** The stand-in has no ad network, so every load ends in this error. */
    public static final AdError NO_FILL = new AdError("4001", "No fill: this build has no ad network");

    private final String code;
    private final String desc;

    private AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", desc=" + desc + "}";
    }
}
