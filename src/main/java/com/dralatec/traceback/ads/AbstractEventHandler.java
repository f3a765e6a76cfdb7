package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for connectors: registers ad handlers and forwards ad events to the agent's ad event sender
 */
public abstract class AbstractEventHandler implements ActivityCallbackBase, ConnectorAdListener {

private static char[] charTable = {};
private static long xorKey = 4671692384483802010L;
private JSONObject currentJson;
private DralatecConnector connector;
private AdEventTracker adEventSender;
Map<String, LocalEvent> localEvents;
private AdHandlerRegistry adHandlers;

static JSONObject createActivityJson(AbstractEventHandler handler, Activity activity) {
    return handler.buildActivityJson(activity);
}

/**
 * The base constructor that will be used by any subclasses
 *
 * @param connector Var that holds a DralatecConnector instance
 */
protected AbstractEventHandler(DralatecConnector connector) {
    this.connector = connector;
    this.adEventSender = connector.getAgent().getAdEventSender();
    this.localEvents = new HashMap<>();
    this.adHandlers = new AdHandlerRegistry();
    ActivityTracker.getInstance().addListener(this);
    registerListeners();
}

/**
 * Called by the constructor once the handler is registered with the activity tracker; subclasses register their
 * own listeners here.
 */
protected void registerListeners() {
}

/**
 * Called when the connector's WebView JS has been loaded.
 */
@Override
public void onWebViewJsLoaded() {
}

/**
 * Drops the activity, window-view and view ad handlers.
 */
@Override
public void release() {
    clearActivityAdHandlers();
    clearWindowViewAdHandlers();
    clearViewAdsHandlers();
}

public DralatecConnector getConnector() {
    return connector;
}


public Context getContext() {
    return getConnector().getContext();
}

public IAgent getAgent() {
    return getConnector().getAgent();
}

public void addEventExpander(final AdEventHandler adEventHandler) {
    getAgent().getAdEventSender().addHandler(adEventHandler);
}


/*
Activity Listener APIs
 */

/**
 * Adds a listener that listens to events based on certain activities
 *
 * @param json JSONObject that contains the activities that the listener will be listening for
 */
@Deprecated
public void setupActivityListener(JSONObject json) {
    String expandEvent = json.optString(decodeString(14, '\u0000', 0).intern());
    setupActivityAdHandler(json, null, new LocalEventActivityHandler(this, expandEvent));
}

/**
 * Removes the listener that listens to events based on certain activities
 *
 * @param json JSONObject that contains the activities that the listener is listening for
 */
@Deprecated
public void removeActivityListener(JSONObject json) {
    clearActivityAdHandlers();
    return;
}

@Deprecated
public void setupWindowViewListener(JSONObject json) {
    String expandEvent = json.optString(decodeString(14, '\u0000', 0).intern());
    setupWindowViewAdHandler(json, null, new LocalEventViewHandler(this, expandEvent));
    return;
}

@Deprecated
public void removeWindowViewListener(JSONObject json) {
    clearWindowViewAdHandlers();
    return;
}

@Deprecated
public void setupViewListeners(JSONObject json) {
    setupViewListeners(json, (ViewAdsCallback) null);
    return;
}

@Deprecated
public void setupViewListeners(JSONObject json, ViewAdsCallback callback) {
    String expandEvent = json.optString(decodeString(14, '\u0000', 0).intern());
    setupViewAdsHandler(json, null, new LocalEventViewHandler(this, expandEvent), callback);
    return;
}

@Deprecated
public void removeViewListeners(JSONObject json) {
    clearViewAdsHandlers();
    return;
}

public void setupFrameListener(FrameListener frameListener) {
    getAgent().setupFrameListener(frameListener);
    return;
}

public void removeFrameListener(FrameListener frameListener) {
    getAgent().removeFrameListener(frameListener);
    return;
}

/*
ACTIVITY HANDLERS
 */

public void setupActivityAdHandler(JSONObject json, ActivityAdHandler activityAdHandler) {
    setupActivityAdHandler(json, activityAdHandler, null);
    return;
}

public void setupActivityAdHandler(JSONObject json, ActivityAdHandler primaryHandler,
                                   ActivityAdHandler secondaryActivityAdHandler) {
    if (primaryHandler == null) {
        primaryHandler = new ActivityAdHandler();
    }
    ActivityAdHandler secondaryHandler = secondaryActivityAdHandler == null
            ? new ActivityAdHandler() : secondaryActivityAdHandler;
    adHandlers.addActivityHandler(json,
            new ActivityAdHandlerPair(this, secondaryHandler, primaryHandler),
            new ActivityJsonFactory(this));
    return;
}

public void clearActivityAdHandlers() {
    adHandlers.clearActivityHandlers();
    return;
}

/*
WINDOW VIEW HANDLERS
 */

public void setupWindowViewAdHandler(JSONObject json, WindowViewAdHandler windowViewAdHandler) {
    setupWindowViewAdHandler(json, windowViewAdHandler, null);
    return;
}

public void setupWindowViewAdHandler(JSONObject json, WindowViewAdHandler primaryHandler,
                                     WindowViewAdHandler secondaryHandler) {
    if (primaryHandler == null) {
        primaryHandler = new WindowViewAdHandler();
    }
    WindowViewAdHandler finalSecondHandler = (secondaryHandler != null ? secondaryHandler
            : new WindowViewAdHandler());
    adHandlers.addWindowViewHandler(json, wrapViewAdsHandlers(primaryHandler, finalSecondHandler));
    return;
}

public void clearWindowViewAdHandlers() {
    adHandlers.clearWindowViewHandlers();
    return;
}

/*
VIEW AD HANDLERS
 */

public void setupViewAdsHandler(JSONObject json, TraceCallback traceCallback) {
    setupViewAdsHandler(json, traceCallback, (TraceCallback) null);
    return;
}

public void setupViewAdsHandler(JSONObject json, TraceCallback primaryHandler,
                                TraceCallback secondaryHandler) {
    adHandlers.addViewHandler(json, wrapViewAdsHandlers(primaryHandler, secondaryHandler));
    return;
}

public void setupViewAdsHandler(JSONObject json, TraceCallback traceCallback,
                                ViewAdsCallback viewAdsCallback) {
    setupViewAdsHandler(json, traceCallback, null, viewAdsCallback);
    return;
}

public void setupViewAdsHandler(JSONObject json, TraceCallback primaryHandler,
                                TraceCallback secondaryHandler, ViewAdsCallback viewAdsCallback) {
    adHandlers.addViewHandlerWithCallback(json, wrapViewAdsHandlers(primaryHandler, secondaryHandler), viewAdsCallback);
    return;
}

public void clearViewAdsHandlers() {
    adHandlers.clearViewHandlers();
    return;
}

/**
 * Returns a copy of the current json
 *
 * @return JSONObject copy of the current json
 */
public JSONObject getCurrentJson() {
    return getAgent().copyJSONObject(currentJson);
}

public void setCurrentJson(JSONObject json) {
    this.currentJson = getAgent().copyJSONObject(json, true);
    return;
}

/**
 * Sends event with the given JSON payload
 *
 * @param eventName - event name string
 * @param payload   - JSON payload
 */
public void sendEvent(String eventName, JSONObject payload) {
    payload = getAgent().copyJSONObject(buildEventJson(payload));
    if (eventName.equals(EventConstants.EVENT_RESET_START_TIME)) {
        adEventSender.resetStartTime();
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_DISPLAYED)) {
        // Inject Custom Data (if necessary)
        JSONObject customData = null;
        try {
            if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                int adTypeNum = payload.optInt(EventConstants.KEY_AD_TYPE, -1);
                Advertising.AdType adType = Advertising.AdType.fromInt(adTypeNum);
                String network = payload.optString(EventConstants.KEY_NETWORK);
                List<String> fields = getConnector().getAdFields();
                if (fields != null && !fields.isEmpty()) {
                    JSONObject input = new JSONObject();
                    for (String field : fields) {
                        Object value = payload.opt(field);
                        if (value != null) {
                            input.put(field, value);
                        }
                    }
                    customData = getConnector().getAdsCustomData()
                            .getImpressionCustomData(network, adType, input);
                }
            }
            if (customData != null && customData.length() > 0) {
                payload.putOpt(decodeString(3, '\u0000', 14).intern(), customData);
            }
        } catch (JSONException ex) {
            LogUtils.LogWarning(decodeString(34, '\u0000', 17).intern(), ex.getMessage());
        }

