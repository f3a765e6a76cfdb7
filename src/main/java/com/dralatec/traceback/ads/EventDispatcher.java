/*
 * Turns a bridge call into an object lookup. createSubscription reads an event name, a
 * BatchRequest of handlers and an optional argument list. It has the handlers process a filter
 * that defers to their registry, then passes the resulting config and the name to the agent's
 * getObjectByPath. invokeEvent follows the same path and unwraps the CallResult to its value.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Implements dispatching of incoming events.
 */
public final class EventDispatcher extends BridgeBase2 {
    public final <T> CallResult<T> createSubscription(final ScopeMap scope, final ConnectorAdRouter router,
                                                      final List<Object> args) {
        // Slot 0 accepts any type, so only slot 1 can raise ClassCastException here, and slot 2
        // may be absent.
        Object eventName = getArg(args, 0, Object.class);
        final BatchRequest eventHandlers = getArg(args, 1, BatchRequest.class);
        final List<Object> eventArgs = getListArg(args, 2);
        if (eventHandlers != null) {
            // The filter captures this call's scope, router and eventArgs, so each match test sees
            // them.
            final AdRequestConfig ad = eventHandlers.process(new FieldFilter() {
                @Override
                public final boolean accept(CallResult r) {
                    // each result is checked by the handlers' registry with the event arguments
                    return eventHandlers.getRegistry().matches(r, scope, router, eventArgs);
                }
            });

            return router.getAgent().getObjectByPath(eventName, ad);
        }
        // Without handlers nothing is looked up, and invokeEvent also turns this into null.
        return null;
    }

    public final Object invokeEvent(ScopeMap scope, ConnectorAdRouter router, List<Object> args) {

        CallResult<?> result = createSubscription(scope, router, args);
        if (null != result) {
            return result.getValue();
        }

        return null;
    }
}
