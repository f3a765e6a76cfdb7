/*
 * Holds one event: its JSON text, a timestamp and an Info with an integer code and a message. No
 * setters exist, so the values stay as passed to the constructor.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord {
    private String json;
    private long timestamp;
    private Info info;

    public EventRecord(String json, int code, String message, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        this.info = new Info(code, message);
    }

    public final String getJson() {
        return this.json;
    }

    public final JSONObject toJsonObject() throws JSONException {
        // Parses on every call; null or empty text gives an empty object, while malformed text
        // throws JSONException.
        return !TextUtils.isEmpty(this.json) ? new JSONObject(this.json) : new JSONObject();
    }

    public final Info getInfo() {
        return this.info;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public static final class Info {
        private int code;
        private String message;

        public Info(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }
    }
}
