/*
 * Holds items of type T and objects of any type in hash sets, next to an AdRequestConfig, a
 * FieldStack and a one-way flag. It also nests two AdapterInfo providers that map AppLovin SDK
 * classes to names, identities and bridges. Both providers build their strings with a private
 * decode. It walks a byte or short table backward from a computed index and adds each masked step
 * to the previous char. As in the other providers, the methods and decode share static stateIndex
 * and stateCounter fields, updated by a constant mod 128 with branches chosen by parity.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

public final class ProviderRegistry<T> {
    private AdRequestConfig config;
    private FieldStack helper;
    private Set<Object> objects;
    private Set<T> items;
    private boolean flagged;

    /**
     * Leaves every field null. Only the config constructor creates the sets and helper, so add
     * needs that constructor.
     */
    public ProviderRegistry() {
    }

    public ProviderRegistry(AdRequestConfig config) {
        this.config = config;
        this.helper = new FieldStack();
        // Both sets start empty, and an element equal to one already held is not added twice.
        this.objects = new HashSet<>();
        this.items = new HashSet<>();
    }

    public final AdRequestConfig getConfig() {
        return this.config;
    }

    public final FieldStack getHelper() {
        return this.helper;
    }

    /**
     * Returns the live set, so changes a caller makes show up in this registry.
     */
    public final Set<Object> getObjects() {
        return this.objects;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }

    /**
     * No method shown clears the flag, and returning this lets calls be chained.
     */
    public final ProviderRegistry markFlagged() {
        this.flagged = true;
        return this;
    }

    public final void add(T item) {
        this.items.add(item);
    }

    public final Set<T> getItems() {
        return this.items;
    }

    /**
     * Maps AppLovinSdk from the mediation package. Here getIdentity and createAdapter return null,
     * and only getName goes through decode.
     */
    public static final class AppLovinProvider implements AdapterInfo {
        private static int stateCounter;
        private static int stateIndex = 1;
        private static short[] charTable;
        private static byte[] byteTable = {};
        private static int seedA = -678330981;
        private static int lengthBase = 99;
        private static int seedB = -924720891;

        @Override
        public final KeyBundle.AdapterIdentity getIdentity() {
            // With stateIndex at its initial 1 the sum is 94, so stateCounter becomes 94 and the
            // parity is even.
            int next = stateIndex + 93;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int unused = 99 / 0;
            }
            return null;
        }

        @Override
        public final String getName() {
            int next = stateIndex + 79;
            stateCounter = next % 128;
            int mask;
            int lengthSeed;
            // Parity picks one of two argument sets: mask 92 with length 50 + 99 = 149, or mask
            // -123 with length -59 + 99 = 40.
            if (next % 2 != 0) {
                mask = 92;
                lengthSeed = 50;
            } else {
                mask = -123;
                lengthSeed = -59;
            }
            // The offset 924720891 cancels seedB inside decode, so for these fixed lengths the
            // walk starts at index length - 2.
            return decode(924720891, 678331080, (byte) mask, (short) 0, lengthSeed).intern();
        }

        @Override
        public final BridgeBase createAdapter(IAgent agent) {
            int next = stateIndex + 79;
            stateCounter = next % 128;
            int parity = next % 2;
            next = stateCounter + 17;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                int unused = 20 / 0;
                return null;
            }
            return null;
        }

        @Override
        public final Class getSdkClass() {
            int next = stateIndex + 83;
            stateCounter = next % 128;
            int parity = next % 2;
            Class<AppLovinSdk> clazz = AppLovinSdk.class;
            next = stateIndex + 97;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                return clazz;
            }
            ((AppLovinProvider) null).superHashCode();
            return clazz;
        }

        /**
         * Decodes an obfuscated string from the static tables.
         */
        private static String decode(int offset, int start, byte mask, short delta, int lengthSeed) {
            StringBuilder builder = new StringBuilder();
            // Only a sum of exactly -1 (lengthSeed -100 here) makes the length come from a table;
            // any other sum is used directly as the length.
            int length = lengthSeed + lengthBase;
            boolean fromTable = length == -1;
            lookup:
            if (fromTable) {
                int next = stateCounter + 121;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    byte[] table = byteTable;
                    int unused = ((Object[]) null).length;
                    if (table != null) {
                        // The byte cast keeps a table-derived length within -128..127.
                        length = (byte) (byteTable[seedB + offset] + lengthBase);
                        break lookup;
                    }
                } else if (byteTable != null) {
                    length = (byte) (byteTable[seedB + offset] + lengthBase);
                    break lookup;
                }
                length = (short) (charTable[seedB + offset] + lengthBase);
                int next2 = stateCounter + 33;
                stateIndex = next2 % 128;
                int parity = next2 % 2;
            }
            // A zero or negative length yields an empty string.
            if (length > 0) {
                int next = stateCounter + 113;
                stateIndex = next % 128;
                int parity = next % 2;
                // For a table length read at slot s = seedB + offset, the walk starts at s +
                // length - 1. Stepping down length - 1 times, it ends at s + 1 and never rereads
                // the length slot.
                int index = offset + length - 2 + seedB + (fromTable ? 1 : 0);
                // The first char comes from start + seedA alone. Each later char is the previous
                // one plus (step ^ mask), so each extra char consumes one table entry.
                char current = (char) (start + seedA);
                builder.append(current);
                for (int pos = 1; pos < length; pos++) {
                    int nextIndex;
                    short step;
                    if (byteTable != null) {
                        int next2 = stateIndex + 47;
                        stateCounter = next2 % 128;
                        int value;
                        if (next2 % 2 == 0) {
                            nextIndex = index - 1;
                            value = byteTable[index] + delta;
                        } else {
                            nextIndex = index + 23;
                            value = byteTable[index] % delta;
                        }
                        step = (byte) value;
                    } else {
                        nextIndex = index - 1;
                        step = (short) (charTable[index] + delta);
                    }
                    // The int sum is narrowed back to char, so it wraps mod 65536.
                    current += step ^ mask;
                    index = nextIndex;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Maps com.applovin.sdk.AppLovinSdk and returns a real identity and an AppLovinBridge. Each
     * text comes from decode with lengthSeed -39 or 41 against lengthBase 38.
     */
    public static final class AppLovinSdkProvider implements AdapterInfo {
        private static int stateCounter;
        private static int stateIndex = 1;
        private static short[] charTable;
        private static byte[] byteTable = {};
        private static int seedA = -632743387;
        private static int lengthBase = 38;
        private static int seedB = -1960494590;

        @Override
        public final String getName() {
            int next = stateCounter + 107;
            stateIndex = next % 128;
            // Odd parity passes lengthSeed -39, which gives length -1 and so a table-read length.
            // Even parity passes 41, which gives a fixed length of 79.
            String result = (next % 2 != 0 ? decode(1960494590, 632743486, (byte) 60, (short) 113, -39)
                    : decode(1960494590, 632743486, (byte) 116, (short) 38, 41)).intern();
            next = stateIndex + 113;
            stateCounter = next % 128;
            int parity1 = next % 2;
            return result;
        }

        @Override
        public final Class getSdkClass() {
            int next = stateCounter + 121;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                ((AppLovinSdkProvider) null).superHashCode();
            }
            next = stateIndex + 29;
            stateCounter = next % 128;
            int parity1 = next % 2;
            return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public final KeyBundle.AdapterIdentity getIdentity() {
            // The two offsets lie 28 and 47 above -seedB. So when the length comes from the table,
            // the two identity strings read their lengths from slots 28 and 47.
            KeyBundle.AdapterIdentity result =
                    new KeyBundle.AdapterIdentity(decode(1960494618, 632743486, (byte) 2, (short) 44, -39).intern(),
                            decode(1960494637, 632743436, (byte) -7, (short) -66, -39).intern());
            int next = stateCounter + 125;
            stateIndex = next % 128;
            int parity = next % 2;
            return result;
        }

        @Override
        public final BridgeBase createAdapter(IAgent agent) {
            // Offset 1960494640 puts this string's length slot at 50, and the decoded text and the
            // caller's agent go into the bridge.
            AppLovinBridge bridge =
                    new AppLovinBridge(decode(1960494640, 632743484, (byte) 3, (short) 52, -39).intern(), agent);
            int next = stateCounter + 31;
            stateIndex = next % 128;
            int parity = next % 2;
            return bridge;
        }

        /**
         * Decodes an obfuscated string from the static tables.
         */
        private static String decode(int offset, int start, byte mask, short delta, int lengthSeed) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBase;
            int pos = 1;
            boolean fromTable;
            // A length of -1 switches to a table length only when the counter sum is also odd;
            // otherwise it stays -1 and yields an empty string.
            if (length == -1) {
                int next = stateCounter + 15;
                stateIndex = next % 128;
                fromTable = next % 2 != 0;
            } else {
                int next = stateCounter + 45;
                stateIndex = next % 128;
                int parity = next % 2;
                fromTable = false;
            }
            if (fromTable) {
                int next = stateCounter + 11;
                stateIndex = next % 128;
                int parity = next % 2;
                if (byteTable != null) {
                    int next2 = stateIndex + 67;
                    stateCounter = next2 % 128;
                    // The byte cast keeps the table-derived length within -128..127 on both
                    // branches.
                    length = (byte) (next2 % 2 != 0 ? byteTable[offset / seedB] * lengthBase
                            : byteTable[seedB + offset] + lengthBase);
                } else {
                    length = (short) (charTable[seedB + offset] + lengthBase);
                }
            }
            if (length > 0) {
                // offset and seedB cancel, so base is the table slot plus length - 2. The extra 1
                // below makes the walk start at slot + length - 1 and end at slot + 1 after length
                // - 1 downward steps.
                int base = offset + length - 2 + seedB;
                int extra;
                if (fromTable) {
                    int next = stateCounter + 53;
                    stateIndex = next % 128;
                    int parity = next % 2;
                    int next2 = stateIndex + 17;
                    stateCounter = next2 % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                int index = base + extra;
                // The first char takes no table entry; each of the remaining length - 1 chars
                // reads one entry, moving backward.
                char current = (char) (start + seedA);
                builder.append(current);
                for (; pos < length; pos++) {
                    int next = stateCounter + 79;
                    stateIndex = next % 128;
                    int nextIndex;
                    short step;
                    // Every branch computes step the same way for the table in use and moves index
                    // down by one.
                    if (next % 2 == 0) {
                        int unused = 20 / 0;
                        if (byteTable == null) {
                            nextIndex = index - 1;
                            step = (short) (charTable[index] + delta);
                        } else {
                            nextIndex = index - 1;
                            step = (byte) (byteTable[index] + delta);
                        }
                    } else if (byteTable == null) {
                        nextIndex = index - 1;
                        step = (short) (charTable[index] + delta);
                    } else {
                        nextIndex = index - 1;
                        step = (byte) (byteTable[index] + delta);
                    }
                    // Adds (step ^ mask) to the previous char with 16-bit wraparound, so each step
                    // carries into every later char.
                    current += step ^ mask;
                    index = nextIndex;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
