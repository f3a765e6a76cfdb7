// Stand-in: this project's own accessor inside the Google Mobile Ads SDK package, handing out the class the SDK keeps package-private.
// Kept here with the stand-ins, out of the jar: the class it hands out exists only in the stand-in, so against the real SDK it could not load.
package com.google.android.gms.ads;

public final class SoomlaBridge {
    public static Class ｋ() {
        return PackagePrivateClass.class;
    }
}