        // Send shown event
        adEventSender.onAdDisplayed(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_REQUESTED)) {
        adEventSender.onAdRequested(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_LOADED)) {
        adEventSender.onAdLoaded(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_EXPIRED)) {
        adEventSender.onAdExpired(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_PLAYED)) {
        adEventSender.onAdPlayed(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_CACHED)) {
        adEventSender.onAdCached(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_IMPRESSION)) {
        adEventSender.onAdImpression(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_REMOVED)) {
        adEventSender.onAdRemoved(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_LEFT_APPLICATION)) {
        adEventSender.onAdLeftApplication(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_REWARDED)) {
        adEventSender.onAdRewarded(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_COMPLETED)) {
        adEventSender.onAdCompleted(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_CLICKED)) {
        adEventSender.onAdClicked(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_CLOSED)) {
        adEventSender.onAdClosed(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_SHOWN)) {
        adEventSender.onAdShown(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_HIDDEN)) {
        adEventSender.onAdHidden(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_STARTED)) {
        adEventSender.onAdVisibleTouch(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_RESUMED)) {
        adEventSender.onAdResumed(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_SKIPPED)) {
        adEventSender.onAdSkipped(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_PAUSED)) {
        adEventSender.onAdPaused(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_STOPPED)) {
        adEventSender.onAdStopped(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_READY)) {
        adEventSender.onAdReady(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_UNAVAILABLE)) {
        adEventSender.onAdUnavailable(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_REFRESHED)) {
        adEventSender.onAdRefreshed(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_VISIBLE)) {
        adEventSender.onAdVisible(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_INVISIBLE)) {
        adEventSender.onAdInvisible(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_TAPPED)) {
        adEventSender.onAdTapped(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_SWIPED)) {
        adEventSender.onAdSwiped(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_ENTERED)) {
        adEventSender.onAdEntered(payload);
        return;
    } else if (eventName.equals(EventConstants.EVENT_AD_EXITED)) {
        adEventSender.onAdExited(payload);
        return;
    }
}

/**
 * Builds the JSON payload needed for the API call
 *
 * @param payload JSONObject variable that holds the already built payload
 * @return JSONObject variable that holds the payload
 */
protected JSONObject buildEventJson(JSONObject payload) {
    JSONObject json = new JSONObject();
    try {
        json.put(EventConstants.KEY_NETWORK, getConnector().getName());
        json.put(EventConstants.KEY_CONNECTOR_VERSION, getConnector().getSdkVersion());
        json.put(EventConstants.KEY_SDK_VERSION, getConnector().getFullSdkVersion());
    } catch (JSONException ex) {
        LogUtils.LogError(decodeString(34, '\u0000', 17).intern(), new StringBuilder().
                append(decodeString(27, '\u0000', 51).intern()).append(ex.
                getLocalizedMessage()).toString());
    }
    getAgent().copyJSONEntries(json, payload);
    return json;
}

