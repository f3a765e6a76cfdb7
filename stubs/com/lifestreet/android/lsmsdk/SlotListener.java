// Stand-in for the LifeStreet SDK class of this name: only the members this project calls.
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {
    void onFailedToLoadSlotView(SlotView slotView);

    void onReceiveAd(BannerAdapter<?> adapter, View view);

    void onFailedToReceiveAd(BannerAdapter<?> adapter, View view);

    void onPresentScreen(BannerAdapter<?> adapter, View view);

    void onDismissScreen(BannerAdapter<?> adapter, View view);

    void onLeaveApplication(BannerAdapter<?> adapter, View view);

    void onClick(BannerAdapter<?> adapter, View view);

    void onClose(BannerAdapter<?> adapter, View view);

    void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String customEventName);

    void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object data);

    void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object data);

    void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object data);

    void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object data);

    void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object data);

    void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object data);

    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String customEventClassName);
}
