// Stand-in for the InMobi SDK class of this name: only the members this project calls.
package com.inmobi.commons.a;

public final class a {
    private static String d;
    private static String e;

    public static String d() {
        return d;
    }

    public static String e() {
        return e;
    }
}
