/*
 * Runs on the watcher's main-thread handler once 500 ms pass after an activity pause with no other
 * lifecycle event; it marks a resume as pending and then reports the pause for that activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class DelayedResumeTask extends SafeRunnable {
    private ActivityResumeWatcher outer;
    private Activity activity;

    DelayedResumeTask(ActivityResumeWatcher activityResumeWatcher, Activity activity) {
        this.outer = activityResumeWatcher;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        outer.resumePending = true;
        if (outer.listener != null) {
            outer.listener.onPause(activity);
        }
    }
}
