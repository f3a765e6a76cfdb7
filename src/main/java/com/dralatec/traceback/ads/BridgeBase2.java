/*
 * Supplies static helpers that subclasses use to pull typed values out of a positional argument
 * list. getArg checks a value's runtime class against the requested class, getListArg builds on it
 * for list arguments, and resolveMethod reads a name argument and hands it to findMethod, which
 * asks the router for a matching Rule. The helpers share the static index and sequence counters,
 * and each call rewrites one from the other. decodeChars builds the text of the exception messages
 * the helpers throw.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class with the argument-unpacking helpers shared by the bridge functions.
 */
public class BridgeBase2 {
    /**
     * index and sequence stay within 0–127 because each update takes the other counter plus a
     * constant modulo 128; for example, index 1 plus 39 sets sequence to 40.
     */
    private static int index = 1;
    private static int sequence;
    private static char[] keyChars = {};
    private static long keyLong = 880702871704785751L;

    @SuppressWarnings("unchecked")
    public static <T> T getArg(List<Object> argv, int position, Class<T> clazz) {
        int i = index + 39;
        sequence = i % 128;
        Object value = argv.get(position);
        if (value != null) {
            i = index + 47;
            sequence = i % 128;
            if (!clazz.isAssignableFrom(value.getClass())) {
                throw new ClassCastException(decodeChars(12, '\uece1', 0).intern() + value.getClass().getName() + decodeChars(4, '\0', 12).intern() + clazz.getName());
            }
        }
        i = index + 19;
        sequence = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
            return (T) value;
        }
        return (T) value;
    }

    /**
     * The name argument goes through getArg as a String, so a non-String value raises
     * ClassCastException before any lookup is attempted.
     */
    protected static Rule resolveMethod(ConnectorAdRouter agent, List<Object> argv, int position)
            throws NoSuchMethodException {
        int i = index + 23;
        sequence = i % 128;
        Rule methodInfo;
        if (i % 2 == 0) {
            methodInfo = findMethod(agent, getArg(argv, position, String.class));
        } else {
            methodInfo = findMethod(agent, getArg(argv, position, String.class));
            int length = ((Object[]) null).length;
        }
        i = sequence + 93;
        index = i % 128;
        return methodInfo;
    }

    /**
     * Asks the router's lookupHandler for the Rule registered under name; only a non-null Rule is
     * returned, and a null answer becomes a NoSuchMethodException whose message wraps the name in
     * decoded text.
     */
    protected static Rule findMethod(ConnectorAdRouter agent, String name) throws NoSuchMethodException {
        int i = sequence + 19;
        index = i % 128;
        Rule lookupHandler;
        if (i % 2 != 0) {
            lookupHandler = agent.lookupHandler(name);
            if (lookupHandler != null) {
                i = sequence + 23;
                index = i % 128;
                return lookupHandler;
            }
        } else {
            lookupHandler = agent.lookupHandler(name);
            ((BridgeBase2) null).hashCode();
            if (lookupHandler != null) {
                i = sequence + 23;
                index = i % 128;
                return lookupHandler;
            }
        }
        throw new NoSuchMethodException(decodeChars(7, '\0', 16).intern() + name + decodeChars(10, '\u23c0', 23).intern());
    }

    @SuppressWarnings("unchecked")
    protected static List<Object> getListArg(List<Object> argv, int position) {
        // a missing argument or a value that is not a list yields an empty list
        List<Object> eventArgs = new ArrayList<Object>();
        int size = argv.size();
        boolean isList = false;
        if (size > position) {
            int i = sequence + 117;
            index = i % 128;
            Object listObj = argv.get(position);
            if (listObj != null) {
                i = index + 51;
                sequence = i % 128;
                if (i % 2 != 0) {
                    boolean isAssignableFrom = List.class.isAssignableFrom(listObj.getClass());
                    int quotient = 11 / 0;
                    if (isAssignableFrom) {
                        isList = true;
                    }
                } else if (List.class.isAssignableFrom(listObj.getClass())) {
                    isList = true;
                }
            } else {
                // A null slot is treated as a list, so getArg returns null and the caller receives
                // null instead of the empty list.
                isList = true;
            }
            if (isList) {
                // getArg repeats the class check, which passes here because the value was already
                // tested as a List or is null.
                eventArgs = (List<Object>) getArg(argv, position, List.class);
            }
        }

        return eventArgs;

    }

    /**
     * Produces len chars from the keyChars slice starting at firstIndex, mixing each char with its
     * position times keyLong and with startPosition. The callers read separate slices: 0–11,
     * 12–15, 16–22 and 23–32.
     */
    private static String decodeChars(int len, char startPosition, int firstIndex) {
        int i = index + 107;
        sequence = i % 128;
        char[] buf = new char[len];
        i = index + 91;
        sequence = i % 128;
        int i2 = 0;
        while (i2 < len) {
            i = index + 117;
            sequence = i % 128;
            if (i % 2 != 0) {
                buf[i2] = (char) (keyChars[firstIndex >> i2] * (i2 * keyLong) ^ startPosition);
                i2 += 98;
                continue;
            }
            buf[i2] = (char) (keyChars[firstIndex + i2] ^ i2 * keyLong ^ startPosition);
            i2++;
        }
        return new String(buf);
    }
}
