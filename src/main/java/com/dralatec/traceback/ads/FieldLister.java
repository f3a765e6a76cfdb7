/*
 * One predicate over a CallResult; false keeps the search out of that value.
 */
package com.dralatec.traceback.ads;

/**
 * Tells an object-graph search whether to look inside the value of a place it reached.
 */
public interface FieldLister {
    boolean accept(CallResult result);
}
