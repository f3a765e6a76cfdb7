/*
 * Creates one FieldFinder and one ReferenceTracer together and hands out those same instances on
 * every call.
 */
package com.dralatec.traceback.ads;

public final class FieldFinderHolder {
    private FieldFinder finder;
    private ReferenceTracer helper;

    public FieldFinderHolder() {
        this.finder = new FieldFinder();
        this.helper = new ReferenceTracer();
    }

    public final FieldFinder getFinder() {
        return this.finder;
    }

    public final ReferenceTracer getHelper() {
        return this.helper;
    }
}