public void registerForEvent(String eventName, LocalEvent localEvent) {
    registerForEventOnMainThread(eventName, new ConnectorThreadEvent(this, localEvent));
}

public synchronized void registerForEventOnMainThread(String eventName, LocalEvent localEvent) {
    localEvents.put(eventName, localEvent);

    return;
}

@Override
public synchronized void unregisterFromAllEvents() {
    localEvents.clear();
    ActivityTracker.getInstance().removeListener(this);
    return;
}

public void onCallbackReceived(CallbackData callbackData) {
    onCallbackReceived(callbackData, false);
    return;
}

public void onCallbackReceived(CallbackData callbackData, boolean postOnMain) {
    try {
        if (postOnMain) {
            final AbstractEventHandler self = this;
            postOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    self.postOnConnectorThread(callbackData);
                    return;
                }
            });
        } else {
            postOnConnectorThread(callbackData);
        }
    } catch (Throwable ex) {
        // failures while posting the callback are ignored
        return;
    }
    return;
}

/**
 * Runs the subclasses instructions on the Main thread
 *
 * @param runnable SafeRunnable variable that holds the runnable instance
 */
public void runOnMainThread(SafeRunnable runnable) {
    Dispatcher.runOnMain(runnable);
    return;
}

public void postOnMainThread(SafeRunnable runnable) {
    Dispatcher.postToMain(runnable);
    return;
}

@Deprecated
public void postDeplayedOnMainThread(SafeRunnable runnable, long delayMs) {
    Dispatcher.postDelayedToMain(runnable, delayMs);
    return;
}

public void postDelayedOnMainThread(SafeRunnable runnable, long delayMs) {
    Dispatcher.postDelayedToMain(runnable, delayMs);
    return;
}

/**
 * Runs the subclasses instructions on the Connector thread
 *
 * @param runnable SafeRunnable variable that holds the runnable instance
 */
public void runOnConnectorThread(SafeRunnable runnable) {
    if (Looper.myLooper() == getAgent().getConnectorHandler().getLooper()) {
        runnable.run();
    } else {
        postOnConnectorThread(runnable);
    }
    return;
}

public void postOnConnectorThread(SafeRunnable runnable) {
    getAgent().getConnectorHandler().post(runnable);
    return;
}

public void postDelayedOnConnectorThread(SafeRunnable runnable, long delayMs) {
    getAgent().getConnectorHandler().postDelayed(runnable, delayMs);
    return;
}

public String getWebViewJs() {
    return getConnector().getCachedWebViewJs();
}

public JSONObject getRemoteConfig() {
    return getConnector().getMergedConfig();
}

/**
 * Returns the Regex json
 *
 * @return JsObject variable that holds the Regex json
 */
public JSONObject getConfigRegexJson() {
    if (getRemoteConfig().has(EventConstants.KEY_REGEX)) {
        return getRemoteConfig().optJSONObject(EventConstants.KEY_REGEX);
    }
    return new JSONObject();
}

/**
 * Returns a Json array based on the key
 *
 * @param key String variable that holds the key
 * @return JsonArray that holds the regex information
 */

public JSONArray getConfigRegexArray(String key) {
    if (getConfigRegexJson().has(key)) {
        return getConfigRegexJson().optJSONArray(key);
    }
    return new JSONArray();
}

/**
 * Gets the Query param Json
 *
 * @return JSONObject containing the Query params from the remote config
 */
public JSONObject getConfigQueryParamsJson() {
    if (getRemoteConfig().has(EventConstants.KEY_QUERY_PARAMS)) {
        return getRemoteConfig().optJSONObject(EventConstants.KEY_QUERY_PARAMS);
    }
    return new JSONObject();
}

/**
 * Gets the Json array based the key
 *
 * @param key Which key to look for
 * @return JSONArray
 */
public JSONArray getConfigQueryParamArray(String key) {
    if (getConfigQueryParamsJson().has(key)) {
        return getConfigQueryParamsJson().optJSONArray(key);
    }
    return new JSONArray();
}

/**
 * Returns a Json containing the Config Keys from the remote config
 *
 * @return JSONObject with the Config Keys
 */
public JSONObject getConfigKeysJson() {
    if (getRemoteConfig().has(EventConstants.KEY_CONFIG_KEYS)) {
        return getRemoteConfig().optJSONObject(EventConstants.KEY_CONFIG_KEYS);
    }
    return new JSONObject();
}

/**
 * Gets the config key array stored under the given key
 *
 * @param key which key to look for
 * @return JSONArray
 */
public JSONArray getConfigKeyArray(String key) {
    if (getConfigKeysJson().has(key)) {
        return getConfigKeysJson().optJSONArray(key);
    }
    return new JSONArray();
}


/**
 * Gets the first value based on the Key in the data
 *
 * @param json - Json data
 * @param key  - key
 * @return String value
 */
public String getFirstValueForArrayKey(JSONObject json, String key) {
    return json.optString(getAgent().getFirstKey(json, getConfigKeyArray(key)));
}

public String getFirstMatchForRegexArrayKey(String input, String expressionArrayKey) {
    return getAgent().getFirstRegexMatch(input, getConfigRegexArray(expressionArrayKey));
}

public boolean matchesOneFromRegexJson(String input, String regexKey) {
    return getAgent().matchesOne(input, getConfigRegexJson().optJSONArray(regexKey));
}

