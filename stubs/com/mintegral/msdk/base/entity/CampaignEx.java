// Stand-in for the Mintegral SDK class of this name: only the members this project calls.
package com.mintegral.msdk.base.entity;

import com.mintegral.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private String clickURL;
    private int linkType;
    private int adType;

    public String getClickURL() {
        return clickURL;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getAdType() {
        return adType;
    }
}
