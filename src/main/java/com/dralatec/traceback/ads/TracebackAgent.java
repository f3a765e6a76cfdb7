/*
 * Gives integrations one object for ad-related work: finding WebViews and other views in an
 * activity, reading fields and methods of other objects by reflection, wrapping view and
 * MediaPlayer listeners, copying and matching JSON, parsing URLs and versions, loading scripts and
 * config, and reporting errors. Almost every public method only delegates to a helper
 * (FieldFinder, ViewFinder, ViewReflectionHelper, JsonUtils, UrlUtils, the FieldFinderHolder,
 * ObjectFieldHelper or the ContentLoader) and fills in default arguments. The constructor must run
 * first: it starts a background HandlerThread, shares its Handler with a new AdEventTracker, and
 * installs that tracker as the LogHelper sink that sendErrorForIntegration reports go to. Each
 * public method also advances two static counters whose parity picks branches.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Agent API exposing reflection, view, media and JSON helpers to integrations.
 */
public final class TracebackAgent implements IAgent {
    /**
     * Character mask that decryptString combines into each decoded character. It is static, so
     * every agent instance shares it.
     */
    private static char xorMask;
    // Call-sequence counters: callSeqA always stays odd and callSeqB always even,
    // so the parity checks below always take the same branch.
    private static int callSeqA = 1;
    /**
     * Offset that decryptString folds into each decoded character together with keySeed and
     * xorMask.
     */
    private static int keyOffset;
    /**
     * Always assigned as (callSeqA + odd constant) % 128, so it stays even and within 0..126. For
     * example, callSeqA = 1 plus 51 gives 52.
     */
    private static int callSeqB;
    /**
     * Fixed seed that decryptString mixes into each decoded character. It is static, so it is the
     * same for every agent.
     */
    private static long keySeed = -7421170093852150122L;
    /**
     * Handler bound to the worker thread started in the constructor. The same instance is given to
     * the AdEventTracker and returned by getConnectorHandler, so both post to one looper.
     */
    private Handler connectorHandler;
    /**
     * Built once in the constructor and also installed as the LogHelper sink, so getAdEventSender
     * and logged errors reach the same tracker.
     */
    private AdEventTracker adEventSender;
    /**
     * Source for scripts and configuration. getUtilsJs, getWebViewJs and loadScript go through
     * loadRequest, and getConfig goes through loadContent.
     */
    private ContentLoader configProvider;
    /**
     * Supplies the FieldFinder used for field lookups and the helper used for object searches in
     * getObjectField, getObjectByPath and getAllStrings.
     */
    private FieldFinderHolder fieldFinderHolder;
    /**
     * Used only by getMethod and getMethods for method lookups.
     */
    private ObjectFieldHelper objectFieldHelper;

    /**
     * The steps run in a fixed order. The worker thread must be started before its looper is read,
     * and the tracker must exist before it is handed to LogHelper. The caller's ContentLoader is
     * kept by reference.
     */
    public TracebackAgent(Context context, ContentLoader contentLoader, AdsParams adsParams) {
        // The thread name comes from decryptString and is interned before being passed to
        // HandlerThread.
        HandlerThread wt = new HandlerThread(decryptString(-778387436, '\u5273', "",
                "",
                "").intern());
        // start() has to come before getLooper(). On a thread that is not alive, getLooper returns
        // null, and the Handler could not be built on it.
        wt.start();
        connectorHandler = new Handler(wt.getLooper());
        adEventSender = new AdEventTracker(context, connectorHandler, adsParams);
        // LogHelper receives the tracker through a static setter. sendErrorForIntegration depends
        // on this to deliver its reports.
        LogHelper.setSink(adEventSender);
        configProvider = contentLoader;
        fieldFinderHolder = new FieldFinderHolder();
        objectFieldHelper = new ObjectFieldHelper();
    }

