/*
 * Describes the RFM SDK as an adapter. getSdkClass returns AdManager.class, getName builds its
 * name through decode from the static tables, and getIdentity and createAdapter return null, so
 * this class supplies no credentials or bridge. Every method also moves the two static counters,
 * each held in 0 to 127 by taking the remainder by 128, and several branch on their parity.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

/**
 * Adapter information for the RFM SDK; it provides no credentials and no adapter.
 */
public final class RfmInfo implements AdapterInfo {
    private static int counter = 0;
    private static int state = 1;

    @Override
    public final Class getSdkClass() {
        int num = counter + 125;
        state = num % 128;
        Class sdkClass;
        if (num % 2 == 0) {
            sdkClass = AdManager.class;
            // Deliberately throws on this path.
            int trap = 30 / 0;
        } else {
            sdkClass = AdManager.class;
        }
        int num2 = state + 37;
        counter = num2 % 128;
        if (num2 % 2 == 0) {
            return sdkClass;
        }
        ((RfmInfo) null).hashCode();
        return sdkClass;
    }

    @Override
    public final String getName() {
        int num = counter + 97;
        state = num % 128;
        String name = decode(184892343, -711574003, (byte) 0, (short) 0, 3).intern();
        int num2 = counter + 13;
        state = num2 % 128;
        return name;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        int num = state + 49;
        counter = num % 128;
        if (num % 2 != 0) {
            int trap = 89 / 0;
        }
        return null;
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        int num = counter + 75;
        state = num % 128;
        int num2 = state + 13;
        counter = num2 % 128;
        if (num2 % 2 == 0) {
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

    // Decodes an obfuscated string from the byte (or short) table, starting at the given seed char.
    private static String decode(int tableIndex, int firstChar, byte mask, short delta, int lengthBase) {
        StringBuilder sb = new StringBuilder();
        // The length is lengthBase plus offset. Only a sum of exactly -1 makes the length come
        // from the table entry at seedB + tableIndex instead. A final length of zero or below
        // skips the loop and returns an empty string.
        int length = lengthBase + offset;
        int skip = 0;
        boolean fromTable;
        if (length == -1) {
            int num = state + 69;
            counter = num % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            if (byteData == null) {
                length = (short) (shortData[seedB + tableIndex] + offset);
            } else {
                int num = state + 7;
                counter = num % 128;
                length = (byte) (byteData[seedB + tableIndex] + offset);
            }
        }
        if (length > 0) {
            // Example: tableIndex 5, seedB 0 and length 4 give start 7, so the backward branch
            // reads entries 7, 6 and 5 for the three chars after the first. A length read from the
            // table moves the start one place further.
            int start = tableIndex + length - 2 + seedB;
            if (fromTable) {
                int num = state + 51;
                counter = num % 128;
                skip = 1;
            }
            int index = start + skip;
            char c = (char) (firstChar + seedA);
            sb.append(c);
            for (int pos = 1; pos < length; pos++) {
                int next;
                int value;
                if (byteData == null) {
                    next = index - 1;
                    // Each short entry is shifted by delta, cast to short, XORed with mask and
                    // added to the previous char, so every char depends on the one before it. The
                    // cast to char keeps the low 16 bits.
                    value = c + ((short) (shortData[index] + delta) ^ mask);
                } else {
                    int num = counter + 91;
                    state = num % 128;
                    if (num % 2 == 0) {
                        next = index + 1;
                        value = c / ((byte) (byteData[index] >> delta) ^ mask);
                    } else {
                        next = index - 1;
                        value = c + ((byte) (byteData[index] + delta) ^ mask);
                    }
                }
                c = (char) value;
                index = next;
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * A non-null byteData selects the byte path in decode, for both the length entry and the char
     * entries. shortData is read only when this is null.
     */
    private static byte[] byteData = {};


    private static int offset = 18;


    /**
     * seedA is added to the first char, and seedB is added to every table index computed from
     * tableIndex.
     */
    private static int seedA = 711574102;
    private static int seedB = -184892343;

    private static short[] shortData;

}
