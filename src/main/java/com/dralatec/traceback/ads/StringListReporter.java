/*
 * Adds string lists to an AdsParams as a JSONObject that wraps a JSONArray under one key.
 * reportStrings keeps only strings of up to 50 characters and logs each one it drops; reportList
 * keeps the whole list. Any exception is caught and logged through LogHelper, so callers never see
 * one. Keys and messages all come from decodeString.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StringListReporter {
    private static char[] decodeTable = {};
    private static long decodeKey = 2912271442353481458L;

	/**
	 * Example: ["ab", a 60-character string] logs the second and puts only ["ab"]. If every string
	 * is dropped, nothing is put. A null list or null element throws inside the try, so it is
	 * logged and nothing is put.
	 */
	public static void reportStrings(List<String> strings, AdsParams adsParams) {
        try {

            List<String> safeStrings = new ArrayList<String>();
            for(String string : strings) {
                if (string.length() > 50) {
                    LogUtils.ExtLogError(TAG, decodeString(17, '\u4b0e', 23).intern()
                            + string + decodeString(38, '\0', 40).intern());
                }
                else {
                    safeStrings.add(string);
                }
            }

            String key = decodeString(8, '\u5e01', 78).intern();
            if(safeStrings.size() > 0) {
                adsParams.put(key, StringListReporter.toJsonObject(safeStrings));
            }
        }
        catch(Exception e) {
            LogHelper.logSafely(TAG, decodeString(18, '\u1281', 86).intern() + strings, e, true);
        }
	}

    public static void reportList(List<String> list, AdsParams adsParams) {
        try {
            String key = decodeString(11, '\u99d9', 104).intern();
            // A null or empty list adds no key.
            if(list != null && list.size() > 0) {
                adsParams.put(key, StringListReporter.toJsonObject(list));
            }
        }
        catch(Exception e) {
            LogHelper.logSafely(TAG, decodeString(20, '\0', 115).intern() + list, e, true);
        }
    }

	/**
	 * Returns an empty object for null or empty input. If the put fails, the error is logged and
	 * the object comes back without the array.
	 */
	private static JSONObject toJsonObject(List<String> list) {
		JSONObject json = new JSONObject();
		if (list ==null || list.size() == 0){
			return json;
		}
		JSONArray jsonArray = new JSONArray();
		for (String string : list) {
			jsonArray.put(string);
		}
		try {
			json.put(decodeString(4, '\0', 135).intern(), jsonArray);
		} catch (JSONException e) {
			LogUtils.ExtLogError(TAG, decodeString(19, '\ue7df', 139).intern() + e.getLocalizedMessage());
		}
		return json;

	}

    // Decodes an obfuscated string from the shared character table.
    private static String decodeString(int length, char keyMask, int offset) {
        // Same scheme as EventBroadcaster's decoder, without the extra state updates.
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (decodeTable[offset + i] ^ i * decodeKey ^ keyMask);
        }
        return new String(decoded);
    }

    /**
     * Declared after decodeTable and decodeKey because static fields initialize in textual order,
     * and decodeString needs both set.
     */
    private final static String TAG = decodeString(23, '\u306a', 0).intern();
}
