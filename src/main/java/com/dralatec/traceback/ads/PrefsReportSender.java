/*
 * Captures a string extra from an incoming Intent into shared preferences, and later reports it
 * once as an attribution event. saveIntentExtra stores the value only while no value is stored.
 * start reads the value back and posts a task that sends the raw value plus the key/value pairs
 * split out of it to the callback, then clears the preference. Preference keys, separators, log
 * texts and event names are built at run time by decodeString and decodeChars. Two static counters
 * are stepped throughout, and the parity of a step picks a branch in several methods, so call
 * order affects which path runs.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

public final class PrefsReportSender implements AttributionEvents {
    /**
     * Stepped modulo 128 together with guardCounter by most methods, so both always stay in 0 to
     * 127.
     */
    private static int guardIndex = 1;
    private static int guardCounter;
    /**
     * Source for every decodeString slice; an offset plus length beyond its end makes arraycopy
     * throw.
     */
    private static char[] charTable = {};

    /**
     * Returns the map from parsePairs unchanged; the counter steps around the call do not alter
     * it.
     */
    private static Map<String, String> parseStoredPairs(String stored) {
        int step = guardCounter + 115;
        guardIndex = step % 128;
        Map<String, String> params = parsePairs(stored);
        int next = guardCounter + 103;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            ((PrefsReportSender) null).superHashCode();
        }
        return params;
    }

    @Override
    public final void start(Context context, AttributionCallback callback) {
        // Read on the calling thread before posting, and captured by the task; a null default
        // means nothing has been saved.
        final String stored = UrlUtils.getPreferences(context).getString(decodeString(false, "", new int[]{}).intern(), null);
        Dispatcher.post(new SafeRunnable() {
            private static byte[] byteTable = {};
            private static int cursorState;
            private static int flipState = 1;
            private static int keyShift = 99;
            private static int seedA = -1783608562;
            private static int seedB = 1609972408;
            private static short[] shortTable;

            // Does nothing when no value was stored, so an empty preference sends no event and
            // clears nothing.
            @Override
            public final void safeRun() {
                int step = cursorState + 101;
                flipState = step % 128;
                if (stored != null) {
                    Map<String, String> params = new HashMap<>();
                    params.put(decodeChars(-1609972408, 1783608676, (byte) 97, (short) 0, -91).intern(), stored);
                    // Merged after the raw entry, so a parsed pair whose key matches the raw
                    // entry's key replaces it; among duplicate parsed keys the later pair wins.
                    params.putAll(parseStoredPairs(stored));
                    callback.onEvent(decodeChars(-1609972401, 1783608665, (byte) 106, (short) 0, -97).intern(), params, null);
                    // Runs only after onEvent returns, so if the callback throws, the value stays
                    // stored and can be sent again on the next start.
                    clearStored(context);
                    int next = cursorState + 23;
                    flipState = next % 128;
                }
            }

            // Builds a string from a start character and a run of table deltas read backwards.
            private static String decodeChars(int start, int first, byte mask, short bias, int count) {
                StringBuilder stringBuilder = new StringBuilder();
                // The character count is count plus keyShift, e.g. a count of -90 gives 9; a sum
                // of -1 means the count is read from a table instead.
                int length = count + keyShift;
                boolean useTable;
                if (length == -1) {
                    int step = flipState + 107;
                    cursorState = step % 128;
                    useTable = true;
                } else {
                    useTable = false;
                }
                if (useTable) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int step = cursorState + 103;
                        flipState = step % 128;
                        length = (byte) (step % 2 == 0 ? bytes[start >> seedB] >> keyShift : bytes[seedB + start] + keyShift);
                    } else {
                        length = (short) (shortTable[seedB + start] + keyShift);
                    }
                }
                if (length > 0) {
                    // seedB cancels the offset folded into start, so reading begins at the last
                    // delta of the run and walks down by one per character.
                    int index = start + length - 2 + seedB;
                    int extra;
                    if (useTable) {
                        int step = cursorState + 101;
                        flipState = step % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    index += extra;
                    // The first character comes from first plus seedA alone; no table entry is
                    // read for it.
                    char c = (char) (first + seedA);
                    stringBuilder.append(c);
                    for (int n = 1; n < length; n++) {
                        int step = cursorState + 41;
                        flipState = step % 128;
                        short value;
                        if (step % 2 == 0) {
                            byte[] table = byteTable;
                            try {
                                int trap = 12 / 0;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (table == null) {
                                value = (short) (shortTable[index] + bias);
                            } else {
                                value = (byte) (byteTable[index] + bias);
                            }
                        } else if (byteTable == null) {
                            value = (short) (shortTable[index] + bias);
                        } else {
                            value = (byte) (byteTable[index] + bias);
                        }
                        index--;
                        // Each further character is the previous one plus the table delta with
                        // bias added and XOR mask applied, so an error in one delta shifts every
                        // later character.
                        c += value ^ mask;
                        stringBuilder.append(c);
                    }
                }
                return stringBuilder.toString();
            }
        });
        int step = guardIndex + 15;
        guardCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int trap = 26 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Splits the text on one decoded separator into pairs and each pair on another into key and
     * value; the map is empty-handed only if no piece parses.
     */
    private static Map<String, String> parsePairs(String referrer) {
        Map<String, String> params = new HashMap<>();
        for (String pair : referrer.split(decodeString(true, "", new int[]{}).intern())) {
            int step = guardIndex + 85;
            guardCounter = step % 128;
            try {
                if (step % 2 != 0) {
                    String[] kv = pair.split(decodeString(false, "", new int[]{}).intern());
                    params.put(kv[1], kv[1]);
                } else {
                    String[] kv = pair.split(decodeString(false, "", new int[]{}).intern());
                    params.put(kv[0], kv[1]);
                }
            } catch (Exception e) {
                // A piece without the inner separator fails on the second index; the failure is
                // logged with the piece appended and the loop goes on to the next piece.
                LogUtils.LogError(decodeString(true, "", new int[]{}).intern(), decodeString(true, null, new int[]{}).intern() + pair, e);
            }
            int next = guardIndex + 113;
            guardCounter = next % 128;
        }
        return params;
    }

    /**
     * Null intents are ignored, and a value already stored is kept, so the first captured extra
     * wins until clearStored runs.
     */
    public static void saveIntentExtra(Context context, Intent intent) {
        if (!(intent != null)) {
            return;
        }
        try {
            if (UrlUtils.getPreferences(context).getString(decodeString(false, "", new int[]{}).intern(), null) != null) {
                int step = guardIndex + 79;
                guardCounter = step % 128;
                return;
            }
        } catch (Throwable th) {
            // Read failures are logged twice, once as a message and once with the throwable, then
            // swallowed so the caller is never interrupted.
            LogUtils.LogError(decodeString(true, "", new int[]{}).intern(), decodeString(false, "", new int[]{}).intern());
            LogUtils.LogError(decodeString(true, "", new int[]{}).intern(), decodeString(false, "", new int[]{}).intern(), th);
            return;
        }
        String extra;
        try {
            extra = intent.getStringExtra(decodeString(false, "", new int[]{}).intern());
        } catch (Throwable th) {
            LogUtils.LogError(decodeString(true, "", new int[]{}).intern(), decodeString(false, "", new int[]{}).intern());
            LogUtils.LogError(decodeString(true, "", new int[]{}).intern(), decodeString(false, "", new int[]{}).intern(), th);
            return;
        }
        // A missing extra leaves the preferences untouched.
        if (extra == null) {
            return;
        }
        int step = guardIndex + 27;
        guardCounter = step % 128;
        try {
            // apply writes asynchronously, so a read right after this call may not yet see the
            // value on disk, though the in-memory preferences are updated.
            UrlUtils.getPreferences(context).edit().putString(decodeString(false, "", new int[]{}).intern(), extra).apply();
        } catch (Throwable th) {
            LogUtils.LogError(decodeString(true, "", new int[]{}).intern(), decodeString(false, "", new int[]{}).intern());
            LogUtils.LogError(decodeString(true, "", new int[]{}).intern(), decodeString(false, "", new int[]{}).intern(), th);
        }
    }

    private static void clearStored(Context context) {
        int step = guardCounter + 121;
        guardIndex = step % 128;
        // Putting null removes the key in SharedPreferences, so later reads return the null
        // default and start sends nothing.
        UrlUtils.getPreferences(context).edit().putString(decodeString(false, "", new int[]{}).intern(), null).apply();
        int next = guardIndex + 3;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            try {
                int trap = 49 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes a slice of charTable: optional bit-mask unfolding, rotation, reversal and offset.
    private static String decodeString(boolean reverse, String input, int[] params) {
        try {
            byte[] bytes = null;
            if (input != null) {
                int step = guardIndex + 85;
                guardCounter = step % 128;
                if (step % 2 != 0) {
                    bytes = input.getBytes("");
                    try {
                        int trap = 48 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    bytes = input.getBytes("");
                }
            }

            // params must hold at least four entries: offset into charTable, length, a value
            // subtracted from each character, and a rotation count; fewer throw and are rethrown
            // by the outer catch.
            int offset = params[0];
            int length = params[1];
            int tabIndex = params[2];
            int shift = params[3];

            char[] chars;
            chars = new char[length];
            System.arraycopy(charTable, offset, chars, 0, length);

            char[] result = chars;
            if (bytes != null) {
                int bitStep = guardIndex + 119;
                guardCounter = bitStep % 128;
                result = new char[length];
                char prevByte = 0;
                // Unfolds each character as twice the table value minus the previous result, plus
                // one where the byte flag is set; e.g. values 3 and 5 with flags 1 and 0 give
                // 1+6-0=7, then 10-7=3.
                for (int i = 0; i < length; i++) {
                    int loopStep = guardCounter + 89;
                    guardIndex = loopStep % 128;
                    boolean one = 1 == bytes[i];
                    if (loopStep % 2 == 0) {
                        one = (0 == bytes[i]);
                    }
                    if (one) {
                        result[i] = (char) (1 + (chars[i] << 1) - prevByte);
                    } else {
                        result[i] = (char) ((chars[i] << 1) - prevByte);
                    }
                    prevByte = result[i];
                }
            }
            boolean doShift = shift > 0;
            if (doShift) {
                int shiftStep = guardIndex + 123;
                guardCounter = shiftStep % 128;
                char[] shifted = new char[length];
                System.arraycopy(result, 0, shifted, 0, length);
                // Rotates left by shift; e.g. "abcde" with shift 2 becomes "cdeab", using the copy
                // so the source is not overwritten mid-move.
                System.arraycopy(shifted, 0, result, length - shift, shift);
                System.arraycopy(shifted, shift, result, 0, length - shift);
            }
            char[] finalResult = result;
            // Reversal is applied after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                finalResult = new char[length];
                for (int r = 0; r < length; r++) {
                    finalResult[r] = result[(length - r) - 1];
                }
            }
            // The test reads tabIndex but subtracts params[2], which hold the same value.
            if (tabIndex > 0) {
                for (int t = 0; t < length; t++) {
                    finalResult[t] = (char) (finalResult[t] - params[2]);
                }
            }
            return new String(finalResult);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
