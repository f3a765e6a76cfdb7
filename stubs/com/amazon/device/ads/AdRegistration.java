// Stand-in for the Amazon Mobile Ads SDK class of this name: only the members this project calls.
package com.amazon.device.ads;

public final class AdRegistration {
    private static String version;
    static String appKey;

    public static String getVersion() {
        return version;
    }
}
