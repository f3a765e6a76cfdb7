/*
 * Describes the TikTok ad SDK to the program by reporting a name, the SDK class TTAdSdk, an
 * identity pair and an AdSdkAgent bridge around a supplied IAgent. Every string comes from decode,
 * which treats the first stored char as a seed and XORs the rest with their position times the
 * seed and a 64-bit key, and each result is interned. The static counters stepCount and stepIndex
 * are shared by all methods and decode and move modulo 128, so branch choices depend on earlier
 * calls.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

public final class TikTokAdapter implements AdapterInfo {
    private static long decodeKey = -5966768495428738272L;
    private static int stepCount = 0;
    private static int stepIndex = 1;

    @Override
    public final String getName() {
        // From the initial stepIndex 1 this stores 26 into stepCount before decoding.
        int stepIndex2 = (stepIndex + 25) % 128;
        stepCount = stepIndex2;
        String name = decode("").intern();
        int stepCount2 = (stepCount + 119) % 128;
        stepIndex = stepCount2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        // From the initial stepCount 0 the step is 109, which is odd, so the branch after the
        // class lookup is skipped.
        int step = stepCount + 109;
        stepIndex = step % 128;
        Class<TTAdSdk> cls = TTAdSdk.class;
        if (step % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return cls;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("").intern(), decode("").intern());
        int stepIndex2 = (stepIndex + 55) % 128;
        stepCount = stepIndex2;
        // The ternary yields 29 for an odd counter and 22 for an even one, so the test holds
        // exactly when the counter is odd.
        if ((stepIndex2 % 2 != 0 ? 29 : 22) != 22) {
            int i = 11 / 0;
            return identity;
        }
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        // The bridge is built from the decoded name and the caller's agent before the counter
        // update, and both paths return it unchanged.
        AdSdkAgent bridge = new AdSdkAgent(decode("").intern(), agent);
        int step = stepIndex + 67;
        stepCount = step % 128;
        if (step % 2 == 0) {
            return bridge;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return bridge;
    }

    // The first char is the seed; every following char is XORed with its position times the seed and the key.
    private static String decode(String str) {
        Object chars = str;
        if (str != null) {
            int step = stepCount + 31;
            stepIndex = step % 128;
            chars = str.toCharArray();
            if (step % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        char[] charArray = (char[]) chars;
        // The seed is not part of the output, which is therefore one char shorter than the input.
        char seed = charArray[0];
        char[] cArr = new char[(charArray.length - 1)];
        int i2 = 1;
        while (i2 < charArray.length) {
            // With seed 4 the char at position 3 is XORed with 12 and then with the key, and the
            // char cast keeps only the low 16 bits of the result.
            cArr[i2 - 1] = (char) ((int) (((long) (charArray[i2] ^ (i2 * seed))) ^ decodeKey));
            i2++;
            // These counter updates do not affect i2 or the array length, so the loop always
            // covers every char after the seed.
            int loopStep = stepIndex + 79;
            stepCount = loopStep % 128;
        }
        String decoded = new String(cArr);
        int finalStep = stepIndex + 41;
        stepCount = finalStep % 128;
        if (finalStep % 2 == 0) {
            return decoded;
        }
        Object[] objArr3 = null;
        int length3 = objArr3.length;
        return decoded;
    }
}
