// Stand-in for the Heyzap SDK class of this name: only the members this project calls.
package com.heyzap.sdk.ads;

public class BannerAdView {
}
