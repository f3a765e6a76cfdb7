/*
 * invoke gets the method name, its evaluated arguments, the call context and the scope, and
 * returns the result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object whose named methods scripts can call.
 */
public interface Buildable {
    Object invoke(String method, List<Object> args, CallContext ctx, ScopeMap scope);
}