public String getFirstQueryParamForArrayKey(String key, String queryParam) {
    return getAgent().getFirstQueryParam(key, getConfigQueryParamArray(queryParam));
}

public void replaceOnClickListener(View view, View.OnClickListener onClickListener) {
    runOnMainThread(new ClickListenerReplaceTask(this, view, onClickListener));
    return;
}

public void replaceOnTouchListener(View view, View.OnTouchListener onTouchListener) {
    runOnMainThread(new TouchListenerReplaceTask(this, view, onTouchListener));
    return;
}

@Deprecated
public void replaceOnMediaCompletionListener(View view,
                                             MediaPlayer.OnCompletionListener onCompletionListener) {
    runOnMainThread(new ViewCompletionListenerReplaceTask(this, view, onCompletionListener));
    return;
}

public void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer,
                                             MediaPlayer.OnCompletionListener onCompletionListener) {
    runOnMainThread(new CompletionListenerReplaceTask(this, mediaPlayer, onCompletionListener));
    return;
}

@Deprecated
public void replaceOnMediaPreparedListener(View view,
                                           MediaPlayer.OnPreparedListener onMediaPreparedListener) {
    runOnMainThread(new ViewPreparedListenerReplaceTask(this, view, onMediaPreparedListener));
    return;
}

public void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer,
                                           MediaPlayer.OnPreparedListener onMediaPreparedListener) {
    runOnMainThread(new PreparedListenerReplaceTask(this, mediaPlayer, onMediaPreparedListener));
    return;
}

public void replaceOnMediaInfoListener(MediaPlayer mediaPlayer,
                                       MediaPlayer.OnInfoListener onMediaInfoListener) {
    runOnMainThread(new InfoListenerReplaceTask(this, mediaPlayer, onMediaInfoListener));
    return;
}

public MediaPlayer getMediaPlayer(VideoView videoView) {
    return getAgent().getMediaPlayer(videoView);
}

public <T> T getObject(Class clazz, ClassRule classRule) {
    return (T) getObject(clazz, classRule, (Object) null);
}

public <T> T getObject(Class clazz, ClassRule classRule, T defaultValue) {
    return getObject(clazz, null, classRule, defaultValue);
}

public <T> T getObject(Class clazz, Object object, ClassRule classRule) {
    return getObject(clazz, object, classRule, null);
}

/**
 * Gets an object through the agent; if that fails the error is reported and the default value is returned
 *
 * @param clazz        Class variable that holds the Class instance
 * @param object       Object variable tha holds the object instance
 * @param classRule    A ClassRule instance passed on to the agent
 * @param defaultValue the default value to return
 * @param <T>          T instance
 * @return the object found by the agent, or the default value on failure
 */
public <T> T getObject(Class clazz, Object object, ClassRule classRule, T defaultValue) {
    try {
        return (T) getAgent().getObject(clazz, object, classRule, defaultValue);
    } catch (Exception ex) {
        getAgent().sendErrorForIntegration(decodeString(34, '\u0000', 17).intern(), new StringBuilder().append(decodeString(14, '\u7659', 78).intern()).append(classRule.getTargetClass()).append(decodeString(11, '\u0000', 92).intern()).append(clazz).append(decodeString(6, '\u0000', 103).intern()).toString(), getConnector().getId(), ex);
        return defaultValue;
    }
}

/**
 * Wraps the given handlers: the secondary handler is called directly, the primary one on the connector thread
 */
private TraceCallback wrapViewAdsHandlers(TraceCallback primaryHandler, TraceCallback secondaryHandler) {
    if (primaryHandler == null) {
        primaryHandler = new TraceCallback();
    }
    final TraceCallback secondary = secondaryHandler == null ? new TraceCallback() : secondaryHandler;
    final AbstractEventHandler self = this;
    final TraceCallback primary = primaryHandler;
    return new TraceCallback() {
        @Override
        public final void onViewHidden(JSONObject json, Object view, Object activity) {
            onViewHidden(json, (View) view, (Activity) activity);
        }

        @Override
        public final void onViewCompleted(JSONObject json, Object view, Object data, Object activity) {
            onViewCompleted(json, (View) view, data, (Activity) activity);
        }

        @Override
        public final void onViewChanged(JSONObject json, Object view, Object activity) {
            onViewChanged(json, (View) view, (Activity) activity);
        }

        @Override
        public final void onViewClosed(JSONObject json, Object view, Object activity) {
            onViewClosed(json, (View) view, (Activity) activity);
        }

        @Override
        public final void onViewLoaded(JSONObject json, Object view, Object data, Object activity) {
            onViewLoaded(json, (View) view, data, (Activity) activity);
        }

        @Override
        public final void onViewClicked(JSONObject json, Object view, Object activity) {
            onViewClicked(json, (View) view, (Activity) activity);
        }

        @Override
        public final void onViewRewarded(JSONObject json, Object view, Object data, Object activity) {
            onViewRewarded(json, (View) view, data, (Activity) activity);
        }

        @Override
        public final void onViewShown(JSONObject json, View view, Activity activity) {
            secondary.onViewShown(json, view, activity);
            ViewShownTask task = self.new ViewShownTask<>((byte) 0);
            self.runOnConnectorThread(new ViewShownRunner(task, primary, json, view, activity));
        }

        @Override
        public final void onViewHidden(JSONObject json, View view, Activity activity) {
            secondary.onViewHidden(json, view, activity);
            ViewHiddenTask task = self.new ViewHiddenTask<>((byte) 0);
            self.runOnConnectorThread(new ViewHiddenRunner(task, primary, json, view, activity));
        }

        @Override
        public final void onViewLoaded(JSONObject json, View view, Object data, Activity activity) {
            secondary.onViewLoaded(json, view, data, activity);
            ViewLoadedTask task = self.new ViewLoadedTask<>((byte) 0);
            self.runOnConnectorThread(new ViewLoadedRunner(task, primary, json, view, data, activity));
        }

        @Override
        public final void onViewRewarded(JSONObject json, View view, Object data, Activity activity) {
            secondary.onViewRewarded(json, view, data, activity);
            ViewRewardedTask task = self.new ViewRewardedTask<>((byte) 0);
            self.runOnConnectorThread(new ViewRewardedRunner(task, primary, json, view, data, activity));
        }

        @Override
        public final void onViewClicked(JSONObject json, View view, Activity activity) {
            secondary.onViewClicked(json, view, activity);
            ViewClickedTask task = self.new ViewClickedTask<>((byte) 0);
            self.runOnConnectorThread(new ViewClickedRunner(task, primary, json, view, activity));
        }

        @Override
        public final void onViewClosed(JSONObject json, View view, Activity activity) {
            secondary.onViewClosed(json, view, activity);
            ViewClosedTask task = self.new ViewClosedTask<>((byte) 0);
            self.runOnConnectorThread(new ViewClosedRunner(task, primary, json, view, activity));
        }

        @Override
        public final void onViewCompleted(JSONObject json, View view, Object data, Activity activity) {
            secondary.onViewCompleted(json, view, data, activity);
            ViewCompletedTask task = self.new ViewCompletedTask<>((byte) 0);
            self.runOnConnectorThread(new ViewCompletedRunner(task, primary, json, view, data, activity));
        }

        @Override
        public final void onViewChanged(JSONObject json, View view, Activity activity) {
            secondary.onViewChanged(json, view, activity);
            ViewChangedTask task = self.new ViewChangedTask<>((byte) 0);
            self.runOnConnectorThread(new ViewChangedRunner(task, primary, json, view, activity));
        }
    };
}

