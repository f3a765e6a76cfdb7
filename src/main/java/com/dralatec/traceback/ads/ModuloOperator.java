package com.dralatec.traceback.ads;

/**
 * <p> Arithmetic operator that yields the remainder of its left-hand side
 * divided by its right-hand side, widening to long or double when either
 * operand is. </p>
 */
public final class ModuloOperator extends ArithmeticOperator {

    public ModuloOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    public final Number compute(Number left, Number right) {
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() % right.doubleValue();
        }

        if (left instanceof Long || right instanceof Long) {
            return left.longValue() % right.longValue();
        }

        return left.intValue() % right.intValue();
    }

    @Override
    public final String getOperator() {
        return decodePair((byte) 95, 1, "\u0084".toCharArray()).intern();
    }

    // Decodes an obfuscated string constant pair by pair on a character grid.
    private static String decodePair(
            final byte _len, final int _sz, final char[] encoded) {
        final char[] mixKey = new char[] {'%'}, demix = new char[_sz];
        final char seed = (char) '\u0001';
        int i, j, k;

        if ((_sz % 2) != 0) {
            k = _sz - 1;
            demix[k] = (char) (encoded[k] - _len);
        }

        for (i = 0; i + 1 < _sz; i += 2) {
            final char delta = seed;
            final char k1 = (char) encoded[i];
            final char k2 = (char) encoded[i + 1];

            if (k1 == k2) {
                demix[i] = (char) (k1 - _len);
                demix[i + 1] = (char) (k2 - _len);

                continue;
            }

            final int a1 = (int) CharMath.columnOf(k1, delta);
            final int b1 = (int) CharMath.rowOf(k1, delta);
            final int a2 = (int) CharMath.columnOf(k2, delta);
            final int b2 = (int) CharMath.rowOf(k2, delta);

            if (b1 == b2) {
                final int t1 = (int) CharMath.shift(a1, delta);
                final int t2 = (int) CharMath.shift(a2, delta);
                j = (int) CharMath.indexOf(t1, b1, delta);
                k = (int) CharMath.indexOf(t2, b2, delta);
                demix[i] = (char) mixKey[j];
                demix[i + 1] = (char) mixKey[k];
            } else {
                if (a1 == a2) {
                    final int v1 = (int) CharMath.shift(b1, delta);
                    final int v2 = (int) CharMath.shift(b2, delta);
                    j = (int) CharMath.indexOf(a1, v1, delta);
                    k = (int) CharMath.indexOf(a2, v2, delta);
                    demix[i] = (char) mixKey[j];
                    demix[i + 1] = (char) mixKey[k];
                } else {
                    j = (int) CharMath.indexOf(a1, b2, delta);
                    k = (int) CharMath.indexOf(a2, b1, delta);
                    demix[i] = (char) mixKey[j];
                    demix[i + 1] = (char) mixKey[k];
                }
            }
        }
        return (new String(demix));
    }
}
