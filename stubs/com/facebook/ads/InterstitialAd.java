// Stand-in for the Audience Network (Facebook) SDK class of this name: only the members this project calls.
package com.facebook.ads;

public class InterstitialAd {
    private InterstitialAdListener adListener;

    /**
     * Only stores the listener: this stub never loads or shows an ad, so no callback ever fires,
     * unlike the SDK's InterstitialAd.
     */
    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }
}
