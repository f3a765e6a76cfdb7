/*
 * Detects whether the app is in the foreground or background and tracks the current Activity,
 * through one shared tracker chosen by API level. On API 14 and above, CallbackTracker receives
 * Application activity lifecycle callbacks and forwards each one to the registered
 * ActivityCallbackBase listeners. It keeps the started activities weakly held and reports
 * foreground when the first one starts and background when the last one stops, ignoring
 * configuration changes. Below API 14, ProcessTracker asks ActivityManager whether the app's
 * process has foreground importance. AppStateListener events received by the tracker are relayed
 * to one optional listener, and both trackers depend on register having stored their application
 * first.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityTracker implements AppStateListener {

    /**
     * The four cipherKey chars are always passed together, in the order 0, 1, 2, 3, to
     * CharPairCipher.decrypt by decode(String).
     */
    private static char cipherKey1 = '\u8a80';

    private static char cipherKey0 = '\ufed4';

    private static char cipherKey2 = '\u03b0';

    private static char cipherKey3 = '\u1f6f';

    /**
     * Created lazily by getInstance under the class lock and kept for the life of the process.
     */
    private static ActivityTracker instance;

    /**
     * Set in CallbackTracker.register or lazily in onActivityPaused; the tracker passes itself to
     * each monitor it creates.
     */
    protected ForegroundMonitor monitor;

    /**
     * Receives the events relayed by onBackgroundDetected and onForegroundDetected; while it is
     * null those events are dropped.
     */
    private AppStateListener listener;

    /**
     * Written on every onActivityStopped from isChangingConfigurations. While true, a start that
     * makes the count 1 is not reported as foreground and a stop that makes it 0 is not reported
     * as background. Rotation example: stop(A) with the flag true leaves 0 started but no
     * background; start(A') brings the count to 1 but no foreground; a later stop(A') with the
     * flag false reports background.
     */
    boolean changingConfigurations = false;

    public final void setListener(AppStateListener appStateListener) {
        listener = appStateListener;
    }

    /**
     * Guarded by the instance lock; being a HashSet, adding the same callback twice keeps a single
     * entry.
     */
    private Set<ActivityCallbackBase> listeners = new HashSet<ActivityCallbackBase>();

    private TrackerState state = new TrackerState();

    public final synchronized void addListener(ActivityCallbackBase callback) {
        listeners.add(callback);
    }

    public final synchronized void removeListener(ActivityCallbackBase callback) {
        listeners.remove(callback);
    }

    /**
     * Returns a copy so listeners can add or remove callbacks during a notification loop without a
     * ConcurrentModificationException, and so the loops run on the copy rather than the live set.
     */
    protected final synchronized List<ActivityCallbackBase> getListeners() {
        return new ArrayList<ActivityCallbackBase>(listeners);
    }

    /**
     * Both detected events are forwarded only to the single listener set through setListener, not
     * to the callback set.
     */
    @Override
    public final void onBackgroundDetected() {
        if (listener != null) {
            listener.onBackgroundDetected();
        }
    }

    @Override
    public final void onForegroundDetected() {
        if (listener != null) {
            listener.onForegroundDetected();
        }
    }

    /**
     * Returns the shared tracker, creating it on first use.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            ActivityTracker tracker;
            // ActivityLifecycleCallbacks exist only from API 14, so older devices fall back to
            // querying running processes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                tracker = new CallbackTracker();
            }
            else {
                tracker = new ProcessTracker();
                LogUtils.LogDebug(decode("").intern(), decode("").intern());
            }
            instance = tracker;
        }

        return instance;
    }

    ActivityTracker() {}

    // Decodes an obfuscated string constant; the first decoded char holds the length
    private static String decode(String s) {
        // Decrypts the input two chars at a time with CharPairCipher, then treats the first
        // decrypted char as the count of chars to keep after it. For example, a decrypted array
        // [3, x, y, z, p] yields "xyz". The input length must be even, since each step reads
        // chars[i + 1].
        char[] chars = s.toCharArray();
        char[] result = new char[chars.length];
        char[] block = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            block[0] = chars[i];
            block[1] = chars[i + 1];
            CharPairCipher.decrypt(block, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            result[i] = block[0];
            result[i + 1] = block[1];
        }
        return new String(result, 1, result[0]);
    }

    /**
     * Binds the tracker to the given application and, optionally, its current activity.
     */
    public abstract void register(Application application, Activity activity);

    /**
     * @return the current tracked activity
     */
    public abstract Activity getCurrentActivity();

    /**
     * @return true if currently in the foreground
     */
    public abstract boolean isInForeground();

    /**
     * Derives foreground state from the set of started activities and keeps the most recently
     * resumed activity as the current one. It also starts a ForegroundMonitor on each pause and
     * stops it on the next resume or stop.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static final class CallbackTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {

        /**
         * Table read by decode(int, char, int); each call reads length entries beginning at
         * offset.
         */
        private static char[] encodedChars = {};

        /**
         * Mixed into each decoded char, multiplied by that char's position.
         */
        private static long charKey = 6696166052211910722L;

        /**
         * Held weakly so the tracker does not keep a finished Activity alive.
         */
        private WeakReference<Activity> currentActivity;

        /**
         * Used as a set of started activities: keys are added on start and removed on stop, and
         * entries also disappear if the Activity is garbage collected.
         */
        private Map<Activity, Boolean> startedActivities = new WeakHashMap<Activity, Boolean>();

        private WeakReference<Application> application;

        @Override
        public final Activity getCurrentActivity() {
            // Null until any activity has been seen; get() may also return null once the
            // referenced Activity has been collected.
            return currentActivity == null ? null : currentActivity.get();
        }

        @Override
        public final synchronized boolean isInForeground() {
            // Counts activities of the excluded class too, because onActivityStarted adds every
            // started activity before checking the class name.
            return startedActivities.size() > 0;
        }

        @Override
        public final synchronized void register(Application application, Activity activity) {
            // Only Allow to be registered with one application
            if (this.application == null) {
                this.application = new WeakReference<Application>(application);
                final Context context = application.getApplicationContext();
                // API 23 and above gets ModernMonitor, older versions LegacyMonitor;
                // onActivityPaused repeats the same choice.
                this.monitor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new ModernMonitor(context, this) : new LegacyMonitor(context, this);

                // Start with the given activity as the current and started one
                if (activity != null) {
                    currentActivity = new WeakReference<Activity>(activity);
                    DeviceInfo.updateScreenMetrics(activity);
                    synchronized (this) {
                        // Seeding the given activity makes isInForeground true immediately, but no
                        // foreground notification is sent for it.
                        startedActivities.put(activity, true);
                    }
                }
                // Registered last, so callbacks only arrive after the application, monitor and
                // seed activity are in place.
                application.registerActivityLifecycleCallbacks(this);
            }
        }

        // region Activity Callback Implementation
        @Override
        public final void onActivityResumed(Activity activity) {
            LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(18, '\u6424', 37).intern() + activity);
            try {
                // Unlike create and start, resume always replaces the current activity, so it ends
                // up as the activity the user last brought to the front.
                currentActivity = new WeakReference<Activity>(activity);
                DeviceInfo.updateScreenMetrics(activity);

                // Notify listeners
                for (ActivityCallbackBase listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }

            }
            catch (Exception ex) {

                LogHelper.logSafely(decode(37, '\0', 0).intern(), decode(26, '\0', 55).intern(), ex, false);
            }

            // Stop the current monitor if running
            if (monitor != null) {
                // Outside the try, so the monitor is stopped even when a listener throws.
                monitor.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(17, '\0', 81).intern() + activity);
            try {
                // Notify the listeners.
                for (ActivityCallbackBase listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            }
            catch (Exception ex) {

                LogHelper.logSafely(decode(37, '\0', 0).intern(), decode(25, '\0', 98).intern(), ex, false);
            }

            // Create a new foreground monitor
            if (monitor == null) {
                final Context context = activity.getApplicationContext();
                this.monitor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new ModernMonitor(context, this) : new LegacyMonitor(context, this);
            }

            // Start the monitor
            monitor.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(18, '\0', 123).intern() + activity);
            try {
                // Locks ActivityTracker.class so that notifyAll can wake any thread waiting on
                // that class object for a current activity to appear.
                synchronized (ActivityTracker.class) {
                    // Only set the current activity if none is known yet
                    if (currentActivity == null) {
                        currentActivity = new WeakReference<Activity>(activity);
                        DeviceInfo.updateScreenMetrics(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }

                // Notify listeners
                for (ActivityCallbackBase listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            }
            catch (Exception ex) {

                LogHelper.logSafely(decode(37, '\0', 0).intern(), decode(26, '\ub750', 141).intern(), ex, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(18, '\0', 167).intern() + activity);
            try {

                // Ensure we always have some value for the current activity
                if (currentActivity == null) {
                    currentActivity = new WeakReference<Activity>(activity);
                    DeviceInfo.updateScreenMetrics(activity);
                }

                // Add the activity
                synchronized (this) {
                    startedActivities.put(activity, true);
                }

                // Notify the listeners
                for (ActivityCallbackBase listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }

                // Skip the excluded activity class
                if(!activity.getLocalClassName().equals(decode(43, '\u6305', 185).intern())) {

                    // If this is the first started activity the app has entered the foreground
                    synchronized (this) {
                        // A size of 1 means this is the only started activity. For example,
                        // starting A gives size 1 and reports foreground, while starting B on top
                        // gives size 2 and only logs.
                        if(startedActivities.size() == 1 && !changingConfigurations) {
                            // Called while holding this tracker's lock, so foreground listeners
                            // run under it.
                            notifyForeground(activity);
                            LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(17, '\ub2c9', 228).intern());
                        }
                        else {
                            LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(16, '\ueddf', 245).intern());
                        }
                    }
                }
            }
            catch (Exception ex) {
                LogHelper.logSafely(decode(37, '\0', 0).intern(), decode(26, '\u3918', 261).intern(), ex, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(18, '\0', 287).intern() + activity);
            try {

                // Notify the listeners
                for (ActivityCallbackBase callback : getListeners()) {
                    callback.onActivityStopped(activity);
                }

                // Remember whether the activity is changing configurations
                changingConfigurations = activity.isChangingConfigurations();

                // Drop the stopped activity; count the remaining ones unless it is of the excluded activity class
                int visibleActivities = -1;
                synchronized (this) {
                    if (startedActivities.remove(activity) != null && !activity.getLocalClassName().equals(decode(43, '\u6305', 185).intern())) {
                        visibleActivities = startedActivities.size();
                    }
                }

                // If there are no more visible activities the app has entered the background
                if (visibleActivities >= 0) {
                    // Zero remaining started activities with no configuration change means the
                    // whole app left the screen.
                    if (visibleActivities == 0 && !changingConfigurations) {
                        notifyBackground(activity);
                        LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(17, '\0', 305).intern());
                    }
                    else {
                        LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(16, '\ueddf', 245).intern());
                    }
                }
            }
            catch (Exception ex) {
                LogHelper.logSafely(decode(37, '\0', 0).intern(), decode(26, '\u901f', 322).intern(), ex, false);
            }

            // Stop the current monitor if running
            if (monitor != null) {
                // Outside the try, so the monitor is stopped even when a listener or the name
                // check throws.
                monitor.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(28, '\u86e7', 348).intern() + activity);
            try {
                // Notify listeners
                for (ActivityCallbackBase listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            }
            catch (Exception ex) {
                LogHelper.logSafely(decode(37, '\0', 0).intern(), decode(36, '\u2138', 376).intern(), ex, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            LogUtils.LogDebug(decode(37, '\0', 0).intern(), decode(20, '\0', 412).intern() + activity);
            try {
                // Notify listeners
                for (ActivityCallbackBase listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            }
            catch (Exception ex) {
                LogHelper.logSafely(decode(37, '\0', 0).intern(), decode(28, '\0', 432).intern(), ex, false);
            }
        }

        private void notifyBackground(Activity activity) {
            // Runs outside the tracker's lock when called from onActivityStopped, using a copy of
            // the listeners.
            for (ActivityCallbackBase listener : getListeners()) {
                listener.onAppSentToBackground(activity);
            }
        }

        private void notifyForeground(Activity activity) {
            for (ActivityCallbackBase listener : getListeners()) {
                listener.onAppReturnedToForeground(activity);
            }
        }
        // endregion

        // Decodes an obfuscated string constant from the encoded char table
        private static String decode(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Each output char is the table entry XOR (i * charKey) XOR key, cut to 16 bits.
                // At i = 0 the charKey term is 0, so the first char is just the entry XOR key.
                chars[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Fallback for devices without lifecycle callbacks. It keeps only an application Context and
     * works out foreground state on each call from the running process list.
     */
    static final class ProcessTracker extends ActivityTracker {

        private static byte[] encodedBytes = {};

        /**
         * Read by decode only when encodedBytes is null.
         */
        private static short[] encodedShorts;

        /**
         * charOffset, lengthOffset and indexOffset are added by decode to the first char, the
         * length and the table index respectively.
         */
        private static int charOffset = 1943507861;

        private static int lengthOffset = 54;

        private static int indexOffset = 829394345;

        /**
         * Application context set by register; isInForeground reads it, so register must run
         * first.
         */
        private Context context;

        private ProcessTracker() {}

        @Override
        public final Activity getCurrentActivity() {
            // The process list does not identify an Activity, so no current activity is ever
            // reported.
            return null;
        }

        @Override
        public final synchronized void register(Application application, Activity activity) {
            // Prefers the application's context and uses the activity's only when no application
            // is given; with both null the context is left unchanged.
            if (application != null) {
                context = application.getApplicationContext();
            }
            else if (activity != null) {
                context = activity.getApplicationContext();
            }
        }

        @Override
        public final boolean isInForeground() {
            // The system service name is produced by decode.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decode(-829394345, -1943507764, (byte) 54, (short) 0, -46).intern());
            List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();

            // Check procInfos for possible null reference
            if(procInfos == null) {
                return false;
            }

            // Check if our application is in foreground
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                // Both tests must pass, so a foreground process of another app, or one of this
                // app's own processes with a suffixed name, does not count.
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    if(processInfo.processName.equals(packageName)) {
                        return true;
                    }
                }
            }

            return false;
        }

        // Decodes an obfuscated string constant from the encoded byte or short table
        private static String decode(int start, int firstChar, byte mask, short delta, int lengthCode) {
            StringBuilder builder = new StringBuilder();
            // If lengthCode + lengthOffset equals -1 the real length is read from the table at
            // indexOffset + start; for example, with lengthOffset 54, a lengthCode of -55 gives
            // -1.
            int length = lengthCode + lengthOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    length = (byte) (bytes[indexOffset + start] + lengthOffset);
                } else {
                    length = (short) (encodedShorts[indexOffset + start] + lengthOffset);
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // Table entries are read backwards from this index, skipping one extra slot when
                // the length itself came from the table.
                int index = start + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                for (int i = 1; i < length; i++) {
                    short step;
                    if (encodedBytes == null) {
                        step = (short) (encodedShorts[index] + delta);
                    } else {
                        step = (byte) (encodedBytes[index] + delta);
                    }
                    index--;
                    // Each later char is the previous one plus (entry + delta) XOR mask, with char
                    // arithmetic wrapping modulo 65536.
                    current += step ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }
}
