/*
 * Nests a key inside a one-entry JSON object and stores that object in an AdsParams, with both
 * entry names produced at run time by decodeString. decodeString makes each output char by XOR-ing
 * an input char with a state array, which ByteMixer.mix advances once per position, and with three
 * static masks.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    private static int oddState = 1;
    private static long longMask = -3261863317286150688L;
    private static char charMask = 0;
    private static int evenState = 0;
    private static int intMask = 0;

    /**
     * On JSONException the error is logged with a decoded tag and message and the method returns.
     * If the inner put fails, json is left unchanged.
     */
    public static void send(String key, AdsParams json) {
        JSONObject stackTraceObj = new JSONObject();
        try {
            stackTraceObj.put(decodeString("", "", 0, '\u7734', "").
                    intern(), key);
            json.put(decodeString("", "", 447622998, '\0', "").intern(),
                    stackTraceObj);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString("", "", -1871194988, '\u793e', "").
                    intern(),
                    decodeString("", "", -682089482, '\u0016', "").intern(), e);
            return;
        }
        evenState = (oddState + 11) % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String string1, String string2,
            int int1, char char1, String string3) {
        char[] string1Array;
        if (string3 != null) {
            string1Array = string3.toCharArray();
        } else {
            string1Array = null;
        }
        char[] string2Array;
        if (string2 != null) {
            string2Array = string2.toCharArray();
        } else {
            string2Array = null;
        }
        char[] response;
        if (string1 != null) {
            evenState = (oddState + 23) % 128;
            response = string1.toCharArray();
        } else {
            response = null;
        }
        // string3 supplies the state, string2 the key and string1 the data to transform, so all
        // three must be non-null. The clones give mix its own working copies to change.
        char[] stateArray = (char[]) string1Array.clone();
        char[] keyArray = (char[]) string2Array.clone();
        stateArray[0] = (char) (stateArray[0] ^ char1);
        int x = 2;
        int xx = 0;
        // The key's third char is moved by int1 before the loop, so string2 needs at least three
        // chars.
        keyArray[x] = (char) (keyArray[x] + int1);
        int y = response.length;
        char[] s = new char[y];
        while (xx < y) {
            oddState = (evenState + 67) % 128;
            ByteMixer.mix(stateArray, keyArray, xx);
            // Reads state slot (xx + 3) % 4, so the state needs at least four chars. Only the low
            // 16 bits of the long mask survive the cast to char.
            s[xx] = (char) (response[xx] ^ stateArray[(xx + 3) % 4] ^ longMask ^ intMask ^ charMask);
            xx++;
            oddState = (evenState + 29) % 128;
        }
        return new String(s);
    }
}
