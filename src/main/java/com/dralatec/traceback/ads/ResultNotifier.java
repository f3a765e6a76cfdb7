/*
 * A runnable that, when run, delivers the cache key to the stored result callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResultNotifier extends SafeRunnable {
	private ContentFetchTask owner;
	private ResultCallback callback;
	private String url;
	private String cacheKey;

	ResultNotifier(ContentFetchTask fetchTask, ResultCallback resultCallback,
			String url, String cacheKey) {
		this.owner = fetchTask;
		this.callback = resultCallback;
		this.url = url;
		this.cacheKey = cacheKey;
	}

	@Override
	public final void safeRun() {
		// The callback receives the cache key rather than the url.
		this.callback.onResult(this.cacheKey);
	}
}
