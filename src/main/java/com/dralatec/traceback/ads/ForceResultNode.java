/*
 * Wraps another expression so that evaluating it always yields a result marked enabled. evaluate
 * delegates to the inherited DelegatingMatcher logic and then sets the enabled flag on the
 * returned ValueWrapper. toString builds its text from constants decoded by decryptString, plus
 * the inherited text when an inner expression exists. Two static counters are shared by every
 * instance and stepped on each call.
 */
package com.dralatec.traceback.ads;

public final class ForceResultNode extends DelegatingMatcher {
    /**
     * Counters shared by all instances of this class; each step adds a constant to one and stores
     * the remainder mod 128 in the other, so both stay within 0..127.
     */
    private static int lastStateA = 1;
    private static int lastStateB = 0;

    /**
     * Tables read by decryptString: encodedBytes whenever it is non-null, otherwise encodedShorts.
     */
    private static byte[] encodedBytes = {};
    private static short[] encodedShorts;
    private static int magicOffset = 55044869;
    private static int keyStep = 1;
    private static int shiftAmount = 1043094133;

    public ForceResultNode(final Expression expression) {
        super(expression);
    }

    @Override
    public final ValueWrapper evaluate(final ScopeMap scopeMap,
                                       final ConnectorAdRouter router) {
        int tmp = lastStateA + 73;
        lastStateB = tmp % 128;

        final ValueWrapper result = super.evaluate(scopeMap, router);

        // WhileNode.evaluate returns any body result whose enabled flag is set instead of running
        // another iteration, so marking the result here ends an enclosing loop with this value.
        result.setEnabled(true);

        tmp = lastStateB + 27;
        lastStateA = tmp % 128;
        if (tmp % 2 == 0) {
            // Always throws when reached.
            int unused = 58 / 0;
        }

        return result;
    }

    @Override
    public final String toString() {
        int tmp = lastStateB + 51;
        lastStateA = tmp % 128;

        if (tmp % 2 != 0) {
            // With no inner expression, the text is a fixed decoded constant and nothing inherited
            // is appended.
            if (this.getInner() == null) return (decryptString(-1043094127, -55044755, (byte) 0, (short) -114, 6).intern());
        } else {
            final Expression inner = this.getInner();
            // Always throws: invoked on a null reference.
            ((ForceResultNode) null).callSuperHashCode();
            if (inner == null) return (decryptString(-1043094127, -55044755, (byte) 0, (short) -114, 6).intern());
        }

        // With an inner expression present, the text is a decoded prefix followed by the inherited
        // toString.
        final String text = (decryptString(-1043094133, -55044755, (byte) 0, (short) 113, 6).intern() + super.toString());
        tmp = lastStateA + 13;
        lastStateB = tmp % 128;
        return text;
    }

    // Decodes an obfuscated string constant from the encoded tables.
    private static String decryptString(int key, int seed, byte xorKey, short offset, int len) {
        final StringBuilder builder = new StringBuilder();
        // count starts as the requested length plus keyStep; for example, len 6 with keyStep 1
        // gives 7, so the table lookup for count (taken only when count is -1) is skipped and
        // count alone sets the loop bound.
        int count = len + keyStep;
        int adjust = 0;
        boolean fromTable;

        if (count == -1) {
            int tmp = lastStateA + 95;
            lastStateB = tmp % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }

        if (fromTable) {
            int tmp = lastStateA + 89;
            lastStateB = tmp % 128;
            if (encodedBytes != null) {
                tmp = lastStateA + 85;
                lastStateB = tmp % 128;
                count = (byte) (tmp % 2 != 0 ? encodedBytes[key >> shiftAmount] % keyStep : encodedBytes[shiftAmount + key] + keyStep);
            } else {
                count = (short) (encodedShorts[shiftAmount + key] + keyStep);
            }
        }

        if (count > 0) {
            int tmp = lastStateB + 115;
            lastStateA = tmp % 128;
            int start;
            if (tmp % 2 == 0) {
                start = (key >>> count) * 3 >> shiftAmount;
            } else {
                start = key + count - 2 + shiftAmount;
            }
            if (fromTable) {
                tmp = lastStateB + 29;
                lastStateA = tmp % 128;
                adjust = 1;
            }

            int position = start + adjust;
            // The first character comes straight from seed plus magicOffset; each later character
            // is the previous one plus a table-derived delta, so the characters form a running
            // sum.
            char current = (char) (seed + magicOffset);
            builder.append(current);

            // Each step reads the table at position, adds offset, XORs the sum with xorKey, and
            // then moves position one entry back.
            for (int index = 1; index < count; index++) {
                short delta;
                if (encodedBytes != null) {
                    delta = (byte) (encodedBytes[position] + offset);
                } else {
                    delta = (short) (encodedShorts[position] + offset);
                }
                position--;
                current += delta ^ xorKey;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Lets static-context code call the inherited hashCode on an instance.
     */
    private int callSuperHashCode() {
        return super.hashCode();
    }
}
