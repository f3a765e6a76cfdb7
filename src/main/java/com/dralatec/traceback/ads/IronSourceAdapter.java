/*
 * Describes the ironSource integration: a decoded name, the IronSource class, an identity of two
 * decoded strings, and a new IronSourceTracker bound to the caller's agent on each createAdapter
 * call. Strings are decoded by passing the static key n through StringDecoder.scramble and
 * unmixing the buffer past its four-char prefix. Each method also rewrites the shared static
 * counters counter and number, which % 128 keeps in 0..127.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceAdapter implements AdapterInfo {
    private static int counter = 1;
    /**
     * Key for StringDecoder.scramble and the per-position multiplier in decryptString.
     */
    private static long n = 4321561445882598852L;
    private static int number;

    @Override
    public final String getName() {
        int i = counter + 61;
        number = i % 128;
        int i1 = i % 2;
        String name = decryptString("").intern();
        int i2 = counter + 19;
        number = i2 % 128;
        int i3 = i2 % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 23;
        number = i % 128;
        int i1 = i % 2;
        Class cls = IronSource.class;
        int i2 = number + 73;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return cls;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decryptString("").intern(), decryptString("").intern());
        int i = number + 101;
        counter = i % 128;
        int i1 = i % 2;
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        BridgeBase ironSourceTracker = new IronSourceTracker(decryptString("").intern(), agent);
        int i = counter + 5;
        number = i % 128;
        int i1 = i % 2;
        return ironSourceTracker;
    }

    // Decodes an obfuscated string; the first four chars of the scrambled buffer are the key prefix.
    private static String decryptString(String str) {
        Object obj = str;
        if (str != null) {
            int i = counter + 11;
            number = i % 128;
            if (i % 2 == 0) {
                obj = str.toCharArray();
            } else {
                obj = str.toCharArray();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        char[] scramble = StringDecoder.scramble(n, (char[]) obj);
        int i = 4;
        while (i < scramble.length) {
            int i1 = counter + 77;
            number = i1 % 128;
            if (i1 % 2 == 0) {
                // Each char from index 4 on is XORed with prefix char i % 4 and with n times its
                // offset past the prefix: for i = 6 that is scramble[2] and n * 2.
                scramble[i] = (char) ((int) ((((long) scramble[i]) ^ ((long) scramble[i % 4])) ^ (n * ((long) (i - 4)))));
                i++;
                continue;
            }
            scramble[i] = (char) ((int) ((scramble[i] | scramble[i + 3]) ^ (i % 4) / n));
            i += 40;
        }
        // Returns only the chars after the prefix; new String throws if the buffer has fewer than
        // four chars.
        return new String(scramble, 4, scramble.length - 4);
    }
}
