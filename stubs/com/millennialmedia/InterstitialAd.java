// Stand-in for the Millennial Media SDK class of this name: only the members this project calls.
package com.millennialmedia;

public class InterstitialAd {
    private InterstitialListener listener;

    /**
     * Only stores the listener in this stub, so no callback ever fires, unlike the SDK, which
     * calls it.
     */
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public static class InterstitialErrorStatus {
    }

    public interface InterstitialListener {
        void onLoaded(InterstitialAd interstitialAd);

        void onLoadFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onShown(InterstitialAd interstitialAd);

        void onShowFailed(InterstitialAd interstitialAd, InterstitialErrorStatus errorStatus);

        void onClosed(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onExpired(InterstitialAd interstitialAd);
    }
}
