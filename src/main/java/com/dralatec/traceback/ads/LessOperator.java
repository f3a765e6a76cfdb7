package com.dralatec.traceback.ads;

/**
 * <p> Comparison operator that holds when the comparison result of its
 * left-hand side against its right-hand side is negative, that is, when
 * the left-hand side is less than the right-hand side. </p>
 */
public final class LessOperator extends BaseOperator {

    public LessOperator(Expression _lhs, Expression _rhs, Token _tkn) {
        super(_lhs, _rhs, _tkn);
    }

    @Override
    final boolean matchesComparison(int comparison) {
        // Holds only for a strictly negative result, so equal operands (zero) do not satisfy it.
        return (comparison < 0) ? true : false;
    }

    @Override
    public final String getOperator() {
        return decodeSymbol("\u30d1\u4ad7".toCharArray()).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decodeSymbol(char [] encoded) {
        final long seed = -7947865564078179782L;
        // simple xor key retrieved at index zero
        final char mask = encoded[0];
        // One char shorter than the input, because index 0 holds the mask rather than text.
        final char[] demix = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            // The char cast keeps only the low 16 bits of the position-scaled mask and the seed.
            demix[i - 1] = (char) (int) (encoded[i] ^ i * mask ^ seed);
        }
        return new String(demix);
    }
}
