// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.common;

public class MoPub {
    /**
     * Fixed string here, unlike MoPub, which reports the linked SDK's version.
     */
    public static final String SDK_VERSION = "1.0.0";
}
