/*
 * Describes the Amazon ad SDK to the program by reporting a name, the SDK class AdRegistration, an
 * identity pair and an AmazonAdsAdapter bridge around a supplied IAgent. Strings come from decode,
 * which each call site drives with its own reverse flag, rotation, output length and offset, and
 * every result is interned. The static counters stepCount and stepIndex are shared by all methods
 * and by decode and move modulo 128, so which argument set or branch a call uses depends on the
 * calls made before it.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

public final class AmazonAdapter implements AdapterInfo {
    private static int decodeShift = 74;
    private static int stepCount = 0;
    private static int stepIndex = 1;

    @Override
    public final String getName() {
        // From the initial stepIndex 1 the step is 52, which is even, so the first call decodes
        // with reverse true, rotation 35, length 36 and offset 171.
        int step = stepIndex + 51;
        stepCount = step % 128;
        String name = (step % 2 != 0 ? decode("", false, 61, 42, 17992) : decode("", true, 35, 36, 171)).intern();
        int nextStep = stepIndex + 113;
        stepCount = nextStep % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        // From the initial stepIndex 1 the step is 98, which is even, so the branch after the
        // class lookup is skipped.
        int step = stepIndex + 97;
        stepCount = step % 128;
        Class<AdRegistration> cls = AdRegistration.class;
        if (step % 2 != 0) {
            int quotient = 29 / 0;
        }
        return cls;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("", true, 14, 20, 178).intern(), decode("", false, 2, 3, 121).intern());
        int step = stepIndex + 35;
        stepCount = step % 128;
        if (step % 2 == 0) {
            return identity;
        }
        ((AmazonAdapter) null).superHashCode();
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        AmazonAdsAdapter amazonAdsAdapter = new AmazonAdsAdapter(decode("", true, 7, 9, 180).intern(), agent);
        int stepIndex2 = (stepIndex + 69) % 128;
        stepCount = stepIndex2;
        if (stepIndex2 % 2 != 0) {
            int i = 91 / 0;
            return amazonAdsAdapter;
        }
        return amazonAdsAdapter;
    }

    // Shifts each char, then optionally rotates the result left by rotation and reverses it.
    private static String decode(String str, boolean reverse, int rotation, int length, int offset) {
        // The output length comes from the length argument, not from the input, so the input must
        // hold at least that many chars.
        char[] source = str != null ? str.toCharArray() : null;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            // stepCount does not change inside the loop, so the parity here is the same on every
            // pass and the whole loop takes one branch.
            int step = stepCount + 117;
            stepIndex = step % 128;
            if (step % 2 == 0) {
                decoded[index] = (char) (offset % source[index]);
                decoded[index] = (char) (decoded[index] >>> decodeShift);
                index += 25;
            } else {
                // Each char is offset and then lowered by decodeShift, with the char cast wrapping
                // modulo 65536; a source char 100 with offset 180 and shift 74 gives 206.
                decoded[index] = (char) (source[index] + offset);
                decoded[index] = (char) (decoded[index] - decodeShift);
                index++;
            }
        }
        // This rotates left: with length 5 and rotation 2, "abcde" becomes "cdeab", since the
        // first two chars move to the end and the rest move to the front; rotation must not exceed
        // length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] output;
        if (reverse) {
            stepIndex = (stepCount + 41) % 128;
            output = new char[length];
            for (int i = 0; i < length; i++) {
                // Output position i takes the char at length minus one minus i, so "abc" becomes
                // "cba".
                output[i] = decoded[(length - i) - 1];
            }
        } else {
            output = decoded;
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
