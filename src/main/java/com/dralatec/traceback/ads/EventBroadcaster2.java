/*
 * Sends broadcasts that carry a JSON payload plus arbitrary objects, and delivers both to
 * LocalEvent callbacks. The objects are not put in the Intent: each is kept in a static map under
 * a random UUID, and only the UUID travels as an extra. registerReceiver and unregisterReceiver
 * keep a per-action count of registered receivers. stashValue copies that count into a per-key
 * pending count, and each receiver decrements it, so a value is dropped once the expected
 * receivers have read it. A receiver must therefore be registered before the broadcast for its
 * objects to be kept; all three maps are guarded by the class lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBroadcaster2 {
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int charOffset;
    private static int lengthOffset;
    private static int indexOffset;
    /**
     * Objects waiting to be read by receivers, keyed by the UUID string sent in the Intent.
     */
    private static Map<String, Object> pendingValues = new HashMap<>();
    /**
     * Number of currently registered receivers per action, read when a value is stashed.
     */
    private static Map<String, Integer> receiverCounts = new HashMap<>();
    /**
     * Remaining readers per stashed value, keyed by action, separator and UUID.
     */
    private static Map<String, Integer> pendingCounts = new HashMap<>();

    static {
        initDecryptionTables();
    }

    /**
     * Extras are numbered from 0 with no gaps because the receiver stops at the first missing
     * index; two params become extraKeyPrefix+"0" and extraKeyPrefix+"1", and null params give the
     * callback an empty array.
     */
    public static void broadcastEvent(Context ctx, String intentAction, JSONObject payload, Object... params) {
        Intent intent = new Intent(intentAction)
                .putExtra(ConstantPool.payloadExtraKey, payload.toString());
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                intent.putExtra(ConstantPool.extraKeyPrefix + i, stashValue(params[i], intentAction));
            }
        }
        EventBroadcaster.getInstance(ctx).sendBroadcast(intent);
    }

    /**
     * Always returns a fresh UUID, but stores the value only if the action has at least one
     * registered receiver; otherwise the receiver's lookup yields null for that position.
     */
    private static synchronized String stashValue(Object value, String action) {
        String key = UUID.randomUUID().toString();
        Integer count = receiverCounts.get(action);
        if (count != null && count > 0) {
            pendingValues.put(key, value);
            pendingCounts.put(action + decryptString(-1270525931, -1228682527, (byte) -69, (short) -40, -32).intern() + key,
                    count);
        }
        return key;
    }

    /**
     * Reads without removing, so several receivers of one action can each get the same object;
     * removal is left to onReceive.
     */
    private static synchronized Object takeValue(String key) {
        return key != null ? pendingValues.get(key) : null;
    }

    public static void registerReceiver(Context ctx, String intentAction, final LocalEvent callback) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            private static char[] cipherChars = {};
            private static long cipherKey = 8479892079334842878L;

            @Override
            public final void onReceive(Context context, Intent intent) {
                String separator = decryptMessage(1, '\0', 84).intern();
                String tag = decryptMessage(32, '\0', 0).intern();
                LogUtils.LogDebug(tag, decryptMessage(15, '\0', 32).intern() + intent.getAction()
                        + decryptMessage(13, '\u4402', 47).intern() + intent.getExtras());

                JSONObject payload = new JSONObject();
                List<String> keys = new ArrayList<>();
                List<Object> params = new ArrayList<>();

                // On a JSONException the payload stays empty and params may be partial, yet the
                // callback below still runs.
                try {
                    String payloadStr = intent.getStringExtra(ConstantPool.payloadExtraKey);
                    if (payloadStr != null) {
                        payload = new JSONObject(payloadStr);
                    }

                    String key;
                    for (int i = 0; (key = intent.getStringExtra(ConstantPool.extraKeyPrefix + i)) != null; i++) {
                        keys.add(key);
                        Object val = takeValue(key);
                        params.add(val);
                        LogUtils.LogDebug(tag, decryptMessage(13, '\0', 60).intern() + val
                                + decryptMessage(11, '\u1099', 73).intern() + key);
                    }

                    // A stashed value is released once every receiver counted at stash time has taken it.
                    synchronized (EventBroadcaster2.class) {
                        // A key with no pending count, or a count of 1, is removed outright;
                        // otherwise the count drops by one, e.g. a count of 2 becomes 1 for the
                        // first receiver and is removed by the second.
                        for (String k : keys) {
                            Integer count = pendingCounts.get(intent.getAction() + separator + k);
                            if (count == null || count == 1) {
                                pendingValues.remove(k);
                                pendingCounts.remove(intentAction + separator + k);
                            } else {
                                pendingCounts.put(intentAction + separator + k, count - 1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    LogUtils.LogError(tag, decryptMessage(39, '\u98a5', 85).intern() + intentAction);
                    LogUtils.LogError(tag, decryptMessage(8, '\0', 124).intern() + e.getLocalizedMessage());
                }

                try {
                    // Any Throwable from the callback is caught and only logged, so it never
                    // leaves onReceive.
                    callback.onEvent(payload, params.toArray());
                } catch (Throwable e) {
                    try {
                        String cleanAction = intentAction;
                        // The separator is one character long, so indexOf + 1 drops everything up
                        // to and including its first occurrence for the log text.
                        if (cleanAction.contains(separator)) {
                            cleanAction = cleanAction.substring(cleanAction.indexOf(separator) + 1);
                        }
                        LogHelper.logWithException(tag, decryptMessage(21, '\ub63b', 132).intern() + intentAction,
                                decryptMessage(6, '\u2f22', 153).intern() + cleanAction
                                        + decryptMessage(1, '\0', 159).intern(), e);
                        LogUtils.LogError(tag, decryptMessage(21, '\ub63b', 132).intern() + cleanAction);
                        LogUtils.LogError(tag, decryptMessage(8, '\u1fac', 160).intern(), e);
                    } catch (Exception ignore) {
                    }
                }
            }

            // Decodes an obfuscated string literal.
            private static String decryptMessage(int length, char mask, int offset) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (int) (cipherChars[offset + i] ^ i * cipherKey ^ mask);
                }
                return new String(chars);
            }
        };

        // The callback keeps its receiver so unregisterReceiver can later find and remove it.
        callback.setBroadcastReceiver(receiver);
        EventBroadcaster.getInstance(ctx).registerReceiver(receiver, new IntentFilter(intentAction));

        // Counted after registration; stashValue reads this count, so broadcasts sent before this
        // point keep no objects for this receiver.
        synchronized (EventBroadcaster2.class) {
            Integer count = receiverCounts.get(intentAction);
            if (count == null) {
                count = 0;
            }
            receiverCounts.put(intentAction, count + 1);
        }
    }

    /**
     * The filters recorded for the receiver are read first, and the first action of each filter
     * has its count lowered; registerReceiver builds each filter with a single action.
     */
    public static void unregisterReceiver(Context ctx, LocalEvent callback) {
        EventBroadcaster broadcaster = EventBroadcaster.getInstance(ctx);
        List<IntentFilter> filters;
        synchronized (broadcaster.receiverFilters) {
            filters = broadcaster.receiverFilters.get(callback.getBroadcastReceiver());
        }
        broadcaster.unregisterReceiver(callback.getBroadcastReceiver());
        synchronized (EventBroadcaster2.class) {
            for (int i = 0; filters != null && i < filters.size(); i++) {
                String action = filters.get(i).getAction(0);
                receiverCounts.put(action, receiverCounts.get(action) - 1);
            }
        }
    }

    // Decodes an obfuscated string literal.
    private static String decryptString(int index, int firstChar, byte mask, short delta, int length) {
        StringBuilder builder = new StringBuilder();
        // The character count is length plus lengthOffset; a result of -1 means the count is read
        // from the table instead. Each following character adds (table entry + delta) XOR mask to
        // the previous one, walking the table backwards.
        int count = length + lengthOffset;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[indexOffset + index] + lengthOffset);
            } else {
                count = (short) (shortTable[indexOffset + index] + lengthOffset);
            }
        }
        if (count > 0) {
            int position = index + count - 2 + indexOffset + (fromTable ? 1 : 0);
            char c = (char) (firstChar + charOffset);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[position] + delta);
                } else {
                    step = (short) (shortTable[position] + delta);
                }
                position--;
                c += step ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Run from the static initializer so the tables and offsets are set before decryptString is
     * first called.
     */
    static void initDecryptionTables() {
        byteTable = new byte[]{-30};
        charOffset = 1228682585;
        lengthOffset = 31;
        indexOffset = 1270525931;
    }
}
