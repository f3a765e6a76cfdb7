/*
 * Keeps JSON pages in a KeevaStore, one entry per package under a key that keyFor builds from a
 * fixed prefix plus the package name. savePage writes a page with an expiry thirty days after the
 * given first-install time, and updateExpiry reads an entry asynchronously so that ExpiryUpdater
 * can rewrite that expiry. loadPages queries the store and hands the raw entries to PageLoader,
 * which passes them on to PageKeysCallback. PageKeysCallback keeps the entries of installed
 * packages, deletes handed-out and expired entries, and calls the LoadCallback. The static block
 * fills keyTable and keySeed, which decodeString needs to build the field names and keys.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persistent store for cached pages, keyed by package name.
 * Loading hands the stored pages to a callback and removes them from the store.
 */
public final class CacheStore {
    InstalledApps store;
	KeevaStore database;
	/**
	 * Thirty days in milliseconds (30 × 86,400,000 = 2,592,000,000); PageKeysCallback subtracts it
	 * from a stored expiry to recover the install time used at save.
	 */
	static final long expiryMillis = TimeUnit.DAYS.toMillis(30L);
	

    public CacheStore(Context context) {
        store = new InstalledApps(context);
		database = new KeevaStore(context,
            decodeString(0, 30, '\0').intern(), decodeString(30, 29, '\0').intern());
    }

    public final InstalledApps getStore() {
        return store;
    }

    public void savePage(String packageName, long firstInstalled, JSONObject page) {
        JSONObject cacheJson = JsonUtils.copyJsonStripping(page, true);
        // Example: firstInstalled 1,000 gives an expiry of 2,592,001,000.
        long expiry = firstInstalled + expiryMillis;
		try {
            cacheJson.put(decodeString(59, 9, '\0').intern(), expiry);
            cacheJson.put(decodeString(68, 3, '\uc0fa').intern(), firstInstalled);
            cacheJson.put(decodeString(71, 4, '\0').intern(), false);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(75, 24, '\0').intern(),
                decodeString(99, 38, '\ub437').intern() + e.getLocalizedMessage());
        }
		// The key depends only on packageName, so saving again replaces the earlier page for that
		// package.
		database.put(keyFor(packageName), cacheJson.toString());
    }
	
	public void loadPages(LoadCallback callback) {
		database.queryAllAsync(keyFor(decodeString(137, 1, '\u7fa0').intern()), new PageLoader(this, callback));
	}
	
	/** Returns the keys of all entries whose expiry time has passed. */
	static List<String> findExpired(Map<String, String> pages) {
		List<String> expiredKeys = new ArrayList<String>();
		Iterator<String> keys = pages.keySet().iterator();
		while(keys.hasNext())
		{
			String key = keys.next();
			try {
				// An entry that fails to parse is logged and skipped, so it is never reported as
				// expired.
				JSONObject page = new JSONObject(pages.get(key));
				// optLong yields 0 when the field is missing, so such an entry counts as expired.
				if(System.currentTimeMillis() > page.optLong(decodeString(59, 9, '\0').intern())) {
					expiredKeys.add(key);
				}
			} catch (JSONException e) {
				LogUtils.LogError(decodeString(75, 24, '\0').intern(),
					decodeString(138, 50, '\u211a').intern() + e.getLocalizedMessage());
			}
		}
		return expiredKeys;
	}
	
	public void updateExpiry(String pkgName, long firstInstalled) {
		String key = keyFor(pkgName);
		// A missing entry gives ExpiryUpdater a null value, and it then writes nothing.
		database.getValueAsync(key, new ExpiryUpdater(this, firstInstalled + expiryMillis, key));
    }
	
	public static String keyFor(String packageName) {
		// PageLoader strips keyFor("").length() characters from each key, so every key must start
		// with this same prefix.
		return decodeString(188, 19, '\u6c6d').intern() + packageName;
	}
	
	/** Decodes an obfuscated string constant from the key table. */
	static String decodeString(int _start, int _length, char _key) {
		char[] _tmpChar = new char[_length];
		for(int i = 0; i < _length; i++) {
			// Each char is XORed with i times keySeed, truncated to a char, and with the per-call
			// key; _start + _length must stay within keyTable.
			_tmpChar[i] = (char) (keyTable[_start + i] ^ i * keySeed ^ _key);
		}
	    return (new String(_tmpChar));
	}
	private static long keySeed;
	private static char[] keyTable;
	/**
	 * Runs from the static initializer, before any decodeString call can read these fields.
	 */
	static void initKeys() {
		char[] key = new char[] {};
		long seed = 8070563939923392179L;
		keyTable = key;
        keySeed = seed;
	}

	static {
        initKeys();
    }
	
	public interface LoadCallback {
		void onLoaded(Map<String, JSONObject> pages);
	}
}
