// Stand-in for the Amazon Mobile Ads SDK class of this name: only the members this project calls.
package com.amazon.device.ads;

public final class AdRegistration {
    private static final String VERSION = "1.0.0";
    static String appKey;

    /**
     * Returns a fixed "1.0.0" here, while the Amazon SDK reports its real version.
     */
    public static String getVersion() {
        return VERSION;
    }
}
