// Stand-in for the AppLovin SDK class of this name: only the members this project calls.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewController {
    private AppLovinAdDisplayListener adDisplayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener adDisplayListener) {
        this.adDisplayListener = adDisplayListener;
    }
}
