package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class InstalledAppsLoader extends SafeRunnable {
    // Control-flow counters
    private static int flowState = 1;
    private static int flowSeed;
    private static char gridSize = '\u0005';
    private static char[] charTable = {};
    private InstalledApps outer;
    final InstalledApps.InstalledAppsCallback callback;

    InstalledAppsLoader(InstalledApps installedApps, InstalledApps.InstalledAppsCallback installedAppsCallback) {
        this.outer = installedApps;
        this.callback = installedAppsCallback;
    }

    @Override
    public final void safeRun() {
        List<ApplicationInfo> installedApplications = new ArrayList<>();
        try {
            installedApplications = this.outer.context.getPackageManager().getInstalledApplications(0);
        } catch (Exception e) {
            LogUtils.LogError(decodeChars((byte) 40, 21, "").intern(), decodeChars((byte) 63, 34, "").intern() + e.getLocalizedMessage());
        }
        final List<ApplicationInfo> loadedApplications = installedApplications;
        Dispatcher.runOnMain(new SafeRunnable() {
            @Override
            public final void safeRun() {
                InstalledAppsLoader.this.callback.onLoaded(loadedApplications);
            }
        });

        int i = flowSeed + 39;
        flowState = i % 128;

        if (i % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an embedded string by character pairs over the character table
    private static String decodeChars(byte shift, int length, String encoded) {
        char[] source = null;
        int turn = flowState + 45;
        flowSeed = turn % 128;
        int parity = turn % 2;
        if (encoded != null) {
            int nextTurn = flowSeed + 119;
            flowState = nextTurn % 128;
            int nextParity = nextTurn % 2;
            source = encoded.toCharArray();
        }
        char[] table = charTable;
        char size = gridSize;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int oddTurn = flowState + 79;
            flowSeed = oddTurn % 128;
            if (oddTurn % 2 == 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            } else {
                length += 105;
                result[length] = (char) (source[length] >> shift);
            }
        }
        if (length > 1) {
            for (int first = 0; first < length; first += 2) {
                char left = source[first];
                int second = first + 1;
                char right = source[second];
                if (left == right) {
                    int pairTurn = flowState + 27;
                    flowSeed = pairTurn % 128;
                    int pairParity = pairTurn % 2;
                    result[first] = (char) (left - shift);
                    result[second] = (char) (right - shift);
                } else {
                    int row = CharMath.row(left, size);
                    int column = CharMath.column(left, size);
                    int row2 = CharMath.row(right, size);
                    int column2 = CharMath.column(right, size);
                    if (column == column2) {
                        int inverse = CharMath.inverse(row, size);
                        int inverse2 = CharMath.inverse(row2, size);
                        int position = CharMath.position(inverse, column, size);
                        int position2 = CharMath.position(inverse2, column2, size);
                        result[first] = table[position];
                        result[second] = table[position2];
                    } else if (row == row2) {
                        int inverse3 = CharMath.inverse(column, size);
                        int inverse4 = CharMath.inverse(column2, size);
                        int position5 = CharMath.position(row, inverse3, size);
                        int position6 = CharMath.position(row2, inverse4, size);
                        result[first] = table[position5];
                        result[second] = table[position6];
                    } else {
                        int position3 = CharMath.position(row, column2, size);
                        int position4 = CharMath.position(row2, column, size);
                        result[first] = table[position3];
                        result[second] = table[position4];
                    }
                }
            }
        }
        return new String(result);
    }
}