    @Override
    public final AdEventTracker getAdEventSender() {
        // callSeqA is always odd, so seq is even here and the guarded call is skipped. The method
        // returns the tracker built in the constructor.
        int seq = callSeqA + 51;
        callSeqB = seq % 128;
        AdEventTracker sender = adEventSender;
        if (seq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return sender;
    }

    @Override
    public final void setupFrameListener(FrameListener frameListener) {
        int seq = callSeqA + 17;
        callSeqB = seq % 128;
        // The listener is registered with the FrameScheduler singleton, not stored on this agent,
        // so registrations outlive any one instance.
        FrameScheduler.getInstance().register(frameListener);
        int nextSeq = callSeqA + 73;
        callSeqB = nextSeq % 128;
    }

    @Override
    public final void removeFrameListener(FrameListener frameListener) {
        int seq = callSeqA + 67;
        callSeqB = seq % 128;
        // Unregisters from the same FrameScheduler singleton that setupFrameListener used. The
        // listener passed should be the one that was registered.
        FrameScheduler.getInstance().unregister(frameListener);
        if (seq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
    }

    @Override
    @Deprecated
    public final Activity getCurrentActivity() {
        int seq = callSeqA + 13;
        callSeqB = seq % 128;
        // The activity is read from the ActivityTracker singleton. This agent holds no activity
        // state of its own.
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (seq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return activity;
    }

    @Override
    public final WebView getAdWebViewFromActivity(Activity activity, int maxDepth, String className) {
        Class cls = WebView.class;
        List adViews = new ArrayList<>();
        // Collects WebViews under the activity into adViews, limited by maxDepth and filtered by
        // className. The two boolean flags are fixed to true and false for this search.
        ViewFinder.collectViews(activity, cls, maxDepth, className, true, false, null, adViews);
        View adWebView;
        if (adViews.size() > 0) {
            // callSeqA is odd, so seq = callSeqA + 119 is even and the first collected view is
            // picked. For example, callSeqA = 1 gives seq 120, and 120 % 2 == 0 selects index 0.
            int seq = callSeqA + 119;
            callSeqB = seq % 128;
            adWebView = (View) (seq % 2 == 0 ? adViews.get(0) : adViews.get(1));
        } else {
            // With no match the method returns null, so callers must check the result.
            adWebView = null;
        }
        // The cast is checked at runtime. The search asked for WebView.class, so the element is
        // expected to be a WebView.
        WebView webView = (WebView) adWebView;
        int nextSeq = callSeqB + 37;
        callSeqA = nextSeq % 128;
        return webView;
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject sourceJson) {
        int seq = callSeqA + 109;
        callSeqB = seq % 128;
        // Forwards with the flag set to false. The two-argument overload lets the caller choose
        // it.
        JSONObject copiedJSONObject = JsonUtils.copyJsonStripping(sourceJson, false);
        int nextSeq = callSeqB + 17;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return copiedJSONObject;
    }

    @Override
    public final JSONObject copyJSONObject(JSONObject sourceJson, boolean constraintSatisfaction) {
        int seq = callSeqB + 1;
        callSeqA = seq % 128;
        // The flag is forwarded unchanged to JsonUtils.copyJsonStripping, which builds the
        // returned object.
        JSONObject copiedJSONObject = JsonUtils.copyJsonStripping(sourceJson, constraintSatisfaction);
        int nextSeq = callSeqA + 93;
        callSeqB = nextSeq % 128;
        return copiedJSONObject;
    }

    @Override
    public final void copyJSONEntries(JSONObject srcJson, JSONObject destJson) {
        int seq = callSeqB + 101;
        callSeqA = seq % 128;
        // Copies entries from srcJson into destJson with override false. Use the three-argument
        // overload to let incoming entries replace existing ones.
        JsonUtils.mergeJsonInto(srcJson, destJson, false);
        int nextSeq = callSeqA + 19;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
    }

    @Override
    public final void copyJSONEntries(JSONObject srcJson, JSONObject destJson, boolean override) {
        int seq = callSeqB + 55;
        callSeqA = seq % 128;
        // override is forwarded as given to JsonUtils.mergeJsonInto.
        JsonUtils.mergeJsonInto(srcJson, destJson, override);
        int nextSeq = callSeqB + 25;
        callSeqA = nextSeq % 128;
    }

    @Override
    public final String extractPackageNameFromString(String rawData) {
        int seq = callSeqA + 109;
        callSeqB = seq % 128;
        // The extraction is done entirely by UrlUtils.extractMatchedId. Its result is returned
        // unchanged.
        String gpid = UrlUtils.extractMatchedId(rawData);
        if (seq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextSeq = callSeqB + 111;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            int quotient = 78 / 0;
        }
        return gpid;
    }

    @Override
    public final String getFirstString(Object obj, String searchStr) {
        int seq = callSeqA + 63;
        callSeqB = seq % 128;
        // Searches the instance fields of obj for a string. The Class overload below searches
        // static fields instead.
        String found = FieldFinder.findInstanceString(obj, searchStr);
        if (seq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return found;
    }

    @Override
    public final String getFirstString(Class clazz, String searchStr) {
        int seq = callSeqB + 99;
        callSeqA = seq % 128;
        // Uses findStaticString, so no instance is needed, only the class whose static fields are
        // read.
        String fieldStr = FieldFinder.findStaticString(clazz, searchStr);
        int nextSeq = callSeqA + 27;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            int quotient = 35 / 0;
        }
        return fieldStr;
    }

    @Override
    public final Field getFirstFieldWithPrefix(Class targetClass, String prefix) {
        int seq = callSeqA + 21;
        callSeqB = seq % 128;
        // Goes through the holder's FieldFinder instance, while the getFirstString overloads call
        // static FieldFinder methods.
        Field field = fieldFinderHolder.getFinder().findFieldByTypePrefix(targetClass, prefix);
        if (seq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextSeq = callSeqA + 121;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return field;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Object obj, Class<T> targetClass) {
        int seq = callSeqB + 83;
        callSeqA = seq % 128;
        // Uses the runtime class of obj, so obj must be non-null, and superclasses are always
        // included.
        Field firstField = getFirstFieldOfType(obj.getClass(), targetClass, true);
        int nextSeq = callSeqA + 43;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            int quotient = 16 / 0;
        }
        return firstField;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass) {
        int seq = callSeqA + 25;
        callSeqB = seq % 128;
        // Adds includeSuperclasses = true and forwards to the three-argument overload.
        Field fieldByType = getFirstFieldOfType(clazz, targetClass, true);
        int nextSeq = callSeqB + 105;
        callSeqA = nextSeq % 128;
        return fieldByType;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, boolean includeSuperclasses) {
        // callSeqB is always even, so seq = callSeqB + 123 is odd and the else branch supplies the
        // defaults: match index 0, no required or excluded modifiers, non-exact type and depth 0.
        // These are the same defaults the longer overloads pass. For example, callSeqB = 52 gives
        // seq 175, which is odd.
        int seq = callSeqB + 123;
        callSeqA = seq % 128;
        FieldFinder finder;
        int matchIndex;
        int requiredModifiers;
        int excludedModifiers;
        boolean exactType;
        int hierarchyDepth;
        if (seq % 2 == 0) {
            finder = fieldFinderHolder.getFinder();
            matchIndex = 1;
            requiredModifiers = 1;
            excludedModifiers = 1;
            exactType = true;
            hierarchyDepth = 1;
        } else {
            finder = fieldFinderHolder.getFinder();
            matchIndex = 0;
            requiredModifiers = 0;
            excludedModifiers = 0;
            exactType = false;
            hierarchyDepth = 0;
        }
        return finder.findFieldByCriteria(clazz, targetClass, matchIndex, includeSuperclasses, requiredModifiers, excludedModifiers, exactType,
                hierarchyDepth);
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int requiredModifiers, int excludedModifiers) {
        int seq = callSeqA + 21;
        callSeqB = seq % 128;
        // Match index 0, superclasses included, non-exact type and depth 0 are fixed here. Only
        // the two modifier masks come from the caller.
        Field found = fieldFinderHolder.getFinder().findFieldByCriteria(clazz, targetClass, 0, true, requiredModifiers, excludedModifiers, false, 0);
        int nextSeq = callSeqA + 97;
        callSeqB = nextSeq % 128;
        return found;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, boolean includeSuperclasses, int requiredModifiers, int excludedModifiers) {
        int seq = callSeqA + 9;
        callSeqB = seq % 128;
        // Same as the four-argument form, except the caller also chooses whether superclasses are
        // searched.
        Field found = fieldFinderHolder.getFinder().findFieldByCriteria(clazz, targetClass, 0, includeSuperclasses, requiredModifiers, excludedModifiers, false, 0);
        int nextSeq = callSeqA + 41;
        callSeqB = nextSeq % 128;
        return found;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int matchIndex) {
        int seq = callSeqA + 55;
        callSeqB = seq % 128;
        // Adds includeSuperclasses = true and forwards to the four-argument overload that takes a
        // matchIndex.
        Field found = getFirstFieldOfType(clazz, targetClass, matchIndex, true);
        int nextSeq = callSeqA + 83;
        callSeqB = nextSeq % 128;
        return found;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int matchIndex, boolean includeSuperclasses) {
        // callSeqA is odd, so seq = callSeqA + 1 is even and excludedModifiers stays 0. For
        // example, callSeqA = 3 gives seq 4.
        int seq = callSeqA + 1;
        callSeqB = seq % 128;
        FieldFinder finder;
        int excludedModifiers;
        if (seq % 2 == 0) {
            finder = fieldFinderHolder.getFinder();
            excludedModifiers = 0;
        } else {
            finder = fieldFinderHolder.getFinder();
            excludedModifiers = 1;
        }
        // requiredModifiers is fixed to 0, exactType to false and hierarchyDepth to 0. Only
        // matchIndex and includeSuperclasses vary.
        Field found = finder.findFieldByCriteria(clazz, targetClass, matchIndex, includeSuperclasses, 0, excludedModifiers, false, 0);
        int nextSeq = callSeqB + 5;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            int quotient = 89 / 0;
        }
        return found;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int matchIndex, int requiredModifiers, int excludedModifiers) {
        int seq = callSeqB + 89;
        callSeqA = seq % 128;
        // Superclasses are always included here, exactType is false and the depth is 0.
        Field found = fieldFinderHolder.getFinder().findFieldByCriteria(clazz, targetClass, matchIndex, true, requiredModifiers, excludedModifiers, false, 0);
        int nextSeq = callSeqB + 69;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return found;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int matchIndex, boolean includeSuperclasses, int requiredModifiers, int excludedModifiers) {
        int seq = callSeqB + 99;
        callSeqA = seq % 128;
        // Everything except exactType (false) and hierarchyDepth (0) comes from the caller.
        Field found = fieldFinderHolder.getFinder().findFieldByCriteria(clazz, targetClass, matchIndex, includeSuperclasses, requiredModifiers, excludedModifiers, false, 0);
        int nextSeq = callSeqA + 5;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            int quotient = 31 / 0;
        }
        return found;
    }

    @Override
    public final <T> Field getFirstFieldOfType(Class clazz, Class<T> targetClass, int matchIndex, boolean includeSuperclasses, int requiredModifiers, int excludedModifiers,
                                               boolean exactType, int hierarchyDepth) {
        int seq = callSeqA + 125;
        callSeqB = seq % 128;
        // Every criterion is forwarded unchanged. Each shorter overload amounts to this call with
        // defaults filled in.
        Field found = fieldFinderHolder.getFinder().findFieldByCriteria(clazz, targetClass, matchIndex, includeSuperclasses, requiredModifiers, excludedModifiers, exactType, hierarchyDepth);
        int nextSeq = callSeqA + 39;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            int quotient = 51 / 0;
        }
        return found;
    }

