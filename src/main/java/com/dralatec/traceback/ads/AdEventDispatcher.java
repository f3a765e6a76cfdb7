/*
 * Turns an ad event into a JSON payload and hands it to an AdEventTracker. Each of the four public
 * report methods calls buildEvent and passes the result to one tracker callback. buildEvent copies
 * the caller's data and drops its EXCLUDED key. It then merges in an id, the network as SOURCE, a
 * fixed ORIGIN string, the ad type value and a true flag under a generated key. decode builds
 * those fixed strings from cipherBytes and the static offset fields.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds ad event payloads from a name, an ad type and extra data, and forwards them to the tracker.
 */
public final class AdEventDispatcher {

    private static int flowState = 1;
    /**
     * Receives each event built by this instance; it is set once, in the constructor.
     */
    private final AdEventTracker tracker;
    private static int flowCounter;
    /**
     * Added to decode's second argument to form the first output character; the char cast keeps
     * the low 16 bits of the sum.
     */
    private static int charBase = 810184684;
    /**
     * Added to decode's last argument to give the output length, and to the table entry holding
     * the length when that sum is -1.
     */
    private static int lengthOffset = 50;
    /**
     * Table that decode reads, starting at indexOffset plus decode's first argument; cipherShorts
     * is read instead only when this is null.
     */
    private static byte[] cipherBytes = new byte[]{-41, 87, 93, -96, -94, 93, 93, -80, -95, -44, 62, 59, -63, 62, -46};
    private static short[] cipherShorts;
    /**
     * Added to decode's first argument to form a table index; for the ORIGIN call, 1394172827 +
     * (-1394172827) gives index 0.
     */
    private static int indexOffset = 1394172827;

    public AdEventDispatcher(AdEventTracker adEventTracker) {
        this.tracker = adEventTracker;
    }

    /**
     * The built payload goes to tracker.onAdDisplayed.
     */
    public final void reportClick(String network, Advertising.AdType adType, JSONObject data) {
        int i2 = flowCounter + 21;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            this.tracker.onAdDisplayed(buildEvent(network, adType, data));
        } else {
            this.tracker.onAdDisplayed(buildEvent(network, adType, data));
            int i3 = 49 / 0;
        }
    }

    /**
     * The built payload goes to tracker.onAdImpression.
     */
    public final void reportShow(String network, Advertising.AdType adType, JSONObject data) {
        int i2 = flowState + 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        this.tracker.onAdImpression(buildEvent(network, adType, data));
        int i4 = flowCounter + 53;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The built payload goes to tracker.onAdLoaded.
     */
    public final void reportLoad(String network, Advertising.AdType adType, JSONObject data) {
        int i2 = flowState + 85;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        this.tracker.onAdLoaded(buildEvent(network, adType, data));
        int i4 = flowState + 125;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The built payload goes to tracker.onAdClosed.
     */
    public final void reportError(String network, Advertising.AdType adType, JSONObject data) {
        int i2 = flowState + 73;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            this.tracker.onAdClosed(buildEvent(network, adType, data));
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            this.tracker.onAdClosed(buildEvent(network, adType, data));
        }
        int i3 = flowState + 33;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * data and adType must be non-null. Only JSONException is caught, so a
     * NullPointerException from either reaches the caller.
     */
    private static JSONObject buildEvent(String network, Advertising.AdType adType, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            // optString returns the empty string when data has no ID key, so a missing id takes
            // the generated fallback below.
            String id = data.optString(EventKeys.ID);
            if (TextUtils.isEmpty(id)) {
                // The fallback id is the hex hashCode of network followed by adType's string form, so
                // the same pair always yields the same id. E.g. "aX" hashes to 3095, giving "c17";
                // a negative hash gives eight hex digits.
                id = Integer.toHexString(new StringBuilder().append(network).append(adType).toString().hashCode());
                int i2 = flowCounter + 101;
                flowState = i2 % 128;
            }
            // A non-empty id taken from data is kept unchanged.
            event.put(EventKeys.ID, id);
            event.put(EventKeys.SOURCE, network);
            // ORIGIN is a fixed string from decode; intern returns the pooled instance, so
            // repeated calls share one String.
            event.put(EventKeys.ORIGIN, decode(-1394172827, -810184568, (byte) 95, (short) 0, -51).intern());
            event.put(EventKeys.AD_TYPE, adType.getValue());
            // The key is also produced by decode, and its value is always true.
            event.put(decode(-1394172818, -810184585, (byte) -64, (short) 0, -51).intern(), true);
        } catch (JSONException unused) {
            // Whatever was added so far is still merged below.
        }
        // The result starts from data's fields minus EXCLUDED, and then the built fields are
        // merged in.
        JSONObject copyJson = JsonUtils.copyJson(data);
        // remove does nothing when EXCLUDED is absent.
        copyJson.remove(EventKeys.EXCLUDED);
        // The fields land in the copy, which is what gets returned, not in data.
        JsonUtils.mergeJson(copyJson, event);
        return copyJson;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(int i2, int i3, byte b2, short s, int i4) {
        StringBuilder sb = new StringBuilder();
        // For both calls in this class, -51 + 50 = -1, which selects the branch that reads the
        // length from the table.
        int i7 = i4 + lengthOffset;
        int i6;
        if (i7 == -1) {
            i6 = 1;
        } else {
            i6 = 0;
        }
        if (i6 != 0) {
            if (cipherBytes != null) {
                int i8 = flowCounter + 7;
                flowState = i8 % 128;
                // The byte cast wraps the sum into -128..127 before it is used as the length.
                i7 = (byte) (cipherBytes[indexOffset + i2] + lengthOffset);
            } else {
                i7 = (short) (cipherShorts[indexOffset + i2] + lengthOffset);
                int i8 = flowCounter + 111;
                flowState = i8 % 128;
            }
        }
        // A length of zero or less yields the empty string.
        if (i7 > 0) {
            // Reads run backward from this index. When the length came from the table, the start
            // moves up by one, so the last read lands just above the length entry and never uses
            // it as a character.
            int i10 = i2 + i7 - 2 + indexOffset;
            if (i6 != 0) {
                int i11 = flowCounter + 9;
                flowState = i11 % 128;
                i10 += 1;
            }
            char c3 = (char) (i3 + charBase);
            sb.append(c3);
            for (int i13 = 1; i13 < i7; i13++) {
                int i14 = flowCounter + 105;
                flowState = i14 % 128;
                if (i14 % 2 == 0) {
                    int i15 = 68 / 0;
                }
                short c2;
                if (cipherBytes != null) {
                    // s is added to each entry before the XOR; both calls pass 0, so entries are
                    // used unchanged.
                    c2 = (byte) (cipherBytes[i10] + s);
                } else {
                    c2 = (short) (cipherShorts[i10] + s);
                }
                i10--;
                // Each character is the previous one plus (entry XOR b2); the compound assignment
                // narrows back to char, so the sum wraps modulo 65536.
                c3 += c2 ^ b2;
                sb.append(c3);
            }
        }
        return sb.toString();
    }
}
