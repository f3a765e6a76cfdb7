/*
 * Wraps android.util.Log behind one static debug flag, which DralatecTraceback.start sets from its
 * debug argument.
 */
package com.dralatec.traceback;

import android.util.Log;

import org.json.JSONObject;

/**
 * The SDK's log output. The Log* calls speak only while {@link #logDebug} is on; the ExtLog*
 * calls are meant for the host app's developer and always speak.
 */
public final class LogUtils {
    public static boolean logDebug = false;

    public static void LogDebug(String tag, String message) {
        if (logDebug) {
            Log.d(tag, message);
        }
    }

    /**
     * String.valueOf turns a null object into the text null, so the message is still logged.
     */
    public static void LogDebug(String tag, String message, JSONObject json) {
        LogDebug(tag, message, String.valueOf(json));
    }

    /**
     * The extra text is appended with no separator.
     */
    public static void LogDebug(String tag, String message, String extra) {
        if (logDebug) {
            Log.d(tag, message + extra);
        }
    }

    public static void LogInfo(String tag, String message) {
        if (logDebug) {
            Log.i(tag, message);
        }
    }

    public static void LogWarning(String tag, String message) {
        if (logDebug) {
            Log.w(tag, message);
        }
    }

    public static void LogError(String tag, String message) {
        if (logDebug) {
            Log.e(tag, message);
        }
    }

    public static void LogError(String tag, String message, Throwable throwable) {
        if (logDebug) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Used for start-step failures and the connectors-loaded notice, so these show even with debug
     * off.
     */
    public static void ExtLogInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, message);
    }
}
