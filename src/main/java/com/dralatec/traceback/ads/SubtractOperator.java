package com.dralatec.traceback.ads;

/**
 * <p> Arithmetic operator that subtracts its right-hand side from its
 * left-hand side, widening to long or double when either operand is. </p>
 */
public final class SubtractOperator extends ArithmeticOperator {

    public SubtractOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    public final Number compute(Number left, Number right) {
        // Double is checked before Long, so mixed operands subtract as double.
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() - right.doubleValue();
        }

        if (left instanceof Long || right instanceof Long) {
            return left.longValue() - right.longValue();
        }

        // Int subtraction wraps: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
        return left.intValue() - right.intValue();
    }

    @Override
    public final String getOperator() {
        final char mask = '\ued01';
        return decodeChars(1, mask, 0).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decodeChars(final int _sz, final char _mask, final int _start) {
        final char[] encoded = new char[] {'\ued2c'};
        final char[] demix = new char[_sz];
        final long seed = -6276809643888852121L;

        for (int i = 0; i < _sz; i += 1) {
            // Reads _sz chars from _start onward. At i = 0 the seed term is zero, so the first
            // char is XORed with the mask only.
            demix[i] = (char) (int) (encoded[_start + i] ^ i * seed ^ _mask);
        }
        return (new String(demix));
    }
}
