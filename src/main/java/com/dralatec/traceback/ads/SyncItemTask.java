/*
 * Registers one connector with the coordinator and decides its fate. It maps the connector id to
 * its key and caches a JSON progress entry. Then it skips the connector by kind or known id, posts
 * a SyncCompleteTask and lists the connector when the version check passes, or marks the request
 * CHECK_FAILED and logs the connector's details. A thrown error marks the request SYNC_FAILED.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class SyncItemTask extends SafeRunnable
{
    /**
     * Holds all encoded strings back to back; decode reads a slice by offset and length.
     */
    private static char[] encoded = {};
    private static long xorKey = 1802852824996374859L;
    /**
     * Package-visible because SyncCompleteTask reads the coordinator, connector and request
     * through this task.
     */
    final AdsCoordinator coordinator;
    final AdsConnector connector;
    final AdRequest request;
    private String key;
    private List knownIds;
    private Context context;
    private String label;
    
    SyncItemTask(final AdsCoordinator owner, final AdsConnector adsConnector, final String name, final AdRequest adRequest, final List ids, final Context context, final String label) {
        super();
        coordinator = owner;
        connector = adsConnector;
        key = name;
        request = adRequest;
        knownIds = ids;
        this.context = context;
        this.label = label;
    }
    
    @Override
	public final void safeRun() throws Exception {
        final String id = connector.getId();
        coordinator.nameMap.put(id, key);
        
        final JSONObject progress = AdsCoordinator.connectorToJson(connector);
        // Flag is set while the checks run and removed again at the end of safeRun.
        progress.put(decode(2, '\u48de', 0).intern(), true);
        coordinator.getJsonCache().put(connector.getId(), progress);
        
        final String kind = connector.getKind();
        // The kind check runs before the known-id check, so a connector of this kind is skipped
        // even when its id is new.
        if (decode(8, '\ue777', 2).intern().equals(kind)) {
            LogUtils.LogDebug(decode(23, '\u6f31', 10).intern(), new StringBuilder().append(connector.getName()).append(decode(22, '\0', 33).intern()).toString());
            request.setPhase(AdRequest.SyncPhase.SKIPPED);
        }
        else if (knownIds.contains(id)) {
            LogUtils.LogDebug(decode(23, '\u6f31', 10).intern(), new StringBuilder().append(connector.getName()).append(decode(39, '\0', 55).intern()).toString());
            request.setPhase(AdRequest.SyncPhase.SKIPPED);
            // Unlike the kind skip, a known id also sets an extra flag on the progress entry.
            progress.put(decode(3, '\0', 94).intern(), true);
        }
        else if (AdsCoordinator.isVersionSupported(connector, kind)) {
            AdsCoordinator.isSupported();
            coordinator.agent.getConnectorHandler().post(new SyncCompleteTask(this));
            coordinator.getConnectors().add(connector);
        }
        else {
            // The failed check flags the entry false and sets CHECK_FAILED before the
            // loading-finished call and the log.
            progress.put(decode(3, '\u6b94', 274).intern(), false);
            request.setStatus(AdRequest.StatusCode.CHECK_FAILED);
            decode(5, '\0', 277).intern();
            decode(36, '\0', 282).intern();
            decode(40, '\u1fa0', 318).intern();
            AdsCoordinator.onLoadingFinished();
            LogHelper.logWithCaller(decode(23, '\u6f31', 10).intern(), new StringBuilder().append(key).append(decode(13, '\0', 358).intern()).append(connector.getKind()).append(decode(28, '\u73aa', 371).intern()).append(connector.getName()).append(decode(19, '\0', 186).intern()).append(connector.getInfo()).toString(), null, true, true);
        }
        // Reached on every branch that returns normally; if an earlier step throws, the flag stays
        // on the progress object.
        progress.remove(decode(2, '\u48de', 0).intern());
    }
    
    @Override
	public final void onThrowableCaught(final Throwable throwable) {
        request.setStatus(AdRequest.StatusCode.SYNC_FAILED);
        LogHelper.logWithCaller(decode(23, '\u6f31', 10).intern(), new StringBuilder().append(decode(29, '\u235a', 399).intern()).append(label).toString(), throwable, true, true);
    }
    
    // Decodes a string of the given length stored at the given offset of the encoded table.
    private static String decode(final int length, final char mask, final int offset) {
        final char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Character i is encoded[offset + i] XORed with i times the key and with the mask, cut
            // to 16 bits; for example, length 2 at offset 0 reads encoded[0] and encoded[1].
            chars[index] = (char) (encoded[offset + index] ^ index * xorKey ^ mask);
        }
        return new String(chars);
    }
}
