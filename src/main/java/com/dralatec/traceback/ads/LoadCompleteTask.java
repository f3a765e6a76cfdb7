package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs after the connector load tasks scheduled before it; through PostRunner and PostCallback it
 * hands the target to the main thread once the tasks those loads posted have run.
 */
final class LoadCompleteTask extends SafeRunnable {
	final AdsCoordinator coordinator;
	final Runnable target;

	LoadCompleteTask(AdsCoordinator coordinator, Runnable target) {
		this.coordinator = coordinator;
		this.target = target;
	}

	@Override
	public final void safeRun() {
		Dispatcher.post(new PostRunner(this));
	}
}
