// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma.internal.vast;

import java.util.Vector;

public class CompanionAd {
    private String companionClickThrough;
    private String staticResource;
    private String htmlResource;
    private Vector events = new Vector();

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }

    public String getStaticResource() {
        return staticResource;
    }

    public Vector getEvents() {
        return events;
    }

    public String getHTMLResource() {
        return htmlResource;
    }
}
