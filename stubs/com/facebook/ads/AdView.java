// Stand-in for the Audience Network (Facebook) SDK class of this name: only the members this project calls.
package com.facebook.ads;

public class AdView implements Ad {
    private String placementId;
    private AdListener adListener;

    /**
     * placementId is never assigned in this stub, so this always returns null; the SDK's AdView
     * returns the placement ID passed to its constructor.
     */
    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
