package com.dralatec.traceback.ads;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards a response to a rule, passing the action and the response as its arguments.
 */
final class ResponseHandler implements AdEventHandler {
    private Rule method;
    private SdkEnvironment owner;
    private ScopeMap module;
    private ConnectorAdRouter context;

    ResponseHandler(SdkEnvironment owner, Rule method, ScopeMap module, ConnectorAdRouter context) {
        this.owner = owner;
        this.method = method;
        this.module = module;
        this.context = context;
    }

    @Override
    public final JSONObject onEvent(String action, JSONObject response) {
        Rule methodInfo = method;
        ScopeMap scope = module;
        ConnectorAdRouter ctx = context;
        Object[] args = new Object[] {action, response};
        return (JSONObject) methodInfo.evaluate(scope, ctx, Arrays.asList(args)).getValue();
    }
}
