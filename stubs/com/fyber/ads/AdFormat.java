// Stand-in for the Fyber SDK class of this name: only the members this project calls.
package com.fyber.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, OFFER_WALL, REWARDED_VIDEO, UNKNOWN
}
