// Stand-in for the ironSource SDK class of this name: only the members this project calls.
package com.ironsource.mediationsdk;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class IronSourceObject {
    private static IronSourceObject instance;
    private final Map<String, AbstractAdapter> adapters = new HashMap<String, AbstractAdapter>();
    private String ironSourceAppKey;
    private String advertiserId;

    public static synchronized IronSourceObject getInstance() {
        if (instance == null) {
            instance = new IronSourceObject();
        }
        return instance;
    }

    public String getIronSourceAppKey() {
        return ironSourceAppKey;
    }

    public AbstractAdapter getExistingAdapter(String providerName) {
        return adapters.get(providerName);
    }

    /**
     * Ignores the context and always gives null here; ironSource looks up the device advertising
     * ID.
     */
    public String getAdvertiserId(Context context) {
        return advertiserId;
    }
}
