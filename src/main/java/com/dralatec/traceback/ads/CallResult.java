/*
 * Lets code read and replace a value wherever it lives, with getField telling a field apart from a
 * collection or map slot.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * A place in an object graph that holds a value: a field of an object, or an element of a
 * collection or map.
 */
public interface CallResult<T> {
    T getValue();

    void set(T value);

    /** The field that holds the value, or null for a collection or map element. */
    Field getField();
}