private void dispatchActivityEvent(String id, Activity activity, Bundle bundle) {
    LocalEvent event = this.localEvents.get(id);
    if (event != null) {
        event.onEvent(new JSONObject(), activity, bundle);
    }
    return;
}

/**
 * Activity Lifecycle... when the app goes to the background
 *
 * @param activity - Activity instance
 */
@Override
public void onAppSentToBackground(Activity activity) {
    dispatchActivityEvent(EventConstants.ACTIVITY_APP_SENT_TO_BACKGROUND, activity, null);
    return;
}

/**
 * Activity Lifecycle... when the app returns to the foreground
 *
 * @param activity - Activity instance
 */
@Override
public void onAppReturnedToForeground(Activity activity) {
    dispatchActivityEvent(EventConstants.ACTIVITY_APP_RETURNED_TO_FOREGROUND, activity, null);
    return;
}

@Override
public void onActivityCreated(Activity createdActivity, Bundle savedInstanceState) {
    dispatchActivityEvent(EventConstants.ACTIVITY_CREATED, createdActivity,
            savedInstanceState);
    return;
}

@Override
public void onActivityStarted(Activity startedActivity) {
    dispatchActivityEvent(EventConstants.ACTIVITY_STARTED, startedActivity, null);
    return;
}

@Override
public void onActivityResumed(Activity resumedActivity) {
    dispatchActivityEvent(EventConstants.ACTIVITY_RESUMED, resumedActivity, null);
    return;
}

@Override
public void onActivityPaused(Activity pausedActivity) {
    dispatchActivityEvent(EventConstants.ACTIVITY_PAUSED, pausedActivity, null);
    return;
}

@Override
public void onActivityStopped(Activity stoppedActivity) {
    dispatchActivityEvent(EventConstants.ACTIVITY_STOPPED, stoppedActivity, null);
    return;
}

@Override
public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    dispatchActivityEvent(EventConstants.ACTIVITY_SAVE_INSTANCE_STATE, activity, outState);
    return;
}

@Override
public void onActivityDestroyed(Activity destroyedActivity) {
    dispatchActivityEvent(EventConstants.ACTIVITY_DESTROYED, destroyedActivity, null);
    return;
}

private JSONObject buildActivityJson(Activity activity) {
    JSONObject json = new JSONObject();
    try {
        json.put(EventConstants.KEY_NETWORK, getConnector().getName());
        json.put(EventConstants.KEY_CONNECTOR_VERSION, getConnector().getSdkVersion());
        json.put(EventConstants.KEY_SDK_VERSION, getConnector().getFullSdkVersion());
        json.put(decodeString(7, '\u0000', 110).intern(), activity.getClass().getName());
    } catch (JSONException ex) {
        LogUtils.LogError(decodeString(34, '\u0000', 17).intern(), decodeString(30, '\u49e8', 125).
                intern());
    }
    return json;
}

/**
 * Looks up the local event registered for group + separator + name and passes it the view and data
 */
static void dispatchViewEvent(AbstractEventHandler handler, String group, String name, JSONObject json,
                              View view, Object data) {
    LocalEvent event = handler.localEvents.get(new StringBuilder().append(group)
            .append(decodeString(1, '\u0000', 109).intern()).append(name).toString());
    if (event != null) {
        Object[] args = new Object[]{view, data};
        event.onEvent(json, args);
    }
    return;
}

/**
 * Looks up the local event registered for group + separator + name and passes it the view, data and extra
 */
