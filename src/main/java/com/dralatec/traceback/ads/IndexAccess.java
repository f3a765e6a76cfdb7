/*
 * A rule-language expression node. It resolves the key, then the target, picks the access by the
 * target's runtime type and wraps the element it finds. Any failure is logged under the router's
 * identifier and yields a wrapped null instead of an exception.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one element of a JSON object or array, a map, a list or an array: {@code target[key]}.
 */
public final class IndexAccess extends BinaryExpr {

  public IndexAccess(Expression target, Expression key, Token token) {
    super(target, key, token);
  }

  @Override
  public final ValueWrapper evaluate(ScopeMap scopes, ConnectorAdRouter caller) {
    // The key is resolved before the target, so any effects of the key expression happen first.
    ValueWrapper key = getRight().resolve(scopes, caller);
    Object target = getLeft().resolve(scopes, caller).getValue();
    try {
      if (target instanceof JSONObject) {
        // A key that is not a String throws ClassCastException, which is caught and logged; a
        // missing name gives null through opt.
        return new ValueWrapper(((JSONObject) target).opt((String) key.getValue()));
      } else if (target instanceof JSONArray) {
        // opt gives null for an index out of range, and intValue cuts fractions, so a key of 1.9
        // reads index 1.
        return new ValueWrapper(((JSONArray) target).opt(key.toNumber().intValue()));
      } else if (target instanceof Map<?, ?>) {
        return new ValueWrapper(((Map<?, ?>) target).get(key.getValue()));
      } else if (target instanceof List<?>) {
        // Unlike JSONArray.opt, List.get throws on a bad index; the exception is caught below and
        // the result is null.
        return new ValueWrapper(((List<?>) target).get(key.toNumber().intValue()));
      } else if (target != null && target.getClass().isArray()) {
        // Array.get also reads primitive arrays, boxing the element.
        return new ValueWrapper(Array.get(target, key.toNumber().intValue()));
      }
      // Reached for a null target or any other type; logged with the position, not thrown.
      TraceLog.logError(caller.getIdentifier(), "not indexable at " + getPosition() + " " + target, null);
    } catch (Exception e) {
      TraceLog.logError(caller.getIdentifier(), "index failed at " + getPosition(), e);
    }
    return new ValueWrapper(null);
  }
}
