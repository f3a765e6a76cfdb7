package com.dralatec.traceback.ads;

/**
 * Key step of the string decoders whose tables are emptied: it only has the plainest
 * body its callers' types allow.
 */
public class KeyStream {
    public static void advance(char[] state, char[] key, int index) { }
    public static void step(char[] state, char[] key, int index) { }
    public static void next(char[] state, char[] key, int index) { }
    public static void mix(char[] state, char[] key, int index) { }
    public static void mixBits(char[] state, char[] key, int index) { }
}
