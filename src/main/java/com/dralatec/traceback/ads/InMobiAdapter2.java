/*
 * Describes the InMobi integration: a decoded name, the InMobiSdk class, an identity of two
 * decoded strings, and a new InMobiAdapter bound to the caller's agent. Every string comes from
 * decryptString, which runs StringDecoder.scramble with the static key and then unmixes everything
 * after a four-char prefix. Each call also rewrites the static counters radars and sdkVersion,
 * which all instances share without synchronization.
 */
package com.dralatec.traceback.ads;

import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiAdapter2 implements AdapterInfo {
    /**
     * Key passed to StringDecoder.scramble and multiplied by each char's offset in decryptString,
     * so changing it changes every decoded string.
     */
    private static long values = 6092680165709729590L;
    /**
     * The counters stay in 0..127 through the % 128 updates; each method reads one of them and
     * writes the other.
     */
    private static int radars = 1;
    private static int sdkVersion;

    @Override
    public final String getName() {
        int i = radars + 61;
        sdkVersion = i % 128;
        String name;
        if (i % 2 != 0) {
            name = decryptString("").intern();
            try {
                ((InMobiAdapter2) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            name = decryptString("").intern();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = sdkVersion + 41;
        radars = i % 128;
        int i2 = i % 2;
        Class cls = InMobiSdk.class;
        if (i2 == 0) {
            try {
                ((InMobiAdapter2) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return cls;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        // Both identity parts are decoded separately and interned, so repeated calls share the
        // same String instances.
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decryptString("").intern(), decryptString("").intern());
        int i = radars + 87;
        sdkVersion = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            return identity;
        }
        try {
            int i3 = 71 / 0;
        } catch (Throwable th) {
            throw th;
        }
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        // A new bridge is built on every call from a decoded string and the given agent.
        BridgeBase tracker = new InMobiAdapter(decryptString("").intern(), agent);
        int i = sdkVersion + 39;
        radars = i % 128;
        if (i % 2 == 0) {
            try {
                ((InMobiAdapter2) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return tracker;
    }

    // Decodes an obfuscated string; the first four chars of the scrambled buffer are the key prefix.
    private static String decryptString(String str) {
        Object obj = str;
        if (str != null) {
            int i = radars + 33;
            sdkVersion = i % 128;
            if (i % 2 == 0) {
                obj = str.toCharArray();
            } else {
                obj = str.toCharArray();
                try {
                    int i2 = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        char[] scramble = StringDecoder.scramble(values, (char[]) obj);
        // Starts at 4 because chars 0..3 act as the key: for i3 = 5 the char is XORed with
        // scramble[1] and with values * 1, then cut to 16 bits by the char cast.
        for (int i3 = 4; i3 < scramble.length; i3 += 1) {
            scramble[i3] = (char) ((int) ((((long) scramble[i3]) ^ ((long) scramble[i3 % 4])) ^ (values * ((long) (i3 - 4)))));
            int i2 = sdkVersion + 125;
            radars = i2 % 128;
        }
        // Drops the four key chars, so the result is four chars shorter than the scrambled buffer.
        String result = new String(scramble, 4, scramble.length - 4);
        int i2 = radars + 35;
        sdkVersion = i2 % 128;
        int i4 = i2 % 2;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
