/*
 * Lists the services that the agent offers to connectors and bridges: reflection over fields and
 * methods, JSON copying and matching, view and listener replacement, media player hooks, content
 * loading, and handlers. DralatecConnector is one caller. It copies the common config and merges
 * its own remote config into that copy, and it asks for WebView JS and config. For those two, it
 * keeps the String returned at once and any later String passed to the ResultCallback, but only
 * when the String is non-empty.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;
import com.dralatec.traceback.ads.*;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What connectors and bridges may call on the agent that hosts them.
 */
public interface IAgent {
    AdEventTracker getAdEventSender();
    void setupFrameListener(FrameListener frameListener);
    void removeFrameListener(FrameListener frameListener);
    @Deprecated
    Activity getCurrentActivity();
    WebView getAdWebViewFromActivity(Activity activity, int maxDepth, String className);
    /**
     * DralatecConnector.getMergedConfig passes the common config to this one-argument form before
     * merging.
     */
    JSONObject copyJSONObject(JSONObject sourceJson);
    JSONObject copyJSONObject(JSONObject sourceJson, boolean constraintSatisfaction);
    /**
     * getMergedConfig calls this with the copied common config first and the connector's remote
     * config second.
     */
    void copyJSONEntries(JSONObject srcJson, JSONObject destJson);
    void copyJSONEntries(JSONObject srcJson, JSONObject destJson, boolean override);
    String extractPackageNameFromString(String rawData);
    String getFirstString(Object obj, String searchStr);
    String getFirstString(Class clazz, String searchStr);
    Field getFirstFieldWithPrefix(Class targetClass, String prefix);
    <T> Field getFirstFieldOfType(Object obj, Class<T> targetClass);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, boolean includeSuperclasses);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int requiredModifiers, int excludedModifiers);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, boolean includeSuperclasses, int requiredModifiers, int excludedModifiers);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int matchIndex);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int matchIndex, boolean includeSuperclasses);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int matchIndex, int requiredModifiers, int excludedModifiers);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int matchIndex, boolean includeSuperclasses, int requiredModifiers, int excludedModifiers);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int matchIndex, boolean includeSuperclasses, int requiredModifiers, int excludedModifiers, boolean exactType, int hierarchyDepth);
    <T> Field getField(Class clazz, ClassRule rule);
    /**
     * Takes the same ClassRule type as getField; the rule is made with the builder below.
     */
    List<Field> getFields(Class clazz, ClassRule filter);
    /**
     * Returns the builder of the ClassRule that getField and getFields take.
     */
    ClassRule.Builder createFieldDefBuilder();
    Field[] combineFields(Field[] first, Field[] second);
    long currentTimeInMilis();
    JSONObject getLastTouch();
    String getQueryParameter(String url, String name);
    List<String> getAllUrlsFromHtml(String html, String urlPrefix);
    int versionCompare(String version1, String version2);
    <T> CallResult<T> createObjectField(Field targetField, Object obj);
    <T> CallResult<T> getObjectField(Object target, FieldFilter scanFilter, FieldLister inspectChecker, List<String> packagePrefixes, int maxDepth);
    <T> CallResult<T> getObjectField(Object target, FieldFilter scanFilter, FieldLister inspectChecker, List<String> packagePrefixes, int maxDepth, boolean impressionObject);
    <T> CallResult<T> getObjectByPath(Object obj, AdRequestConfig config);
    boolean isViewVisible(View view);
    View.OnClickListener getOnClickListener(View view);
    View.OnTouchListener getOnTouchListener(View view);
    void replaceOnClickListener(View view, View.OnClickListener listener);
    /**
     * setClickHandler and setTouchCallback take the handler types nested in ClickListenerWrapper
     * and TouchListenerWrapper, while the replace methods take plain listeners.
     */
    void setClickHandler(View view, ClickListenerWrapper.ClickHandler clickHandler);
    void replaceOnTouchListener(View view, View.OnTouchListener listener);
    void setTouchCallback(View view, TouchListenerWrapper.TouchCallback touchCallback);
    /**
     * The View-based media listener methods are deprecated; each has a MediaPlayer-based
     * counterpart below.
     */
    @Deprecated
    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);
    void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);
    @Deprecated
    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener preparedListener);
    void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener preparedListener);
    void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener infoListener);
    MediaPlayer getMediaPlayer(VideoView videoView);
    boolean isProde();
    void sendErrorForIntegration(String logTag, String message, String extraInfo, Throwable throwable);
    void sendErrorForIntegration(String logTag, String message, String extraInfo, Throwable throwable, JSONObject extra);
    String getUtilsJs(String baseUrl, String template, ResultCallback onComplete);
    /**
     * DralatecConnector.loadWebViewJs passes its task id and app key as the first two arguments.
     * An empty return leaves the cached JS as it was, and each later callback result notifies
     * every ConnectorAdListener.
     */
    String getWebViewJs(String baseUrl, String template, ResultCallback onComplete);
    void removeImpExtraEnrtiesFromJson(JSONObject json);
    JSONObject getImpExtra(JSONObject json);
    boolean hasImpExtra(JSONObject json);
    Handler getConnectorHandler();
    Handler getMainHandler();
    <T> T getObject(Class classType, Object obj, ClassRule fieldRules, T defaultValue) throws Exception;
    /**
     * Follows the same return-then-callback pattern. The connector parses each non-empty result as
     * a JSON object; if parsing fails, the error is logged and the previous config is kept.
     */
    String getConfig(String baseUrl, String path, ResultCallback onComplete);
    JSONObject getCommonConfig();
    List<String> getAllStrings(Object object, List<String> strings, int depth);
    List<String> getAllRegexMatches(String input, String pattern);
    String getFirstRegexMatch(String input, JSONArray patterns);
    boolean matchesOne(String input, JSONArray patterns);
    String getFirstKey(JSONObject json, JSONArray keys);
    List<String> getAllRegexMatches(String input, JSONArray patterns);
    String getFirstQueryParam(String url, JSONArray paramNames);
    Method getMethod(Object obj, TraceFilter filter);
    Method getMethod(Class clazz, TraceFilter filter);
    List<Method> getMethods(Object obj, TraceFilter filter);
    List<Method> getMethods(Class clazz, TraceFilter filter);
    /**
     * These take the handler types nested in the matching listener wrapper classes, not plain
     * MediaPlayer listeners.
     */
    void setSeekCompleteHandler(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekHandler seekHandler);
    void setCompletionCallback(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback);
    void setPreparedHandler(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedHandler preparedHandler);
    void setInfoHandler(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoHandler infoHandler);
    /**
     * Also delivers its result through a ResultCallback, like getWebViewJs and getConfig.
     */
    String loadScript(KeyBundle.AdapterIdentity adTrace, ResultCallback onComplete);
    Field[] getFields(Object obj);
    Field[] getFields(Object obj, boolean includeSuperclasses);
    <E extends View> E getView(View view, Class<E> clazz, boolean visibleOnly);
    String getFirstString(Object obj, JSONArray jsonArray);
    TraceFilter.Builder createMethodDefBuilder();
    View getContentView(Activity activity);
    void shutdown();
}
