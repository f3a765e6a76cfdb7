package com.dralatec.traceback.ads;

/**
 * Called once a frame by {@link FrameScheduler} while registered.
 */
public interface FrameListener {
    void onFrame();
}
