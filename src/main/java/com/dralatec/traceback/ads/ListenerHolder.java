package com.dralatec.traceback.ads;

/**
 * Holds the original listener that a proxy wraps.
 */
public interface ListenerHolder<T> {
    T getValue();
}
