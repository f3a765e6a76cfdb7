// This project's own helper inside the MoPub SDK package: only the members this project calls.
package com.mopub.mraid;

public final class SoomlaBridge {
    // Reads the package-private clicked state of an MRAID bridge.
    public static boolean ｋ(MraidBridge bridge) {
        return bridge.clicked;
    }
}
