/*
 * Applies the current remote settings and loads connectors for the pending names against every
 * name in ModuleRegistry, using the given callback. It then registers a ReloadListener, which
 * reads this task's owner and context.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class ReloadTask extends SafeRunnable {

	final AdsCoordinator owner;
    final Context context;
   
    private Runnable callback;

    ReloadTask( AdsCoordinator coordinator, Context context, Runnable callback) { 
    	this.owner = coordinator;
        this.context = context;
        this.callback = callback;
    }
  
    @Override
    public final void safeRun() {
        AdsCoordinator.applySettings(this.owner, RemoteSettings.getInstance().getSettings());
        AdsCoordinator.loadConnectors(this.owner, this.context, this.owner.pendingNames, ModuleRegistry.names(), this.callback);
        RemoteSettings.getInstance().addListener(new ReloadListener(this));
    }
}
