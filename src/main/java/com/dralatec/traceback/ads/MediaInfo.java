package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Holds a title and a source read from a JSON object.
 */
public final class MediaInfo {
    private String title;
    private String source;

    /**
     * Creates a new instance of the class from the JSON source.
     *
     * @param source JSON source, may be {@code null}.
     */
    public MediaInfo(JSONObject source) {
        if (source != null) {
            title = source.optString(decodeString(new int[] {}, 10).intern());
            this.source = source.optString(decodeString(new int[] {}, 7).intern());
        }
    }

    /**
     * Gets the title property.
     */
    public final String getTitle() {
        int next = secondaryCounter + 3;
        primaryCounter = next % 128;
        int parity = next % 2;
        String result = title;
        int after = primaryCounter + 63;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Gets the source property.
     */
    public final String getSource() {
        int next = primaryCounter + 17;
        secondaryCounter = next % 128;
        String result;
        if (next % 2 == 0) {
            result = source;
        } else {
            result = source;
            try {
                ((MediaInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private static int[] decodeKey = {};

    // Decrypts the packed characters in blocks of four and keeps the first size of them.
    private static String decodeString(int[] str, int size) {
        int next = primaryCounter + 91;
        secondaryCounter = next % 128;
        int parity = next % 2;
        char[] tmp = new char[4];
        char[] result = new char[str.length << 1];
        int[] key = decodeKey.clone();
        int step = secondaryCounter + 89;
        primaryCounter = step % 128;
        for (int index = 0; index < str.length; index += 2) {
            tmp[0] = (char) (str[index] >> 16);
            tmp[1] = (char) str[index];
            int nextIndex = index + 1;
            tmp[2] = (char) (str[nextIndex] >> 16);
            tmp[3] = (char) str[nextIndex];
            BlockCipher.process(tmp, key, false);
            int target = index << 1;
            result[target] = tmp[0];
            result[target + 1] = tmp[1];
            result[target + 2] = tmp[2];
            result[target + 3] = tmp[3];
        }
        return new String(result, 0, size);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // State of the generated control-flow checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
}
