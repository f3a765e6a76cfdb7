/*
 * Models an operator node with two operand expressions. It supplies the text form, equality and
 * hashing that every subclass shares, and each subclass supplies its operator string and its own
 * evaluation. The operands are set once in the constructor and can only be read through final
 * getters, so a subclass cannot replace them.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.Charset;

public abstract class BinaryExpression extends Expression {
    private Expression left;
    private Expression right;

    public BinaryExpression(Expression left, Expression right, Token position) {
        super(position);
        this.left = left;
        this.right = right;
    }

    /**
     * Returns the operator text that toString places between the two operands.
     */
    public abstract String getOperator();

    public final Expression getLeft() {
        return left;
    }

    public final Expression getRight() {
        return right;
    }

    @Override
    public String toString() {
        // Builds the text as left, a fixed piece from decodeText, the operator, the same piece
        // again, then right. A null operand prints as "null" through string concatenation.
        return left + decodeText(null, 127, null, "").intern() +
                getOperator() + decodeText(null, 127, null, "").intern() + right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the exact same class keeps two different operator subclasses over equal
        // operands from comparing equal, even though the operator text itself is never compared.
        if (o == null || getClass() != o.getClass()) return false;

        BinaryExpression that = (BinaryExpression) o;

        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        if (right != null ? !right.equals(that.right) : that.right != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the operand hashes with the usual 31 multiplier and treats a null operand as 0,
        // which matches equals. The position token is left out of both.
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    // Decodes an obfuscated string constant from bytes, chars or ints through the lookup table.
    private static String decodeText(String charSource, int offset, int[] intSource, String byteSource) {
        // The mode flags choose the input form, with byte mode checked before char mode and the
        // int array used last. In every form the input is read back to front, each element is
        // moved by offset (added in byte mode, subtracted otherwise), looked up in dectab, and
        // lowered by decodeKey.
        byte[] bytes = byteSource != null ? byteSource.getBytes(Charset.forName("ISO-8859-1")) : null;
        char[] chars = charSource != null ? charSource.toCharArray() : null;
        char[] table = dectab;
        int key = decodeKey;

        if (useByteMode) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
            }
            return new String(result);
        }

        if (useCharMode) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[chars[length - 1 - i] - offset] - key);
            }
            return new String(result);
        }

        int length = intSource.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[intSource[length - 1 - i] - offset] - key);
        }
        return new String(result);
    }

    private static int decodeKey = 32;
    private static char[] dectab = {64};
    private static boolean useCharMode = true;
    private static boolean useByteMode = true;
}
