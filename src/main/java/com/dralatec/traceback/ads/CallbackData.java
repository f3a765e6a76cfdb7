package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A callback a connector receives and runs on its own thread.
 */
public abstract class CallbackData extends SafeRunnable {
}
