/*
 * Writes error logs through LogUtils and forwards them to an EventReporter that setSink stores
 * behind a WeakReference. The logging entry points read a line number from the current thread's
 * stack trace and build extra text from decodeString fragments. They then hand off to dispatchLog
 * or call the reporter directly. Each entry point wraps its work in catch Throwable, so logging or
 * reporting failures end silently instead of reaching the caller. Until setSink runs, sinkRef is
 * null, and the resulting NullPointerException is caught, so nothing is sent. callIndex and
 * nextIndex are shared counters advanced modulo 128, and their parity selects branches.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class LogHelper {
    /**
     * decodeString reads lengths and character steps from this table, or from shortKeys when this
     * is null.
     */
    private static byte[] byteKeys = {};
    private static int seedA = 1177818786;
    private static int offset = 107;
    private static int base = -1582675912;
    /**
     * Weak so this class does not keep the reporter alive. Once it is collected, get() returns
     * null and reporting stops.
     */
    private static WeakReference<EventReporter> sinkRef;
    private static int callIndex;
    private static short[] shortKeys;
    private static int nextIndex = 1;

    public static void setSink(EventReporter eventReporter) {
        sinkRef = new WeakReference<>(eventReporter);
        int nextRotation = callIndex + 109;
        nextIndex = nextRotation % 128;
        if (nextRotation % 2 == 0) {
            // Parity trap: throws ArithmeticException when taken
            int trap = 81 / 0;
        }
    }

    /**
     * Follows getCause until it reaches a throwable with no cause, and returns that innermost one.
     * For example, a RuntimeException wrapping an IOException that wraps an EOFException yields
     * the EOFException. A null argument throws NullPointerException.
     */
    public static Throwable getRootCause(Throwable throwable) {
        while (throwable.getCause() != null) {
            int nextRotation = nextIndex + 49;
            callIndex = nextRotation % 128;
            throwable = throwable.getCause();
            if (nextRotation % 2 != 0) {
                // Parity trap: throws ArithmeticException when taken
                int trap = 48 / 0;
            }
        }
        int nextRotation = nextIndex + 63;
        callIndex = nextRotation % 128;
        return throwable;
    }

    /**
     * Same as logWithCaller with shouldSanitize false. Anything that escapes is caught, and only
     * the closing counter update is lost.
     */
    public static void logSafely(String logTag, String message, Throwable throwable, boolean forApp) {
        int nextRotation = callIndex + 23;
        nextIndex = nextRotation % 128;
        try {
            logWithCaller(logTag, message, throwable, forApp, false);
        } catch (Throwable th) {
            return;
        }
        int nextRotation2 = callIndex + 79;
        nextIndex = nextRotation2 % 128;
    }

    public static void logWithCaller(String logTag, String message, Throwable throwable, boolean forApp, boolean shouldSanitize) {
        int nextRotation = nextIndex + 39;
        callIndex = nextRotation % 128;
        try {
            // A fixed stack index picks a frame a set depth above this method. Calling through a
            // different number of wrappers, such as via logSafely or directly, changes whose line
            // number is reported.
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            // With forApp false, two error lines are written (a line-number line, then the message
            // with throwable). With forApp true, the message goes to ExtLogError, and the
            // throwable is logged separately only when it is non-null.
            if (!forApp) {
                LogUtils.LogError(logTag, decodeString(1582675920, -1177818717, (byte) 0, (short) 0, -108).intern() + lineNumber);
                LogUtils.LogError(logTag, message, throwable);
                int nextRotation2 = nextIndex + 111;
                callIndex = nextRotation2 % 128;
            } else {
                int nextRotation2 = callIndex + 125;
                nextIndex = nextRotation2 % 128;
                LogUtils.ExtLogError(logTag, message);
                if (throwable != null) {
                    LogUtils.LogError(logTag, decodeString(1582675912, -1177818718, (byte) 0, (short) 0, -108).intern(), throwable);
                }
            }
            // toCaller is false, so dispatchLog does not log locally again and only forwards to
            // the reporter.
            dispatchLog(logTag, message, decodeString(1582675939, -1177818702, (byte) 0, (short) 0, -108).intern() + lineNumber,
                    lineNumber, throwable, null, false, shouldSanitize);
        } catch (Throwable th) {
            return;
        }
        int nextRotation3 = nextIndex + 45;
        callIndex = nextRotation3 % 128;
        if (nextRotation3 % 2 != 0) {
            // Parity trap: throws ArithmeticException when taken
            int trap = 54 / 0;
        }
    }

    public static void logWithObject(String logTag, String message, String extraInfo, Throwable throwable, JSONObject jsonObject) {
        int nextRotation = callIndex + 9;
        nextIndex = nextRotation % 128;
        try {
            // Reads one stack frame deeper than the other entry points. toCaller is true, so
            // dispatchLog also writes the message locally before reporting.
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[5];
            int lineNumber = stackTraceElement.getLineNumber();
            dispatchLog(logTag, message, extraInfo, lineNumber, throwable, jsonObject, true, false);
        } catch (Throwable th) {
            return;
        }
        int nextRotation2 = nextIndex + 63;
        callIndex = nextRotation2 % 128;
        if (nextRotation2 % 2 != 0) {
            // Parity trap: throws NullPointerException when taken
            int trap = ((Object[]) null).length;
        }
    }

    public static void logWithException(String logTag, String message, String extraInfo, Throwable throwable) {
        int nextRotation = callIndex + 15;
        nextIndex = nextRotation % 128;
        try {
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            dispatchLog(logTag, message, extraInfo, lineNumber, throwable, null, false, false);
        } catch (Throwable th) {
            return;
        }
        int nextRotation2 = callIndex + 89;
        nextIndex = nextRotation2 % 128;
    }

    /**
     * When toCaller is set, the line number is appended to extraInfo and the message is logged
     * with it. If that local logging throws, the method returns before anything is reported.
     */
    private static void dispatchLog(String logTag, String message, String extraInfo, int lineNumber, Throwable throwable, JSONObject jsonObject, boolean toCaller, boolean shouldSanitize) {
        if (toCaller) {
            try {
                extraInfo = extraInfo + decodeString(1582675949, -1177818728, (byte) 0, (short) 0, -108).intern() + lineNumber;
                LogUtils.LogError(logTag, message + decodeString(1582675950, -1177818754, (byte) 0, (short) 0, -108).intern()
                        + extraInfo + decodeString(1582675957, -1177818745, (byte) 0, (short) 0, -108).intern(), throwable);
            } catch (Throwable th) {
                return;
            }
            int nextRotation = nextIndex + 27;
            callIndex = nextRotation % 128;
        }
        String extraInfo2 = extraInfo;
        EventReporter eventReporter;
        try {
            // Both an unset sinkRef (NullPointerException, caught) and a collected reporter end
            // the dispatch here.
            eventReporter = sinkRef.get();
            if (eventReporter == null) {
                return;
            }
        } catch (Throwable th) {
            return;
        }
        int nextRotation = nextIndex + 121;
        callIndex = nextRotation % 128;
        try {
            // Log.getStackTraceString returns an empty string for a null throwable, so events
            // without an exception still carry a non-null trace field.
            eventReporter.sendEventWithPayload(logTag, message, extraInfo2, Log.getStackTraceString(throwable), jsonObject, shouldSanitize);
        } catch (Throwable th) {
            // Reporting failures are ignored
        }
    }

    /**
     * Returns before logging or sending when extraInfo is null or empty, as TextUtils.isEmpty
     * reports. The payload is appended to the local message only when non-null. The event goes
     * through sendEvent with the raw payload and no stack trace.
     */
    public static void logWithTag(String logTag, String message, String extraInfo, String payload) {
        int nextRotation = callIndex + 25;
        nextIndex = nextRotation % 128;
        String extraInfoWithLine;
        EventReporter eventReporter;
        try {
            int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            if (TextUtils.isEmpty(extraInfo)) {
                return;
            }
            extraInfoWithLine = extraInfo + decodeString(1582675949, -1177818728, (byte) 0, (short) 0, -108).intern() + lineNumber;
            LogUtils.LogError(logTag, decodeString(1582675958, -1177818717, (byte) 0, (short) 0, -108).intern() + extraInfoWithLine
                    + decodeString(1582675969, -1177818754, (byte) 0, (short) 0, -108).intern());
            LogUtils.LogError(logTag, message + (payload != null
                    ? decodeString(1582675982, -1177818776, (byte) 0, (short) 0, -108).intern() + payload : ""));
            eventReporter = sinkRef.get();
        } catch (Throwable th) {
            return;
        }
        if (eventReporter != null) {
            int nextRotation2 = nextIndex + 99;
            callIndex = nextRotation2 % 128;
            try {
                eventReporter.sendEvent(logTag, message, extraInfoWithLine, payload);
            } catch (Throwable th) {
                return;
            }
            if (nextRotation2 % 2 != 0) {
                // Parity trap: the NullPointerException is swallowed and the method returns
                try {
                    ((LogHelper) null).superHashCode();
                } catch (Throwable th) {
                    return;
                }
            }
        }
        int nextRotation3 = callIndex + 83;
        nextIndex = nextRotation3 % 128;
        if (nextRotation3 % 2 == 0) {
            // Parity trap: throws NullPointerException when taken
            int trap = ((Object[]) null).length;
        }
    }

    // Decodes a string from the byte (or short) key table, accumulating character deltas
    private static String decodeString(int index, int keyInt, byte xorMask, short delta, int dataStart) {
        // Builds a string one character at a time. The first char is keyInt + seedA, and each
        // later char adds (table value at position + delta) XOR xorMask to the previous char,
        // while position moves down by one per step. Every call here passes xorMask 0 and delta 0,
        // so each step is just the table value.
        StringBuilder stringBuilder = new StringBuilder();
        // Every call passes dataStart -108, and offset is 107, so action is -1 and the length is
        // always read from the key table.
        int action = dataStart + offset;
        int skip = 0;
        boolean arrayCheck;
        if (action == -1) {
            arrayCheck = true;
        } else {
            arrayCheck = false;
        }
        if (arrayCheck) {
            int nextRotation = nextIndex + 33;
            callIndex = nextRotation % 128;
            if (byteKeys != null) {
                int nextRotation2 = nextIndex + 9;
                callIndex = nextRotation2 % 128;
                // base + index picks the length entry. For example, index 1582675920 with base
                // -1582675912 reads entry 8, and offset 107 is added to the value read there.
                action = (byte) (byteKeys[base + index] + offset);
                int nextRotation3 = callIndex + 101;
                nextIndex = nextRotation3 % 128;
            } else {
                action = (short) (shortKeys[base + index] + offset);
            }
        }
        // A length of zero or less appends nothing, and the method returns an empty builder.
        if (action > 0) {
            // With entry 8 as the length slot and skip 1, position starts at action + 7, and the
            // loop reads entries action + 7 down to 9, one per extra character.
            int position = index + action - 2 + base;
            if (arrayCheck) {
                int nextRotation = callIndex + 75;
                nextIndex = nextRotation % 128;
                skip = 1;
            }
            position = position + skip;
            char c = (char) (keyInt + seedA);
            stringBuilder.append(c);
            for (int i = 1; i < action; i++) {
                short step;
                if (byteKeys == null) {
                    step = (short) (shortKeys[position] + delta);
                } else {
                    step = (byte) (byteKeys[position] + delta);
                }
                position--;
                c += step ^ xorMask;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the Object identity hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
