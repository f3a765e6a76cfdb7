/*
 * Holds the connector, or only a name when built with the second constructor, together with the
 * listener to inform, and records a status code and a sync phase that start at OK and STARTED.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

/**
 * The state of one connector while the coordinator loads, checks and starts it.
 */
final class AdRequest {
	/**
	 * The codes are plain ints; setStatus accepts any value, and these are only the named ones.
	 */
	static final class StatusCode {
		static final int OK = 0;
		static final int FAILED = 1;
		static final int MISSING = 2;
		static final int CHECK_FAILED = 3;
		static final int SYNC_FAILED = 4;
		static final int INIT_FAILED = 5;
	}

	static final class SyncPhase {
		static final int STARTED = 0;
		static final int SKIPPED = 1;
		static final int COMPLETED = 2;
	}

	/**
	 * Either an AdsConnector or a String, depending on which constructor was used.
	 */
	private final Object subject;
	private final ConnectorStatusListener listener;
	private int status = StatusCode.OK;
	private int phase = SyncPhase.STARTED;

	AdRequest(AdsConnector connector, ConnectorStatusListener listener) {
		this.subject = connector;
		this.listener = listener;
	}

	AdRequest(String name, ConnectorStatusListener listener) {
		this.subject = name;
		this.listener = listener;
	}

	synchronized void setStatus(int status) {
		this.status = status;
	}

	synchronized void setPhase(int phase) {
		this.phase = phase;
	}
}
