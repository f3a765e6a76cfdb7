/*
 * Holds a JSON configuration that load fills from a ContentLoader, and exposes typed reads of it:
 * string lists, integers with defaults and one nested object. load passes the loader a callback,
 * and both the string the loader returns and the string the callback receives replace config
 * whenever they parse as JSON. Each getter reads whatever config holds at call time, so before a
 * successful load every getter returns its default. Keys come from TraceBackdecodeString, and
 * every method updates the shared static step and cursor counters, whose parity picks the key in
 * some getters, so call order changes what is read.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig {

    private final List<String> keyNames = Arrays.asList(TraceBackdecodeString(0, 20, (char) 0).intern(), TraceBackdecodeString(20, 15, (char) 0).intern(), "".intern());

    /**
     * Replaced as a whole, never merged, and left unchanged when incoming content is empty or
     * fails to parse.
     */
    private JSONObject config = new JSONObject();

    final void load(ContentLoader loader) {
        RemoteConfig self = this;
        // The callback lets content delivered after this call still overwrite config, using the
        // same empty and parse-failure rules as the synchronous path below.
        String loadedContent = loader.loadContent(TraceBackdecodeString(35, 9, (char) 41141).intern(), TraceBackdecodeString(44, 3, (char) 0).intern(), new ResultCallback() {

            @Override
            public final void onResult(String jsonString) {
                int i = cursor + 61;
                step = i % 128;
                if (TextUtils.isEmpty(jsonString)) {
                    return;
                } else {
                    try {
                        self.config = new JSONObject(jsonString);
                    } catch (JSONException ex) {
                        return;
                    }
                    int i2 = step + 81;
                    cursor = i2 % 128;
                    if (i2 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }
        });
        // On success this returns at once, so the counter update at the end only runs when the
        // loaded content was empty or unparseable.
        if (!TextUtils.isEmpty(loadedContent)) {
            try {
                config = new JSONObject(loadedContent);
                return;
            } catch (JSONException ignored) {
            }
        }
        int i = cursor + 53;
        step = i % 128;
    }

    final List<String> getPrimaryList() {
        // The chosen key depends on the parity of the shared step/cursor counters.
        int i = step + 115;
        cursor = i % 128;
        String key;
        JSONObject source;
        // With step 13, i is 128 (even) and the key at offset 47 is read; with step 14, i is 129
        // (odd) and offset 90 is used. Both fall back to keyNames.
        if (i % 2 != 0) {
            source = config;
            key = TraceBackdecodeString(90, 2, (char) 10132);
        } else {
            source = config;
            key = TraceBackdecodeString(47, 3, (char) 10132);
        }
        return JsonUtils.optStringList(source, key.intern(), keyNames);
    }

    final int getMaxCount() {
        int i = step + 83;
        cursor = i % 128;
        // optInt gives defaultCount (7) when the key is absent or its value cannot be read as an
        // int.
        int maxCount = config.optInt(TraceBackdecodeString(50, 4, (char) 0).intern(), defaultCount);
        int i2 = cursor + 51;
        step = i2 % 128;
        return maxCount;
    }

    final List<String> getSecondaryList() {
        int i = step + 35;
        cursor = i % 128;
        List<String> secondaryList = JsonUtils.optStringList(config, TraceBackdecodeString(54, 3, (char) 0).intern(), fallbackList);
        int i2 = cursor + 25;
        step = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 92 / 0;
        }
        return secondaryList;
    }

    final int getRetryCount() {
        int i = step + 63;
        cursor = i % 128;
        int retryCount;
        // Parity chooses both key and default: with step 1, i is 64 (even), so the key at offset
        // 57 is read with default 2.
        if (i % 2 != 0) {
            retryCount = config.optInt(TraceBackdecodeString(16, 3, (char) 48304).intern(), 3);
        } else {
            retryCount = config.optInt(TraceBackdecodeString(57, 4, (char) 48304).intern(), 2);
        }
        return retryCount;
    }

    public final List<String> getItems() {
        // Each call gets a new empty list as its default.
        List<String> items = JsonUtils.optStringList(config, TraceBackdecodeString(61, 3, (char) 17582).intern(), new ArrayList<>());
        int i = cursor + 87;
        step = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return items;
    }

    public final List<String> getTags() {
        List<String> tags = JsonUtils.optStringList(config, TraceBackdecodeString(64, 3, (char) 37788).intern(), new ArrayList<>());
        int i = step + 17;
        cursor = i % 128;
        return tags;
    }

    public final JSONObject getSection() {
        int i = cursor + 79;
        step = i % 128;
        JSONObject stored = config.optJSONObject(TraceBackdecodeString(67, 6, (char) 35118).intern());
        JSONObject section;
        // Callers never get null, but changes to this fresh object are not stored in config.
        if (stored == null) {
            section = new JSONObject();
            int i2 = step + 55;
            cursor = i2 % 128;
        } else {
            section = stored;
        }
        return section;
    }

    final int getTimeout() {
        int i = step + 65;
        cursor = i % 128;
        int timeout;
        // With step 1, i is 66 (even), so the key at offset 73 with default 500 is read.
        if (i % 2 != 0) {
            timeout = config.optInt(TraceBackdecodeString(19, 4, (char) 65113).intern(), 32184);
        } else {
            timeout = config.optInt(TraceBackdecodeString(73, 4, (char) 65113).intern(), 500);
        }
        return timeout;
    }

    /**
     * Static, so shared across all instances; each update takes a value mod 128, keeping it in 0
     * to 127.
     */
    private static int step = 1;

    private static int cursor;

    private static char[] charTable = {};

    /**
     * Builds count chars from charTable starting at offset, XOR-ing each with index times mixKey
     * and with key; the long result is cast down, keeping only its low 16 bits.
     */
    private static String TraceBackdecodeString(int offset, int count, char key) {
        char[] chars = new char[count];
        for (int index = 0; (index >= count ? 1 : 0) != 1; index++) {
            int i = step + 7;
            cursor = i % 128;
            chars[index] = (char) (int) (charTable[offset + index] ^ index * mixKey ^ key);
        }
        String result = new String(chars);
        int i2 = step + 105;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private static long mixKey = 3041712949861021771L;

    private final int defaultCount = 7;

    private final List<String> fallbackList = new ArrayList<>();

    private final int defaultLimit = 2;

}
