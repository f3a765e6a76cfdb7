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
    WebView getAdWebViewFromActivity(Activity activity, int i, String source);
    JSONObject copyJSONObject(JSONObject jSONObject);
    JSONObject copyJSONObject(JSONObject sourceJson, boolean constraintSatisfaction);
    void copyJSONEntries(JSONObject srcJson, JSONObject destJson);
    void copyJSONEntries(JSONObject srcJson, JSONObject destJson, boolean override);
    String extractPackageNameFromString(String rawData);
    String getFirstString(Object obj, String searchStr);
    String getFirstString(Class clazz, String str);
    Field getFirstFieldWithPrefix(Class targetClass, String prefix);
    <T> Field getFirstFieldOfType(Object obj, Class<T> targetClass);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, boolean flag);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int depth, int maxDepth);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, boolean filterPrefix, int maxDepth, int classesDepth);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClazz, int depth);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int d, boolean flag);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int maxDepth, int minDepth, int maxRecursionDepth);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int maxDepth, boolean includeSuperclasses, int minDepth, int maxRecursionDepth);
    <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int maxDepth, boolean includeSuperclasses, int minDepth, int maxRecursionDepth, boolean flag, int maxInheritanceDepth);
    <T> Field getField(Class clazz, ClassRule rule);
    List<Field> getFields(Class clazz, ClassRule filter);
    ClassRule.Builder createFieldDefBuilder();
    Field[] combineFields(Field[] f1, Field[] f2);
    long currentTimeInMilis();
    JSONObject getLastTouch();
    String getQueryParameter(String longUrl, String input);
    List<String> getAllUrlsFromHtml(String filePath, String filterString);
    int versionCompare(String str1, String str2);
    <T> CallResult<T> createObjectField(Field targetField, Object obj);
    <T> CallResult<T> getObjectField(Object root, FieldFilter refFilter, FieldLister evaluator, List<String> labels, int maxDepth);
    <T> CallResult<T> getObjectField(Object target, FieldFilter scanFilter, FieldLister inspectChecker, List<String> fields, int limit, boolean impressionObject);
    <T> CallResult<T> getObjectByPath(Object obj, AdRequestConfig req);
    boolean isViewVisible(View view);
    View.OnClickListener getOnClickListener(View view);
    View.OnTouchListener getOnTouchListener(View view);
    void replaceOnClickListener(View view, View.OnClickListener listener);
    void setClickHandler(View view, ClickListenerWrapper.ClickHandler clickHandler);
    void replaceOnTouchListener(View view, View.OnTouchListener listener);
    void setTouchCallback(View view, TouchListenerWrapper.TouchCallback touchCallback);
    @Deprecated
    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);
    void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);
    @Deprecated
    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener preparedListener);
    void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener preparedListener);
    void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener infoListener);
    MediaPlayer getMediaPlayer(VideoView videoView);
    boolean isProde();
    void sendErrorForIntegration(String str1, String str2, String str3, Throwable throwable);
    void sendErrorForIntegration(String str1, String str2, String str3, Throwable throwable, JSONObject jSONObject);
    String getUtilsJs(String baseUrl, String template, ResultCallback onComp);
    String getWebViewJs(String baseUrl, String template, ResultCallback onComp);
    void removeImpExtraEnrtiesFromJson(JSONObject jSONObject);
    JSONObject getImpExtra(JSONObject json);
    boolean hasImpExtra(JSONObject jSONObject);
    Handler getConnectorHandler();
    Handler getMainHandler();
    <T> T getObject(Class classType, Object obj, ClassRule fieldRules, T nonNullValue) throws Exception;
    String getConfig(String baseUrl, String path, ResultCallback onComplete);
    JSONObject getCommonConfig();
    List<String> getAllStrings(Object object, List<String> strings, int depth);
    List<String> getAllRegexMatches(String src, String pattern);
    String getFirstRegexMatch(String sourceInput, JSONArray cookiePatterns);
    boolean matchesOne(String pattern, JSONArray array);
    String getFirstKey(JSONObject object, JSONArray cookiePatterns);
    List<String> getAllRegexMatches(String str, JSONArray matchList);
    String getFirstQueryParam(String url, JSONArray matchJson);
    Method getMethod(Object obj, TraceFilter builder);
    Method getMethod(Class clazz, TraceFilter filter);
    List<Method> getMethods(Object obj, TraceFilter filter);
    List<Method> getMethods(Class clazz, TraceFilter filter);
    void setSeekCompleteHandler(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekHandler seekHandler);
    void setCompletionCallback(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback);
    void setPreparedHandler(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedHandler preparedHandler);
    void setInfoHandler(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoHandler infoHandler);
    String loadScript(KeyBundle.AdapterIdentity adTrace, ResultCallback onComp);
    Field[] getFields(Object obj);
    Field[] getFields(Object obj, boolean flag);
    <E extends View> E getView(View view, Class<E> clazz, boolean flag);
    String getFirstString(Object obj, JSONArray jsonArray);
    TraceFilter.Builder createMethodDefBuilder();
    View getContentView(Activity activity);
    void shutdown();
}
