/*
 * Represents a list expression. evaluate resolves each child in order against the same scope and
 * router, collects the raw values into a new ArrayList and wraps that list in one ValueWrapper.
 * The children are copied into an array at construction, and equals and hashCode compare that
 * array element by element through Arrays. toString surrounds the joined children with two decoded
 * delimiters. The static counters are shared by every instance and by the decode helper.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListNode extends Expression {

    // Counters that drive the opaque branch predicates.
    private static int state;

    /**
     * XORed into every decoded char; the char cast keeps only its low 16 bits.
     */
    private static long xorKey = 7000251897157628985L;

    private static int seed = 1;

    /**
     * Fixed at construction, in the order the list supplied.
     */
    private Expression[] children;

    public ListNode(List<Expression> elements, Token token) {
        super(token);
        // An exactly sized array is filled in place by toArray; an empty list gives an empty
        // array, and evaluate then wraps an empty list.
        this.children = new Expression[elements.size()];
        elements.toArray(this.children);
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scopeMap, ConnectorAdRouter connectorAdRouter) {
        ArrayList values = new ArrayList();
        Expression[] nodes = this.children;
        int length = nodes.length;
        int i = seed + 59;
        state = i % 128;
        for (int i2 = 0; i2 < length; i2++) {
            // Children share one scope and resolve in index order, so a scope write made by an
            // earlier element, such as an AssignNode, is visible to later ones.
            values.add(nodes[i2].resolve(scopeMap, connectorAdRouter).getValue());
        }
        ValueWrapper result = new ValueWrapper(values);
        int i3 = seed + 105;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int i4 = 8 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode("").intern());
        sb.append(joinParts(this.children));
        sb.append(decode("").intern());
        String result = sb.toString();
        int i = seed + 53;
        state = i % 128;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = seed + 43;
            state = i % 128;
            return i % 2 == 0;
        }
        if (obj != null && getClass() == obj.getClass()) {
            // Arrays.equals checks the lengths, then compares each pair of children with equals,
            // treating a pair of nulls as equal.
            boolean equals = Arrays.equals(this.children, ((ListNode) obj).children);
            int i = seed + 99;
            state = i % 128;
            return equals;
        }
        int i = state + 101;
        seed = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 0 / 0;
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = seed + 97;
        state = i % 128;
        // Arrays.hashCode folds the children as 31 * h + child hash, which agrees with the
        // element-wise equals.
        int hashCode = Arrays.hashCode(this.children);
        if (i % 2 != 0) {
            try {
                ((ListNode) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = seed + 101;
        state = i2 % 128;
        return hashCode;
    }

    // Decodes a string whose first char is the key for the rest.
    private static String decode(String str) {
        char[] charArray = null;
        int i = seed + 19;
        state = i % 128;
        if (str != null) {
            int i2 = seed + 67;
            state = i2 % 128;
            charArray = str.toCharArray();
            if (i2 % 2 != 0) {
                try {
                    ((ListNode) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        // The output is one char shorter than the input; the char at index i3 is XORed with key *
        // i3 and then with xorKey, so index 2 uses key * 2.
        char c = charArray[0];
        char[] cArr = new char[charArray.length - 1];
        for (int i3 = 1; i3 < charArray.length; i3++) {
            cArr[i3 - 1] = (char) ((charArray[i3] ^ (c * i3)) ^ xorKey);
        }
        return new String(cArr);
    }

    /**
     * Calls the base class hashCode, skipping this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
