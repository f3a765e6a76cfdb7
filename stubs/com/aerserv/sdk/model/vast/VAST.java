// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    private final TreeSet ads = new TreeSet();

    public TreeSet getAds() {
        return ads;
    }
}
