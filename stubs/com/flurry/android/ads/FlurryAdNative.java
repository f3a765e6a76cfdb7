// Stand-in for the Flurry SDK class of this name: only the members this project calls.
package com.flurry.android.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here fills these fields: getAdSpace returns null, isVideoAd false, getAssetList an empty
 * list, and the listener is never called, whereas the Flurry SDK fills them when an ad is fetched.
 */
public class FlurryAdNative {
    private String adSpace;
    private boolean videoAd;
    private final List<FlurryAdNativeAsset> assetList = new ArrayList<>();
    private FlurryAdNativeListener listener;

    public String getAdSpace() {
        return adSpace;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assetList;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }
}
