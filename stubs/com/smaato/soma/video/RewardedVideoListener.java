// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma.video;

public interface RewardedVideoListener {
    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();
}
