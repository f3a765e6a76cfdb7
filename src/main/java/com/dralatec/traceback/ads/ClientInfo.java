/*
 * Holds an app key fixed at construction; DeviceInfoCollector writes it under
 * ConstantPool.APP_KEY.
 */
package com.dralatec.traceback.ads;

/** The app's identity towards the server. */
public final class ClientInfo {
    private final String appKey;

    public ClientInfo(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
