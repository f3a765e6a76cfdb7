/*
 * Supplies the AdapterInfo mapping for the FuseSDK class. getSdkClass returns that class, getName
 * returns text from the private decode, and getIdentity and createAdapter return null. Each method
 * advances the static stateIndex and stateCounter by a constant mod 128 and branches on the parity
 * of the sum. decode turns a data string into a result of the same length. It steps a four-char
 * state with CipherRound.advance once per position and XORs one state char, plus the static seeds,
 * into each input char.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

/**
 * Fuse adapter info, which has the implementation of the SDK mapping.
 */
public final class FuseProvider implements AdapterInfo {
    /**
     * Folded into every output char alongside seedLong and seedInt; no method shown assigns any of
     * the three.
     */
    private static char seedChar = '\u9b08';
    private static int stateIndex = 1;
    private static int stateCounter;
    private static int seedInt;
    private static long seedLong;

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        int next = stateCounter + 49;
        stateIndex = next % 128;
        int parity = next % 2;
        if (parity == 0) {
            int x = 8 / 0;
        }
        next = stateCounter + 85;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return null;
        }
        int y = 49 / 0;
        return null;
    }

    @Override
    public final String getName() {
        int next = stateCounter + 35;
        stateIndex = next % 128;
        int parity = next % 2;
        // Passes a four-char counter text and a shift added to its third char. It also passes a
        // mask applied to the first state char, and these seed decode's state before any output
        // char is made.
        String result = decode("", "\0\0\0\0", 1839287040, '\ud20f', "").intern();
        next = stateCounter + 11;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            ((FuseProvider) null).superHashCode();
            return result;
        }
        return result;
    }

    @Override
    public final Class getSdkClass() {
        // Reads stateIndex, unlike getName and getIdentity, which read stateCounter.
        int next = stateIndex + 75;
        stateCounter = next % 128;
        int parity = next % 2;
        Class<FuseSDK> clazz = FuseSDK.class;
        next = stateCounter + 111;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int x = 86 / 0;
        }
        return clazz;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        int next = stateIndex + 65;
        stateCounter = next % 128;
        int parity = next % 2;
        next = stateIndex + 121;
        stateCounter = next % 128;
        int parity2 = next % 2;
        // Only the counters change here; callers receive null and get no bridge from this
        // provider.
        return null;
    }

    /**
     * Decodes an obfuscated string with a four-char state advanced once per output char.
     */
    private static String decode(String data, String counterText, int counterShift, char stateMask, String stateText) {
        Object counterSource = counterText;
        Object dataSource = data;
        int pos = 0;
        // stateText must be non-null, because its array is cloned below.
        char[] state = (char[]) (stateText != null ? (Object) stateText.toCharArray() : stateText);
        if (counterText != null) {
            int next = stateCounter + 125;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                counterSource = counterText.toCharArray();
            } else {
                counterSource = counterText.toCharArray();
                int unused = 76 / 0;
            }
        }
        char[] counter = (char[]) counterSource;
        if (data != null) {
            int next = stateCounter + 3;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                dataSource = data.toCharArray();
            } else {
                dataSource = data.toCharArray();
                int unused = ((Object[]) null).length;
            }
        }
        char[] chars = (char[]) dataSource;
        // Advance mutates state and counter each round, so working on clones leaves the arrays
        // built from the arguments unchanged.
        char[] stateCopy = state.clone();
        char[] counterCopy = counter.clone();
        stateCopy[0] = (char) (stateMask ^ stateCopy[0]);
        // The int shift is truncated to 16 bits and added with char wraparound. counterText needs
        // at least three chars for this index.
        counterCopy[2] += (char) counterShift;
        int length = chars.length;
        char[] out = new char[length];
        // Exactly one output char is produced per input char, so the result has the data string's
        // length.
        for (; pos < length; pos++) {
            CipherRound.advance(stateCopy, counterCopy, pos);
            // Output char pos uses state char (pos + 3) % 4, read after that round's advance. So
            // pos 0 reads stateCopy[3], pos 1 reads stateCopy[0] and pos 4 reads stateCopy[3]
            // again.
            out[pos] = (char) (int) (chars[pos] ^ stateCopy[(pos + 3) % 4] ^ seedLong ^ seedInt ^ seedChar);
        }
        return new String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
