/*
 * Builds JSON ad payloads keyed on the hex of an ad object's hashCode and sends them to an
 * AdEventTracker. buildBaseEvent puts the id, the ad type value and a fixed decoded SOURCE.
 * buildIdEvent starts from a base event and adds the advertiser id and the PACKAGE_NAME id type.
 * On a JSONException both builders log a decoded tag and message through LogUtils and return the
 * partial event. decode rebuilds those fixed strings from this class's own table and offsets.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds ad event payloads keyed by an object's identity hash, optionally with an advertiser id,
 * and forwards them to the tracker.
 */
public final class AdIdentifierEventBuilder {
    private static short[] cipherShorts;
    /**
     * Added to decode's last argument to give the length; the calls here pass -99, -76, -84 and
     * -80, giving 10, 33, 25 and 29.
     */
    private static int lengthOffset = 109;
    private static byte[] cipherBytes = new byte[]{46, -46, -47, 46, -47, 44, 40, -47, 35, -127, -115, 122, -123, -98, 106, 114, 119, -115, 114, -66, 89, 115, -118, 121, -119, -114, 114, 113, -82, 81, -116, -120, 113, -93, -81, 83, 121, 115, 114, -116, 112, 28, 31, -22, -87, 79, -27, -22, 12, -14, -90, 90, 26, -26, 22, -16, 31, 16, -20, -96, 77, -32, 30, -29, -50, -76, -73, 66, 1, -12, -92, -75, -73, 88, 77, -92, 72, 79, 2, -14, -78, 78, -66, 88, -73, -72, 68, 8, -27, 72, -74, 75, 102, 0, 0, 0, 0};
    /**
     * Added to decode's first argument to form the base index; for SOURCE, 1485158876 +
     * (-1485158876) is 0.
     */
    private static int indexOffset = 1485158876;
    /**
     * Added to decode's second argument to form the first character, truncated to 16 bits by the
     * char cast.
     */
    private static int charBase = -1714610162;
    private final AdEventTracker tracker;
    private static int flowState = 1;
    private static int flowCounter;

    public AdIdentifierEventBuilder(AdEventTracker adEventTracker) {
        this.tracker = adEventTracker;
    }

    /**
     * Builds two separate payloads: the base one goes to onAdDisplayed first, then the one
     * carrying the advertiser id goes to onAdExpired.
     */
    public final void reportClickWithId(Object ad, Advertising.AdType adType, String advertiserId) {
        int i = flowState + 97;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.tracker.onAdDisplayed(buildBaseEvent(ad, adType));
            this.tracker.onAdExpired(buildIdEvent(ad, adType, advertiserId));
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        this.tracker.onAdDisplayed(buildBaseEvent(ad, adType));
        this.tracker.onAdExpired(buildIdEvent(ad, adType, advertiserId));
    }

