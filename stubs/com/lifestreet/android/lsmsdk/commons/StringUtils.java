// Stand-in for the LifeStreet SDK class of this name: only the members this project calls.
package com.lifestreet.android.lsmsdk.commons;

import java.util.Locale;

public final class StringUtils {
    public static boolean containsIgnoreCase(String str, String searchStr) {
        if (str == null || searchStr == null) {
            return false;
        }
        return str.toLowerCase(Locale.ROOT).contains(searchStr.toLowerCase(Locale.ROOT));
    }
}
