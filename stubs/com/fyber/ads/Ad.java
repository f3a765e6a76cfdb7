// Stand-in for the Fyber SDK class of this name: only the members this project calls.
package com.fyber.ads;

/**
 * No field is ever assigned, so getAdFormat and getPlacementId return null and canStart false; the
 * Fyber SDK fills them for an ad it has fetched.
 */
public class Ad {
    private AdFormat adFormat;
    private String placementId;
    private boolean startable;

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean canStart() {
        return startable;
    }
}
