/*
 * Keeps Envelope records as JSON strings in a KeevaStore, each under this cache's key followed by
 * the envelope id, and reads, counts and deletes them. Every store operation is posted to
 * KeevaStore's handler, and results reach callers through Dispatcher.dispatch, never as return
 * values. store writes only while the stored count is at most maxSize, and loading turns each
 * stored JSON string back into an Envelope, skipping entries that fail to parse. Private static
 * helpers derive key suffixes, JSON field names and log text from ciphered char data, and the
 * static counters touched throughout only feed the parity branches that test them.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordCache {
    // Counter pairs driving the trap branches below: each "state" counter stays odd and
    // each "flip" counter stays even, so the trap statements are never reached.
    static int flipCounter;
    /**
     * Combined by XOR into every char that decrypt produces, together with saltIndex and xorKey.
     */
    private static long salt = -6262350540593027472L;
    static int stateCounter = 1;
    private static int saltIndex;
    private static char xorKey;

    // Key material and counters for the strings decoded while loading records
    private static char loadKeyC = '\u1588';
    private static char loadKeyD = '\uac3f';
    private static int loadFlip;
    private static int loadState = 1;
    private static char loadKeyA = '\ua0a9';
    private static char loadKeyB = '\u8cb0';

    // Key material and counters for the strings decoded while storing records
    private static int storeState = 1;
    private static int storeFlip;
    private static long storeKey = 4852051732998332424L;

    // Key material and counters for the strings decoded while counting records
    private static int countState = 1;
    private static int countFlip;
    private static char[] countTable = {'\u918d'};
    private static long countKey = 7397788910131686628L;

    private boolean ready = false;
    String prefix = "";
    /**
     * Prefix of every storage key this cache reads and writes; entries live at key plus envelope
     * id.
     */
    String key = "";
    /**
     * Upper bound on the stored count checked before each write; the constructor always sets it to
     * 10000.
     */
    int maxSize = 0;
    /**
     * The store every operation goes through; it is only touched inside runnables posted to
     * KeevaStore's handler.
     */
    KeevaStore context;

    public interface CountCallback {
        void onCountLoaded(int count);
    }

    public interface ListCallback {
        void onRecordsLoaded(List<Envelope> records);
    }

    /**
     * maxSize is not a parameter and is fixed at 10000 whatever the arguments.
     */
    public RecordCache(String prefix, String key, KeevaStore context) {
        this.key = key;
        this.maxSize = 10000;
        this.prefix = prefix;
        this.context = context;
    }

    public final void loadRecords(final int limit, final ListCallback callback) {
        KeevaStore.getHandler().post(new SafeRunnable() {
            public final void safeRun() {
                final List<Envelope> records = new ArrayList<>();
                // Only the values of the limited query are used; their storage keys are dropped.
                Collection<String> limitedRecords = RecordCache.this.context.queryLimited(RecordCache.this.key + decodeLoadString("").intern(), limit).values();
                for (String record : limitedRecords) {
                    try {
                        JSONObject json = new JSONObject(record);
                        // Each Envelope is built from a nested JSON object and a string field of
                        // the same stored record, with the flag set to true.
                        records.add(new Envelope(json.getJSONObject(decodeLoadString("").intern()), true, json.getString(decodeLoadString("").intern())));
                    } catch (Exception e) {
                        // A record that fails to parse is logged in full and skipped, so one bad
                        // entry does not lose the rest of the batch.
                        LogUtils.LogError(RecordCache.this.getLogTag(), new StringBuilder().append(decodeLoadString("").intern()).append(record).toString());
                        continue;
                    }
                    int i = loadState + 103;
                    loadFlip = i % 128;
                }
                Dispatcher.dispatch(new SafeRunnable() {
                    public final void safeRun() {
                        callback.onRecordsLoaded(records);
                    }
                });
            }

            // When the load throws, the caller still gets a callback, with an empty list instead
            // of partial results.
            public final void onThrowableCaught(Throwable throwable) {
                super.onThrowableCaught(throwable);
                Dispatcher.dispatch(new SafeRunnable() {
                    public final void safeRun() {
                        callback.onRecordsLoaded(new ArrayList<Envelope>());
                    }
                });
                int i = loadState + 55;
                loadFlip = i % 128;
            }
        });
        int i = stateCounter + 67;
        flipCounter = i % 128;
        if (!(i % 2 == 0)) {
            int length = ((Object[]) null).length;
        }
    }

    public final void count(final CountCallback callback) {
        KeevaStore.getHandler().post(new SafeRunnable() {
            public final void safeRun() {
                // The count comes from countNonEncrypted under the key plus a decoded suffix, and
                // is handed to the callback through Dispatcher.
                final int count = RecordCache.this.context.countNonEncrypted(RecordCache.this.key + decodeCountString(1, '\u91a7', 0).intern());
                Dispatcher.dispatch(new SafeRunnable() {
                    public final void safeRun() {
                        callback.onCountLoaded(count);
                    }
                });
                int i = countState + 43;
                countFlip = i % 128;
            }
        });
        int i = stateCounter + 63;
        flipCounter = i % 128;
    }

    public final void store(final Envelope envelope, final Runnable callback) {
        KeevaStore.getHandler().post(new SafeRunnable() {
            public final void safeRun() {
                int i = storeFlip + 59;
                storeState = i % 128;
                // Writes proceed while the count is at most maxSize: with 10000 stored a record is
                // still written, with 10001 it is skipped, yet the callback below still runs.
                if (RecordCache.this.context.countNonEncrypted(RecordCache.this.key + decodeStoreString("").intern()) <= RecordCache.this.maxSize) {
                    String key = RecordCache.this.key + envelope.getId();
                    // The key is this.key plus the id, so it is empty only when both parts are
                    // empty.
                    if (TextUtils.isEmpty(key)) {
                        LogUtils.LogError(RecordCache.this.getLogTag(), decodeStoreString("").intern());
                        int j = storeState + 47;
                        storeFlip = j % 128;
                        return;
                    }
                    String json;
                    try {
                        json = envelope.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    int j = storeState + 89;
                    storeFlip = j % 128;
                    LogUtils.LogDebug(RecordCache.this.getLogTag(), decodeStoreString("").intern(), json);
                    RecordCache.this.context.put(key, json);
                    if (j % 2 != 0) {
                        int trap = 53 / 0;
                    }
                }
                // Reached both after a write and when the cap skipped the write; a null callback
                // is allowed.
                if (callback != null) {
                    Dispatcher.dispatch(callback);
                }
            }
        });
        int i = flipCounter + 123;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static Envelope fromJson(JSONObject json) {
        Envelope envelope = new Envelope(json);
        int i = stateCounter + 33;
        flipCounter = i % 128;
        if ((i % 2 != 0 ? 'Z' : Float.MAX_VALUE) != Float.MAX_VALUE) {
            int trap = 30 / 0;
        }
        return envelope;
    }

    /**
     * The tag is a decoded prefix, then this cache's prefix, then a decoded suffix.
     */
    private String getLogTag() {
        return new StringBuilder().append(decrypt("", "", -846511034, '\0', "").intern()).append(this.prefix).append(decrypt("", "", -1596123479, '\u4bca', "").intern()).toString();
    }

    // Decodes an obfuscated string: the last argument seeds the mixing state, the second one the round key.
    static String decrypt(String inputString, String key, int l, char c, String outputString) {
        char[] outputStringCharArray = null;
        char[] keyCharArray = null;
        char[] inputStringCharArray = null;
        if (outputString != null) {
            int i = stateCounter + 39;
            flipCounter = i % 128;
            outputStringCharArray = outputString.toCharArray();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        if (key != null) {
            keyCharArray = key.toCharArray();
        }
        if (inputString != null) {
            int i = flipCounter + 125;
            stateCounter = i % 128;
            inputStringCharArray = inputString.toCharArray();
        }
        // The clones keep the mixing state local to one call; c is XORed into the first state char
        // and l is added to the third round-key char.
        char[] intArray = (char[]) outputStringCharArray.clone();
        char[] intArray2 = (char[]) keyCharArray.clone();
        intArray[0] = (char) (intArray[0] ^ c);
        intArray2[2] = (char) (intArray2[2] + l);
        int length = inputStringCharArray.length;
        char[] dArray = new char[length];
        // For each char, ByteMixer.mix advances the state using the index, and the output is the
        // input char XORed with state word (i + 3) % 4 and the static values, cut to 16 bits; for
        // example i = 0 uses word 3 and i = 1 uses word 0.
        for (int i = 0; i < length; i++) {
            ByteMixer.mix(intArray, intArray2, i);
            dArray[i] = (char) (inputStringCharArray[i] ^ intArray[(i + 3) % 4] ^ salt ^ saltIndex ^ xorKey);
        }
        String string = new String(dArray);
        int i2 = flipCounter + 71;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length2 = ((Object[]) null).length;
        }
        return string;
    }

    // Decodes a string stored as enciphered char pairs; the first decoded char holds the length.
    private static String decodeLoadString(String s) {
        char[] chars = null;
        if (s != null) {
            int i = loadFlip + 55;
            loadState = i % 128;
            chars = s.toCharArray();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        // Chars are deciphered two at a time with the four fixed load keys, and each pair is
        // written back to the same two positions.
        for (int i = 0; i < chars.length; i += 2) {
            int j = loadState + 75;
            loadFlip = j % 128;
            pair[0] = chars[i];
            int next = i + 1;
            pair[1] = chars[next];
            CharPairCipher.decipher(pair, loadKeyA, loadKeyB, loadKeyC, loadKeyD);
            decoded[i] = pair[0];
            decoded[next] = pair[1];
        }
        char length = decoded[0];
        // For example a leading char of 5 yields decoded chars 1 to 5, and anything past them is
        // ignored.
        return new String(decoded, 1, length);
    }

    // Decodes a string whose first four chars are a key prefix that is dropped from the result.
    private static String decodeStoreString(String s) {
        char[] chars = null;
        int i = storeState + 47;
        storeFlip = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (s != null) {
            chars = s.toCharArray();
        }
        // After the seeded transform, each char from index 4 on is XORed with one of the first
        // four chars in turn (j % 4) and with (j - 4) times storeKey; for example j = 5 uses char
        // 1 and storeKey once.
        char[] decoded = SeededCipher.transform(storeKey, chars);
        for (int j = 4; j < decoded.length; j++) {
            int k = storeFlip + 61;
            storeState = k % 128;
            decoded[j] = (char) (decoded[j] ^ decoded[j % 4] ^ (j - 4) * storeKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Reads length chars of countTable from offset and XORs each with j times countKey and the
     * mask; with length 1 and offset 0 the countKey term is zero, so only countTable[0] and the
     * mask count.
     */
    private static String decodeCountString(int length, char mask, int offset) {
        int i = countState + 51;
        countFlip = i % 128;
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            int k = countFlip + 83;
            countState = k % 128;
            chars[j] = (char) (countTable[offset + j] ^ j * countKey ^ mask);
            int m = countFlip + 123;
            countState = m % 128;
        }
        return new String(chars);
    }

    /**
     * Deletes the entry at key plus envelope id on the store handler, with no callback to report
     * completion.
     */
    public final void remove(final Envelope envelope) {
        KeevaStore.getHandler().post(new SafeRunnable() {
            public final void safeRun() {
                RecordCache.this.context.remove(RecordCache.this.key + envelope.getId());
            }
        });
        int i = stateCounter + 13;
        flipCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 13 / 0;
        }
    }
}
