// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.nativeads;

public abstract class BaseNativeAd {
    private NativeEventListener nativeEventListener;

    public interface NativeEventListener {
        void onAdImpressed();
        void onAdClicked();
    }

    public void setNativeEventListener(NativeEventListener listener) {
        // The listener is only stored, so no impression or click reaches it.
        nativeEventListener = listener;
    }
}
