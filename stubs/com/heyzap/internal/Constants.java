// Stand-in for the Heyzap SDK class of this name: only the members this project calls.
package com.heyzap.internal;

public class Constants {
    public enum AdUnit {
        BANNER, INCENTIVIZED, INTERSTITIAL, NATIVE, OFFERWALL, VIDEO, UNKNOWN
    }

    public enum CreativeType {
        BANNER, INCENTIVIZED, NATIVE, OFFERWALL, STATIC, VIDEO, UNKNOWN
    }
}
