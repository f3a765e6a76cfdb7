package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MillennialProvider implements AdapterInfo {
    // Counters driving the opaque branch predicates.
    private static int flowSeed = 1;
    private static int flowState;

    private static char gridSize = '\u0005';
    private static char[] alphabet = {};

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final String getName() {
        flowState = (flowSeed + 89) % 128;
        int i = flowState % 2;
        String s = decode((byte) 53, 25, "").intern();
        flowState = (flowSeed + 105) % 128;
        int i1 = flowState % 2;
        return s;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final Class getSdkClass() {
        flowSeed = (flowState + 87) % 128;
        int i = flowSeed % 2;
        Class<MMSDK> cls = MMSDK.class;
        flowState = (flowSeed + 79) % 128;
        int i1 = flowState % 2;
        return cls;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final KeyBundle.AdapterIdentity getIdentity() {
        KeyBundle.AdapterIdentity identity = new KeyBundle.AdapterIdentity(decode((byte) 54, 21, "").intern(), decode((byte) 47, 3, "").intern());
        flowSeed = (flowState + 91) % 128;
        int i = flowSeed % 2;
        return identity;
    }

    @Override // com.dralatec.traceback.ads.AdapterInfo
    public final BridgeBase createAdapter(IAgent agent) {
        BannerAdapter2 bannerAdapter2 = new BannerAdapter2(decode((byte) 83, 10, "").intern(), agent);
        flowState = (flowSeed + 7) % 128;
        int i = flowState % 2;
        return bannerAdapter2;
    }

    // Decodes an obfuscated string constant with a digraph substitution over the alphabet grid.
    private static String decode(byte delta, int i, String str) {
        Object source = str;
        if (str != null) {
            flowSeed = (flowState + 63) % 128;
            int i1 = flowSeed % 2;
            source = str.toCharArray();
        }
        char[] cArr = (char[]) source;
        char[] table = alphabet;
        char size = gridSize;
        char[] cArr3 = new char[i];
        int i2 = 0;
        if (i % 2 != 0) {
            i--;
            cArr3[i] = (char) (cArr[i] - delta);
        }
        if (i > 1) {
            flowSeed = (flowState + 81) % 128;
            int i3 = flowSeed % 2;
            for (; i2 < i; i2 += 2) {
                char c = cArr[i2];
                int i4 = i2 + 1;
                char c2 = cArr[i4];
                if (c == c2) {
                    cArr3[i2] = (char) (c - delta);
                    cArr3[i4] = (char) (c2 - delta);
                } else {
                    int row1 = CharMath.rowOf(c, size);
                    int column1 = CharMath.columnOf(c, size);
                    int row2 = CharMath.rowOf(c2, size);
                    int column2 = CharMath.columnOf(c2, size);
                    if (column1 == column2) {
                        int nextRow1 = CharMath.nextIndex(row1, size);
                        int nextRow2 = CharMath.nextIndex(row2, size);
                        int index1 = CharMath.cellIndex(nextRow1, column1, size);
                        int index2 = CharMath.cellIndex(nextRow2, column2, size);
                        cArr3[i2] = table[index1];
                        cArr3[i4] = table[index2];
                    } else if (row1 != row2) {
                        int index1 = CharMath.cellIndex(row1, column2, size);
                        int index2 = CharMath.cellIndex(row2, column1, size);
                        cArr3[i2] = table[index1];
                        cArr3[i4] = table[index2];
                    } else {
                        int nextColumn1 = CharMath.nextIndex(column1, size);
                        int nextColumn2 = CharMath.nextIndex(column2, size);
                        int index1 = CharMath.cellIndex(row1, nextColumn1, size);
                        int index2 = CharMath.cellIndex(row2, nextColumn2, size);
                        cArr3[i2] = table[index1];
                        cArr3[i4] = table[index2];
                    }
                }
            }
        }
        return new String(cArr3);
    }
}
