/*
 * Implementations get the event type and its data and return the extra fields, one JSON object per
 * event.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Sees each ad event before it is sent; what it returns is merged into the event. */
public interface AdEventHandler {
    JSONObject onEvent(String eventType, JSONObject eventData);
}
