// Stand-in for the Heyzap SDK class of this name: only the members this project calls.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    public static final Config config = new Config();
    private static final String VERSION = "1.0.0";

    /**
     * Always returns the fixed "1.0.0" here, unlike Heyzap, which reports its real SDK version.
     */
    public static String getVersion() {
        return VERSION;
    }

    public static class Config {
        public String publisherId;
    }

    public static class BannerOptions {
    }

    public static class BannerError {
    }

    public interface OnStatusListener {
        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }

    public interface BannerListener {
        void onAdError(BannerAdView banner, BannerError error);

        void onAdLoaded(BannerAdView banner);

        void onAdClicked(BannerAdView banner);
    }
}
