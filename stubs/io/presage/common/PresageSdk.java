// Stand-in for the Presage SDK class of this name: only the members this project calls.
package io.presage.common;

public final class PresageSdk {
    private static final String ADS_SDK_VERSION = "1.0.0";

    /**
     * A fixed value in this stub.
     */
    public static String getAdsSdkVersion() {
        return ADS_SDK_VERSION;
    }
}
