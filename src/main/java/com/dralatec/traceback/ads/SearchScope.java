package com.dralatec.traceback.ads;

/**
 * How far up the class hierarchy a member search reaches.
 */
public interface SearchScope {
    /** Whether superclasses are searched too. */
    boolean isEnabled();

    /** How many superclass levels are searched; -1 for all. */
    int getDepth();
}
