/*
 * Stores one value, possibly null, which is set at construction and returned by getValue.
 */
package com.dralatec.traceback.ads;

public class ValueHolder<T> implements ListenerHolder<T> {
    private T value;

    public ValueHolder(T t) {
        this.value = t;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
