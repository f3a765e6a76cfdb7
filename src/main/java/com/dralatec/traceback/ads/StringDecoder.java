package com.dralatec.traceback.ads;

/**
 * Seeded step of the string decoders whose tables are emptied: it only has the plainest
 * body its callers' types allow, and hands the characters back as they came.
 */
public class StringDecoder {
    public static char[] decode(long seed, char[] chars) { return chars; }
    public static char[] scramble(long seed, char[] chars) { return chars; }
    public static char[] transform(long seed, char[] chars) { return chars; }
    public static char[] mix(long seed, char[] chars) { return chars; }
    public static char[] apply(long seed, char[] chars) { return chars; }
}
