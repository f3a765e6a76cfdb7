package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceReader {

    private static char[] decodeTable;
    private static int seedCounter;
    private static String cachedValue;
    private static String cachedMarker;
    private static int stateIndex;

    static {
        stateIndex = 1;
        initDecodeTable();
        cachedValue = null;
        cachedMarker = null;
        int step = seedCounter + 19;
        stateIndex = step % 128;
    }

    public static String getStoredValue(Context context) {
        if (cachedValue == null) {
            int step = seedCounter + 101;
            stateIndex = step % 128;
            if (cachedMarker == null) {
                int markerStep = seedCounter + 97;
                stateIndex = markerStep % 128;
                try {
                    Class.forName(decodeString(false, "", new int[] {}).intern());
                    cachedMarker = decodeString(false, "", new int[] {}).intern();
                } catch (Throwable t) {
                    cachedMarker = decodeString(true, "", new int[] {}).intern();
                }
            }
            if (cachedMarker.equals(decodeString(false, "", new int[] {}).intern())) {
                int readStep = seedCounter + 17;
                stateIndex = readStep % 128;
                SharedPreferences preferences;
                String key;
                if (readStep % 2 != 0) {
                    preferences = context.getSharedPreferences(decodeString(true, "", new int[] {}).intern(), Context.MODE_PRIVATE);
                    key = decodeString(false, "", new int[] {});
                } else {
                    preferences = context.getSharedPreferences(decodeString(false, "", new int[] {}).intern(), Context.MODE_PRIVATE);
                    key = decodeString(true, "", new int[] {});
                }
                cachedValue = preferences.getString(key.intern(), null);
            }
        }
        return cachedValue;
    }

    // Decodes a slice of the decode table: optional seed mixing, rotation, reversal and offset subtraction.
    private static String decodeString(boolean isEncrypted, String seedKey, int[] stream) {
        try {
            byte[] seedBytes = (byte[]) (seedKey != null ? seedKey.getBytes("") : seedKey);
            int offset = stream[0];
            int decodeLength = stream[1];
            int rotationAmount = stream[2];
            int midPoint = stream[3];
            char[] chunk = new char[decodeLength];
            System.arraycopy(decodeTable, offset, chunk, 0, decodeLength);
            char[] mixed;
            if (seedBytes != null) {
                mixed = new char[decodeLength];
                int previousChar = 0;
                for (int c = 0; c < decodeLength; c++) {
                    if (seedBytes[c] == 1) {
                        int step = seedCounter + 19;
                        stateIndex = step % 128;
                        if (step % 2 == 0) {
                            mixed[c] = ((char) (chunk[c] * 1 >>> 1 >> previousChar));
                        } else {
                            mixed[c] = ((char) (((chunk[c] << 1) + 1) - previousChar));
                        }
                    } else {
                        mixed[c] = ((char) ((chunk[c] << 1) - previousChar));
                    }
                    previousChar = mixed[c];
                }
            } else {
                mixed = chunk;
            }
            if (midPoint > 0) {
                char[] result = new char[decodeLength];
                System.arraycopy(mixed, 0, result, 0, decodeLength);
                System.arraycopy(result, 0, mixed, decodeLength - midPoint, midPoint);
                System.arraycopy(result, midPoint, mixed, 0, decodeLength - midPoint);
            }
            char[] modified;
            if ((isEncrypted ? 43 : 93) != 93) {
                modified = new char[decodeLength];
                for (int c = 0; c < decodeLength; c++) {
                    modified[c] = mixed[decodeLength - c - 1];
                }
            } else {
                modified = mixed;
            }
            if (rotationAmount > 0) {
                int step = stateIndex + 121;
                seedCounter = step % 128;
                int c = 0;
                while (c < decodeLength) {
                    int loopStep = stateIndex + 49;
                    seedCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        modified[c] -= stream[2];
                        c += 15;
                        continue;
                    }
                    modified[c] -= stream[2];
                    c++;
                }
            }
            String decoded = new String(modified);
            int finalStep = stateIndex + 97;
            seedCounter = finalStep % 128;
            if (finalStep % 2 != 0) {
                try {
                    int trap = 6 / 0;
                    return decoded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return decoded;
        } catch (Throwable m) {
            throw rethrowUnchecked(m);
        }
    }

    static void initDecodeTable() {
        decodeTable = new char['\u0000'];
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable malformedStream) throws E {
        throw (E) malformedStream;
    }
}
