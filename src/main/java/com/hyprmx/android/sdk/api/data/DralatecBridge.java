// This project's own helper inside the HyprMX SDK package: only the members this project calls.
package com.hyprmx.android.sdk.api.data;

public final class DralatecBridge {
    public static String ﾇ(Ad ad) {
        return ad.ﾇ;
    }

    public static String ﻛ(Ad ad) {
        return ad.ﻛ;
    }
}
