/*
 * Holds an event name, argument list and flag. On safeRun it dispatches them through the owner's
 * connector, with the third argument false and the stored flag as the fourth.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class CallbackTask extends CallbackData {
    private CallContextHandler owner;
    private boolean flag;
    private List arguments;
    private String eventName;

    CallbackTask(CallContextHandler callContextHandler, String name, boolean onMain, List args) {
        this.owner = callContextHandler;
        this.eventName = name;
        this.flag = onMain;
        this.arguments = args;
    }

    @Override
    public final void safeRun() {
        ConnectorAdRouter.dispatchEvent(this.owner.connector, this.eventName, false, this.flag, this.arguments);
    }
}
