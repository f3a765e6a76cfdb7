/*
 * Gets an event name, the attribution as a string map, and the raw attribution text.
 */
package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Receives the attribution data an {@link AttributionEvents} source found.
 */
public interface AttributionCallback {
    void onEvent(String event, Map<String, String> data, String attributionData);
}
