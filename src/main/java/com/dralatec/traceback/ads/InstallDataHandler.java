package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Attribution from AppsFlyer: the install data the app hands over ({@link AttributionInitializer#sendInstallData})
 * is passed to every started handler, at once or when it arrives. The event is named after the SDK's class.
 */
final class InstallDataHandler implements AttributionEvents {
    private static final List<AttributionCallback> callbacks = new ArrayList<>();
    private static JSONObject installData;

    @Override
    public void start(Context context, AttributionCallback callback) {
        JSONObject data;
        synchronized (InstallDataHandler.class) {
            callbacks.add(callback);
            data = installData;
        }
        if (data != null) {
            deliver(callback, data);
        }
    }

    static void handle(Context context, JSONObject data) {
        List<AttributionCallback> targets;
        synchronized (InstallDataHandler.class) {
            installData = data;
            targets = new ArrayList<>(callbacks);
        }
        for (AttributionCallback callback : targets) {
            deliver(callback, data);
        }
    }

    private static void deliver(AttributionCallback callback, JSONObject data) {
        callback.onEvent(AppsFlyerLib.class.getName(), JsonUtils.toStringMap(data), data.toString());
    }
}
