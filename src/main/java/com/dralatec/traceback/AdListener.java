/*
 * Callbacks the host app passes to start; each gets the network name and the ad's type.
 */
package com.dralatec.traceback;

/**
 * The host app's listener for the ads that the SDK sees shown and closed.
 */
public interface AdListener {
    void adDisplayed(String network, Advertising.AdType adType);

    void adClosed(String network, Advertising.AdType adType);
}
