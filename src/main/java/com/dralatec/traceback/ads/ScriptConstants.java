package com.dralatec.traceback.ads;

/**
 * Named constants that the root scope offers to rules; each value is its own name.
 */
public final class ScriptConstants {
    public static final String FIRST_VIDEO_PLAY_TIME = "FIRST_VIDEO_PLAY_TIME";
    public static final String ECS = "ECS";
    public static final String SEND_AD_PROGRESS_INTERVAL_MILLIS = "SEND_AD_PROGRESS_INTERVAL_MILLIS";
    public static final String SEND_FOR_PROGRESS_ANALYTICS_FLAG = "SEND_FOR_PROGRESS_ANALYTICS_FLAG";
    public static final String CALLBACK_FAILED = "CALLBACK_FAILED";
    public static final String DURATION_MILLIS = "DURATION_MILLIS";
    public static final String FINANCE_TRANSACTION = "FINANCE_TRANSACTION";
    public static final String CALLBACK_FINISHED = "CALLBACK_FINISHED";
    public static final String CALLBACK_SKIPPED = "CALLBACK_SKIPPED";
    public static final String CALLBACK_LOADED = "CALLBACK_LOADED";
    public static final String CALLBACK_CLOSED = "CALLBACK_CLOSED";
    public static final String CALLBACK_CLICK = "CALLBACK_CLICK";
    public static final String CALLBACK_VIEWED = "CALLBACK_VIEWED";
    public static final String CALLBACK_ERROR = "CALLBACK_ERROR";
    public static final String CUSTOM_USER_PROPERTY = "CUSTOM_USER_PROPERTY";
    public static final String CUSTOM_PARAM_EVENT_ID = "CUSTOM_PARAM_EVENT_ID";
    public static final String CUSTOM_PARAM_IS_EXTENDED = "CUSTOM_PARAM_IS_EXTENDED";
    public static final String CUSTOM_USER_EVENT = "CUSTOM_USER_EVENT";
    public static final String CUSTOM_PARAM_TIMED_OUT_DURATION = "CUSTOM_PARAM_TIMED_OUT_DURATION";
    public static final String CUSTOM_PARAM_FAIL_REASON = "CUSTOM_PARAM_FAIL_REASON";
    public static final String NETWORK_NAME = "NETWORK_NAME";
    public static final String CUSTOM_PARAM_AD_SDK_NAME = "CUSTOM_PARAM_AD_SDK_NAME";
    public static final String CUSTOM_PARAM_AD_FORMAT = "CUSTOM_PARAM_AD_FORMAT";
    public static final String CUSTOM_PARAM_AD_UNIT = "CUSTOM_PARAM_AD_UNIT";
    public static final String REQUEST_ID = "REQUEST_ID";
    public static final String PLACEMENT_TAG_ID = "PLACEMENT_TAG_ID";
    public static final String ZONE_ID = "ZONE_ID";
    public static final String REAL_ZONE_ID = "REAL_ZONE_ID";
    public static final String TIMEOUT_MSEC = "TIMEOUT_MSEC";
    public static final String MAY_CACHE_VIDEO = "MAY_CACHE_VIDEO";
    public static final String ECS_VERSION = "ECS_VERSION";
    public static final String ADAPTER_SDK = "ADAPTER_SDK";
    public static final String UNBOUNDED = "UNBOUNDED";
    public static final String ERROR_SHOW_AD = "ERROR_SHOW_AD";
    public static final String ERROR_NATIVE_ACTION_NOT_SET = "ERROR_NATIVE_ACTION_NOT_SET";
    public static final String ERROR_NATIVE_AD_VIEW_NOT_SET = "ERROR_NATIVE_AD_VIEW_NOT_SET";
    public static final String ERROR_TEMPLATE_NOT_GENERATED = "ERROR_TEMPLATE_NOT_GENERATED";
    public static final String ERROR_LOAD_AGAIN_FAILED = "ERROR_LOAD_AGAIN_FAILED";
    public static final String ERROR_TEMPLATE_NOT_CREATED = "ERROR_TEMPLATE_NOT_CREATED";
    public static final String ERROR_NO_APPLICATION_ID = "ERROR_NO_APPLICATION_ID";
    public static final String ERROR_INVALID_APP_ID = "ERROR_INVALID_APP_ID";
    public static final String ERROR_ADMOB_NOT_INITIALIZED = "ERROR_ADMOB_NOT_INITIALIZED";
    public static final String ERROR_INVALID_APP_METRICA_ECS = "ERROR_INVALID_APP_METRICA_ECS";
    public static final String ERROR_INVALID_MAX2_ECS = "ERROR_INVALID_MAX2_ECS";
    public static final String ERROR_INVALID_MAX_ECS = "ERROR_INVALID_MAX_ECS";
    public static final String ERROR_AD_NOT_LOADED = "ERROR_AD_NOT_LOADED";
    public static final String ERROR_INVALID_YANDEX_AD = "ERROR_INVALID_YANDEX_AD";
    public static final String ERROR_EMPTY_YANDEX_TAG_ID = "ERROR_EMPTY_YANDEX_TAG_ID";
    public static final String ERROR_INVALID_YANDEX_ECS = "ERROR_INVALID_YANDEX_ECS";
    public static final String APPLOVIN_INTERSTITIAL_AD = "APPLOVIN_INTERSTITIAL_AD";
    public static final String ERROR_FB_BANNER_NOT_SUPPORTED = "ERROR_FB_BANNER_NOT_SUPPORTED";
    public static final String ERROR_WRONG_AD_UNIT_ID = "ERROR_WRONG_AD_UNIT_ID";
    public static final String ERROR_INVALID_APPLOVIN_ECS = "ERROR_INVALID_APPLOVIN_ECS";
    public static final String ERROR_APPLOVIN_NOT_LOADED = "ERROR_APPLOVIN_NOT_LOADED";
    public static final String TEST_CONVERSION_APPLICATION = "TEST_CONVERSION_APPLICATION";
    public static final String ERROR_ECS_SETTINGS_NULL = "ERROR_ECS_SETTINGS_NULL";
    public static final String ERROR_TUNE_ADVERTISER_ID_NULL = "ERROR_TUNE_ADVERTISER_ID_NULL";
    public static final String ERROR_CONVERSION_RESULT_NULL = "ERROR_CONVERSION_RESULT_NULL";
    public static final String ERROR_CONVERSION_ID_OR_LABEL_NULL = "ERROR_CONVERSION_ID_OR_LABEL_NULL";
    public static final String GAID_OR_APP_USED = "GAID_OR_APP_USED";
    public static final String ERROR_NO_GAID_DATA = "ERROR_NO_GAID_DATA";
    public static final String ERROR_FB_DATA_WITHOUT_ID = "ERROR_FB_DATA_WITHOUT_ID";
    public static final String ERROR_APPS_FLYER = "ERROR_APPS_FLYER";
    public static final String ERROR_NO_EVENT_NAME = "ERROR_NO_EVENT_NAME";
    public static final String ERROR_EMPTY_EVENT_NAME = "ERROR_EMPTY_EVENT_NAME";
    public static final String ERROR_NO_AD_SERVER_SETTINGS = "ERROR_NO_AD_SERVER_SETTINGS";
    public static final String ERROR_NO_NOTIFICATION_ID_AND_ZONE = "ERROR_NO_NOTIFICATION_ID_AND_ZONE";
    public static final String ERROR_NOT_INITIALIZED = "ERROR_NOT_INITIALIZED";
    public static final String ERROR_PAYLOAD_DATA_UNREADABLE = "ERROR_PAYLOAD_DATA_UNREADABLE";
    public static final String ERROR_BID_RESPONSE_NULL = "ERROR_BID_RESPONSE_NULL";
    public static final String ERROR_REMOTE_AD_NULL = "ERROR_REMOTE_AD_NULL";
    public static final String ERROR_IRON_SOURCE = "ERROR_IRON_SOURCE";
    public static final String ERROR_USER_ID_OR_PRICE_MAP_NULL = "ERROR_USER_ID_OR_PRICE_MAP_NULL";
    public static final String ERROR_REMOTE = "ERROR_REMOTE";
    public static final String ERROR_REMOTE_DATA_NULL = "ERROR_REMOTE_DATA_NULL";
    public static final String INITIALIZING_REMOTE_SDK = "INITIALIZING_REMOTE_SDK";
    public static final String TAGS_LOG_FORMAT = "TAGS_LOG_FORMAT";
    public static final String ERROR_BUILDING_REQUEST = "ERROR_BUILDING_REQUEST";

    private ScriptConstants() {
    }
}
