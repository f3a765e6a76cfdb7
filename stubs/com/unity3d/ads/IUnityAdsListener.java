// Stand-in for the Unity Ads SDK class of this name: only the members this project calls.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);
    void onUnityAdsStart(String placementId);
    void onUnityAdsError(UnityAds.UnityAdsError error, String placementId);
    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);
}
