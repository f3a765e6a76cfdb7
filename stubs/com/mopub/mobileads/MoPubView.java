// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.mobileads;

public class MoPubView {
    private BannerAdListener bannerAdListener;

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
        void onBannerClicked(MoPubView banner);
        void onBannerExpanded(MoPubView banner);
        void onBannerCollapsed(MoPubView banner);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        // The listener is only stored and never called, unlike MoPub's banner view.
        bannerAdListener = listener;
    }
}