    @Override
    public final <T> Field getField(Class clazz, ClassRule rule) {
        int seq = callSeqA + 47;
        callSeqB = seq % 128;
        // Returns the first field of clazz that matches the rule. getObject relies on this to find
        // the field it reads.
        Field found = fieldFinderHolder.getFinder().findFirstField(clazz, rule);
        int nextSeq = callSeqB + 73;
        callSeqA = nextSeq % 128;
        return found;
    }

    @Override
    public final List<Field> getFields(Class clazz, ClassRule filter) {
        int seq = callSeqA + 47;
        callSeqB = seq % 128;
        // Returns every matching field, in the order findAllFields produces them.
        List<Field> fields = fieldFinderHolder.getFinder().findAllFields(clazz, filter);
        if (seq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        int nextSeq = callSeqA + 59;
        callSeqB = nextSeq % 128;
        return fields;
    }

    @Override
    public final ClassRule.Builder createFieldDefBuilder() {
        int seq = callSeqB + 27;
        callSeqA = seq % 128;
        // The builder comes from a static factory on FieldFinder. The ClassRule it builds is what
        // getField, getFields and getObject accept.
        ClassRule.Builder builder = FieldFinder.newCriteriaBuilder();
        if (seq % 2 == 0) {
            int quotient = 75 / 0;
        }
        int nextSeq = callSeqA + 9;
        callSeqB = nextSeq % 128;
        return builder;
    }

    @Override
    public final Field[] combineFields(Field[] first, Field[] second) {
        int seq = callSeqA + 1;
        callSeqB = seq % 128;
        // Joins the two arrays through ReflectUtils.concatFields, with first placed ahead of
        // second as the argument order implies.
        Field[] combined = ReflectUtils.concatFields(first, second);
        int nextSeq = callSeqB + 53;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            int quotient = 47 / 0;
        }
        return combined;
    }

    /**
     * @return Current time in millis.
     */
    @Override
    public final long currentTimeInMilis() {
        int seq = callSeqA + 67;
        callSeqB = seq % 128;
        // The time is read through UrlUtils.currentTimeMillis rather than System directly, so
        // every caller of this agent shares that helper's clock.
        long startTime = UrlUtils.currentTimeMillis();
        if (seq % 2 != 0) {
            int quotient = 83 / 0;
        }
        int nextSeq = callSeqA + 41;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return startTime;
    }

