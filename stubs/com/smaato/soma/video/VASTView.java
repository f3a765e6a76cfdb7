// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma.video;

import com.smaato.soma.internal.vast.VASTAd;

public class VASTView {
    private VASTAdListener vastAdListener;
    private RewardedVideoListener rewardedVideoListener;
    private boolean rewardedVideo;
    private VASTAd vastAd;

    public VASTAdListener getVastAdListener() {
        return vastAdListener;
    }

    public void setVastAdListener(VASTAdListener listener) {
        this.vastAdListener = listener;
    }

    public RewardedVideoListener getRewardedVideoListener() {
        return rewardedVideoListener;
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        this.rewardedVideoListener = listener;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public VASTAd getVastAd() {
        return vastAd;
    }
}
