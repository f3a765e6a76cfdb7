package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;

public final class UnityAdapters {
    public static final class UnityAdsAdapter implements AdapterInfo {
        private static char charKey = '\uab02';
        // Counters driving the opaque branches.
        private static int x = 1;
        private static int intKey;
        private static long longKey;
        private static int y;

        @Override
        public final String getName() {
            y = (x + 49) % 128;
            String result = decode("", "", -1141706880, '\0', "").intern();
            y = (x + 95) % 128;
            return result;
        }

        @Override
        public final Class getSdkClass() {
            y = (x + 3) % 128;
            Class<UnityAds> result = UnityAds.class;
            x = (y + 85) % 128;
            if (x % 2 != 0) {
                return result;
            }
            try {
                ((UnityAdsAdapter) null).superHashCode();
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final KeyBundle.AdapterIdentity getIdentity() {
            x = (y + 97) % 128;
            y = (x + 81) % 128;
            return null;
        }

        @Override
        public final BridgeBase createAdapter(IAgent agent) {
            y = (x + 93) % 128;
            y = (x + 99) % 128;
            if (y % 2 == 0) {
                return null;
            }
            try {
                ((UnityAdsAdapter) null).superHashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Decodes an obfuscated string with a keystream built from the seed and key texts.
        private static String decode(String input, String seedText, int seedShift, char keyMask, String keyText) {
            x = (y + 55) % 128;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] seedChars = seedText != null ? seedText.toCharArray() : null;
            char[] inputChars = null;
            if (input != null) {
                y = (x + 91) % 128;
                inputChars = input.toCharArray();
            }
            char[] state = keyChars.clone();
            char[] seed = seedChars.clone();
            state[0] = (char) (keyMask ^ state[0]);
            seed[2] += (char) seedShift;
            int length = inputChars.length;
            char[] output = new char[length];
            int index = 0;
            while (index < length) {
                y = (x + 59) % 128;
                if (y % 2 != 0) {
                    KeyStream.advance(state, seed, index);
                    output[index] = (char) (int) (((inputChars[index] ^ state[index - 2 - 5]) * longKey ^ intKey) / charKey);
                    index += 11;
                    continue;
                }
                KeyStream.advance(state, seed, index);
                output[index] = (char) (int) (inputChars[index] ^ state[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
                index++;
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class UnityServicesAdapter implements AdapterInfo {
        // Counters driving the opaque branches.
        private static int x = 1;
        private static char gridKey = '\u0005';
        private static int y;
        private static char[] alphabet = {};

        @Override
        public final String getName() {
            x = (y + 81) % 128;
            int shift;
            int length;
            if (x % 2 == 0) {
                shift = 66;
                length = 73;
            } else {
                shift = 37;
                length = 34;
            }
            String result = decode((byte) shift, length, "").intern();
            y = (x + 55) % 128;
            return result;
        }

        @Override
        public final Class getSdkClass() {
            y = (x + 93) % 128;
            y = (x + 63) % 128;
            return UnityServices.class;
        }

        @Override
        public final KeyBundle.AdapterIdentity getIdentity() {
            KeyBundle.AdapterIdentity adapterIdentity = new KeyBundle.AdapterIdentity(decode((byte) 24, 22, "").intern(), decode((byte) 33, 3, "").intern());
            y = (x + 107) % 128;
            return adapterIdentity;
        }

        @Override
        public final BridgeBase createAdapter(IAgent agent) {
            UnityAdsBridge.WebViewBridge webViewBridge = new UnityAdsBridge.WebViewBridge(decode((byte) 85, 11, "").intern(), agent);
            x = (y + 1) % 128;
            if (x % 2 != 0) {
                return webViewBridge;
            }
            try {
                int failure = 49 / 0;
                return webViewBridge;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Decodes an obfuscated string pairwise over a character grid.
        private static String decode(byte shift, int length, String input) {
            int index = 0;
            char[] source = input != null ? input.toCharArray() : null;
            char[] table = alphabet;
            char key = gridKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                x = (y + 103) % 128;
                if (x % 2 == 0) {
                    index = 1;
                }
                y = (x + 5) % 128;
                for (; index < length; index += 2) {
                    char first = source[index];
                    int next = index + 1;
                    char second = source[next];
                    if (first == second) {
                        output[index] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    } else {
                        int firstRow = PlayfairGrid.rowOf(first, key);
                        int firstColumn = PlayfairGrid.columnOf(first, key);
                        int secondRow = PlayfairGrid.rowOf(second, key);
                        int secondColumn = PlayfairGrid.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirst = PlayfairGrid.shift(firstRow, key);
                            int shiftedSecond = PlayfairGrid.shift(secondRow, key);
                            int firstIndex = PlayfairGrid.indexAt(shiftedFirst, firstColumn, key);
                            int secondIndex = PlayfairGrid.indexAt(shiftedSecond, secondColumn, key);
                            output[index] = table[firstIndex];
                            output[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int shiftedFirst = PlayfairGrid.shift(firstColumn, key);
                            int shiftedSecond = PlayfairGrid.shift(secondColumn, key);
                            int firstIndex = PlayfairGrid.indexAt(firstRow, shiftedFirst, key);
                            int secondIndex = PlayfairGrid.indexAt(secondRow, shiftedSecond, key);
                            output[index] = table[firstIndex];
                            output[next] = table[secondIndex];
                            y = (x + 63) % 128;
                        } else {
                            int firstIndex = PlayfairGrid.indexAt(firstRow, secondColumn, key);
                            int secondIndex = PlayfairGrid.indexAt(secondRow, firstColumn, key);
                            output[index] = table[firstIndex];
                            output[next] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }
    }

    public static final class AdUnitActivityAdapter implements AdapterInfo {
        private static int intKey;
        private static char charKey = '\u4ce1';
        // Counters driving the opaque branches.
        private static int x;
        private static long longKey;
        private static int y = 1;

        @Override
        public final String getName() {
            x = (y + 11) % 128;
            String result = decode("", "", -824612584, '\0', "").intern();
            x = (y + 95) % 128;
            if (x % 2 != 0) {
                try {
                    int failure = 29 / 0;
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return result;
        }

        @Override
        public final Class getSdkClass() {
            x = (y + 25) % 128;
            Class<AdUnitActivity> result;
            if (x % 2 == 0) {
                result = AdUnitActivity.class;
            } else {
                result = AdUnitActivity.class;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return result;
        }

        @Override
        public final KeyBundle.AdapterIdentity getIdentity() {
            KeyBundle.AdapterIdentity adapterIdentity = new KeyBundle.AdapterIdentity(decode("", "", 0, '\0', "").intern(), decode("", "", -2098029624, '\u88c5', "").intern());
            y = (x + 31) % 128;
            if (y % 2 != 0) {
                return adapterIdentity;
            }
            try {
                int length = ((Object[]) null).length;
                return adapterIdentity;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final BridgeBase createAdapter(IAgent agent) {
            UnityAdsBridge.AdsBridge adsBridge = new UnityAdsBridge.AdsBridge(decode("", "", 1646019461, '\0', "").intern(), agent);
            y = (x + 15) % 128;
            return adsBridge;
        }

        // Decodes an obfuscated string with a keystream built from the seed and key texts.
        private static String decode(String input, String seedText, int seedShift, char keyMask, String keyText) {
            x = (y + 89) % 128;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] seedChars = null;
            if (seedText != null) {
                x = (y + 113) % 128;
                if (x % 2 != 0) {
                    seedChars = seedText.toCharArray();
                    try {
                        ((AdUnitActivityAdapter) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    seedChars = seedText.toCharArray();
                }
            }
            char[] inputChars = null;
            if (input != null) {
                inputChars = input.toCharArray();
                y = (x + 3) % 128;
            }
            char[] state = keyChars.clone();
            char[] seed = seedChars.clone();
            state[0] = (char) (keyMask ^ state[0]);
            seed[2] += (char) seedShift;
            int length = inputChars.length;
            char[] output = new char[length];
            int index = 0;
            while (index < length) {
                x = (y + 81) % 128;
                if (x % 2 != 0) {
                    KeyStream.advance(state, seed, index);
                    output[index] = (char) (int) (((inputChars[index] & state[(index >>> 4) + 4]) / longKey | intKey) & charKey);
                    index += 65;
                    continue;
                }
                KeyStream.advance(state, seed, index);
                output[index] = (char) (int) (inputChars[index] ^ state[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
                index++;
            }
            String result = new String(output);
            y = (x + 73) % 128;
            if (y % 2 == 0) {
                try {
                    int failure = 92 / 0;
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
