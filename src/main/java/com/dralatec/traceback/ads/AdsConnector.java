/*
 * Pairs two lifecycle calls with getters that describe the connector, from its identity to its
 * JSON payload and the version range it supports.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * What the coordinator and its tasks ask of a connector (implemented by DralatecConnector).
 */
public interface AdsConnector {
    void shutdown();

    void initialize();

    String getName();

    String getDisplayName();

    String getId();

    String getKey();

    String getKind();

    String getInfo();

    JSONObject getPayload();

    String getMinVersion();

    String getMaxVersion();

    String getSdkVersion();
}
