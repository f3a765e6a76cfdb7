// Stand-in for the HyprMX SDK (this project's accessor inside the SDK package) class of this name: only the members this project calls.
package com.hyprmx.android.sdk.api.data;

public final class DralatecBridge {
    public static String ﾇ(Ad ad) {
        return ad.ﾇ;
    }

    public static String ﻛ(Ad ad) {
        return ad.ﻛ;
    }
}
