/*
 * Describes the AerServ SDK to the program by reporting a name, the SDK class UrlBuilder, an
 * identity pair and an AerServAdapter bridge built around a supplied IAgent. All strings come from
 * decode, which XORs stored chars with a per-position value and a 64-bit key, and each result is
 * interned. The static counters stepCount and stepIndex are shared by all methods and by decode,
 * and every call moves them modulo 128, so the branches taken depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServAdapter2 implements AdapterInfo {
    private static int stepCount = 0;
    private static long decodeKey = 7703268012600127331L;
    private static int stepIndex = 1;

    @Override
    public final String getName() {
        // From the initial stepCount 0 the step is 11, which is odd, so the first call takes the
        // first branch.
        int step = stepCount + 11;
        stepIndex = step % 128;
        String name;
        if (step % 2 != 0) {
            name = decode("").intern();
        } else {
            name = decode("").intern();
            ((AerServAdapter2) null).superHashCode();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = stepIndex + 1;
        stepCount = step % 128;
        // The returned class literal is fixed; only the counter update differs between calls.
        Class<UrlBuilder> cls = UrlBuilder.class;
        if (step % 2 != 0) {
            int quotient = 24 / 0;
        }
        return cls;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode("").intern(), decode("").intern());
        // The local variable shadows the static field, so the qualified name is needed to read the
        // field; the sum is stored into stepIndex.
        int stepCount = (AerServAdapter2.stepCount + 17) % 128;
        stepIndex = stepCount;
        // The char comparison is true exactly when the new counter is even.
        if ((stepCount % 2 == 0 ? ')' : 'K') != 'K') {
            Object[] objArr = null;
            int length = objArr.length;
            return identity;
        }
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        AerServAdapter aerServAdapter = new AerServAdapter(decode("").intern(), agent);
        // The char constant '!' has the value 33, so this adds 33 to stepIndex.
        int stepIndex2 = (stepIndex + '!') % 128;
        stepCount = stepIndex2;
        int parity = stepIndex2 % 2;
        return aerServAdapter;
    }

    // The first char is the seed; every following char is XORed with its position times the seed and the key.
    private static String decode(String str) {
        Object chars = str;
        int step = stepCount + 61;
        stepIndex = step % 128;
        // Both branches turn a non-null input into a char array; the step parity only chooses
        // which path does it.
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            if (str != null) {
                chars = str.toCharArray();
            }
        } else if (str != null) {
            chars = str.toCharArray();
        }
        char[] charArray = (char[]) chars;
        char seed = charArray[0];
        char[] result = new char[charArray.length - 1];
        int loopStep = stepCount + 99;
        stepIndex = loopStep % 128;
        for (int i = 1; i < charArray.length; i++) {
            // By Java precedence i * seed is computed first and the XORs then run left to right,
            // matching the explicit grouping in the other XOR decoders.
            result[i - 1] = (char) (int) (charArray[i] ^ i * seed ^ decodeKey);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
