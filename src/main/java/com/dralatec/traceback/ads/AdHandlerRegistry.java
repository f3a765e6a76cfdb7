/*
 * Keeps three handler lists under the object's lock and attaches one listener per source only when
 * first needed. The first activity handler registers an ActivityTracker listener, the first window
 * or view handler registers a ViewTracker listener, and clearing detaches them. Notifications copy
 * the lists under the lock and call the handlers outside it, so a handler may add or clear
 * handlers without deadlocking or disturbing the iteration. Each handler call gets a newly merged
 * JSON, which the handler may change freely.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a connector's ad handlers and feeds them:
 * activity handlers from the activity lifecycle (the activity's first web view is shown on resume, hidden on pause
 * and closed on destroy), window-view handlers from the windows' root views coming and going, and view handlers
 * from the views inside those windows that their filter accepts (the root view itself when there is no filter).
 * Each handler gets a copy of the JSON it was registered with.
 */
final class AdHandlerRegistry {

    /**
     * Builds the JSON describing an activity, merged into the activity handlers' JSON.
     */
    interface JsonFactory {
        JSONObject create(Activity activity);
    }

    /**
     * Guarded by this object's lock; the notify methods only read snapshot copies.
     */
    private final List<ActivityEntry> activityHandlers = new ArrayList<>();
    private final List<ViewEntry> windowViewHandlers = new ArrayList<>();
    private final List<ViewEntry> viewHandlers = new ArrayList<>();
    /**
     * Non-null exactly while registered with ActivityTracker; the first addActivityHandler creates
     * it and clearActivityHandlers drops it.
     */
    private ActivityCallbackBase activityListener;
    /**
     * Non-null exactly while registered with ViewTracker; window-view and view handlers share it,
     * so it stays until both lists are empty.
     */
    private ViewListener viewListener;

    synchronized void addActivityHandler(JSONObject json, ActivityAdHandler handler, JsonFactory factory) {
        activityHandlers.add(new ActivityEntry(json, handler, factory));
        // Only the first handler registers a listener and later ones share it, so each lifecycle
        // event reaches every handler exactly once.
        if (activityListener == null) {
            activityListener = new ActivityLifecycleAdapter() {
                @Override
                public void onActivityResumed(Activity activity) {
                    // The codes match notifyActivity: 0 shows, 1 hides and 2 closes.
                    notifyActivity(activity, 0);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    notifyActivity(activity, 1);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    notifyActivity(activity, 2);
                }
            };
            ActivityTracker.getInstance().addListener(activityListener);
        }
    }

    /**
     * Drops all activity handlers and detaches the listener, so a later add registers a new one.
     */
    synchronized void clearActivityHandlers() {
        activityHandlers.clear();
        if (activityListener != null) {
            ActivityTracker.getInstance().removeListener(activityListener);
            activityListener = null;
        }
    }

    /**
     * Window-view handlers have no filter, so they hear only about each root view itself.
     */
    synchronized void addWindowViewHandler(JSONObject json, TraceCallback handler) {
        windowViewHandlers.add(new ViewEntry(json, handler, null));
        startViewTracking();
    }

    synchronized void clearWindowViewHandlers() {
        windowViewHandlers.clear();
        stopViewTrackingIfIdle();
    }

    synchronized void addViewHandler(JSONObject json, TraceCallback handler) {
        addViewHandlerWithCallback(json, handler, null);
    }

    /**
     * The filter selects which views under each added root the handler hears about; a null filter
     * means only the root.
     */
    synchronized void addViewHandlerWithCallback(JSONObject json, TraceCallback handler, ViewAdsCallback filter) {
        viewHandlers.add(new ViewEntry(json, handler, filter));
        startViewTracking();
    }

    synchronized void clearViewHandlers() {
        viewHandlers.clear();
        stopViewTrackingIfIdle();
    }

    /**
     * Runs with the lock held by the add methods, so the null check and the registration cannot
     * race.
     */
    private void startViewTracking() {
        if (viewListener == null) {
            viewListener = new ViewListener() {
                @Override
                public void onViewAdded(View view) {
                    notifyView(view, true);
                }

                @Override
                public void onViewRemoved(View view) {
                    notifyView(view, false);
                }
            };
            ViewTracker.getInstance().addListener(viewListener);
        }
    }

