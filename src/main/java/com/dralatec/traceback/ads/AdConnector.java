package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.DralatecConnector;

import java.util.List;

import org.json.JSONObject;

public final class AdConnector extends DralatecConnector {
	private ItemConfig itemConfig;
	private ScriptBridge scriptBridge;
	private BridgeBase bridge;

	public AdConnector(Context context, ItemConfig itemConfig, IAgent agent, ScriptBridge scriptBridge, BridgeBase bridge) {
		super(context, agent);
		this.itemConfig = itemConfig;
		this.scriptBridge = scriptBridge;
		this.bridge = bridge;
	}

	@Override
	public final void initialize() {
		MediaInfo settings = this.itemConfig.getSettings();
		if (settings != null) {
			this.loadWebViewJs(null, settings.getTitle(), settings.getSource());
		}

		for (String label : itemConfig.getActions().keySet()) {
			ConfigSection config = this.itemConfig.getActions().get(label);
			if (config.isEnabled()) {
				ConfigChain chain = this.buildChain(config);
				this.addAdListener(new ConnectorAdRouter(this, this.scriptBridge, this.bridge, chain, this.itemConfig.getScope()));
			}
		}
	}

	private ConfigChain buildChain(ConfigSection config) {
		ConfigChain chain = null;
		if (config != null) {
			ConfigSection parentConfig = config.getLabel().equals(config.getName()) ? null : this.itemConfig.getActions().get(config.getLabel());
			ConfigChain parentChain = this.buildChain(parentConfig);
			chain = new ConfigChain(config, parentChain);
		}

		return chain;
	}

	@Override
	public final String getTitle() {
		return this.itemConfig.getTitle();
	}

	@Override
	public final String getIconUrl() {
		return this.itemConfig.getIconUrl();
	}

	@Override
	public final String getCategory() {
		return this.itemConfig.getCategory();
	}

	@Override
	public final String getSdkVersion() {
		return this.bridge.defaultName();
	}

	@Override
	public final String getFullSdkVersion() {
		return this.bridge.getName();
	}

	@Override
	public final String getType() {
		return this.itemConfig.getType();
	}

	@Override
	public final String getKey() {
		return this.itemConfig.getKey();
	}

	@Override
	public final List<String> getAdFields() {
		return this.itemConfig.getTags();
	}

	@Override
	public final String getName() {
		return getTitle();
	}

	@Override
	public final String getDisplayName() {
		return getTitle();
	}

	@Override
	public final String getId() {
		return getKey();
	}

	@Override
	public final String getKind() {
		return getFullSdkVersion();
	}

	@Override
	public final String getInfo() {
		return getCategory();
	}

	@Override
	public final JSONObject getPayload() {
		return getMergedConfig();
	}

	// A script connector is made for the SDK version its bridge found.
	@Override
	public final String getMinVersion() {
		return getSdkVersion();
	}

	@Override
	public final String getMaxVersion() {
		return getSdkVersion();
	}
}
