/*
 * Static holder whose three metrics are overwritten together on each update.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen metrics of the activity last seen by {@link ActivityTracker}.
 */
public final class DeviceInfo {
    private static int screenWidth;
    private static int screenHeight;
    private static float density;

    private DeviceInfo() {
    }

    /**
     * Synchronized so the width, height and density set by one call are seen together by other
     * code locked on the class; pixel sizes follow the current orientation, and a null activity
     * throws.
     */
    public static synchronized void updateScreenMetrics(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }
}
