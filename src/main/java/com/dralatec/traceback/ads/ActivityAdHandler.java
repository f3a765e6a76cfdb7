/*
 * Base class for handlers of ads shown in an activity's web view. AdHandlerRegistry calls the
 * typed onViewShown on resume, onViewHidden on pause and onViewClosed on destroy, passing the
 * activity's first WebView or null. Subclasses override the typed overloads. The Object overloads
 * cast first, so an argument of the wrong type throws ClassCastException before any subclass code
 * runs, while null passes the cast.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The callbacks of an activity-ad handler, for the web view that shows the ad in an activity.
 * Each callback comes in two forms: one with plain Object arguments, for callers that only hold
 * objects (scripts, reflection), and one with the typed arguments. The plain form casts and calls the typed one;
 * the typed ones do nothing here.
 */
public class ActivityAdHandler {
    /**
     * Casts and forwards; the cast arguments match the typed overload exactly, so that overload is
     * the one chosen.
     */
    public void onViewShown(JSONObject json, Object view, Object activity) {
        onViewShown(json, (WebView) view, (Activity) activity);
    }

    public void onViewHidden(JSONObject json, Object view, Object activity) {
        onViewHidden(json, (WebView) view, (Activity) activity);
    }

    /**
     * data is passed on uncast, because the typed form also takes it as Object.
     */
    public void onViewLoaded(JSONObject json, Object view, Object data, Object activity) {
        onViewLoaded(json, (WebView) view, data, (Activity) activity);
    }

    public void onViewRewarded(JSONObject json, Object view, Object data, Object activity) {
        onViewRewarded(json, (WebView) view, data, (Activity) activity);
    }

    public void onViewClicked(JSONObject json, Object view, Object activity) {
        onViewClicked(json, (WebView) view, (Activity) activity);
    }

    public void onViewClosed(JSONObject json, Object view, Object activity) {
        onViewClosed(json, (WebView) view, (Activity) activity);
    }

    public void onViewCompleted(JSONObject json, Object view, Object data, Object activity) {
        onViewCompleted(json, (WebView) view, data, (Activity) activity);
    }

    public void onViewChanged(JSONObject json, Object view, Object activity) {
        onViewChanged(json, (WebView) view, (Activity) activity);
    }

    /**
     * The typed hooks are empty by default, so a subclass overrides only the events it cares
     * about.
     */
    public void onViewShown(JSONObject json, WebView view, Activity activity) {
    }

    public void onViewHidden(JSONObject json, WebView view, Activity activity) {
    }

    public void onViewLoaded(JSONObject json, WebView view, Object data, Activity activity) {
    }

    public void onViewRewarded(JSONObject json, WebView view, Object data, Activity activity) {
    }

    public void onViewClicked(JSONObject json, WebView view, Activity activity) {
    }

    public void onViewClosed(JSONObject json, WebView view, Activity activity) {
    }

    public void onViewCompleted(JSONObject json, WebView view, Object data, Activity activity) {
    }

    public void onViewChanged(JSONObject json, WebView view, Activity activity) {
    }
}
