// Stand-in for the HyprMX SDK class of this name: only the members this project calls.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    static HyprMXController ｋ;
    private Object placementController;

    public Object getPlacementController() {
        return placementController;
    }
}
