package com.dralatec.traceback.ads;

public final class UpperBoundOperator extends BaseOperator {
    private static int guardIndex3 = 1;
    private static int guardTemp;
    private static char keyChar = '\u0001';
    private static char[] alphabet = {'>'};

    public UpperBoundOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    final boolean matchesComparison(int comparison) {
        int next = guardIndex3 + 35;
        guardTemp = next % 128;
        int parity = next % 2;
        if ((comparison > 0 ? 30 : 38) != 38) {
            return true;
        }
        int step = guardTemp + 3;
        guardIndex3 = step % 128;
        if ((step % 2 == 0 ? 62 : 53) != 62) {
            return false;
        }
        try {
            int length = ((Object[]) null).length;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getOperator() {
        int next = guardTemp + 71;
        guardIndex3 = next % 128;
        return decodeSymbol((next % 2 == 0 ? 83 : 81) != 83 ? (byte) 75 : (byte) 70, 1, "\u0089").intern();
    }

    // Decodes an obfuscated string with a grid substitution over character pairs.
    private static String decodeSymbol(byte shift, int length, String encoded) {
        Object data = encoded;
        if (encoded != null) {
            int next = guardIndex3 + 53;
            guardTemp = next % 128;
            if (next % 2 != 0) {
                data = encoded.toCharArray();
                try {
                    ((UpperBoundOperator) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                data = encoded.toCharArray();
            }
        }
        char[] source = (char[]) data;
        char[] table = alphabet;
        char key = keyChar;
        char[] chars = new char[length];
        if (length % 2 != 0) {
            int next = guardIndex3 + 125;
            guardTemp = next % 128;
            if ((next % 2 != 0 ? 34 : 17) != 17) {
                length += 54;
                chars[length] = (char) (source[length] + shift);
            } else {
                length--;
                chars[length] = (char) (source[length] - shift);
            }
        }
        if (length > 1) {
            for (int pos = 0; (pos < length ? 1 : 0) == 1; pos += 2) {
                char first = source[pos];
                int nextPos = pos + 1;
                char second = source[nextPos];
                if (first == second) {
                    chars[pos] = (char) (first - shift);
                    chars[nextPos] = (char) (second - shift);
                } else {
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int step = guardTemp + 71;
                        guardIndex3 = step % 128;
                        int parity = step % 2;
                        int firstShifted = CharGrid.shift(firstRow, key);
                        int secondShifted = CharGrid.shift(secondRow, key);
                        int firstIndex = CharGrid.indexAt(firstShifted, firstColumn, key);
                        int secondIndex = CharGrid.indexAt(secondShifted, secondColumn, key);
                        chars[pos] = table[firstIndex];
                        chars[nextPos] = table[secondIndex];
                    } else if ((firstRow == secondRow ? 97 : 48) != 97) {
                        int firstIndex = CharGrid.indexAt(firstRow, secondColumn, key);
                        int secondIndex = CharGrid.indexAt(secondRow, firstColumn, key);
                        chars[pos] = table[firstIndex];
                        chars[nextPos] = table[secondIndex];
                    } else {
                        int step = guardIndex3 + 89;
                        guardTemp = step % 128;
                        int parity = step % 2;
                        int firstShifted = CharGrid.shift(firstColumn, key);
                        int secondShifted = CharGrid.shift(secondColumn, key);
                        int firstIndex = CharGrid.indexAt(firstRow, firstShifted, key);
                        int secondIndex = CharGrid.indexAt(secondRow, secondShifted, key);
                        chars[pos] = table[firstIndex];
                        chars[nextPos] = table[secondIndex];
                    }
                }
            }
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
