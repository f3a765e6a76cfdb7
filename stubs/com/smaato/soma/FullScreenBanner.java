// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma;

public class FullScreenBanner {
    private AlertBannerStateListener alertBannerStateListener;

    public AlertBannerStateListener getAlertBannerStateListener() {
        return alertBannerStateListener;
    }

    public void setAlertBannerStateListener(AlertBannerStateListener listener) {
        this.alertBannerStateListener = listener;
    }

    public class FullScreenView {
    }
}
