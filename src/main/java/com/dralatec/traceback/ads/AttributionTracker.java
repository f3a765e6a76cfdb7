/*
 * start reads the attribution string synchronously and calls back at most once. A null or empty
 * string means no call, and a string that is not valid JSON is logged instead of reported.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.kochava.base.Tracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Attribution from Kochava: the attribution JSON the SDK holds, if any. The event is named after the SDK's class.
 */
final class AttributionTracker implements AttributionEvents {
    /**
     * Private, so instances come only from create().
     */
    private AttributionTracker() {
    }

    static AttributionTracker create() {
        return new AttributionTracker();
    }

    @Override
    public void start(Context context, AttributionCallback callback) {
        String attribution = Tracker.getAttribution();
        if (TextUtils.isEmpty(attribution)) {
            return;
        }
        try {
            // The callback gets both the parsed map and the raw string.
            callback.onEvent(Tracker.class.getName(), JsonUtils.toStringMap(new JSONObject(attribution)), attribution);
        } catch (JSONException e) {
            LogHelper.logSafely(Tracker.class.getName(), e.getMessage(), e, false);
        }
    }
}
