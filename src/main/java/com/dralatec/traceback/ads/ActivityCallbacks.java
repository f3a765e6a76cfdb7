/*
 * Both callbacks receive the activity concerned, so one listener can serve every activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told by {@link ActivityResumeWatcher} when the app comes back to an activity after a pause, and when a pause lasts.
 */
public interface ActivityCallbacks {
    void onResume(Activity activity);

    void onPause(Activity activity);
}
