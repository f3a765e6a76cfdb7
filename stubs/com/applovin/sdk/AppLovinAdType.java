// Stand-in for the AppLovin SDK class of this name: only the members this project calls.
package com.applovin.sdk;

public final class AppLovinAdType {
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();

    private AppLovinAdType() {
    }
}
