/*
 * update replaces the whole JSON rather than merging into it, and getSettings returns that same
 * object. eventPipeline is null unless it is given to the constructor or set directly, which its
 * package access allows.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A set of settings from the server: the last JSON received, and the event pipeline they drive.
 */
public abstract class BaseSettings {
    private JSONObject settings = new JSONObject();
    EventPipeline eventPipeline;

    BaseSettings() {
    }

    BaseSettings(EventPipeline eventPipeline) {
        this.eventPipeline = eventPipeline;
    }

    public synchronized void update(JSONObject settings) {
        this.settings = settings;
    }

    public synchronized JSONObject getSettings() {
        return settings;
    }

    final EventPipeline getEventPipeline() {
        return eventPipeline;
    }
}
