package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Shuts down the AdsConnector it was given when the task runs as a SafeRunnable.
 */
final class ShutdownTask extends SafeRunnable {

	private AdsCoordinator owner;
	private AdsConnector service;

	ShutdownTask(AdsCoordinator parent, AdsConnector service) {
		this.owner = parent;
		this.service = service;
	}

	@Override
	public final void safeRun() {
		this.service.shutdown();
	}
}
