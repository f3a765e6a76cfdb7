/*
 * Fetches attribution data from the Singular SDK and hands it to an AttributionCallback, with a
 * delayed retry path. start posts a FetchTask to the main looper. FetchTask calls fetchAttribution
 * and then schedules a RetryTask five seconds later. fetchAttribution reflectively reads a static
 * boolean on Singular, marks the module as requested, and registers an AttributionHandler only
 * when that flag is true. The handler turns the JSON into a string map and routes it through
 * Dispatcher as a DeliverTask, which fires the callback and marks the module delivered. RetryTask
 * reads the per-instance requested and delivered flags, while the static flowCounter and flowState
 * are rewritten by almost every method without synchronization.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.AttributionDataHandler;
import net.singular.sdk.Singular;

import org.json.JSONObject;

public final class SingularModule implements AttributionEvents {
    // Counters that drive the opaque branch predicates below; flowCounter stays odd, flowState even
    static int flowCounter = 1;
    static int flowState;
    /**
     * Source table for the outer decodeString; each output char mixes one entry with index times
     * cipherKey and a per-call mask.
     */
    private static char[] cipherTable = {};
    private static long cipherKey = -5005052826276913709L;
    /**
     * Set only by markDelivered after the callback has fired; RetryTask stops fetching once this
     * is true.
     */
    boolean attributionDelivered = false;
    /**
     * Set by fetchAttribution once the reflective read succeeds, even if the SDK flag turns out
     * false.
     */
    boolean attributionRequested = false;
    /**
     * Bumped once per retry fetch; RetryTask reposts itself only while this is below 20.
     */
    int retryCount = 0;
    /**
     * Supplies the field finder used for the reflective lookup in fetchAttribution.
     */
    FieldFinderHolder fieldFinderHolder = new FieldFinderHolder();

    /**
     * Sets the delivered flag on the given module and always returns true.
     */
    static boolean markDelivered(SingularModule module) {
        int step = flowCounter + 25;
        flowState = step % 128;
        module.attributionDelivered = true;
        int next = flowState + 105;
        flowCounter = next % 128;
        return true;
    }

    /**
     * Post-increment, so the value before the bump is returned: a count of 3 returns 3 and leaves
     * the field at 4.
     */
    static int incrementRetryCount(SingularModule module) {
        int step = flowCounter + 121;
        flowState = step % 128;
        int previous = module.retryCount++;
        int next = flowState + 71;
        flowCounter = next % 128;
        return previous;
    }

    /**
     * Both branches read the same retryCount, so the result does not depend on the counter
     * arithmetic.
     */
    static int getRetryCount(SingularModule module) {
        int step = flowCounter + 73;
        flowState = step % 128;
        int count;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            count = module.retryCount;
        } else {
            count = module.retryCount;
            try {
                ((SingularModule) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowState + 93;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 56 : 68) != 56) {
            return count;
        }
        try {
            int length = ((Object[]) null).length;
            return count;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns attributionDelivered unchanged; the counter updates are side effects only.
     */
    static boolean isDelivered(SingularModule module) {
        int step = flowCounter + 79;
        flowState = step % 128;
        boolean delivered;
        if ((step % 2 != 0 ? 30 : 11) != 30) {
            delivered = module.attributionDelivered;
        } else {
            delivered = module.attributionDelivered;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowCounter + 111;
        flowState = next % 128;
        return delivered;
    }

    /**
     * Returns attributionRequested; RetryTask needs this true before it will fetch again.
     */
    static boolean isRequested(SingularModule module) {
        int step = flowCounter + 45;
        flowState = step % 128;
        boolean requested = module.attributionRequested;
        int next = flowCounter + 55;
        flowState = next % 128;
        if ((next % 2 != 0 ? 78 : 85) != 78) {
            return requested;
        }
        try {
            int zero = 7 / 0;
            return requested;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Posting to the main looper makes the fetch and its retries run on the main thread whatever
     * thread calls start.
     */
    @Override
    public final void start(Context context, AttributionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new FetchTask(this, callback));
        int step = flowState + 43;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 3 : 44) != 3) {
            return;
        }
        try {
            ((SingularModule) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs on the main thread from FetchTask or RetryTask and never throws from the lookup block,
     * because every failure there is logged.
     */
    static void fetchAttribution(SingularModule module, AttributionCallback callback) {
        int step = flowCounter + 27;
        flowState = step % 128;
        int zero = 0;
        try {
            // Reads a static boolean flag of the Singular SDK through reflection
            Field field = module.fieldFinderHolder.getFinder().findFieldByCriteria(Singular.class, boolean.class, 0, true, 0, 0, false, 0);
            // Needed in case the matched field is not public; without it get would throw
            // IllegalAccessException.
            field.setAccessible(true);
            // For a static field the receiver argument of Field.get is ignored, so passing the
            // field name works as a placeholder object.
            boolean singularReady = (Boolean) field.get(field.getName());
            // Set before the flag is checked, so a false flag still counts as requested and
            // RetryTask will fetch again.
            module.attributionRequested = true;
            if (singularReady) {
                // The handler captures the module and callback, so the result can mark this same
                // instance delivered.
                Singular.getAttributionData(new AttributionHandler(module, callback));
            }
        } catch (Throwable e) {
            // If the lookup or the Boolean cast fails, attributionRequested is never set, so a
            // later RetryTask does nothing. The three decode calls read consecutive table slices:
            // 0–23, 24–50, and 51–58.
            LogHelper.logWithObject(decodeString(24, '\u93a1', 0).intern(), decodeString(27, '\0', 24).intern(), decodeString(8, '\u3728', 51).intern(), e, null);
            return;
        }
        int next = flowState + 35;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            ((SingularModule) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Does not call the callback directly; delivery happens later, when Dispatcher runs the
     * DeliverTask.
     */
    static void dispatchAttribution(SingularModule module, Map map, AttributionCallback callback) {
        Dispatcher.dispatch(new DeliverTask(module, callback, map));
        int step = flowCounter + 83;
        flowState = step % 128;
    }

    /**
     * Builds length chars from cipherTable[offset..offset+length-1]; the cast to char keeps only
     * the low 16 bits of the XOR of the entry, index*cipherKey and mask. Offset plus length must
     * fit in the table or the loop throws ArrayIndexOutOfBoundsException.
     */
    static String decodeString(int length, char mask, int offset) {
        char[] result = new char[length];
        int index = 0;
        while ((index < length ? 4 : 60) == 4) {
            int step = flowCounter + 119;
            flowState = step % 128;
            result[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ mask);
            index++;
            int next = flowState + 23;
            flowCounter = next % 128;
        }
        return new String(result);
    }

    /**
     * Callback object given to Singular.getAttributionData; it converts the JSON result and
     * forwards it to dispatchAttribution.
     */
    static final class AttributionHandler implements AttributionDataHandler {
        private static int flowCounter;
        private static int flowState = 1;
        private static int cipherOffset = 17;
        private static char[] cipherTable = {};
        private static boolean decodeFromChars = true;
        private static boolean decodeFromBytes = true;
        private SingularModule module;
        private AttributionCallback callback;

        AttributionHandler(SingularModule module, AttributionCallback callback) {
            this.module = module;
            this.callback = callback;
        }

        /**
         * Both branches dispatch the same map, so the counter parity never changes what is
         * delivered. A failure in the conversion or dispatch is logged, not rethrown.
         */
        @Override
        public final void handle(JSONObject object) {
            int step = flowCounter + 111;
            flowState = step % 128;
            int branch = step % 2 == 0 ? 74 : 69;
            try {
                if (branch == 69) {
                    dispatchAttribution(module, JsonUtils.toStringMap(object), callback);
                    return;
                }
                dispatchAttribution(module, JsonUtils.toStringMap(object), callback);
            } catch (Throwable e) {
                LogHelper.logSafely(decodeString(null, 127, null, "").intern(), decodeString(null, 127, null, "").intern(), e, false);
                return;
            }
            try {
                int zero = 31 / 0;
                return;
            } catch (Throwable e) {
                LogHelper.logSafely(decodeString(null, 127, null, "").intern(), decodeString(null, 127, null, "").intern(), e, false);
            }
        }

        /**
         * Chooses its input from the flags. decodeFromBytes uses the bytes of the string,
         * decodeFromChars uses its chars, and otherwise codes is used. Input is read from the end:
         * with length 3, result[0] comes from input[2], then each value maps through the table and
         * has cipherOffset subtracted.
         */
        private static String decodeString(String chars, int shift, int[] codes, String bytes) {
            try {
                Object byteSource = bytes;
                Object charSource = chars;
                int index = 0;
                if ((bytes != null ? 0 : 1) != 1) {
                    int step = flowState + 111;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        byteSource = bytes.getBytes("");
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        byteSource = bytes.getBytes("");
                    }
                }
                byte[] byteCodes = (byte[]) byteSource;
                if ((chars != null ? 0 : 1) != 1) {
                    int step = flowCounter + 51;
                    flowState = step % 128;
                    charSource = chars.toCharArray();
                }
                char[] charCodes = (char[]) charSource;
                char[] table = cipherTable;
                int offset = cipherOffset;
                if (decodeFromBytes) {
                    int step = flowCounter + 55;
                    flowState = step % 128;
                    int length;
                    char[] result;
                    if ((step % 2 == 0 ? 18 : 62) != 62) {
                        length = byteCodes.length;
                        result = new char[length];
                        index = 1;
                    } else {
                        length = byteCodes.length;
                        result = new char[length];
                    }
                    while ((index < length ? 22 : 96) != 96) {
                        // The byte path adds shift to the index, while the char and int paths
                        // subtract it.
                        result[index] = (char) (table[byteCodes[length - 1 - index] + shift] - offset);
                        index++;
                        int loopStep = flowCounter + 107;
                        flowState = loopStep % 128;
                    }
                    return new String(result);
                }
                if ((decodeFromChars ? 44 : 42) != 42) {
                    int length = charCodes.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        result[index] = (char) (table[charCodes[length - 1 - index] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                int step = flowState + 5;
                flowCounter = step % 128;
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            } catch (Throwable thrown) {
                // Failures, including checked ones such as UnsupportedEncodingException from
                // getBytes, reach the caller unwrapped.
                throw rethrowUnchecked(thrown);
            }
        }

        // Rethrows any throwable, checked or not, without wrapping it
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is erased, so a checked exception passes through without being
            // declared. The RuntimeException return type lets callers write throw.
            throw (T) thrown;
        }
    }

    /**
     * Main-looper entry point posted by start.
     */
    static final class FetchTask extends SafeRunnable {
        private SingularModule module;
        private AttributionCallback callback;

        FetchTask(SingularModule module, AttributionCallback callback) {
            this.module = module;
            this.callback = callback;
        }

        @Override
        public final void safeRun() {
            fetchAttribution(module, callback);
            // The retry is scheduled after every FetchTask run, whether or not the fetch
            // registered a handler.
            new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(module, callback), 5000L);
        }
    }

    static final class DeliverTask extends SafeRunnable {
        /**
         * The four key chars are passed to CharPairCipher.decodePair for every pair in
         * decodeString.
         */
        private static char fourthKey = '\ub359';
        private static int flowCounter = 1;
        private static int flowState;
        private static char thirdKey = '\u1954';
        private static char secondKey = '\ueb65';
        private static char firstKey = '\ua870';
        private SingularModule module;
        private AttributionCallback callback;
        private Map map;

        DeliverTask(SingularModule module, AttributionCallback callback, Map map) {
            this.module = module;
            this.callback = callback;
            this.map = map;
        }

        /**
         * The callback fires before markDelivered. If onEvent throws, the delivered flag stays
         * false and RetryTask may fetch again.
         */
        @Override
        public final void safeRun() throws Exception {
            int step = flowCounter + 11;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                callback.onEvent(decodeString("").intern(), map, null);
                markDelivered(module);
                try {
                    ((DeliverTask) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                callback.onEvent(decodeString("").intern(), map, null);
                markDelivered(module);
            }
        }

        // The first decoded char holds the length of the decoded text
        private static String decodeString(String encoded) {
            Object source = encoded;
            int step = flowState + 15;
            flowCounter = step % 128;
            if (encoded != null) {
                int next = flowCounter + 21;
                flowState = next % 128;
                source = encoded.toCharArray();
                int after = flowCounter + 15;
                flowState = after % 128;
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            // Works two chars at a time, so the input length must be even or input[nextIndex]
            // throws.
            while (index < input.length) {
                pair[0] = input[index];
                int nextIndex = index + 1;
                pair[1] = input[nextIndex];
                CharPairCipher.decodePair(pair, firstKey, secondKey, thirdKey, fourthKey);
                output[index] = pair[0];
                output[nextIndex] = pair[1];
                index += 2;
                int loopStep = flowCounter + 37;
                flowState = loopStep % 128;
            }
            char length = output[0];
            // Uses the first decoded char as a length: if output[0] is 5, chars 1 through 5 are
            // returned.
            return new String(output, 1, length);
        }
    }

    /**
     * Fetches again once a request has happened but nothing has been delivered yet.
     */
    static final class RetryTask extends SafeRunnable {
        private SingularModule module;
        private AttributionCallback callback;

        RetryTask(SingularModule module, AttributionCallback callback) {
            this.module = module;
            this.callback = callback;
        }

        @Override
        public final void safeRun() {
            if (isRequested(module) && !isDelivered(module)) {
                try {
                    // The count rises before the fetch, so the limit check below sees the attempt
                    // already counted.
                    incrementRetryCount(module);
                    fetchAttribution(module, callback);
                    return;
                } catch (Exception e) {
                    // The repost happens only from this catch branch, and only when the exception
                    // is a RuntimeException and fewer than 20 retries are counted.
                    if (e instanceof RuntimeException && getRetryCount(module) < 20) {
                        // The no-argument Handler binds to the current thread's looper; this task
                        // runs on the main looper, so the repost lands there too.
                        new Handler().postDelayed(this, 5000L);
                    }
                    return;
                }
            }
        }
    }
}
