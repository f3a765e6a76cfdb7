/*
 * Evaluates an indexed assignment: the left child yields a container, the right child yields a key
 * or index, and a third expression yields the value that is stored. The key and the value are
 * resolved before the target, and the value is returned so the assignment can itself be used as an
 * expression. The runtime type of the container decides how the key is applied. Problems with the
 * target or the store are logged against the caller's identifier rather than thrown.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssignExpr extends BinaryExpr {
  private static char keyD = '\ub3a5';
  private static char keyC = '\ub005';
  private static char keyB = '\u597d';
  private static char keyA = '\ue8a4';

  /**
   * Expression whose result is stored and returned; the target and key are held by BinaryExpr as
   * left and right.
   */
  private Expression value;

  public AssignExpr(Expression target, Expression key, Expression value, Token token) {
    super(target, key, token);
    this.value = value;
  }

  @Override
  public final ValueWrapper evaluate(ScopeMap scopes, ConnectorAdRouter caller) {
    // Key and value are resolved outside the try, so exceptions from them propagate instead of
    // being logged here.
    ValueWrapper key = getRight().resolve(scopes, caller);

    ValueWrapper value = this.value.resolve(scopes, caller);

    try {
      ValueWrapper tempTarget = getLeft().resolve(scopes, caller);
      Object target = tempTarget.getValue();

      // A JSONObject needs a String key. JSONArray, List and Object[] use the key's number
      // truncated to int, so 2.7 becomes index 2. A Map takes the raw key. List.set needs an
      // existing index, while JSONArray.put at an index pads the array with nulls.
      if (target instanceof JSONObject) {
        ((JSONObject)target).put((String)key.getValue(), value.getValue());
      } else if (target instanceof JSONArray) {
        ((JSONArray)target).put(key.toNumber().intValue(), value.getValue());
      }
      else if (target instanceof Map<?, ?>) {
        ((Map<Object, Object>)target).put(key.getValue(), value.getValue());
      }
      else if (target instanceof List<?>) {
        ((List<Object>)target).set(key.toNumber().intValue(), value.getValue());
      }
      else if (target.getClass().isArray()) {
        ((Object[])target)[key.toNumber().intValue()] = value.getValue();
      } else {
        // Any other target type is logged with this expression, its description and the target,
        // and nothing is stored.
        TraceLog.logError(caller.getIdentifier(), decodeString("").intern() + this + this.describe() + decodeString("").intern() + target, null);
      }

    }
    catch (Exception e) {
      // A wrong key type, an out-of-range index or a failed cast ends up here; it is logged with
      // the exception and evaluation continues.
      TraceLog.logError(caller.getIdentifier(), decodeString("").intern() + this + this.describe(), e);
    }

    // The resolved value is returned even when the store failed.
    return value;
  }

  @Override
  public final String toString() {
    return super.toString() + decodeString("").intern() + this.value.toString();
  }

  @Override
  public final boolean equals(Object o) {
    // True only when o is this very object.
    if ((!(this == o ? false : true))) {
      return true;
    }
    // A null or an object of another class is never equal.
    if ((((o == null || !(getClass() == o.getClass())) ? 22 : 98) == 22)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    AssignExpr that = (AssignExpr)o;

    // Reached only after BinaryExpr has matched the target and key; the values are then compared
    // with nulls matching nulls.
    if ((this.value != null)) {
      return !this.value.equals(that.value) ? false : true;
    }

    return that.value == null;
  }

  public final int hashCode() {
    int result = super.hashCode();

    // The parent hash is multiplied by 31 and the value's hash is added, with a null value
    // counting as 0.
    result = 31 * result;

    result += (this.value != null) ? this.value.hashCode() : 0;
    return result;
  }

  // Decodes an obfuscated string constant two chars at a time; the first decoded char is the length.
  private static String decodeString(String encrypted) {
    // The input needs an even length because each step reads data[i + 1]; each pair goes through
    // StringDecoder2 with the four static keys.
    char[] data = encrypted.toCharArray();
    char[] original = new char[data.length];
    char[] result = new char[2];
    for (int i = 0; i < data.length; i += 2) {
      result[0] = data[i];
      result[1] = data[i + 1];
      StringDecoder2.decipher(result, keyC, keyB, keyD, keyA);
      original[i] = result[0];
      original[i + 1] = result[1];
    }

    int length = original[0];
    return new String(original, 1, length);
  }
}
