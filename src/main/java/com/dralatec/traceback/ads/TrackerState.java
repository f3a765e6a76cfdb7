package com.dralatec.traceback.ads;

/**
 * State object held by {@link ActivityTracker}.
 */
final class TrackerState {
}
