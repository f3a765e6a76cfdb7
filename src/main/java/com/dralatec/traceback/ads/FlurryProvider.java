/*
 * Supplies the AdapterInfo mapping for the FlurryAgent SDK. It returns that SDK class, a name, an
 * identity pair, and a FlurryBridge built around the caller's IAgent, and all text comes from the
 * private decode. The static stateIndex and stateCounter are shared by every method and by decode.
 * Each update adds a constant, stores the sum mod 128 in the other field and branches on its
 * parity, so each call shifts the branches taken by later calls.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryProvider implements AdapterInfo {
    /**
     * Written by getIdentity, getSdkClass, createAdapter and decode, then read back by getName and
     * decode.
     */
    private static int stateCounter;
    private static long key = -5706674062255679628L;
    private static int stateIndex = 1;

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("").intern(), decode("").intern());
        // With stateIndex still at its initial 1, next is 64. That sets stateCounter to 64, which
        // is even, so the identity is returned at once.
        int next = stateIndex + 63;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return identity;
        }
        ((FlurryProvider) null).superHashCode();
        return identity;
    }

    @Override
    public final String getName() {
        int next = stateCounter + 35;
        stateIndex = next % 128;
        int parity = next % 2;
        String result = decode("").intern();
        next = stateCounter + 5;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int unused = ((Object[]) null).length;
        return result;
    }

    @Override
    public final Class getSdkClass() {
        int next = stateIndex + 121;
        stateCounter = next % 128;
        int parity = next % 2;
        Class<FlurryAgent> clazz = FlurryAgent.class;
        next = stateCounter + 55;
        stateIndex = next % 128;
        int parity2 = next % 2;
        return clazz;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        // The decoded text and the caller's agent both go into the bridge, which is returned as
        // built.
        FlurryBridge bridge = new FlurryBridge(decode("").intern(), agent);
        int next = stateIndex + 97;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return bridge;
        }
        ((FlurryProvider) null).superHashCode();
        return bridge;
    }

    /**
     * Decodes an obfuscated string; the first four decoded chars form the key header.
     */
    private static String decode(String encoded) {
        Object source = encoded;
        int next = stateCounter + 73;
        stateIndex = next % 128;
        convert:
        {
            if (next % 2 == 0) {
                int unused = ((Object[]) null).length;
                if (encoded == null) {
                    break convert;
                }
            } else if (encoded == null) {
                break convert;
            }
            int next2 = stateIndex + 105;
            stateCounter = next2 % 128;
            int parity = next2 % 2;
            source = encoded.toCharArray();
        }
        // A null encoded leaves source null, and that null is what reaches mix.
        char[] chars = CharMixer.mix(key, (char[]) source);
        // Starting at 4 leaves the first four chars untouched. Every later char is XORed with one
        // of those fixed chars (pos % 4 is 0 to 3) and with the low 16 bits of (pos - 4) * key. At
        // pos 5 that is chars[1] and key itself.
        for (int pos = 4; pos < chars.length; pos++) {
            chars[pos] = (char) (int) (chars[pos] ^ chars[pos % 4] ^ (pos - 4) * key);
        }
        // mix must return at least four chars, because those four are dropped from the result.
        return new String(chars, 4, chars.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
