/*
 * One predicate over a CallResult; true selects that place as the one sought.
 */
package com.dralatec.traceback.ads;

/**
 * Picks the place an object-graph search is looking for.
 */
public interface FieldFilter {
    boolean accept(CallResult result);
}
