// Stand-in for the Flurry SDK class of this name: only the members this project calls.
package com.flurry.android;

public class AdCreative {
    private String format;

    /**
     * format is never assigned here, so this always returns null; the Flurry AdCreative returns
     * the format it was built with.
     */
    public String getFormat() {
        return format;
    }
}
