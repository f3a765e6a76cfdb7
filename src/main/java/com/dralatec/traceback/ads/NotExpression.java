package com.dralatec.traceback.ads;

/**
 * <p> Unary expression that evaluates its single operand and yields the
 * negation of the operand's truth value. </p>
 */
public final class NotExpression extends Expression{

    /** The operand whose truth value is negated. */
    private Expression operand;

    /**
     * @param expression The {@link Expression} to negate.
     * @param token The {@link Token} of this expression.
     */
    public NotExpression(Expression expression, Token token) {
        super(token);
        this.operand = expression;
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router) {
        ValueWrapper ret = operand.resolve(scope, router);
        // Always yields a Boolean, whatever the operand's type; truthiness comes from toBoolean.
        return new ValueWrapper(!ret.toBoolean());
    }

    @Override
    public final String toString() {
        // The decoded prefix is followed by the operand's own toString.
        return decodeText("\ua953\u1ffe".toCharArray()).intern() + operand;
    }

    // Decodes an obfuscated string constant two chars at a time; the first decoded char is the length.
    private static String decodeText(final char[] encoded) {
        final char[] decoded = new char[encoded.length];
        final char[] tempBuffer = new char[2];
        // Reads chars in pairs, so an odd-length input throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length; i += 2) {
            tempBuffer[0] = (char) encoded[i];
            tempBuffer[1] = (char) encoded[i + 1];
            StringDecoder2.decode(tempBuffer, (char) '\uee1c', (char) '\u4dfd', (char) '\u9d33', (char) '\u9079');
            decoded[i] = (char) tempBuffer[0];
            decoded[i + 1] = (char) tempBuffer[1];
        }
        // The first decoded char is the length; it must not exceed the input length minus one.
        final int _sz = (char) decoded[0];
        return (new String(decoded, 1, _sz));
    }
}
