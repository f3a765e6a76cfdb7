// Stand-in for the Flurry SDK class of this name: only the members this project calls.
package com.flurry.android;

public final class FlurryAgent {
    private static String releaseVersion;

    public static String getReleaseVersion() {
        return releaseVersion;
    }
}
