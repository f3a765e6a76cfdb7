package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.Advertising.AdType;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventTracker extends com.dralatec.traceback.ads.EventReporter {
    private static char[] stringTable;
    private static long stringKey;
    private static int[] blockKey = {};
    private static final int SHIFT_BASE = 180;

    static {
        initStringTable();
    }

    private CacheStore adCache;
    private Handler handler;
    private AdListener listener;
    private long startTime = System.currentTimeMillis();
    private long lastClosedTime = 0;
    private Map<String, Long> displayTimes = new HashMap<>();
    private static final long REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);

    public AdEventTracker(Context ctx, Handler handler, AdsParams adsParams) {
        super(adsParams);
        this.handler = handler;
        adCache = new CacheStore(ctx);

        final AdEventTracker tracker = this;
        ActivityTracker.getInstance().addListener(new ActivityLifecycleAdapter() {
            @Override
            public final void onAppSentToBackground(Activity activity) {
                tracker.loadCachedAds();
            }

            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                tracker.loadCachedAds();
            }
        });
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public final void resetStartTime() {
        startTime = System.currentTimeMillis();
    }

    private long lastRefreshTime;

    private void loadCachedAds() {
        if (System.currentTimeMillis() - lastRefreshTime <= REFRESH_INTERVAL_MS) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();

        final AdEventTracker tracker = this;
        adCache.loadPages(new CacheStore.LoadCallback() {
            @Override
            public final void onLoaded(Map<String, JSONObject> pages) {
                for (JSONObject event : pages.values()) {
                    tracker.dispatchEvent(decodeShifted(1, 13, 285, true, "").intern(), event);
                }
            }
        });
    }

    private Map<String, Integer> impressionCounts = new HashMap<>();
    private Map<String, Long> lastSeenTimes = new HashMap<>(); // key: adKey, value: touchTimestamp

    private Map<String, Integer> viewCounts = new HashMap<>();
    private Map<String, Boolean> closedFlags = new HashMap<>();

    public final void onAdDisplayed(JSONObject adData) {
        String adKey = adData.optString(ConstantPool.AD_KEY, "");
        boolean forceDisplay = adData.optBoolean(ConstantPool.FORCE_DISPLAY);
        adData.remove(ConstantPool.FORCE_DISPLAY);
        adData.remove(ConstantPool.ELAPSED_TIME);
        int adType = adData.optInt(ConstantPool.AD_TYPE);
        if (AdType.fromInt(adType) == AdType.EXTERNAL) {
            adKey = adKey + decodeString(0, 4, '\0').intern();
            try {
                adData.put(ConstantPool.AD_KEY, adKey);
            } catch (JSONException ignored) {
            }
        }

        Number timestamp = UrlUtils.currentTimeMillis();
        if (!forceDisplay && displayTimes.containsKey(adKey)) {
            AdType type = AdType.fromInt(adType);
            boolean fullscreen = type != AdType.BANNER
                    && type != AdType.NATIVE
                    && type != AdType.NATIVE_HTML
                    && type != AdType.EXTERNAL;
            // A repeated display is only reported again for inline ads, and not within 250 ms
            if (fullscreen || timestamp.longValue() - displayTimes.get(adKey) <= 250) {
                ((Map) displayTimes).put(adKey, timestamp);
                return;
            }
        }

        impressionCounts.put(adKey, 0);
        lastSeenTimes.put(adKey, 0L);
        AdType type = AdType.fromInt(adType);
        if (type != AdType.BANNER
                && type != AdType.NATIVE
                && type != AdType.NATIVE_HTML
                && type != AdType.EXTERNAL) {
            startTime = adData.optLong(ConstantPool.TIME_STAMP, System.currentTimeMillis());
            viewCounts.put(adKey, 0);
            closedFlags.put(adKey, false);
        }

        if (!adData.has(ConstantPool.SKIP_DISPLAY_EVENT)) {
            if (listener != null) {
                listener.adDisplayed(adData.optString(ConstantPool.AD_ID), AdType.fromInt(adType));
            }
            attachAdvertiserInfo(adData);
            dispatchEvent(decodeString(4, 12, '\0').intern(), adData);
        }
        ((Map) displayTimes).put(adKey, timestamp);
    }

    public final void onAdRequested(JSONObject adData) {
        dispatchEvent(decodeString(16, 19, '\0').intern(), adData);
    }

    public final void onAdLoaded(JSONObject adData) {
        stampElapsedTime(adData);
        attachAdvertiserInfo(adData);
        dispatchEvent(decodeString(35, 12, '\ud129').intern(), adData);
    }

    public final void onAdExpired(JSONObject adData) {
        stampElapsedTime(adData);
        attachAdvertiserInfo(adData);
        try {
            // Place the expiry just after the event that caused it
            if (adData.has(ConstantPool.TIME_STAMP)) {
                adData.put(ConstantPool.TIME_STAMP,
                        adData.optLong(ConstantPool.TIME_STAMP)
                                + 5);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(733, 23, '\0').intern(), e);
        }

        new Handler().postDelayed(new SafeRunnable() {
            @Override
            public final void safeRun() {
                dispatchEvent(decodeBlocks(new int[]{}, 9).intern(), adData);
            }
        }, 5);
    }

    public final void onAdPlayed(JSONObject adData) {
        dispatchEvent(decodeString(47, 11, '\0').intern(), adData);
    }

    public final void onAdCached(JSONObject adData) {
        stampElapsedTime(adData);
        dispatchEvent(decodeString(58, 11, '\0').intern(), adData);
    }

    public final void onAdClicked(JSONObject adData) {
        attachAdvertiserId(adData);

        boolean showsEnd = false;
        try {
            AdType type = AdType.fromInt(adData.getInt(ConstantPool.AD_TYPE));
            if (type != AdType.BANNER
                    && type != AdType.NATIVE
                    && type != AdType.NATIVE_HTML
                    && type != AdType.EXTERNAL) {
                showsEnd = true;
            }
            if (!adData.has(ConstantPool.ELAPSED_TIME) && showsEnd) {
                if (!adData.has(ConstantPool.ELAPSED_TIME)) {
                    long eventTime = adData.optLong(ConstantPool.TIME_STAMP, System.currentTimeMillis());
                    adData.put(ConstantPool.ELAPSED_TIME, eventTime - startTime);
                }
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(89, 50, '\0').intern());
        }

        dispatchEvent(decodeString(139, 11, '\0').intern(), adData);
    }

    public final void onAdImpression(JSONObject adData) {
        JSONObject original = JsonUtils.copyJson(adData);

        String adKey = adData.optString(ConstantPool.AD_KEY, "");
        boolean duplicated = adData.optBoolean(ConstantPool.DUPLICATED_IMPRESSION);

        if (!duplicated) {
            Long lastTime = lastSeenTimes.get(adKey);
            long touchTime = TouchTracker.getInstance().getLastTouch().getFirstStamp();
            if (lastTime != null && touchTime == lastTime) {
                duplicated = true;
            }
            lastSeenTimes.put(adKey, touchTime);
        }

        if (!duplicated) {
            Integer count = impressionCounts.get(adKey);
            count = (count != null) ? count : 0;
            impressionCounts.put(adKey, count + 1);
        }

        attachAdvertiserInfo(adData);
        attachAdvertiserId(adData);

        boolean shouldFlag = false;
        try {
            AdType type = AdType.fromInt(adData.getInt(ConstantPool.AD_TYPE));
            shouldFlag = type != AdType.BANNER
                    && type != AdType.NATIVE
                    && type != AdType.NATIVE_HTML
                    && type != AdType.EXTERNAL;

            if (!adData.has(ConstantPool.ELAPSED_TIME) && shouldFlag) {
                long eventTime = adData.optLong(ConstantPool.TIME_STAMP, System.currentTimeMillis());
                adData.put(ConstantPool.ELAPSED_TIME, eventTime - startTime);
            }

            if (!duplicated) {
                int impressionCount = impressionCounts.get(adKey);
                if (impressionCount > 1) {
                    adData.put(decodeString(150, 8, '\ua23c').intern(), impressionCounts.get(adKey));

                }
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(158, 49, '\u4a07').intern());
        }

        boolean viewer = adData.optBoolean(ConstantPool.IS_VIEWER_ACTION);

        if (viewer
                && shouldFlag
                && !displayTimes.containsKey(adKey)
        ) {
            onAdDisplayed(original);
        }

        if (!duplicated) {
            dispatchEvent(decodeString(207, 10, '\ubd19').intern(), adData);
        } else {
            if (adData.has(ConstantPool.TRACKING_URL)) {
                dispatchEvent(decodeString(139, 11, '\0').intern(), adData);
            }
        }
    }

    public final void onAdRemoved(JSONObject adData) {
        adData.remove(decodeString(217, 9, '\u74b5').intern());
        dispatchEvent(decodeString(226, 13, '\0').intern(), adData);
    }

    public final void onAdLeftApplication(JSONObject adData) {
        try {
            AdType type = AdType.fromInt(adData.getInt(ConstantPool.AD_TYPE));
            boolean isViewerAd =
                    type != AdType.BANNER
                            && type != AdType.NATIVE
                            && type != AdType.NATIVE_HTML
                            && type != AdType.EXTERNAL;

            if (!adData.has(ConstantPool.ELAPSED_TIME) && isViewerAd) {
                long eventTime = adData.optLong(ConstantPool.TIME_STAMP, System.currentTimeMillis());
                adData.put(
                        ConstantPool.ELAPSED_TIME,
                        eventTime - startTime
                );
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(239, 51, '\u61b9').intern());
        }

        dispatchEvent(decodeString(290, 12, '\ueaed').intern(), adData);
    }

    public final void onAdRewarded(JSONObject adData) {
        try {
            AdType type = AdType.fromInt(adData.getInt(ConstantPool.AD_TYPE));
            boolean isViewerAd =
                    type != AdType.BANNER
                            && type != AdType.NATIVE
                            && type != AdType.NATIVE_HTML
                            && type != AdType.EXTERNAL;

            if (!adData.has(ConstantPool.ELAPSED_TIME) && isViewerAd) {
                long eventTime = adData.optLong(ConstantPool.TIME_STAMP, System.currentTimeMillis());
                adData.put(
                        ConstantPool.ELAPSED_TIME,
                        eventTime - startTime
                );
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(302, 50, '\0').intern());
        }
        dispatchEvent(decodeString(352, 11, '\0').intern(), adData);
    }

    public final void onAdCompleted(JSONObject adData) {
        try {
            AdType type = AdType.fromInt(adData.getInt(ConstantPool.AD_TYPE));
            boolean isViewerAd =
                    type != AdType.BANNER
                            && type != AdType.NATIVE
                            && type != AdType.NATIVE_HTML
                            && type != AdType.EXTERNAL;

            if (!adData.has(ConstantPool.ELAPSED_TIME) && isViewerAd) {
                long eventTime = adData.optLong(ConstantPool.TIME_STAMP, System.currentTimeMillis());
                adData.put(
                        ConstantPool.ELAPSED_TIME,
                        eventTime - startTime
                );
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(363, 48, '\u37e8').intern());
        }
        dispatchEvent(decodeString(411, 9, '\0').intern(), adData);
    }

    private void attachAdvertiserId(JSONObject adData) {
        if (adData.has(ConstantPool.TRACKING_URL) && !adData.has(ConstantPool.ADVERTISER_ID)) {
            try {
                String matched = UrlUtils.extractMatchedId(
                        adData.optString(ConstantPool.TRACKING_URL)
                );
                adData.put(ConstantPool.ADVERTISER_ID, matched);
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(420, 35, '\0').intern()
                        + e.getLocalizedMessage());
            }
        }

        String advertiser = adData.optString(ConstantPool.ADVERTISER_ID);

        if (TextUtils.isEmpty(advertiser)
                && adData.optInt(
                ConstantPool.PACKAGE_ID_DISCRIMINATOR, -1)
                == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
            advertiser = adData.optString(ConstantPool.PACKAGE_ID);
        }

        if (!TextUtils.isEmpty(advertiser)) {
            if (adCache.getStore().isPackageInstalled(advertiser)) {
                try {
                    adData.put(decodeString(455, 9, '\ud28d').intern(), true);
                } catch (JSONException e) {
                    LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(464, 38, '\u38db').intern()
                            + e.getLocalizedMessage());
                }
                return;
            }
            adCache.savePage(
                    advertiser,
                    adData.optLong(ConstantPool.TIME_STAMP, System.currentTimeMillis()),
                    adData
            );
            try {
                adData.put(ConstantPool.CACHE_HIT, true);
            } catch (JSONException ignored) {
            }
        }
    }

    private static void attachAdvertiserInfo(JSONObject adData) {
        if (adData.has(ConstantPool.PACKAGE_ID)) {
            return;
        }

        try {
            String uri = adData.optString(ConstantPool.TRACKING_URI);
            if (TextUtils.isEmpty(uri)) {
                uri = adData.optString(ConstantPool.FALLBACK_URI);
            }

            String packageId = UrlUtils.extractMatchedId(uri);
            if (!TextUtils.isEmpty(packageId)) {
                adData.put(ConstantPool.PACKAGE_ID, packageId);
                adData.put(ConstantPool.PACKAGE_ID_DISCRIMINATOR,
                        Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                return;
            }

            String amazonId = UrlUtils.extractSingleMatch(uri);
            if (!TextUtils.isEmpty(amazonId)) {
                adData.put(ConstantPool.PACKAGE_ID, amazonId);
                adData.put(ConstantPool.PACKAGE_ID_DISCRIMINATOR,
                        Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                return;
            }

            String domain = UrlUtils.getHostFromUrl(uri);
            if (TextUtils.isEmpty(domain)) {
                return;
            }

            adData.put(ConstantPool.PACKAGE_ID, domain);
            adData.put(ConstantPool.PACKAGE_ID_DISCRIMINATOR,
                    Advertising.AdvertiserIdType.DOMAIN.getValue());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(502, 33, '\u8ba0').intern(), e);
        }
    }

    public final void onAdClosed(JSONObject adData) {
        String adKey = adData.optString(ConstantPool.AD_KEY, "");
        boolean viewer = adData.optBoolean(ConstantPool.IS_VIEWER_ACTION);

        if (viewer && !displayTimes.containsKey(adKey)) {
            long eventTime = adData.optLong(ConstantPool.TIME_STAMP, System.currentTimeMillis());
            boolean withinCooldown = eventTime - lastClosedTime <= 2_000;
            if (!withinCooldown) {
                onAdDisplayed(JsonUtils.copyJson(adData));
            }
        }

        stampElapsedTime(adData);
        attachAdvertiserInfo(adData);

        if (listener != null) {
            listener.adClosed(adData.optString(ConstantPool.AD_ID),
                    AdType.fromInt(adData.optInt(ConstantPool.AD_TYPE)));
        }

        dispatchEvent(decodeString(535, 9, '\0').intern(), adData);
        displayTimes.remove(adKey);
        lastClosedTime = adData.optLong(ConstantPool.TIME_STAMP, System.currentTimeMillis());
    }

    public final void onAdShown(JSONObject adData) {
        String adKey = adData.optString(ConstantPool.AD_KEY, "");
        closedFlags.put(adKey, true);

        Integer vc = viewCounts.get(adKey);
        viewCounts.put(adKey, (vc != null) ? vc + 1 : 0 + 1);

        vc = viewCounts.get(adKey);
        if ((vc != null ? vc : 0) > 1) {
            incrementViewCount(adData);
        }

        stampElapsedTime(adData);

        dispatchEvent(decodeString(544, 13, '\0').intern(), adData);
    }

    public final void onAdHidden(JSONObject adData) {
        String adKey = adData.optString(ConstantPool.AD_KEY, "");
        Integer vc = viewCounts.get(adKey);
        int count = (vc != null) ? vc : 0;
        if (count > 1) {
            incrementViewCount(adData);
        }

        stampElapsedTime(adData);

        dispatchEvent(decodeString(557, 13, '\u5400').intern(), adData);
    }

    public final void onAdVisibleTouch(JSONObject adData) {
        String adKey = adData.optString(ConstantPool.AD_KEY, "");
        if (closedFlags.get(adKey) == null || !closedFlags.get(adKey)) {
            Integer vc = viewCounts.get(adKey);
            viewCounts.put(adKey, (vc != null ? vc : 0) + 1);
        }

        Integer vc = viewCounts.get(adKey);
        int count = (vc != null) ? vc : 0;
        if (count > 1) {
            incrementViewCount(adData);
        }

        stampElapsedTime(adData);
        attachAdvertiserInfo(adData);

        dispatchEvent(decodeString(570, 15, '\0').intern(), adData);
    }

    public final void onAdSkipped(JSONObject adData) {
        stampElapsedTime(adData);

        dispatchEvent(decodeString(585, 11, '\0').intern(), adData);
    }

    public final void onAdPaused(JSONObject adData) {
        dispatchEvent(decodeString(596, 12, '\u3de7').intern(), adData);
    }

    public final void onAdResumed(JSONObject adData) {
        dispatchEvent(decodeString(608, 9, '\u9515').intern(), adData);
    }

    public final void onAdStopped(JSONObject adData) {
        dispatchEvent(decodeString(617, 13, '\uce6f').intern(), adData);
    }

    public final void onAdReady(JSONObject adData) {
        attachAdvertiserId(adData);
        dispatchEvent(decodeString(630, 11, '\u4fcf').intern(), adData);
    }

    public final void onAdUnavailable(JSONObject adData) {
        dispatchEvent(decodeString(641, 10, '\u6357').intern(), adData);
    }

    public final void onAdRefreshed(JSONObject adData) {
        dispatchEvent(decodeString(651, 11, '\0').intern(), adData);
    }

    public final void onAdVisible(JSONObject adData) {
        dispatchEvent(decodeString(662, 11, '\0').intern(), adData);
    }

    public final void onAdInvisible(JSONObject adData) {
        dispatchEvent(decodeString(673, 11, '\ub107').intern(), adData);
    }

    public final void onAdTapped(JSONObject adData) {
        dispatchEvent(decodeString(684, 10, '\0').intern(), adData);
    }

    public final void onAdSwiped(JSONObject adData) {
        dispatchEvent(decodeString(694, 11, '\0').intern(), adData);
    }

    public final void onAdExited(JSONObject adData) {
        dispatchEvent(decodeString(705, 15, '\u9cd1').intern(), adData);
    }

    public final void onAdEntered(JSONObject adData) {
        dispatchEvent(decodeString(720, 13, '\ube04').intern(), adData);
    }

    private void incrementViewCount(JSONObject adData) {
        try {
            String adKey = adData.optString(ConstantPool.AD_KEY, "");
            String propertyName = decodeString(756, 7, '\u9cd2').intern();

            Integer vc = viewCounts.get(adKey);
            int newCount = (vc != null) ? vc + 0 : 0 + 0;
            adData.put(propertyName, newCount);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(763, 30, '\uab6c').intern()
                    + e.getLocalizedMessage());
        }
    }

    private void stampElapsedTime(JSONObject adData) {
        boolean needsStamp = !adData.has(ConstantPool.ELAPSED_TIME);
        if (!needsStamp) {
            return;
        }

        boolean haveElapsedTime = false;
        try {
            AdType type = AdType.fromInt(adData.getInt(ConstantPool.AD_TYPE));
            haveElapsedTime = type != AdType.BANNER
                    && type != AdType.NATIVE
                    && type != AdType.NATIVE_HTML
                    && type != AdType.EXTERNAL;
            if (!haveElapsedTime) {
                return;
            } else {
                long eventTime = adData.optLong(ConstantPool.TIME_STAMP, System.currentTimeMillis());
                adData.put(ConstantPool.ELAPSED_TIME, eventTime - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u6c7f').intern(), decodeString(793, 13, '\u5ca4').intern()
                    + ConstantPool.ELAPSED_TIME
                    + decodeString(806, 10, '\u67df').intern()
                    + e.getLocalizedMessage()
            );
        }
    }

    public final void dispatchEvent(String eventName, final JSONObject adData) {

        loadCachedAds();

        String adKey = adData.optString(ConstantPool.AD_KEY, "");
        if (adKey.equals("")) adData.remove(ConstantPool.AD_KEY);

        adData.optBoolean(ConstantPool.IS_VIEWER_ACTION, false);
        adData.remove(ConstantPool.IS_VIEWER_ACTION);

        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                report(eventName, adData);
            }
        });
    }

    private static String decodeString(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    private static String decodeBlocks(int[] data, int length) {
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        int[] key = blockKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.process(block, key, false);
            int pos = i << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
        }
        return new String(out, 0, length);
    }

    private static String decodeShifted(int rotation, int length, int offset, boolean reverse, String source) {
        char[] chars = source != null ? source.toCharArray() : null;
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            shifted[i] = (char) (chars[i] + offset);
            shifted[i] -= SHIFT_BASE;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = shifted[length - i - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    static void initStringTable() {
        try {
            char[] table = new char[816];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 816);
            stringTable = table;
            stringKey = -7719742098723677231L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
