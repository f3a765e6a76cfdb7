// Stand-in for the LifeStreet SDK class of this name: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    public enum MRAIDPlacementType {
        INLINE, INTERSTITIAL
    }

    private MRAIDPlacementType placementType;

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }

    public boolean isInterstitial() {
        return placementType == MRAIDPlacementType.INTERSTITIAL;
    }
}
