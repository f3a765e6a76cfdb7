/*
 * Decides, once the stored value for an event key arrives, whether that event's data is new, and
 * forwards it only if so. AttributionInitializer creates one per event with the data's hex hash,
 * event name, data map and attribution string. onValue uses that initializer's client store and
 * sender.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

final class AttributionEventCallback implements KeevaStore.StringCallback {
    // Decoding table, shift and mode switches used by decodeText
    private static int shift = 23;
    private static char[] table = {};
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;
    private AttributionInitializer mgr;
    /**
     * Hex hash of the event data computed by the caller, compared with the stored value and stored
     * again when they differ.
     */
    private String latestEventValue;
    private String event;
    private Map data;
    private String attribution;

    AttributionEventCallback(AttributionInitializer mgr, String latestEventValue, String event, Map data, String attribution) {
        this.mgr = mgr;
        this.latestEventValue = latestEventValue;
        this.event = event;
        this.data = data;
        this.attribution = attribution;
    }

    @Override
    public final void onValue(String value) throws UnsupportedEncodingException {
        // A stored value equal to the new hash means this data was already sent, so nothing
        // happens; a null or empty stored value, as on first run, always goes on to send.
        if (!TextUtils.isEmpty(value) && value.equals(latestEventValue)) return;
        // The hash is stored before sending, so a later call with unchanged data for this event
        // stops at the check above.
        mgr.client.putAsync(decodeText(null, 127, null, "").intern() + event, latestEventValue);
        mgr.sender.send(decodeText(null, 127, null, "").intern(),
                AttributionInitializer.buildEvent(event, data, attribution));
    }

    // Decodes an obfuscated string from bytes, an int array or chars, read in reverse
    private static String decodeText(String string, int i, int[] arr, String str) throws UnsupportedEncodingException {
        byte[] bytes = str != null ? str.getBytes("") : null;
        char[] charArray = string != null ? string.toCharArray() : null;
        // decodeBytes is checked first and starts true, so with the initial flags only this branch
        // runs and the arr and string arguments go unused.
        if (decodeBytes) {
            int length = bytes.length;
            char[] out = new char[length];
            for (int j = 0; j < length; j++) {
                out[j] = (char) (table[bytes[length - 1 - j] + i] - shift);
            }
            return new String(out);
        }
        if (!decodeChars) {
            int length = arr.length;
            char[] out = new char[length];
            for (int j = 0; j < length; j++) {
                out[j] = (char) (table[arr[length - 1 - j] - i] - shift);
            }
            return new String(out);
        }
        int length = charArray.length;
        char[] out = new char[length];
        for (int j = 0; j < length; j++) {
            out[j] = (char) (table[charArray[length - 1 - j] - i] - shift);
        }
        return new String(out);
    }
}
