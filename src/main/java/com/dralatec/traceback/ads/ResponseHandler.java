package com.dralatec.traceback.ads;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards a response to a rule, passing the action and the response as its arguments.
 */
final class ResponseHandler implements AdEventHandler {
    private Rule rule;
    private SdkEnvironment owner;
    private ScopeMap scope;
    private ConnectorAdRouter router;

    ResponseHandler(SdkEnvironment owner, Rule rule, ScopeMap scope, ConnectorAdRouter router) {
        this.owner = owner;
        this.rule = rule;
        this.scope = scope;
        this.router = router;
    }

    @Override
    public final JSONObject onEvent(String action, JSONObject response) {
        Object[] args = new Object[] {action, response};
        return (JSONObject) rule.evaluate(scope, router, Arrays.asList(args)).getValue();
    }
}
