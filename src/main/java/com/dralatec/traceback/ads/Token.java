package com.dralatec.traceback.ads;

/**
 * A text paired with an index.
 */
public final class Token {
    /**
     * Creates a new instance of this class.
     * @param src The text of the token.
     * @param pos The index of the token.
     * @return A new instance, or {@code null} if the configuration is not active.
     */
    public static Token create(String src, int pos) {
        int next = secondaryCounter + 99;
        primaryCounter = next % 128;
        int parity = next % 2;
        if (Config.getInstance().isActive()) {
            Token token = new Token(src, pos);
            int after = primaryCounter + 53;
            secondaryCounter = after % 128;
            if (after % 2 != 0) {
                try {
                    ((Token) null).superHashCode();
                    return token;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return token;
        }
        return null;
    }

    private Token(String src, int pos) {
        text = src;
        index = pos;
    }

    /** Gets the index. */
    public final int getIndex() {
        int next = primaryCounter + 43;
        secondaryCounter = next % 128;
        int result;
        if (next % 2 != 0) {
            result = index;
            try {
                int fault = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = index;
        }
        return result;
    }

    /** Returns the text followed by a separator and the index. */
    @Override
    public final String toString() {
        String result = new StringBuilder().append(text).append(decodeString("", true, 1, 1, 106).intern()).append(index).toString();
        int next = secondaryCounter + 27;
        primaryCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    private String text;
    private int index;

    private static int decodeOffset = 48;

    // Shifts each character, optionally rotates the result and optionally reverses it.
    private static String decodeString(String str, boolean reverse, int rotation, int size, int digitOffset) {
        char[] chars = str != null ? str.toCharArray() : null;
        char[] result = new char[size];
        for (int i = 0; i < size; i++) {
            result[i] = (char) (chars[i] + digitOffset);
            result[i] -= decodeOffset;
        }
        if (rotation > 0) {
            int next = secondaryCounter + 99;
            primaryCounter = next % 128;
            int parity = next % 2;
            char[] copy = new char[size];
            System.arraycopy(result, 0, copy, 0, size);
            int rest = size - rotation;
            System.arraycopy(copy, 0, result, rest, rotation);
            System.arraycopy(copy, rotation, result, 0, rest);
        }
        char[] output;
        if (reverse) {
            output = new char[size];
            for (int i = 0; i < size; i++) {
                output[i] = result[size - i - 1];
            }
        } else {
            output = result;
        }
        String res = new String(output);
        int after = primaryCounter + 91;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            try {
                int fault = 67 / 0;
                return res;
            } catch (Throwable e) {
                throw e;
            }
        }
        return res;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // State of the generated control-flow checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
}
