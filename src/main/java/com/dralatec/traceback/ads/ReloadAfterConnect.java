/*
 * Waits for the background runner's queue to signal readiness, then repeats the disk-cache
 * freshness check through a new ConnectionListener, passing on the same loader, url, cache key and
 * callback.
 */
package com.dralatec.traceback.ads;

final class ReloadAfterConnect implements CompletionListener {
	private ContentFetchTask owner;
	private String url;
	private String cacheKey;
	private ResultCallback callback;

	ReloadAfterConnect(ContentFetchTask fetchTask, String url, String cacheKey,
			ResultCallback resultCallback) {
		this.owner = fetchTask;
		this.url = url;
		this.cacheKey = cacheKey;
		this.callback = resultCallback;
	}

	@Override
	public final void onReady() {
		// It removes itself from the queue first, so a later readiness signal cannot start a
		// second check.
		this.owner.listener.loader.client.getQueue().removeListener(this);
		this.owner.listener.loader.diskCache.isFreshAsync(this.cacheKey,
				RemoteSettings.getInstance().getCacheDuration(),
				new ConnectionListener(this.owner.listener.loader, this.url,
						this.cacheKey, this.callback));
	}
}
