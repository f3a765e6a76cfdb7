// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private AdType adType;

    public AdType getAdType() {
        return adType;
    }
}
