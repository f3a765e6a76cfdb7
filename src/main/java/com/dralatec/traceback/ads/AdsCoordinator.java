/*
 * Coordinates ad connectors around one agent that owns an event sender and a connector handler.
 * The constructor builds the agent and registers a handler that answers one event name with a JSON
 * snapshot of the JSON cache. start posts a ReloadTask on its first call only; later calls just
 * post the given task. Package-level static helpers take the coordinator as an argument: they
 * build connector class names and schedule loading, send adapter requests with delayed follow-up
 * tasks, record one AdRequest per name, and remove or shut down connectors. Shared collections are
 * reached through synchronized getters that return the live objects, so the helpers iterate over
 * copies.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecTraceback;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final public class AdsCoordinator {
	IAgent        agent;
	/**
	 * applySettings clears and refills this list as a whole, so no earlier entries survive a new
	 * settings object.
	 */
	List<String> pendingNames = null;
	private boolean started = false;
	/**
	 * The shutdown task posted by stop sets this to null, after which getConnectors returns null.
	 */
	private List<AdsConnector> connectors = new ArrayList<AdsConnector>();
	private List<AdapterInfo> adItems = new ArrayList<AdapterInfo>();
	private Map<String, JSONObject> jsonCache = new HashMap<String, JSONObject>();
	private Map<String, String> stringCache = new HashMap<String, String>();
	/**
	 * Keyed by connector name; insertion order is kept, and re-putting an existing name replaces
	 * its request without changing its position.
	 */
	private Map<String,AdRequest> adRequests = new LinkedHashMap<String, AdRequest>();
	/**
	 * The constructor always overwrites this default with debugEnabled.
	 */
	private boolean debug = true;
	ScriptBridge  eventBus = null;
	ScopeMap      appConfig = null;
	Map<String, String> nameMap = null;
	ConnectorStatusListener connectorListener;
	DralatecAdsCustomData customData;

	public AdsCoordinator(Context context, ContentLoader source, AdsParams sink, boolean debugEnabled) {	
		eventBus = new ScriptBridge();
		appConfig = ScopeMap.buildDefaults();
		pendingNames = new ArrayList<String>();
		nameMap = new HashMap<String, String>();
		agent = new TracebackAgent(context, source, sink);
		// Asks the agent's event sender to call this handler for its events; only the event name
		// matched below gets a JSON answer.
		agent.getAdEventSender().addHandler(new AdEventHandler() {

				@Override
				public JSONObject onEvent(String event, JSONObject inputParams) {
					if(event.equals(decodeHandlerString(true, "", new int[]{}).intern())){
						return buildJsonObject();
					}
					
					// Every other event name gets null from this handler.
					return null;
				}

			});
		this.debug = debugEnabled;
	}

	/**
	 * Synchronized so two concurrent first calls cannot both see started as false and post two
	 * ReloadTasks.
	 */
	public synchronized void start(Context context, final Runnable task) {
		if(!started) {
			LogUtils.ExtLogInfo(
					decodeString(16, '\uccf7', 91).intern(),
					decodeString(48, '\0', 107).intern());
			Dispatcher.post(new ReloadTask(this, context, task));
			// Nothing in this class resets started, not even stop, so any later start only runs
			// the task.
			started = true;
		} else {
			Dispatcher.post(new SafeRunnable() {
					@Override
					public void safeRun() {
						task.run();
					}
				});
		}
	}

	public void addAdListener(AdListener adListener) {
		agent.getAdEventSender().setAdListener(adListener);
	}


	public AdEventTracker getAdEventSender() {
		return agent.getAdEventSender();
	}

	/**
	 * The listener and custom data are cleared at once, while connector shutdown is posted to the
	 * agent's connector handler.
	 */
	public synchronized void stop() {
		connectorListener = null;
		customData = null;
		agent.getConnectorHandler().post(new SafeRunnable() {
				@Override
				public void safeRun() {
					// Shuts down connectors from a copy, so the loop walks a fixed list while the
					// live one is cleared afterwards.
					List<AdsConnector> snapshot = new ArrayList<AdsConnector>(getConnectors());
					for(AdsConnector connector : snapshot) {
						connector.shutdown();
					}
					getConnectors().clear();
					// From here on getConnectors returns null instead of an empty list.
					connectors = null;
				}
			});
		agent.shutdown();
	}

	/**
	 * Builds an object with one decoded top-level key whose value maps each JSON cache key to its
	 * cached object; on JSONException the error is logged and the result may lack that key.
	 */
	public JSONObject buildJsonObject() {
		JSONObject result = new JSONObject();
		JSONObject entries = new JSONObject();
		try {
			
			// Walks a copy of the key set, so the loop does not iterate the live map's key view.
			Iterator<String> i = new HashSet<String>(getJsonCache().keySet()).iterator();
			while(i.hasNext()) {
				String key = i.next();
				// A key removed after the copy yields null here, and org.json's put with a null
				// value removes the key, so it is simply absent.
				JSONObject value = getJsonCache().get(key);
				entries.put(key, value);
			}
			result.put(decodeString(4, '\0', 0).intern(), entries);
		} catch (JSONException e) {
			LogUtils.LogError(
					decodeString(23, '\u4d46', 4).intern(),
					decodeString(31, '\0', 27).intern(),
					e);
		}
		return result;

	}

	/**
	 * Same shape as buildJsonObject, but over the string cache and under a different decoded
	 * top-level key.
	 */
	public JSONObject buildStringObject() {
		JSONObject result = new JSONObject();
		JSONObject entries = new JSONObject();
		try {
			
			Iterator<String> i = new HashSet<String>(getStringCache().keySet()).iterator();
			while(i.hasNext()) {
				String key = i.next();
				String value = getStringCache().get(key);
				entries.put(key, value);
			}
			result.put(decodeString(4, '\0', 58).intern(), entries);
		} catch (JSONException e) {
			LogUtils.LogError(
					decodeString(23, '\u4d46', 4).intern(),
					decodeString(29, '\0', 62).intern(),
					e);
		}
		return result;

	}

	/**
	 * An AdConnector instance stores its name under AD_CONNECTOR_KEY and any other connector under
	 * CONNECTOR_KEY; both also carry the payload under PAYLOAD_KEY.
	 */
	static JSONObject connectorToJson(AdsConnector connector) {
		JSONObject json = new JSONObject();
		try {
			String id = connector.getName();
			if(!(connector instanceof AdConnector)) {
				json.put(ConstantPool.CONNECTOR_KEY, id);
			} else {
				json.put(ConstantPool.AD_CONNECTOR_KEY, id);
			}
			json.put(ConstantPool.PAYLOAD_KEY, connector.getPayload());
		} catch (JSONException e) {
			LogUtils.LogError(
					decodeString(23, '\u4d46', 4).intern(),
					decodeString(37, '\0', 179).intern(),
					e);
		}
		return json;
	}

	/**
	 * The lock covers only reading the field; callers get the live list and must copy it before
	 * iterating if it may change.
	 */
	final synchronized List<AdsConnector> getConnectors() {
		return connectors;
	}

	final synchronized List<AdapterInfo> getAdItems() {
		return adItems;
	}

	final synchronized Map<String, JSONObject> getJsonCache() {
		return jsonCache;
	}

	final synchronized Map<String, String> getStringCache() {
		return stringCache;
	}

	final synchronized Map<String,AdRequest> getAdRequests() {
		return adRequests;
	}

	public void setConnectorListener(ConnectorStatusListener connectorListener) {
		this.connectorListener = connectorListener;
	}

	public void setCustomData(DralatecAdsCustomData data) {
		customData = data;
	}

	// Schedules loading of one connector class per name, then the completion task.
	static void loadConnectors(AdsCoordinator coordinator, Context context, List items, List<String> names, Runnable onComplete) {
		// For a name such as Foo the class name is the DralatecTraceback package, a decoded
		// segment, foo, another decoded segment, then Foo.
		Iterator<String> iterator = new ArrayList<String>(names).iterator();
		while(iterator.hasNext()) {
			String name = iterator.next();
			String className = new StringBuilder().append(DralatecTraceback.class.getPackage().getName())
					.append(decodeString(14, '\0', 155).intern()).append(name.toLowerCase())
					.append(decodeString(10, '\0', 169).intern()).append(name).toString();
			Dispatcher.execute(new LoadAgentTask(coordinator, className, context, items, name));
		}
		// The completion task is queued only after a load task has been queued for each name.
		Dispatcher.execute(new LoadCompleteTask(coordinator, onComplete));
	}

	// Maps names through nameMap, skipping names without a mapping.
	static List<String> mapNames(AdsCoordinator coordinator, List<String> names) {
		// Input order and duplicates are kept; unmapped names are dropped, so the result can be
		// shorter or empty.
		List<String> mapped = new ArrayList<String>();
		for(String name : names) {
			String mappedName = coordinator.nameMap.get(name);
			if(mappedName != null) {
				mapped.add(mappedName);
			}
		}
		return mapped;
	}

	static void removeConnectors(AdsCoordinator coordinator, List<?> keys) {
		List<AdsConnector> toRemove = new ArrayList<AdsConnector>();
		// Matches are collected first over a copy, then removed in a second loop, so the live list
		// is never changed while it is being scanned.
		Iterator<AdsConnector> iterator = new ArrayList<AdsConnector>(coordinator.getConnectors()).iterator();
		while(iterator.hasNext()) {
			AdsConnector connector = iterator.next();
			// Membership uses the keys list's contains, so a connector key must be equal to an
			// entry.
			if(keys.contains(connector.getKey())) {
				toRemove.add(connector);
			}
		}
		for(AdsConnector connector : toRemove) {
			LogUtils.LogDebug(decodeString(23, '\u4d46', 4).intern(),
					new StringBuilder().append(decodeString(10, '\0', 228).intern()).append(connector.getDisplayName())
					.append(decodeString(10, '\0', 238).intern()).toString());
			// Shutdown runs on the connector handler, but the connector leaves the list right away
			// on the calling thread.
			coordinator.agent.getConnectorHandler().post(new ShutdownTask(coordinator, connector));
			coordinator.getConnectors().remove(connector);
		}
	}

	// Sends a request for every adapter with a hook; each request gets a timeout task after 2 seconds.
	static boolean requestAdapters(AdsCoordinator coordinator, Context context, List items, String name, String param) {
		// Returns false when the module is unavailable, or when no adapter has an identity; true
		// once at least one request was sent.
		if(!ModuleRegistry.isAvailable(name)) {
			return false;
		}
		Iterator<AdapterInfo> iterator = ModuleRegistry.availableChecks(name).iterator();
		boolean requested = false;
		while(iterator.hasNext()) {
			AdapterInfo adapter = iterator.next();
			KeyBundle.AdapterIdentity hook = adapter.getIdentity();
			if(hook == null) {
				continue;
			}
			String requestId = coordinator.agent.loadScript(hook, new SyncResponseListener(coordinator, context, items, name, param, adapter));
			// The requestId from loadScript ties this delayed task to the request just sent.
			Dispatcher.postDelayed(new InitTask(coordinator, context, items, name, param, adapter, requestId), 2000L);
			requested = true;
		}
		return requested;
	}

	static void startConnector(AdsCoordinator coordinator, AdsConnector connector, String name, List items, Context context, String param) {
		// The listener passed is whatever the field holds now, which is null after stop.
		AdRequest request = new AdRequest(connector, coordinator.connectorListener);
		coordinator.getAdRequests().put(name, request);
		Dispatcher.post(new SyncItemTask(coordinator, connector, name, request, items, context, param));
	}

	// True for the special marker value, or when the version lies within the connector's min/max range.
	static boolean isVersionSupported(AdsConnector connector, String version) {
		// The marker is checked first; otherwise a null or empty version fails.
		if(decodeString(7, '\u3916', 216).intern().equals(version)) {
			return true;
		}
		// Both bounds are inclusive: a version comparing equal to the min or the max version
		// passes.
		if(!TextUtils.isEmpty(version)
				&& UrlUtils.compareVersions(version, connector.getMinVersion()) >= 0
				&& UrlUtils.compareVersions(version, connector.getMaxVersion()) <= 0) {
			return true;
		}
		return false;
	}

	// Applies new settings: refills the names of the connectors to leave out.
	static void applySettings(AdsCoordinator coordinator, JSONObject settings) {
		coordinator.pendingNames.clear();
		// If the key is missing, the empty default leaves pendingNames empty.
		coordinator.pendingNames.addAll(JsonUtils.optStringList(settings, ConstantPool.PENDING_NAMES_KEY, new ArrayList<String>()));
	}

	static boolean isSupported() {
		return true;
	}

	static void handleAdapterResponse(AdsCoordinator coordinator, Context context, List items, String name, String param, AdapterInfo adapter, String requestId, String response) {
		// Hands all request context to a ConnectTask run through Dispatcher.execute.
		Dispatcher.execute(new ConnectTask(coordinator, requestId, adapter, name, response, context, items, param));
	}

	// Intentionally does nothing.
	static void onLoadingFinished() {
	}

	private static char[] decodeTable = new char[0];

	/**
	 * Each output char is decodeTable[offset+i] XOR (i*mixKey) XOR pre, cut to its low 16 bits;
	 * offset+len must stay within the table.
	 */
	private static long mixKey =  8938241895386438819L;

	// Decodes an obfuscated string from decodeTable.
	static String decodeString(int len, char pre, int offset) {
		char[] newString = new char[len];
		for(int i = 0; i < len; i++) {
			newString[i] = (char) (decodeTable[offset+i] ^ i*mixKey ^ pre);
		}
		return new String(newString);
	}

	private static char[] handlerTable = new char[0];

	// Decodes an obfuscated string for the event handler: bit unfolding, rotation, reversal and shift.
	private static String decodeHandlerString(boolean reverse, String flags, int[] params) {
		byte[] flagBytes = null;
		if(flags != null) {
			flagBytes = flags.getBytes(Charset.forName("ISO-8859-1"));
		}
		int start = params[0];
		int length = params[1];
		int shift = params[2];
		int rotation = params[3];
		char[] source = new char[length];
		System.arraycopy(handlerTable, start, source, 0, length);
		char[] unfolded;
		if(flagBytes != null) {
			unfolded = new char[length];
			char previous = '\0';
			// Each char becomes twice its source minus the previous result, plus 1 when its flag
			// byte is 1; sources 3 and 4 with flags 1 and 0 give 6+1-0=7, then 8-7=1.
			for(int i = 0; i < length; i++) {
				if(flagBytes[i] == 1) {
					unfolded[i] = (char) ((source[i] << 1) + 1 - previous);
				} else {
					unfolded[i] = (char) ((source[i] << 1) - previous);
				}
				previous = unfolded[i];
			}
		} else {
			unfolded = source;
		}
		// Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, since tail
		// is 3 and the first two chars move to the end.
		if(rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(unfolded, 0, copy, 0, length);
			int tail = length - rotation;
			System.arraycopy(copy, 0, unfolded, tail, rotation);
			System.arraycopy(copy, rotation, unfolded, 0, tail);
		}
		char[] result;
		if(reverse) {
			result = new char[length];
			for(int i = 0; i < length; i++) {
				result[i] = unfolded[length - i - 1];
			}
		} else {
			result = unfolded;
		}
		if(shift > 0) {
			for(int i = 0; i < length; i++) {
				// Subtracts params[2], the same value as shift, from every char after any
				// reversal.
				result[i] -= params[2];
			}
		}
		return new String(result);
	}
}
