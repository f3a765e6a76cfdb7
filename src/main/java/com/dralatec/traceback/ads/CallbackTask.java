package com.dralatec.traceback.ads;

import java.util.List;

final class CallbackTask extends CallbackData {
    private CallContextHandler owner;
    private boolean flag;
    private List arguments;
    private String eventName;

    CallbackTask(CallContextHandler callContextHandler, String name, boolean z, List list) {
        this.owner = callContextHandler;
        this.eventName = name;
        this.flag = z;
        this.arguments = list;
    }

    @Override
    public final void safeRun() {
        ConnectorAdRouter.dispatchEvent(this.owner.connector, this.eventName, false, this.flag, this.arguments);
    }
}
