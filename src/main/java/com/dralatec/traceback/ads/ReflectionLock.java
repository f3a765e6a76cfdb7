package com.dralatec.traceback.ads;

/**
 * Monitor that serialises the reflective field searches.
 */
final class ReflectionLock {
    private ReflectionLock() {
    }
}
