/*
 * Relays a call to the connector three times: a direct dispatch with the third argument true, then
 * two CallbackTask objects passed to onCallbackReceived, one with false flags and one with true
 * flags.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class CallContextHandler implements CallContext {
    final ConnectorAdRouter connector;

    CallContextHandler(ConnectorAdRouter adRouterConnector) {
        this.connector = adRouterConnector;
    }

    @Override
    public final void call(String eventName, List<Object> eventParams) {
        ConnectorAdRouter.dispatchEvent(this.connector, eventName, true, false, eventParams);
        this.connector.onCallbackReceived(new CallbackTask(this, eventName, false, eventParams), false);
        this.connector.onCallbackReceived(new CallbackTask(this, eventName, true, eventParams), true);
    }
}
