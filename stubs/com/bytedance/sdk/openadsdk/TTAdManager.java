// Stand-in for the Pangle SDK class of this name: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    private String sdkVersion;

    public String getSDKVersion() {
        return sdkVersion;
    }
}
