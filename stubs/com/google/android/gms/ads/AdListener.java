// Stand-in for the Google Mobile Ads SDK class of this name: only the members this project calls.
package com.google.android.gms.ads;

/**
 * Lacks onAdClicked and onAdImpression, which the Google Mobile Ads AdListener also offers as
 * empty methods to override.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
