/*
 * Holds the process-wide remote configuration. getInstance lazily creates one DefaultSettings. Its
 * initialize opens a KeevaStore, seeds the base, session, event and crash settings from cached
 * JSON, and registers the event pipeline as a listener. fetchSettings clears the ready flag and
 * sends device metrics through the BackgroundRunner; SettingsCallback applies the response via
 * update and calls dispatchPending, which sets ready and notifies listeners on the main thread.
 * Getters read the merged settings JSON with fixed fallbacks. The listener lists are read and
 * changed only in runnables posted to the main-looper handler, so addListener and dispatchPending
 * do nothing until initialize has created that handler.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RemoteSettings extends BaseSettings {
    private static RemoteSettings instance;

    /**
     * Private, so any subclass must be nested here, as DefaultSettings is.
     */
    private RemoteSettings() {}

    /**
     * Synchronized so concurrent first calls still create a single DefaultSettings; every later
     * call returns that same object.
     */
    public static synchronized RemoteSettings getInstance() {
        if (instance == null) {
            instance = new DefaultSettings();
        }
        return instance;
    }

    public abstract SessionSettings getSession();

    public abstract EventSettings getEvents();

    public abstract CrashSettings getCrashes();

    public abstract void initialize(Context context, BackgroundRunner backgroundRunner, KeyProvider keyProvider, boolean debugMode);

    public abstract boolean isDebugMode();

    public abstract boolean isReady();

    public abstract boolean isRemoteEnabled();

    public abstract boolean isUploadEnabled();

    public abstract double getSampleRate();

    public abstract int getBatchSize();

    public abstract int getCacheDuration();

    public abstract List<String> getPendingKeys();

    public abstract void processEvent(ContentLoader event);

    public abstract void fetchSettings(Context context, ClientInfo clientInfo);

    public abstract void addListener(SettingsListener listener);

    static final class DefaultSettings extends RemoteSettings {
        private static char[] stringData = {};
        /**
         * Multiplied by each character's index in decode and mixed into that character.
         */
        private static long stringKey = -5997525406944532642L;
        private boolean debugMode;
        private KeyProvider keyProvider;
        private CrashSettings crashes;
        private List<SettingsListener> listeners;
        private EventSettings events;
        private List<SettingsListener> pendingListeners;
        private boolean ready;
        Handler handler;
        KeevaStore store;
        private SessionSettings session;
        private BackgroundRunner backgroundRunner;
        private final boolean defaultEnabled = true;
        /**
         * 24 hours in milliseconds is 86,400,000, which fits in an int; used when the settings
         * lack the cache duration entry.
         */
        private final int defaultCacheDuration = (int) TimeUnit.HOURS.toMillis(24L);
        /**
         * 5,000 ms fallback delay before retrying a failed fetch.
         */
        private final int defaultRetryInterval = (int) TimeUnit.SECONDS.toMillis(5L);
        /**
         * 43,200,000 ms (12 hours) fallback for the wait between a successful fetch and the next
         * one.
         */
        private final int defaultSessionTimeout = (int) TimeUnit.HOURS.toMillis(12L);
        /**
         * Fallback for getSampleRate when the settings JSON lacks the entry.
         */
        private final double defaultSampleRate = 5.0D;
        private final boolean defaultDebugMode = false;

        public DefaultSettings() {}

        @Override
        public final void initialize(Context appContext, BackgroundRunner backgroundRunner, KeyProvider keyProvider, boolean debugMode) {
            // The store is opened first because loadCachedSettings reads from it below.
            this.store = new KeevaStore(appContext, decode(0, 28, '\0').intern(), decode(28, 20, '\uf244').intern());
            this.backgroundRunner = backgroundRunner;
            this.ready = false;
            this.debugMode = debugMode;
            this.keyProvider = keyProvider;
            // Must be created before addListener at the end, which drops listeners while the
            // handler is null.
            this.handler = new Handler(Looper.getMainLooper());
            EventPipeline pipeline = new EventPipeline();
            this.eventPipeline = pipeline;
            // The three sub-settings share one pipeline and must exist before update, which
            // forwards the JSON to each of them.
            this.session = new SessionSettings(pipeline);
            this.events = new EventSettings(pipeline);
            this.crashes = new CrashSettings(pipeline);
            // Applying the cache now lets getters return the last fetched values before any fetch
            // completes; a missing or unparsable cache applies an empty object, so every getter
            // returns its fallback.
            update(loadCachedSettings());
            // Created before addListener below posts its runnable, which adds to listeners.
            this.pendingListeners = new ArrayList<>();
            this.listeners = new ArrayList<>();
            addListener(pipeline);
        }

        @Override
        public final SessionSettings getSession() {
            return this.session;
        }

        @Override
        public final EventSettings getEvents() {
            return this.events;
        }

        @Override
        public final CrashSettings getCrashes() {
            return this.crashes;
        }

        @Override
        public final boolean isDebugMode() {
            return this.debugMode;
        }

        @Override
        public final synchronized void update(JSONObject settings) {
            // Synchronized on this instance, so the initial cache load and a fetch response cannot
            // interleave; the base class takes the JSON first, then each sub-settings object
            // receives the same object.
            super.update(settings);

            this.session.update(settings);
            this.events.update(settings);
            this.crashes.update(settings);
        }

        /**
         * Synchronized together with isReady, so a value written on one thread is seen by the main
         * thread in addListener and dispatchPending.
         */
        public final synchronized void setReady(boolean ready) {
            this.ready = ready;
        }

        @Override
        public final synchronized boolean isReady() {
            return this.ready;
        }

        @Override
        public final void processEvent(ContentLoader event) {
            getEventPipeline().processEvent(event);
        }

        private JSONObject loadCachedSettings() {
            // A missing value or a parse failure yields an empty object rather than null, so
            // update always receives a JSONObject.
            String cached = this.store.getValue(decode(48, 13, '\0').intern());
            if (cached != null) {
                try {
                    return new JSONObject(cached);
                }
                catch (JSONException e) {
                    // Unparsable cache falls back to empty settings
                }
            }
            return new JSONObject();
        }

        @Override
        public final void fetchSettings(Context appContext, ClientInfo clientInfo) {
            // Clearing ready first makes listeners added during the fetch wait for dispatchPending
            // instead of being notified with the old settings.
            setReady(false);

            JSONObject metrics = new JSONObject();
            try {
                DeviceInfoCollector collector = new DeviceInfoCollector(appContext, clientInfo);

                // If building the metrics throws JSONException, the error is logged and the
                // request is still sent with an empty JSON object.
                metrics = collector.buildDeviceInfo(new JSONObject(), this.backgroundRunner.getQueue(), true, false);
            }
            catch (JSONException e) {
                LogUtils.LogError(decode(61, 19, '\u6938').intern(), decode(80, 25, '\ue394').intern(), e);
            }

            // A new callback per request; it applies the response and schedules the next fetch,
            // which continues the cycle.
            ResponseCallback callback = new SettingsCallback(this, appContext, clientInfo);

            String endpoint = decode(105, 6, '\0').intern();
            // The decoded string passes through the key provider before it is used as the request
            // endpoint.
            endpoint = this.keyProvider.decryptString(endpoint);

            this.backgroundRunner.sendRequest(endpoint, metrics, callback);
        }

        @Override
        public final List<String> getPendingKeys() {
            // Returns a fresh empty list on each call.
            return new ArrayList<>();
        }

        final synchronized void dispatchPending() {
            if (this.handler != null) {
                // Posted to the main looper so ready is set and listeners run on the same thread
                // addListener uses to change the lists. Pending listeners are notified once and
                // then cleared, while registered listeners are notified again on every dispatch.
                this.handler.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        setReady(true);
                        for (SettingsListener listener : pendingListeners) {
                            listener.onSettingsReady();
                        }
                        pendingListeners.clear();

                        for (SettingsListener listener : listeners) {
                            listener.onSettingsReady();
                        }
                    }
                });
            }
        }

        @Override
        public final void addListener(final SettingsListener listener) {
            // With no handler yet the listener is dropped. Otherwise it is registered on the main
            // thread and notified at once if settings are ready; if not, it waits for the next
            // dispatchPending.
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        listeners.add(listener);

                        if (isReady()) {
                            listener.onSettingsReady();
                        }
                    }
                });
            }
        }

        @Override
        public final boolean isRemoteEnabled() {
            // Falls back to false when the entry is missing, while isUploadEnabled below falls
            // back to true.
            return getSettings().optBoolean(decode(111, 3, '\0').intern(), false);
        }

        @Override
        public final boolean isUploadEnabled() {
            return getSettings().optBoolean(decode(117, 3, '\0').intern(), true);
        }

        @Override
        public final double getSampleRate() {
            return getSettings().optDouble(decode(114, 3, '\0').intern(), this.defaultSampleRate);
        }

        @Override
        public final int getBatchSize() {
            EventPipeline pipeline = getEventPipeline();
            // Falls back to 500 when no pipeline exists yet.
            return pipeline != null ? pipeline.getBatchSize() : 500;
        }

        @Override
        public final int getCacheDuration() {
            return getSettings().optInt(decode(120, 3, '\u2869').intern(), this.defaultCacheDuration);
        }

        public final int getRetryInterval() {
            // Read on each call, so a value applied by update takes effect for the next scheduled
            // fetch.
            return getSettings().optInt(decode(123, 3, '\0').intern(), this.defaultRetryInterval);
        }

        public final int getSessionTimeout() {
            return getSettings().optInt(decode(126, 3, '\0').intern(), this.defaultSessionTimeout);
        }

        // Adds half of the given amount to the existing entry, if the entry is present
        static void shiftByHalf(JSONObject settings, long amount) {
            // Example: an entry of 1000 with amount 301 becomes 1000 + 150 = 1150, because amount
            // / 2L truncates.
            if (settings.has(decode(129, 3, '\ub539').intern())) {
                try {
                    settings.put(decode(129, 3, '\ub539').intern(),
                            settings.optLong(decode(129, 3, '\ub539').intern()) + amount / 2L);
                }
                catch (JSONException e) {
                    // Entry is left unchanged
                }
            }
        }

        /**
         * Each output char is stringData[offset + i] XOR (i * stringKey) XOR mask, cut to 16 bits;
         * at i = 0 the key term is zero, so the first char is the stored char XOR mask. offset +
         * length must not exceed stringData.length.
         */
        static String decode(int offset, int length, char mask) {
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                chars[index] = (char) (stringData[offset + index] ^ index * stringKey ^ mask);
                index++;
            }
            return new String(chars);
        }
    }
}
