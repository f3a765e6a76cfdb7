// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;
import java.util.HashMap;
import java.util.Map;

public final class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> listeners = new HashMap<>();

    public static void register(String plc, AerServEventListener listener) {
        listeners.put(plc, listener);
    }
}
