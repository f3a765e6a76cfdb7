package com.dralatec.traceback.ads;

/**
 * Keys of the creative request built by CreativeEventPayload.
 * Each value is the constant's name without its leading k, in lower case with words split by underscores.
 */
public final class TracebackConsts {
    private TracebackConsts() {
    }

    public static final String kNetBridgeTargetingCategories = "net_bridge_targeting_categories";
    public static final String kNetBridgeTargetingExcludedIds = "net_bridge_targeting_excluded_ids";
    public static final String kNetBridgeTargetingExcludedNames = "net_bridge_targeting_excluded_names";
    public static final String kNetBridgeTargetingId = "net_bridge_targeting_id";
    public static final String kNetBridgeTargetingIds = "net_bridge_targeting_ids";
    public static final String kNetBridgeTargetingKeywords = "net_bridge_targeting_keywords";
    public static final String kNetBridgeTargetingNames = "net_bridge_targeting_names";
    public static final String kNetBridgeTargetingURL = "net_bridge_targeting_url";
    public static final String kNetBridgeTargetingURLs = "net_bridge_targeting_urls";
    public static final String kRequestCreative = "request_creative";
}
