package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PostRunner extends SafeRunnable {
      final PostTask owner;
      PostRunner(PostTask owner) { this.owner = owner; }
      @Override
      public final void safeRun() { AdsCoordinator.access$21900(this.owner.coordinator).getConnectorHandler().post(new PostCallback(this)); }
    }
