/*
 * Answers questions about installed packages through the application context's PackageManager.
 * List queries hand an InstalledAppsLoader to Dispatcher for a background run, and the result
 * comes back through InstalledAppsCallback on the main thread; filterInstalledPackages narrows
 * that list to the names the caller asked for. Single-package lookups run synchronously and turn a
 * failed lookup into 0, false or -1. The static counters flowSeed and flowState are rewritten on
 * most calls, and some branches are chosen by their parity. Because they are static, every
 * instance shares them.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class InstalledApps {
    // Control-flow counters
    static int flowSeed;
    private static short[] shortData;
    static int flowState = 1;
    private static byte[] byteData = {};
    private static int charOffset = -1920698377;
    private static int lengthOffset = 54;
    private static int indexOffset = 634078463;

    Context context;

    public InstalledApps(Context context) {
        // Keeping the application context rather than the passed one stops this object from
        // holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The result follows the order of the installed list, not the order of packages. A name
     * repeated in packages still appears once per installed match, and an empty packages list
     * yields an empty result. packages.contains is a linear scan, so the cost grows with installed
     * count times requested count.
     */
    public final void filterInstalledPackages(final List<String> packages, final PackageNamesCallback callback) {
        Dispatcher.runInBackground(new InstalledAppsLoader(this, new InstalledAppsCallback() {
            @Override
            public final void onLoaded(List<ApplicationInfo> installedApplications) {
                List<String> matchedPackages = new ArrayList<>();
                for (ApplicationInfo applicationInfo : installedApplications) {
                    // If loading failed, the loader passes an empty list, so the callback still
                    // runs, with no matches.
                    if (packages.contains(applicationInfo.packageName)) {
                        matchedPackages.add(applicationInfo.packageName);
                    }
                }
                callback.onResult(matchedPackages);
            }
        }));
        int turn = flowSeed + 13;
        flowState = turn % 128;
        int parity = turn % 2;
    }

    /**
     * The callback gets the full installed list on the main thread, or an empty list if
     * PackageManager threw.
     */
    public final void loadInstalledApplications(InstalledAppsCallback callback) {
        Dispatcher.runInBackground(new InstalledAppsLoader(this, callback));
        int turn = flowSeed + 7;
        flowState = turn % 128;
        int parity = turn % 2;
    }

    /**
     * Returns 0 when getPackageInfo throws for any reason, including an unknown package. The
     * parity of flowSeed + 29 picks flags 0 or 1, and firstInstallTime is read the same way either
     * way. For example, with flowSeed 0 the sum is 29, which is odd, so flags 0 is used.
     */
    public final long getFirstInstallTime(String packageName) {
        int turn = flowSeed + 29;
        flowState = turn % 128;
        int oddTurn = turn % 2 == 0 ? 0 : 1;
        long firstInstallTime;
        try {
            firstInstallTime = (oddTurn != 0
                    ? context.getPackageManager().getPackageInfo(packageName, 0)
                    : context.getPackageManager().getPackageInfo(packageName, 1)).firstInstallTime;
        } catch (Throwable e) {
            return 0L;
        }
        int exitTurn = flowSeed + 35;
        flowState = exitTurn % 128;
        if (exitTurn % 2 != 0) {
            return firstInstallTime;
        }
        try {
            int trap = ((Object[]) null).length;
            return firstInstallTime;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Like getFirstInstallTime but always uses flags 0; it reads flowState and writes flowSeed,
     * the reverse of that method. Any lookup failure yields 0.
     */
    public final long getLastUpdateTime(String packageName) {
        int turn = flowState + 29;
        flowSeed = turn % 128;
        int parity = turn % 2;
        long updateTime;
        try {
            updateTime = context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Throwable th) {
            return 0L;
        }
        int exitTurn = flowState + 73;
        flowSeed = exitTurn % 128;
        if (exitTurn % 2 != 0) {
            try {
                int trap = 71 / 0;
                return updateTime;
            } catch (Throwable th) {
                throw th;
            }
        }
        return updateTime;
    }

    /**
     * True exactly when findApplicationInfo returns non-null, so any lookup error counts as not
     * installed.
     */
    public final boolean isPackageInstalled(String packageName) {
        int turn = flowSeed + 107;
        flowState = turn % 128;
        int parity = turn % 2;
        if (findApplicationInfo(packageName) != null) {
            int exitTurn = flowSeed + 87;
            flowState = exitTurn % 128;
            int exitParity = exitTurn % 2;
            return true;
        }
        return false;
    }

    /**
     * Looks up a package whose name mRead builds and returns its uid, or -1 if the lookup fails.
     * The parity of flowState + 57 picks mRead's length argument: 120 plus lengthOffset 54 gives a
     * fixed count of 174, while -55 gives -1, which makes mRead take the count from its data
     * table.
     */
    public final int getUid() {
        ApplicationInfo applicationInfo;
        int turn = flowState + 57;
        flowSeed = turn % 128;
        if (turn % 2 != 0) {
            applicationInfo = findApplicationInfo(mRead(-634078463, 1920698476, (byte) 0, (short) 0, 120).intern());
            if (applicationInfo != null) {
                int k = flowState + 51;
                flowSeed = k % 128;
                int l = k % 2;
                return applicationInfo.uid;
            }
        } else {
            applicationInfo = findApplicationInfo(mRead(-634078463, 1920698476, (byte) 0, (short) 0, -55).intern());
            if (applicationInfo != null) {
                int k = flowState + 51;
                flowSeed = k % 128;
                int l = k % 2;
                return applicationInfo.uid;
            }
        }
        int m = flowSeed + 113;
        flowState = m % 128;
        int n = m % 2;
        return -1;
    }

    /**
     * Returns null when the package is absent, without logging; any other exception is logged with
     * its message and also gives null.
     */
    private ApplicationInfo findApplicationInfo(String packageName) {
        int turn = flowState + 15;
        flowSeed = turn % 128;
        int parity = turn % 2;
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            // Package is not installed
        } catch (Exception e) {
            LogUtils.LogError(mRead(-634078444, 1920698460, (byte) 0, (short) 0, -55).intern(),
                    mRead(-634078423, 1920698446, (byte) 0, (short) 0, -55).intern() + e.getLocalizedMessage());
        }
        int exitTurn = flowSeed + 75;
        flowState = exitTurn % 128;
        if (exitTurn % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    // Decodes an embedded string from the static data tables
    private static String mRead(int index, int firstChar, byte xorKey, short delta, int length) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthOffset;
        int step = 0;
        int position = 1;
        // A count of exactly -1 means that the length comes from the table entry at indexOffset +
        // index, not from the argument.
        boolean lengthFromData = count == -1;
        if (lengthFromData) {
            int turn = flowSeed + 91;
            flowState = turn % 128;
            if (turn % 2 == 0) {
                byte[] data = byteData;
                boolean hasBytes;
                try {
                    int trap = ((Object[]) null).length;
                    hasBytes = data != null;
                } catch (Throwable th) {
                    throw th;
                }
                if (!hasBytes) {
                    count = (short) (shortData[indexOffset + index] + lengthOffset);
                } else {
                    count = (byte) (byteData[indexOffset + index] + lengthOffset);
                }
            } else if (byteData == null) {
                count = (short) (shortData[indexOffset + index] + lengthOffset);
            } else {
                count = (byte) (byteData[indexOffset + index] + lengthOffset);
            }
        }
        // A zero or negative count skips decoding and returns an empty string.
        if (count > 0) {
            int turn = flowState + 91;
            flowSeed = turn % 128;
            int parity = turn % 2;
            // With index -634078463, the indexOffset of 634078463 cancels it, so start is count -
            // 2; for example, count 3 gives start 1, and then entries 1 and 0 are read.
            int start = index + count - 2 + indexOffset;
            if (lengthFromData) {
                int stepTurn = flowState + 29;
                flowSeed = stepTurn % 128;
                if (stepTurn % 2 == 0) {
                    step = 1;
                }
            } else {
                int stepTurn = flowState + 77;
                flowSeed = stepTurn % 128;
                int stepParity = stepTurn % 2;
            }
            int cursor = start + step;
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            while (position < count) {
                int loopTurn = flowSeed + 83;
                flowState = loopTurn % 128;
                int next;
                short value;
                if (loopTurn % 2 == 0) {
                    byte[] data = byteData;
                    boolean hasBytes;
                    try {
                        int trap = ((Object[]) null).length;
                        hasBytes = data != null;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!hasBytes) {
                        next = cursor - 1;
                        value = (short) (shortData[cursor] + delta);
                    } else {
                        next = cursor - 1;
                        value = (byte) (byteData[cursor] + delta);
                    }
                } else if (byteData == null) {
                    next = cursor - 1;
                    value = (short) (shortData[cursor] + delta);
                } else {
                    next = cursor - 1;
                    value = (byte) (byteData[cursor] + delta);
                }
                // Compound assignment narrows back to char, so the running value wraps modulo
                // 65536 instead of overflowing.
                current += value ^ xorKey;
                // The cursor moves down by one each round, so count - 1 entries are read, ending
                // at start - count + 2.
                cursor = next;
                builder.append(current);
                position++;
                int endTurn = flowState + 23;
                flowSeed = endTurn % 128;
                int endParity = endTurn % 2;
            }
        }
        return builder.toString();
    }

    /**
     * Receives the requested package names that are installed; it runs on the main thread, because
     * the list callback does.
     */
    public interface PackageNamesCallback {
        void onResult(List<String> packageNames);
    }

    /**
     * Receives the installed applications on the main thread; the list is empty if loading failed.
     */
    public interface InstalledAppsCallback {
        void onLoaded(List<ApplicationInfo> applicationInfo);
    }
}
