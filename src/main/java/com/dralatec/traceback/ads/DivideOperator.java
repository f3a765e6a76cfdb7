package com.dralatec.traceback.ads;

public final class DivideOperator extends ArithmeticOperator {
    private static int flowState = 1;
    private static char gridKey = '\u0001';
    private static int flowStep;
    private static char[] alphabet = {'/'};

    public DivideOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    public final Number compute(Number dividend, Number divisor) {
        int next = flowState + 67;
        flowStep = next % 128;
        int parity = next % 2;
        if (!(dividend instanceof Double) && (divisor instanceof Double ? 84 : 2) != 84) {
            if ((!(dividend instanceof Long) ? 97 : 92) != 97 || divisor instanceof Long) {
                return dividend.longValue() / divisor.longValue();
            }
            Integer quotient = dividend.intValue() / divisor.intValue();
            int step = flowState + 83;
            flowStep = step % 128;
            int stepParity = step % 2;
            return quotient;
        }
        return dividend.doubleValue() / divisor.doubleValue();
    }

    @Override
    public final String getOperator() {
        int next = flowState + 125;
        flowStep = next % 128;
        int parity = next % 2;
        String operator = decode((byte) 8, 1, "7").intern();
        int step = flowState + 109;
        flowStep = step % 128;
        int stepParity = step % 2;
        return operator;
    }

    // Decodes an obfuscated string with a grid substitution over character pairs.
    private static String decode(byte shift, int length, String encoded) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        char[] table = alphabet;
        char key = gridKey;
        char[] chars = new char[length];
        if (length % 2 != 0) {
            length--;
            chars[length] = (char) (source[length] - shift);
        }
        if ((length > 1 ? 11 : 56) != 56) {
            int next = flowState + 97;
            flowStep = next % 128;
            int parity = next % 2;
            for (int pos = 0; (pos < length ? 1 : 0) != 0; pos += 2) {
                int step = flowStep + 7;
                flowState = step % 128;
                int stepParity = step % 2;
                char first = source[pos];
                int nextPos = pos + 1;
                char second = source[nextPos];
                if ((first == second ? 14 : 60) != 60) {
                    chars[pos] = (char) (first - shift);
                    chars[nextPos] = (char) (second - shift);
                } else {
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    if ((firstColumn == secondColumn ? 1 : 0) != 1) {
                        if ((firstRow == secondRow ? 1 : 0) != 1) {
                            int firstIndex = CharGrid.indexAt(firstRow, secondColumn, key);
                            int secondIndex = CharGrid.indexAt(secondRow, firstColumn, key);
                            chars[pos] = table[firstIndex];
                            chars[nextPos] = table[secondIndex];
                        } else {
                            int firstShifted = CharGrid.shift(firstColumn, key);
                            int secondShifted = CharGrid.shift(secondColumn, key);
                            int firstIndex = CharGrid.indexAt(firstRow, firstShifted, key);
                            int secondIndex = CharGrid.indexAt(secondRow, secondShifted, key);
                            chars[pos] = table[firstIndex];
                            chars[nextPos] = table[secondIndex];
                        }
                    } else {
                        int firstShifted = CharGrid.shift(firstRow, key);
                        int secondShifted = CharGrid.shift(secondRow, key);
                        int firstIndex = CharGrid.indexAt(firstShifted, firstColumn, key);
                        int secondIndex = CharGrid.indexAt(secondShifted, secondColumn, key);
                        chars[pos] = table[firstIndex];
                        chars[nextPos] = table[secondIndex];
                    }
                }
            }
        }
        return new String(chars);
    }
}
