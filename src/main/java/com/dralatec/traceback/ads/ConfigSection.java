/*
 * Reads one configuration section out of a JSON object and exposes it through getters. The
 * constructor pulls a label, an enabled flag, a tag array, an item array, a flag object and an
 * override object, each under a key built by decodeString. It turns array elements into interned
 * strings or Item objects, and object entries into Setting or Rule objects, and swaps in an empty
 * collection wherever the mapper returned null. Every getter and decodeString also advance two
 * static counters that all instances share.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A configuration section read from a JSON object.
 */
public final class ConfigSection {
    private String label;
    private String name;
    private boolean enabled;

    private List<String> tags;
    /**
     * Each Rule is built with the section passed to the constructor plus its own JSON key, so a
     * Rule knows both where it came from and under which name.
     */
    private Map<String, Rule> overridesByKey;
    private List<Item> items;
    private Map<String, Setting> flagsByKey;

    /**
     * Creates a new instance of this class from the JSON source.
     *
     * @param section Section passed on to every {@link Rule}.
     * @param name Name of this section.
     * @param source JSON source defining this section.
     */
    public ConfigSection(final String section, String name, JSONObject source) {
        // The name comes from the caller, not from the JSON; only the remaining fields are read
        // out of source.
        this.name = StringPool.intern(name);
        label = StringPool
                .intern(source.optString(decodeString(null, 127, null, "").intern()));
        enabled = source.optBoolean(decodeString(null, 127, null, "").intern());
        tags = JsonUtils.mapArrayToList(source.optJSONArray(decodeString(null, 127, null, "").intern()), new JsonUtils.ArrayElementMapper() {
            @Override
            public final Object elementAt(JSONArray array, int index) {
                return StringPool.intern(array.optString(index));
            }
        });
        // After these fallbacks, tags, items, flagsByKey and overridesByKey are never null once
        // construction ends, so the collection getters need no null check by callers.
        if (tags == null) {
            tags = new ArrayList<>();
        }
        items = JsonUtils.mapArrayToList(source.optJSONArray(decodeString(null, 127, null, "").intern()), new JsonUtils.ArrayElementMapper() {
            @Override
            public final Object elementAt(JSONArray array, int index) {
                return new Item(array.optJSONObject(index));
            }
        });
        if (items == null) {
            items = new ArrayList<>();
        }
        flagsByKey = JsonUtils.toMap(source.optJSONObject(decodeString(null, 127, null, "").intern()), new JsonUtils.ValueMapper() {
            @Override
            public final Object valueForKey(JSONObject source, String key) {
                // optJSONObject is used per key, so an entry whose value is not an object hands
                // the Setting constructor whatever optJSONObject returns for that entry.
                return new Setting(source.optJSONObject(key));
            }
        });
        if (flagsByKey == null) {
            flagsByKey = new HashMap<>();
        }
        overridesByKey = JsonUtils.toMap(source.optJSONObject(decodeString(null, 127, null, "").intern()), new JsonUtils.ValueMapper() {
            @Override
            public final Object valueForKey(JSONObject source, String key) {
                return new Rule(section, key, source.optJSONObject(key));
            }
        });
        if (overridesByKey == null) {
            overridesByKey = new HashMap<>();
        }
    }

    /**
     * Gets the section name.
     */
    public final String getName() {
        // Counter updates stay within 0..127 through the modulo; for example a primaryCounter of 1
        // gives next 126, which is stored as secondaryCounter, and both branches return the same
        // name.
        int next = primaryCounter + 125;
        secondaryCounter = next % 128;
        String result;
        if (next % 2 != 0) {
            result = name;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = name;
        }
        return result;
    }

