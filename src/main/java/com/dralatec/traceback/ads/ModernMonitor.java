package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Reads this process's own importance (API 16 and up).
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
final class ModernMonitor extends ForegroundMonitor {
    ModernMonitor(Context context, AppStateListener listener) {
        super(context, listener);
    }

    @Override
    boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