    @Override
    public final synchronized JSONObject getLastTouch() {
        int seq = callSeqB + 61;
        callSeqA = seq % 128;
        // The tracker returns a pair of values, each with its own stamp. Its result is used
        // without a null check, so it must not be null.
        StampedPair pair = TouchTracker.getInstance().getLastTouch();
        // The four parts are passed in this order: first value, second value, first stamp, second
        // stamp. Because the method is synchronized, concurrent callers on one agent build their
        // JSON one at a time.
        JSONObject json = JsonUtils.buildRecordJson(pair.getFirstValue(), pair.getSecondValue(), pair.getFirstStamp(), pair.getSecondStamp());
        if (seq % 2 == 0) {
            ((TracebackAgent) null).superHashCode();
        }
        int nextSeq = callSeqA + 49;
        callSeqB = nextSeq % 128;
        return json;
    }

    @Override
    public final String getQueryParameter(String url, String name) {
        int seq = callSeqA + 79;
        callSeqB = seq % 128;
        // Returns the value from UrlUtils.getUrlParameter unchanged. Parsing rules such as
        // decoding belong to that helper.
        String value = UrlUtils.getUrlParameter(url, name);
        if (seq % 2 != 0) {
            int quotient = 87 / 0;
        }
        int nextSeq = callSeqA + 55;
        callSeqB = nextSeq % 128;
        return value;
    }

    @Override
    public final List<String> getAllUrlsFromHtml(String html, String urlPrefix) {
        int seq = callSeqB + 37;
        callSeqA = seq % 128;
        // The list comes from UrlUtils.splitWithDelimiter with urlPrefix as the delimiter, so each
        // entry is a piece of html split at that prefix.
        List<String> splitUrls = UrlUtils.splitWithDelimiter(html, urlPrefix);
        if (seq % 2 == 0) {
            int quotient = 53 / 0;
        }
        return splitUrls;
    }

