/*
 * Checks which attribution SDKs are present by asking a subclass for each one's Class, builds a
 * tracker for each SDK found plus one that is always added, and starts them all. Each tracker
 * reports events through a callback that hashes the event data and reads the last hash stored for
 * that event from the KeevaStore. It then hands off to AttributionEventCallback, which sends the
 * JSON from buildEvent through the AdsParams sender only when the hash changed. One subclass loads
 * the classes by name at run time and another refers to them directly.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AttributionInitializer {

    // Encoded string data and XOR key used by decodeText
    private static char[] stringTable = {};
    private static long stringKey = 7705336192610152519L;
    /**
     * Filled by start in a fixed order, which is also the order the trackers are started in.
     */
    private List<AttributionEvents> trackers = new ArrayList<>();
    /**
     * Key-value store holding the last data hash per event; read here through getValueAsync and
     * written by AttributionEventCallback.
     */
    KeevaStore client;
    AdsParams sender;

    public AttributionInitializer(Context context, AdsParams sender) {
        // The two store arguments come from adjoining table ranges: 27 chars at offset 0, then 26
        // at offset 27.
        this.client = new KeevaStore(context,
                decodeText(27, '\0', 0).intern(), decodeText(26, '\0', 27).intern());
        this.sender = sender;
    }

    public final void start(Context context) {
        try {
            if (hasAppsFlyer()) {
                trackers.add(new InstallDataHandler());
            }
            if (hasAdjust()) {
                trackers.add(new AttributionFetcher());
            }
            if (hasKochava()) {
                trackers.add(AttributionTracker.create());
            }
            if (hasSingular()) {
                trackers.add(new SingularModule());
            }
            if (hasTenjin()) {
                trackers.add(new TenjinInstallReporter());
            }
            if (hasYandex()) {
                trackers.add(new YandexMetricaReporter());
            }
            // Added whatever the checks find, so the list holds at least one tracker even when no
            // SDK is present.
            trackers.add(new PrefsReportSender());
            for (AttributionEvents tracker : trackers) {
                // Every tracker gets its own callback instance, but all of them share this
                // initializer's client and sender.
                tracker.start(context, new AttributionCallback() {
                    @Override
                    public final void onEvent(final String event, final Map<String, String> data, final String attributionData) {
                        // Events without data are dropped before any store lookup or send.
                        if (data == null) return;

                        // Only report when the stored hash for this event differs
                        final String hash = Integer.toHexString(data.hashCode());
                        client.getValueAsync(decodeText(14, '\0', 119).intern() + event,
                                new AttributionEventCallback(AttributionInitializer.this, hash, event, data, attributionData));
                    }
                });
            }
        } catch (Throwable th) {
            // Any Throwable during the checks or tracker starts ends the loop here. Trackers added
            // before the failure stay in the list, and later ones are never started.
            LogHelper.logWithObject(decodeText(25, '\0', 53).intern(), decodeText(30, '\0', 78).intern(), decodeText(11, '\u26f0', 108).intern(), th, null);
        }
    }

    /**
     * Builds a three-field JSON object; a JSONException is logged and the fields put so far are
     * returned. A null attributionData leaves its field out, because org.json's put with a null
     * value removes the name.
     */
    static JSONObject buildEvent(String event, Map<String, String> eventData, String attributionData) {
        JSONObject result = new JSONObject();
        try {
            result.put(decodeText(3, '\ub1fe', 168).intern(), event);
            result.put(decodeText(3, '\u3347', 171).intern(), new JSONObject(eventData));
            result.put(decodeText(4, '\u3abd', 174).intern(), attributionData);
        } catch (JSONException e) {
            LogUtils.LogError(decodeText(25, '\0', 53).intern(), decodeText(30, '\uab8a', 178).intern(), e);
        }
        return result;
    }

    /**
     * All six has-methods work this way: a Throwable from the class accessor, whether
     * ClassNotFoundException or a linkage error, counts as absent and returns false. A debug line
     * is logged in either case.
     */
    private boolean hasAppsFlyer() {
        try {
            appsFlyerClass();
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(23, '\ud61d', 208).intern());
        } catch (Throwable t) {
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(28, '\uf83d', 231).intern());
            return false;
        }
        return true;
    }

    private boolean hasAdjust() {
        try {
            adjustClass();
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(20, '\0', 259).intern());
        } catch (Throwable t) {
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(25, '\uca47', 279).intern());
            return false;
        }
        return true;
    }

    private boolean hasKochava() {
        try {
            kochavaClass();
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(21, '\u351c', 304).intern());
        } catch (Throwable t) {
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(26, '\0', 325).intern());
            return false;
        }
        return true;
    }

    private boolean hasSingular() {
        try {
            singularClass();
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(22, '\uecdb', 351).intern());
        } catch (Throwable th) {
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(27, '\0', 373).intern());
            return false;
        }
        return true;
    }

    private boolean hasTenjin() {
        try {
            tenjinClass();
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(20, '\uec38', 400).intern());
        } catch (Throwable th) {
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(25, '\ue574', 420).intern());
            return false;
        }
        return true;
    }

    private boolean hasYandex() {
        try {
            yandexClass();
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(24, '\0', 445).intern());
        } catch (Throwable t) {
            LogUtils.LogDebug(decodeText(25, '\0', 53).intern(), decodeText(29, '\uf273', 469).intern());
            return false;
        }
        return true;
    }

    /**
     * Implementations return the SDK's Class or throw; the has-methods treat any throw as absence.
     */
    protected abstract Class yandexClass() throws ClassNotFoundException;

    protected abstract Class singularClass() throws ClassNotFoundException;

    protected abstract Class adjustClass() throws ClassNotFoundException;

    protected abstract Class appsFlyerClass() throws ClassNotFoundException;

    protected abstract Class kochavaClass() throws ClassNotFoundException;

    protected abstract Class tenjinClass() throws ClassNotFoundException;

    /**
     * Repeats the presence check on every call instead of reusing start's result, then passes the
     * data to InstallDataHandler's static handle method.
     */
    public final void sendInstallData(Context context, JSONObject data) {
        try {
            if (hasAppsFlyer()) {
                InstallDataHandler.handle(context, data);
            }
        } catch (Throwable th) {
            LogHelper.logWithObject(decodeText(25, '\0', 53).intern(), decodeText(26, '\u21db', 133).intern(), decodeText(9, '\0', 159).intern(), th, null);
        }
    }

    // Decodes an obfuscated string stored in stringTable
    private static String decodeText(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Resolves each SDK class at run time with Class.forName, so an absent class shows up as
     * ClassNotFoundException for the has-methods to catch.
     */
    public static class ReflectiveSdkClasses extends AttributionInitializer {
        // Encoded class names and XOR key used by decodeClassName
        private static char[] classNameTable = {};
        private static long classNameKey = 1941573546434000408L;

        public ReflectiveSdkClasses(Context context, AdsParams sender) {
            super(context, sender);
        }

        @Override
        protected Class appsFlyerClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName(26, '\0', 0).intern());
        }

        @Override
        protected Class adjustClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName(21, '\0', 26).intern());
        }

        @Override
        protected Class kochavaClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName(24, '\0', 47).intern());
        }

        @Override
        protected Class singularClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName(25, '\uc1be', 71).intern());
        }

        @Override
        protected Class tenjinClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName(28, '\u73b4', 96).intern());
        }

        @Override
        protected Class yandexClass() throws ClassNotFoundException {
            return Class.forName(decodeClassName(32, '\ubc51', 124).intern());
        }

        // Decodes an obfuscated class name stored in classNameTable
        private static String decodeClassName(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (classNameTable[offset + i] ^ i * classNameKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Overrides every accessor with a class literal, so the inherited forName lookups never run.
     * An absent SDK then fails as NoClassDefFoundError, which the has-methods still catch as a
     * Throwable.
     */
    public static final class DirectSdkClasses extends ReflectiveSdkClasses {
        public DirectSdkClasses(Context context, AdsParams sender) {
            super(context, sender);
        }

        @Override
        protected final Class appsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class adjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class kochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class singularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class tenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class yandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }
}
