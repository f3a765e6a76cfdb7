/*
 * Supplies the two hooks Operator declares, each the negation of equality: a comparison result
 * that is not zero, or two different references. getOperator rebuilds its symbol on every call
 * through decodeText and StringDecoder2.
 */
package com.dralatec.traceback.ads;

/**
 * <p> Operator that holds when its left and right operands differ: the
 * comparison result is non-zero, or the two operands are distinct
 * references. </p>
 */
public final class InequalityOperator extends Operator {

    public InequalityOperator(Expression _lhs, Expression _rhs, Token _tkn) {
        super(_lhs, _rhs, _tkn);
    }

    @Override
    final boolean matchesComparison(final int comparison) {
        // True for any non-zero result, that is, when the operands compare unequal.
        return comparison != 0;
    }

    @Override
    final boolean matchesObjects(final Object _lhs, final Object _rhs) {
        // Identical references, including two nulls, give false; any other pair gives true.
        if (_lhs == _rhs) {
            return false;
        }

        return true;
    }

    @Override
    public final String getOperator() {
        // Interned, so every call returns the same String instance even though decoding runs again
        // each time.
        return decodeText("\ufe1e\u5185\u21d1\u5dba".toCharArray()).intern();
    }

    // Decodes an obfuscated string constant two chars at a time; the first decoded char is the length.
    private static String decodeText(final char[] encoded) {
        // Sized to the input, so the text can hold at most length minus one chars: 4 input chars
        // leave room for 3. A larger decoded length makes the String constructor throw.
        final char[] decoded = new char[encoded.length];
        final char[] tempBuffer = new char[2];
        // Reads chars in pairs, so the input length must be even.
        for (int i = 0; i < encoded.length; i += 2) {
            tempBuffer[0] = (char) encoded[i];
            tempBuffer[1] = (char) encoded[i + 1];
            // The four key chars are fixed and one buffer is reused for every pair; the results
            // are read back out of the buffer, so decode must write them there.
            StringDecoder2.decode(tempBuffer, (char) '\u6d5e',           (char) '\udc76',
                                         (char) '\uf9a2',           (char) '\u63e7');
            decoded[i] = (char) tempBuffer[0];
            decoded[i + 1] = (char) tempBuffer[1];
        }
        // The first decoded char is the length; the text starts at index 1.
        final int _sz = (char) decoded[0];
        return (new String(decoded, 1, _sz));
    }
}
