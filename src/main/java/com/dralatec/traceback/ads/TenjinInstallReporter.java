package com.dralatec.traceback.ads;

import android.content.Context;

import com.tenjin.android.Callback;
import com.tenjin.android.TenjinSDK;

import java.util.Map;

import org.json.JSONObject;

/**
 * Attribution from Tenjin: the deferred deep link data the SDK reports. The event is named after the SDK's class.
 */
final class TenjinInstallReporter implements AttributionEvents {
    @Override
    public void start(Context context, final AttributionCallback callback) {
        TenjinSDK.getInstance(context, null).getDeeplink(new Callback() {
            @Override
            public void onSuccess(boolean clickedTenjinLink, boolean isFirstSession, Map<String, String> data) {
                if (data != null) {
                    callback.onEvent(TenjinSDK.class.getName(), data, new JSONObject(data).toString());
                }
            }
        });
    }
}
