// Stand-in for the ironSource SDK class of this name: only the members this project calls.
package com.ironsource.mediationsdk.model;

public class Placement {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
