// Stand-in for the AdColony SDK class of this name: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;
    private String zoneID;

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Always null here, while AdColony returns the ad's zone ID.
     */
    public String getZoneID() {
        return zoneID;
    }
}
