// Stand-in for the Tapjoy SDK class of this name: only the members this project calls.
package com.tapjoy;

public class Tapjoy {
    private static final String VERSION = "1.0.0";

    public static String getVersion() {
        // Fixed here, whereas Tapjoy returns its SDK version.
        return VERSION;
    }
}
