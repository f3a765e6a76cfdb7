/*
 * Forms the base of the expression tree. Each node holds an optional source token and evaluates
 * itself against a ScopeMap and a ConnectorAdRouter. resolve keeps evaluating while the result
 * wraps another Expression, so callers receive a final value instead of a deferred node. joinParts
 * and describe build text from fixed pieces produced by decodeText.
 */
package com.dralatec.traceback.ads;

public abstract class Expression {
    private Token position;

    public Expression(Token position) {
        this.position = position;
    }

    public final ValueWrapper resolve(ScopeMap scope, ConnectorAdRouter router) {
        Expression current = this;
        ValueWrapper value = null;
        
        // Suppose node A evaluates to a wrapper holding node B. The loop then evaluates B and
        // stops once B returns a wrapper whose payload is not an Expression. Nothing limits the
        // number of steps.
        while ( ( ( value = current.evaluate( scope, router ) ) != null ) && ( value.getValue() instanceof Expression ) ) {
            current = (Expression) value.getValue();
        }

        // If any step evaluates to null, this returns null.
        return value;
    }
    
    public abstract ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router);

    /**
     * Puts a separator piece between neighbouring parts and wraps each String part in another
     * fixed piece on both sides. Other parts, null included, are appended through their string
     * form. An empty array gives an empty result.
     */
    static String joinParts(Object[] parts) {
        StringBuilder stringBuilder = new StringBuilder();

        boolean isFirst = true;
        for (Object part : parts) {
            if (!isFirst) {
                stringBuilder.append(decodeText("", false, 1, 2, 204).intern());
            }

            if (part instanceof String) {
                stringBuilder.append(decodeText("", false, 1, 1, 200).intern());
                stringBuilder.append(part);
                stringBuilder.append(decodeText("", false, 1, 1, 200).intern());
            } else {
                stringBuilder.append(part);
            }

            isFirst = false;
        }

        return stringBuilder.toString();
    }

    public final int getPosition() {
        // Returns -1 when the expression was built without a token.
        return position != null ? position.getIndex() : -1;
    }

    public final String describe() {
        // Puts a fixed piece in front of the token's text, or returns an empty string when there
        // is no token.
        return (position != null ? decodeText("", true, 11, 11, 252).intern() + position : "");
    }

    // Decodes an obfuscated string constant: shifts each char, rotates the result and optionally reverses it.
    private static String decodeText(String source, boolean flipText, int rotateStart,
            int textSize, int shift) {

        char [] destChars;
        char [] sourceChars = source != null ? source.toCharArray() : null;

        // Each source char is raised by shift and then lowered by decodeKey. The first rotateStart
        // chars are then moved to the end, and flipText reverses the buffer. For example, with
        // textSize 3, rotateStart 1 and shifted chars abc, the rotation gives bca and the flip
        // gives acb.
        char[] buffer = new char[textSize];
        for(int j = 0; j < textSize; ++j) {
            buffer[j] = (char)(sourceChars[j] + shift);
            buffer[j] -= decodeKey;
        }

        if(rotateStart > 0) {
            destChars = new char[textSize];
            System.arraycopy(buffer, 0, destChars, 0, textSize);
            System.arraycopy(destChars, 0, buffer, textSize - rotateStart, rotateStart);
            System.arraycopy(destChars, rotateStart, buffer, 0, textSize - rotateStart);
        }

        if(flipText) {
            destChars = new char[textSize];

            for(int i = 0; i < textSize; ++i) destChars[i] = buffer[(textSize-i) - 1];

            buffer = destChars;
        }

        return new String(buffer);
    }

    private static int decodeKey = 166;
}
