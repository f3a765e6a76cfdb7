/*
 * Multiplies two numbers that the ArithmeticOperator base supplies. It uses double arithmetic if
 * either operand is a Double, otherwise long if either is a Long, otherwise int. The operator text
 * is rebuilt on each call by unpacking int pairs into four-char blocks that BlockCipher.decrypt
 * processes.
 */
package com.dralatec.traceback.ads;

/**
 * <p> Arithmetic operator that multiplies its left-hand side by its
 * right-hand side, widening to long or double when either operand is. </p>
 */
public final class MultiplyOperator extends ArithmeticOperator {

    public MultiplyOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    public final Number compute(Number left, Number right) {
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() * right.doubleValue();
        }

        if (left instanceof Long || right instanceof Long) {
            return left.longValue() * right.longValue();
        }

        // Non-Double, non-Long types such as Float are truncated by intValue, and an int product
        // that overflows wraps around.
        return left.intValue() * right.intValue();
    }

    @Override
    public final String getOperator() {
        return decodeName(new int[] {
                2012445769,
                1121180734
        }, 1).intern();
    }

    // Decodes an obfuscated string constant in blocks of four chars.
    private static String decodeName(final int[] encoded, final int range) {
        final int[] mixKey = new int[] {
                62344481, 1468468015, 1501738188, -381685094,
                732494133, -1551643005, -957221199, -1109513800,
                -836910714, 774669157, -1326041679, 122820574,
                -630860674, -987344956, 50562165, -1644853599,
                349229821, -77532642
        };
        final char[] block = new char[4];
        // Each int holds two chars in its high and low 16 bits, so the output has twice as many
        // chars as there are ints. The encoded array needs an even length, because each step reads
        // encoded[i + 1].
        final char[] demix = new char[encoded.length << 1];
        final int[] masks = mixKey.clone();
        for (int i = 0; i < encoded.length; i += 2) {
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) encoded[i + 1];
            BlockCipher.decrypt(block, masks, false);

            final int _idx = i << 1;
            demix[_idx] = block[0];
            demix[_idx + 1] = block[1];
            demix[_idx + 2] = block[2];
            demix[_idx + 3] = block[3];
        }
        // Only the first range chars are kept, so with range 1 just one char of the four-char
        // block is returned.
        return (new String(demix, 0, range));
    }
}
