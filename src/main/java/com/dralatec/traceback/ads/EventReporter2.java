package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter2 {

    public static void reportEvent(String network, double ecpm, String adUnit, AdsParams params) {
        JSONObject json = new JSONObject();
        try {
            json.put(decryptString("", "\u0000\u0000\u0000\u0000", 0, '\ubf0b', "").intern(), network);
            json.put(decryptString("", "\u0000\u0000\u0000\u0000", -1808686736, '\u3c55', "").intern(), ecpm);
            json.put(decryptString("", "\u0000\u0000\u0000\u0000", 0, '\u8a53', "").intern(), adUnit);
            params.send(decryptString("", "\u0000\u0000\u0000\u0000", 1910574204, '\ua72a', "").intern(), json);
        } catch (JSONException e) {
            LogUtils.LogError(decryptString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(),
                              decryptString("", "\u0000\u0000\u0000\u0000", -290569927, '\u0000', "").intern(), e);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decryptString(String stringCode, String stringKey, int intCode, char intKey, String algorithm) {
        char[] code = (algorithm == null ? null : algorithm.toCharArray());
        char[] password = ((stringKey == null) ? null : stringKey.toCharArray());
        char[] cryptstring = ((stringCode == null) ? null : stringCode.toCharArray());
        char[] salt = code.clone();
        char[] iv = password.clone();
        salt[0] ^= intKey;
        iv[2] += (char) intCode;
        char[] message = new char[cryptstring.length];
        for (int i = 0; i < message.length; i++) {
            ByteMixer.mix(salt, iv, i);
            message[i] = (char) (message[i] ^ (cryptstring[i] ^ salt[(i + 3) % 4] ^ longSeed ^ intSeed ^ charSeed));
        }
        return new String(message);
    }
    private static int intSeed;
    private static long longSeed;
    private static char charSeed =
'\u6a7d';
}
