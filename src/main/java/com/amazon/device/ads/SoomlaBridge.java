// This project's own helper inside the Amazon Mobile Ads SDK package: only the members this project calls.
package com.amazon.device.ads;

public final class SoomlaBridge {
    // Reads the app key the SDK keeps package-private.
    public static String ｋ() {
        // Declared inside that SDK's own package, so this package-private field can be read
        // directly.
        return AdRegistration.appKey;
    }
}
