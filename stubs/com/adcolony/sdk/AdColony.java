// Stand-in for the AdColony SDK class of this name: only the members this project calls.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColony {
    private static final String SDK_VERSION = "1.0.0";
    private static final Map<String, AdColonyZone> zones = new HashMap<String, AdColonyZone>();
    private static AdColonyRewardListener rewardListener;
    private static AdColonyAppOptions appOptions;

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static AdColonyZone getZone(String zoneId) {
        return zones.get(zoneId);
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
