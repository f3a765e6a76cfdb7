package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public final class AdapterSpecs {

    public static final class VunglePubSpec implements AdapterInfo {
        // state
        private static long mask = 6937000646058004103L;

        // helpers
        // the first char of the input is the key for the remaining chars
        private static String decodeString(String s) {
            char[] c = s == null ? s.toCharArray() : s.toCharArray();
            final char first = c[0];
            final char[] out = new char[c.length - 1];
            for (int i = 1; i < c.length; i++) {
                out[i - 1] = (char)(c[i] ^ (i * first) ^ (int)mask);
            }
            return new String(out);
        }

        // AdapterInfo impl
        @Override public final String getName() {
            return decodeString("").intern();
        }

        @Override public final Class getSdkClass() {
            return com.vungle.publisher.VunglePub.class;
        }

        @Override public final KeyBundle.AdapterIdentity getIdentity() {
            return new KeyBundle.AdapterIdentity(
                    decodeString("").intern(),
                    decodeString("").intern());
        }

        @Override public final BridgeBase createAdapter(IAgent agent) {
            return new VungleBridge.VunglePubBridge(decodeString("").intern(), agent);
        }
    }

    public static final class VungleWarrenSpec implements AdapterInfo {
        // state
        private static char[] table = "".toCharArray();
        
        // helpers
        // meta holds offset and length into the table, a value to subtract and a rotation amount
        private static String decodeString(boolean selector, String s, int[] meta) {
            byte[] mods;
            try {
                mods = s == null ? null : s.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            int offset = meta[0];
            int length = meta[1];
            int xor = meta[2];
            int offByOne = meta[3];
            char[] base = table;
            char[] part = new char[length];
            System.arraycopy(base, offset, part, 0, length);

            char[] work = part;
            if (mods != null) {
                work = new char[length];
                char prev = 0;
                for (int j = 0; j < length; j++) {
                    if (mods[j] == 1) {
                        work[j] = (char) ((part[j] << 1) + 1 - prev);
                    } else {
                        work[j] = (char) ((part[j] << 1) - prev);
                    }
                    prev = work[j];
                }
            }

            if (offByOne > 0) {
                char[] tmp = new char[length];
                System.arraycopy(work, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, work, length - offByOne, offByOne);
                System.arraycopy(tmp, offByOne, work, 0, length - offByOne);
            }

            if (selector) {
                char[] rev = new char[length];
                for (int j = 0; j < length; j++) {
                    rev[j] = work[length - j - 1];
                }
                work = rev;
            }

            if (xor > 0) {
                for (int j = 0; j < length; j++) {
                    work[j] -= meta[2];
                }
            }
            return new String(work);
        }

        // rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // AdapterInfo impl
        @Override public final String getName() {
            return decodeString(true, "", new int[]{}).intern();
        }

        @Override public final Class getSdkClass() {
            return com.vungle.warren.VungleApiClient.class;
        }

        @Override public final KeyBundle.AdapterIdentity getIdentity() {

            return new KeyBundle.AdapterIdentity(
                    decodeString(false, "", new int[]{}).intern(),
                    decodeString(true, "", new int[]{}).intern());
        }

        @Override public final BridgeBase createAdapter(IAgent agent) {
            return new VungleBridge.LocalAdBridge(decodeString(true, "", new int[]{}).intern(), agent);
        }
    }

    public static final class VungleNetworkSpec implements AdapterInfo {
        // state (shared across helpers)
        private static char key = '\u8671';
        private static long seed;
        private static int salt;

        // helpers
        private static String decodeString(String cipher, String stateText, int delta, char firstMask, String keyText) {
            char[] k = keyText == null ? keyText.toCharArray() : keyText.toCharArray();
            char[] s = stateText == null ? stateText.toCharArray() : stateText.toCharArray();
            char[] data = cipher == null ? cipher.toCharArray() : cipher.toCharArray();
            k = (char[]) k.clone();
            s = (char[]) s.clone();
            k[0] ^= firstMask;
            s[2] += delta;
            char[] out = new char[data.length];
            for (int i = 0; i < data.length; i++) {
                ByteMixer.mix(k, s, i);
                int v = data[i] ^ k[(i + 3) % 4] ^ (int)seed ^ salt;
                out[i] = (char) (v ^ key);
            }
            return new String(out);
        }
        // AdapterInfo impl
        @Override public final String getName() {
            return decodeString("", "", 460308297, '\uc9de', "").intern();
        }

        @Override public final Class getSdkClass() {
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override public final KeyBundle.AdapterIdentity getIdentity() {

            return new KeyBundle.AdapterIdentity(
                    decodeString("", "", 0, (char)0,"").intern(),
                    decodeString("", "", -1328072435, '\u2188',"").intern());
        }

        @Override public final BridgeBase createAdapter(IAgent agent) {
            return new VungleBridge.AdvertisementPresenterBridge(decodeString("", "", 1744982263, '\u0000', "").intern(), agent);
        }

    }
}
