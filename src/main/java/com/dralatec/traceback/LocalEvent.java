/*
 * Base for event callbacks: subclasses implement the varargs onEvent. Unless overridden, the
 * activity overload forwards to it with the activity and bundle as its two arguments. A
 * BroadcastReceiver can be attached for broadcast events.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * An event a connector registers for: a view or broadcast event with its arguments, or an activity event.
 */
public abstract class LocalEvent {
    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject json, Object... args);

    /**
     * An activity event; unless overridden it is handed on as a plain event with the activity and bundle as arguments.
     */
    public void onEvent(JSONObject json, Activity activity, Bundle bundle) {
        onEvent(json, new Object[]{activity, bundle});
    }

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }
}
