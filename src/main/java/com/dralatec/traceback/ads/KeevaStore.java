/*
 * Wraps a Keeva key-value store, using only its non-encrypted-key operations, behind blocking
 * methods and fire-and-forget or callback-based async variants. Every async variant posts its work
 * to one shared background Handler, and those that produce a result hand it to Dispatcher.post for
 * delivery to the caller's callback. putWithTimestamp writes a second entry under the key plus a
 * decoded suffix, and isFresh reads that entry back to compare its age with a TTL. The static
 * decode helper builds both that suffix and the background thread's name from the class's table
 * fields.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

public final class KeevaStore {
    /**
     * Static, so all instances share it; once created, every async task from every store runs one
     * at a time on the same thread, in posting order.
     */
    private static Handler sHandler;
    /**
     * Assigned only in the constructor; every read and write in this class goes through it.
     */
    private Keeva mKeeva;
    private static int sTableShift = 5;
    private static char[] sTable = {};
    /**
     * sDecodeBytes is tested before this flag, so while both are true decode reads only its string
     * input.
     */
    private static boolean sDecodeChars = true;
    private static boolean sDecodeBytes = true;

    /**
     * Receives the isFresh result on the Dispatcher side, never on the store thread.
     */
    public interface BooleanCallback {
        void onResult(boolean freshnessBoolean);
    }

    public interface JsonCallback<K, T> {
        void onPutItem(JSONObject bundleJSON, K key, T item);

        void onPutItemKeyed(JSONObject bundleJSON, K key, Object attribute, T item);

        void onGetItem(JSONObject bundleJSON, K key, T item);

        void onRemoveItem(JSONObject bundleJSON, K key, T item);

        void onRemoveItemKeyed(JSONObject bundleJSON, K key, Object attribute, T item);

        void onLoadItem(JSONObject bundleJSON, K key, T item);

        void onStoreItem(JSONObject bundleJSON, K key, T item);

        void onStoreItemKeyed(JSONObject bundleJSON, K key, Object attribute, T item);
    }

    /**
     * Receives the map built by queryAll on the Dispatcher side.
     */
    public interface MapCallback {
        void onLoaded(HashMap<String, String> map);
    }

    public interface StringCallback {
        void onValue(String value) throws UnsupportedEncodingException;
    }

    // Lazily starts the background thread on which all async store work runs.
    public static synchronized Handler getHandler() {
        // The method is synchronized, so the null check and the creation are atomic and two first
        // callers cannot start two threads.
        if (sHandler == null) {
            HandlerThread thread = new HandlerThread(decode(null, 127, null, "").intern());
            // The thread must be started before getLooper, which returns null for a thread that
            // has not been started.
            thread.start();
            sHandler = new Handler(thread.getLooper());
        }
        return sHandler;
    }

    public KeevaStore(Context context, String kvId, String kvToken) {
        // OR only turns debug logging on when either flag is set; it never turns off a flag that
        // is already true.
        KeevaConfig.logDebug = KeevaConfig.logDebug | LogUtils.logDebug;
        this.mKeeva = new Keeva(context, kvId, kvToken);
    }

    public final void putAsync(final String storeKey, final String storeVal) {
        getHandler().post(new SafeRunnable() {
            private JsonCallback<String, String> callback = null;

            @Override
            public final void safeRun() {
                // Runs later on the store thread, so a read made on another thread right after
                // putAsync returns may not see the value yet.
                put(storeKey, storeVal);
            }
        });
    }

    public final void put(String storeKey, String storeVal) {
        this.mKeeva.putForNonEncryptedKey(storeKey, storeVal);
    }

    // Stores the value together with the current time under a derived key.
    public final void putWithTimestamp(String storeKey, String storeVal) {
        this.mKeeva.putForNonEncryptedKey(storeKey, storeVal);
        // This suffix must be built exactly as in isFresh, or freshness lookups will miss;
        // putWithTimestamp("k", "v") writes "k" and "k" plus the suffix.
        String timestampKey = storeKey + decode(null, 127, null, "").intern();
        // The time is stored as a decimal string, which isFresh parses back with Long.parseLong.
        this.mKeeva.putForNonEncryptedKey(timestampKey, Long.toString(UrlUtils.currentTimeMillis()));
    }

    public final void putWithTimestampAsync(final String storeKey, final String storeVal) {
        getHandler().post(new SafeRunnable() {
            private JsonCallback<String, String> callback = null;

            @Override
            public final void safeRun() {
                putWithTimestamp(storeKey, storeVal);
            }
        });
    }

    public final String getValue(String storeKey) {
        return this.mKeeva.getForNonEncryptedKey(storeKey);
    }

    public final void getValueAsync(final String key, final StringCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // The read happens on the store thread, and only the finished value crosses to
                // Dispatcher.
                final String storeVal = getValue(key);
                Dispatcher.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() throws UnsupportedEncodingException {
                        callback.onValue(storeVal);
                    }
                });
            }
        });
    }

    public final int countNonEncrypted(String query) {
        return this.mKeeva.countForNonEncryptedQuery(query);
    }

    public final HashMap<String, String> queryAll(String query) {
        return this.mKeeva.getForNonEncryptedQuery(query);
    }

    public final void queryAllAsync(final String query, final MapCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                final HashMap<String, String> hashMap = queryAll(query);
                Dispatcher.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        callback.onLoaded(hashMap);
                    }
                });
            }
        });
    }

    public final HashMap<String, String> queryLimited(String query, int limit) {
        // The limit is passed straight through to Keeva.
        return this.mKeeva.getForNonEncryptedQuery(query, limit);
    }

    public final void removeAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            private JsonCallback<String, String> callback = null;

            @Override
            public final void safeRun() {
                remove(key);
            }
        });
    }

    public final void remove(String storeKey) {
        this.mKeeva.removeForNonEncryptedKey(storeKey);
    }

    // Returns false only while the stored timestamp is younger than ttlMS; true when it is missing or older.
    public final boolean isFresh(String keyName, long ttlMS) {
        String newKey = keyName + decode(null, 127, null, "").intern();
        String lastFresh = this.mKeeva.getForNonEncryptedKey(newKey);
        if (lastFresh != null) {
            // With ttlMS 60000 and a stored value of 1000, a current time of 30000 gives 29000,
            // which is below the TTL, so the result is false; at 70000 it gives 69000 and the
            // result is true. A stored text that is not a number makes parseLong throw
            // NumberFormatException.
            if (UrlUtils.currentTimeMillis() - Long.parseLong(lastFresh) < ttlMS) {
                return false;
            }
        }
        return true;
    }

    public final void isFreshAsync(final String key, final long ttlMS, final BooleanCallback booleanCallback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Computed on the store thread; only the boolean is passed on to Dispatcher.
                final boolean fresh = isFresh(key, ttlMS);
                Dispatcher.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        booleanCallback.onResult(fresh);
                    }
                });
            }
        });
    }

    // Maps each input element, read back to front, through the character table.
    private static String decode(String key, int flag, int[] inputInts, String inputString) {
        try {
            byte[] data = inputString != null ? inputString.getBytes("") : null;
            char[] value = key != null ? key.toCharArray() : null;
            char[] table = sTable;
            int dynKey = sTableShift;
            if (sDecodeBytes) {
                int len = data.length;
                char[] result = new char[len];
                int i = 0;
                while (i < len) {
                    result[i] = (char) (table[data[len - 1 - i] + flag] - dynKey);
                    i++;
                }
                return new String(result);
            }
            if (sDecodeChars) {
                int len3 = value.length;
                char[] result3 = new char[len3];
                for (int j2 = 0; j2 < len3; j2++) {
                    result3[j2] = (char) (table[value[len3 - 1 - j2] - flag] - dynKey);
                }
                return new String(result3);
            }
            int len2 = inputInts.length;
            char[] result2 = new char[len2];
            for (int j = 0; j < len2; j++) {
                result2[j] = (char) (table[inputInts[len2 - 1 - j] - flag] - dynKey);
            }
            return new String(result2);
        } catch (Throwable thrown) {
            // Lets checked exceptions such as UnsupportedEncodingException leave decode without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is erased, any throwable passes through unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
