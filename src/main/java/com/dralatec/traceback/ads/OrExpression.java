package com.dralatec.traceback.ads;

/**
 * Expression type representing a logical or of two expressions.
 */
public final class OrExpression extends BinaryExpression {
    private static int counter = 1;
    private static char[] doubleArr = new char[]{'|'};
    private static int offset;
    private static char short2 = '\u0001';

    /**
     * @param left  left Expression
     * @param right right Expression
     * @param token Token instance that the exo and its components arise from
     */
    public OrExpression(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter engine) {
        boolean result;
        if (!getLeft().resolve(scope, engine).toBoolean() && (getRight().resolve(scope, engine).toBoolean() ? 61 : 33) == 33) {
            result = false;
        } else {
            result = true;
            int step = offset + 67;
            counter = step % 128;
            int parity = step % 2;
        }
        return new ValueWrapper(result);
    }

    @Override
    public final String getOperator() {
        int step = offset + 103;
        counter = step % 128;
        int parity = step % 2;
        String operator = decode((byte) 34, 2, "\u009e\u009e").intern();
        int nextStep = offset + 77;
        counter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 57 : 11) != 57) {
            return operator;
        }
        try {
            ((OrExpression) null).superHashCode();
            return operator;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String decode(byte shift, int length, String encoded) {
        char[] chars = (char[]) ((encoded != null ? 25 : 53) != 53 ? encoded.toCharArray() : encoded);
        char[] table = OrExpression.doubleArr;
        char gridKey = OrExpression.short2;
        char[] arr = new char[length];
        if (length % 2 != 0) {
            length--;
            arr[length] = (char) (chars[length] - shift);
        }
        if ((length > 1 ? 96 : 84) == 96) {
            int step = counter + 83;
            offset = step % 128;
            int parity = step % 2;
            for (int first = 0; first < length; first += 2) {
                char c1 = chars[first];
                int second = first + 1;
                char c2 = chars[second];
                if ((c1 == c2 ? 1 : 0) != 0) {
                    int pairStep = counter + 9;
                    offset = pairStep % 128;
                    int pairParity = pairStep % 2;
                    arr[first] = (char) (c1 - shift);
                    arr[second] = (char) (c2 - shift);
                } else {
                    int row1 = CharGrid.rowOf(c1, gridKey);
                    int column1 = CharGrid.columnOf(c1, gridKey);
                    int row2 = CharGrid.rowOf(c2, gridKey);
                    int column2 = CharGrid.columnOf(c2, gridKey);
                    if (column1 == column2) {
                        int nextRow1 = CharGrid.next(row1, gridKey);
                        int nextRow2 = CharGrid.next(row2, gridKey);
                        int index1 = CharGrid.indexAt(nextRow1, column1, gridKey);
                        int index2 = CharGrid.indexAt(nextRow2, column2, gridKey);
                        arr[first] = table[index1];
                        arr[second] = table[index2];
                    } else if ((row1 == row2 ? 79 : 99) != 79) {
                        int index1 = CharGrid.indexAt(row1, column2, gridKey);
                        int index2 = CharGrid.indexAt(row2, column1, gridKey);
                        arr[first] = table[index1];
                        arr[second] = table[index2];
                    } else {
                        int rowStep = counter + 83;
                        offset = rowStep % 128;
                        int rowParity = rowStep % 2;
                        int nextColumn1 = CharGrid.next(column1, gridKey);
                        int nextColumn2 = CharGrid.next(column2, gridKey);
                        int index1 = CharGrid.indexAt(row1, nextColumn1, gridKey);
                        int index2 = CharGrid.indexAt(row2, nextColumn2, gridKey);
                        arr[first] = table[index1];
                        arr[second] = table[index2];
                    }
                }
            }
        }
        String decoded = new String(arr);
        int endStep = offset + 57;
        counter = endStep % 128;
        if (endStep % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
