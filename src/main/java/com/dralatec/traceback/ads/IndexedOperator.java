/*
 * Operator node whose matchesComparison never accepts a negative comparison result. Its
 * getOperator rebuilds the symbol with decode, a running sum over byteKeys that falls back to
 * shortKeys when byteKeys is null. The static guardIndex2 and guardTemp2 are shared by all
 * instances and stepped modulo 128 by each method. Their parity selects both getOperator's decode
 * arguments and matchesComparison's answer for a non-negative input.
 */
package com.dralatec.traceback.ads;

public final class IndexedOperator extends BaseOperator {
    private static int guardIndex2 = 1;
    private static int guardTemp2;
    private static short[] shortKeys;
    private static byte[] byteKeys = {-57, -1};
    private static int charBase = 685111199;
    private static int offset = 59;
    private static int key = -1618842300;

    public IndexedOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    final boolean matchesComparison(int comparison) {
        int next = guardTemp2 + 113;
        guardIndex2 = next % 128;
        if ((next % 2 == 0 ? 43 : 7) != 43) {
            if (comparison < 0) {
                return false;
            }
        } else {
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = comparison >= 0 ? 48 : 87;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 48) {
                return false;
            }
        }
        // For a non-negative comparison the answer is the parity of guardTemp2 + 107, which is
        // true when guardTemp2 is even.
        int step = guardTemp2 + 107;
        guardIndex2 = step % 128;
        return step % 2 != 0;
    }

    @Override
    public final String getOperator() {
        int next = guardIndex2 + 123;
        guardTemp2 = next % 128;
        String operator = ((next % 2 != 0 ? 8 : 70) != 70 ? decode(1618842300, -685111137, (byte) 1, (short) 0, 91)
                : decode(1618842300, -685111137, (byte) 0, (short) 0, -60)).intern();
        int step = guardTemp2 + 47;
        guardIndex2 = step % 128;
        int parity = step % 2;
        return operator;
    }

    // Decodes an obfuscated string by accumulating deltas from the key tables.
    private static String decode(int index, int charOffset, byte mask, short delta, int length) {
        StringBuilder builder = new StringBuilder();
        // offset is added to the requested length. A sum of -1, which getOperator's -60 produces,
        // is a sentinel meaning the length is stored in the key table instead.
        int count = length + offset;
        int extra = 0;
        int position = 1;
        int fromTable;
        if ((count == -1 ? 89 : 6) != 6) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            if ((byteKeys != null ? 0 : 1) != 0) {
                // key + index picks the entry; getOperator's index argument equals -key, so it
                // reads entry 0.
                count = (short) (shortKeys[key + index] + offset);
            } else {
                count = (byte) (byteKeys[key + index] + offset);
            }
        }
        // A count of zero or less yields an empty string.
        if ((count > 0 ? 0 : 1) != 1) {
            // The cursor walks the table downward from here. With getOperator's index cancelling
            // key, a table-read count of 3 starts the cursor at 0 + 3 - 2 + 1 = 2, reading entries
            // 2 then 1.
            int start = index + count - 2 + key;
            if ((fromTable != 0 ? 1 : 0) != 0) {
                int next = guardTemp2 + 107;
                guardIndex2 = next % 128;
                int parity = next % 2;
                extra = 1;
            }
            int cursor = start + extra;
            // The first char comes from the arguments alone, charOffset plus charBase narrowed to
            // char; table entries only shape the chars after it.
            char current = (char) (charOffset + charBase);
            builder.append(current);
            for (; position < count; position++) {
                int next = guardIndex2 + 61;
                guardTemp2 = next % 128;
                byte[] bytes;
                int following;
                short value;
                short[] shorts;
                if (next % 2 != 0) {
                    byte[] checked = byteKeys;
                    try {
                        ((IndexedOperator) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (checked == null) {
                        shorts = shortKeys;
                        following = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    } else {
                        bytes = byteKeys;
                        following = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    }
                } else if (byteKeys == null) {
                    shorts = shortKeys;
                    following = cursor - 1;
                    value = (short) (shorts[cursor] + delta);
                } else {
                    bytes = byteKeys;
                    following = cursor - 1;
                    value = (byte) (bytes[cursor] + delta);
                }
                // Each later char is the previous one plus (entry + delta) XOR mask. The compound
                // assignment narrows the sum back to char, so it wraps at 16 bits.
                current += value ^ mask;
                cursor = following;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
