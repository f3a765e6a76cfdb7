/*
 * Reports app-level pause and resume to an ActivityCallbacks listener by watching every activity's
 * lifecycle through ActivityTracker. A pause posts a DelayedResumeTask on a main-looper handler
 * 500 ms ahead. Every other lifecycle callback clears that handler's queue, so a pause followed
 * quickly by another activity event is never reported. When the task does run, it reports onPause
 * and sets resumePending; the next resumed activity clears the flag and reports onResume.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ActivityResumeWatcher {
    /**
     * Package-private because DelayedResumeTask reads it; may be null, so both callers check
     * before use.
     */
    ActivityCallbacks listener;
    private Handler handler;

    /**
     * Set only by DelayedResumeTask and cleared on the next resume, so each reported onResume
     * follows exactly one reported onPause.
     */
    boolean resumePending = false;

    private ActivityCallbackBase lifecycleCallbacks;

    public ActivityResumeWatcher(ActivityCallbacks callback) {
        listener = callback;
        // Uses the main looper so delayed tasks run on the thread that delivers Android lifecycle
        // callbacks, which lets resumePending be shared without locking.
        handler = new Handler(Looper.getMainLooper());
        lifecycleCallbacks = new ActivityLifecycleAdapter() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                if (resumePending) {
                    resumePending = false;
                    if (listener != null) {
                        listener.onResume(activity);
                    }
                }

                // A null token removes everything queued on this handler, including a task posted
                // by another activity's pause; for example, A pauses and B resumes 200 ms later,
                // so nothing is reported.
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                handler.postDelayed(new DelayedResumeTask(ActivityResumeWatcher.this, activity), 500);
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }
        };

        ActivityTracker.getInstance().addListener(lifecycleCallbacks);
    }

    /**
     * Cancels pending tasks before detaching; a second call only clears the handler, because
     * lifecycleCallbacks is already null.
     */
    public final void unregister() {
        handler.removeCallbacksAndMessages(null);
        if (lifecycleCallbacks != null) {
            ActivityTracker.getInstance().removeListener(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
