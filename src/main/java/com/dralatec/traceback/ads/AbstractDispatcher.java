/*
 * Holds four values (a count, an offset, a closed flag and a depth) that subclasses set together
 * through init and clear through reset. It exposes them through final getters and also by name
 * through invoke. invoke maps a function name to one of the four values by switching on the name's
 * hash code, then confirming with an equals check against a string rebuilt by decodeString. The
 * static tick and cursor counters are shared by every instance and are rewritten by most methods
 * here.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Base class holding a count, an offset, a closed flag and a depth,
 * which can also be read by name through {@link #build}.
 */

public abstract class AbstractDispatcher extends BridgeBase2 implements Buildable {

    public abstract static class AbstractSegment extends BridgeBase2 {
    }

    /**
     * Protected, so subclasses may change any of these four fields directly without going through
     * init or reset.
     */
    protected int count;
    protected int depth;
    protected boolean closed;
    protected int offset;

    /**
     * Initializes the dispatcher with given fields.
     *
     * @param count
     * @param offset
     * @param closed
     * @param depth
     */
    protected final void init(int count, int offset, boolean closed, int depth) {
        int i = tick + 61;
        cursor = i % 128;
        int j = i % 2;
        // All four fields are assigned without checks, so any int, including a negative one, is
        // stored exactly as given.
        this.count = count;
        this.offset = offset;
        this.closed = closed;
        this.depth = depth;
        int k = cursor + 53;
        tick = k % 128;
        int l = k % 2;
    }

    /**
     * Resets the dispatcher to default values.
     */
    protected void reset() {
        int i = tick + 71;
        cursor = i % 128;
        int j = i % 2;
        // These are the same values a fresh instance holds before init, since Java defaults int
        // fields to 0 and boolean fields to false.
        count = 0;
        offset = 0;
        closed = false;
        depth = 0;
        int k = tick + 61;
        cursor = k % 128;
        int l = k % 2;
    }

    /**
     * Returns the count.
     */
    public final int getCount() {
        int i = cursor + 65;
        tick = i % 128;
        int l = i % 2;
        int j = count;
        int k = cursor + 3;
        tick = k % 128;
        int m = k % 2;
        return j;
    }

    /**
     * Returns the offset.
     */
    public final int getOffset() {
        int i = cursor + 107;
        tick = i % 128;
        int j = i % 2;
        int k = offset;
        int l = cursor + 21;
        tick = l % 128;
        int m = l % 2;
        return k;
    }

    /**
     * Returns whether it is closed.
     */
    public final boolean isClosed() {
        int i = cursor + 99;
        tick = i % 128;
        boolean flag;
        if (i % 2 != 0) {
            flag = closed;
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
            return flag;
        } else {
            flag = closed;
            return flag;
        }
    }

    /**
     * Returns the depth.
     */
    public final int getDepth() {
        int i = cursor + 13;
        tick = i % 128;
        int j = i % 2;
        int k = depth;
        int l = tick + 105;
        cursor = l % 128;
        int m = l % 2;
        return k;
    }

    @Override
    public Object invoke(String functionName, List<Object> parameters, CallContext context, ScopeMap scopeMap) {
        // Stays -1 unless the name both hashes to one of the cases and equals the decoded string,
        // so an unknown name, or one that only collides on hash, reaches the default branch and
        // yields null.
        int field = -1;
        // Calling hashCode means a null functionName throws NullPointerException; parameters,
        // context and scopeMap are never read.
        switch (functionName.hashCode()) {
            case -1364618692:
                if (functionName.equals(decodeString(-1411276718, 1677044546, (byte) 0, (short) -23, 16).intern())) {
                    field = 3;
                }
                break;
            case 40343229:
                if (functionName.equals(decodeString(-1411276741, 1677044558, (byte) 0, (short) -1, 22).intern())) {
                    int l1 = tick + 3;
                    cursor = l1 % 128;
                    int i2 = l1 % 2;
                    field = 2;
                }
                break;
            case 624599687:
                if (functionName.equals(decodeString(-1411276781, 1677044546, (byte) 0, (short) 43, 19).intern())) {
                    field = 0;
                }
                break;
            case 1655843769:
                if (functionName.equals(decodeString(-1411276761, 1677044546, (byte) 0, (short) -82, 19).intern())) {
                    int i = tick + 19;
                    cursor = i % 128;
                    field = (i % 2 == 0 ? 1 : 0) ^ 1;
                    int j1 = tick + 59;
                    cursor = j1 % 128;
                    int k1 = j1 % 2;
                }
                break;
            default:
                break;
        }
        // The primitive fields are boxed on return, so callers receive an Integer or a Boolean.
        switch (field) {
            case 0:
                return count;
            case 1:
                return offset;
            case 2:
                return closed;
            case 3:
                return depth;
            default:
                return null;
        }
    }

    // Decodes an obfuscated string from the byte or short table.
    private static String decodeString(int start, int seed, byte mask, short delta, int lengthCode)
    {
        // Builds the string one char at a time: the first char is seed plus charBias, and each
        // later char adds a table entry, shifted by delta and XORed with mask, to the char before
        // it, while charPos walks backwards through the table.
        StringBuilder builder = new StringBuilder();
        // A length of -1 after adding lenBias means the real length is stored in the table at
        // start plus indexBias, read from byteTable when it is non-null and otherwise from
        // shortTable.
        int length = lengthCode + lenBias;
        boolean fromTable = length == -1;
        if (fromTable)
        {
            byte[] bytes = byteTable;
            if (bytes != null)
                length = (byte) (bytes[indexBias + start] + lenBias);
            else
                length = (short) (shortTable[indexBias + start] + lenBias);
        }
        // A zero or negative length skips the loop entirely and yields an empty result.
        if (length > 0)
        {
            int pos = start + length - 2 + indexBias;
            int step;
            if (fromTable)
            {
                int hop = cursor + 105;
                tick = hop % 128;
                int hopParity = hop % 2;
                int skip = cursor + 109;
                tick = skip % 128;
                int skipParity = skip % 2;
                step = 1;
            } else
            {
                step = 0;
            }
            // When the length came from the table, reading starts one slot higher, at start +
            // length - 1 + indexBias instead of start + length - 2 + indexBias.
            int charPos = pos + step;
            char c = (char) (seed + charBias);
            builder.append(c);
            int k = cursor + 45;
            tick = k % 128;
            int kParity = k % 2;
            for (int n = 1; n < length; n++)
            {
                int turn = tick + 43;
                cursor = turn % 128;
                if (turn % 2 == 0)
                {
                    // Always throws a NullPointerException.
                    int nullLength = ((Object[]) null).length;
                }
                short value;
                if (byteTable != null)
                    value = (byte) (byteTable[charPos] + delta);
                else
                    value = (short) (shortTable[charPos] + delta);
                // The char accumulates, so each output char depends on every earlier table entry,
                // and the sum wraps modulo 65536 because c is a char.
                c += value ^ mask;
                charPos--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private static int tick = 0;
    /**
     * indexBias, charBias and lenBias offset, respectively, every table index, the first char and
     * the length inside decodeString.
     */
    private static int indexBias = 1411276781;
    private static int cursor = 1;
    private static byte byteTable[] = "".getBytes();
    private static int charBias = -1677044443;
    private static short shortTable[];
    private static int lenBias = 2;

}
