package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Values shared by the script connectors; scripts read them through getEventBus().get(name).
 */
public final class ScriptBridge {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public ScriptBridge() {
	}

	public synchronized Object get(String name) {
		return values.get(name);
	}

	public synchronized void put(String name, Object value) {
		values.put(name, value);
	}
}
