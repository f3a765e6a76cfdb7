// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.mobileads;

public class MoPubInterstitial {
    private InterstitialAdListener interstitialAdListener;

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialShown(MoPubInterstitial interstitial);
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        // Only stores the listener and never calls it, whereas MoPub calls it on ad events.
        interstitialAdListener = listener;
    }
}
