/*
 * Supplies the AdapterInfo entries for the Lifestreet SlotController SDK: a name, the SDK class, a
 * two-part identity, and a factory producing a LifestreetSlotAdapter around a given IAgent. All
 * text is produced by decode, which undoes a per-position XOR against a seeded multiplier and the
 * static xorKey. Every decoded string is interned. The methods also step the shared static
 * counters flowState and flowShadow modulo 128, and the output of decode does not depend on them.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class SlotStrings implements AdapterInfo {
    private static int flowState = 1;
    /**
     * Only the low 16 bits of this key reach a decoded char, because each XOR result is cast to
     * int and then to char.
     */
    private static long xorKey = -2050860797606847525L;
    private static int flowShadow;

    @Override
    public final String getName() {
        int state = flowShadow + 47;
        flowState = state % 128;
        String name;
        if ((state % 2 == 0 ? 1 : 0) != 1) {
            name = decode("")
                    .intern();
        } else {
            name = decode("")
                    .intern();
            try {
                int trap = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int state = flowState + 97;
        flowShadow = state % 128;
        int parity = state % 2;
        Class<SlotController> sdkClass = SlotController.class;
        int nextState = flowShadow + 43;
        flowState = nextState % 128;
        int nextParity = nextState % 2;
        return sdkClass;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("")
                .intern(), decode("").intern());
        int state = flowShadow + 67;
        flowState = state % 128;
        if ((state % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 43 / 0;
                return identity;
            } catch (Throwable e) {
                throw e;
            }
        }
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        // The adapter is built from the decoded, interned name and the agent the caller passes in.
        LifestreetSlotAdapter adapter = new LifestreetSlotAdapter(decode("").intern(), agent);
        int state = flowShadow + 1;
        flowState = state % 128;
        int parity = state % 2;
        return adapter;
    }

    // XOR-decodes the text; the first char is the seed multiplied by each index.
    private static String decode(String s) {
        Object raw = s;
        int state = flowShadow + 13;
        flowState = state % 128;
        int parity = state % 2;
        if ((s != null ? 56 : 81) == 56) {
            int nextState = flowState + 49;
            flowShadow = nextState % 128;
            if (nextState % 2 != 0) {
                raw = s.toCharArray();
                try {
                    int trap = 45 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                raw = s.toCharArray();
            }
            int afterState = flowShadow + 125;
            flowState = afterState % 128;
            int afterParity = afterState % 2;
        }
        char[] source = (char[]) raw;
        // The input must be non-null and hold at least one char, since the seed is read from
        // position 0. The output is one char shorter than the input.
        char seed = source[0];
        char[] decoded = new char[source.length - 1];
        for (int index = 1; index < source.length; index++) {
            int loopState = flowState + 1;
            flowShadow = loopState % 128;
            int loopParity = loopState % 2;
            // Worked example: with seed 2, the char at index 1 is XORed with 2 and the char at
            // index 2 with 4. Each is also XORed with xorKey and then cut to 16 bits, landing at
            // output index-1.
            decoded[index - 1] = (char) (int) (source[index] ^ index * seed ^ xorKey);
        }
        String result = new String(decoded);
        int endState = flowShadow + 81;
        flowState = endState % 128;
        if ((endState % 2 == 0 ? 19 : 77) != 77) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
