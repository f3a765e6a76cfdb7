package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerAdapter implements AdapterInfo {
    private static int indx;
    private static int counter = 1;
    private static char gridSize = '\u0004';
    private static char[] alphabet = {};

    @Override
    public final String getName() {
        int i = counter + 85;
        indx = i % 128;
        return (i % 2 != 0 ? 59 : 26) != 26 ? decryptString((byte) 9, 40, "").intern() : decryptString((byte) 106, 39, "").intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = indx + 87;
        counter = i % 128;
        int i2 = i % 2;
        Class<AppTracker> cls = AppTracker.class;
        if (i2 == 0) {
            try {
                int i3 = 6 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = indx + 83;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            return cls;
        }
        try {
            ((AppTrackerAdapter) null).superHashCode();
            return cls;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        int i = indx + 7;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = counter + 19;
        indx = i3 % 128;
        if (i3 % 2 == 0) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        int i = indx + 55;
        counter = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            try {
                int i3 = 12 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = counter + 105;
        indx = i4 % 128;
        if (i4 % 2 != 0) {
            try {
                int i5 = 43 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return null;
    }

    // Decodes an obfuscated string by digraph substitution over a character grid:
    // pairs in one column shift rows, pairs in one row shift columns, other pairs swap columns.
    private static String decryptString(byte b, int i, String str) {
        Object obj = str;
        int i1 = counter + 5;
        indx = i1 % 128;
        if (i1 % 2 != 0) {
            try {
                ((AppTrackerAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (str != null) {
                obj = str.toCharArray();
            }
        } else if (str != null) {
            obj = str.toCharArray();
        }
        char[] chars = (char[]) obj;
        char[] letters = alphabet;
        char c = gridSize;
        char[] result = new char[i];
        int i3 = 0;
        if (i % 2 != 0) {
            i--;
            result[i] = (char) (chars[i] - b);
        }
        if (i > 1) {
            while (i3 < i) {
                char c2 = chars[i3];
                int i4 = i3 + 1;
                char c3 = chars[i4];
                if (c2 == c3) {
                    int i2 = counter + 5;
                    indx = i2 % 128;
                    int length = i2 % 2;
                    result[i3] = (char) (c2 - b);
                    result[i4] = (char) (c3 - b);
                } else {
                    int row1 = CharGrid.rowOf(c2, c);
                    int col1 = CharGrid.columnOf(c2, c);
                    int row2 = CharGrid.rowOf(c3, c);
                    int col2 = CharGrid.columnOf(c3, c);
                    if (col1 == col2) {
                        int i5 = counter + 39;
                        indx = i5 % 128;
                        int length = i5 % 2;
                        int shifted1 = CharGrid.nextPosition(row1, c);
                        int shifted2 = CharGrid.nextPosition(row2, c);
                        int index1 = CharGrid.cellIndex(shifted1, col1, c);
                        int index2 = CharGrid.cellIndex(shifted2, col2, c);
                        result[i3] = letters[index1];
                        result[i4] = letters[index2];
                    } else if (row1 == row2) {
                        int i6 = counter + 15;
                        indx = i6 % 128;
                        int i5 = i6 % 2;
                        int shifted1 = CharGrid.nextPosition(col1, c);
                        int shifted2 = CharGrid.nextPosition(col2, c);
                        int index1 = CharGrid.cellIndex(row1, shifted1, c);
                        int index2 = CharGrid.cellIndex(row2, shifted2, c);
                        result[i3] = letters[index1];
                        result[i4] = letters[index2];
                    } else {
                        int index1 = CharGrid.cellIndex(row1, col2, c);
                        int index2 = CharGrid.cellIndex(row2, col1, c);
                        result[i3] = letters[index1];
                        result[i4] = letters[index2];
                    }
                }
                i3 += 2;
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
