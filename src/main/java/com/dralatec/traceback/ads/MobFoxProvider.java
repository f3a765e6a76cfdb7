/*
 * Supplies the AdapterInfo entries for the ad SDK whose marker class is MobFoxReport: a name
 * decoded from the static encodedChars table, and null for both the identity and the adapter. Each
 * method advances the shared static counters flowSeed and flowState modulo 128. decode reads their
 * parity to pick its start index and its per-char formula.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxProvider implements AdapterInfo {
    // Counters driving the opaque branch predicates.
    private static int flowSeed = 1;
    private static int flowState;

    private static char[] encodedChars = {};
    /**
     * Mixed into each decoded char in long arithmetic, and only the low 16 bits survive the cast
     * to char.
     */
    private static long xorKey = -4771745328535151676L;

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final String getName() {
        flowState = (flowSeed + 67) % 128;
        int i = flowState % 2;
        // The name is 35 chars read from offset 0 of encodedChars, with a key of zero.
        String s = decode(35, '\0', 0).intern();
        flowState = (flowSeed + 9) % 128;
        int i1 = flowState % 2;
        return s;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final Class getSdkClass() {
        flowState = (flowSeed + 1) % 128;
        int i = flowState % 2;
        // Returning the class literal requires the SDK class to be loadable when this runs.
        Class<?> cls = MobFoxReport.class;
        flowSeed = (flowState + 109) % 128;
        int i1 = flowSeed % 2;
        return cls;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final KeyBundle.AdapterIdentity getIdentity() {
        flowSeed = (flowState + 107) % 128;
        int i = flowSeed % 2;
        flowSeed = (flowState + 101) % 128;
        int i1 = flowSeed % 2;
        return null;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final BridgeBase createAdapter(IAgent agent) {
        flowSeed = (flowState + 87) % 128;
        if (flowSeed % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return null;
    }

    // Decodes an obfuscated string constant from encodedChars.
    private static String decode(int length, char key, int offset) {
        flowSeed = (flowState + 89) % 128;
        // The result always has exactly length chars, and any position the loop skips stays '\0'.
        char[] chars = new char[length];
        int i;
        // An even flowSeed starts the loop at index 1, which leaves chars[0] unwritten.
        if (flowSeed % 2 == 0) {
            i = 1;
        } else {
            i = 0;
        }
        while (i < length) {
            flowState = (flowSeed + 91) % 128;
            if (flowState % 2 == 0) {
                // Position i is XORed with i * xorKey and with the key, so each position gets its
                // own mask.
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ key);
                i++;
            } else {
                chars[i] = (char) (int) ((encodedChars[offset / i] ^ i - xorKey) - key);
                i += 48;
            }
        }
        return new String(chars);
    }
}
