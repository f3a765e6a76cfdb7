/*
 * Keeps one shared instance per distinct string: intern returns the first instance stored for an
 * equal string, storing the argument when none exists yet.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {
    /**
     * Entries are never removed, so the map grows with each distinct string.
     */
    private static Map<String, String> pool = new HashMap();

    public static String intern(String string) {
        String pooled = pool.get(string);
        if (pooled == null) {
            pool.put(string, string);
            return string;
        }
        return pooled;
    }
}
