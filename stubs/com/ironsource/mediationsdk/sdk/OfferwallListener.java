// Stand-in for the ironSource SDK class of this name: only the members this project calls.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface OfferwallListener {
    void onOfferwallAvailable(boolean isAvailable);
    void onOfferwallOpened();
    void onOfferwallShowFailed(IronSourceError error);
    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);
    void onGetOfferwallCreditsFailed(IronSourceError error);
    void onOfferwallClosed();
}
