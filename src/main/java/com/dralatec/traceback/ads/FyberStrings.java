/*
 * Describes one ad SDK integration through the AdapterInfo methods: a name, the Fyber SDK class, a
 * two-part identity, and a factory that wraps an IAgent in a FyberAgentBridge. Every string it
 * hands out comes from decodeBytes, which turns an encoded literal into text through a static char
 * table and base. Each result is interned, so equal strings share one instance. Each method also
 * advances two static counters, flowState and flowShadow, setting one from the other plus a
 * constant modulo 128. The decoded values never read these counters, so callers may invoke the
 * methods in any order.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberStrings implements AdapterInfo {
    private static int flowState = 1;
    private static int flowShadow;
    /**
     * Subtracted from every table entry that decodeBytes reads, so a table entry of 130 yields
     * char 6.
     */
    private static int charBase = 124;
    private static char[] table = {};
    /**
     * These two flags choose the input for decodeBytes. useBytes picks the encoded byte path
     * first, useChars picks the char path, and with both false the int code array is read.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;

    @Override
    public final String getName() {
        int state = flowShadow + 77;
        flowState = state % 128;
        int parity = state % 2;
        String name = decodeBytes(null, 127, null,
                "").intern();
        int nextState = flowShadow + 41;
        flowState = nextState % 128;
        if ((nextState % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int state = flowState + 35;
        flowShadow = state % 128;
        int parity = state % 2;
        Class<Fyber> sdkClass = Fyber.class;
        int nextState = flowState + 65;
        flowShadow = nextState % 128;
        int nextParity = nextState % 2;
        return sdkClass;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        // Each identity part comes from its own decodeBytes call and is interned before the
        // AdapterIdentity is built.
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decodeBytes(null, 127, null,
                "")
                .intern(), decodeBytes(null, 127, null, "").intern());
        int state = flowState + 87;
        flowShadow = state % 128;
        if ((state % 2 != 0 ? 11 : 47) != 47) {
            try {
                ((FyberStrings) null).objectHashCode();
                return identity;
            } catch (Throwable e) {
                throw e;
            }
        }
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        // The adapter receives the decoded, interned name first and the caller's agent second.
        FyberAgentBridge adapter = new FyberAgentBridge(decodeBytes(null, 127, null, "").intern(), agent);
        int state = flowState + 57;
        flowShadow = state % 128;
        int parity = state % 2;
        return adapter;
    }

    // Maps each code, read from the end, through the lookup table and subtracts the base.
    private static String decodeBytes(String text, int offset, int[] codes, String encoded) {
        try {
            Object byteSource = encoded;
            Object charSource = text;
            // Only a non-null encoded string is turned into bytes; a non-null text is turned into
            // chars a few steps below.
            if (encoded != null) {
                byteSource = encoded.getBytes("");
                int state = flowState + 15;
                flowShadow = state % 128;
                int parity = state % 2;
            }
            byte[] bytes = (byte[]) byteSource;
            char[] chars = (char[]) (text != null ? text.toCharArray() : charSource);
            char[] lookup = table;
            int base = charBase;
            boolean fromBytes = useBytes;
            int index = 0;
            if (fromBytes) {
                int state = flowShadow + 79;
                flowState = state % 128;
                int parity = state % 2;
                int length = bytes.length;
                char[] decoded = new char[length];
                // The output is reversed: position index reads bytes[length-1-index], so for three
                // bytes the first output char comes from bytes[2]. The offset is added here, while
                // the char and int paths subtract it. With offset 127, a byte of 5 reads
                // table[132], minus base 124.
                for (; (index < length ? 67 : 38) != 38; index++) {
                    decoded[index] = (char) (lookup[bytes[length - 1 - index] + offset] - base);
                }
                return new String(decoded);
            }
            if (useChars) {
                int length = chars.length;
                char[] decoded = new char[length];
                int state = flowShadow + 17;
                flowState = state % 128;
                int parity = state % 2;
                for (; index < length; index++) {
                    decoded[index] = (char) (lookup[chars[length - 1 - index] - offset] - base);
                }
                return new String(decoded);
            }
            // Reached only when both flags are false, so codes must then be non-null.
            int length = codes.length;
            char[] decoded = new char[length];
            for (int position = 0; (position < length ? 0 : 1) == 0; position++) {
                decoded[position] = (char) (lookup[codes[length - 1 - position] - offset] - base);
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int objectHashCode() {
        return super.hashCode();
    }
}
