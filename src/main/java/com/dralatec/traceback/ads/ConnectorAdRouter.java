/*
 * The constructor first puts the bridge into the script values. Only when a chain exists does it
 * go on to wire the lifecycle and resume routers and each item's view and web-view callbacks;
 * release undoes those two registrations before the base release. Every callback funnels into
 * dispatchAd and so into dispatchEvent, where at most one of an event's three dispatches passes
 * the setting check, so a rule runs at most once per event. All rules the router runs share one
 * ScopeMap, which getRuleContext hands to helpers in the package.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

/**
 * The ad handler of a script-driven {@link AdConnector}: it routes the events of the activity lifecycle, the
 * connector's views and web views and the bridge's callbacks to the rules of its config chain.
 *
 * <p>An event runs the rule the chain holds under the event's name. It is dispatched up to three times: at once
 * on the calling thread, on the connector thread and on the main thread; the chain's setting under the same name
 * picks the one the rule runs in (visible: at once; otherwise locked: on the main thread; otherwise the connector
 * thread).
 *
 * <p>On creation it tracks the activities named by the chain's tags (the lifecycle through a {@link JsEventRouter},
 * returns after a pause through an {@link ActivityCallbackRouter} in an {@link ActivityResumeWatcher}), and for each
 * of the chain's items it reports the views and the activity web views described by the item's metadata
 * ({@link ViewTraceCallback}, {@link WebViewHandler}), the views filtered by the rule named by the item's code
 * when the chain has one ({@link ViewRuleCallback}).
 */
public final class ConnectorAdRouter extends AbstractEventHandler {
    private final ScriptBridge eventBus;
    private final ConfigChain chain;
    private final ScopeMap scope;
    private JsEventRouter lifecycleRouter;
    private ActivityResumeWatcher resumeWatcher;

    public ConnectorAdRouter(AdConnector connector, ScriptBridge eventBus, BridgeBase bridge, ConfigChain chain,
                             ScopeMap scope) {
        super(connector);
        this.eventBus = eventBus;
        this.chain = chain;
        this.scope = scope;
        // scripts reach the bridge to the ad SDK by its name
        eventBus.put(bridge.getName(), bridge);
        // Without a chain nothing is tracked, lookupHandler returns null so every event is
        // dropped, and getIdentifier falls back to the connector's name.
        if (chain != null) {
            List<String> tags = chain.getAllTags();
            lifecycleRouter = new JsEventRouter(this, tags);
            ActivityTracker.getInstance().addListener(lifecycleRouter);
            resumeWatcher = new ActivityResumeWatcher(new ActivityCallbackRouter(this, tags));
            for (Item item : chain.getAllItems()) {
                // An item's code names a rule in the same chain; when the code is null or names no
                // rule, the view setup gets null instead of a filter callback.
                Rule filter = item.getCode() == null ? null : lookupHandler(item.getCode());
                // Each item gets fresh callbacks; the two ViewTraceCallback objects differ only in
                // their flag, as do the two WebViewHandler objects below.
                setupViewAdsHandler(item.getMetadata(), new ViewTraceCallback(this, false),
                        new ViewTraceCallback(this, true), filter == null ? null : new ViewRuleCallback(this, filter));
                setupActivityAdHandler(item.getMetadata(), new WebViewHandler(this, false),
                        new WebViewHandler(this, true));
            }
        }
    }

    /**
     * @return the name of the config chain this router runs, or the connector's name without one
     */
    public String getIdentifier() {
        return chain != null ? chain.getName() : getConnector().getName();
    }

    /**
     * @return the values scripts read and write
     */
    public ScriptBridge getEventBus() {
        return eventBus;
    }

    /**
     * Null both when there is no chain and when the chain holds no rule under the name.
     */
    public Rule lookupHandler(String name) {
        return chain == null ? null : chain.findRule(name);
    }

    static ScopeMap getRuleContext(ConnectorAdRouter router) {
        return router.scope;
    }

    /**
     * @return whether the activity's class is among the tracked names (every activity when there are none)
     */
    static boolean isTrackedActivity(Activity activity, List<String> names) {
        // The runtime class name is compared exactly, so names ["a.Main"] accept an activity of
        // class a.Main but not one of its subclasses; a null activity gives false even when no
        // names are set.
        return activity != null && (names == null || names.isEmpty() || names.contains(activity.getClass().getName()));
    }

    final void dispatchAd(String event, boolean immediate, boolean onMain, List<Object> args) {
        dispatchEvent(this, event, immediate, onMain, args);
    }

    /**
     * Runs the rule held under the event's name if its setting picks this dispatch.
     *
     * @param immediate whether this is the dispatch on the calling thread
     * @param onMain    whether this is the dispatch on the main thread
     */
    static void dispatchEvent(ConnectorAdRouter router, String event, boolean immediate, boolean onMain,
                              List<Object> args) {
        Rule rule = router.lookupHandler(event);
        if (rule == null) {
            return;
        }
        // A missing setting counts as neither visible nor locked, so such an event runs only on
        // the connector thread.
        Setting setting = router.chain.findSetting(event);
        boolean wantsImmediate = setting != null && setting.isVisible();
        boolean wantsMain = setting != null && setting.isLocked();
        // Worked through: visible gives true only for immediate=true; not visible but locked gives
        // true only for immediate=false, onMain=true; neither gives true only for immediate=false,
        // onMain=false, so each setting selects exactly one of the three dispatches.
        boolean picked = immediate ? wantsImmediate : !wantsImmediate && wantsMain == onMain;
        if (picked) {
            // Null args become an immutable empty list, so rules never receive null.
            rule.evaluate(router.scope, router, args == null ? Collections.<Object>emptyList() : args);
        }
    }

    @Override
    public void release() {
        // Each part is cleared after it is undone, so a second release skips these two steps.
        if (lifecycleRouter != null) {
            ActivityTracker.getInstance().removeListener(lifecycleRouter);
            lifecycleRouter = null;
        }
        if (resumeWatcher != null) {
            resumeWatcher.unregister();
            resumeWatcher = null;
        }
        super.release();
    }
}
