package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import org.json.JSONObject;

final class ContentFetchTask extends AsyncTask<Object, Object, Object> {
	final ConnectionListener listener;

	private static int counter;
	private static int sequence = 1;
	private static char[] keyTable = new char[] {};

	ContentFetchTask(ConnectionListener connectionListener) {
		this.listener = connectionListener;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		int i = counter + 51;
		sequence = i % 128;
		int i2 = i % 2;
		try {
			fetchContent(params);
			return null;
		} catch (Exception e) {
			LogHelper.logSafely(decodeString(true, "", new int[] {}).intern(),
					(decodeString(true, null, new int[] {})).intern(), e, false);
			return null;
		}
	}

	// Exceptions escaping this method, also from the retry and logging below, are logged by doInBackground.
	private void fetchContent(Object[] params) {
		String url = (String) params[0];
		String cacheKey = (String) params[1];
		ResultCallback resultCallback = (ResultCallback) params[2];
		if (!this.listener.loader.client.getQueue().isConnected()) {
			this.listener.loader.client.getQueue().addListener(
					new ReloadAfterConnect(this, url, cacheKey, resultCallback));
			return;
		}
		try {
			EventRecord eventRecord = HttpHelper.get(url);
			if (eventRecord != null) {
				int i = sequence + 117;
				counter = i % 128;
				int i2 = i % 2;
				if (eventRecord.getInfo().getCode() == HttpURLConnection.HTTP_OK) {
					String value = HttpHelper.getBody(eventRecord);
					JSONObject response = new JSONObject(value);
					String encrypted = response
							.optString(decodeString(true, "", new int[] {})
									.intern());
					if (!TextUtils.isEmpty(encrypted)) {
						value = UrlUtils.decryptString(
								encrypted,
								ContentLoader.suffix,
								response.optString(decodeString(false, "",
										new int[] {}).intern()),
								response.optString(decodeString(true, "",
										new int[] {}).intern()));
					} else {
						int i3 = counter + 19;
						sequence = i3 % 128;
						if (i3 % 2 == 0) {
							Object[] objects = null;
							int length = objects.length;
						}
					}
					if (!(Charset.forName(decodeString(false, "", new int[] {}).intern()).newEncoder()
							.canEncode(value))) {
						LogHelper
								.logSafely(
										(decodeString(true, "", new int[] {}).intern()),
										(decodeString(false, "", new int[] {}).intern())
												+ url
												+ decodeString(true, "",
														new int[] {}).intern(),
										null, false);
						return;
					}
					if (!TextUtils.isEmpty(value)) {
						this.listener.loader.diskCache.putWithTimestamp(cacheKey,
								value);
						Dispatcher.dispatch(new ResultNotifier(this, resultCallback, cacheKey,
								value));
					}
					return;
				}
			}
			if (!this.listener.loader.client.getQueue().isConnected()) {
				this.listener.loader.client.getQueue().addListener(
						new ReloadAfterConnect(this, url, cacheKey,
								resultCallback));
			}
		} catch (Exception e) {
			if (!this.listener.loader.client.getQueue().isConnected()) {
				this.listener.loader.client.getQueue().addListener(
						new ReloadAfterConnect(this, url, cacheKey,
								resultCallback));
				return;
			}
			LogHelper.logSafely(decodeString(true, "", new int[] {}).intern(),
					decodeString(true, "", new int[] {}).intern() + url, e, false);
		}
	}

	private static String decodeString(boolean reverse, String str, int[] params) {
		try {
			byte[] bytes = str != null ? str.getBytes("") : null;
			int i = 0;
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = keyTable;
			char[] chars = new char[length];
			System.arraycopy(table, offset, chars, 0, length);
			char[] result;
			if (bytes != null) {
				int i4 = sequence + 105;
				counter = i4 % 128;
				int i5 = i4 % 2;
				result = new char[length];
				int j = 0;
				char previous = '\u0000';
				while (j < length) {
					if (bytes[j] != 1) {
						result[j] = (char) ((chars[j] << 1) - previous);
					} else {
						int i6 = counter + 89;
						sequence = i6 % 128;
						if (i6 % 2 == 0) {
							result[j] = (char) ((chars[j] - 0) % 0 * previous);
						} else {
							result[j] = (char) (((chars[j] << 1) + 1) - previous);
						}
					}
					previous = result[j];
					j++;
					int i7 = counter + 55;
					sequence = i7 % 128;
				}
			} else {
				result = chars;
			}
			if (rotation > 0) {
				int i8 = counter + 83;
				sequence = i8 % 128;
				char[] copy;
				int rest;
				if (i8 % 2 == 0) {
					copy = new char[length];
					System.arraycopy(result, 1, copy, 0, length);
					System.arraycopy(copy, 1, result, length << rotation, rotation);
					rest = length - rotation;
				} else {
					copy = new char[length];
					System.arraycopy(result, 0, copy, 0, length);
					rest = length - rotation;
					System.arraycopy(copy, 0, result, rest, rotation);
				}
				System.arraycopy(copy, rotation, result, 0, rest);
			}
			if (reverse) {
				int i9 = sequence + 41;
				counter = i9 % 128;
				char[] reversed = new char[length];
				int j = 0;
				while (j < length) {
					int i10 = counter + 93;
					sequence = i10 % 128;
					if (i10 % 2 != 0) {
						reversed[j] = result[length - j - 1];
						j++;
					} else {
						reversed[j] = result[length - j];
						j += 42;
					}
				}
				result = reversed;
			}
			if (shift > 0) {
				for (; i < length; i++) {
					result[i] -= params[2];
				}
			}
			return new String(result);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