    /**
     * Detaches only when neither view list has handlers left, because both kinds share the
     * listener.
     */
    private void stopViewTrackingIfIdle() {
        if (viewListener != null && windowViewHandlers.isEmpty() && viewHandlers.isEmpty()) {
            ViewTracker.getInstance().removeListener(viewListener);
            viewListener = null;
        }
    }

    /**
     * @param what 0 resumed, 1 paused, 2 destroyed
     */
    private void notifyActivity(Activity activity, int what) {
        List<ActivityEntry> entries;
        // Takes a snapshot under the lock; the WebView search and the handler calls then run
        // without holding it.
        synchronized (this) {
            entries = new ArrayList<>(activityHandlers);
        }
        List<View> webViews = new ArrayList<>();
        // Only the first WebView found is passed on, and null is passed when the activity has
        // none.
        ViewFinder.collectViews(activity, WebView.class, -1, null, true, false, null, webViews);
        WebView webView = webViews.isEmpty() ? null : (WebView) webViews.get(0);
        for (ActivityEntry entry : entries) {
            // Each handler gets its registered JSON plus its factory's activity JSON; the factory
            // keys are added second, so they win on a clash, e.g. {a:1} with {a:2,b:3} gives
            // {a:2,b:3}.
            JSONObject json = merge(entry.json, entry.factory == null ? null : entry.factory.create(activity));
            if (what == 0) {
                entry.handler.onViewShown(json, webView, activity);
            } else if (what == 1) {
                entry.handler.onViewHidden(json, webView, activity);
            } else {
                // Any code other than 0 or 1 is treated as destroyed.
                entry.handler.onViewClosed(json, webView, activity);
            }
        }
    }

    private void notifyView(View root, boolean added) {
        List<ViewEntry> windowEntries;
        List<ViewEntry> viewEntries;
        synchronized (this) {
            windowEntries = new ArrayList<>(windowViewHandlers);
            viewEntries = new ArrayList<>(viewHandlers);
        }
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        for (ViewEntry entry : windowEntries) {
            report(entry, root, activity, added);
        }
        for (ViewEntry entry : viewEntries) {
            // The views found on add are remembered per root, so the removal reports those same
            // views even if the view tree has changed since.
            if (added) {
                List<View> views = new ArrayList<>();
                if (entry.filter == null) {
                    views.add(root);
                } else {
                    ViewFinder.collectViews(root, View.class, true, false, entry.filter, views);
                }
                // A root added twice replaces its earlier list, so its removal reports only the
                // latest views.
                entry.shown.put(root, views);
                for (View view : views) {
                    report(entry, view, activity, true);
                }
            } else {
                // A root never seen on add, for example one added before this handler registered,
                // gives null, and nothing is reported.
                List<View> views = entry.shown.remove(root);
                if (views != null) {
                    for (View view : views) {
                        report(entry, view, activity, false);
                    }
                }
            }
        }
    }

    private static void report(ViewEntry entry, View view, Activity activity, boolean shown) {
        // Merging with null only copies, so each call gets its own JSON and the registered JSON
        // stays untouched.
        JSONObject json = merge(entry.json, null);
        if (shown) {
            entry.handler.onViewShown(json, view, activity);
        } else {
            entry.handler.onViewHidden(json, view, activity);
        }
    }

    /**
     * Copies the keys of json and then those of extra into a new object; later keys overwrite
     * earlier ones, and two nulls give an empty object.
     */
    private static JSONObject merge(JSONObject json, JSONObject extra) {
        JSONObject result = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[]{json, extra}) {
                if (source != null) {
                    for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        result.put(key, source.opt(key));
                    }
                }
            }
        } catch (JSONException ignored) {
            // keys come from JSON objects, so put cannot fail
        }
        return result;
    }

    private static final class ActivityEntry {
        final JSONObject json;
        final ActivityAdHandler handler;
        final JsonFactory factory;

        ActivityEntry(JSONObject json, ActivityAdHandler handler, JsonFactory factory) {
            this.json = json;
            this.handler = handler;
            this.factory = factory;
        }
    }

    private static final class ViewEntry {
        final JSONObject json;
        final TraceCallback handler;
        final ViewAdsCallback filter;
        /**
         * Maps each root view to the views reported for it; the weak keys let a root be collected
         * even if its removal is never reported.
         */
        final Map<View, List<View>> shown = new WeakHashMap<>();

        ViewEntry(JSONObject json, TraceCallback handler, ViewAdsCallback filter) {
            this.json = json;
            this.handler = handler;
            this.filter = filter;
        }
    }
}
