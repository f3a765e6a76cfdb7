/*
 * Supplies the AdapterInfo entries for the ad SDK whose marker class is OXSettings: a 38-char name
 * decoded from encodedChars, and null for both the identity and the adapter. The static counters
 * flowSeed and flowState are advanced modulo 128 in every method. Their parity selects branches,
 * so the result depends on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXProvider implements AdapterInfo {
    // Counters driving the opaque branch predicates.
    private static int flowState;
    private static int flowSeed = 1;

    private static char[] encodedChars = {};
    /**
     * The 64-bit key is mixed into every decoded char, and the char cast keeps its low 16 bits.
     */
    private static long xorKey = -8118056288393461066L;

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final String getName() {
        flowState = (flowSeed + 79) % 128;
        int i = flowState % 2;
        // The name is decoded from 38 chars at offset 0, XORed with a fixed key char.
        String name = decode(38, '\u3679', 0).intern();
        flowSeed = (flowState + 63) % 128;
        int i1 = flowSeed % 2;
        return name;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final Class getSdkClass() {
        flowState = (flowSeed + 77) % 128;
        int i = flowState % 2;
        Class<?> cls = OXSettings.class;
        flowSeed = (flowState + 87) % 128;
        if (flowSeed % 2 == 0) {
            ((OpenXProvider) null).baseHashCode();
        }
        return cls;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final KeyBundle.AdapterIdentity getIdentity() {
        flowState = (flowSeed + 51) % 128;
        if (flowState % 2 != 0) {
            int i = 94 / 0;
        }
        return null;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final BridgeBase createAdapter(IAgent agent) {
        flowSeed = (flowState + 123) % 128;
        if (flowSeed % 2 == 0) {
            ((OpenXProvider) null).baseHashCode();
        }
        return null;
    }

    // Decodes an obfuscated string constant from encodedChars.
    private static String decode(int length, char key, int offset) {
        flowSeed = (flowState + 25) % 128;
        int i = flowSeed % 2;
        char[] cArr = new char[length];
        int i2 = 0;
        // The loop runs exactly length times, so the string always has length chars.
        while (i2 < length) {
            flowState = (flowSeed + 11) % 128;
            int i3 = flowState % 2;
            // Char i2 is encodedChars[offset + i2] XORed with i2 * xorKey and the key. For
            // example, i2 = 0 leaves only the key mask.
            cArr[i2] = (char) (int) (encodedChars[offset + i2] ^ i2 * xorKey ^ key);
            i2++;
            // These counter updates never change which chars are produced.
            flowState = (flowSeed + 107) % 128;
            int i4 = flowState % 2;
        }
        return new String(cArr);
    }

    /**
     * Since hashCode is not overridden here, this returns Object's identity-based hash.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
