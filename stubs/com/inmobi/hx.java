// Stand-in for the InMobi SDK class of this name: only the members this project calls.
package com.inmobi;

public final class hx {
    private static String f;

    public static String f() {
        return f;
    }
}
