// Stand-in for the AppLovin SDK class of this name: only the members this project calls.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdClickListener adClickListener;
    private AppLovinAdVideoPlaybackListener adVideoPlaybackListener;

    public void setAdClickListener(AppLovinAdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener adVideoPlaybackListener) {
        this.adVideoPlaybackListener = adVideoPlaybackListener;
    }
}
