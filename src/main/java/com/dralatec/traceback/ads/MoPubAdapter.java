/*
 * Describes the MoPub integration: a decoded name, the MoPub class, an identity of a 16-char and a
 * 3-char string, and a new MoPubAdBridge bound to the given agent. Here strings are stored as int
 * arrays. Each pair of ints goes through BlockCipher.decipherBlock with a copy of roundKeys, and
 * the output is cut to a length the caller gives. The methods also step the shared static counters
 * index and counter modulo 128.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubAdapter implements AdapterInfo {
    private static int index;
    private static int counter = 1;
    /**
     * Round keys shared by all calls; decryptString gives the cipher only a clone of this array.
     */
    private static int[] roundKeys = {};

    @Override
    public final String getName() {
        int i = counter + 43;
        index = i % 128;
        boolean z = i % 2 != 0;
        int[] encoded;
        int i2;
        // The encoded data and target length depend on the parity of counter + 43: with counter =
        // 1 the sum is 44, which is even, so the 22-char branch is used.
        if (z) {
            encoded = new int[]{};
            i2 = 78;
        } else {
            encoded = new int[]{};
            i2 = 22;
        }
        String name = decryptString(encoded, i2).intern();
        int i4 = counter + 15;
        index = i4 % 128;
        if (i4 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int i = index + 67;
        counter = i % 128;
        Class<MoPub> cls;
        if (i % 2 != 0) {
            cls = MoPub.class;
        } else {
            cls = MoPub.class;
            try {
                int i2 = 53 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = counter + 123;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int i4 = 35 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return cls;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decryptString(new int[]{}, 16).intern(), decryptString(new int[]{}, 3).intern());
        int i = index + 63;
        counter = i % 128;
        if (i % 2 == 0) {
            try {
                int i1 = 57 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return identity;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        // The bridge gets a 5-char decoded string together with the agent.
        BridgeBase moPubAdBridge = new MoPubAdBridge(decryptString(new int[]{}, 5).intern(), agent);
        int i = counter + 123;
        index = i % 128;
        if (i % 2 != 0) {
            try {
                int i1 = 7 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return moPubAdBridge;
    }

    // Decodes an obfuscated string: each pair of ints holds four chars that are deciphered as one block.
    private static String decryptString(int[] iArr, int i) {
        int i2 = counter + 115;
        index = i2 % 128;
        boolean z = i2 % 2 != 0;
        char[] block;
        int i3;
        if (z) {
            block = new char[5];
            i3 = iArr.length >> 0;
        } else {
            block = new char[4];
            i3 = iArr.length << 1;
        }
        char[] result = new char[i3];
        // Cloned so that any change decipherBlock makes to the keys does not reach the shared
        // static array.
        int[] keys = roundKeys.clone();
        // Expects an array of even length, since each step reads iArr[i5] and iArr[i5 + 1].
        for (int i5 = 0; i5 < iArr.length; i5 += 2) {
            // Each int carries two chars, high 16 bits first: 0x00410042 gives block[0] = 0x41 and
            // block[1] = 0x42 before deciphering.
            block[0] = (char) (iArr[i5] >> 16);
            block[1] = (char) iArr[i5];
            block[2] = (char) (iArr[i5 + 1] >> 16);
            block[3] = (char) iArr[i5 + 1];
            BlockCipher.decipherBlock(block, keys, false);
            // Two ints yield four chars, so the block starting at int i5 lands at offset 2 * i5:
            // ints 2 and 3 fill result[4..7].
            int offset = i5 << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        // Keeps only the first i chars, which drops padding from the last block; i must not exceed
        // the result length.
        String str = new String(result, 0, i);
        int i6 = counter + 17;
        index = i6 % 128;
        int i7 = i6 % 2;
        return str;
    }
}
