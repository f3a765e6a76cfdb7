// Stand-in for the InMobi SDK class of this name: only the members this project calls.
package com.inmobi.sdk;

public final class InMobiSdk {
    private static final String VERSION = "1.0.0";

    /**
     * Fixed "1.0.0" here, unlike InMobi's real version string.
     */
    public static String getVersion() {
        return VERSION;
    }
}