static void dispatchViewEventWithData(AbstractEventHandler handler, String group, String name, JSONObject json,
                                      View view, Object data, Object extra) {
    LocalEvent event = handler.localEvents.get(new StringBuilder().append(group)
            .append(decodeString(1, '\u0000', 109).intern()).append(name).toString());
    if (event != null) {
        Object[] args = new Object[]{view, data, extra};
        event.onEvent(json, args);
    }
    return;
}

/**
 * Decodes a string from the character table
 */
static String decodeString(int length, char mask, int offset) {
    char[] chars = new char[length];
    int index = 0;
    while (index < length) {
        chars[index] = (char) (charTable[offset + index] ^ (index * xorKey) ^ mask);
        index++;
    }
    return new String(chars);
}

final class ViewChangedTask<K, T> {
    private ViewChangedTask() {}

    ViewChangedTask(byte marker) {
        this();
    }
}

final class ViewCompletedTask<K, T> {
    private ViewCompletedTask() {}

    ViewCompletedTask(byte marker) {
        this();
    }
}

final class ViewClosedTask<K, T> {
    private ViewClosedTask() {}

    ViewClosedTask(byte marker) {
        this();
    }
}

final class ViewClickedTask<K, T> {
    private ViewClickedTask() {}

    ViewClickedTask(byte marker) {
        this();
    }
}

final class ViewRewardedTask<K, T> {
    private ViewRewardedTask() {}

    ViewRewardedTask(byte marker) {
        this();
    }
}

final class ViewLoadedTask<K, T> {
    private ViewLoadedTask() {}

    ViewLoadedTask(byte marker) {
        this();
    }
}

final class ViewHiddenTask<K, T> {
    private ViewHiddenTask() {}

    ViewHiddenTask(byte marker) {
        this();
    }
}

final class ViewShownTask<K, T> {
    private ViewShownTask() {}

    ViewShownTask(byte marker) {
        this();
    }
}

/**
 * Hands each callback to the local event registered under the group and the callback's event name
 * (used by the deprecated listener set-ups).
 */
static final class LocalEventViewHandler extends WindowViewAdHandler {
    private final AbstractEventHandler handler;
    private final String group;

    LocalEventViewHandler(AbstractEventHandler handler, String group) {
        this.handler = handler;
        this.group = group;
    }

    @Override
    public void onViewShown(JSONObject json, View view, Activity activity) {
        dispatchViewEvent(handler, group, EventConstants.EVENT_AD_SHOWN, json, view, activity);
    }

    @Override
    public void onViewHidden(JSONObject json, View view, Activity activity) {
        dispatchViewEvent(handler, group, EventConstants.EVENT_AD_HIDDEN, json, view, activity);
    }

    @Override
    public void onViewLoaded(JSONObject json, View view, Object data, Activity activity) {
        dispatchViewEventWithData(handler, group, EventConstants.EVENT_AD_LOADED, json, view, data, activity);
    }

    @Override
    public void onViewRewarded(JSONObject json, View view, Object data, Activity activity) {
        dispatchViewEventWithData(handler, group, EventConstants.EVENT_AD_REWARDED, json, view, data, activity);
    }

    @Override
    public void onViewClicked(JSONObject json, View view, Activity activity) {
        dispatchViewEvent(handler, group, EventConstants.EVENT_AD_CLICKED, json, view, activity);
    }

    @Override
    public void onViewClosed(JSONObject json, View view, Activity activity) {
        dispatchViewEvent(handler, group, EventConstants.EVENT_AD_CLOSED, json, view, activity);
    }

    @Override
    public void onViewCompleted(JSONObject json, View view, Object data, Activity activity) {
        dispatchViewEventWithData(handler, group, EventConstants.EVENT_AD_COMPLETED, json, view, data, activity);
    }

    @Override
    public void onViewChanged(JSONObject json, View view, Activity activity) {
        dispatchViewEvent(handler, group, EventConstants.EVENT_AD_REFRESHED, json, view, activity);
    }

}

/**
 * Hands each callback to the local event registered under the group and the callback's event name
 * (used by the deprecated listener set-ups).
 */
static final class LocalEventActivityHandler extends ActivityAdHandler {
    private final AbstractEventHandler handler;
    private final String group;

    LocalEventActivityHandler(AbstractEventHandler handler, String group) {
        this.handler = handler;
        this.group = group;
    }

    @Override
    public void onViewShown(JSONObject json, WebView view, Activity activity) {
        dispatchViewEvent(handler, group, EventConstants.EVENT_AD_SHOWN, json, view, activity);
    }

    @Override
    public void onViewHidden(JSONObject json, WebView view, Activity activity) {
        dispatchViewEvent(handler, group, EventConstants.EVENT_AD_HIDDEN, json, view, activity);
    }

    @Override
    public void onViewLoaded(JSONObject json, WebView view, Object data, Activity activity) {
        dispatchViewEventWithData(handler, group, EventConstants.EVENT_AD_LOADED, json, view, data, activity);
    }

    @Override
    public void onViewRewarded(JSONObject json, WebView view, Object data, Activity activity) {
        dispatchViewEventWithData(handler, group, EventConstants.EVENT_AD_REWARDED, json, view, data, activity);
    }

    @Override
    public void onViewClicked(JSONObject json, WebView view, Activity activity) {
        dispatchViewEvent(handler, group, EventConstants.EVENT_AD_CLICKED, json, view, activity);
    }

    @Override
    public void onViewClosed(JSONObject json, WebView view, Activity activity) {
        dispatchViewEvent(handler, group, EventConstants.EVENT_AD_CLOSED, json, view, activity);
    }

