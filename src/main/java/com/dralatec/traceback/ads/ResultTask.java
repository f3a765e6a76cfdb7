/*
 * Delivers a fetched attribution to the listener. safeRun decodes an event name, converts the
 * attribution to a field map and reads the advertising id, then passes all three to onEvent.
 * decodeMessage builds the name from a static byte table, using keys chosen by the parity of the
 * shared counters cursorC and cursorD, which are advanced modulo 128.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class ResultTask extends SafeRunnable {
    /**
     * decodeMessage reads this table whenever it is non-null; shortTable is the source it falls
     * back to when this is null.
     */
    private static byte[] byteTable = {58, 0};
    private static short[] shortTable;
    private static int shiftKey = 87;
    private static int offsetKey = -1593148112;
    private static int mixKey = -698039635;
    private static int cursorC;
    private static int cursorD = 1;

    private AdjustAttribution attribution;
    private AttributionFetcher owner;
    private AttributionCallback listener;

    ResultTask(AttributionFetcher owner, AttributionCallback listener, AdjustAttribution attribution) {
        this.owner = owner;
        this.listener = listener;
        this.attribution = attribution;
    }

    @Override
    public final void safeRun() throws Exception {
        // The parity of cursorD plus 31 picks one of two key triples for decodeMessage, and both
        // branches use the same listener.
        int step = cursorD + 31;
        cursorC = step % 128;
        AttributionCallback target;
        int xorKey;
        int addKey;
        int lengthKey;
        if (step % 2 == 0) {
            target = this.listener;
            xorKey = 79;
            addKey = 12;
            lengthKey = -85;
        } else {
            target = this.listener;
            xorKey = 88;
            addKey = 116;
            lengthKey = 38;
        }

        // Java evaluates arguments left to right, so the name is decoded before the field map is
        // built and the advertising id is read.
        target.onEvent(decodeMessage(698039635, 1593148209, (byte) xorKey, (short) addKey, lengthKey).intern(), AttributionFetcher.readAttributionFields(this.attribution), AttributionFetcher.readAdid());
    }

    // Decodes a string by walking the byte table backwards from the given index.
    private static String decodeMessage(int index, int firstChar, byte xorKey, short addKey, int lengthKey
    ) {
        // The output length is lengthKey plus shiftKey, and it is replaced by a table value only
        // when that sum is -1. The first char is firstChar plus offsetKey; each later char adds
        // (table entry plus addKey) XOR xorKey to the previous char, while the table position
        // moves down by one.
        StringBuilder builder = new StringBuilder();
        int length = lengthKey + shiftKey;
        int extra = 0;
        int count = 1;
        boolean fromTable;
        if (length == -1) {
            int step = cursorD + 27;
            cursorC = step % 128;
            fromTable = step % 2 == 0;
        } else {
            fromTable = false;
        }

        if (fromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                int step = cursorC + 45;
                cursorD = step % 128;
                length = (byte) (step % 2 == 0 ? bytes[index >>> mixKey] % shiftKey : bytes[mixKey + index] + shiftKey);
            } else {
                length = (short) (shortTable[mixKey + index] + shiftKey);
            }
        }

        // When the length is zero or negative, no chars are appended and the result is an empty
        // string.
        if (length > 0) {
            int base = index + length - 2 + mixKey;
            if (fromTable) {
                int step = cursorD + 39;
                cursorC = step % 128;
                step = cursorC + 19;
                cursorD = step % 128;
                extra = 1;
            }

            int position = base + extra;
            char c = (char) (firstChar + offsetKey);
            builder.append(c);
            int step = cursorC + 123;
            cursorD = step % 128;
            for (; count < length; count++) {
                byte[] bytes = byteTable;
                int next;
                short value;
                if (bytes != null) {
                    next = position - 1;
                    value = (byte) (bytes[position] + addKey);
                } else {
                    next = position - 1;
                    value = (short) (shortTable[position] + addKey);
                }
                // Chars accumulate, so each output char depends on every table entry read before
                // it in the walk.
                c += value ^ xorKey;
                position = next;
                builder.append(c);
            }
        }

        return builder.toString();
    }
}
