// Stand-in for the HyprMX SDK class of this name: only the members this project calls.
package com.hyprmx.android.sdk.api.data;

public class Offer {
    public String type;
    private int rewardQuantity;
    private String rewardText;

    public int getRewardQuantity() {
        return rewardQuantity;
    }

    public String getRewardText() {
        return rewardText;
    }
}
