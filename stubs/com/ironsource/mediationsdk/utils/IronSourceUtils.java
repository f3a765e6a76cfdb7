// Stand-in for the ironSource SDK class of this name: only the members this project calls.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    private static final String SDK_VERSION = "1.0.0";

    /**
     * Fixed "1.0.0" here; ironSource reports its real SDK version.
     */
    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
