/*
 * Supplies the AdapterInfo entries for the Presage SDK: a name, an identity made of two decoded
 * strings, and a PresageAdapter built from a decoded string and the caller's agent. Every string
 * comes from decode. It copies two key arrays and alters them with a char mask and an int
 * adjustment. It then passes them to ByteMixer.mix at each position and XORs the input char with
 * one key cell and three static masks. The static counters flowSeed and flowState are advanced
 * modulo 128 throughout, and their parity selects branches.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageProvider implements AdapterInfo {
    // Counters driving the opaque branch predicates.
    private static int flowSeed = 1;
    private static int flowState;

    private static char maskChar;
    /**
     * Combined with maskInt and maskChar into every output char, and the long XOR is cut to 16
     * bits by the char cast.
     */
    private static long maskKey = -237017673196722609L;
    private static int maskInt;

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final String getName() {
        flowState = (flowSeed + 21) % 128;
        int i = flowState % 2;
        String name = decode("", "", 0, '\uc868', "").intern();
        flowSeed = (flowState + 61) % 128;
        int i1 = flowSeed % 2;
        return name;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final Class getSdkClass() {
        flowState = (flowSeed + 51) % 128;
        int i = flowState % 2;
        Class<Presage> cls = Presage.class;
        flowSeed = (flowState + 91) % 128;
        if (flowSeed % 2 == 0) {
            int i1 = 96 / 0;
        }
        return cls;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final KeyBundle.AdapterIdentity getIdentity() {
        // Each identity field passes its own mask char and adjustment, so the two strings use
        // different keystreams.
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("", "", 0, '\u0493', "").intern(), decode("", "", 919722270, '\u0a22', "").intern());
        flowState = (flowSeed + 115) % 128;
        if (flowState % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return identity;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final BridgeBase createAdapter(IAgent agent) {
        // The caller's agent is handed to the adapter unchanged, together with a decoded string.
        PresageAdapter presageAdapter = new PresageAdapter(decode("", "", -1258163381, '\u1a87', "").intern(), agent);
        flowSeed = (flowState + 121) % 128;
        if (flowSeed % 2 == 0) {
            int i = 75 / 0;
        }
        return presageAdapter;
    }

    // Decodes an obfuscated string constant with a keystream mixed from two key arrays.
    private static String decode(String str, String str2, int keyAdjust, char keyMask, String str3) {
        Object firstKeySource = str3;
        Object secondKeySource = str2;
        Object inputSource = str;
        flowState = (flowSeed + 13) % 128;
        if (flowState % 2 == 0) {
            if (str3 != null) {
                firstKeySource = str3.toCharArray();
            }
        } else {
            int i = 77 / 0;
            if (str3 != null) {
                firstKeySource = str3.toCharArray();
            }
        }
        char[] charArray3 = (char[]) firstKeySource;
        // A null str2 leaves the null source in place, so the clone below requires both key
        // strings to be non-null.
        char[] charArray2 = (char[]) (str2 != null ? str2.toCharArray() : secondKeySource);
        if (str != null) {
            inputSource = str.toCharArray();
            flowSeed = (flowState + 29) % 128;
            int i = flowSeed % 2;
        }
        char[] charArray = (char[]) inputSource;
        // The arrays are cloned so that the per-position mixing works on private copies.
        char[] cArr = charArray3.clone();
        char[] cArr2 = charArray2.clone();
        // keyMask changes only cell 0 of the first key array. That array must hold at least four
        // chars, because (i2 + 3) % 4 indexes it.
        cArr[0] = (char) (keyMask ^ cArr[0]);
        // The compound add narrows to char, so only the low 16 bits of keyAdjust matter, and cArr2
        // needs at least three cells.
        cArr2[2] += (char) keyAdjust;
        int length = charArray.length;
        char[] cArr3 = new char[length];
        for (int i2 = 0; i2 < length; i2++) {
            // Both working arrays and the current index go to ByteMixer.mix once per position, in
            // order, before that position's char is computed.
            ByteMixer.mix(cArr, cArr2, i2);
            // The key cell trails the index by one modulo 4: i2 = 0 reads cArr[3], i2 = 1 reads
            // cArr[0], and i2 = 4 reads cArr[3] again.
            cArr3[i2] = (char) (int) (charArray[i2] ^ cArr[(i2 + 3) % 4] ^ maskKey ^ maskInt ^ maskChar);
        }
        return new String(cArr3);
    }
}