    /**
     * Gets the section label.
     */
    public final String getLabel() {
        // Both branches assign label, so the parity of the counters never changes which value is
        // returned, only how the counters move.
        int next = secondaryCounter + 75;
        primaryCounter = next % 128;
        String result;
        if (next % 2 == 0) {
            result = label;
            try {
                ((ConfigSection) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = label;
        }
        int after = primaryCounter + 67;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        try {
            ((ConfigSection) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks if this section is enabled.
     */
    public final boolean isEnabled() {
        // parity is computed and left unused; the value returned is always the enabled field read
        // once.
        int next = primaryCounter + 69;
        secondaryCounter = next % 128;
        int parity = next % 2;
        boolean result = enabled;
        int after = primaryCounter + 121;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        try {
            ((ConfigSection) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gets the tags of this section.
     */
    public final List<String> getTags() {
        int next = primaryCounter + 77;
        secondaryCounter = next % 128;
        int parity = next % 2;
        List<String> result = tags;
        int after = secondaryCounter + 31;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            try {
                ((ConfigSection) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Gets the rules of this section by key.
     */
    public final Map<String, Rule> getOverridesByKey() {
        int next = primaryCounter + 103;
        secondaryCounter = next % 128;
        Map<String, Rule> result;
        if (next % 2 != 0) {
            result = overridesByKey;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = overridesByKey;
        }
        return result;
    }

    /**
     * Gets the item definitions of this section.
     */
    public final List<Item> getItems() {
        int next = secondaryCounter + 83;
        primaryCounter = next % 128;
        int parity = next % 2;
        List<Item> result = items;
        int after = primaryCounter + 29;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gets the flag settings of this section by key.
     */
    public final Map<String, Setting> getFlagsByKey() {
        int next = secondaryCounter + 67;
        primaryCounter = next % 128;
        Map<String, Setting> result;
        if (next % 2 != 0) {
            result = flagsByKey;
        } else {
            result = flagsByKey;
            try {
                ((ConfigSection) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Shared lookup state for decodeString: the table maps input codes to characters, shift is
     * subtracted from each looked-up entry, and the two booleans choose the decode path.
     */
    private static char[] decodeTable = {};
    private static int decodeShift = 14;
    private static boolean useSimpleDecode = true;
    private static boolean useReverseLoop = true;

    // Decodes a string by looking up each (reversed) input value in the decode table.
    private static String decodeString(String str, int size, int[] indexes, String key) {
        try {
            Object keyData = key;
            int next = primaryCounter + 15;
            secondaryCounter = next % 128;
            int index = 0;
            if (next % 2 == 0) {
                if (key != null) {
                    keyData = key.getBytes("");
                }
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (key != null) {
                    keyData = key.getBytes("");
                }
            }
            // keyData is either the original key string or its encoded bytes; the cast relies on
            // the branch above having replaced it with a byte array.
            byte[] bytes = (byte[]) keyData;
            char[] chars = str != null ? str.toCharArray() : null;
            char[] table = decodeTable;
            int shift = decodeShift;
            // With useSimpleDecode set, only the key bytes matter, and str and indexes are not
            // read. The output has one character per byte, read from the last byte backwards. For
            // a three-byte key, result[0] comes from bytes[2], with size added before the table
            // lookup.
            if (useSimpleDecode) {
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // Example: with size 127, shift 14 and a byte value of 5, the lookup reads
                    // table[132] and stores that character minus 14.
                    result[index] = (char) (table[bytes[length - 1 - index] + size] - shift);
                }
                return new String(result);
            }
            // This path reverses the characters of str instead, subtracting size from each code
            // before the lookup. It also advances both counters once per character.
            if (useReverseLoop) {
                int length = chars.length;
                char[] result = new char[length];
                while (index < length) {
                    int step = secondaryCounter + 91;
                    primaryCounter = step % 128;
                    int stepParity = step % 2;
                    result[index] = (char) (table[chars[length - 1 - index] - size] - shift);
                    index++;
                    int after = primaryCounter + 79;
                    secondaryCounter = after % 128;
                    int afterParity = after % 2;
                }
                return new String(result);
            }
            // Last path: the same reversed lookup as above, applied to the int array indexes.
            int length = indexes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[indexes[length - 1 - i] - size] - shift);
            }
            return new String(result);
        } catch (Throwable e) {
            // Any failure, including checked exceptions from getBytes, leaves through sneakyThrow
            // unchanged in type.
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type exists only so that callers can write throw sneakyThrow(e) and
     * satisfy the compiler's reachability rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    private int superHashCode() {
        // Returns Object's identity-based hash for this instance, since ConfigSection defines no
        // hashCode of its own.
        return super.hashCode();
    }

    // State of the generated control-flow checks.
    private static int primaryCounter = 1;
    /**
     * Both counters are static and unsynchronized, so every ConfigSection instance and thread
     * updates the same pair of values.
     */
    private static int secondaryCounter;
}
