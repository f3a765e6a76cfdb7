/*
 * Groups two AdapterInfo implementations for the HyprMX SDK, one keyed to PlacementType and one to
 * Offer. PlacementStrings decodes its strings in two-char blocks through
 * StringDecoder2.decodeChars with four static key chars, then reads the result length from the
 * first decoded char. OfferStrings decodes with a seeded XOR over chars. In both, every name and
 * identity part is decoded afresh on each call and interned, and the factories wrap the caller's
 * IAgent in a HyprMXBridge adapter. Per-class static counters flowState and flowShadow are stepped
 * modulo 128, and the decoded strings do not depend on them.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class StringSources {
    public static final class PlacementStrings implements AdapterInfo {
        private static int flowState = 1;
        private static int flowShadow;
        // Key words handed to the pair decoder, named by their argument position.
        private static char firstKey = '\u6618';
        /**
         * Declaration order differs from argument order. decodeChars always receives firstKey,
         * secondKey, thirdKey, fourthKey in that sequence, so reordering the arguments would
         * change every decoded string.
         */
        private static char thirdKey = '\u0bfd';
        private static char secondKey = '\u12be';
        private static char fourthKey = '\u199b';

        @Override
        public final String getName() {
            int state = flowShadow + 77;
            flowState = state % 128;
            int parity = state % 2;
            String name = decode("")
                    .intern();
            int nextState = flowShadow + 63;
            flowState = nextState % 128;
            int nextParity = nextState % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int state = flowShadow + 85;
            flowState = state % 128;
            Class<PlacementType> sdkClass;
            if ((state % 2 == 0 ? 84 : 73) != 84) {
                sdkClass = PlacementType.class;
            } else {
                sdkClass = PlacementType.class;
                try {
                    int trap = 61 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextState = flowState + 43;
            flowShadow = nextState % 128;
            int nextParity = nextState % 2;
            return sdkClass;
        }

        @Override
        public final KeyBundle.AdapterIdentity getIdentity() {
            KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("")
                    .intern(), decode("").intern());
            int state = flowShadow + 93;
            flowState = state % 128;
            int parity = state % 2;
            return identity;
        }

        @Override
        public final BridgeBase createAdapter(IAgent agent) {
            // The placement adapter is a HyprMXBridge.AdBridge built from the decoded name and the
            // caller's agent.
            HyprMXBridge.AdBridge adapter = new HyprMXBridge.AdBridge(decode("").intern(), agent);
            int state = flowState + 37;
            flowShadow = state % 128;
            int parity = state % 2;
            return adapter;
        }

        // Decodes the text two chars at a time; the first decoded char is the length of the result.
        private static String decode(String s) {
            int state = flowShadow + 55;
            flowState = state % 128;
            int parity = state % 2;
            // A null s stays null here, so source.length then throws. Callers must pass a non-null
            // string.
            Object raw = (s != null ? 30 : 23) == 30 ? s.toCharArray() : s;
            char[] source = (char[]) raw;
            // decoded is as long as the input, including the leading length char and any chars
            // beyond the stated length.
            char[] decoded = new char[source.length];
            char[] pair = new char[2];
            int nextState = flowState + 97;
            flowShadow = nextState % 128;
            int nextParity = nextState % 2;
            // The input length must be even, because each step reads index and index+1. An odd
            // length overruns on the final pair.
            for (int index = 0; (index < source.length ? 26 : 6) != 6; index += 2) {
                pair[0] = source[index];
                int following = index + 1;
                pair[1] = source[following];
                // decodeChars works on the pair array in place, and its two chars are copied back
                // to the same positions in decoded.
                StringDecoder2.decodeChars(pair, firstKey, secondKey, thirdKey, fourthKey);
                decoded[index] = pair[0];
                decoded[following] = pair[1];
            }
            // The first decoded char gives the result length, so decoded chars {3,'a','b','c'}
            // yield "abc". That length must not exceed source.length-1, or the String constructor
            // throws.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    public static final class OfferStrings implements AdapterInfo {
        private static int flowState = 1;
        /**
         * Only the low 16 bits of this key affect each decoded char, because of the int and then
         * char casts.
         */
        private static long xorKey = -2290747247870984721L;
        private static int flowShadow;

        @Override
        public final String getName() {
            int state = flowState + 125;
            flowShadow = state % 128;
            String name;
            if ((state % 2 != 0 ? 41 : 64) != 64) {
                name = decode("")
                        .intern();
                try {
                    int trap = 32 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                name = decode("")
                        .intern();
            }
            int nextState = flowShadow + 33;
            flowState = nextState % 128;
            if ((nextState % 2 == 0 ? 0 : 1) != 0) {
                return name;
            }
            try {
                int trap = 78 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Class getSdkClass() {
            int state = flowState + 99;
            flowShadow = state % 128;
            int parity = state % 2;
            Class<Offer> sdkClass = Offer.class;
            int nextState = flowShadow + 117;
            flowState = nextState % 128;
            int nextParity = nextState % 2;
            return sdkClass;
        }

        @Override
        public final KeyBundle.AdapterIdentity getIdentity() {
            KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("")
                    .intern(), decode("").intern());
            int state = flowState + 113;
            flowShadow = state % 128;
            if ((state % 2 != 0 ? 77 : 0) != 77) {
                return identity;
            }
            try {
                int length = ((Object[]) null).length;
                return identity;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final BridgeBase createAdapter(IAgent agent) {
            // The offer adapter is a HyprMXBridge.OfferBridge built from the decoded name and the
            // caller's agent.
            HyprMXBridge.OfferBridge adapter = new HyprMXBridge.OfferBridge(decode("").intern(), agent);
            int state = flowState + 19;
            flowShadow = state % 128;
            int parity = state % 2;
            return adapter;
        }

        // XOR-decodes the text; the first char is the seed multiplied by each index.
        private static String decode(String s) {
            Object raw = s;
            int state = flowState + 31;
            flowShadow = state % 128;
            // Conversion happens only for a non-null s. Otherwise raw stays null and reading the
            // seed throws NullPointerException.
            convert: {
                if (state % 2 != 0) {
                    int present;
                    try {
                        ((OfferStrings) null).objectHashCode();
                        present = s != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present != 1) {
                        break convert;
                    }
                } else if ((s != null ? 92 : 53) == 53) {
                    break convert;
                }
                int nextState = flowShadow + 25;
                flowState = nextState % 128;
                int nextParity = nextState % 2;
                raw = s.toCharArray();
            }
            char[] source = (char[]) raw;
            // The seed is the first char, and the output is one char shorter than the input.
            char seed = source[0];
            char[] decoded = new char[source.length - 1];
            int index = 1;
            while ((index < source.length ? 1 : 0) == 1) {
                int loopState = flowShadow + 99;
                flowState = loopState % 128;
                int loopParity = loopState % 2;
                // Example: with seed 5, the char at index 2 is XORed with 10 and with xorKey, then
                // cut to 16 bits and stored at output index 1.
                decoded[index - 1] = (char) (int) (source[index] ^ index * seed ^ xorKey);
                index++;
                int afterState = flowState + 35;
                flowShadow = afterState % 128;
                int afterParity = afterState % 2;
            }
            return new String(decoded);
        }

        private int objectHashCode() {
            return super.hashCode();
        }
    }
}
