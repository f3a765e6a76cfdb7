/*
 * Supplies the Smaato adapter details: Values.class as the SDK class, a decoded name, an identity
 * made from two decoded strings, and an AdBridgeFunctions built from a decoded string and the
 * caller's agent. Every string passes through decode and is interned, and each method also steps
 * the shared static counters, which stay in 0 to 127.
 */
package com.dralatec.traceback.ads;

import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

/**
 * Wrapper for retrieving all of the information used to construct an
 * AdBridgeFunctions object.
 */
public final class SmaatoInfo implements AdapterInfo {
   
    private static int counter = 0;
   
    private static int state = 1;
   
    @Override
    public final Class getSdkClass() {
        int num = state + 109;
        counter = num % 128;
        Class sdkClass = Values.class;
        int num2 = state + 117;
        counter = num2 % 128;
        if (num2 % 2 != 0) {
            // Deliberately throws on this path.
            int length = ((Object[]) null).length;
            return sdkClass;
        }

        return sdkClass;
    }

    @Override
    public final String getName() {
        int num = counter + 29;
        state = num % 128;
        String name;
        if (num % 2 != 0) {
            name = decode("").intern();
        } else {
            name = decode("").intern();
            ((SmaatoInfo) null).hashCode();
        }
        int num2 = counter + 85;
        state = num2 % 128;
        if (num2 % 2 != 0) {
            return name;
        }
        ((SmaatoInfo) null).hashCode();
        return name;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("").intern(), decode("").intern());

        counter = (state + 113) % 128;
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        // Each call builds a new AdBridgeFunctions bound to the given agent; nothing is cached
        // between calls.
        AdBridgeFunctions bridgeFunctions = new AdBridgeFunctions(decode("").intern(), agent);

        int num = state + 99;
        counter = num % 128;
        if((num % 2 != 0 ? 42 : 84) != 84) {
            int length = ((Object[]) null).length;
            return bridgeFunctions;
        }

        return bridgeFunctions;
    }

    // Decodes an obfuscated string: the first char is the seed, the rest are XORed with it and the key.
    private static String decode(String s){
        Object source = s;
        int num = state + 45;
        counter = num % 128;
        toChars: {
            if (num % 2 != 0) {
                int trap = 87 / 0;
                if (s == null) {
                    break toChars;
                }
            } else if (s == null) {
                break toChars;
            }
            int num2 = counter + 105;
            state = num2 % 128;
            if (num2 % 2 == 0) {
                source = s.toCharArray();
                int trap = 92 / 0;
            } else {
                source = s.toCharArray();
            }
        }
        // A null input leaves source null, so the cast yields null and reading cs[0] throws
        // NullPointerException.
        char[] cs = (char[]) source;
        char c = cs[0];

        // The first char serves only as the seed, so the result is one char shorter than the
        // input.
        char[] decoded = new char[cs.length - 1];
        for (int i = 1; i < cs.length; i++) {
            // Multiplication binds first, so char i is XORed with i * c and then with key. Because
            // key is a long, the expression widens to long, and the cast keeps only its low 16
            // bits. Example: with seed 10, the char at position 2 is XORed with 20 and with key's
            // low bits.
            decoded[i - 1] = (char) (cs[i] ^ i * c ^ key);
        }

        return new String(decoded);
    }

    private static long key = -6028816955128537841L;

}
