package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The downloaded config of a script connector: what it is, its script source and its actions.
 * Its keys are in ConstantPool.
 */
final class ItemConfig {
	private final JSONObject source;
	private final ScopeMap scope;
	private final Map<String, ConfigSection> actions = new HashMap<String, ConfigSection>();

	ItemConfig(String config, ScopeMap appScope) {
		try {
			this.source = new JSONObject(config);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		this.scope = new ScopeMap(appScope);
		JSONObject sections = source.optJSONObject(ConstantPool.ITEM_ACTIONS_KEY);
		if (sections != null) {
			Iterator<String> names = sections.keys();
			while (names.hasNext()) {
				String name = names.next();
				actions.put(name, new ConfigSection(getKey(), name, sections.optJSONObject(name)));
			}
		}
	}

	MediaInfo getSettings() {
		JSONObject settings = source.optJSONObject(ConstantPool.ITEM_SETTINGS_KEY);
		return settings == null ? null : new MediaInfo(settings);
	}

	Map<String, ConfigSection> getActions() {
		return actions;
	}

	ScopeMap getScope() {
		return scope;
	}

	String getTitle() {
		return source.optString(ConstantPool.ITEM_TITLE_KEY);
	}

	String getIconUrl() {
		return source.optString(ConstantPool.ITEM_ICON_URL_KEY);
	}

	String getCategory() {
		return source.optString(ConstantPool.ITEM_CATEGORY_KEY);
	}

	String getType() {
		return source.optString(ConstantPool.ITEM_TYPE_KEY);
	}

	String getKey() {
		return source.optString(ConstantPool.ITEM_KEY_KEY);
	}

	List<String> getTags() {
		return JsonUtils.optStringList(source, ConstantPool.ITEM_TAGS_KEY, new ArrayList<String>());
	}
}
