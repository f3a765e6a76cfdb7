/*
 * One static lookup that takes no name and returns null on every call, so callers must cope with a
 * missing class.
 */
package com.dralatec.traceback.ads;

/**
 * Gives the class that AudienceNetworkBridge resolves under one of its script names.
 * No class is registered in this build, so that name resolves to null like any unknown name.
 */
final class ClassRegistry {
    static Class getRegisteredClass() {
        return null;
    }
}
