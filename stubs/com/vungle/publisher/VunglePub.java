// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.publisher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
    // read through reflection and split at a separator, keeping the version after it (1.0.0)
    public static final String VERSION = "stand-in/1.0.0";
    private static VunglePub instance;
    private final List<EventListener> eventListeners = new ArrayList<EventListener>();

    public static synchronized VunglePub getInstance() {
        if (instance == null) {
            instance = new VunglePub();
        }
        return instance;
    }

    public void addEventListeners(EventListener... listeners) {
        // Listeners are only kept here and never notified, unlike Vungle, which calls them on ad
        // events.
        eventListeners.addAll(Arrays.asList(listeners));
    }
}