    @Override
    public void onViewCompleted(JSONObject json, WebView view, Object data, Activity activity) {
        dispatchViewEventWithData(handler, group, EventConstants.EVENT_AD_COMPLETED, json, view, data, activity);
    }

    @Override
    public void onViewChanged(JSONObject json, WebView view, Activity activity) {
        dispatchViewEvent(handler, group, EventConstants.EVENT_AD_REFRESHED, json, view, activity);
    }

}

/**
 * Calls the secondary handler at once and the primary one on the connector thread.
 */
static final class ActivityAdHandlerPair extends ActivityAdHandler {
    private final AbstractEventHandler handler;
    private final ActivityAdHandler secondary;
    private final ActivityAdHandler primary;

    ActivityAdHandlerPair(AbstractEventHandler handler, ActivityAdHandler secondary, ActivityAdHandler primary) {
        this.handler = handler;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public void onViewShown(final JSONObject json, final WebView view, final Activity activity) {
        secondary.onViewShown(json, view, activity);
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                primary.onViewShown(json, view, activity);
            }
        });
    }

    @Override
    public void onViewHidden(final JSONObject json, final WebView view, final Activity activity) {
        secondary.onViewHidden(json, view, activity);
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                primary.onViewHidden(json, view, activity);
            }
        });
    }

    @Override
    public void onViewLoaded(final JSONObject json, final WebView view, final Object data, final Activity activity) {
        secondary.onViewLoaded(json, view, data, activity);
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                primary.onViewLoaded(json, view, data, activity);
            }
        });
    }

    @Override
    public void onViewRewarded(final JSONObject json, final WebView view, final Object data, final Activity activity) {
        secondary.onViewRewarded(json, view, data, activity);
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                primary.onViewRewarded(json, view, data, activity);
            }
        });
    }

    @Override
    public void onViewClicked(final JSONObject json, final WebView view, final Activity activity) {
        secondary.onViewClicked(json, view, activity);
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                primary.onViewClicked(json, view, activity);
            }
        });
    }

    @Override
    public void onViewClosed(final JSONObject json, final WebView view, final Activity activity) {
        secondary.onViewClosed(json, view, activity);
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                primary.onViewClosed(json, view, activity);
            }
        });
    }

    @Override
    public void onViewCompleted(final JSONObject json, final WebView view, final Object data, final Activity activity) {
        secondary.onViewCompleted(json, view, data, activity);
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                primary.onViewCompleted(json, view, data, activity);
            }
        });
    }

    @Override
    public void onViewChanged(final JSONObject json, final WebView view, final Activity activity) {
        secondary.onViewChanged(json, view, activity);
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                primary.onViewChanged(json, view, activity);
            }
        });
    }

}

/**
 * Runs the primary handler's {@code onViewShown} on the connector thread.
 */
static final class ViewShownRunner extends SafeRunnable {
    private final TraceCallback primary;
    private final JSONObject json;
    private final View view;
    private final Activity activity;

    ViewShownRunner(ViewShownTask task, TraceCallback primary, JSONObject json, View view, Activity activity) {
        this.primary = primary;
        this.json = json;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        primary.onViewShown(json, view, activity);
    }
}

/**
 * Runs the primary handler's {@code onViewHidden} on the connector thread.
 */
static final class ViewHiddenRunner extends SafeRunnable {
    private final TraceCallback primary;
    private final JSONObject json;
    private final View view;
    private final Activity activity;

    ViewHiddenRunner(ViewHiddenTask task, TraceCallback primary, JSONObject json, View view, Activity activity) {
        this.primary = primary;
        this.json = json;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        primary.onViewHidden(json, view, activity);
    }
}

/**
 * Runs the primary handler's {@code onViewLoaded} on the connector thread.
 */
static final class ViewLoadedRunner extends SafeRunnable {
    private final TraceCallback primary;
    private final JSONObject json;
    private final View view;
    private final Object data;
    private final Activity activity;

    ViewLoadedRunner(ViewLoadedTask task, TraceCallback primary, JSONObject json, View view, Object data, Activity activity) {
        this.primary = primary;
        this.json = json;
        this.view = view;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        primary.onViewLoaded(json, view, data, activity);
    }
}

/**
 * Runs the primary handler's {@code onViewRewarded} on the connector thread.
 */
static final class ViewRewardedRunner extends SafeRunnable {
    private final TraceCallback primary;
    private final JSONObject json;
    private final View view;
    private final Object data;
    private final Activity activity;

    ViewRewardedRunner(ViewRewardedTask task, TraceCallback primary, JSONObject json, View view, Object data, Activity activity) {
        this.primary = primary;
        this.json = json;
        this.view = view;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        primary.onViewRewarded(json, view, data, activity);
    }
}

/**
 * Runs the primary handler's {@code onViewClicked} on the connector thread.
 */
static final class ViewClickedRunner extends SafeRunnable {
    private final TraceCallback primary;
    private final JSONObject json;
    private final View view;
    private final Activity activity;

    ViewClickedRunner(ViewClickedTask task, TraceCallback primary, JSONObject json, View view, Activity activity) {
        this.primary = primary;
        this.json = json;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        primary.onViewClicked(json, view, activity);
    }
}

/**
 * Runs the primary handler's {@code onViewClosed} on the connector thread.
 */
static final class ViewClosedRunner extends SafeRunnable {
    private final TraceCallback primary;
    private final JSONObject json;
    private final View view;
    private final Activity activity;

    ViewClosedRunner(ViewClosedTask task, TraceCallback primary, JSONObject json, View view, Activity activity) {
        this.primary = primary;
        this.json = json;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        primary.onViewClosed(json, view, activity);
    }
}

