// Stand-in for the InMobi SDK class of this name: only the members this project calls.
package com.inmobi;

public final class hw {
    private static String e;

    public static String e() {
        return e;
    }
}
