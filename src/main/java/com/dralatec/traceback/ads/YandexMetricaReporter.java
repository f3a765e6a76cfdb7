package com.dralatec.traceback.ads;

import android.content.Context;

import com.yandex.metrica.DeferredDeeplinkParametersListener;
import com.yandex.metrica.YandexMetrica;

import java.util.Map;

import org.json.JSONObject;

/**
 * Attribution from Yandex AppMetrica: the deferred deep link parameters the SDK reports. The event is named after
 * the SDK's class.
 */
final class YandexMetricaReporter implements AttributionEvents {
    @Override
    public void start(Context context, final AttributionCallback callback) {
        YandexMetrica.requestDeferredDeeplinkParameters(new DeferredDeeplinkParametersListener() {
            @Override
            public void onParametersLoaded(Map<String, String> parameters) {
                if (parameters != null) {
                    callback.onEvent(YandexMetrica.class.getName(), parameters, new JSONObject(parameters).toString());
                }
            }
        });
    }
}
