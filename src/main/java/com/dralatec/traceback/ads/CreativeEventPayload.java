/*
 * Collects ad-request targeting values and a creative type through one string-dispatched invoke
 * entry point, then serializes them into a JSONObject on request. A single value or a list can be
 * added for each of seven targeting lists (names, ids, URLs, keywords, categories, excluded ids,
 * excluded names). Each accepted value is appended only if it is non-empty and not already
 * present, so the lists keep insertion order without duplicates. Method names and log text come
 * from decode, which reads windows of a static character table mixed with a shared key that
 * initDecoder sets first.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CreativeEventPayload extends BridgeBase2 implements Buildable
{
	/**
	 * Shared key XORed into every decoded character, multiplied by the character's position.
	 */
	private static long decodeKey;
	/**
	 * Table that decode reads from; each string occupies the window from offset to offset plus
	 * length.
	 */
	private static char[] encodedChars;
	private static final String logTag;

	/**
	 * Stays null until index 14 supplies a non-null type; while null, toJson omits the creative
	 * key.
	 */
	private Advertising.CreativeType creativeType;
	/**
	 * Every add path filters through TextUtils.isEmpty and contains, so each list holds distinct
	 * non-empty strings in the order they were first added.
	 */
	private List<String> names = new ArrayList<String>();
	private List<String> ids = new ArrayList<String>();
	private List<String> urls = new ArrayList<String>();
	private List<String> keywords = new ArrayList<String>();
	private List<String> categories = new ArrayList<String>();
	private List<String> excludedIds = new ArrayList<String>();
	private List<String> excludedNames = new ArrayList<String>();

	static {
		// Must run before any decode call, since decode reads encodedChars and decodeKey; the
		// logTag initializer depends on this order.
		initDecoder();
		logTag = decode(27, '\u16c3', 253).intern();
	}

	/**
	 * Merges in order, skipping null or empty strings and values already in target, so a null
	 * values list adds nothing; e.g. values [a, "", a, b] into [b] leaves [b, a].
	 */
	private static void addIfTargetingValuesAreValid(List<String> values, List<String> target) {
		if (values != null) {
			for (String value : values) {
				if (target != null && !TextUtils.isEmpty(value)) {
					if (target.contains(value)) continue;
					target.add(value);
				}
			}
		}
	}

	/**
	 * Builds a new object on every call, writing only non-empty lists; if a put throws, the error
	 * is logged and the partly filled object is still returned.
	 */
	private JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// creative type
			if (creativeType != null) {
				json.put(TracebackConsts.kRequestCreative, creativeType.getValue());
			}

			// net bridge targeting
			if (names.size() > 0) {
				json.put(TracebackConsts.kNetBridgeTargetingNames, new JSONArray(names));
			}
			// The first id always goes under the single-id key, and the whole list, first id
			// included, is added under the plural key only when there are at least two; e.g. [x,
			// y] gives id x plus ids [x, y], while [x] gives only id x.
			if (ids.size() > 0) {
				json.put(TracebackConsts.kNetBridgeTargetingId, ids.get(0));
				if (ids.size() > 1) {
					json.put(TracebackConsts.kNetBridgeTargetingIds, new JSONArray(ids));
				}
			}
			// URLs use the same single-then-plural scheme as ids.
			if (urls.size() > 0) {
				json.put(TracebackConsts.kNetBridgeTargetingURL, urls.get(0));
				if (urls.size() > 1) {
					json.put(TracebackConsts.kNetBridgeTargetingURLs, new JSONArray(urls));
				}
			}
			if (keywords.size() > 0) {
				json.put(TracebackConsts.kNetBridgeTargetingKeywords, new JSONArray(keywords));
			}
			if (categories.size() > 0) {
				json.put(TracebackConsts.kNetBridgeTargetingCategories, new JSONArray(categories));
			}
			if (excludedIds.size() > 0) {
				json.put(TracebackConsts.kNetBridgeTargetingExcludedIds, new JSONArray(excludedIds));
			}
			if (excludedNames.size() > 0) {
				json.put(TracebackConsts.kNetBridgeTargetingExcludedNames, new JSONArray(excludedNames));
			}
		} catch (JSONException e) {
			LogUtils.LogError(logTag, decode(32, '\0', 0).intern(), e);
		}

		return json;
	}

	@Override
	public final Object invoke(String method, List<Object> args, CallContext bridgeContext, ScopeMap scope) {
		int methodIndex;
		// Method names are matched by hash first, then by the decoded name
		switch (method.hashCode()) {
			// The hash only narrows to one candidate; equals against the decoded name confirms it,
			// so another string with the same hash gets -1.
			case -1836320845:
				methodIndex = method.equals(decode(12, '\0', 32).intern()) ? 0 : -1;
				break;
			case -1833890347:
				methodIndex = method.equals(decode(11, '\u458c', 110).intern()) ? 6 : -1;
				break;
			case -1790951405:
				methodIndex = method.equals(decode(15, '\ud1a4', 121).intern()) ? 7 : -1;
				break;
			case -1655555110:
				methodIndex = method.equals(decode(11, '\0', 84).intern()) ? 4 : -1;
				break;
			case -1255404982:
				methodIndex = method.equals(decode(14, '\u714f', 70).intern()) ? 3 : -1;
				break;
			case -1071125348:
				methodIndex = method.equals(decode(22, '\0', 154).intern()) ? 9 : -1;
				break;
			case -829387892:
				methodIndex = method.equals(decode(10, '\u868c', 60).intern()) ? 2 : -1;
				break;
			case -747967915:
				methodIndex = method.equals(decode(10, '\ua356', 176).intern()) ? 10 : -1;
				break;
			case -270474344:
				methodIndex = method.equals(decode(15, '\u5bc1', 95).intern()) ? 5 : -1;
				break;
			case -189277037:
				methodIndex = method.equals(decode(14, '\u7660', 186).intern()) ? 11 : -1;
				break;
			case -138999055:
				methodIndex = method.equals(decode(16, '\0', 44).intern()) ? 1 : -1;
				break;
			case 20418827:
				methodIndex = method.equals(decode(15, '\u9af9', 226).intern()) ? 14 : -1;
				break;
			case 177098421:
				methodIndex = method.equals(decode(11, '\0', 200).intern()) ? 12 : -1;
				break;
			case 1758597363:
				methodIndex = method.equals(decode(15, '\0', 211).intern()) ? 13 : -1;
				break;
			case 1947965186:
				methodIndex = method.equals(decode(12, '\0', 241).intern()) ? 15 : -1;
				break;
			case 2104387294:
				methodIndex = method.equals(decode(18, '\0', 136).intern()) ? 8 : -1;
				break;
			default:
				methodIndex = -1;
				break;
		}

		// Even indices 0 to 12 add one value and the following odd index merges a list into the
		// same field; 14 sets the creative type and 15 serializes.
		switch(methodIndex){
			case 0: {
				String name = getArg(args, 0, String.class);
				if (names != null) {
					if (!TextUtils.isEmpty(name) && !names.contains(name)) {
						names.add(name);
					}
				}
				return null;
			}
			case 1: {
				List<String> netBridgeNames = getArg(args, 0, List.class);
				addIfTargetingValuesAreValid(netBridgeNames, names);
				return null;
			}
			case 2: {
				String id = getArg(args, 0, String.class);
				if (ids != null && !TextUtils.isEmpty(id) && !ids.contains(id)) {
					ids.add(id);
				}
				return null;
			}
			case 3: {
				List<String> netBridgeIds = getArg(args, 0, List.class);
				addIfTargetingValuesAreValid(netBridgeIds, ids);
				return null;
			}
			case 4: {
				String url = getArg(args, 0, String.class);
				if (urls != null && !TextUtils.isEmpty(url) && !urls.contains(url)) {
					urls.add(url);
				}
				return null;
			}
			case 5: {
				List<String> netBridgeUrls = getArg(args, 0, List.class);
				addIfTargetingValuesAreValid(netBridgeUrls, urls);
				return null;
			}
			case 6: {
				String keyword = getArg(args, 0, String.class);
				if (keywords != null && !TextUtils.isEmpty(keyword) && !keywords.contains(keyword)) {
					keywords.add(keyword);
				}
				return null;
			}
			case 7: {
				List<String> netBridgeKeywords = getArg(args, 0, List.class);
				addIfTargetingValuesAreValid(netBridgeKeywords, keywords);
				return null;
			}
			case 8: {
				String category = getArg(args, 0, String.class);
				if (categories != null && !TextUtils.isEmpty(category) && !categories.contains(category)) {
					categories.add(category);
				}
				return null;
			}
			case 9: {
				List<String> netBridgeCategories = getArg(args, 0, List.class);
				addIfTargetingValuesAreValid(netBridgeCategories, categories);
				return null;
			}
			case 12: {
				String excludedName = getArg(args, 0, String.class);
				if (excludedNames != null) {
					if (!TextUtils.isEmpty(excludedName) && !excludedNames.contains(excludedName)) {
						excludedNames.add(excludedName);
					}
				}
				return null;
			}
			case 13: {
				List<String> netBridgeExcludedNames = getArg(args, 0, List.class);
				addIfTargetingValuesAreValid(netBridgeExcludedNames, excludedNames);
				return null;
			}
			case 10: {
				String excludedId = getArg(args, 0, String.class);
				if (excludedIds != null) {
					if (!TextUtils.isEmpty(excludedId) && !excludedIds.contains(excludedId)) {
						excludedIds.add(excludedId);
					}
				}
				return null;
			}
			case 11: {
				List<String> netBridgeExcludedIds = getArg(args, 0, List.class);
				addIfTargetingValuesAreValid(netBridgeExcludedIds, excludedIds);
				return null;
			}
			case 14: {
				// The local shadows the field, so the assignment needs this; a null argument keeps
				// the earlier type.
				Advertising.CreativeType creativeType = getArg(args, 0, Advertising.CreativeType.class);
				if (creativeType != null) {
					this.creativeType = creativeType;
				}
				return null;
			}
			case 15: {
				// Each JSONArray is built from the list's contents at this moment, so later
				// additions do not show up in a JSON already returned.
				return toJson();
			}
		}

		// Reached when methodIndex is -1, so an unmatched name changes no state.
		return null;
	}

	// Decodes an obfuscated string from the shared character table
	private static String decode(int length, char mask, int offset) {
		// Each output char is the table char at offset + i, XORed with i times decodeKey and with
		// mask, then cut to 16 bits by the char cast; at i = 0 the key term is zero, so the first
		// char is just the table char XOR mask.
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
		}
		return new String(chars);
	}

	/**
	 * Called from the static initializer before logTag is set.
	 */
	static void initDecoder() {
		encodedChars = new char[]{};
		decodeKey = 8624744258599145225L;
	}
}
