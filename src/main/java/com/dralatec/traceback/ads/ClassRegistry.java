package com.dralatec.traceback.ads;

/**
 * Holds the class that AudienceNetworkBridge resolves under one of its script names.
 * No class is registered in this build, so that name resolves to null like any unknown name.
 */
final class ClassRegistry {
    private static Class registeredClass;

    static Class getRegisteredClass() {
        return registeredClass;
    }
}
