// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma.internal.vast;

import android.net.Uri;
import java.util.Vector;

public class VASTAd {
    private String videoClickThrough;
    private CompanionAd companionAd;
    private Uri videoURL;
    private Vector videoClickTracking = new Vector();
    private Vector impressionTracker = new Vector();

    public String getVideoClickThrough() {
        return videoClickThrough;
    }

    public CompanionAd getCompanionAd() {
        return companionAd;
    }

    public Uri getVideoURL() {
        return videoURL;
    }

    public Vector getVideoClickTracking() {
        return videoClickTracking;
    }

    public Vector getImpressionTracker() {
        return impressionTracker;
    }
}
