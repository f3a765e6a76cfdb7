/*
 * The non-null keys are compile-time constants that are copied into every class using them, so a
 * changed value takes effect only where callers are recompiled. Several of these strings are
 * shared with other key classes: AD_KEY is EventKeys.ID, AD_TYPE matches
 * EventConstants.KEY_AD_TYPE and EventKeys.AD_TYPE, ADVERTISER_ID matches EventKeys.ADVERTISER_ID,
 * and AD_ID is also EventKeys.SOURCE. Payloads built through any of these classes therefore agree
 * on those keys.
 */
package com.dralatec.traceback.ads;

/**
 * The JSON and intent keys the code shares; each named key is its own name in lower case, except
 * AD_ID: the tracker hands the AdListener the network under it, so it is the connectors' network
 * key (EventConstants.KEY_NETWORK).
 * The decodedString keys are hidden strings and stay null: JSONObject.put with one fails, opt
 * with one finds nothing.
 */
public final class ConstantPool {
    public static final String CONNECTOR_KEY = "connector_key";
    public static final String AD_CONNECTOR_KEY = "ad_connector_key";
    public static final String PAYLOAD_KEY = "payload_key";
    public static final String PENDING_NAMES_KEY = "pending_names_key";

    public static final String EVENT_TYPE_KEY = "event_type_key";
    public static final String EVENT_DATA_KEY = "event_data_key";
    public static final String EVENT_HEADERS_KEY = "event_headers_key";
    public static final String EVENT_PARAMS_KEY = "event_params_key";
    public static final String EVENT_EXTRA_KEY = "event_extra_key";

    /**
     * DeviceInfoCollector writes the app key under this key in every device description.
     */
    public static final String APP_KEY = "app_key";
    /**
     * Holds NetworkReceiver.isConnected at the moment the description is built.
     */
    public static final String CONNECTED_KEY = "connected_key";
    /**
     * Written only when the caller asks for the uid.
     */
    public static final String UID_KEY = "uid_key";

    public static final String ITEM_ACTIONS_KEY = "item_actions_key";
    public static final String ITEM_SETTINGS_KEY = "item_settings_key";
    public static final String ITEM_TITLE_KEY = "item_title_key";
    public static final String ITEM_ICON_URL_KEY = "item_icon_url_key";
    public static final String ITEM_CATEGORY_KEY = "item_category_key";
    public static final String ITEM_TYPE_KEY = "item_type_key";
    public static final String ITEM_KEY_KEY = "item_key_key";
    public static final String ITEM_TAGS_KEY = "item_tags_key";

    public static final String ADVERTISER_ID = "advertiser_id";
    /**
     * Its name differs from its value, so a search for "ad_id" in payloads will not find this key.
     */
    public static final String AD_ID = "network";
    /**
     * AdEventTracker reads the ad's key under this same string, which EventKeys.ID also holds.
     */
    public static final String AD_KEY = "ad_key";
    public static final String AD_TYPE = "ad_type";
    public static final String CACHE_HIT = "cache_hit";
    public static final String DUPLICATED_IMPRESSION = "duplicated_impression";
    public static final String ELAPSED_TIME = "elapsed_time";
    public static final String FALLBACK_URI = "fallback_uri";
    public static final String FORCE_DISPLAY = "force_display";
    public static final String ID_KEY = "id_key";
    public static final String IS_VIEWER_ACTION = "is_viewer_action";
    public static final String PACKAGE_ID = "package_id";
    public static final String PACKAGE_ID_DISCRIMINATOR = "package_id_discriminator";
    public static final String REF_KEY = "ref_key";
    public static final String SKIP_DISPLAY_EVENT = "skip_display_event";
    public static final String STATE_KEY = "state_key";
    public static final String TIME_STAMP = "time_stamp";
    public static final String TRACKING_URI = "tracking_uri";
    public static final String TRACKING_URL = "tracking_url";
    public static final String extraKeyPrefix = "extra_key_prefix";
    public static final String payloadExtraKey = "payload_extra_key";

    /**
     * These are not constant expressions, because null is not one, so callers read them at run
     * time instead of getting a copy.
     */
    public static final String decodedString31 = null;
    public static final String decodedString33 = null;
    public static final String decodedString35 = null;
    public static final String decodedString37 = null;
    public static final String decodedString39 = null;
    public static final String decodedString41 = null;
    public static final String decodedString50 = null;
    public static final String decodedString57 = null;
    public static final String decodedString58 = null;
    public static final String decodedString59 = null;
}
