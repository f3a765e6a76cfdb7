// Stand-in for the HyprMX SDK (this project's accessor inside the SDK package) class of this name: only the members this project calls.
package com.hyprmx.android.sdk.core;

public final class DralatecBridge {
    public static HyprMXController ｋ() {
        return HyprMXController.ｋ;
    }
}
