// This project's own helper inside the MoPub SDK package: only the members this project calls.
package com.mopub.nativeads;

public final class SoomlaBridge {
    // Hands out the class the SDK keeps package-private.
    public static Class ﾇ() {
        return PackagePrivateClass.class;
    }
}
