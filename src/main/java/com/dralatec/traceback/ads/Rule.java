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

    private static int charOffset = 45;

    private static char[] charTable = {};

    private static boolean useCharInput = true;

    private static boolean useByteInput = true;

    private String name;

    private String[] paramNames;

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

    public Rule(String str, String str2, JSONObject jSONObject) {
        this.name = StringPool.intern(str2);
        List list = JsonUtils.mapArrayToList(jSONObject.optJSONArray(decode(null, 127, null, "").intern()), new JsonUtils.ArrayElementMapper() {
            @Override
            public final Object elementAt(JSONArray jSONArray, int i) {
                return StringPool.intern(jSONArray.optString(i));
            }
        });
        this.paramNames = new String[list.size()];
        list.toArray(this.paramNames);
        try {
            List contentRules = Loader.load(str, str2, jSONObject.optString(decode(null, 127, null, "").intern()));
            this.engine = new ExpressionParser(str, str2).parse(contentRules);
        } catch (Throwable th2) {
            TraceLog.logError(str, decode(null, 127, null, "").intern() + this.name, th2);
        }
    }

    public final ValueWrapper evaluate(ScopeMap scopeMap, ConnectorAdRouter connectorAdRouter, List<Object> list) {
        ScopeMap scopeMap2 = new ScopeMap(buildParams(connectorAdRouter, list, Arrays.asList(this.paramNames)), scopeMap.getRoot());
        if (this.engine == null) {
            TraceLog.logError(connectorAdRouter.getIdentifier(), decode(null, 127, null, "").intern() + this.name + decode(null, 127, null, "").intern(), null);
            return null;
        }
        int i = state + 99;
        seed = i % 128;
        ValueWrapper result = this.engine.evaluate(scopeMap2, connectorAdRouter);
        int i2 = seed + 25;
        state = i2 % 128;
        return result;
    }

    private Map<String, Object> buildParams(ConnectorAdRouter connectorAdRouter, List<Object> list, List<String> list2) {
        int i = state + 23;
        seed = i % 128;
        boolean sameSize;
        if (i % 2 == 0) {
            int size = list.size();
            int size2 = list2.size();
            try {
                int i2 = 9 / 0;
            } catch (Throwable th) {
                throw th;
            }
            sameSize = size == size2;
        } else {
            sameSize = list.size() == list2.size();
        }
        if (!sameSize) {
            TraceLog.logError(connectorAdRouter.getIdentifier(), this.name + decode(null, 127, null, "").intern() + list2.size() + decode(null, 127, null, "").intern() + list.size(), null);
            return null;
        }
        HashMap hashMap = new HashMap();
        for (int i3 = 0; i3 < list.size(); i3++) {
            int i4 = seed + 87;
            state = i4 % 128;
            hashMap.put(list2.get(i3), list.get(i3));
        }
        return hashMap;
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
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
