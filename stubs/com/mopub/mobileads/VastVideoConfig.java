// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.mobileads;

import java.util.ArrayList;
import java.util.List;

public class VastVideoConfig {
    private boolean rewardedVideo;
    private String dspCreativeId;
    private final List<VastTracker> impressionTrackers = new ArrayList<VastTracker>();
    private final List<VastAbsoluteProgressTracker> absoluteTrackers = new ArrayList<VastAbsoluteProgressTracker>();
    private final List<VastTracker> completeTrackers = new ArrayList<VastTracker>();
    private String clickThroughUrl;
    private String networkMediaFileUrl;

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public List<VastTracker> getImpressionTrackers() {
        return impressionTrackers;
    }

    public List<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public List<VastTracker> getCompleteTrackers() {
        return completeTrackers;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getNetworkMediaFileUrl() {
        return networkMediaFileUrl;
    }
}
