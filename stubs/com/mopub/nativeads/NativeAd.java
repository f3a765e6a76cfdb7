// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.nativeads;

public class NativeAd {
    private BaseNativeAd baseNativeAd;
    private String adUnitId;
    private MoPubAdRenderer moPubAdRenderer;

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MoPubAdRenderer getMoPubAdRenderer() {
        return moPubAdRenderer;
    }
}