    /**
     * The payload with the advertiser id goes to onAdImpression.
     */
    public final void reportShowWithId(Object ad, Advertising.AdType adType, String advertiserId) {
        int i = flowCounter + 25;
        flowState = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            this.tracker.onAdImpression(buildIdEvent(ad, adType, advertiserId));
        } else {
            this.tracker.onAdImpression(buildIdEvent(ad, adType, advertiserId));
            ((AdIdentifierEventBuilder) null).baseHashCode();
        }
        int i3 = flowCounter + 51;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        ((AdIdentifierEventBuilder) null).baseHashCode();
    }

    /**
     * The payload with the advertiser id goes to onAdClosed.
     */
    public final void reportLoadWithId(Object ad, Advertising.AdType adType, String advertiserId) {
        int i = flowCounter + 37;
        flowState = i % 128;
        int i2 = i % 2;
        this.tracker.onAdClosed(buildIdEvent(ad, adType, advertiserId));
        int i3 = flowState + 121;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * ad must be non-null, since a NullPointerException here is not caught. The id is
     * ad.hashCode() in hex: 255 gives "ff" and -1 gives "ffffffff".
     */
    private static JSONObject buildBaseEvent(Object ad, Advertising.AdType adType) {
        JSONObject event = new JSONObject();
        try {
            // Two ad objects with equal hashCode values get the same id.
            event.put(EventKeys.ID, Integer.toHexString(ad.hashCode()));
            String key = EventKeys.AD_TYPE;
            Integer value = null;
            if (adType != null) {
                value = adType.getValue();
            } else {
                int i = flowCounter + 111;
                flowState = i % 128;
            }
            // org.json's put with a null value removes the key, so a null adType leaves AD_TYPE
            // out instead of failing.
            event.put(key, value);
            // Here SOURCE is a fixed decoded string, not a network name supplied by the caller.
            event.put(EventKeys.SOURCE, decode(-1485158876, 1714610261, (byte) 44, (short) 0, -99).intern());
        } catch (JSONException e) {
            // Returns whatever was put before the failure, after logging it.
            LogUtils.LogError(decode(-1485158867, 1714610245, (byte) -116, (short) 0, -76).intern(), decode(-1485158835, 1714610231, (byte) -29, (short) 0, -84).intern(), e);
            return event;
        }
        int i = flowCounter + 117;
        flowState = i % 128;
        int i2 = i % 2;
        return event;
    }

    private static JSONObject buildIdEvent(Object ad, Advertising.AdType adType, String advertiserId) {
        int i = flowCounter + 113;
        flowState = i % 128;
        int i2 = i % 2;
        // Starting from a full base event means the id payload also carries ID, AD_TYPE and
        // SOURCE.
        JSONObject event = buildBaseEvent(ad, adType);
        try {
            // A null advertiserId likewise leaves ADVERTISER_ID absent. The id type is always PACKAGE_NAME.
            event.put(EventKeys.ADVERTISER_ID, advertiserId);
            event.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            // The tag arguments match those in buildBaseEvent, so both failures log under one tag;
            // only the message differs.
            LogUtils.LogError(decode(-1485158867, 1714610245, (byte) -116, (short) 0, -76).intern(), decode(-1485158811, 1714610231, (byte) 75, (short) 0, -80).intern(), e);
            return event;
        }
        int i3 = flowState + 35;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return event;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(int i, int i2, byte b, short s, int i3) {
        StringBuilder sb = new StringBuilder();
        // None of the shown calls makes this sum -1, so for them the length always comes from the
        // argument.
        int length = i3 + lengthOffset;
        int i4;
        if (length == -1) {
            int i5 = flowCounter + 37;
            flowState = i5 % 128;
            int i6 = i5 % 2;
            int i7 = flowState + 5;
            flowCounter = i7 % 128;
            int i8 = i7 % 2;
            i4 = 1;
        } else {
            i4 = 0;
        }
        if (i4 != 0) {
            if (cipherBytes != null) {
                // The byte cast wraps the sum into -128..127 before it is used as the length.
                length = (byte) (cipherBytes[indexOffset + i] + lengthOffset);
                int i9 = flowState + 1;
                flowCounter = i9 % 128;
                int i10 = i9 % 2;
            } else {
                length = (short) (cipherShorts[indexOffset + i] + lengthOffset);
            }
        }
        // A length of zero or less yields the empty string.
        if (length > 0) {
            int i11 = flowCounter + 55;
            flowState = i11 % 128;
            // Start index for the backward read. For SOURCE it is 0 + 10 - 2 = 8, so entries 8
            // down to 0 give the nine characters after the first.
            int i12 = i + length - 2 + indexOffset + (i4 != 0 ? 1 : 0);
            char c3 = (char) (i2 + charBase);
            sb.append(c3);
            for (int i13 = 1; i13 < length; i13++) {
                int i14 = flowCounter + 63;
                flowState = i14 % 128;
                if (i14 % 2 == 0) {
                    ((AdIdentifierEventBuilder) null).baseHashCode();
                }
                short step;
                if (cipherBytes != null) {
                    // s is 0 in every call here, so entries are used unchanged.
                    step = (byte) (cipherBytes[i12] + s);
                } else {
                    step = (short) (cipherShorts[i12] + s);
                }
                i12--;
                // The compound assignment narrows back to char, so each sum wraps modulo 65536.
                c3 += step ^ b;
                sb.append(c3);
            }
        }
        return sb.toString();
    }

    /**
     * Returns the value of Object.hashCode for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
