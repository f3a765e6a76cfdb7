/*
 * Supplies the AdapterInfo entries for the ad SDK whose marker class is MediaBrixService: a
 * display name built by the private decode routine, that class as the SDK marker, and null for
 * both the identity and the adapter. Each of the four interface methods and decode first advances
 * the static counters flowSeed and flowState, which % 128 keeps in 0..127, and their parity picks
 * the branch. Because these counters are shared across all calls, the branch a method takes
 * depends on the order of earlier calls to any of them.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixProvider implements AdapterInfo {
    // Counters driving the opaque branch predicates.
    private static int flowSeed = 1;
    private static int flowState;

    /**
     * Applied to every decoded char as a long, and the cast to char keeps only the low 16 bits of
     * the result.
     */
    private static long xorKey = -2485396482714679335L;

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final String getName() {
        String name;
        // If getName is the first call on this class, flowState becomes (1 + 3) % 128 = 4, which
        // is even, so the first branch runs.
        flowState = (flowSeed + 3) % 128;
        if (flowState % 2 == 0) {
            name = decode("").intern();
        } else {
            name = decode("").intern();
            Object[] objArr = null;
            int length = objArr.length;
        }
        flowSeed = (flowState + 9) % 128;
        if (flowSeed % 2 == 0) {
            ((MediaBrixProvider) null).baseHashCode();
        }
        return name;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final Class getSdkClass() {
        flowState = (flowSeed + 117) % 128;
        int i = flowState % 2;
        // Because this returns a class literal, the SDK class must be on the classpath when this
        // line runs.
        Class<?> cls = MediaBrixService.class;
        flowSeed = (flowState + 49) % 128;
        if (flowSeed % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return cls;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final KeyBundle.AdapterIdentity getIdentity() {
        flowSeed = (flowState + 107) % 128;
        int i = flowSeed % 2;
        flowState = (flowSeed + 3) % 128;
        int i1 = flowState % 2;
        // Callers must accept a null identity from this provider.
        return null;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final BridgeBase createAdapter(IAgent agent) {
        flowSeed = (flowState + 121) % 128;
        int i = flowSeed % 2;
        flowSeed = (flowState + 117) % 128;
        if (flowSeed % 2 != 0) {
            return null;
        }
        int i1 = 2 / 0;
        return null;
    }

    // Decodes an obfuscated string constant; the first char is the key.
    private static String decode(String str) {
        Object source = str;
        flowState = (flowSeed + 123) % 128;
        int i = flowState % 2;
        if (str != null) {
            flowState = (flowSeed + 59) % 128;
            if (flowState % 2 == 0) {
                source = str.toCharArray();
            } else {
                source = str.toCharArray();
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        char[] charArray = (char[]) source;
        char key = charArray[0];
        // The output is one char shorter than the input because the key char is consumed.
        char[] cArr = new char[charArray.length - 1];
        int i2 = 1;
        while (i2 < charArray.length) {
            // Char i2 is XORed with i2 times the key and with xorKey, so position 2 uses twice the
            // key and the same input char decodes differently at each position.
            cArr[i2 - 1] = (char) (int) (charArray[i2] ^ i2 * key ^ xorKey);
            i2++;
            flowSeed = (flowState + 119) % 128;
        }
        return new String(cArr);
    }

    /**
     * Since the class does not override hashCode, this returns Object's identity-based hash.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
