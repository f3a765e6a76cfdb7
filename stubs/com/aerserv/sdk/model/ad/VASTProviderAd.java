// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd {
    private VAST vast;

    public VAST getVast() {
        return vast;
    }
}
