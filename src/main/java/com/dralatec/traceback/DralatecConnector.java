package com.dralatec.traceback;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ads.AdsConnector;
import com.dralatec.traceback.ads.CharGrid;
import com.dralatec.traceback.ads.LogHelper;
import com.dralatec.traceback.ads.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for connectors.
 */
public abstract class DralatecConnector implements AdsConnector {

    public static final String TAG = "";
    private Context context;
    private IAgent agent;

    /**
     * WebView JS of this connector.
     */
    private String webViewJs;
    /**
     * The remote config of this connector.
     */
    private JSONObject remoteConfig;

    private List<ConnectorAdListener> adListeners;

    private DralatecAdsCustomData adsCustomData;

    /**
     * Key character used by the string decoder.
     */
    private static char decodeKey = '\u0005';

    /**
     * Character table used by the string decoder.
     */
    private static char[] decodeTable = {};

    /**
     * Constructor.
     *
     * @param context Context; its application context is kept.
     */
    protected DralatecConnector(Context context, IAgent agent) {
        this.context = context.getApplicationContext();
        this.agent = agent;
        this.adListeners = new ArrayList<ConnectorAdListener>();
        this.remoteConfig = new JSONObject();
    }

    public Context getContext() {
        return context;
    }

    public IAgent getAgent() {
        return agent;
    }

    public DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    public void addAdListener(ConnectorAdListener connectorAdListener) {
        adListeners.add(connectorAdListener);
    }

    /**
     * Keeps the cached WebView JS and then asks the agent for it.
     * When the agent delivers it later, all ad listeners are notified.
     *
     * @param cachedWebViewJs Previously loaded WebView JS
     * @param taskId          Task ID of app
     * @param appKey          App key
     */
    public void loadWebViewJs(final String cachedWebViewJs, String taskId, String appKey) {
        setWebViewJs(cachedWebViewJs);
        ResultCallback webViewCallback = new ResultCallback() {
            @Override
            public void onResult(String loadedJs) {
                setWebViewJs(loadedJs);
                for (final ConnectorAdListener listener : adListeners) {
                    listener.onWebViewJsLoaded();
                }
            }
        };
        setWebViewJs(getAgent().getWebViewJs(taskId, appKey, webViewCallback));
    }

    /**
     * @return The WebView JS to be processed.
     */
    public final synchronized String getCachedWebViewJs() {
        return webViewJs;
    }

    /**
     * Keeps the cached config and then asks the agent for the connector's config.
     *
     * @param cachedRemoteConfig Previously loaded config.
     * @param taskId             Task ID of app.
     * @param appKey             The app key.
     */
    public void loadRemoteConfig(final String cachedRemoteConfig, String taskId, String appKey) {
        setRemoteConfig(cachedRemoteConfig);
        ResultCallback configCallback = new ResultCallback() {
            @Override
            public void onResult(String config) {
                setRemoteConfig(config);
            }
        };
        setRemoteConfig(getAgent().getConfig(taskId, appKey, configCallback));
    }

    /**
     * @return A copy of the common config with this connector's remote config merged in
     */
    public final synchronized JSONObject getMergedConfig() {
        JSONObject mergedResult = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(mergedResult, remoteConfig);
        return mergedResult;
    }

    /**
     * Releases any resources taken by connectors.
     */
    @Override
    public void shutdown() {
        for (ConnectorAdListener connectorAdListener : adListeners) {
            connectorAdListener.unregisterFromAllEvents();
            connectorAdListener.release();
        }
    }

    public abstract String getTitle();

    public abstract String getIconUrl();

    public abstract String getCategory();

    public abstract String getType();

    public String getFullSdkVersion() {
        return getSdkVersion();
    }

    /**
     * @return A list of field in the ad data used by this connector.
     */
    public List<String> getAdFields() {
        return new ArrayList<>(0);
    }

    private synchronized void setWebViewJs(String webViewJs) {
        if (!TextUtils.isEmpty(webViewJs)) {
            this.webViewJs = webViewJs;
        }
    }

    private synchronized void setRemoteConfig(String remoteConfig) {
        if (!TextUtils.isEmpty(remoteConfig)) {
            try {
                this.remoteConfig = new JSONObject(remoteConfig);
            } catch (JSONException e) {
                LogHelper.logSafely(decodeString((byte) 56, 30, "").intern(),
                        decodeString((byte) 7, 33, "").intern(), e, false);
            }
        }
    }

    /**
     * Decodes character pairs through the grid described by the decode key.
     */
    private static String decodeString(byte base, int num, String key) {
        char[] keys = key != null ? key.toCharArray() : null;
        char[] tables = decodeTable;
        char baseKey = decodeKey;
        char[] result = new char[num];

        // an odd trailing char is only shifted back
        if (num % 2 != 0) {
            num--;
            result[num] = (char) (keys[num] - base);
        }

        if (num > 1) {
            for (int index = 0; index < num; index += 2) {
                char lChar = keys[index];
                char rChar = keys[index + 1];

                if (lChar == rChar) {
                    result[index] = (char) (lChar - base);
                    result[index + 1] = (char) (rChar - base);
                    continue;
                }

                int lRow = CharGrid.rowOf(lChar, baseKey);
                int lColumn = CharGrid.columnOf(lChar, baseKey);
                int rRow = CharGrid.rowOf(rChar, baseKey);
                int rColumn = CharGrid.columnOf(rChar, baseKey);

                int lz;
                int rz;

                if (lColumn != rColumn) {
                    if (lRow != rRow) {
                        // different row and column: swap the columns
                        lz = CharGrid.cellAt(lRow, rColumn, baseKey);
                        rz = CharGrid.cellAt(rRow, lColumn, baseKey);
                    } else {
                        // same row: move to the next columns
                        int lNext = CharGrid.next(lColumn, baseKey);
                        int rNext = CharGrid.next(rColumn, baseKey);
                        lz = CharGrid.cellAt(lRow, lNext, baseKey);
                        rz = CharGrid.cellAt(rRow, rNext, baseKey);
                    }
                } else {
                    // same column: move to the next rows
                    int lNext = CharGrid.next(lRow, baseKey);
                    int rNext = CharGrid.next(rRow, baseKey);
                    lz = CharGrid.cellAt(lNext, lColumn, baseKey);
                    rz = CharGrid.cellAt(rNext, rColumn, baseKey);
                }

                result[index] = tables[lz];
                result[index + 1] = tables[rz];
            }
        }

        return new String(result);
    }

}
