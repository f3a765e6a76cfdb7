/*
 * Gives static, one-call access to values held by a router, its connector and its agent, and to
 * the settings held by the RemoteSettings singleton. Each accessor forwards the request and
 * returns the value it receives, reading it fresh on every call rather than caching it. The
 * counters are rewritten as a side effect and shared across all accessors and decodeString.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;

import com.dralatec.traceback.DralatecConnector;

import org.json.JSONObject;

/**
 * Static accessors over a {@link ConnectorAdRouter} and its agent.
 * The counter/stateIndex arithmetic picks between equivalent branches; the faulting branches are not expected to run.
 */
public final class SdkEnvironment extends BridgeBase2 {
    /**
     * counter and stateIndex each take the other plus a constant modulo 128, for example
     * stateIndex 1 plus 125 gives counter 126.
     */
    private static int counter;
    private static int stateIndex = 1;
    /**
     * Subtracted from every char in decodeString after the caller's offset is added, so getTag's
     * offset of 119 nets a shift of 48.
     */
    private static int shiftKey = 71;

    /**
     * The connector is returned typed as Object, so callers must cast it before use.
     */
    public static Object getConnector(ConnectorAdRouter router) {
        int i = counter + 15;
        stateIndex = i % 128;
        DralatecConnector connector;
        if (i % 2 != 0) {
            connector = router.getConnector();
        } else {
            connector = router.getConnector();
            ((SdkEnvironment) null).hashCode();
        }
        return connector;
    }

    public static Object getContext(ConnectorAdRouter router) {
        int i = stateIndex + 125;
        counter = i % 128;
        Context context = router.getContext();
        i = stateIndex + 7;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            return context;
        }
        return context;
    }

    /**
     * Time comes from the agent's own clock method rather than directly from the system clock.
     */
    public static long getCurrentTime(ConnectorAdRouter router) {
        int i = stateIndex + 5;
        counter = i % 128;
        long currentTimeInMilis = router.getAgent().currentTimeInMilis();
        i = stateIndex + 7;
        counter = i % 128;
        return currentTimeInMilis;
    }

    public static JSONObject getLastTouch2(ConnectorAdRouter router) {
        int i = stateIndex + 121;
        counter = i % 128;
        JSONObject lastTouch;
        if (i % 2 != 0) {
            lastTouch = router.getAgent().getLastTouch();
            int quotient = 30 / 0;
        } else {
            lastTouch = router.getAgent().getLastTouch();
        }
        i = counter + 105;
        stateIndex = i % 128;
        return lastTouch;
    }

    public static Activity getCurrentActivity2(ConnectorAdRouter router) {
        int i = stateIndex + 119;
        counter = i % 128;
        Activity currentActivity = router.getAgent().getCurrentActivity();
        i = stateIndex + 13;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            return currentActivity;
        }
        return currentActivity;
    }

    /**
     * A new payload is built on each call.
     */
    public static CreativeEventPayload newPayload() {
        CreativeEventPayload payload = new CreativeEventPayload();
        int i = stateIndex + 119;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            return payload;
        }
        return payload;
    }

    /**
     * This getter and getSdkVersion fetch the connector through the router on each call rather
     * than keeping a reference to it.
     */
    public static String getConnectorName(ConnectorAdRouter router) {
        int i = counter + 57;
        stateIndex = i % 128;
        String name;
        if (i % 2 != 0) {
            name = router.getConnector().getName();
        } else {
            name = router.getConnector().getName();
            int quotient = 76 / 0;
        }
        return name;
    }

    public static String getSdkVersion(ConnectorAdRouter router) {
        int i = counter + 53;
        stateIndex = i % 128;
        String fullSdkVersion;
        if (i % 2 != 0) {
            fullSdkVersion = router.getConnector().getFullSdkVersion();
        } else {
            fullSdkVersion = router.getConnector().getFullSdkVersion();
            ((SdkEnvironment) null).hashCode();
        }
        return fullSdkVersion;
    }

    public static String getTag() {
        int i = counter + 11;
        stateIndex = i % 128;
        // Interning means repeated calls return the same String instance.
        String tag = decodeString("", false, 4, 5, 119).intern();
        i = stateIndex + 33;
        counter = i % 128;
        return tag;
    }

    public static JSONObject getDeviceInfo() {
        int i = stateIndex + 5;
        counter = i % 128;
        JSONObject settings;
        if (i % 2 != 0) {
            // The settings object comes from the RemoteSettings singleton, so no router is needed.
            settings = RemoteSettings.getInstance().getSettings();
            int length = ((Object[]) null).length;
        } else {
            settings = RemoteSettings.getInstance().getSettings();
        }
        i = stateIndex + 79;
        counter = i % 128;
        if (i % 2 == 0) {
            return settings;
        }
        int quotient = 10 / 0;
        return settings;
    }

    /**
     * Works in three passes. Each char is shifted by offset minus shiftKey, the array is then
     * rotated left by rotation places, and it is optionally reversed at the end.
     */
    private static String decodeString(String encoded, boolean reverse, int rotation, int length, int offset) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            cArr[i] = (char) (charArray[i] + offset);
            cArr[i] -= shiftKey;
        }
        if (rotation > 0) {
            char[] cArr2 = new char[length];
            System.arraycopy(cArr, 0, cArr2, 0, length);
            // For length 5 and rotation 4, split is 1: the chars abcde are rearranged to eabcd, as
            // the first four move to positions 1–4 and the last one moves to the front.
            int split = length - rotation;
            System.arraycopy(cArr2, 0, cArr, split, rotation);
            System.arraycopy(cArr2, rotation, cArr, 0, split);
        }
        char[] cArr3;
        // When reversing, output index i takes input index length minus 1 minus i, so eabcd
        // becomes dcbae.
        if (reverse) {
            cArr3 = new char[length];
            int i = 0;
            while (i < length) {
                int state = counter + 85;
                stateIndex = state % 128;
                if (state % 2 == 0) {
                    cArr3[i] = cArr[length << i << 0];
                    i += 46;
                } else {
                    cArr3[i] = cArr[length - i - 1];
                    i++;
                }
                state = counter + 23;
                stateIndex = state % 128;
            }
        } else {
            cArr3 = cArr;
        }
        return new String(cArr3);
    }
}
