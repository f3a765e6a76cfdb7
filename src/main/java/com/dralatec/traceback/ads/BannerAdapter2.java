package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class BannerAdapter2 extends BridgeBase {

    private String adUnitId;

    private static long seed;

    private static int callCount;

    private static int cursor;

    private static char[] decodeBuffer;

    static {
        try {
            BannerAdapter2.cursor = 1;
            // Character table read from the encoded byte data
            char[] chars = new char[2074];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2074);
            BannerAdapter2.decodeBuffer = chars;
            BannerAdapter2.seed = (-6131919536581516201L);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }
}