/**
 * Runs the primary handler's {@code onViewCompleted} on the connector thread.
 */
static final class ViewCompletedRunner extends SafeRunnable {
    private final TraceCallback primary;
    private final JSONObject json;
    private final View view;
    private final Object data;
    private final Activity activity;

    ViewCompletedRunner(ViewCompletedTask task, TraceCallback primary, JSONObject json, View view, Object data, Activity activity) {
        this.primary = primary;
        this.json = json;
        this.view = view;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        primary.onViewCompleted(json, view, data, activity);
    }
}

/**
 * Runs the primary handler's {@code onViewChanged} on the connector thread.
 */
static final class ViewChangedRunner extends SafeRunnable {
    private final TraceCallback primary;
    private final JSONObject json;
    private final View view;
    private final Activity activity;

    ViewChangedRunner(ViewChangedTask task, TraceCallback primary, JSONObject json, View view, Activity activity) {
        this.primary = primary;
        this.json = json;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void safeRun() {
        primary.onViewChanged(json, view, activity);
    }
}

/**
 * Asks the agent to replaceOnClickListener on the main thread.
 */
static final class ClickListenerReplaceTask extends SafeRunnable {
    private final AbstractEventHandler handler;
    private final View view;
    private final View.OnClickListener listener;

    ClickListenerReplaceTask(AbstractEventHandler handler, View view, View.OnClickListener listener) {
        this.handler = handler;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        handler.getAgent().replaceOnClickListener(view, listener);
    }
}

/**
 * Asks the agent to replaceOnTouchListener on the main thread.
 */
static final class TouchListenerReplaceTask extends SafeRunnable {
    private final AbstractEventHandler handler;
    private final View view;
    private final View.OnTouchListener listener;

    TouchListenerReplaceTask(AbstractEventHandler handler, View view, View.OnTouchListener listener) {
        this.handler = handler;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        handler.getAgent().replaceOnTouchListener(view, listener);
    }
}

/**
 * Asks the agent to replaceOnMediaCompletionListener on the main thread.
 */
static final class ViewCompletionListenerReplaceTask extends SafeRunnable {
    private final AbstractEventHandler handler;
    private final View view;
    private final MediaPlayer.OnCompletionListener listener;

    ViewCompletionListenerReplaceTask(AbstractEventHandler handler, View view, MediaPlayer.OnCompletionListener listener) {
        this.handler = handler;
        this.view = view;
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void safeRun() {
        handler.getAgent().replaceOnMediaCompletionListener(view, listener);
    }
}

/**
 * Asks the agent to replaceOnMediaCompletionListener on the main thread.
 */
static final class CompletionListenerReplaceTask extends SafeRunnable {
    private final AbstractEventHandler handler;
    private final MediaPlayer player;
    private final MediaPlayer.OnCompletionListener listener;

    CompletionListenerReplaceTask(AbstractEventHandler handler, MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        this.handler = handler;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        handler.getAgent().replaceOnMediaCompletionListener(player, listener);
    }
}

/**
 * Asks the agent to replaceOnMediaPreparedListener on the main thread.
 */
static final class ViewPreparedListenerReplaceTask extends SafeRunnable {
    private final AbstractEventHandler handler;
    private final View view;
    private final MediaPlayer.OnPreparedListener listener;

    ViewPreparedListenerReplaceTask(AbstractEventHandler handler, View view, MediaPlayer.OnPreparedListener listener) {
        this.handler = handler;
        this.view = view;
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void safeRun() {
        handler.getAgent().replaceOnMediaPreparedListener(view, listener);
    }
}

/**
 * Asks the agent to replaceOnMediaPreparedListener on the main thread.
 */
static final class PreparedListenerReplaceTask extends SafeRunnable {
    private final AbstractEventHandler handler;
    private final MediaPlayer player;
    private final MediaPlayer.OnPreparedListener listener;

    PreparedListenerReplaceTask(AbstractEventHandler handler, MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
        this.handler = handler;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        handler.getAgent().replaceOnMediaPreparedListener(player, listener);
    }
}

/**
 * Asks the agent to replaceOnMediaInfoListener on the main thread.
 */
static final class InfoListenerReplaceTask extends SafeRunnable {
    private final AbstractEventHandler handler;
    private final MediaPlayer player;
    private final MediaPlayer.OnInfoListener listener;

    InfoListenerReplaceTask(AbstractEventHandler handler, MediaPlayer player, MediaPlayer.OnInfoListener listener) {
        this.handler = handler;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        handler.getAgent().replaceOnMediaInfoListener(player, listener);
    }
}

/**
 * Runs a local event on the connector thread.
 */
static final class ConnectorThreadEvent extends LocalEvent {
    private final AbstractEventHandler handler;
    private final LocalEvent event;

    ConnectorThreadEvent(AbstractEventHandler handler, LocalEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void onEvent(final JSONObject json, final Object... args) {
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                event.onEvent(json, args);
            }
        });
    }

    @Override
    public void onEvent(final JSONObject json, final Activity activity, final Bundle bundle) {
        handler.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                event.onEvent(json, activity, bundle);
            }
        });
    }
}

/**
 * Describes an activity for the activity handlers: the connector's network and versions and the activity's class.
 */
static final class ActivityJsonFactory implements AdHandlerRegistry.JsonFactory {
    private final AbstractEventHandler handler;

    ActivityJsonFactory(AbstractEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public JSONObject create(Activity activity) {
        return createActivityJson(handler, activity);
    }
}
}
