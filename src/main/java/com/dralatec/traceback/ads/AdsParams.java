/*
 * sendWithHeaders builds a record from the event type, data and headers plus a snapshot of params,
 * then stores it in the RecordCache. When the store completes, flush loads up to the batch size of
 * records and sends each one to endpoint through BackgroundRunner. A record is removed from the
 * cache only on a 2xx answer, so failed sends stay queued and go out with a later flush. The
 * sending set keeps a record from being sent twice while its request is still open.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event sink: each event is queued in the record cache together with the parameters put so
 * far, and the queue is then sent to the server through BackgroundRunner; a record leaves the
 * queue once the server took it. Its keys are in ConstantPool.
 */
public final class AdsParams {
    private final BackgroundRunner runner;
    private final RecordCache queue;
    private final String endpoint;
    /**
     * Parameters added to every later record; put replaces any earlier value for the same key.
     */
    private final JSONObject params = new JSONObject();
    /**
     * A synchronized set, because flush and the response callbacks both change it.
     */
    private final Set<String> sending = Collections.synchronizedSet(new HashSet<String>());

    public AdsParams(BackgroundRunner runner, RecordCache queue, String endpoint) {
        this.runner = runner;
        this.queue = queue;
        this.endpoint = endpoint;
    }

    /**
     * The four fields are put after the payload's content, so they override any payload keys with
     * the same names.
     */
    public static JSONObject createEvent(String connectorType, String eventType, String adId, String extra, JSONObject payload) {
        JSONObject event = JsonUtils.copyJson(payload);
        try {
            event.put(ConstantPool.CONNECTOR_KEY, connectorType);
            event.put(ConstantPool.EVENT_TYPE_KEY, eventType);
            event.put(ConstantPool.AD_KEY, adId);
            event.put(ConstantPool.EVENT_EXTRA_KEY, extra);
        } catch (JSONException e) {
            // On a JSON error the event is still returned, holding whatever fields were set before
            // the failure.
            LogUtils.LogError(AdsParams.class.getSimpleName(), String.valueOf(e.getMessage()), e);
        }
        return event;
    }

    /**
     * Synchronized with the snapshot in sendWithHeaders, so a record never sees params
     * half-written.
     */
    public synchronized void put(String key, JSONObject value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            LogUtils.LogError(AdsParams.class.getSimpleName(), String.valueOf(e.getMessage()), e);
        }
    }

    public void send(String eventType, JSONObject eventData) {
        sendWithHeaders(eventType, eventData, null);
    }

    public void sendWithHeaders(String eventType, JSONObject eventData, JSONObject headers) {
        JSONObject record = new JSONObject();
        try {
            record.put(ConstantPool.EVENT_TYPE_KEY, eventType);
            record.put(ConstantPool.EVENT_DATA_KEY, eventData);
            // A null headers argument, as send passes, leaves the key out, because JSONObject.put
            // with a null value removes the key.
            record.put(ConstantPool.EVENT_HEADERS_KEY, headers);
            synchronized (this) {
                // Params are snapshotted under the lock, so each record keeps the values current
                // when it was sent.
                record.put(ConstantPool.EVENT_PARAMS_KEY, JsonUtils.copyJson(params));
            }
        } catch (JSONException e) {
            LogUtils.LogError(AdsParams.class.getSimpleName(), String.valueOf(e.getMessage()), e);
            // A record that fails to build is dropped rather than queued.
            return;
        }
        queue.store(new Envelope(record), new Runnable() {
            @Override
            public void run() {
                flush();
            }
        });
    }

    private void flush() {
        // Loads at most the configured batch size per flush; any records beyond it wait for a
        // later flush.
        queue.loadRecords(RemoteSettings.getInstance().getBatchSize(), new RecordCache.ListCallback() {
            @Override
            public void onRecordsLoaded(List<Envelope> records) {
                for (final Envelope record : records) {
                    // a record waiting for the server's answer is not sent again
                    if (!sending.add(record.getId())) {
                        continue;
                    }
                    runner.sendRequest(endpoint, record.getPayload(), new ResponseCallback() {
                        @Override
                        public void onSuccess(EventRecord response) {
                            int statusCode = response.getInfo().getCode();
                            // Only a 2xx code removes the record; for example, 204 removes it and
                            // 500 keeps it queued for a later flush.
                            if (statusCode >= 200 && statusCode <= 299) {
                                queue.remove(record);
                            }
                            // The id is freed in both outcomes, so a later flush can send the
                            // record again if it is still queued.
                            sending.remove(record.getId());
                        }

                        @Override
                        public void onFailure(EventRecord response, String message) {
                            // A failed request only frees the id; the record stays queued.
                            sending.remove(record.getId());
                        }
                    });
                }
            }
        });
    }
}
