/*
 * Runs Dispatcher.dispatch on the target of the LoadCompleteTask reached through its PostRunner.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PostCallback extends SafeRunnable {
      private PostRunner owner;
      PostCallback(PostRunner owner) { this.owner = owner; }
      @Override
      public final void safeRun() { Dispatcher.dispatch(this.owner.owner.target); }
    }
