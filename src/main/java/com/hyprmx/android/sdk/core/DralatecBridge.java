// This project's own helper inside the HyprMX SDK package: only the members this project calls.
package com.hyprmx.android.sdk.core;

public final class DralatecBridge {
    public static HyprMXController ｋ() {
        return HyprMXController.ｋ;
    }
}
