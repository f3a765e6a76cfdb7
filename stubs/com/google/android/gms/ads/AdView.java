// Stand-in for the Google Mobile Ads SDK class of this name: only the members this project calls.
package com.google.android.gms.ads;

/**
 * Nothing assigns adSize, adUnitId or videoController, so their getters return null; the SDK's
 * AdView returns the values set through setAdSize and setAdUnitId.
 */
public class AdView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private VideoController videoController;

    public VideoController getVideoController() {
        return videoController;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
