/*
 * Represents a key-to-expression literal that evaluates to a JSONObject. The constructor copies
 * the given map into a new HashMap with each key passed through StringPool.intern. evaluate
 * resolves every value against the scope and router and stores the result under its key. Equality
 * and hashing depend only on the entries, not on the source position.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MapExpression extends Expression {
    private Map<String, Expression> entries;

    public MapExpression(Map<String, Expression> entries, Token position) {
        super(position);

        // A null entries argument throws NullPointerException at keySet. Copying into a new map
        // means later changes to the caller's map do not reach this node.
        this.entries = new HashMap<String, Expression>();
        for (String key : entries.keySet()) {
            this.entries.put(StringPool.intern(key), entries.get(key));
        }
    }

    @Override
    public ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router) {
        // A new object is made on every call, so separate evaluations never share a result.
        JSONObject object = new JSONObject();

        for(String key : entries.keySet()) {
            // resolve must return a non-null wrapper here, because getValue is called on it
            // directly.
            ValueWrapper value = entries.get(key).resolve(scope, router);

            try {
                // org.json removes the key when the value is null and throws JSONException for
                // values it rejects, such as non-finite numbers. A failing entry is logged with
                // the router identifier and this node's location, and the remaining entries are
                // still added.
                object.put(key, value.getValue());
            } catch (JSONException e) {
                TraceLog.logError(router.getIdentifier(), decodeText(null, 127, null, "").intern()
                        + this.describe(), e);
            }
        }

        return new ValueWrapper(object);
    }

    @Override
    public String toString() {
		StringBuilder stringBuilder = new StringBuilder();

		// Writes an opening piece, then the entries, then a closing piece. Each entry is a
		// separator (left out before the first entry), a piece, the key, a piece, and the value's
		// string form. Entries appear in HashMap iteration order, not in the order they were
		// given.
		stringBuilder.append(decodeText(null, 127, null, "").intern());
		
		Iterator<String> iterator = entries.keySet().iterator();

        // Stays true until the first entry is written, so no separator comes before it.
        boolean firstNotWritten = true;
		while (iterator.hasNext()) {
			String key = iterator.next();

            if (!firstNotWritten) {
                stringBuilder.append(decodeText(null, 127, null, "").intern());
            }
            stringBuilder.append(decodeText(null, 127, null, "").intern());
			stringBuilder.append(key);
			stringBuilder.append(decodeText(null, 127, null, "").intern());
			stringBuilder.append(entries.get(key));

            firstNotWritten = false;
		}
		
		stringBuilder.append(decodeText(null, 127, null, "").intern());
		
		return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapExpression that = (MapExpression) o;

        // Map.equals compares the entries regardless of order. Two maps with the same keys and
        // equal expressions therefore match even when they were built in a different order.
        return !(entries != null ? !entries.equals(that.entries) : that.entries != null);

    }

    @Override
    public int hashCode() {
        return entries != null ? entries.hashCode() : 0;
    }

    // Decodes an obfuscated string constant from bytes, chars or ints through the lookup table.
    private static String decodeText(String charSource, int offset, int[] intSource, String byteSource) {
        // Uses the same decoding steps as BinaryExpression.decodeText but with this class's own
        // key and table. The input is read in reverse, moved by offset, looked up in dectab, and
        // lowered by decodeKey.
        byte[] bytes = byteSource != null ? byteSource.getBytes(Charset.forName("ISO-8859-1")) : null;
        char[] chars = charSource != null ? charSource.toCharArray() : null;
        char[] table = dectab;
        int key = decodeKey;

        if (useByteMode) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
            }
            return new String(result);
        }

        if (useCharMode) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
            }
            return new String(result);
        }

        int length = intSource.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[intSource[length - 1 - i] - offset] - key);
        }
        return new String(result);
    }

    private static int decodeKey = 202;
    private static char[] dectab = {};
    private static boolean useCharMode = true;
    private static boolean useByteMode = true;
}
