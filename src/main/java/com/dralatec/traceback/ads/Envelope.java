/*
 * Wraps a JSON payload with an identifier and serializes both into a new JSON object whose two
 * keys are computed at runtime by a private character-transforming routine. The one-argument
 * constructor assigns a random UUID string as the id and leaves the reversed flag false. Accessors
 * return the stored payload and id.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class Envelope {

    private String id;
    private JSONObject payload;
    private boolean reversed = false;

    /**
     * Each call gets a fresh random UUID, so two envelopes built from one payload still get
     * distinct ids.
     */
    Envelope(JSONObject payload) {
        this(payload, false, UUID.randomUUID().toString());
    }

    Envelope(JSONObject payload, boolean reversed, String id) {
        this.payload = payload;
        this.reversed = reversed;
        this.id = id;
    }

    /**
     * Builds a new object on every call, holding the payload reference itself.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject originalJson = new JSONObject();

        originalJson.put(decodeString("", true, 3, 8, 248).intern(), payload);
        originalJson.put(decodeString("", true, 4, 4, 253).intern(), id);

        return originalJson;
    }

    public final JSONObject getPayload() {
        return payload;
    }

    public final String getId() {
        return id;
    }

    // Shifts each char by (t - shift), rotates the result left by numEncodedChars and optionally reverses it.
    private static String decodeString(String str, boolean customEncoding, int numEncodedChars, int len, int t) {
        char[] encoded = str == null ? null : str.toCharArray();
        char[] message;
        int num = 0;
        message = new char[len];
        // Runs while num < len; the ternary only compares the markers 3 and 10.
        for (; (num < len ? 3 : 10) != 10; num++) {
            message[num] = (char) ((encoded[num]) + t);
            message[num] -= shift;
        }
        // Example: with len 8 and numEncodedChars 3, the first three chars move to indices 5 to 7
        // and the other five move to 0 to 4.
        if (numEncodedChars > 0) {
            char[] temp = new char[len];
            System.arraycopy(message, 0, temp, 0, len);
            int dstIndex = len - numEncodedChars;
            System.arraycopy(temp, 0, message, dstIndex, numEncodedChars);
            System.arraycopy(temp, numEncodedChars, message, 0, dstIndex);
        }
        // Reversal happens only when customEncoding is true, because (char) 6 differs from 7.
        if ((customEncoding ? (char) 6 : 7) != 7) {
            char[] temp = new char[len];
            for (int i = 0; (i < len ? 7 : 11) != 11; i++) {
                temp[i] = message[len - i - 1];
            }
            return new String(temp);
        }
        return new String(message);
    }

    private static int shift = 144;
}
