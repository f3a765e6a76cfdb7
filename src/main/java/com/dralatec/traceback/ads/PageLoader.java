/*
 * Receives every entry the loadPages query returns, strips the key prefix to get package names,
 * and asks InstalledApps to filter them. The raw map and an empty result map go to
 * PageKeysCallback, which fills result and finishes the load.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Receives the stored pages and filters them by installed packages. */
final class PageLoader implements KeevaStore.MapCallback{
	/**
	 * Package-private, because PageKeysCallback reads both fields through its owner.
	 */
	final CacheStore.LoadCallback callback;
	final CacheStore cacheStore;
	
	PageLoader(CacheStore cacheStore, CacheStore.LoadCallback callback) {
		this.cacheStore = cacheStore;
		this.callback = callback;
	}
	
	@Override
	public void onLoaded(HashMap<String,String> pages) {
		Map<String, JSONObject> result = new HashMap<String, JSONObject>();
		List<String> packageNames = stripPrefixes(pages);
		cacheStore.getStore().filterInstalledPackages(packageNames, new PageKeysCallback(
		        this, pages, result));
	}
	
	/** Removes the prefix for every dict key. */
	private static List<String> stripPrefixes(Map<String, String> pages) {
		List<String> strippedKeys = new ArrayList <String>();
		Iterator<String> keys = pages.keySet().iterator();
		while(keys.hasNext())
		{
			// Cuts the first keyFor("").length() chars without checking that they match the
			// prefix; with a 19-char prefix, a 30-char key yields an 11-char name.
			strippedKeys.add(keys.next()
			.substring(CacheStore.keyFor("").length()));
		}
		return strippedKeys;
	}
}
