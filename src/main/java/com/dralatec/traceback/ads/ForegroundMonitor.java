/*
 * Subclasses decide isAppInForeground from the context, and the base owns a main-looper Handler
 * and one reusable check Runnable. Because start cancels any pending check before posting,
 * repeated pauses leave a single check, due CHECK_DELAY_MS after the latest start. Each check that
 * runs calls exactly one of the listener's two methods, on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Started when an activity pauses: after a short delay it asks the system whether the app is still in the
 * foreground and tells its {@link AppStateListener}. Stopped when an activity resumes or stops.
 */
public abstract class ForegroundMonitor {
    static final long CHECK_DELAY_MS = 1000;

    final Context context;
    private final AppStateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (isAppInForeground()) {
                listener.onForegroundDetected();
            } else {
                listener.onBackgroundDetected();
            }
        }
    };

    ForegroundMonitor(Context context, AppStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void start() {
        // Example: start at 0 ms and again at 600 ms gives one check near 1600 ms, not two.
        handler.removeCallbacks(check);
        handler.postDelayed(check, CHECK_DELAY_MS);
    }

    public final void stop() {
        handler.removeCallbacks(check);
    }

    abstract boolean isAppInForeground();
}
