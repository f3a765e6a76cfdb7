// Stand-in for the AppLovin SDK class of this name: only the members this project calls.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map map);
    void userOverQuota(AppLovinAd ad, Map map);
    void userRewardRejected(AppLovinAd ad, Map map);
    void validationRequestFailed(AppLovinAd ad, int responseCode);
    void userDeclinedToViewAd(AppLovinAd ad);
}
