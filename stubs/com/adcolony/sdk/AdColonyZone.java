// Stand-in for the AdColony SDK class of this name: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyZone {
    private boolean rewarded;
    private int zoneType;

    public boolean isRewarded() {
        return rewarded;
    }

    public int getZoneType() {
        return zoneType;
    }
}
