// Stand-in for the Unity Ads SDK class of this name: only the members this project calls.
package com.unity3d.ads;

public final class UnityAds {
    private static final String VERSION = "1.0.0";
    private static IUnityAdsListener listener;

    public enum UnityAdsError {
    }

    public enum FinishState {
    }

    public enum PlacementState {
    }

    public static String getVersion() {
        // Fixed value here, whereas Unity Ads returns its own SDK version.
        return VERSION;
    }

    public static IUnityAdsListener getListener() {
        return listener;
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }
}
