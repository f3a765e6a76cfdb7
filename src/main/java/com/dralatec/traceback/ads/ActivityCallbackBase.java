/*
 * Implemented by ActivityLifecycleAdapter, whose empty methods let a listener, such as the one in
 * AdHandlerRegistry, override only resume, pause and destroy. Listeners are added to and removed
 * from ActivityTracker.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity lifecycle callbacks {@link ActivityTracker} hands on, plus the app's background and foreground moves.
 */
public interface ActivityCallbackBase {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    void onAppSentToBackground(Activity activity);

    void onAppReturnedToForeground(Activity activity);
}
