/*
 * Equality operator node. matchesComparison can return true only for a zero comparison result,
 * matchesObjects tests reference identity, and getOperator yields its symbol through an XOR decode
 * of a two-entry table. The static guardIndex and guardTemp are shared by all instances and
 * stepped modulo 128 by each method. Their parity chooses between branches, so the results of
 * back-to-back calls can depend on call order.
 */
package com.dralatec.traceback.ads;

public final class EqualityOperator extends Operator {
    /**
     * Each method sets one counter from the other plus a constant, modulo 128, then branches on
     * the parity of that sum.
     */
    private static int guardIndex = 1;
    private static int guardTemp;
    private static char[] encodedChars = {'=', '\ua386'};
    private static long xorKey = -446410259510221893L;

    public EqualityOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    final boolean matchesComparison(int comparison) {
        int next = guardTemp + 51;
        guardIndex = next % 128;
        int parity = next % 2;
        // Zero means the operands compared equal; a non-zero comparison never returns true.
        if (comparison == 0) {
            int step = guardTemp + 1;
            guardIndex = step % 128;
            return (step % 2 == 0 ? 85 : 56) != 85;
        }
        int step = guardIndex + 45;
        guardTemp = step % 128;
        if ((step % 2 != 0 ? 4 : 68) != 68) {
            try {
                int quotient = 65 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    @Override
    final boolean matchesObjects(Object left, Object right) {
        int next = guardTemp + 79;
        guardIndex = next % 128;
        int step;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (left == right) {
                step = guardTemp + 79;
                guardIndex = step % 128;
                int parity = step % 2;
                return true;
            }
        } else if ((left == right ? 0 : 1) != 1) {
            step = guardTemp + 79;
            guardIndex = step % 128;
            int parity = step % 2;
            return true;
        }
        int fallback = guardIndex + 101;
        guardTemp = fallback % 128;
        int fallbackParity = fallback % 2;
        return false;
    }

    @Override
    public final String getOperator() {
        int next = guardIndex + 95;
        guardTemp = next % 128;
        // intern returns the canonical String instance, so callers get the same object on each
        // call that produces equal text.
        String operator = ((next % 2 != 0 ? 25 : 94) != 94 ? decode(3, '\0', 0) : decode(2, '\0', 0)).intern();
        int step = guardIndex + 55;
        guardTemp = step % 128;
        if ((step % 2 != 0 ? 92 : 15) != 92) {
            return operator;
        }
        try {
            int quotient = 29 / 0;
            return operator;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(int length, char key, int offset) {
        char[] chars = new char[length];
        int zero = 0;
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int next = guardTemp + 85;
            guardIndex = next % 128;
            if (next % 2 == 0) {
                chars[index] = (char) (int) (encodedChars[offset >> index] - index / xorKey ^ key);
                index += 91;
                continue;
            }
            // Each char is table[offset + index] ^ (index * xorKey) ^ key, cut to 16 bits.
            // getOperator passes key zero, which leaves only the first two terms.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
            index++;
        }
        String decoded = new String(chars);
        int step = guardTemp + 15;
        guardIndex = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 0) {
            try {
                ((EqualityOperator) null).superHashCode();
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
