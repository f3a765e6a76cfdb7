// Stand-in for the AdColony SDK class of this name: only the members this project calls.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
