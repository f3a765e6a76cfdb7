// Stand-in for the Inneractive SDK class of this name: only the members this project calls.
package com.fyber.inneractive.sdk.external;

/**
 * Both getters return null, as no field is ever assigned; the Inneractive ad spot holds its unit
 * controller and, after a load, its ad content.
 */
public class InneractiveAdSpot {
    private InneractiveUnitController selectedUnitController;
    private AdContent adContent;

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }

    public AdContent getAdContent() {
        return adContent;
    }

    public static class AdContent {
        private String clickThroughUrl;
        private boolean videoAd;

        public String getClickThroughUrl() {
            return clickThroughUrl;
        }

        public boolean isVideoAd() {
            return videoAd;
        }
    }
}
