/*
 * decipher only forwards to CharPairCipher, so both names run the same pair step.
 */
package com.dralatec.traceback.ads;

/** The seeded step of {@link StringDecoder} under the name its callers use, with the pair step it also takes. */
public final class CharCipher extends StringDecoder {
    public static void decipher(char[] pair, char a, char b, char c, char d) {
        CharPairCipher.decipher(pair, a, b, c, d);
    }
}
