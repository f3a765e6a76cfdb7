/*
 * Nine static methods share one signature, a two-char buffer and four key chars. Each returns at
 * once without touching the buffer, so whatever a caller placed in the pair before the call is
 * what it reads back afterwards.
 */
package com.dralatec.traceback.ads;

/**
 * Pair step of the string decoders whose tables are emptied: it only has the plainest
 * body its callers' types allow.
 */
public class CharPairCipher {
    public static void decode(char[] pair, char a, char b, char c, char d) { }
    public static void decodePair(char[] pair, char a, char b, char c, char d) { }
    public static void decodeChars(char[] pair, char a, char b, char c, char d) { }
    public static void decrypt(char[] pair, char a, char b, char c, char d) { }
    public static void decryptPair(char[] pair, char a, char b, char c, char d) { }
    public static void decipher(char[] pair, char a, char b, char c, char d) { }
    public static void transform(char[] pair, char a, char b, char c, char d) { }
    public static void apply(char[] pair, char a, char b, char c, char d) { }
    public static void process(char[] pair, char a, char b, char c, char d) { }
}
