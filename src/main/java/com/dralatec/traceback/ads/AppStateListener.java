/*
 * Both callbacks take no arguments, so the listener learns only which way the app moved.
 */
package com.dralatec.traceback.ads;

/**
 * Told by a {@link ForegroundMonitor} when the app is found in the background or the foreground.
 */
public interface AppStateListener {
    void onBackgroundDetected();

    void onForegroundDetected();
}
