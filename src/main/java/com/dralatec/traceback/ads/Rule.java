/*
 * Holds one named rule parsed from a JSON definition. The constructor reads a list of parameter
 * names and a content string, loads the content through Loader, and parses it into an Engine with
 * ExpressionParser. Evaluation binds the caller's argument values to those names by position, in a
 * fresh ScopeMap whose root is the caller's root, and runs the engine in that scope. Load or parse
 * failures are logged rather than thrown, leaving engine null, and evaluate then logs and returns
 * null.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Rule {
    // Counters that drive the opaque branch predicates.
    private static int seed = 1;

    private static int state;

    /**
     * Subtracted from each table entry in decode.
     */
    private static int charOffset = 45;

    private static char[] charTable = {};

    /**
     * Together with useByteInput, picks the input that decode reads: bytes first, then chars, and
     * otherwise the int array.
     */
    private static boolean useCharInput = true;

    private static boolean useByteInput = true;

    private String name;

    /**
     * Parameter names in declaration order; argument i binds to name i.
     */
    private String[] paramNames;

    /**
     * Null when loading or parsing failed in the constructor.
     */
    private Engine engine;

    public final String getName() {
        int i = seed + 115;
        state = i % 128;
        String result;
        if (i % 2 == 0) {
            result = this.name;
        } else {
            result = this.name;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    public Rule(String section, String ruleName, JSONObject definition) {
        this.name = StringPool.intern(ruleName);
        // optJSONArray returns null for a missing key, and JsonUtils.mapArrayToList decides how
        // that is mapped; each element is read with optString and pooled.
        List names = JsonUtils.mapArrayToList(definition.optJSONArray(decode(null, 127, null, "").intern()), new JsonUtils.ArrayElementMapper() {
            @Override
            public final Object elementAt(JSONArray array, int i) {
                return StringPool.intern(array.optString(i));
            }
        });
        this.paramNames = new String[names.size()];
        names.toArray(this.paramNames);
        // Any Throwable from loading or parsing is caught and logged with the rule name, so the
        // constructor does not throw from this step and engine stays null.
        try {
            List contentRules = Loader.load(section, ruleName, definition.optString(decode(null, 127, null, "").intern()));
            this.engine = new ExpressionParser(section, ruleName).parse(contentRules);
        } catch (Throwable error) {
            TraceLog.logError(section, decode(null, 127, null, "").intern() + this.name, error);
        }
    }

    public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router, List<Object> args) {
        // buildParams runs before the null-engine check, so an argument count mismatch is logged
        // even for a rule that failed to load.
        ScopeMap ruleScope = new ScopeMap(buildParams(router, args, Arrays.asList(this.paramNames)), scope.getRoot());
        if (this.engine == null) {
            TraceLog.logError(router.getIdentifier(), decode(null, 127, null, "").intern() + this.name + decode(null, 127, null, "").intern(), null);
            return null;
        }
        int i = state + 99;
        seed = i % 128;
        ValueWrapper result = this.engine.evaluate(ruleScope, router);
        int i2 = seed + 25;
        state = i2 % 128;
        return result;
    }

    /**
     * Maps names[i] to values[i]; names [a, b] with values [1, 2] give {a=1, b=2}. If the sizes
     * differ, it logs both counts and returns null. A repeated name keeps the later value, because
     * HashMap.put replaces the earlier one.
     */
    private Map<String, Object> buildParams(ConnectorAdRouter router, List<Object> values, List<String> names) {
        int i = state + 23;
        seed = i % 128;
        boolean sameSize;
        if (i % 2 == 0) {
            int size = values.size();
            int size2 = names.size();
            try {
                int i2 = 9 / 0;
            } catch (Throwable th) {
                throw th;
            }
            sameSize = size == size2;
        } else {
            sameSize = values.size() == names.size();
        }
        if (!sameSize) {
            TraceLog.logError(router.getIdentifier(), this.name + decode(null, 127, null, "").intern() + names.size() + decode(null, 127, null, "").intern() + values.size(), null);
            return null;
        }
        HashMap params = new HashMap();
        for (int i3 = 0; i3 < values.size(); i3++) {
            int i4 = seed + 87;
            state = i4 % 128;
            params.put(names.get(i3), values.get(i3));
        }
        return params;
    }

    // Decodes an obfuscated string by reading the input backwards through the character table.
    private static String decode(String str, int i, int[] iArr, String str2) {
        try {
            int i1 = seed + 23;
            state = i1 % 128;
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] chars = null;
            if (str != null) {
                int i2 = state + 33;
                seed = i2 % 128;
                chars = str.toCharArray();
                if (i2 % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            // Input is read from last to first, so the output comes out reversed; byte input
            // indexes the table at byte + i, while char and int input index it at value - i.
            char[] table = charTable;
            int offset = charOffset;
            if (!useByteInput) {
                if (useCharInput) {
                    int length = chars.length;
                    char[] result = new char[length];
                    int i3 = state + 69;
                    seed = i3 % 128;
                    for (int i4 = 0; i4 < length; i4++) {
                        int i5 = seed + 15;
                        state = i5 % 128;
                        result[i4] = (char) (table[chars[length - 1 - i4] - i] - offset);
                    }
                    return new String(result);
                }
                int length = iArr.length;
                char[] result = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    result[i4] = (char) (table[iArr[length - 1 - i4] - i] - offset);
                }
                return new String(result);
            }
            int i3 = state + 45;
            seed = i3 % 128;
            int length = bytes.length;
            char[] result = new char[length];
            for (int i4 = 0; i4 < length; i4++) {
                result[i4] = (char) (table[bytes[length - 1 - i4] + i] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, including the checked exception that getBytes may throw for its charset
            // name, is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
