/*
 * Completes CacheStore.updateExpiry for one key: it parses the stored JSON, sets the new expiry
 * field, removes another field and writes the result back asynchronously under the same key.
 * decodeString takes its argument's first char as a per-string key and XORs each later char with
 * its index times that key and with the class-wide xorKey, which the static block sets.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

final class ExpiryUpdater implements KeevaStore.StringCallback {
	private CacheStore cacheStore;
	private long expiry;
	private String key;
	private static long xorKey;
	static {
		initKeys();
	}
	/** Decodes an obfuscated string constant; the first char is the per-string key. */
	private static String decodeString(String _key) {
		char[] _str = _key == null ? null : _key.toCharArray();
		char xorKey = _str[0];
		char[] _result = new char[_str.length-1];
		int i=1;
		for(; i<_str.length; i++)
		{
			_result[i-1] = (char) (_str[i] ^ i*xorKey ^ ExpiryUpdater.xorKey);
		}
		return new String(_result);
	}
	
	ExpiryUpdater(CacheStore cacheStore, long expiry, String key) {
		this.cacheStore = cacheStore;
		this.expiry = expiry;
		this.key = key;
	}
	
	@Override
	public void onValue(String value) {
		// With no stored entry there is nothing to update, and no new entry is created.
		if(value == null) {
			return;
		}
		try {
			JSONObject cacheJson = new JSONObject(value);
			cacheJson.put(decodeString("").intern(), expiry);
			cacheJson.remove(decodeString("").intern());
			// A parse or put failure is ignored, leaving the stored entry unchanged.
			cacheStore.database.putAsync(key, cacheJson.toString());
		} catch (JSONException e) {}
	}
	
	private static void initKeys() {
    xorKey = -4493203336070565175L;
	}
}
