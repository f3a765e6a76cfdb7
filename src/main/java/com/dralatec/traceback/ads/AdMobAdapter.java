/*
 * Describes one ad SDK to the rest of the program by reporting a display name, the SDK entry class
 * MobileAds, an identity pair and a bridge built around a supplied IAgent. Every string it returns
 * comes from decode, which rebuilds text from a stored char sequence, and each result is interned
 * so equal strings share one instance. Two static counters, stepCount and stepIndex, are advanced
 * by every method and by decode, so the branch a call takes depends on the calls made before it.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class AdMobAdapter implements AdapterInfo {
    /**
     * Each update reduces the counters modulo 128, so they stay in 0 to 127; only their parity is
     * ever tested.
     */
    private static int stepCount = 0;
    private static int stepIndex = 1;
    private static long decodeKey = 8200412174975508995L;

    @Override
    public final String getName() {
        int step = stepCount + 117;
        stepIndex = step % 128;
        String decode = decode("").intern();
        int nextStep = stepIndex + 121;
        stepCount = nextStep % 128;
        if (nextStep % 2 == 0) {
            return decode;
        }
        int quotient = 76 / 0;
        return decode;
    }

    @Override
    public final Class getSdkClass() {
        // From the initial state stepIndex 1, step is 6, which is even, and nextStep is 104, also
        // even, so the first call returns MobileAds.class directly.
        int step = stepIndex + 5;
        stepCount = step % 128;
        if (step % 2 != 0) {
            ((AdMobAdapter) null).superHashCode();
        }
        int nextStep = stepIndex + 103;
        stepCount = nextStep % 128;
        if (nextStep % 2 == 0) {
            return MobileAds.class;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return MobileAds.class;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        // Both identity parts are decoded and interned first; the counter update after them does
        // not change the returned value.
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("").intern(), decode("").intern());
        int stepCount2 = (stepIndex + 39) % 128;
        stepCount = stepCount2;
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        AdBridge adBridge = new AdBridge(decode("").intern(), agent);
        int step = stepIndex + 1;
        stepCount = step % 128;
        if (step % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return adBridge;
        }
        return adBridge;
    }

    // The first char is the seed; every following char is XORed with its position times the seed and the key.
    private static String decode(String str) {
        Object chars = str;
        if (str != null) {
            chars = str.toCharArray();
            int step = stepIndex + 43;
            stepCount = step % 128;
        }
        char[] cArr2 = (char[]) chars;
        // The seed char is not copied to the output, so the result is one char shorter than the
        // input.
        char seed = cArr2[0];
        int length = cArr2.length;
        char[] cArr3 = new char[(length - 1)];
        int loopStep = stepCount + 21;
        stepIndex = loopStep % 128;
        for (int i2 = 1; i2 < length; i2++) {
            // The product is computed as an int and widened to long for the XOR with the 64-bit
            // key, and the cast to char keeps only the low 16 bits; with seed 3, the char at
            // position 2 is XORed with 6 and then with the key's low 16 bits.
            cArr3[i2 - 1] = (char) ((int) (((long) (cArr2[i2] ^ (i2 * seed))) ^ decodeKey));
        }
        return new String(cArr3);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
