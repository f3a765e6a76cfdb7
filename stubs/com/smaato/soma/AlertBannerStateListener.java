// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma;

public interface AlertBannerStateListener {
    void onWillLeaveActivity();

    void onWillCancelAlert();

    void onWillShowBanner();
}
