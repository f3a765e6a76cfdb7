/*
 * Each statement evaluates against a ScopeMap and the ConnectorAdRouter running it, which gives it
 * the router's identifier, script values and rules.
 */
package com.dralatec.traceback.ads;

/**
 * A statement of a rule: running it gives a value whose flags tell the enclosing statements to
 * return, break or continue.
 */
public abstract class Engine {
    public abstract ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router);
}
