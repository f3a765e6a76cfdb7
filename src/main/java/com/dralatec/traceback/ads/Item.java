package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * An item read from a JSON object.
 */
public final class Item {
    private String code;
    private String title;
    private JSONObject metadata;
    private List<String> labels;

    /**
     * Creates a new instance of this class from the JSON source.
     *
     * @param source JSON source defining this item.
     */
    public Item(JSONObject source) {
        this.title = StringPool.intern(source.optString(decodeString("").intern()));
        this.metadata = source.optJSONObject(decodeString("").intern());
        this.labels = JsonUtils.optStringList(source, decodeString("").intern(), new ArrayList<String>());
        this.code = StringPool.intern(source.optString(decodeString("").intern()));
    }

    /**
     * Gets the title of this item.
     * @return The title string.
     */
    public final String getTitle() {
        int next = secondaryCounter + 5;
        primaryCounter = next % 128;
        String result;
        if (next % 2 == 0) {
            result = title;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = title;
        }
        return result;
    }

    /**
     * Gets the metadata of this item.
     * @return The JSON object read for this item.
     */
    public final JSONObject getMetadata() {
        int next = secondaryCounter + 53;
        primaryCounter = next % 128;
        int parity = next % 2;
        JSONObject result = metadata;
        int after = primaryCounter + 85;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Gets the labels of this item.
     * @return A (possibly empty) list of item labels.
     */
    public final List<String> getLabels() {
        int next = secondaryCounter + 23;
        primaryCounter = next % 128;
        int parity = next % 2;
        List<String> result = labels;
        int after = primaryCounter + 113;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Gets the code of this item.
     * @return The code string.
     */
    public final String getCode() {
        int next = primaryCounter + 3;
        secondaryCounter = next % 128;
        int parity = next % 2;
        String result = code;
        int after = secondaryCounter + 49;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        try {
            ((Item) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static long decodeKey = -836142617329884025L;

    // Decodes the characters with the key and drops the first four of them.
    private static String decodeString(String str) {
        char[] chars = null;
        if (str != null) {
            int next = primaryCounter + 65;
            secondaryCounter = next % 128;
            int parity = next % 2;
            chars = str.toCharArray();
        }
        char[] result = StringDecoder.decode(decodeKey, chars);
        int step = secondaryCounter + 101;
        primaryCounter = step % 128;
        int index = 4;
        while (index < result.length) {
            int round = secondaryCounter + 57;
            primaryCounter = round % 128;
            if (round % 2 == 0) {
                result[index] = (char) ((result[index] & result[index - 4]) / ((index << 3) * decodeKey));
                index += 96;
                continue;
            }
            result[index] = (char) (result[index] ^ result[index % 4] ^ (index - 4) * decodeKey);
            index++;
        }
        return new String(result, 4, result.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // State of the generated control-flow checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
}
