// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk;

public final class AerServSettings {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
