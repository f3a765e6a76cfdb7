/*
 * Describes an ad SDK as an AdapterInfo: it names the SDK class and builds its name string when
 * asked by running decodeChars. decodeChars reads the input two chars at a time, places each char
 * by row and column through CharMath using the shared offset, and looks the resulting indices up
 * in alphabet. Equal pairs and a trailing odd char are only shifted down by copy. getIdentity and
 * createAdapter return null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public final class YouAppiSpec implements AdapterInfo {

    // state within this class
    private static char offset = 0x0004;
    private static char[] alphabet = {};

    // helpers
    // decodes the input two chars at a time using a table lookup
    private static String decodeChars(byte copy, int minus, String pieces) {
        char[] separate = pieces == null ? null : pieces.toCharArray();
        char[] miscellaneous = alphabet;
        char signature = offset;
        char[] nor = new char[minus];
        // An odd length fills the last slot first: with minus 23, nor[22] becomes separate[22]
        // minus copy, and minus drops to 22, so the loop then handles 11 pairs while nor keeps all
        // 23 slots.
        if ((minus % 2) != 0) {
            --minus;
            nor[minus] = (char) (separate[minus] - copy);
        }
        // After that adjustment, a length of 0 or 1 has no pairs left to decode.
        if (minus <= 1) {
            return new String(nor);
        }
        for (int begin = 0; begin < minus; begin += 2) {
            char carapace, empire;
            // A pair of identical chars skips the table and is shifted down by copy, the same as
            // the odd trailing char.
            if (separate[begin] == separate[begin + 1]) {
                carapace = (char) (separate[begin] - copy);
                empire = (char) (separate[begin + 1] - copy);
                nor[begin] = carapace;
                nor[begin + 1] = empire;
                continue;
            }
            // Row and column of both chars are computed once here and reused by all three branches
            // below.
            int avails = CharMath.rowOf(separate[begin], signature);
            int audiolalium = CharMath.colOf(separate[begin], signature);
            int alliance = CharMath.rowOf(separate[begin + 1], signature);
            int ruins = CharMath.colOf(separate[begin + 1], signature);

            // both chars in the same column
            if (audiolalium == ruins) {
                // Same column: the rows are passed through unmix and the column is kept before
                // each is combined into an alphabet index.
                int searches = CharMath.unmix(avails, signature);
                int sediments = CharMath.unmix(alliance, signature);
                int ants = CharMath.combine(searches, audiolalium, signature);
                int castes = CharMath.combine(sediments, ruins, signature);
                carapace = miscellaneous[ants];
                empire = miscellaneous[castes];
                nor[begin] = carapace;
                nor[begin + 1] = empire;
            } else if (avails == alliance) {
                // Same row: the columns are passed through unmix while the shared row is kept.
                int bridges = CharMath.unmix(audiolalium, signature);
                int columns = CharMath.unmix(ruins, signature);
                int dance = CharMath.combine(avails, bridges, signature);
                int may = CharMath.combine(alliance, columns, signature);
                carapace = miscellaneous[dance];
                empire = miscellaneous[may];
                nor[begin] = carapace;
                nor[begin + 1] = empire;
            } else {
                // Different row and column: each char keeps its own row and takes the other char's
                // column.
                int marvels = CharMath.combine(avails, ruins, signature);
                int lights = CharMath.combine(alliance, audiolalium, signature);
                carapace = miscellaneous[marvels];
                empire = miscellaneous[lights];
                nor[begin] = carapace;
                nor[begin + 1] = empire;
            }
        }
        return new String(nor);
    }
    // AdapterInfo impl
    @Override public final String getName() { return decodeChars((byte) 126, 23, "").intern(); }
    @Override public final Class getSdkClass() { return com.youappi.sdk.YouAPPi.class; }
    @Override public final KeyBundle.AdapterIdentity getIdentity() { return null; }
    @Override public final BridgeBase createAdapter(IAgent agent) { return null; }
}
