package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * The callbacks of a view-ad handler: a view was shown, hidden, loaded, rewarded, clicked, closed, completed or changed.
 * Each callback comes in two forms: one with plain Object arguments, for callers that only hold
 * objects (scripts, reflection), and one with the typed arguments. The plain form casts and calls the typed one;
 * the typed ones do nothing here.
 */
public class TraceCallback {
    public void onViewShown(JSONObject json, Object view, Object activity) {
        onViewShown(json, (View) view, (Activity) activity);
    }

    public void onViewHidden(JSONObject json, Object view, Object activity) {
        onViewHidden(json, (View) view, (Activity) activity);
    }

    public void onViewLoaded(JSONObject json, Object view, Object data, Object activity) {
        onViewLoaded(json, (View) view, data, (Activity) activity);
    }

    public void onViewRewarded(JSONObject json, Object view, Object data, Object activity) {
        onViewRewarded(json, (View) view, data, (Activity) activity);
    }

    public void onViewClicked(JSONObject json, Object view, Object activity) {
        onViewClicked(json, (View) view, (Activity) activity);
    }

    public void onViewClosed(JSONObject json, Object view, Object activity) {
        onViewClosed(json, (View) view, (Activity) activity);
    }

    public void onViewCompleted(JSONObject json, Object view, Object data, Object activity) {
        onViewCompleted(json, (View) view, data, (Activity) activity);
    }

    public void onViewChanged(JSONObject json, Object view, Object activity) {
        onViewChanged(json, (View) view, (Activity) activity);
    }

    public void onViewShown(JSONObject json, View view, Activity activity) {
    }

    public void onViewHidden(JSONObject json, View view, Activity activity) {
    }

    public void onViewLoaded(JSONObject json, View view, Object data, Activity activity) {
    }

    public void onViewRewarded(JSONObject json, View view, Object data, Activity activity) {
    }

    public void onViewClicked(JSONObject json, View view, Activity activity) {
    }

    public void onViewClosed(JSONObject json, View view, Activity activity) {
    }

    public void onViewCompleted(JSONObject json, View view, Object data, Activity activity) {
    }

    public void onViewChanged(JSONObject json, View view, Activity activity) {
    }
}
