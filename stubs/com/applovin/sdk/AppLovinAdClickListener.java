// Stand-in for the AppLovin SDK class of this name: only the members this project calls.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
