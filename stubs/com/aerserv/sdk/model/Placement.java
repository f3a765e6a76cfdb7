// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk.model;

import java.util.Map;

public class Placement {
    private Map trackingEvents;
    private String adMarkup;

    public Map getTrackingEvents() {
        return trackingEvents;
    }

    public String getAdMarkup() {
        return adMarkup;
    }
}
