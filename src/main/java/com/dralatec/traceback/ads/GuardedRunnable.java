/*
 * Wraps a runnable as a SafeRunnable so a failed overlay attach can be posted to the main looper;
 * safeRun just runs the wrapped task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class GuardedRunnable extends SafeRunnable {
    
    private TouchTracker owner;
    private Runnable runnable;

    GuardedRunnable(TouchTracker owner, Runnable runnable) {
        super();
        this.owner = owner;
        this.runnable = runnable;
        
    }

    @Override
    public void safeRun() {
        runnable.run();
    }
    
}
