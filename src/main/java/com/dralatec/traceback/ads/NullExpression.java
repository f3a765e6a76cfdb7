/*
 * Models a nil literal. evaluate returns a new frozen wrapper holding null, and toString builds
 * its text with decode from the first six entries of table, XOR-ing each with its index times
 * seed. The counter and offset fields are stepped by fixed amounts modulo 128, and in decode the
 * resulting parity decides whether output index 0 is filled.
 */
package com.dralatec.traceback.ads;

/**
 * An expression type representing a nil literal.
 */
public final class NullExpression extends Engine {
    private static long seed = -1569363476103158512L;
    private static int counter = 1;
    private static char[] table = new char[]{'b', '\u2562', '\u4a45', '\u6f51', '\u942b', '\ub96b'};
    private static int offset;

    @Override
    public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter engine) {
        ValueWrapper valueWrapper = new ValueWrapper(null);
        // Unlike EmptyExpression, which returns its wrapper as built, this wrapper has freeze
        // called before it is returned.
        valueWrapper.freeze();
        int step = counter + 85;
        offset = step % 128;
        int parity = step % 2;
        return valueWrapper;
    }

    @Override
    public final String toString() {
        int step = offset + 101;
        counter = step % 128;
        int parity = step % 2;
        // Reads six chars from table starting at 0; a zero padding leaves the XOR unchanged.
        String s = decode(6, '\0', 0).intern();
        int nextStep = offset + 55;
        counter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return s;
        }
        try {
            int trap = 54 / 0;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String decode(int length, char padding, int src) {
        int step = offset + 25;
        counter = step % 128;
        char[] result;
        int index;
        // With offset 0, step is 25 (odd), so index starts at 0; an even step starts at 1 and
        // leaves result[0] as the zero char.
        if (step % 2 == 0) {
            result = new char[length];
            index = 1;
        } else {
            result = new char[length];
            index = 0;
        }
        for (; (index < length ? 0 : 1) != 1; index++) {
            int loopStep = offset + 35;
            counter = loopStep % 128;
            int loopParity = loopStep % 2;
            // src plus length must not exceed the table's six entries; the long XOR is cut to its
            // low 16 bits by the casts.
            result[index] = (char) (int) (table[src + index] ^ index * seed ^ padding);
        }
        String decoded = new String(result);
        int endStep = offset + 115;
        counter = endStep % 128;
        if ((endStep % 2 == 0 ? 10 : 13) != 10) {
            return decoded;
        }
        try {
            int trap = 46 / 0;
            return decoded;
        } catch (Throwable e) {
            throw e;
        }
    }
}
