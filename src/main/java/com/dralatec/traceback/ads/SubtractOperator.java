package com.dralatec.traceback.ads;

/**
 * <p> Arithmetic operator that subtracts its right-hand side from its
 * left-hand side, widening to long or double when either operand is. </p>
 */
public final class SubtractOperator extends ArithmeticOperator {

    public SubtractOperator(Expression _lhs, Expression _rhs, Token _tkn) {
        super(_lhs, _rhs, _tkn);
    }

    @Override
    public final Number compute(Number _lhs, Number _rhs) {
        // Double is checked before Long, so mixed operands subtract as double.
        if (_lhs instanceof Double || _rhs instanceof Double) {
            return _lhs.doubleValue() - _rhs.doubleValue();
        }

        if (_lhs instanceof Long || _rhs instanceof Long) {
            return _lhs.longValue() - _rhs.longValue();
        }

        // Int subtraction wraps: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
        return _lhs.intValue() - _rhs.intValue();
    }

    @Override
    public final String getOperator() {
        final char mask = (char) '\ued01';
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
