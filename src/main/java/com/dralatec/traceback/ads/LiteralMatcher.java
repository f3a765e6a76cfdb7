/*
 * A Literal holding matcher text that is interned through StringPool at construction. toString
 * places super.toString() between two constant strings produced by decodeText.
 */
package com.dralatec.traceback.ads;

public final class LiteralMatcher
        extends Literal<String> {

    private static long decodeKey = -481979191685271499L;
    private static int rollIndex;
    private static int rollSeed = 1;

    public LiteralMatcher(String matcherText, Token token) {
        super(StringPool.intern(matcherText), token);
    }

    @Override
    public final String toString() {
        String string = new StringBuilder().append(LiteralMatcher.decodeText("").intern()).append(super.toString()).append(LiteralMatcher.decodeText("").intern()).toString();
        int n = rollSeed + 99;
        rollIndex = n % 128;
        int n2 = n % 2;
        return string;
    }

    // Decodes an obfuscated string constant; the first char is the key.
    private static String decodeText(String string) {
        char[] arrC;
        int n = rollSeed + 97;
        rollIndex = n % 128;
        int n2 = 54;
        int n3 = n % 2;
        if (string != null) {
            n2 = 0;
        }
        if (n2 != 54) {
            arrC = string.toCharArray();
        } else {
            arrC = null;
        }
        char c = arrC[0];
        char[] arrC2 = new char[arrC.length - 1];
        for (int n5 = 1; n5 < arrC.length; n5++) {
            int n6 = rollIndex + 7;
            rollSeed = n6 % 128;
            arrC2[n5 - 1] = (char) (int) (arrC[n5] ^ n5 * c ^ decodeKey);
        }
        return new String(arrC2);
    }
}
