/*
 * Implements AdapterInfo for the CloudTech SDK. getName returns a string produced by decode, and
 * getSdkClass returns CTService.class. getIdentity and createAdapter return null. Each method
 * recomputes the shared static counters x and y modulo 128, so which branch runs depends on the
 * calls made before it. decode passes two-character blocks to StringDecoder2.decryptPair along
 * with the four static char keys.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechAdapter implements AdapterInfo {
    // Counters driving the opaque branches.
    private static int x = 1;
    /**
     * decode passes these four keys to StringDecoder2.decryptPair in the order first, second,
     * third, fourth, so changing any one of them changes every decoded string.
     */
    private static char fourthKey = '\ufce5';
    private static char secondKey = '\u34ec';
    private static int y;
    private static char thirdKey = '\uf110';
    private static char firstKey = '\ue2d7';

    @Override
    public final String getName() {
        // With the initial y of 0, x becomes 89, which is odd, so a first call takes the else
        // branch.
        x = (y + 89) % 128;
        String name;
        if (x % 2 == 0) {
            name = decode("").intern();
            try {
                int failure = 90 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            name = decode("").intern();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        x = (y + 39) % 128;
        Class<CTService> cls;
        if (x % 2 != 0) {
            cls = CTService.class;
        } else {
            cls = CTService.class;
            try {
                ((CloudTechAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        // With x = 39 this sets y to 60, which then moves the parity tests in getName, getIdentity
        // and decode.
        y = (x + 21) % 128;
        return cls;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        x = (y + 87) % 128;
        if (x % 2 == 0) {
            try {
                int failure = 99 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // This path returns null when x is odd; with y = 0, x is 65, so null comes straight back.
        x = (y + 65) % 128;
        if (x % 2 != 0) {
            return null;
        }
        try {
            ((CloudTechAdapter) null).superHashCode();
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        y = (x + 125) % 128;
        if (y % 2 != 0) {
            try {
                ((CloudTechAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        y = (x + 119) % 128;
        return null;
    }

    // Decodes an obfuscated string two characters at a time; the first decoded char holds the length.
    private static String decode(String str) {
        char[] chars = null;
        if (str != null) {
            x = (y + 37) % 128;
            if (x % 2 == 0) {
                chars = str.toCharArray();
                try {
                    ((CloudTechAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                chars = str.toCharArray();
            }
        }
        char[] output = new char[chars.length];
        char[] block = new char[2];
        // Stepping by two reads chars[i + 1], so the input must be non-null and of even length.
        for (int i = 0; i < chars.length; i += 2) {
            x = (y + 37) % 128;
            block[0] = chars[i];
            int next = i + 1;
            block[1] = chars[next];
            StringDecoder2.decryptPair(block, firstKey, secondKey, thirdKey, fourthKey);
            output[i] = block[0];
            output[next] = block[1];
        }
        // The first decoded char gives the result length, so six decoded chars starting with 4
        // yield output[1] through output[4]. That length must not exceed output.length - 1.
        char length = output[0];
        return new String(output, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
