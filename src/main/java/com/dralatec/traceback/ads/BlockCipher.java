/*
 * All eight methods share one signature and do nothing, so block and key come back unchanged
 * whatever encrypt is. decryptString therefore gets back exactly the chars it packed in, and its
 * clone of the table is never changed.
 */
package com.dralatec.traceback.ads;

/**
 * Block step of the string decoders whose tables are emptied: it only has the plainest
 * body its callers' types allow.
 */
public class BlockCipher {
    public static void transformBlock(char[] block, int[] key, boolean encrypt) { }
    public static void transform(char[] block, int[] key, boolean encrypt) { }
    public static void process(char[] block, int[] key, boolean encrypt) { }
    public static void crypt(char[] block, int[] key, boolean encrypt) { }
    public static void decipherBlock(char[] block, int[] key, boolean encrypt) { }
    public static void decrypt(char[] block, int[] key, boolean encrypt) { }
    public static void decode(char[] block, int[] key, boolean encrypt) { }
    public static void apply(char[] block, int[] key, boolean encrypt) { }
}
