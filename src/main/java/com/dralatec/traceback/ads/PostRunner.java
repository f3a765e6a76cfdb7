/*
 * Posts a PostCallback to the agent's connector handler, so the dispatch does not run directly in
 * this run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PostRunner extends SafeRunnable {
      final LoadCompleteTask owner;
      PostRunner(LoadCompleteTask owner) { this.owner = owner; }
      @Override
      public final void safeRun() { this.owner.coordinator.agent.getConnectorHandler().post(new PostCallback(this)); }
    }
