package com.dralatec.traceback.ads;

/** Told by RemoteSettings each time the settings are ready. */
public interface SettingsListener {
    void onSettingsReady();
}
