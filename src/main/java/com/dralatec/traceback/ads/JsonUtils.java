/*
 * JSON helpers for copying and merging objects, turning arrays and objects into Java lists and
 * maps, shortening long string values, building a four-field record and matching values against
 * regex or key lists. Copy and merge can drop the key ConstantPool.decodedString50, and whether
 * they do depends on the parity of a shared static counter at the time of the call. The static
 * counters flowIndex and flowNext are read and rewritten by almost every method, each stored value
 * being reduced modulo 128, so any call shifts the state later calls see. Truncation works
 * recursively, with truncateStringValues, truncateArrayStrings and truncateValue calling one
 * another down through nested objects and arrays.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Shared counters that almost every method updates; each value stored back is taken modulo
     * 128, so it stays in 0..127 once written.
     */
    private static int flowIndex;
    /**
     * Passed to StringDecoder.decode and also multiplied into the per-character mask in
     * decryptString.
     */
    private static long xorKey = -5332520379684487687L;
    private static int flowNext = 1;

    public static JSONObject copyJson(JSONObject original) {
        int flow = flowIndex + 123;
        flowNext = flow % 128;
        // strip is true exactly when flowIndex + 123 is even, that is when flowIndex is odd; for
        // example flowIndex 5 gives 128, so the key is removed.
        return copyJsonStripping(original, (flow % 2 == 0 ? '%' : 'J') != 'J');
    }

    public static JSONObject copyJsonStripping(JSONObject original, boolean strip) {
        JSONObject copy;
        int flow = flowIndex + 1;
        flowNext = flow % 128;
        if (flow % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (original == null) {
            return new JSONObject();
        }
        try {
            // Serializing and reparsing gives a deep copy, so changes to nested objects in the
            // copy never reach the original.
            copy = new JSONObject(new String(original.toString()));
            if (strip) {
                copy.remove(ConstantPool.decodedString50);
            }
        } catch (JSONException e) {
            // A parse failure yields an empty object rather than an exception, the same result as
            // a null original.
            return new JSONObject();
        }
        int flow2 = flowNext + 21;
        flowIndex = flow2 % 128;
        if (flow2 % 2 != 0) {
            Object[] arr = null;
            int length = arr.length;
        }
        return copy;
    }

    public static JSONObject mergeJson(JSONObject dest, JSONObject extras) {
        int flow = flowIndex + 55;
        flowNext = flow % 128;
        // strip is true when flowIndex + 55 is even; flowIndex 1 gives 56, so the merged result
        // loses the key.
        boolean strip = (flow % 2 == 0 ? 'b' : 27) == 'b';
        JSONObject merged = mergeJsonInto(dest, extras, strip);
        int flow2 = flowIndex + 25;
        flowNext = flow2 % 128;
        if ((flow2 % 2 == 0 ? 'T' : 'K') != 'T') {
            return merged;
        }
        Object[] arr = null;
        int length = arr.length;
        return merged;
    }

    /**
     * Mutates dest in place and returns that same object; dest must be non-null whenever extras
     * has keys.
     */
    public static JSONObject mergeJsonInto(JSONObject dest, JSONObject extras, boolean strip) {
        int flow = flowNext + 73;
        flowIndex = flow % 128;
        if (extras != null) {
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String extrasKey = keys.next();
                try {
                    // A key already in dest is overwritten by the extras value, and nested objects
                    // end up shared by both objects rather than copied.
                    dest.put(extrasKey, extras.get(extrasKey));
                } catch (JSONException e) {
                    LogUtils.LogError(decryptString("").intern(), decryptString("").intern(), e);
                }
            }
            // Removal happens only after a non-null extras has been merged, so a null extras
            // leaves dest untouched even when strip is true.
            if (strip) {
                dest.remove(ConstantPool.decodedString50);
            }
        }
        int flow2 = flowIndex + 63;
        flowNext = flow2 % 128;
        return dest;
    }

    public static <T> List<T> jsonArrayToList(JSONArray items) {
        // Every element is read through optString, so non-string values such as the number 5 come
        // back as their text, "5".
        List list = mapArrayToList(items, new StringElementMapper());
        int i = flowIndex + 125;
        flowNext = i % 128;
        return list;
    }

    /**
     * Returns null, not an empty list, for a null array; elements the mapper turns into null are
     * left out, so ["a", x, "b"] with x mapped to null gives [a, b] in the original order.
     */
    public static <T> List<T> mapArrayToList(JSONArray from, ArrayElementMapper<T> mapper) {
        if (from != null) {
            List<T> result = new ArrayList<>();
            int i = flowIndex + 21;
            flowNext = i % 128;
            for (int index = 0; index < from.length(); index++) {
                T value = mapper.elementAt(from, index);
                if (value != null) {
                    int flow = flowNext + 45;
                    flowIndex = flow % 128;
                    result.add(value);
                    if (flow % 2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                }
            }
            int flow = flowNext + 97;
            flowIndex = flow % 128;
            if (flow % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return result;
        }
        return null;
    }

    public static List<String> optStringList(JSONObject json, String key, List<String> fallback) {
        // json must be non-null; a missing key or a value that is not an array both fall back to
        // the caller's list.
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            int i = flowIndex + 1;
            flowNext = i % 128;
            int i4 = flowIndex + 25;
            flowNext = i4 % 128;
            if (i4 % 2 == 0) {
                int crash = 2 / 0;
            }
            return fallback;
        }
        if (array != null) {
            return mapArrayToList(array, new StringElementMapper());
        }
        int i3 = flowIndex + 7;
        flowNext = i3 % 128;
        return null;
    }

    /**
     * Walks the object recursively, shortening strings longer than maxLength in place; maxLength
     * must be non-negative because it becomes a substring end index.
     */
    public static void truncateStringValues(JSONObject json, int maxLength) {
        try {
            JSONArray names = json.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    int flow = flowIndex + 17;
                    flowNext = flow % 128;
                    String key = names.optString(i);
                    // Nested objects and arrays are fixed in place inside truncateValue, which
                    // returns null for them, so nothing is written back for those keys.
                    String truncated = truncateValue(json.opt(key), maxLength);
                    if (truncated == null) {
                        continue;
                    }
                    int flow2 = flowNext + 7;
                    flowIndex = flow2 % 128;
                    // A string comes back empty only when the stored value was already empty,
                    // since longer ones keep their first maxLength characters.
                    if (truncated.equals("")) {
                        int flow3 = flowIndex + 47;
                        flowNext = flow3 % 128;
                        if (flow3 % 2 == 0) {
                            int crash = 55 / 0;
                        }
                        // An empty value removes the key.
                        truncated = null;
                    }
                    json.put(key, truncated);
                }
            }
        } catch (JSONException e) {
            // A JSON error is logged and ends the walk, so keys after the failing one are left
            // unshortened.
            LogUtils.LogError(decryptString("").intern(), decryptString("").intern(), e);
            return;
        }
        int flow = flowIndex + 117;
        flowNext = flow % 128;
    }

    private static void truncateArrayStrings(JSONArray array, int maxLength) throws JSONException {
        int flow = flowNext + 113;
        flowIndex = flow % 128;
        int index;
        if (flow % 2 != 0) {
            index = 1;
        } else {
            index = 0;
        }
        int flow2 = flowIndex + 35;
        flowNext = flow2 % 128;
        for (; index < array.length(); index++) {
            int flow3 = flowNext + 41;
            flowIndex = flow3 % 128;
            String truncated = truncateValue(array.opt(index), maxLength);
            if (flow3 % 2 != 0) {
                Object[] arr = null;
                int length = arr.length;
            }
            if (truncated == null) {
                continue;
            }
            // Replaces the element in place; unlike the object walk, an empty string here is
            // written back rather than removed.
            array.put(index, truncated);
        }
        int flow4 = flowIndex + 45;
        flowNext = flow4 % 128;
    }

    /**
     * Returns the replacement text only for strings; containers are handled recursively and
     * numbers, booleans and null give null, meaning leave unchanged.
     */
    private static String truncateValue(Object value, int maxLength) throws JSONException {
        int flow = flowIndex + 9;
        flowNext = flow % 128;
        if (value instanceof JSONObject) {
            truncateStringValues((JSONObject) value, maxLength);
        } else if (value instanceof JSONArray) {
            int flow2 = flowNext + 119;
            flowIndex = flow2 % 128;
            truncateArrayStrings((JSONArray) value, maxLength);
            if (flow2 % 2 != 0) {
                Object[] arr = null;
                int length = arr.length;
            }
        } else if (value instanceof String) {
            int flow2 = flowIndex + 11;
            flowNext = flow2 % 128;
            String text = (String) value;
            // With maxLength 3, "abcdef" becomes "abc" followed by the decoded suffix, while "ab"
            // is returned as is.
            return text.length() > maxLength
                    ? new StringBuilder().append(text.substring(0, maxLength))
                    .append(decryptString("").intern()).toString() : text;
        }
        return null;
    }

    public static Map<String, String> toStringMap(JSONObject json) {
        Map map = toMap(json, new ValueMapper<String>() {
            @Override
            public String valueForKey(JSONObject json, String key) {
                // Each value is converted to its string text with null as the fallback; the result
                // is a HashMap, so the object's key order is not kept.
                return json.optString(key, null);
            }
        });
        int i = flowNext + 81;
        flowIndex = i % 128;
        return map;
    }

    public static <T> Map<String, T> toMap(JSONObject json, ValueMapper<T> mapper) {
        // A null object gives a null map; otherwise the mapper is asked once per key in iteration
        // order.
        if (json != null) {
            Map<String, T> map = new HashMap<>();
            Iterator<String> keys = json.keys();
            int i = flowIndex + 113;
            flowNext = i % 128;
            while (keys.hasNext()) {
                int i2 = flowNext + 91;
                flowIndex = i2 % 128;
                String key = keys.next();
                map.put(key, mapper.valueForKey(json, key));
            }
            return map;
        }
        return null;
    }

    public static JSONObject buildRecordJson(int streamIndex, int index, long beginTimeMs, long endTimeMs) {
        JSONObject json = new JSONObject();
        try {
            // Any begin time of -1 or below marks the record as empty: all four fields are set to
            // -1 whatever the other arguments are, for example beginTimeMs -5 with index 3 still
            // stores -1 for the index. endTimeMs is not checked.
            if (beginTimeMs <= -1L) {
                json.put(decryptString("").intern(), -1);
                json.put(decryptString("").intern(), -1);
                json.put(decryptString("").intern(), -1);
                json.put(decryptString("").intern(), -1);
            } else {
                int flow = flowNext + 13;
                flowIndex = flow % 128;
                json.put(decryptString("").intern(), streamIndex);
                json.put(decryptString("").intern(), index);
                json.put(decryptString("").intern(), beginTimeMs);
                json.put(decryptString("").intern(), endTimeMs);
            }
        } catch (JSONException e) {
            // A failed put is only logged, so the caller may receive a partly filled object.
            LogUtils.LogError(decryptString("").intern(), decryptString("").intern(), e);
        }
        int flow2 = flowNext + 95;
        flowIndex = flow2 % 128;
        if (flow2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return json;
    }

    public static boolean matchesAnyPattern(String value, JSONArray patterns) {
        int flow = flowIndex + 23;
        flowNext = flow % 128;
        if (flow % 2 == 0) {
            int crash = 11 / 0;
        }
        // A null value never matches, even against a pattern that would match anything.
        if (value == null) {
            return false;
        }
        int flow2 = flowNext + 79;
        flowIndex = flow2 % 128;
        if (flow2 % 2 != 0) {
            int crash = 22 / 0;
        }
        if (patterns == null) {
            return false;
        }
        for (int i = 0; i < patterns.length(); i++) {
            // String.matches needs the whole value to match, so "abc" matches "a.*" but not "b";
            // an invalid pattern throws PatternSyntaxException out of this method, and the first
            // match ends the search.
            if (value.matches(patterns.optString(i))) {
                int flow3 = flowIndex + 101;
                flowNext = flow3 % 128;
                if (flow3 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first entry of keys, in array order, that is present in json, or null when none
     * is or either argument is null.
     */
    public static String firstExistingKey(JSONObject json, JSONArray keys) {
        int flow = flowNext + 65;
        flowIndex = flow % 128;
        if (json != null) {
            int flow2 = flowIndex + 87;
            flowNext = flow2 % 128;
            if (flow2 % 2 == 0) {
                Object[] arr = null;
                int length = arr.length;
            }
            if (keys == null) {
                return null;
            }
            int flow3 = flowIndex + 111;
            flowNext = flow3 % 128;
            for (int i = 0; i < keys.length(); i++) {
                int flow4 = flowIndex + 97;
                flowNext = flow4 % 128;
                String key = keys.optString(i);
                // has is true even when the stored value is JSON null, so such a key still counts
                // as existing.
                boolean has = json.has(key);
                if (flow4 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                if (has) {
                    return key;
                }
            }
        }
        return null;
    }

    // Decodes an obfuscated string literal.
    private static String decryptString(String secret) {
        int flow = flowIndex + 23;
        flowNext = flow % 128;
        if (flow % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        char[] toCharArray = secret != null ? secret.toCharArray() : null;
        char[] decodedCharArrayBytes = StringDecoder.decode(xorKey, toCharArray);
        // The first four decoded characters act as a repeating mask, combined with a step that
        // grows with the position, and are left out of the returned string.
        for (int i = 4; i < decodedCharArrayBytes.length; i++) {
            int flow2 = flowIndex + 121;
            flowNext = flow2 % 128;
            decodedCharArrayBytes[i] = (char) (int) (decodedCharArrayBytes[i] ^ decodedCharArrayBytes[i % 4] ^ (i - 4) * xorKey);
        }
        String str = new String(decodedCharArrayBytes, 4, decodedCharArrayBytes.length - 4);
        int flow3 = flowIndex + 5;
        flowNext = flow3 % 128;
        if (flow3 % 2 == 0) {
            Object[] arr = null;
            int length = arr.length;
        }
        return str;
    }

    // Maps each array element to its string value, or null if missing.
    private static final class StringElementMapper implements ArrayElementMapper<String> {
        @Override
        public String elementAt(JSONArray from, int index) {
            return from.optString(index, null);
        }
    }

    /**
     * Lets toMap callers decide how each key's value is read and converted.
     */
    public interface ValueMapper<T> {
        T valueForKey(JSONObject json, String key);
    }

    /**
     * Lets mapArrayToList callers decide how each array element is read; returning null drops that
     * element from the result.
     */
    public interface ArrayElementMapper<T> {
        T elementAt(JSONArray from, int index);
    }
}
