/*
 * Base for operators that compare only by ordering. matchesObjects never returns: it always throws
 * a RuntimeException whose message joins a decoded prefix, the left value, a decoded separator and
 * the right value, so every subclass rejects object pairs.
 */
package com.dralatec.traceback.ads;

public abstract class BaseOperator extends Operator {
    private static int flowState = 1;
    private static int flowStep;
    private static char[] encodedChars = {'\u5f7d', '\u4959', '\u735c', '\u1d42', '\u0749', '\u3154', '\udb3a', '\uc577',
            '\uef61', '\u9965', '\u8372', '\uad1d', '\u5704', '\u4115', '\u6b4a', ' ', '\u1667', '\u2c62', '\u4276',
            '\u5838'};
    private static long xorKey = -7779422870396594682L;

    public BaseOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    final boolean matchesObjects(Object left, Object right) {
        // The two decode calls read disjoint slices of the 20-entry table: 15 chars from offset 0,
        // then 5 from offset 15.
        throw new RuntimeException(new StringBuilder().append(decode(15, '\u5f3e', 0).intern()).append(left)
                .append(decode(5, '\0', 15).intern()).append(right).toString());
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(int length, char key, int offset) {
        // The counter writes here do not feed the result; the output depends only on the
        // arguments, the table and xorKey.
        int next = flowStep + 113;
        flowState = next % 128;
        int parity = next % 2;
        int index = 0;
        char[] chars = new char[length];
        while ((index < length ? 44 : 11) != 11) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
            index++;
            int step = flowStep + 97;
            flowState = step % 128;
            int stepParity = step % 2;
        }
        return new String(chars);
    }
}
