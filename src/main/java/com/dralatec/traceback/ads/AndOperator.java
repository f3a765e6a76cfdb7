/*
 * Boolean AND node of the ad expression tree. evaluate resolves the left operand, resolves the
 * right one only when the left is true, and returns the result in a ValueWrapper. getOperator
 * returns its symbol text, rebuilt by decode. The static counters flowState and flowStep are
 * shared by all instances and stepped modulo 128 by evaluate, getOperator and decode.
 */
package com.dralatec.traceback.ads;

public final class AndOperator extends BinaryExpression {
    private static int flowState = 1;
    private static int flowStep;
    private static char[] encodedChars = {'\u7efd', '\ude2d'};
    private static long xorKey = -7517262756105838384L;

    public AndOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scopeMap, ConnectorAdRouter connectorAdRouter) {
        boolean leftValue = getLeft().resolve(scopeMap, connectorAdRouter).toBoolean();
        boolean result = false;
        // The && short-circuits, so a false left value skips resolving the right operand and any
        // work that resolve does.
        if (leftValue && (getRight().resolve(scopeMap, connectorAdRouter).toBoolean() ? 1 : 0) != 0) {
            int next = flowStep + 1;
            flowState = next % 128;
            int parity = next % 2;
            result = true;
        } else {
            int next = flowState + 9;
            flowStep = next % 128;
            int parity = next % 2;
        }
        Boolean value = result;
        return new ValueWrapper(value);
    }

    @Override
    public final String getOperator() {
        int next = flowStep + 45;
        flowState = next % 128;
        return ((next % 2 == 0 ? 9 : 59) != 59 ? decode(5, '\u7edb', 0) : decode(2, '\u7edb', 0)).intern();
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(int length, char key, int offset) {
        int next = flowState + 111;
        flowStep = next % 128;
        int parity = next % 2;
        char[] chars = new char[length];
        for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
            // Precedence groups this as (table ^ (index * xorKey)) ^ key, and the long result is
            // cut to its low 16 bits. At index 0 the product is zero, so only the table entry and
            // key remain.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
        }
        String decoded = new String(chars);
        int step = flowStep + 23;
        flowState = step % 128;
        int stepParity = step % 2;
        return decoded;
    }
}
