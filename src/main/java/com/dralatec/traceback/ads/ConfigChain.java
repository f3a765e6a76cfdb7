package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class ConfigChain {
	private ConfigSection config;
	private ConfigChain parent;

	public ConfigChain(ConfigSection config, ConfigChain parent) {
		this.config = config;
		this.parent = parent;
	}

	public final String getName() {
		return this.config.getName();
	}

	public final ConfigChain getParent() {
		return this.parent;
	}

	public final List<String> getAllTags() {
		List<String> allTags = new ArrayList<String>(this.config.getTags());
		if (this.parent != null) {
			allTags.addAll(this.parent.getAllTags());
		}

		return allTags;
	}

	public final List<Item> getAllItems() {
		List<Item> allItems = new ArrayList<Item>(this.config.getItems());
		if (this.parent != null) {
			allItems.addAll(this.parent.getAllItems());
		}

		return allItems;
	}

	public final Setting findSetting(String key) {
		ConfigChain current = this;
		Setting result;
		do {
			result = current.config.getFlagsByKey().get(key);
			if (result != null) {
				return result;
			}
			current = current.parent;
		} while (current != null);
		return result;
	}

	public final Rule findRule(String key) {
		ConfigChain current = this;
		Rule result;
		do {
			result = current.config.getOverridesByKey().get(key);
			if (result != null) {
				return result;
			}
			current = current.parent;
		} while (current != null);
		return result;
	}

	public ConfigChain() {}
}
