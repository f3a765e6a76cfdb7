// Stand-in for the Google Mobile Ads SDK class of this name: only the members this project calls.
package com.google.android.gms.ads.reward;

import android.os.Bundle;

/**
 * A class here, though the Google SDK's RewardedVideoAd is an interface.
 */
public class RewardedVideoAd {
    private Bundle adMetadata;
    private RewardedVideoAdListener rewardedVideoAdListener;

    public Bundle getAdMetadata() {
        return adMetadata;
    }

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return rewardedVideoAdListener;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
        this.rewardedVideoAdListener = rewardedVideoAdListener;
    }
}
