/*
 * Runs HTTP requests off the calling thread and reports each outcome to a ResponseCallback.
 * sendRequest wraps HttpHelper.postJson in a ResultProvider, and execute hands it with the
 * callback to UrlUtils.executeTask on a new RequestTask. That task's doInBackground checks the
 * shared NetworkReceiver. When it is not connected, the task registers a ReadyListener that later
 * calls execute again. Otherwise it runs the provider and posts onSuccess or onFailure through
 * Dispatcher.post. The stopped flag, set by stop, makes later execute calls log and drop their
 * requests.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

public final class BackgroundRunner {
    /**
     * Decoder tables and offsets read by decode; initDecoder fills them in the static initializer,
     * before any string is built.
     */
    private static short[] encodedShorts;
    private static int charBase;
    private static byte[] encodedBytes;
    private static int lengthOffset;
    private static int indexOffset;
    static String TAG;

    /**
     * Set only by stop; nothing shown sets it back, so a stopped runner starts no further tasks.
     */
    private boolean stopped = false;

    /**
     * Defers the blocking request so it runs inside doInBackground, and lets a ReadyListener run
     * the same work again later.
     */
    interface ResultProvider {
        EventRecord getResult();
    }

    /**
     * Supplies the connectivity check and the listener registry used to postpone requests until it
     * reports ready.
     */
    NetworkReceiver queue;
    private Context context;

    static {
        // Must come first because decode reads the offsets that initDecoder assigns.
        initDecoder();
        TAG = decode(-1813881824, -1878379723, (byte) -35, (short) 18, -67).intern();
    }

    public BackgroundRunner(Context context) {
        // Keeps the application context rather than the caller's, so the runner does not hold a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.queue = new NetworkReceiver(context.getApplicationContext());
    }

    public final NetworkReceiver getQueue() {
        return this.queue;
    }

    public final void stop() {
        this.queue.unregister();
        this.stopped = true;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public final void sendRequest(final String url, final JSONObject json, ResponseCallback callback) {
        // TextUtils.isEmpty is true for both null and the empty string; in either case only an
        // error is logged and the callback is never called.
        if (TextUtils.isEmpty(url)) {
            LogUtils.LogError(TAG, decode(-1813881964, -1878379721, (byte) 47, (short) 47, -67).intern());
            return;
        }

        // The provider captures url and json, so postJson runs only when the task calls getResult
        // on its background thread.
        execute(callback, new ResultProvider() {
            @Override
            public final EventRecord getResult() {
                return HttpHelper.postJson(json, url);
            }
        });
    }

    final void execute(ResponseCallback callback, ResultProvider provider) {
        // After stop the request is dropped with a log entry, and the callback hears nothing.
        if (this.stopped) {
            LogUtils.LogError(TAG, decode(-1813881887, -1878379723, (byte) -31, (short) -66, -67).intern());
        } else {
            // A fresh task is needed on each call because an AsyncTask instance can run only once;
            // doInBackground expects the callback at index 0 and the provider at index 1.
            UrlUtils.executeTask(new BackgroundRunner.RequestTask(this), callback, provider);
        }

    }

    /*
        Decodes an obfuscated string constant: the first char is derived from the base,
        each following char adds a masked delta read backwards from the encoded data.
     */
    private static String decode(int index, int first, byte mask, short delta, int length) {
        StringBuilder builder = new StringBuilder();
        // With lengthOffset 66 from initDecoder and a length of -67, count is -1, which tells
        // decode to read the length from the table.
        int count = length + lengthOffset;
        boolean lengthStored = count == -1;
        if (lengthStored) {
            if (encodedBytes != null) {
                count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
            } else {
                count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
            }
        }
        if (count > 0) {
            // Deltas are read backwards from the end of the entry, and the extra 1 skips the slot
            // that holds the stored length.
            int position = index + count - 2 + indexOffset + (lengthStored ? 1 : 0);
            char current = (char) (first + charBase);
            builder.append(current);
            for (int i = 1; i < count; i++) {
                if (encodedBytes != null) {
                    // Each delta is narrowed to a byte and xored with mask, then added to the
                    // previous char, so every char depends on all the chars before it.
                    current += (byte) (encodedBytes[position] + delta) ^ mask;
                } else {
                    current += (short) (encodedShorts[position] + delta) ^ mask;
                }
                position--;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    static void initDecoder() {
        // A non-null byte array makes decode read encodedBytes and never encodedShorts.
        encodedBytes = new byte[]{};
        charBase = 1878379806;
        lengthOffset = 66;
        indexOffset = 1813881964;
    }

    /**
     * One task exists per execute call; it keeps the runner so it can reach the queue and
     * re-execute.
     */
    private static class RequestTask extends AsyncTask<Object, Object, Object> {
        private static char[] encodedChars = {};
        final BackgroundRunner runner;

        RequestTask(BackgroundRunner backgroundRunner) {
            this.runner = backgroundRunner;
        }

        @Override
        protected final Object doInBackground(Object... objects) {
            final ResponseCallback callback = (ResponseCallback)objects[0];
            final ResultProvider retriever = (ResultProvider)objects[1];
            // When the queue is not connected, the task returns at once, and the callback is
            // reached later through the ReadyListener's retry.
            if(!this.runner.queue.isConnected()) {
                this.runner.queue.addListener(new RequestTask.ReadyListener(this, callback,retriever));
            } else {
                try {
                    EventRecord response = retriever.getResult();
                    // A null result goes to NullResponseRunnable, which reports status -1.
                    if (response != null) {
                        String responseStr = HttpHelper.getBody(response);
                        LogUtils.LogDebug(TAG, decode(true, null, new int[]{}).intern() + responseStr);
                        Dispatcher.post(new SuccessRunnable(this, callback, response));
                    } else {
                        Dispatcher.post(new RequestTask.NullResponseRunnable(this, response, callback));
                    }
                } catch (Exception e) {
                    // Exceptions from getResult or getBody become onFailure with a null response,
                    // and the message is built before it is posted.
                    final String message = decode(false, "", new int[]{}).intern() + e.getLocalizedMessage();
                    Dispatcher.post(new SafeRunnable() {
                        @Override
                        public final void safeRun() {
                            callback.onFailure(null, message);
                        }
                    });
                }
            }

            // The return value is unused, because results reach the caller only through
            // Dispatcher.post.
            return null;
        }

        /*
            Decodes an obfuscated string constant from the shared char table:
            optional flag bits, rotation, reversal and shift, in that order.
         */
        private static String decode(boolean reverse, String flags, int[] params) {
            try {
                // ISO-8859-1 gives one byte per char, so flag i matches decoded char i; null flags
                // skip this step.
                byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = new char[length];
                System.arraycopy(encodedChars, start, source, 0, length);
                char[] decoded;
                if (flagBytes != null) {
                    decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (flagBytes[i] == 1) {
                            // Doubles the source char, adds 1 when the flag is 1, and subtracts
                            // the previous output; for example source 5, previous 3 and flag 1
                            // give 10+1-3=8.
                            decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((source[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                } else {
                    decoded = source;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    // Rotates left by rotation; for length 5 and rotation 2, elements 2 to 4 move
                    // to the front and elements 0 and 1 move to the end.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = decoded[length - i - 1];
                    }
                } else {
                    result = decoded;
                }
                if (shift > 0) {
                    for (int i = 0; i < length; i++) {
                        result[i] -= shift;
                    }
                }
                return new String(result);
            } catch (Throwable thrown) {
                // Checked exceptions such as UnsupportedEncodingException propagate unwrapped.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so the original throwable is thrown; the return type
            // only lets callers write throw.
            throw (T) thrown;
        }

        /**
         * Its only caller passes a null response, so the reported status there is -1.
         */
        private static final class NullResponseRunnable extends SafeRunnable {
            private static char[] encodedChars = {};
            private static long xorKey = -8144011968021836953L;
            private EventRecord response;
            private ResponseCallback callback;
            private BackgroundRunner.RequestTask outer;

            NullResponseRunnable(BackgroundRunner.RequestTask outer, EventRecord response, ResponseCallback callback) {
                this.outer = outer;
                this.response = response;
                this.callback = callback;
            }

            @Override
            public final void safeRun() throws Exception {
                int statusCode = this.response == null ? -1 : this.response.getInfo().getCode();
                this.callback.onFailure(this.response, decode(69, '\u19da', 0).intern() + statusCode);
            }

            // Decodes an obfuscated string constant by xoring each char with a position-based key.
            private static String decode(int length, char mask, int start) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    // The product i*xorKey is a long, and the cast to char keeps only its low 16
                    // bits after both xors.
                    chars[i] = (char) (encodedChars[start + i] ^ i * xorKey ^ mask);
                }
                return new String(chars);
            }
        }

        private static final class SuccessRunnable extends SafeRunnable {
            private EventRecord response;
            private ResponseCallback callback;
            private RequestTask outer;

            SuccessRunnable(RequestTask outer, ResponseCallback callback, EventRecord response) {
                this.outer = outer;
                this.callback = callback;
                this.response = response;
            }

            @Override
            public final void safeRun() throws Exception {
                this.callback.onSuccess(this.response);
            }
        }

        /**
         * Retries a deferred request once the queue signals that it is ready.
         */
        private static final class ReadyListener implements CompletionListener {

            private RequestTask outer;
            private ResponseCallback callback;
            private ResultProvider provider;

            ReadyListener(BackgroundRunner.RequestTask outer, ResponseCallback callback, ResultProvider provider) {
                this.outer = outer;
                this.callback = callback;
                this.provider = provider;
            }

            @Override
            public final void onReady() {
                // Removes itself first so this request is retried once, then goes through execute,
                // which checks stopped again and starts a new task that checks the connection
                // again.
                this.outer.runner.queue.removeListener(this);
                this.outer.runner.execute(this.callback,this.provider);
            }
        }
    }
}
