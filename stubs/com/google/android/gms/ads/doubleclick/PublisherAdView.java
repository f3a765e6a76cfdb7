// Stand-in for the Google Mobile Ads SDK class of this name: only the members this project calls.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoController;

/**
 * Nothing assigns adSize, adUnitId or videoController, so their getters return null; the SDK's
 * PublisherAdView returns the values set through setAdSizes and setAdUnitId.
 */
public class PublisherAdView {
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
