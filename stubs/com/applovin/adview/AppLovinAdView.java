// Stand-in for the AppLovin SDK class of this name: only the members this project calls.
package com.applovin.adview;

public class AppLovinAdView {
    private AdViewController adViewController;

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
