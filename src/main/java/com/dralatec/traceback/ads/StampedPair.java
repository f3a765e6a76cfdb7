/*
 * Holds two int values and two long stamps that are fixed at construction and exposed only through
 * getters; the no-argument constructor leaves all four at zero. The nested HeyzapStrings uses none
 * of the outer fields. It is an AdapterInfo for the Heyzap SDK whose name, identity and adapter
 * name all come from decode, a seeded XOR over chars, with each result interned. Its methods step
 * the static counters flowState and flowShadow modulo 128, and in decode the parity of a counter
 * selects the loop branch taken.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class StampedPair {
    private int firstValue;
    private int secondValue;
    private long firstStamp;
    private long secondStamp;

    public StampedPair() {}

    /**
     * Arguments are stored as given. Nothing checks that the stamps relate to the values or to
     * each other.
     */
    public StampedPair(int firstValue, int secondValue, long firstStamp, long secondStamp) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstStamp = firstStamp;
        this.secondStamp = secondStamp;
    }

    public final int getFirstValue() {
        return firstValue;
    }

    public final int getSecondValue() {
        return secondValue;
    }

    public final long getFirstStamp() {
        return firstStamp;
    }

    public final long getSecondStamp() {
        return secondStamp;
    }

    /**
     * Static nested, so it needs no StampedPair instance and keeps its own counters and key.
     */
    public static final class HeyzapStrings implements AdapterInfo {
        private static int flowState = 1;
        /**
         * As in the other decoders, only the low 16 bits of this key affect each decoded char.
         */
        private static long xorKey = -6366717900640428712L;
        private static int flowShadow;

        @Override
        public final String getName() {
            int state = flowState + 1;
            flowShadow = state % 128;
            String name;
            if ((state % 2 == 0 ? 0 : 1) != 0) {
                name = decode("")
                        .intern();
                try {
                    ((HeyzapStrings) null).objectHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                name = decode("")
                        .intern();
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int state = flowShadow + 49;
            flowState = state % 128;
            int parity = state % 2;
            Class<HeyzapAds> sdkClass = HeyzapAds.class;
            int nextState = flowShadow + 71;
            flowState = nextState % 128;
            int nextParity = nextState % 2;
            return sdkClass;
        }

        @Override
        public final KeyBundle.AdapterIdentity getIdentity() {
            KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("")
                    .intern(), decode("").intern());
            int state = flowShadow + 83;
            flowState = state % 128;
            if ((state % 2 == 0 ? 0 : 1) != 0) {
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
            // The adapter built here is an AdsBridge.FyberBridge, given the decoded name and the
            // caller's agent.
            AdsBridge.FyberBridge adapter = new AdsBridge.FyberBridge(decode("").intern(),
                    agent);
            int state = flowState + 109;
            flowShadow = state % 128;
            if ((state % 2 != 0 ? 1 : 0) != 1) {
                return adapter;
            }
            try {
                int length = ((Object[]) null).length;
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }

        // XOR-decodes the text; the first char is the seed multiplied by each index.
        private static String decode(String s) {
            Object raw = s;
            int state = flowState + 11;
            flowShadow = state % 128;
            // The labeled block converts s to chars only when it is non-null. For a null s it
            // breaks out and raw stays null, so reading the seed throws NullPointerException.
            convert: {
                if (state % 2 != 0) {
                    int marker;
                    try {
                        int trap = 77 / 0;
                        marker = s != null ? 85 : 26;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker == 26) {
                        break convert;
                    }
                } else if (s == null) {
                    break convert;
                }
                int nextState = flowState + 121;
                flowShadow = nextState % 128;
                int nextParity = nextState % 2;
                raw = s.toCharArray();
            }
            char[] source = (char[]) raw;
            // The seed comes from the first char, and the output has one fewer char than the
            // input.
            char seed = source[0];
            char[] decoded = new char[source.length - 1];
            int index = 1;
            while ((index < source.length ? 86 : 71) == 86) {
                int loopState = flowState + 59;
                flowShadow = loopState % 128;
                if ((loopState % 2 != 0 ? 0 : 1) != 1) {
                    decoded[index / 1] = (char) (int) ((source[index] & index * seed) * xorKey);
                    index += 116;
                    continue;
                }
                // Position index maps to output index-1. With seed 3, the char at index 2 is XORed
                // with 6 and with xorKey, and the low 16 bits are kept.
                decoded[index - 1] = (char) (int) (source[index] ^ index * seed ^ xorKey);
                index++;
            }
            return new String(decoded);
        }

        private int objectHashCode() {
            return super.hashCode();
        }
    }
}
