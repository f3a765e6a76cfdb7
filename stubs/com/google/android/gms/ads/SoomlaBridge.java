// Stand-in: this project's own accessor inside the Google Mobile Ads SDK package, handing out the class the SDK keeps package-private.
package com.google.android.gms.ads;

public final class SoomlaBridge {
    public static Class ｋ() {
        return PackagePrivateClass.class;
    }
}
