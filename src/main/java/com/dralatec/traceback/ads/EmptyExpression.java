/*
 * Models an expression that stands for nothing. Its token gets an empty text and -1, evaluation
 * yields a fresh wrapper holding null, and its text form comes from decode on a fixed char string.
 * A shared instance is built in the static initializer, which sets decodeKey first so decode has
 * its key. Most methods step the static fields counter and cursor by a fixed amount modulo 128,
 * and those values pick which branches run, including the per-char formula inside decode.
 */
package com.dralatec.traceback.ads;

/**
 * An expression type representing an empty token.
 */
public final class EmptyExpression extends Expression {
    /**
     * After their first update both counter and cursor lie in 0..127, since each write is a sum
     * taken modulo 128.
     */
    private static int counter = 1;
    private static int cursor;
    private static long decodeKey;
    private static EmptyExpression instance;

    public EmptyExpression()
    {
        // Hands Token.create an empty text and -1, so this expression has no source text of its
        // own.
        super(Token.create("", -1));
    }

    public static synchronized EmptyExpression getInstance()
    {
        // Example with cursor 0: step is 123, so counter becomes 123; nextStep is 176, so cursor
        // becomes 48, and since 176 is even the ternary yields 57 and the shared instance is
        // returned.
        int step = cursor + 123;
        counter = step % 128;
        int parity = step % 2;
        EmptyExpression result = instance;
        int nextStep = counter + 53;
        cursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 42 : 57) != 57)
        {
            try
            {
                ((EmptyExpression) null).superHashCode();
                return result;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router)
    {
        // A new wrapper holding null on every call; scope and router are not read.
        ValueWrapper result = new ValueWrapper(null);
        int step = cursor + 119;
        counter = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final String toString()
    {
        int step = cursor + 47;
        counter = step % 128;
        String text;
        if ((step % 2 == 0 ? 0 : 1) != 0)
        {
            // Both branches decode the same string; intern makes repeated calls return one shared
            // String object.
            text = decode("\u1337\u71af\u44ed\u5b3f\u2e46").intern();
        }
        else
        {
            text = decode("\u1337\u71af\u44ed\u5b3f\u2e46").intern();
            try
            {
                int trap = 68 / 0;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        int nextStep = cursor + 9;
        counter = nextStep % 128;
        int parity = nextStep % 2;
        return text;
    }

    /**
     * Decode a String that corresponds to this object
     *
     * @param s String to decode
     * @return new String object
     */
    private static String decode(String s) {
        // A null s leaves source null, so reading chars[0] throws NullPointerException; an empty s
        // throws ArrayIndexOutOfBoundsException there instead.
        Object source = s;
        if ((s != null ? 1 : 0) == 1)
        {
            int step = counter + 41;
            cursor = step % 128;
            int parity = step % 2;
            source = s.toCharArray();
        }
        char[] chars = (char[]) source;
        // The first char is a per-string factor mixed into every later char and is not itself
        // output, so the result is one char shorter than s.
        char first = chars[0];
        char[] arr = new char[chars.length - 1];
        int loopStep = cursor + 103;
        counter = loopStep % 128;
        if (loopStep % 2 == 0) {}
        int j = 1;
        while ((j < chars.length ? 0 : 1) != 1)
        {
            int branchStep = cursor + 13;
            counter = branchStep % 128;
            // The parity of branchStep picks the formula; on the odd path char j is XORed with
            // j*first and decodeKey and stored at j-1, so input index 1 lands at output index 0.
            if (branchStep % 2 == 0)
            {
                arr[j >> 1] = (char) (int) ((chars[j] | j >> first) + decodeKey);
                j += 32;
                continue;
            }
            arr[j - 1] = (char) (int) (chars[j] ^ j * first ^ decodeKey);
            j++;
        }
        return new String(arr);
    }
    static void initDecodeKey() {
        decodeKey = 4279825754379477750L;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    static
    {
        // decodeKey must be set before anything calls decode, since every decoded char depends on
        // it.
        initDecodeKey();
        instance = new EmptyExpression();
        int step = cursor + 85;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0)
        {
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }
}
