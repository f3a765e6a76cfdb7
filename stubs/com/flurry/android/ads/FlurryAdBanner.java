// Stand-in for the Flurry SDK class of this name: only the members this project calls.
package com.flurry.android.ads;

public class FlurryAdBanner {
    private String adSpace;
    private FlurryAdBannerListener listener;

    /**
     * adSpace is never assigned, so this returns null; the Flurry banner returns the ad space
     * given to its constructor.
     */
    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }
}
