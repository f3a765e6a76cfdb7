// Stand-in for the Presage SDK class of this name: only the members this project calls.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        // Stored only, and never called in this stub.
        this.callback = callback;
    }
}
