/*
 * buildDeviceInfo fills a caller-supplied JSONObject with the app key, the connection state and,
 * on request, package details and the uid. The context and ClientInfo are fixed at construction,
 * so every call describes the same app.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the description of the app and device sent with each settings request. Its keys are
 * in ConstantPool.
 */
final class DeviceInfoCollector {
    private final Context context;
    private final ClientInfo clientInfo;

    DeviceInfoCollector(Context context, ClientInfo clientInfo) {
        this.context = context;
        this.clientInfo = clientInfo;
    }

    /**
     * Writes into the object it is given and returns that same object. A JSONException from put
     * propagates to the caller, and a null app key leaves APP_KEY absent, since JSONObject.put
     * with a null value removes the name.
     */
    JSONObject buildDeviceInfo(JSONObject info, NetworkReceiver network, boolean withAppInfo, boolean withUid) throws JSONException {
        info.put(ConstantPool.APP_KEY, clientInfo.getAppKey());
        info.put(ConstantPool.CONNECTED_KEY, network.isConnected());
        if (withAppInfo) {
            AppInfoHelper.addPackageInfo(context, info);
        }
        if (withUid) {
            info.put(ConstantPool.UID_KEY, new InstalledApps(context).getUid());
        }
        return info;
    }
}
