// Stand-in for the AdColony SDK class of this name: only the members this project calls.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    private final Map<String, Object> options = new HashMap<String, Object>();

    public Object getOption(String key) {
        return options.get(key);
    }
}
