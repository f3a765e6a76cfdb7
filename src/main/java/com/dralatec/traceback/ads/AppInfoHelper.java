/*
 * Collects the host app's identity (package name, installer, version code and name, label) into a
 * caller-supplied JSONObject, checks a permission and probes for classes to choose a one-character
 * platform value. Every JSON key, log text and class name comes from decodeString, which reads a
 * slice of encodedChars. The static counters rotationIndex and nextIndex are shared by all methods
 * and advanced modulo 128 on each call. Their parity picks branches in hasPermission,
 * detectPlatform and decodeString, so results can depend on how many calls came before.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoHelper {
    private static int rotationIndex = 1;
    private static char[] encodedChars = {};
    /**
     * Used in decodeString, where (i * xorKey) is cut to its low 16 bits to vary the mask by
     * character position.
     */
    private static long xorKey = 3248711897071610467L;
    private static int nextIndex;

    /**
     * Returns false whenever the permission is not granted. When it is granted, the answer still
     * depends on the parity of nextIndex + 59. For example, nextIndex 0 gives 59 (odd) and true,
     * while nextIndex 1 gives 60 (even) and false.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        boolean result = true;
        int nextRotation = nextIndex + 59;
        rotationIndex = nextRotation % 128;
        if (nextRotation % 2 == 0) {
            result = false;
        }
        // Uses the same nextIndex as the first check, because only rotationIndex was written in
        // between.
        int nextRotation2 = nextIndex + 109;
        rotationIndex = nextRotation2 % 128;
        if (nextRotation2 % 2 == 0) {
            // Parity trap: throws ArithmeticException when taken
            int trap = 41 / 0;
        }
        return result;
    }

    /**
     * Each put sits in its own try, so a JSONException on one key is logged and later keys are
     * still attempted. A failed getApplicationInfo or label put returns early and skips the
     * closing counter update.
     */
    public static void addPackageInfo(Context context, JSONObject info) {
        int nextRotation = rotationIndex + 79;
        nextIndex = nextRotation % 128;
        // Decoded once and reused as the tag for every log line below.
        String tag = decodeString(15, '\0', 2).intern();
        String packageName = context.getPackageName();
        try {
            info.put(decodeString(2, '\0', 0).intern(), packageName);
        } catch (JSONException e) {
            LogUtils.LogError(tag, decodeString(34, '\0', 17).intern(), e);
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            info.put(decodeString(2, '\u7969', 51).intern(), packageManager.getInstallerPackageName(packageName));
        } catch (JSONException e) {
            LogUtils.LogDebug(tag, decodeString(52, '\0', 53).intern() + e.getLocalizedMessage());
        }
        try {
            // Flags 0 asks for no optional sections. Only versionCode, stored as a decimal string,
            // and versionName are read.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            info.put(decodeString(2, '\0', 105).intern(), Integer.toString(packageInfo.versionCode));
            info.put(decodeString(2, '\ub1e3', 107).intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(tag, decodeString(33, '\0', 109).intern() + packageName
                    + decodeString(10, '\0', 142).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            LogUtils.LogDebug(tag, decodeString(46, '\ue340', 152).intern() + e.getLocalizedMessage());
        }
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            info.put(decodeString(2, '\0', 198).intern(), packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(tag, decodeString(33, '\0', 109).intern() + packageName
                    + decodeString(10, '\0', 142).intern() + e.getLocalizedMessage());
            return;
        } catch (JSONException e) {
            LogUtils.LogDebug(tag, decodeString(43, '\0', 200).intern() + e.getLocalizedMessage());
            return;
        }
        int nextRotation2 = nextIndex + 19;
        rotationIndex = nextRotation2 % 128;
        if (nextRotation2 % 2 == 0) {
            // Parity trap: throws NullPointerException when taken
            ((AppInfoHelper) null).superHashCode();
        }
    }

    /**
     * Tries a first class name, whose table offset depends on the parity of nextIndex + 7. If it
     * loads, that branch's string is returned. Otherwise a second class is probed, and the
     * fallback string is used if that probe also fails. Only the first path reaches the closing
     * counter update.
     */
    public static String detectPlatform() {
        int nextRotation = nextIndex + 7;
        rotationIndex = nextRotation % 128;
        String platform;
        try {
            String encoded;
            if (nextRotation % 2 != 0) {
                Class.forName(decodeString(30, '\0', 243).intern());
                encoded = decodeString(1, '\ue09b', 273);
            } else {
                Class.forName(decodeString(30, '\0', 5551).intern());
                encoded = decodeString(0, '\ue09b', 26988);
            }
            platform = encoded.intern();
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(decodeString(49, '\0', 274).intern());
                return decodeString(1, '\0', 323).intern();
            } catch (ClassNotFoundException e2) {
                return decodeString(1, '\0', 324).intern();
            }
        }
        int nextRotation2 = nextIndex + 17;
        rotationIndex = nextRotation2 % 128;
        if (nextRotation2 % 2 == 0) {
            // Parity trap: throws ArithmeticException when taken
            int trap = 0 / 0;
        }
        return platform;
    }

    // Decodes a string from the encoded character table with a position-dependent XOR key
    private static String decodeString(int len, char keyChar, int offset) {
        // Each output char i is ((i * xorKey) as char) XOR encodedChars[offset + i] XOR keyChar.
        // For len 2 and offset 0, char 0 is encodedChars[0] ^ keyChar and char 1 also XORs in the
        // low 16 bits of xorKey. This requires offset + len to be at most the length of
        // encodedChars.
        int nextRotation = nextIndex + 13;
        rotationIndex = nextRotation % 128;
        int start = 0;
        char[] result = new char[len];
        if (nextRotation % 2 == 0) {
            start = 1;
        }
        int nextRotation2 = rotationIndex + 93;
        nextIndex = nextRotation2 % 128;
        for (int i = start; i < len; i++) {
            result[i] = (char) ((i * xorKey) ^ encodedChars[offset + i]);
            result[i] = (char) (result[i] ^ keyChar);
        }
        String resultStr = new String(result);
        int nextRotation3 = nextIndex + 73;
        rotationIndex = nextRotation3 % 128;
        return resultStr;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
