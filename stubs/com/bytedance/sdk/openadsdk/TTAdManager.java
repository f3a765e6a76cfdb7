// Stand-in for the Pangle SDK class of this name: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    private static final String SDK_VERSION = "1.0.0";

    /**
     * Returns a fixed "1.0.0" here, while Pangle reports its real SDK version.
     */
    public String getSDKVersion() {
        return SDK_VERSION;
    }
}
