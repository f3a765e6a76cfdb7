package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    private Set<AdEventHandler> handlers;

    private AdsParams sink;
    private Set<String> sentKeys;

    /**
     * Offset subtracted by the string decoder.
     */
    private static int decodeOffset = 42;

    public EventReporter(AdsParams sink) {
        this.handlers = new HashSet<>();
        this.sentKeys = new HashSet<>();
        this.sink = sink;
    }

    final void report(String eventType, JSONObject eventData) {
        runHandlers(eventType, eventData);

        JSONObject headers  = new JSONObject();
        try {
            headers.put(ConstantPool.STATE_KEY, eventData.remove(ConstantPool.STATE_KEY));
            headers.put(ConstantPool.REF_KEY, eventData.remove(ConstantPool.REF_KEY));
            headers.put(ConstantPool.ID_KEY, eventData.remove(ConstantPool.ID_KEY));
        } catch (JSONException e) {}

        sink.sendWithHeaders(eventType, eventData, headers);
    }

    /**
     * Passes the event to every registered handler and merges
     * each non-null result into the event data.
     *
     * @param eventType Event type.
     * @param eventData Event data.
     */
    private void runHandlers(String eventType, JSONObject eventData) {
        Set<AdEventHandler> handlersCopy = new HashSet<>(handlers);
        for (AdEventHandler handler : handlersCopy) {
            JSONObject handlerResult = handler.onEvent(eventType, eventData);
            if (handlerResult != null) {
                JsonUtils.mergeJson(eventData, handlerResult);
            }
        }
    }

    /**
     * Sends an ad event detected by the connectors.
     *
     * @param connectorType   Connector type.
     * @param eventType       Event type.
     * @param originalAdId    Original ad ID.
     * @param additionalData  Additional event data.
     */
    public final void sendEvent(String connectorType, String eventType, String originalAdId, String additionalData) {
        sendEventWithPayload(connectorType, eventType, originalAdId, additionalData, null, false);
    }

    /**
     * Sends an ad event detected by the connectors.
     *
     * @param connectorType     Connector type.
     * @param eventType         Event type.
     * @param originalAdId      Original ad ID.
     * @param additionalData    Additional event data.
     * @param payload           Optional JSONObject payload for the event.
     * @param sendRedundant     If true, this event will be sent even if it was already sent
     */
    public final void sendEventWithPayload(String connectorType, String eventType, String originalAdId, String additionalData, JSONObject payload, boolean sendRedundant) {
        synchronized (sentKeys) {
            String separator = (decodeShifted("", true, 1, 1, 100)).intern();
            String key = originalAdId + separator + eventType;
            if (sentKeys.contains(key) && !sendRedundant && !RemoteSettings.getInstance().isRemoteEnabled()) {
                return;
            } else {
                sentKeys.add(key);
            }
        }

        double sampleRate;
        if (RemoteSettings.getInstance().isDebugMode()) {
            sampleRate = 100.0;
        } else {
            sampleRate = RemoteSettings.getInstance().getSampleRate();
        }
        if (Math.random() * 100 < sampleRate) {
            JSONObject eventData = AdsParams.createEvent(connectorType, eventType, originalAdId, additionalData, payload);
            runHandlers((decodeShifted("", true, 7, 8, 151)).intern(), eventData);
            sink.send((decodeShifted("", true, 7, 8, 151)).intern(), eventData);
        } else {
            String logTag = (decodeShifted("", true, 16, 18, 131)).intern();
            String logMessage = (decodeShifted("", true, 36, 49, 137)).intern();
            LogUtils.LogDebug(logTag, logMessage);
        }
    }

    /**
     * Adds a global ad event handler.
     * A global ad event handler will be called for every ad
     * event that occurs.
     *
     * @param handler Event handler.
     */
    public final void addHandler(AdEventHandler handler) {
        handlers.add(handler);
    }

    private static String decodeShifted(String origin, boolean is_reverse, int rotate_length, int length, int shift_amount) {
        char[] origin_chars = origin != null ? origin.toCharArray() : null;
        char[] shift_chars = new char[length];

        for (int i = 0; i < length; i++) {
            shift_chars[i] = (char) (origin_chars[i] + shift_amount);
            shift_chars[i] -= decodeOffset;
        }

        // rotate left by rotate_length
        if (rotate_length > 0) {
            char[] tmp_chars = new char[length];
            System.arraycopy(shift_chars, 0, tmp_chars, 0, length);
            int mid_groups = length - rotate_length;
            System.arraycopy(tmp_chars, 0, shift_chars, mid_groups, rotate_length);
            System.arraycopy(tmp_chars, rotate_length, shift_chars, 0, mid_groups);
        }

        char[] result_chars;
        if (is_reverse) {
            result_chars = new char[length];
            for (int reverse_idx = 0; reverse_idx < length; reverse_idx++) {
                result_chars[reverse_idx] = shift_chars[length - reverse_idx - 1];
            }
        } else {
            result_chars = shift_chars;
        }

        return new String(result_chars);
    }

}
