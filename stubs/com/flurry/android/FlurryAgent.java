// Stand-in for the Flurry SDK class of this name: only the members this project calls.
package com.flurry.android;

public final class FlurryAgent {
    private static final String RELEASE_VERSION = "1.0.0";

    /**
     * Always returns the fixed string above in this stub, whereas the Flurry SDK returns its own
     * release version.
     */
    public static String getReleaseVersion() {
        return RELEASE_VERSION;
    }
}
