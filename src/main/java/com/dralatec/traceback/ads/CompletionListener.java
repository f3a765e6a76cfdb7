/*
 * A single callback with no arguments and no result.
 */
package com.dralatec.traceback.ads;

/** Told by NetworkReceiver when the device is connected again. */
public interface CompletionListener {
    void onReady();
}
