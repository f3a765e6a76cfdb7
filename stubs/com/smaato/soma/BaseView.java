// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma;

public class BaseView {
    private AdSettings adSettings = new AdSettings();
    private BannerStateListener bannerStateListener;

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public BannerStateListener getBannerStateListener() {
        return bannerStateListener;
    }

    public void setBannerStateListener(BannerStateListener listener) {
        this.bannerStateListener = listener;
    }
}
