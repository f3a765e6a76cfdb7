/*
 * Represents an assignment expression. Evaluating it resolves the value expression against the
 * given scope and router, stores the resolved raw value in the scope under the field reference's
 * name, and returns the resolved wrapper. toString, equals and hashCode are built from the same
 * two parts, the field reference and the value expression. Every method also reads and rewrites
 * the static counters, which are shared by all instances and by the decode helper.
 */
package com.dralatec.traceback.ads;

public final class AssignNode extends Expression {

    private static char cipherKey3 = '\ue4ee';

    // Counters that drive the opaque branch predicates.
    private static int state;

    /**
     * One of four fixed keys passed, in order 0 to 3, to PairCipher.decodePair for every pair of
     * chars that decode handles.
     */
    private static char cipherKey0 = 3797;

    private static char cipherKey1 = 3238;

    private static char cipherKey2 = 50231;

    /**
     * Each method alternately sets state from seed and seed from state, always modulo 128, so both
     * stay in 0..127.
     */
    private static int seed = 1;

    /**
     * Target of the assignment; evaluate uses only its name.
     */
    private FieldRef key;
    /**
     * Right-hand side, resolved again on every evaluate call.
     */
    private Expression value;

    /**
     * The token goes to the Expression base, and both parts are stored as given, with no null
     * check.
     */
    public AssignNode(FieldRef fieldRef, Expression expression, Token token) {
        super(token);
        this.key = fieldRef;
        this.value = expression;
    }

    /**
     * The scope receives only resolved.getValue(), while the caller gets the whole wrapper back.
     */
    @Override
    public final ValueWrapper evaluate(ScopeMap scopeMap, ConnectorAdRouter connectorAdRouter) {
        ValueWrapper resolved;
        int i = state + 25;
        seed = i % 128;
        if (i % 2 == 0) {
            // Resolving before assigning means an expression that reads the key's own name sees
            // the value held before this assignment.
            resolved = this.value.resolve(scopeMap, connectorAdRouter);
            scopeMap.assign(this.key.getName(), resolved.getValue());
            try {
                int i2 = 61 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            resolved = this.value.resolve(scopeMap, connectorAdRouter);
            scopeMap.assign(this.key.getName(), resolved.getValue());
        }
        int i2 = seed + 125;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return resolved;
            } catch (Throwable th) {
                throw th;
            }
        }
        return resolved;
    }

    /**
     * Renders as key text, a decoded separator, then value text; StringBuilder.append prints a
     * null part as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.key);
        sb.append(decode("").intern());
        sb.append(this.value);
        String result = sb.toString();
        int i = state + 83;
        seed = i % 128;
        return result;
    }

    /**
     * Two nodes are equal when they have the same class and both key and value are equal, with two
     * nulls counting as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = seed + 73;
        state = i % 128;
        if (this == obj) {
            int i2 = state + 103;
            seed = i2 % 128;
            return i2 % 2 != 0;
        }
        if (obj != null && getClass() == obj.getClass()) {
            AssignNode other = (AssignNode) obj;
            FieldRef fieldRef = this.key;
            // A null key matches only another null key.
            if (fieldRef != null ? !fieldRef.equals(other.key) : other.key != null) {
                return false;
            }
            if (this.value != null) {
                int i2 = seed + 111;
                state = i2 % 128;
                boolean valuesEqual = this.value.equals(other.value);
                int i3 = state + 87;
                seed = i3 % 128;
                if (i3 % 2 == 0) {
                    try {
                        int i4 = 4 / 0;
                        return valuesEqual;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return valuesEqual;
            }
            // Reached only when this value is null, so equality then needs the other value to be
            // null as well.
            if (other.value == null) {
                int i2 = seed + 91;
                state = i2 % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = seed + 103;
        state = i % 128;
        FieldRef fieldRef = this.key;
        int valueHash = 0;
        int keyHash;
        if (fieldRef == null) {
            keyHash = 0;
        } else {
            int i4 = state + 119;
            seed = i4 % 128;
            if (i4 % 2 == 0) {
                keyHash = this.key.hashCode();
                try {
                    int i5 = 82 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                keyHash = this.key.hashCode();
            }
        }
        // The result is keyHash * 31 + valueHash, with 0 for a null part; for example, a key hash
        // of 2 and a value hash of 5 give 62 + 5 = 67.
        int i6 = keyHash * 31;
        if (this.value != null) {
            int i7 = seed + 101;
            state = i7 % 128;
            valueHash = this.value.hashCode();
        }
        return i6 + valueHash;
    }

    // Decodes the string two chars at a time; the first decoded char holds the length.
    private static String decode(String str) {
        int i = seed + 101;
        state = i % 128;
        if (i % 2 != 0) {
            try {
                ((AssignNode) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        char[] charArray = null;
        if (str != null) {
            charArray = str.toCharArray();
            int i2 = state + 123;
            seed = i2 % 128;
        }
        // Output is as long as the input, and the loop reads whole pairs, so the input length must
        // be even or charArray[i3 + 1] runs past the end.
        char[] cArr = new char[charArray.length];
        char[] cArr2 = new char[2];
        for (int i3 = 0; i3 < charArray.length; i3 += 2) {
            cArr2[0] = charArray[i3];
            cArr2[1] = charArray[i3 + 1];
            PairCipher.decodePair(cArr2, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            cArr[i3] = cArr2[0];
            cArr[i3 + 1] = cArr2[1];
        }
        // For example, decoded chars {3, a, b, c, x} give "abc", because only the count of chars
        // after index 0 is kept.
        return new String(cArr, 1, cArr[0]);
    }

    /**
     * Calls the base class hashCode, skipping this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
