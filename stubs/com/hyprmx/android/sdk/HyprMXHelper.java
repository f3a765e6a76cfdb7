// Stand-in for the HyprMX SDK class of this name: only the members this project calls.
package com.hyprmx.android.sdk;

public class HyprMXHelper {
    private static final HyprMXHelper INSTANCE = new HyprMXHelper();
    private String distributorId;
    private String propertyId;

    public static HyprMXHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Never set here, so always null; HyprMX returns the ID given at initialization.
     */
    public String getDistributorId() {
        return distributorId;
    }

    public String getPropertyId() {
        return propertyId;
    }
}
