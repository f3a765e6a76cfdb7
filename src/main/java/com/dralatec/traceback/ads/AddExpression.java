/*
 * Evaluates an addition node: both operands are resolved against the scope and router first, and
 * then the result type is chosen in order: String first, then Double, then Long, then int. The
 * operator text is not stored. A private helper rebuilds it on each call by running a key stream
 * over encoded chars.
 */
package com.dralatec.traceback.ads;

/**
 * <p> Binary expression that concatenates its operands when either value
 * is a string, and otherwise adds them as numbers, widening to long or
 * double when either operand is. </p>
 */
public final class AddExpression extends BinaryExpression {

    public AddExpression(Expression _lhs, Expression _rhs, Token _tkn) {
        super(_lhs, _rhs, _tkn);
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap _ctx, ConnectorAdRouter _ed) {
        final ValueWrapper   _lhs = getLeft().resolve(_ctx, _ed);
        final ValueWrapper   _rhs = getRight().resolve(_ctx, _ed);

        // A String on either side makes both values join as text, so 1 + "a" gives "1a". A null
        // value on the other side appears as "null".
        if (_lhs.getValue() instanceof String || _rhs.getValue() instanceof String) {
            return new ValueWrapper(_lhs.getValue() + "" + _rhs.getValue());
        }

        // This is reached only when neither raw value is a String. Both sides are converted
        // through toNumber.
        Number  __lhs = _lhs.toNumber(), __rhs = _rhs.toNumber();

        // Double takes precedence over Long. For example, an Integer 2 plus a Double 0.5 gives
        // 2.5.
        if (__lhs instanceof Double || __rhs instanceof Double) {
            return new ValueWrapper(__lhs.doubleValue() + __rhs.doubleValue());
        }

        if (__lhs instanceof Long || __rhs instanceof Long) {
            return new ValueWrapper(__lhs.longValue() + __rhs.longValue());
        }
        // Any other Number types, such as Float or Short, fall through to here and are truncated
        // by intValue, so a Float 1.5 counts as 1. Integer overflow wraps, so Integer.MAX_VALUE +
        // 1 gives Integer.MIN_VALUE.
        return new ValueWrapper(__lhs.intValue() + __rhs.intValue());
    }

    @Override
    public final String getOperator() {
        return decodeText("\uece8", "\0\0\0\0", -575801140, '\u4fd6', "\ucc6d\uadf8\ud6dd\u1b4f").intern();
    }

    // Decodes an obfuscated string constant with a rolling four-char key.
    private static String decodeText(
            final String encodedText, final String counterText,
            final int _start, final char _mask, final String keyText) {
        final char[] keyMaskA = keyText.toCharArray(),
                keyMaskB = counterText.toCharArray(),
                encoded = encodedText.toCharArray();
        final int seed = 1808198856;

        keyMaskA[0] = (char) (_mask ^ keyMaskA[0]);
        keyMaskB[2] += (char) _start;
        final int _len = encoded.length;
        final char[] demix = new char[_len];
        // KeyStream.step updates both key arrays in place for position i before the XOR reads
        // keyMaskA. Each output char uses the key char at (i + 3) % 4 and the low 16 bits of seed.
        for (int i = 0; i < _len; i += 1) {
            KeyStream.step(keyMaskA, keyMaskB, i);
            demix[i] = (char) (encoded[i] ^
                    keyMaskA[(i + 3) % 4] ^ seed);
        }
        return (new String(demix));
    }
}
