/*
 * A BridgeBase subclass whose three hooks all give empty results: an empty handler map, null for
 * every class lookup and null for its default name. The name and agent go to BridgeBase unchanged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge of the Chartboost network, created by ChartboostAdapter. No Chartboost handlers or class
 * names exist, so it offers only the handlers BridgeBase adds itself and finds no class.
 */
final class ChartboostInstance extends BridgeBase {

    ChartboostInstance(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        // A new map on every call, so BridgeBase can add its own handlers to it without two calls
        // sharing one map.
        return new HashMap<String, BridgeHandler>();
    }

    @Override
    final Class findClass(String name) {
        return null;
    }

    @Override
    public final String defaultName() {
        return null;
    }
}
