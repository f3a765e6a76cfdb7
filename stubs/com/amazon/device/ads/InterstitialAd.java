// Stand-in for the Amazon Mobile Ads SDK class of this name: only the members this project calls.
package com.amazon.device.ads;

public class InterstitialAd {
}