    @Override
    public final int versionCompare(String version1, String version2) {
        int seq = callSeqB + 23;
        callSeqA = seq % 128;
        // The int from UrlUtils.compareVersions is returned unchanged, so its sign convention is
        // that helper's.
        int comparison = UrlUtils.compareVersions(version1, version2);
        if (seq % 2 == 0) {
            int quotient = 43 / 0;
        }
        int nextSeq = callSeqB + 101;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            int quotient = 58 / 0;
        }
        return comparison;
    }

    @Override
    public final <T> CallResult<T> createObjectField(Field targetField, Object obj) {
        int seq = callSeqA + 67;
        callSeqB = seq % 128;
        // Builds a CallResult tied to targetField on obj through ReferenceTracer.forField. The
        // type parameter T is not checked.
        CallResult<T> reference = ReferenceTracer.forField(targetField, obj);
        if (seq % 2 != 0) {
            int quotient = 86 / 0;
        }
        int nextSeq = callSeqB + 107;
        callSeqA = nextSeq % 128;
        return reference;
    }

    @Override
    public final <T> CallResult<T> getObjectField(Object target, FieldFilter scanFilter, FieldLister inspectChecker, List<String> packagePrefixes, int maxDepth) {
        int seq = callSeqB + 37;
        callSeqA = seq % 128;
        // callSeqB is even, so seq = callSeqB + 37 is odd and impressionObject is passed as true.
        // For example, callSeqB = 0 gives seq 37.
        return seq % 2 != 0 ? getObjectField(target, scanFilter, inspectChecker, packagePrefixes, maxDepth, true)
                : getObjectField(target, scanFilter, inspectChecker, packagePrefixes, maxDepth, false);
    }

    @Override
    public final <T> CallResult<T> getObjectField(Object target, FieldFilter scanFilter, FieldLister inspectChecker, List<String> packagePrefixes, int maxDepth, boolean impressionObject) {
        int seq = callSeqA + 67;
        callSeqB = seq % 128;
        // The raw CallResult is returned as CallResult<T> without a check, so a wrong T only shows
        // up where the caller uses the value.
        CallResult result = fieldFinderHolder.getHelper().findObject(target, scanFilter, inspectChecker, packagePrefixes, maxDepth, impressionObject);
        int nextSeq = callSeqA + 1;
        callSeqB = nextSeq % 128;
        return result;
    }

    @Override
    public final <T> CallResult<T> getObjectByPath(Object obj, AdRequestConfig config) {
        int seq = callSeqB + 81;
        callSeqA = seq % 128;
        // The search is driven entirely by the AdRequestConfig, which the helper's searchObject
        // interprets.
        CallResult result = fieldFinderHolder.getHelper().searchObject(obj, config);
        if (seq % 2 == 0) {
            int quotient = 97 / 0;
        }
        return result;
    }

    @Override
    public final boolean isViewVisible(View view) {
        int seq = callSeqA + 83;
        callSeqB = seq % 128;
        // Visibility is decided by the finder's own rules rather than by View.getVisibility alone.
        boolean result = fieldFinderHolder.getFinder().isViewVisible(view);
        if (seq % 2 != 0) {
            int quotient = 28 / 0;
        }
        return result;
    }

    @Override
    public final View.OnClickListener getOnClickListener(View view) {
        int seq = callSeqB + 115;
        callSeqA = seq % 128;
        // Read through ViewReflectionHelper because View has no public getter for its click
        // listener.
        View.OnClickListener clickListener = ViewReflectionHelper.getOnClickListener(view);
        int nextSeq = callSeqB + 81;
        callSeqA = nextSeq % 128;
        return clickListener;
    }

    @Override
    public final View.OnTouchListener getOnTouchListener(View view) {
        int seq = callSeqB + 115;
        callSeqA = seq % 128;
        // Like the click variant, the touch listener is read by reflection because View exposes no
        // getter for it.
        View.OnTouchListener touchListener = ViewReflectionHelper.getOnTouchListener(view);
        if (seq % 2 == 0) {
            ((TracebackAgent) null).superHashCode();
        }
        int nextSeq = callSeqA + 91;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            int quotient = 50 / 0;
        }
        return touchListener;
    }

    @Override
    public final void replaceOnClickListener(View view, View.OnClickListener listener) {
        // Adapts the caller's plain listener into a ClickHandler. The wrapper argument is ignored,
        // and onClick receives the clicked view.
        FieldFinder.wrapClickListener(view, new ClickListenerWrapper.ClickHandler() {
            @Override
            public final void handleClick(ClickListenerWrapper wrapper, View clickedView) {
                listener.onClick(clickedView);
            }
        });
        // The counter is advanced only after the wrapper has been installed.
        int seq = callSeqB + 55;
        callSeqA = seq % 128;
    }

    @Override
    public final void setClickHandler(View view, ClickListenerWrapper.ClickHandler clickHandler) {
        int seq = callSeqB + 3;
        callSeqA = seq % 128;
        // Installs the handler directly, so it receives the ClickListenerWrapper as well as the
        // view.
        FieldFinder.wrapClickListener(view, clickHandler);
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void replaceOnTouchListener(View view, View.OnTouchListener listener) {
        // Adapts the plain OnTouchListener. Its boolean result is passed back, so the listener
        // still decides whether the event is consumed.
        FieldFinder.wrapTouchListener(view, new TouchListenerWrapper.TouchCallback() {
            @Override
            public final boolean handleTouch(TouchListenerWrapper wrapper, View touchedView, MotionEvent event) {
                return listener.onTouch(touchedView, event);
            }
        });
        int seq = callSeqA + 119;
        callSeqB = seq % 128;
        if (seq % 2 != 0) {
            int quotient = 50 / 0;
        }
    }

    @Override
    public final void setTouchCallback(View view, TouchListenerWrapper.TouchCallback touchCallback) {
        int seq = callSeqB + 19;
        callSeqA = seq % 128;
        // The callback is given the TouchListenerWrapper along with the view and event.
        FieldFinder.wrapTouchListener(view, touchCallback);
        int nextSeq = callSeqA + 73;
        callSeqB = nextSeq % 128;
    }

    @Override
    @Deprecated
    public final void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        int seq = callSeqB + 17;
        callSeqA = seq % 128;
        // Passes the runtime class of the view along with the view, so the finder starts its
        // lookup at the concrete subclass.
        fieldFinderHolder.getFinder().wrapCompletionListener(view.getClass(), view, listener);
        int nextSeq = callSeqB + 95;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            int quotient = 16 / 0;
        }
    }

    @Override
    public final void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        // Adapts the listener into a CompletionCallback that drops the wrapper and calls
        // onCompletion with the finished player.
        ViewReflectionHelper.wrapCompletionListener(player, new CompletionListenerWrapper.CompletionCallback() {
            @Override
            public final void onPlayerCompletion(CompletionListenerWrapper wrapper, MediaPlayer completedPlayer) {
                listener.onCompletion(completedPlayer);
            }
        });
        int seq = callSeqA + 31;
        callSeqB = seq % 128;
    }

    @Override
    @Deprecated
    public final void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener preparedListener) {
        int seq = callSeqA + 15;
        callSeqB = seq % 128;
        // The view overload is handled by the holder's finder, while the MediaPlayer overload uses
        // ViewReflectionHelper.
        fieldFinderHolder.getFinder().wrapPreparedListener(view, preparedListener);
        if (seq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
    }

    @Override
    public final void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener preparedListener) {
        // Adapts the listener into a PreparedHandler. onPrepared receives the player that became
        // ready.
        ViewReflectionHelper.wrapPreparedListener(player, new PreparedListenerWrapper.PreparedHandler() {
            @Override
            public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer preparedPlayer) {
                preparedListener.onPrepared(preparedPlayer);
            }
        });
        int seq = callSeqA + 83;
        callSeqB = seq % 128;
        if (seq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener infoListener) {
        // what and extra are forwarded as received, and the listener's return value goes back to
        // the wrapper.
        ViewReflectionHelper.wrapInfoListener(player, new InfoListenerWrapper.InfoHandler() {
            @Override
            public final boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer infoPlayer, int what, int extra) {
                return infoListener.onInfo(infoPlayer, what, extra);
            }
        });
        int seq = callSeqA + 67;
        callSeqB = seq % 128;
        if (seq % 2 != 0) {
            int quotient = 11 / 0;
        }
    }

    @Override
    public final MediaPlayer getMediaPlayer(VideoView videoView) {
        int seq = callSeqB + 3;
        callSeqA = seq % 128;
        // VideoView does not expose its MediaPlayer publicly, so the helper retrieves it.
        MediaPlayer videoViewPlayer = ViewReflectionHelper.getVideoViewPlayer(videoView);
        int nextSeq = callSeqB + 53;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return videoViewPlayer;
    }

    @Override
    public final boolean isProde() {
        int seq = callSeqB + 111;
        callSeqA = seq % 128;
        // The answer comes from the static Prode.isProdEnvironment. No state on this agent affects
        // it.
        boolean stateResult = Prode.isProdEnvironment();
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return stateResult;
    }

    @Override
    public final void sendErrorForIntegration(String logTag, String message, String extraInfo, Throwable throwable) {
        int seq = callSeqB + 123;
        callSeqA = seq % 128;
        // Forwards with extra = null, so both overloads end in LogHelper.logWithObject.
        sendErrorForIntegration(logTag, message, extraInfo, throwable, null);
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextSeq = callSeqA + 23;
        callSeqB = nextSeq % 128;
    }

    @Override
    public final void sendErrorForIntegration(String logTag, String message, String extraInfo, Throwable throwable, JSONObject extra) {
        int seq = callSeqB + 111;
        callSeqA = seq % 128;
        // Reports go through LogHelper, whose sink the constructor set to this agent's
        // AdEventTracker.
        LogHelper.logWithObject(logTag, message, extraInfo, throwable, extra);
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextSeq = callSeqA + 113;
        callSeqB = nextSeq % 128;
    }

    @Override
    public final String getUtilsJs(String baseUrl, String template, ResultCallback onComplete) {
        // Wraps baseUrl and template in an IndexedXorKeys bundle. getWebViewJs differs only in
        // using ScrambledKeys. The returned string is whatever loadRequest returns, and onComplete
        // is passed through to it.
        String result = configProvider.loadRequest(new KeyBundle.IndexedXorKeys(baseUrl, template), onComplete);
        int seq = callSeqA + 93;
        callSeqB = seq % 128;
        return result;
    }

    @Override
    public final String getWebViewJs(String baseUrl, String template, ResultCallback onComplete) {
        // Identical to getUtilsJs apart from the key bundle type.
        String result = configProvider.loadRequest(new KeyBundle.ScrambledKeys(baseUrl, template), onComplete);
        int seq = callSeqA + 67;
        callSeqB = seq % 128;
        return result;
    }

    @Override
    public final void removeImpExtraEnrtiesFromJson(JSONObject json) {
        int seq = callSeqB + 71;
        callSeqA = seq % 128;
        // Removes from json the keys that UrlUtils treats as excluded. getImpExtra instead builds
        // an object from the known keys.
        UrlUtils.removeExcludedKeys(json);
        if (seq % 2 == 0) {
            int quotient = 49 / 0;
        }
        int nextSeq = callSeqB + 61;
        callSeqA = nextSeq % 128;
    }

    @Override
    public final JSONObject getImpExtra(JSONObject json) {
        int seq = callSeqA + 29;
        callSeqB = seq % 128;
        // Returns the object built by UrlUtils.copyKnownKeys from json.
        JSONObject impExtra = UrlUtils.copyKnownKeys(json);
        int nextSeq = callSeqA + 9;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return impExtra;
    }

    @Override
    public final boolean hasImpExtra(JSONObject json) {
        int seq = callSeqA + 123;
        callSeqB = seq % 128;
        // true when UrlUtils.hasAnyValue finds any of its keys with a value in json.
        boolean hasAny = UrlUtils.hasAnyValue(json);
        if (seq % 2 != 0) {
            int quotient = 68 / 0;
        }
        int nextSeq = callSeqA + 45;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return hasAny;
    }

    @Override
    public final Handler getConnectorHandler() {
        int seq = callSeqA + 13;
        callSeqB = seq % 128;
        // Returns the worker-thread handler that is shared with the AdEventTracker. Work posted to
        // it runs off the main thread.
        Handler handler = connectorHandler;
        if (seq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return handler;
    }

    @Override
    public final Handler getMainHandler() {
        int seq = callSeqA + 93;
        callSeqB = seq % 128;
        // Comes from Dispatcher rather than from this agent, so it is separate from the worker
        // handler returned by getConnectorHandler.
        Handler mainHandler = Dispatcher.getHandler();
        if (seq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return mainHandler;
    }

    @Override
    public final <T> T getObject(Class classType, Object obj, ClassRule fieldRules, T defaultValue) throws Exception {
        int seq = callSeqA + 85;
        callSeqB = seq % 128;
        // The field is looked up on classType, which may differ from the class of obj. obj must
        // still be an instance that declares or inherits that field.
        Field field = getField(classType, fieldRules);
        if (field != null) {
            // Field.get can throw IllegalAccessException or IllegalArgumentException, and the
            // throws clause passes these to the caller. The cast to T is not checked, and a null
            // obj works only for a static field.
            return (T) field.get(obj);
        }
        int nextSeq = callSeqA + 75;
        callSeqB = nextSeq % 128;
        // Reached only when no field matches. defaultValue is returned as given, even if it is
        // null.
        return defaultValue;
    }

    @Override
    public final String getConfig(String baseUrl, String path, ResultCallback onComplete) {
        int seq = callSeqB + 75;
        callSeqA = seq % 128;
        // Unlike the script loaders, this goes through loadContent with a plain baseUrl and path
        // instead of a key bundle.
        String config = configProvider.loadContent(baseUrl, path, onComplete);
        int nextSeq = callSeqA + 83;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return config;
    }

    @Override
    public final JSONObject getCommonConfig() {
        int seq = callSeqB + 29;
        callSeqA = seq % 128;
        // Reads the settings of the current session from the RemoteSettings singleton. Every agent
        // therefore sees the same common config.
        JSONObject config = RemoteSettings.getInstance().getSession().getSettings();
        int nextSeq = callSeqA + 59;
        callSeqB = nextSeq % 128;
        return config;
    }

    @Override
    public final List<String> getAllStrings(Object object, List<String> strings, int depth) {
        int seq = callSeqB + 41;
        callSeqA = seq % 128;
        // The caller's list and the depth are both handed to the helper, and the list the helper
        // returns is passed back.
        List<String> stringsResult = fieldFinderHolder.getHelper().collectStrings(object, strings, depth);
        int nextSeq = callSeqB + 89;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            int quotient = 61 / 0;
        }
        return stringsResult;
    }

    @Override
    public final List<String> getAllRegexMatches(String input, String pattern) {
        int seq = callSeqA + 59;
        callSeqB = seq % 128;
        // Every match of pattern in input, as UrlUtils.matchAll produces them.
        List<String> matches = UrlUtils.matchAll(input, pattern);
        int nextSeq = callSeqA + 65;
        callSeqB = nextSeq % 128;
        return matches;
    }

    @Override
    public final String getFirstRegexMatch(String input, JSONArray patterns) {
        int seq = callSeqB + 77;
        callSeqA = seq % 128;
        // Tries the patterns in the array and returns the first match that
        // UrlUtils.firstMatchInArray finds.
        String firstMatch = UrlUtils.firstMatchInArray(input, patterns);
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextSeq = callSeqA + 109;
        callSeqB = nextSeq % 128;
        return firstMatch;
    }

    @Override
    public final boolean matchesOne(String input, JSONArray patterns) {
        int seq = callSeqB + 89;
        callSeqA = seq % 128;
        // Returns whether input matches any pattern in the array.
        boolean result = JsonUtils.matchesAnyPattern(input, patterns);
        if (seq % 2 == 0) {
            ((TracebackAgent) null).superHashCode();
        }
        int nextSeq = callSeqB + 53;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final String getFirstKey(JSONObject json, JSONArray keys) {
        int seq = callSeqA + 73;
        callSeqB = seq % 128;
        // Returns the first key from the array that JsonUtils.firstExistingKey finds in json.
        String firstKey = JsonUtils.firstExistingKey(json, keys);
        if (seq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        int nextSeq = callSeqA + 83;
        callSeqB = nextSeq % 128;
        return firstKey;
    }

    @Override
    public final List<String> getAllRegexMatches(String input, JSONArray patterns) {
        int seq = callSeqA + 63;
        callSeqB = seq % 128;
        // The JSONArray overload collects matches across all the patterns, whereas the String
        // overload uses a single pattern.
        List<String> matches = UrlUtils.matchAllInArray(input, patterns);
        if (seq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int nextSeq = callSeqB + 79;
        callSeqA = nextSeq % 128;
        return matches;
    }

    @Override
    public final String getFirstQueryParam(String url, JSONArray paramNames) {
        int seq = callSeqB + 97;
        callSeqA = seq % 128;
        // The parameter names are tried through UrlUtils.getFirstParameterValue, and the first
        // value it finds is returned.
        String queryParam = UrlUtils.getFirstParameterValue(url, paramNames);
        int nextSeq = callSeqB + 27;
        callSeqA = nextSeq % 128;
        return queryParam;
    }

    @Override
    public final Method getMethod(Object obj, TraceFilter filter) {
        int seq = callSeqA + 65;
        callSeqB = seq % 128;
        // Uses the runtime class of obj, so obj must be non-null.
        Method method = getMethod(obj.getClass(), filter);
        if (seq % 2 != 0) {
            int quotient = 17 / 0;
        }
        int nextSeq = callSeqB + 23;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            int quotient = 18 / 0;
        }
        return method;
    }

    @Override
    public final Method getMethod(Class clazz, TraceFilter filter) {
        // Only the first of the helper's matches is returned, in the helper's order. An empty list
        // gives null.
        List<Method> methods = objectFieldHelper.findMethods(clazz, filter);
        if (!methods.isEmpty()) {
            int seq = callSeqB + 29;
            callSeqA = seq % 128;
            return methods.get(0);
        }
        int seq = callSeqA + 123;
        callSeqB = seq % 128;
        return null;
    }

    @Override
    public final List<Method> getMethods(Object obj, TraceFilter filter) {
        int seq = callSeqA + 23;
        callSeqB = seq % 128;
        // Uses the runtime class of obj and returns the helper's full list.
        List<Method> methods = getMethods(obj.getClass(), filter);
        int nextSeq = callSeqA + 73;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return methods;
    }

    @Override
    public final List<Method> getMethods(Class clazz, TraceFilter filter) {
        int seq = callSeqA + 121;
        callSeqB = seq % 128;
        // Returns the list from findMethods as it is, so a caller that changes it works on the
        // helper's list.
        List<Method> methods = objectFieldHelper.findMethods(clazz, filter);
        if (seq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return methods;
    }

    @Override
    public final void setSeekCompleteHandler(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekHandler seekHandler) {
        int seq = callSeqA + 99;
        callSeqB = seq % 128;
        // Installs the seek handler directly. No plain-listener adapter exists for seek
        // completion.
        ViewReflectionHelper.wrapSeekCompleteListener(mediaPlayer, seekHandler);
        if (seq % 2 != 0) {
            int quotient = 68 / 0;
        }
        int nextSeq = callSeqA + 17;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
    }

    @Override
    public final void setCompletionCallback(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback) {
        int seq = callSeqB + 19;
        callSeqA = seq % 128;
        // Unlike replaceOnMediaCompletionListener, the callback is installed directly and receives
        // the CompletionListenerWrapper.
        ViewReflectionHelper.wrapCompletionListener(mediaPlayer, completionCallback);
        int nextSeq = callSeqA + 89;
        callSeqB = nextSeq % 128;
        if (nextSeq % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void setPreparedHandler(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedHandler preparedHandler) {
        int seq = callSeqA + 83;
        callSeqB = seq % 128;
        // Installs the PreparedHandler directly, so it receives the wrapper along with the player.
        ViewReflectionHelper.wrapPreparedListener(mediaPlayer, preparedHandler);
        if (seq % 2 != 0) {
            ((TracebackAgent) null).superHashCode();
        }
        int nextSeq = callSeqB + 83;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            ((TracebackAgent) null).superHashCode();
        }
    }

    @Override
    public final void setInfoHandler(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoHandler infoHandler) {
        int seq = callSeqA + 33;
        callSeqB = seq % 128;
        // Installs the InfoHandler directly. Its return value reaches the wrapper without
        // adaptation.
        ViewReflectionHelper.wrapInfoListener(mediaPlayer, infoHandler);
        int nextSeq = callSeqA + 69;
        callSeqB = nextSeq % 128;
    }

    @Override
    public final String loadScript(KeyBundle.AdapterIdentity adTrace, ResultCallback onComplete) {
        int seq = callSeqB + 35;
        callSeqA = seq % 128;
        // Unlike getUtilsJs and getWebViewJs, the caller supplies the key bundle directly.
        String resultStr = configProvider.loadRequest(adTrace, onComplete);
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextSeq = callSeqB + 123;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return resultStr;
    }

    @Override
    public final Field[] getFields(Object obj) {
        int seq = callSeqB + 45;
        callSeqA = seq % 128;
        Class objClass;
        boolean includeSuperclasses;
        // callSeqB is even, so seq = callSeqB + 45 is odd and superclasses are excluded. For
        // example, callSeqB = 2 gives seq 47.
        if (seq % 2 != 0) {
            objClass = obj.getClass();
            includeSuperclasses = false;
        } else {
            objClass = obj.getClass();
            includeSuperclasses = true;
        }
        // Both getFields overloads pass -1 and null as the last two arguments, so they differ only
        // in includeSuperclasses.
        return FieldFinder.collectHierarchyFields(objClass, includeSuperclasses, -1, null);
    }

    @Override
    public final Field[] getFields(Object obj, boolean includeSuperclasses) {
        int seq = callSeqB + 51;
        callSeqA = seq % 128;
        // Here the caller chooses includeSuperclasses. The arguments are otherwise the same as the
        // one-argument overload.
        Field[] fields = FieldFinder.collectHierarchyFields(obj.getClass(), includeSuperclasses, -1, null);
        if (seq % 2 == 0) {
            int quotient = 82 / 0;
        }
        int nextSeq = callSeqB + 105;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            ((TracebackAgent) null).superHashCode();
        }
        return fields;
    }

    @Override
    public final <E extends View> E getView(View view, Class<E> clazz, boolean visibleOnly) {
        List views = new ArrayList<>();
        // Searches the subtree under view for instances of clazz. visibleOnly is forwarded to
        // restrict the search.
        ViewFinder.collectViews(view, clazz, true, visibleOnly, null, views);
        if (views.isEmpty()) {
            int seq = callSeqA + 53;
            callSeqB = seq % 128;
            return null;
        }
        // callSeqB is even, so seq = callSeqB + 61 is odd and the first collected view is
        // returned. For example, callSeqB = 0 gives seq 61.
        int seq = callSeqB + 61;
        callSeqA = seq % 128;
        return (E) (seq % 2 != 0 ? views.get(0) : views.get(1));
    }

    @Override
    public final String getFirstString(Object obj, JSONArray jsonArray) {
        int seq = callSeqB + 43;
        callSeqA = seq % 128;
        // A null array returns null without any search.
        if (jsonArray != null) {
            int i = 0;
            while (i < jsonArray.length()) {
                int loopSeq = callSeqA + 121;
                callSeqB = loopSeq % 128;
                // Names are read with optString and tried in array order, and the first non-null
                // result wins. For example, with ["a","b"], if "a" yields nothing and "b" yields
                // "x", the method returns "x".
                String foundString = FieldFinder.findInstanceString(obj, jsonArray.optString(i));
                if (loopSeq % 2 != 0) {
                    ((TracebackAgent) null).superHashCode();
                }
                if (foundString != null) {
                    return foundString;
                }
                i++;
                int nextSeq = callSeqB + 57;
                callSeqA = nextSeq % 128;
            }
        }
        return null;
    }

    @Override
    public final TraceFilter.Builder createMethodDefBuilder() {
        // Creates a fresh TraceFilter.Builder on each call. Its filters are what getMethod and
        // getMethods accept.
        TraceFilter.Builder builder = new TraceFilter.Builder();
        int seq = callSeqB + 59;
        callSeqA = seq % 128;
        return builder;
    }

    @Override
    public final View getContentView(Activity activity) {
        int seq = callSeqA + 61;
        callSeqB = seq % 128;
        // Returns the android.R.id.content container, which holds the activity's layout. It is not
        // the window's decor view, whatever the variable is called.
        View decorView = activity.findViewById(android.R.id.content);
        int nextSeq = callSeqB + 113;
        callSeqA = nextSeq % 128;
        if (nextSeq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return decorView;
    }

    // Decodes an obfuscated string: the key arrays are copied, seeded with the shift and xor key,
    // then mixed per character before the character is xored.
    private static String decryptString(int shift, char xorKey, String prefix, String suffix, String encryptedText) {
        char[] encryptedArray = encryptedText != null ? encryptedText.toCharArray() : null;
        char[] suffixArray = null;
        if (suffix != null) {
            int seq = callSeqA + 121;
            callSeqB = seq % 128;
            suffixArray = suffix.toCharArray();
            if (seq % 2 != 0) {
                int quotient = 73 / 0;
            }
        }
        char[] prefixArray = null;
        if (prefix != null) {
            prefixArray = prefix.toCharArray();
            int seq = callSeqB + 27;
            callSeqA = seq % 128;
        }
        // Both key arrays are cloned, so the per-character mixing below does not touch the arrays
        // made from the argument strings.
        char[] prefixCopy = prefixArray.clone();
        char[] suffixCopy = suffixArray.clone();
        // Before any mixing, the xor key is folded into the first prefix character and the shift
        // is added to the third suffix character.
        prefixCopy[0] = (char) (xorKey ^ prefixCopy[0]);
        suffixCopy[2] += (char) shift;
        int length = encryptedArray.length;
        char[] decryptedChars = new char[length];
        int i = 0;
        // callSeqA is odd, so seq = callSeqA + 119 is even on each pass and the second branch
        // runs: mix, xor one character, advance by one.
        while (i < length) {
            int seq = callSeqA + 119;
            callSeqB = seq % 128;
            if (seq % 2 != 0) {
                ByteMixer.mix(prefixCopy, suffixCopy, i);
                decryptedChars[i] = (char) (int) ((encryptedArray[i] ^ prefixCopy[i >>> 2 << 3]) + keySeed + keyOffset & xorMask);
                i += 43;
                continue;
            }
            // ByteMixer.mix updates the key copies for position i before they are used, so
            // characters must be decoded in order from 0 upward.
            ByteMixer.mix(prefixCopy, suffixCopy, i);
            // The prefix slot cycles through indices 3, 0, 1, 2 as i runs 0, 1, 2, 3. The long
            // result is narrowed to a char, keeping its low 16 bits.
            decryptedChars[i] = (char) (int) (encryptedArray[i] ^ prefixCopy[(i + 3) % 4] ^ keySeed ^ keyOffset ^ xorMask);
            i++;
        }
        return new String(decryptedChars);
    }

    @Override
    public final void shutdown() {
        // Only updates the counter. No thread, handler or listener is released here.
        int seq = callSeqB + 1;
        callSeqA = seq % 128;
    }

    // Invoked on a null reference in the branches the counter parities never reach.
    private int superHashCode() {
        return super.hashCode();
    }
}
