package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Called when uninstalled packages have been filtered out. */
final class PageKeysCallback implements InstalledApps.PackageNamesCallback {
	/**
	 * decodeString adds _key and then subtracts this, so each char shifts by _key − 143.
	 */
	private static int keyMask = 143;
	private PageLoader owner;
	private HashMap map;
	private Map result;
	
	PageKeysCallback(PageLoader owner, HashMap map, Map result) {
		this.owner = owner;
		this.map = map;
		this.result = result;
	}
	
	@Override
	public void onResult(List<String> keysFound) {
		Iterator it = keysFound.iterator();
		while(it.hasNext())
		{
			String packageName = (String) it.next();
			String json = (String)map.get(CacheStore.keyFor(packageName));
			long firstInstalled = owner.cacheStore.store.getFirstInstallTime(packageName);
			
			try {
				JSONObject page = new JSONObject(json);
				// A non-positive install time falls back to the current time. The stored expiry
				// minus expiryMillis recovers the saved install time; example: expiry
				// 2,592,001,000 gives 1,000, so a current install time of 5,000 yields 4,000.
				if(!(firstInstalled > 0)) {
					page.put(decodeString(13, 15, 245, true, "").intern(),
					    System.currentTimeMillis() - (page.getLong(
					    decodeString(3, 9, 248, false, "").intern()) -
					    CacheStore.expiryMillis));
				}
				else {
					page.put(decodeString(8, 14, 244, false, "").intern(),
					    firstInstalled - (page.getLong(decodeString(3, 9, 248, false, "").intern()) -
					    CacheStore.expiryMillis));
				}
				page.put(decodeString(2, 3, 255, false, "").intern(),
				    owner.cacheStore.getStore().getFirstInstallTime(packageName));
				// Only pages that parse reach the result map.
				result.put(packageName, page);
			} catch (JSONException e) {
                LogUtils.LogError(decodeString(18, 24, 235, true, "").intern(),
                    decodeString(37, 49, 238, true, "").intern() + e.getLocalizedMessage());
			}
			// The stored entry is removed even when parsing failed, so a bad entry is dropped
			// rather than retried.
			owner.cacheStore.database.removeAsync(CacheStore.keyFor(packageName));
		}
		// findExpired scans the whole loaded map, so entries of packages that were not reported
		// are removed here only once expired, and some keys removed above may be removed again.
		Iterator it2 = CacheStore.findExpired(map).iterator();
		while(it2.hasNext())
		{
			String expiredKey = (String) it2.next();
			owner.cacheStore.database.removeAsync(expiredKey);
		}
		// Runs once per onResult call, even when result is empty.
		owner.callback.onLoaded(result);
	}

	/** Decodes an obfuscated string constant by shifting, rotating and optionally reversing it. */
	private static String decodeString(int _start, int _length, int _key, boolean _reverse,
			String _ext) {
		// Shifts each char, rotates left by _start places, then reverses if asked; example:
		// "abcde" with _start 2 becomes "cdeab", or "baedc" reversed. _length must not exceed the
		// length of _ext.
		char[] _table = _ext != null ? _ext.toCharArray() : null;
		char[] _tmpChar = new char[_length];
		for(int i = 0; i < _length; i++) {
			_tmpChar[i] = (char)(_table[i] + _key);
			_tmpChar[i] = (char)(_tmpChar[i] - keyMask);
		}
		if(_start > 0) {
			char[] f = new char[_length];
			System.arraycopy(_tmpChar, 0, f, 0, _length);
			int rest = _length - _start;
			System.arraycopy(f, 0, _tmpChar, rest, _start);
			System.arraycopy(f, _start, _tmpChar, 0, rest);
		}
		char[] _f = _tmpChar;
		if(_reverse) {
			_f = new char[_length];
			for(int i=0;i<_length;i++) {
				_f[i] = _tmpChar[_length-i-1];
			}
		}
	    return (new String(_f));
		}
	
}
