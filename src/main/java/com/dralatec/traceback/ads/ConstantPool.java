package com.dralatec.traceback.ads;

/**
 * The JSON and intent keys the code shares. Their text is hidden in the first commit and not
 * known here, so each key stays null: JSONObject.put with it fails, opt with it finds nothing.
 */
public final class ConstantPool {
    public static final String CONNECTOR_KEY = null;
    public static final String AD_CONNECTOR_KEY = null;
    public static final String PAYLOAD_KEY = null;
    public static final String PENDING_NAMES_KEY = null;

    public static final String EVENT_TYPE_KEY = null;
    public static final String EVENT_DATA_KEY = null;
    public static final String EVENT_HEADERS_KEY = null;
    public static final String EVENT_PARAMS_KEY = null;
    public static final String EVENT_EXTRA_KEY = null;

    public static final String APP_KEY = null;
    public static final String CONNECTED_KEY = null;
    public static final String UID_KEY = null;

    public static final String ITEM_ACTIONS_KEY = null;
    public static final String ITEM_SETTINGS_KEY = null;
    public static final String ITEM_TITLE_KEY = null;
    public static final String ITEM_ICON_URL_KEY = null;
    public static final String ITEM_CATEGORY_KEY = null;
    public static final String ITEM_TYPE_KEY = null;
    public static final String ITEM_KEY_KEY = null;
    public static final String ITEM_TAGS_KEY = null;

    public static final String ADVERTISER_ID = null;
    public static final String AD_ID = null;
    public static final String AD_KEY = null;
    public static final String AD_TYPE = null;
    public static final String CACHE_HIT = null;
    public static final String DUPLICATED_IMPRESSION = null;
    public static final String ELAPSED_TIME = null;
    public static final String FALLBACK_URI = null;
    public static final String FORCE_DISPLAY = null;
    public static final String ID_KEY = null;
    public static final String IS_VIEWER_ACTION = null;
    public static final String PACKAGE_ID = null;
    public static final String PACKAGE_ID_DISCRIMINATOR = null;
    public static final String REF_KEY = null;
    public static final String SKIP_DISPLAY_EVENT = null;
    public static final String STATE_KEY = null;
    public static final String TIME_STAMP = null;
    public static final String TRACKING_URI = null;
    public static final String TRACKING_URL = null;
    public static final String extraKeyPrefix = null;
    public static final String payloadExtraKey = null;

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
