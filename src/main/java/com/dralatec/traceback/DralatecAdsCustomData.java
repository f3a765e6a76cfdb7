/*
 * A single hook that gets the network, ad type and impression and returns the JSON data to add.
 */
package com.dralatec.traceback;

import org.json.JSONObject;

/**
 * Lets the host app add its own data to each impression the SDK reports.
 */
public interface DralatecAdsCustomData {
    JSONObject getImpressionCustomData(String network, Advertising.AdType adType, JSONObject impression);
}
