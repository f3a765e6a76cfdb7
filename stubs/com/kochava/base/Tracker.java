// Stand-in for the Kochava SDK class of this name: only the members this project calls.
package com.kochava.base;

public class Tracker {
    private static String attribution;

    /**
     * Always null here; Kochava returns its stored attribution data.
     */
    public static String getAttribution() {
        return attribution;
    }
}
