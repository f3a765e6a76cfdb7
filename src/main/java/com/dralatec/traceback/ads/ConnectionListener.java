/*
 * Receives the boolean result of a disk-cache freshness check and, only when remote settings allow
 * uploads and that result is true, starts a ContentFetchTask for the stored url, cache key and
 * callback.
 */
package com.dralatec.traceback.ads;

final class ConnectionListener implements KeevaStore.BooleanCallback {
	final ContentLoader loader;
	private String url;
	private String cacheKey;
	private ResultCallback callback;

	ConnectionListener(ContentLoader contentLoader, String url, String cacheKey,
			ResultCallback resultCallback) {
		this.loader = contentLoader;
		this.url = url;
		this.cacheKey = cacheKey;
		this.callback = resultCallback;
	}

	@Override
	public final void onResult(boolean success) {
		boolean uploadEnabled = RemoteSettings.getInstance().isUploadEnabled();
		// If either condition is false, nothing further happens in this listener, and the callback
		// is not invoked from here.
		if (uploadEnabled && success) {
			UrlUtils.executeTask(new ContentFetchTask(this), this.url, this.cacheKey,
					this.callback);
		}
	}
}
