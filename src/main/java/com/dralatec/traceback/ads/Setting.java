package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A flag setting read from a JSON object.
 */
public final class Setting {
    private boolean visible;
    private boolean locked;
    private String value;

    /**
     * Creates a new instance of this class from the JSON source.
     *
     * @param source JSON source defining this setting.
     */
    public Setting(JSONObject source) {
        visible = source.optBoolean(decodeString("").intern());
        locked = source.optBoolean(decodeString("").intern());
        value = StringPool.intern(source.optString(decodeString("").intern()));
    }

    /**
     * Checks if this flag is visible.
     */
    public final boolean isVisible() {
        int next = secondaryCounter + 55;
        primaryCounter = next % 128;
        int parity = next % 2;
        boolean result = visible;
        int after = primaryCounter + 47;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        try {
            int fault = 15 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks if this flag is locked.
     */
    public final boolean isLocked() {
        int next = primaryCounter + 55;
        secondaryCounter = next % 128;
        boolean result;
        if (next % 2 == 0) {
            result = locked;
        } else {
            result = locked;
            try {
                ((Setting) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = primaryCounter + 69;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Gets the value of this flag.
     */
    public final String getValue() {
        int next = primaryCounter + 5;
        secondaryCounter = next % 128;
        String result;
        if (next % 2 == 0) {
            result = value;
        } else {
            result = value;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private static long decodeKey = 5461537085519746874L;

    // XORs each character after the first with its position times the first character and the key.
    private static String decodeString(String str) {
        char[] chars = null;
        int next = secondaryCounter + 11;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (str != null) {
                chars = str.toCharArray();
            }
        } else if (str != null) {
            chars = str.toCharArray();
        }
        char first = chars[0];
        char[] result = new char[chars.length - 1];
        int index = 1;
        while (index < chars.length) {
            result[index - 1] = (char) (chars[index] ^ index * first ^ decodeKey);
            index++;
            int step = primaryCounter + 105;
            secondaryCounter = step % 128;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // State of the generated control-flow checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
}
