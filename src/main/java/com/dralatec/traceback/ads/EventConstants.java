/*
 * Only compile-time constants and a private constructor, so the class is never instantiated and
 * every use is copied into the caller, so a changed value reaches only recompiled code. The
 * lower-case rule drops only EVENT_ and KEY_, so EVENT_AD_CLICKED is "ad_clicked" and KEY_REGEX is
 * "regex". The ACTIVITY_ constants keep their prefix, so ACTIVITY_PAUSED is "activity_paused".
 */
package com.dralatec.traceback.ads;

/**
 * Event names a connector sends through AbstractEventHandler.sendEvent, the activity events it registers for, and the keys of its event payload and remote config.
 * Each value is the constant's name in lower case, without its EVENT_ or KEY_ prefix.
 */
public final class EventConstants {
    private EventConstants() {
    }

    /**
     * Lifecycle names, including the two app-level foreground and background transitions alongside
     * the per-activity callbacks.
     */
    public static final String ACTIVITY_APP_RETURNED_TO_FOREGROUND = "activity_app_returned_to_foreground";
    public static final String ACTIVITY_APP_SENT_TO_BACKGROUND = "activity_app_sent_to_background";
    public static final String ACTIVITY_CREATED = "activity_created";
    public static final String ACTIVITY_DESTROYED = "activity_destroyed";
    public static final String ACTIVITY_PAUSED = "activity_paused";
    public static final String ACTIVITY_RESUMED = "activity_resumed";
    public static final String ACTIVITY_SAVE_INSTANCE_STATE = "activity_save_instance_state";
    public static final String ACTIVITY_STARTED = "activity_started";
    public static final String ACTIVITY_STOPPED = "activity_stopped";
    /**
     * Ad events, in alphabetical order; each value drops the EVENT_ prefix.
     */
    public static final String EVENT_AD_CACHED = "ad_cached";
    public static final String EVENT_AD_CLICKED = "ad_clicked";
    public static final String EVENT_AD_CLOSED = "ad_closed";
    public static final String EVENT_AD_COMPLETED = "ad_completed";
    public static final String EVENT_AD_DISPLAYED = "ad_displayed";
    public static final String EVENT_AD_ENTERED = "ad_entered";
    public static final String EVENT_AD_EXITED = "ad_exited";
    public static final String EVENT_AD_EXPIRED = "ad_expired";
    public static final String EVENT_AD_HIDDEN = "ad_hidden";
    public static final String EVENT_AD_IMPRESSION = "ad_impression";
    public static final String EVENT_AD_INVISIBLE = "ad_invisible";
    public static final String EVENT_AD_LEFT_APPLICATION = "ad_left_application";
    public static final String EVENT_AD_LOADED = "ad_loaded";
    public static final String EVENT_AD_PAUSED = "ad_paused";
    public static final String EVENT_AD_PLAYED = "ad_played";
    public static final String EVENT_AD_READY = "ad_ready";
    public static final String EVENT_AD_REFRESHED = "ad_refreshed";
    public static final String EVENT_AD_REMOVED = "ad_removed";
    public static final String EVENT_AD_REQUESTED = "ad_requested";
    public static final String EVENT_AD_RESUMED = "ad_resumed";
    public static final String EVENT_AD_REWARDED = "ad_rewarded";
    public static final String EVENT_AD_SHOWN = "ad_shown";
    public static final String EVENT_AD_SKIPPED = "ad_skipped";
    public static final String EVENT_AD_STARTED = "ad_started";
    public static final String EVENT_AD_STOPPED = "ad_stopped";
    public static final String EVENT_AD_SWIPED = "ad_swiped";
    public static final String EVENT_AD_TAPPED = "ad_tapped";
    public static final String EVENT_AD_UNAVAILABLE = "ad_unavailable";
    public static final String EVENT_AD_VISIBLE = "ad_visible";
    /**
     * The only EVENT_ constant without the "ad_" part, so its value starts directly with "reset".
     */
    public static final String EVENT_RESET_START_TIME = "reset_start_time";
    /**
     * The same string as ConstantPool.AD_TYPE and EventKeys.AD_TYPE, so these keys line up with
     * one another.
     */
    public static final String KEY_AD_TYPE = "ad_type";
    public static final String KEY_CONFIG_KEYS = "config_keys";
    public static final String KEY_CONNECTOR_VERSION = "connector_version";
    /**
     * The same string as ConstantPool.AD_ID and EventKeys.SOURCE.
     */
    public static final String KEY_NETWORK = "network";
    public static final String KEY_QUERY_PARAMS = "query_params";
    public static final String KEY_REGEX = "regex";
    public static final String KEY_SDK_VERSION = "sdk_version";
}
