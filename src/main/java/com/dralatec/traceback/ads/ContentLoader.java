package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class ContentLoader {
	// Work queued until the remote settings report that they are ready.
	private List<Runnable> pending = new ArrayList<Runnable>();
	KeevaStore diskCache;
	BackgroundRunner client;
	private String namespace;

	static int index;
	static int slot;
	static String suffix;

	private static char xorKey;

	static {
		slot = 1;
		initKeys();
		suffix = decode("", "", 0, '\uc39e', "").intern();
		int i = index + 25;
		slot = i % 128;
		if (i % 2 == 0) {
			try {
				int i2 = 40 / 0;
			} catch (Throwable th) {
				throw th;
			}
		}
	}

	public ContentLoader(Context context, BackgroundRunner backgroundRunner,
			String namespace) {
		this.diskCache = new KeevaStore(context, decode("", "", 0, '\u0000',
				"").intern(), decode("", "", -1481618404, '\ub60e', "")
				.intern());
		this.client = backgroundRunner;
		this.namespace = namespace;
		RemoteSettings.getInstance().addListener(new SettingsListener() {
			@Override
			public final void onSettingsReady() {
				List<Runnable> list;
				synchronized (ContentLoader.this) {
					list = new ArrayList<Runnable>(ContentLoader.this.pending);
					ContentLoader.this.pending.clear();
				}
				for (Runnable runnable : list) {
					runnable.run();
				}
			}
		});
	}

	private synchronized String getNamespace() {
		int i = index + 39;
		slot = i % 128;
		if (!(i % 2 == 0)) {
			return this.namespace;
		}
		try {
			Object obj = this.namespace;
			int i2 = 87 / 0;
			return (String) obj;
		} catch (Throwable th) {
			throw th;
		}
	}

	public final String loadContent(String first, String second,
			ResultCallback resultCallback) {
		KeyBundle keys = new KeyBundle.XorCipherKeys(first, second);
		boolean hasPartOne = !TextUtils.isEmpty(keys.getPartOne());
		int i = 1;
		if (hasPartOne) {
			int i2 = index + 63;
			slot = i2 % 128;
			int i3 = i2 % 2;
			if (!TextUtils.isEmpty(keys.getPartThree())) {
				i = 0;
			}
			if (i == 0) {
				String requestContent = requestContent(keys.join(),
						resultCallback);
				int i4 = index + 107;
				slot = i4 % 128;
				int i5 = i4 % 2;
				return requestContent;
			}
		}
		return null;
	}

	public final String loadRequest(KeyBundle keys, ResultCallback resultCallback) {
		int i = slot + 23;
		index = i % 128;
		if (i % 2 != 0) {
			boolean isEmpty = TextUtils.isEmpty(keys.getPartOne());
			Object[] objects = null;
			int length = objects.length;
			if (isEmpty) {
				return null;
			}
		} else if (TextUtils.isEmpty(keys.getPartOne())) {
			return null;
		}
		int i2 = slot + 9;
		index = i2 % 128;
		boolean hasPartThree = !TextUtils.isEmpty(keys.getPartThree());
		if (!(i2 % 2 != 0)) {
			if (!hasPartThree) {
				return null;
			}
		} else {
			Object[] objects = null;
			int length = objects.length;
			if (!hasPartThree) {
				return null;
			}
		}
		String requestContent = requestContent(keys.join(), resultCallback);
		int i3 = slot + 3;
		index = i3 % 128;
		int i4 = i3 % 2;
		return requestContent;
	}

	private String requestContent(final String path, final ResultCallback resultCallback) {
		final String url = getNamespace() + decode("", "", 1870855331, '\ua0e0', "")
				.intern() + path;
		final String cacheKey = path.replace(decode("", "", 1870855331, '\ua0e0', "")
				.intern(), decode("", "", -894890290, '\ud23d', "").intern());
		boolean fetchNow;
		synchronized (this) {
			fetchNow = false;
			if (!RemoteSettings.getInstance().isReady()) {
				this.pending.add(new SafeRunnable() {
					@Override
					public final void safeRun() {
						ContentLoader.this.diskCache.isFreshAsync(cacheKey,
								RemoteSettings.getInstance().getCacheDuration(),
								new ConnectionListener(ContentLoader.this, url,
										cacheKey, resultCallback));
					}
				});
			} else {
				fetchNow = true;
			}
		}
		if (fetchNow) {
			this.diskCache.isFreshAsync(cacheKey, RemoteSettings.getInstance()
					.getCacheDuration(), new ConnectionListener(this, url, cacheKey,
					resultCallback));
		}
		return this.diskCache.getValue(cacheKey);
	}

	// Decodes an obfuscated string literal.
	private static String decode(String data, String state, int delta, char mask, String key) {
		char[] keyChars = key != null ? key.toCharArray() : null;
		char[] stateChars = null;
		char[] dataChars = null;
		if (state != null) {
			int i3 = index + 63;
			slot = i3 % 128;
			if (!(i3 % 2 == 0)) {
				stateChars = state.toCharArray();
			} else {
				stateChars = state.toCharArray();
				try {
					Object[] objects = null;
					int length = objects.length;
				} catch (Throwable th) {
					throw th;
				}
			}
		}
		if (data != null) {
			dataChars = data.toCharArray();
			int i4 = slot + 69;
			index = i4 % 128;
		}
		return new String(mixChars(keyChars, stateChars, dataChars, mask, delta));
	}

	private static char[] mixChars(char[] key, char[] state, char[] input, char mask, int delta) {
		char[] keyCopy = (char[]) key.clone();
		char[] stateCopy = (char[]) state.clone();
		keyCopy[0] = (char) (keyCopy[0] ^ mask);
		stateCopy[2] = (char) (stateCopy[2] + delta);
		char[] output = new char[input.length];
		for (int i = 0; i < input.length; i++) {
			ByteMixer.mix(keyCopy, stateCopy, i);
			output[i] = (char) (int) (input[i]
					^ keyCopy[(i + 3) % 4]
					^ mixLong
					^ mixInt
					^ xorKey);
		}
		return output;
	}

	static void initKeys() {
		mixInt = 0;
		mixLong = -4451294151437254764L;
		xorKey = '\u0000';
	}
	
	private static int mixInt;
	private static long mixLong;
}
