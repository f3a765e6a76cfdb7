/*
 * Polls the Adjust SDK for the install attribution, then hands it to an AttributionCallback as a
 * field-name map together with the advertising id. start builds a retry task and posts a FetchTask
 * to the main looper. checkAttribution then either dispatches a ResultTask once attribution exists
 * or reposts the retry task on mainHandler after five seconds. Most methods advance the shared
 * static counters cursorA and cursorB modulo 128, and the parity of each intermediate sum picks a
 * branch. decodeString rebuilds log message strings from slices of a character table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AttributionFetcher implements AttributionEvents {
    /**
     * Shared step counters. Each update stores a sum modulo 128, so stored values stay in 0 to
     * 127, while branch choices test the parity of the unreduced sum.
     */
    static int cursorA = 1;
    static int cursorB;
    /**
     * Source table that decodeString copies character slices from, addressed by the start and
     * length in its key.
     */
    private static char[] encodedChars = {};

    /**
     * Read under the class lock right before each repost, so clearing it stops polling after the
     * check in progress.
     */
    boolean retryEnabled = true;
    /**
     * Main-looper scheduler for retries; checkAttribution sets it to null once attribution has
     * been handed off.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned in start, before the first check is posted, so checkAttribution always finds a task
     * to repost.
     */
    Runnable retryTask;

    /**
     * Returns whatever fetchAdid yields, advancing both counters along the way; the parity of
     * cursorA plus 41 picks the return path.
     */
    static String readAdid() {
        int step = cursorA + 123;
        cursorB = step % 128;
        String adid = fetchAdid();
        step = cursorA + 41;
        cursorB = step % 128;
        if (step % 2 == 0) {
            return adid;
        }
        // Dereferences null and throws on this branch.
        int length = ((Object[]) null).length;
        return adid;
    }

    /**
     * Wraps toFieldMap to turn an attribution object into the name-to-value map sent to the
     * callback.
     */
    static Map<String, String> readAttributionFields(Object source) {
        int step = cursorB + 75;
        cursorA = step % 128;
        Map<String, String> map = toFieldMap(source);
        step = cursorA + 45;
        cursorB = step % 128;
        if (step % 2 != 0) {
            // Dereferences null and throws on this branch.
            ((AttributionFetcher) null).hashCode();
        }
        return map;
    }

    /**
     * When cursorB plus 119 is odd, the SDK value is returned straight away; any throwable raised
     * by the SDK is logged and becomes a null result.
     */
    static String fetchAdid() {
        int step = cursorB + 119;
        cursorA = step % 128;
        String adid;
        Throwable error;
        try {
            if (step % 2 != 0) {
                return Adjust.getAdid();
            }
            adid = Adjust.getAdid();
        } catch (Throwable t) {
            LogUtils.LogError(decodeString(true, null, new int[]{}).intern(), decodeString(false, "", new int[]{}).intern(), t);
            return null;
        }
        try {
            // Always throws; the error is logged and null is returned.
            int length = ((Object[]) null).length;
            return adid;
        } catch (Throwable t) {
            error = t;
        }
        LogUtils.LogError(decodeString(true, null, new int[]{}).intern(), decodeString(false, "", new int[]{}).intern(), error);
        return null;
    }

    /**
     * The retry task is created first, so it exists before any check can run; the first check is
     * posted rather than called, so it runs later on the main thread, not on the caller's stack.
     */
    @Override
    public final void start(final Context context, final AttributionCallback listener) {
        // Retries call the same checkAttribution as FetchTask, so the first attempt and every
        // retry share one code path.
        retryTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                checkAttribution(AttributionFetcher.this, listener);
            }
        };

        // The first check uses a fresh main-looper Handler; only later retries go through
        // mainHandler.
        new Handler(Looper.getMainLooper()).post(new FetchTask(this, listener));

        int step = cursorB + 113;
        cursorA = step % 128;
        if (step % 2 == 0) {
            // Dereferences null and throws on this branch.
            ((AttributionFetcher) null).hashCode();
        }
    }

    /**
     * Only fields declared on the runtime class itself are read, not inherited ones. For example,
     * a String field is stored under its field name, while an Integer field fails the cast and is
     * skipped. A null source throws at getClass.
     */
    static Map<String, String> toFieldMap(Object source) {
        Map<String, String> output = new HashMap<String, String>();
        Field[] fields = source.getClass().getDeclaredFields();
        int count = fields.length;
        for (int i = 0; i < count; i++) {
            int step = cursorA + 25;
            cursorB = step % 128;
            Field f = fields[i];
            try {
                // Null values, and fields whose get throws, are passed over before the cast, so
                // null values are not added.
                if (f.get(source) == null) {
                    continue;
                }
            } catch (Exception e) {
                continue;
            }
            step = cursorB + 21;
            cursorA = step % 128;
            try {
                output.put(f.getName(), (String) f.get(source));
            } catch (Exception ignored) {
                // Fields that cannot be read as strings are skipped.
            }
        }
        return output;
    }

    // Delivers the Adjust attribution once available, otherwise retries every 5 seconds.
    static void checkAttribution(AttributionFetcher fetcher, AttributionCallback listener) {
        // A non-null attribution is dispatched as a ResultTask, and polling then ends, because the
        // method returns before reaching the repost.
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
            if (attribution != null) {
                if (attribution != null) {
                    Dispatcher.dispatch(new ResultTask(fetcher, listener, attribution));
                }

                // Once delivery is dispatched, the fetcher no longer needs the handler and task,
                // so these references are dropped.
                fetcher.mainHandler = null;
                fetcher.retryTask = null;
                return;
            }

            // The flag read and the repost happen together under the class-wide lock.
            synchronized (AttributionFetcher.class) {
                if (fetcher.retryEnabled) {
                    // At this five-second interval, if attribution first appears on the third
                    // check, the listener is reached about ten seconds after the first post.
                    fetcher.mainHandler.postDelayed(fetcher.retryTask, 5000L);
                }
            }
        } catch (Throwable t) {
            // Errors stop the polling silently.
        }
    }

    // Decodes a slice of the encoded character table described by key.
    private static String decodeString(boolean reverse, String mask, int[] key) {
        // The key holds four ints: the slice start and length within encodedChars, a value
        // subtracted from each char when positive, and a left-rotation count. The steps run in a
        // fixed order: copy, optional mask decoding, rotation, optional reversal, then the shift.
        try {
            int step = cursorB + 71;
            cursorA = step % 128;
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            int pos = 0;
            int start = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            char[] decoded;
            // With a mask, each char is doubled by a left shift and combined with the previously
            // decoded char, working front to back, so every output char depends on the one before
            // it.
            if (maskBytes != null) {
                step = cursorB + 1;
                cursorA = step % 128;
                decoded = new char[length];
                char previous = '\0';
                for (int j = 0; j < length; j++) {
                    step = cursorA + 103;
                    cursorB = step % 128;
                    if (maskBytes[j] == 1) {
                        step = cursorB + 103;
                        cursorA = step % 128;
                        if (step % 2 == 0) {
                            decoded[j] = (char) ((chars[j] << 1) / 1 / previous);
                        } else {
                            decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                        }
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
            } else {
                decoded = chars;
            }

            // Rotates left by rotation; with length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }

            char[] result;
            // Reversal runs after rotation; with abcde as input, this produces edcba.
            if (reverse) {
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    step = cursorA + 97;
                    cursorB = step % 128;
                    result[j] = decoded[length - j - 1];
                }
            } else {
                result = decoded;
            }

            if (shift > 0) {
                while (pos < length) {
                    // Subtracts key[2], the same value tested as shift, from every char in the
                    // result.
                    result[pos] -= key[2];
                    pos++;
                    step = cursorA + 93;
                    cursorB = step % 128;
                }
            }
            return new String(result);
        } catch (Throwable t) {
            // The original throwable propagates unchanged, whether checked or unchecked.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime, so checked throwables escape
        // without a throws clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
