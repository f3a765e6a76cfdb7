/*
 * Runnable that runs the first attribution check by passing its stored fetcher and listener to
 * AttributionFetcher.checkAttribution on the thread that runs it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FetchTask extends SafeRunnable {
    private AttributionFetcher owner;
    private AttributionCallback listener;

    FetchTask(
            AttributionFetcher owner,
            AttributionCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        AttributionFetcher.checkAttribution(owner, listener);
    }
}
