/*
 * Describes the Mintegral integration: a decoded name, the MIntegralSDK class, an identity of two
 * decoded strings, and a new MIntegralTracker bound to the given agent. Strings are decoded by
 * scrambling with the static key and unmixing everything after a four-char prefix. Every method
 * also steps the shared static counters counter and state modulo 128.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MIntegralAdapter implements AdapterInfo {
    private static int counter = 1;
    private static int state;
    /**
     * Key for StringDecoder.scramble and the multiplier of each char's offset in decryptString.
     */
    private static long key = -1654694831566692391L;

    @Override
    public final String getName() {
        int i = counter + 1;
        state = i % 128;
        String name;
        if (i % 2 == 0) {
            name = decryptString("").intern();
        } else {
            name = decryptString("").intern();
            try {
                ((MIntegralAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = counter + 45;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 97;
        state = i % 128;
        int i2 = i % 2;
        Class cls = MIntegralSDK.class;
        int i3 = state + 109;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                ((MIntegralAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return cls;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        // Both identity parts are decoded and interned on each call, so every call returns a new
        // AdapterIdentity object.
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decryptString("").intern(), decryptString("").intern());
        int i = counter + 69;
        state = i % 128;
        int i2 = i % 2;
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        // A new tracker is built on each call from a decoded string and the given agent.
        BridgeBase mIntegralTracker = new MIntegralTracker(decryptString("").intern(), agent);
        int i = state + 1;
        counter = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return mIntegralTracker;
    }

    // Decodes an obfuscated string; the first four chars of the scrambled buffer are the key prefix.
    private static String decryptString(String str) {
        int i = state + 7;
        counter = i % 128;
        int i1 = i % 2;
        // A null input stays null and is passed unchanged to StringDecoder.scramble.
        char[] chars = (char[]) (str != null ? str.toCharArray() : str);
        char[] scramble = StringDecoder.scramble(key, chars);
        int i2 = counter + 41;
        state = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 4;
        while (i4 < scramble.length) {
            int i5 = counter + 1;
            state = i5 % 128;
            if (i5 % 2 == 0) {
                // For i4 = 7 the char is XORed with scramble[3] and with key * 3, and the char
                // cast cuts the long result back to 16 bits.
                scramble[i4] = (char) ((int) ((((long) scramble[i4]) ^ ((long) scramble[i4 % 4])) ^ (key * ((long) (i4 - 4)))));
                i4++;
                continue;
            }
            scramble[i4] = (char) ((int) (scramble[i4] & scramble[i4 * 4] & (i4 >>> 3) / key));
            i4 += 105;
        }
        // Skips the four prefix chars, so a buffer of n chars yields a string of n - 4 chars.
        return new String(scramble, 4, scramble.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
