/*
 * Represents a literal whose text is used as a lookup key. evaluate strips a decoded suffix from
 * the text with UrlUtils.removeSuffix, looks the result up in the router's event bus, and wraps
 * whatever comes back. The text is pooled through StringPool at construction, so equal literals
 * share one String instance. toString, equals and hashCode work from that text alone, and the
 * token plays no part in them.
 */
package com.dralatec.traceback.ads;

public final class LiteralNode extends Expression {

    /**
     * Subtracted from each shifted char in scramble.
     */
    private static int charShift = 149;

    // Counters that drive the opaque branch predicates.
    private static int seed = 1;

    private static int state;

    private String text;

    public LiteralNode(String literalText, Token token) {
        super(token);
        // Pooling makes repeated literal texts across nodes reuse the first instance seen.
        this.text = StringPool.intern(literalText);
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scopeMap, ConnectorAdRouter connectorAdRouter) {
        // The suffix string is rebuilt on every evaluation, and the lookup result is wrapped as
        // is, with no check.
        ValueWrapper result = new ValueWrapper(connectorAdRouter.getEventBus().get(UrlUtils.removeSuffix(this.text, scramble("", true, 3, 6, 245).intern())));
        int i = seed + 31;
        state = i % 128;
        return result;
    }

    @Override
    public final String toString() {
        int i = state + 7;
        seed = i % 128;
        String result = this.text;
        int i2 = seed + 37;
        state = i2 % 128;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = seed + 99;
        state = i % 128;
        if (this == obj) {
            int i2 = state + 11;
            seed = i2 % 128;
            return i2 % 2 != 0;
        }
        // Equality rests on a null-safe comparison of the texts alone.
        if (obj != null && getClass() == obj.getClass()) {
            LiteralNode literalNode = (LiteralNode) obj;
            String ownText = this.text;
            if (ownText != null) {
                return ownText.equals(literalNode.text);
            }
            if (literalNode.text == null) {
                return true;
            }
            int i2 = seed + 91;
            state = i2 % 128;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null text hashes to 0, which matches equals treating two null texts as equal.
        if (this.text == null) {
            int i = seed + 9;
            state = i % 128;
            return 0;
        }
        int hashCode = this.text.hashCode();
        int i = state + 47;
        seed = i % 128;
        return hashCode;
    }

    // Decodes a string by shifting each char, rotating by i and optionally reversing.
    private static String scramble(String str, boolean z, int i, int i2, int i3) {
        int i4 = seed + 31;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            try {
                int i5 = 97 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        char[] charArray = null;
        if (str != null) {
            charArray = str.toCharArray();
            int i5 = seed + 113;
            state = i5 % 128;
        }
        // The output length is i2, not the input length, so i2 must not exceed the input length.
        char[] cArr = new char[i2];
        int i6 = 0;
        while (i6 < i2) {
            int i7 = state + 109;
            seed = i7 % 128;
            if (i7 % 2 != 0) {
                // Each char becomes input + i3 - charShift; for example, input 200 with i3 = 245
                // gives 200 + 245 - 149 = 296.
                cArr[i6] = (char) (charArray[i6] + i3);
                cArr[i6] -= charShift;
                i6++;
                continue;
            }
            cArr[i6] = (char) (i3 >>> charArray[i6]);
            cArr[i6] *= charShift;
            i6 += 85;
        }
        // Rotates left by i, moving the first i chars to the end; with i2 = 6 and i = 3, abcdef
        // becomes defabc.
        if (i > 0) {
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, 0, cArr2, 0, i2);
            System.arraycopy(cArr2, 0, cArr, i2 - i, i);
            System.arraycopy(cArr2, i, cArr, 0, i2 - i);
        }
        char[] result;
        // When z is set, the rotated chars are reversed, so defabc becomes cbafed.
        if (z) {
            int i8 = seed + 77;
            state = i8 % 128;
            result = new char[i2];
            for (int i9 = 0; i9 < i2; i9++) {
                result[i9] = cArr[(i2 - i9) - 1];
                int i10 = seed + 53;
                state = i10 % 128;
            }
        } else {
            result = cArr;
        }
        return new String(result);
    }
}
