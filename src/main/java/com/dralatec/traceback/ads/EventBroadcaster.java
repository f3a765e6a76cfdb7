/*
 * Delivers Intents to receivers inside the process, with no system broadcast involved. Receivers
 * register with IntentFilters, and each filter is indexed by every action it lists. sendBroadcast
 * matches an Intent against the entries for its action, queues the matches as a PendingBatch, and
 * posts one message to a main-looper Handler. That Handler drains every queued batch and calls
 * onReceive on the main thread. Both maps and the pending queue are guarded by the receiverFilters
 * monitor, and unregisterAll turns sending off until enable is called.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class EventBroadcaster {
    /**
     * Application context from getInstance; it is handed to every onReceive call.
     */
    final Context context;
    /**
     * Each receiver maps to every filter it registered, in registration order and including
     * duplicates. This map also serves as the lock for all shared state.
     */
    final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiverFilters;
    /**
     * Each action maps to the entries whose filter lists it. A filter with several actions puts
     * the same ReceiverEntry object in several lists.
     */
    private final HashMap<String, ArrayList<ReceiverEntry>> receiversByAction;
    /**
     * sendBroadcast appends to this queue and the Handler empties it; both touch it only while
     * holding receiverFilters.
     */
    final ArrayList<PendingBatch> pendingBatches;
    private final Handler handler;
    /**
     * Starts true. While it is false, sendBroadcast returns false without matching or queuing
     * anything.
     */
    private boolean enabled;
    private static final Object lock = new Object();
    private static EventBroadcaster instance;

    private EventBroadcaster(Context context) {
        this.enabled = true;
        this.receiverFilters = new HashMap();
        this.receiversByAction = new HashMap();
        this.pendingBatches = new ArrayList();
        this.context = context;
        // Bound to the main looper, so receivers run on the main thread whichever thread called
        // sendBroadcast.
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                if(msg.what != BROADCAST_MESSAGE) {
                    super.handleMessage(msg);
                } else {
                    // Repeats until the queue is empty, so batches queued while receivers run,
                    // including by receivers themselves, go out in this same message.
                    while(true) {
                        PendingBatch[] batches;
                        synchronized (EventBroadcaster.this.receiverFilters) {
                            int N = EventBroadcaster.this.pendingBatches.size();
                            if (N <= 0) {
                                return;
                            }

                            // The queue is copied and cleared under the lock, but delivery happens
                            // after the lock is released, so other threads can keep queuing while
                            // receivers run.
                            batches = new PendingBatch[N];
                            EventBroadcaster.this.pendingBatches.toArray(batches);
                            EventBroadcaster.this.pendingBatches.clear();
                        }

                        for(int i = 0; i < batches.length; ++i) {
                            PendingBatch batch = batches[i];

                            for(int j = 0; j < batch.receivers.size(); ++j) {
                                // Every receiver in a batch gets the same Intent object, in the
                                // order its entry sat in the action's list.
                                batch.receivers.get(j).receiver.onReceive(EventBroadcaster.this.context, batch.intent);
                            }
                        }
                    }
                }
            }
        };
    }

    private static final int BROADCAST_MESSAGE = 1;

    /**
     * Creates the single instance on the first call, holding the application context. Later calls
     * return that instance and do not use their context argument.
     */
    public static EventBroadcaster getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new EventBroadcaster(context.getApplicationContext());
            }

            return instance;
        }
    }

    public final synchronized void enable() {
        this.enabled = true;
    }

    /**
     * Sets enabled to false first, then removes every receiver. The keys are iterated from a copy
     * because unregisterReceiver removes from receiverFilters itself.
     */
    public final synchronized void unregisterAll() {
        this.enabled = false;
        synchronized (this.receiverFilters) {
            HashMap copy = new HashMap(this.receiverFilters);
            Iterator iterator = copy.keySet().iterator();

            while (iterator.hasNext()) {
                BroadcastReceiver receiver = (BroadcastReceiver) iterator.next();
                this.unregisterReceiver(receiver);
            }

        }
    }

    /**
     * Adds one ReceiverEntry under each action in the filter. Registering the same receiver twice
     * creates two entries, so it is called twice per matching broadcast. A filter with no actions
     * is recorded but can never match.
     */
    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (this.receiverFilters) {
            ReceiverEntry entry = new ReceiverEntry(filter, receiver);
            ArrayList<IntentFilter> filters = this.receiverFilters.get(receiver);
            if (filters == null) {
                filters = new ArrayList(1);
                this.receiverFilters.put(receiver, filters);
            }

            filters.add(filter);
            int i = 0;

            for (int N = filter.countActions(); i < N; ++i) {
                String action = filter.getAction(i);
                ArrayList<ReceiverEntry> entries = this.receiversByAction.get(action);
                if (entries == null) {
                    entries = new ArrayList(1);
                    this.receiversByAction.put(action, entries);
                }

                entries.add(entry);
            }

        }
    }

    /**
     * Drops the receiver's filter list, then removes every entry for this receiver, compared by
     * identity, from each of those filters' actions. An unregistered receiver is a no-op.
     */
    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized(this.receiverFilters) {
            ArrayList filters = this.receiverFilters.remove(receiver);
            if(filters != null) {
                int filterIndex = 0;

                for (int filterCount = filters.size(); filterIndex < filterCount; ++filterIndex) {
                    IntentFilter filter = (IntentFilter) filters.get(filterIndex);

                    for (int actionIndex = 0; actionIndex < filter.countActions(); ++actionIndex) {
                        String action = filter.getAction(actionIndex);
                        ArrayList entries = this.receiversByAction.get(action);
                        if (entries != null) {
                            int entryIndex;
                            for (entryIndex = 0; entryIndex < entries.size(); ++entryIndex) {
                                if (((ReceiverEntry) entries.get(entryIndex)).receiver == receiver) {
                                    entries.remove(entryIndex);
                                    // Steps back so the element shifted into the freed slot is
                                    // checked too. For [A, A, B], removing A at 0 gives [A, B],
                                    // the index returns to 0, and the second A goes as well.
                                    --entryIndex;
                                }
                            }

                            // Empty lists are dropped so the map only holds actions that still
                            // have receivers.
                            if (entries.size() <= 0) {
                                this.receiversByAction.remove(action);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns true only when at least one entry matched and a batch was queued. It returns false
     * when disabled, when no receivers exist for the action, or when nothing matched. Delivery
     * happens later, on the Handler.
     */
    public final boolean sendBroadcast(Intent intent) {
        String tag = decodeString(21, '\0', 0).intern();
        if(!this.enabled) {
            return false;
        } else {
            synchronized (this.receiverFilters) {
                String action = intent.getAction();
                // These values are computed once and passed to each filter's match call.
                String resolvedType = intent.resolveTypeIfNeeded(this.context.getContentResolver());
                Uri data = intent.getData();
                String scheme = intent.getScheme();
                Set categories = intent.getCategories();
                // Verbose logging happens only when the Intent carries FLAG_DEBUG_LOG_RESOLUTION.
                boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
                if (debug) {
                    Log.v(tag, decodeString(15, '\0', 21).intern() + resolvedType + decodeString(8, '\0', 36).intern()
                            + scheme + decodeString(11, '\0', 44).intern() + intent);
                }

                ArrayList entries = this.receiversByAction.get(intent.getAction());
                if (entries != null) {
                    if (debug) {
                        Log.v(tag, decodeString(13, '\ub098', 55).intern() + entries);
                    }

                    ArrayList matches = null;

                    for (int entryIndex = 0; entryIndex < entries.size(); ++entryIndex) {
                        ReceiverEntry entry = (ReceiverEntry) entries.get(entryIndex);
                        if (debug) {
                            Log.v(tag, decodeString(24, '\0', 68).intern() + entry.filter);
                        }

                        // Entries already collected during this call are skipped, so an entry
                        // listed twice under one action is queued once.
                        if (entry.queued) {
                            if (debug) {
                                Log.v(tag, decodeString(31, '\ub544', 92).intern());
                            }
                        } else {
                            // IntentFilter.match returns a non-negative category/quality code on
                            // success and a negative NO_MATCH_* constant on failure.
                            int match = entry.filter.match(action, resolvedType, scheme, data, categories, tag);
                            String outcome;
                            if (match >= 0) {
                                if (debug) {
                                    outcome = Integer.toHexString(match);
                                    Log.v(tag, decodeString(27, '\0', 123).intern() + outcome);
                                }

                                if (matches == null) {
                                    matches = new ArrayList();
                                }

                                matches.add(entry);
                                entry.queued = true;
                            } else if (debug) {
                                outcome = match != IntentFilter.NO_MATCH_DATA ? (match != IntentFilter.NO_MATCH_TYPE ? (match != IntentFilter.NO_MATCH_CATEGORY ? (match != IntentFilter.NO_MATCH_ACTION ? decodeString(14, '\0', 172).intern() : decodeString(6, '\uf4c4', 150).intern()) : decodeString(8, '\ufa44', 156).intern()) : decodeString(4, '\0', 168).intern()) : decodeString(4, '\u1c4d', 164).intern();
                                Log.v(tag, decodeString(24, '\uec60', 186).intern() + outcome);
                            }
                        }
                    }

                    // The queued flags are cleared before returning so the next sendBroadcast
                    // starts with every entry unmarked.
                    if (matches != null) {
                        int i;
                        for (i = 0; i < matches.size(); ++i) {
                            ((ReceiverEntry) matches.get(i)).queued = false;
                        }

                        this.pendingBatches.add(new PendingBatch(intent, matches));
                        // At most one message waits at a time; the Handler's loop empties every
                        // batch queued before it runs.
                        if (!this.handler.hasMessages(BROADCAST_MESSAGE)) {
                            this.handler.sendEmptyMessage(BROADCAST_MESSAGE);
                        }

                        return true;
                    }
                }

                 return false;
            }
        }
    }





    /**
     * One registration: a filter paired with its receiver. queued is scratch state that is set and
     * cleared within a single sendBroadcast.
     */
    static final class ReceiverEntry {
        private static int charOffset = 116;
        final IntentFilter filter;
        final BroadcastReceiver receiver;
        boolean queued;

        ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }

        @Override
        public final String toString() {
            // Used when the debug log prints the entry list.
            StringBuilder builder = new StringBuilder(128);
            builder.append(decode("", true, 1, 9, 220).intern());
            builder.append(this.receiver);
            builder.append(decode("", true, 4, 8, 208).intern());
            builder.append(this.filter);
            builder.append(decode("", false, 1, 1, 241).intern());
            return builder.toString();
        }

        // Shifts, rotates and optionally reverses the characters of an obfuscated string.
        private static String decode(String encoded, boolean reverse, int rotation, int length, int base) {
            // Each output character is the source character plus base minus charOffset; the result
            // is then rotated and optionally reversed.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (source[i] + base);
                decoded[i] -= charOffset;
            }
            // Rotates left by rotation places. With length 4 and rotation 1, split is 3, so
            // [a,b,c,d] becomes [b,c,d,a].
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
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
            return new String(result);
        }

    }

    /**
     * One queued delivery: the Intent plus a list of matched entries that is built fresh for each
     * send.
     */
    static final class PendingBatch {
        final Intent intent;
        final ArrayList<EventBroadcaster.ReceiverEntry> receivers;

        PendingBatch(Intent intent, ArrayList<ReceiverEntry> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }

    private static int stateIndex = 1, stateSeed = 0;

    private static long decodeKey;

    private static char[] decodeTable;

    // Decodes an obfuscated string from the shared character table.
    private static String decodeString(final int encodedLength, final char keyMask, final int offset) {
        // stateIndex and stateSeed change here but are not read when building the result.
        stateSeed = (stateIndex + 25) % 128;

        final char[] decoded = new char[encodedLength];

        int i = 0;
        while (i < encodedLength) {
            // Each character is the table value XOR the low 16 bits of i*decodeKey XOR keyMask. At
            // i = 0 the key term is 0, so only the mask applies.
            decoded[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ keyMask);
            i = 1 + i;

            stateIndex = (stateSeed + 65) % 128;
        }

        final String res = new String(decoded);

        stateIndex = (stateSeed + 105) % 128;
        return res;
    }

    /**
     * Called from the static initializer, so the table and key are set before any decodeString
     * call.
     */
    static void initDecodeTables() {
        decodeTable = new char[] {};
        decodeKey = -6466749015935015259L;
    }

    static {
        initDecodeTables();

        int state = stateSeed + 63;
        stateIndex = state % 128;

        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
