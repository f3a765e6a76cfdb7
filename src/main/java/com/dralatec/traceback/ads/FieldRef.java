/*
 * Reads a named variable from the scope map when it is evaluated. The name is passed through
 * StringPool when the node is built. A failed lookup is logged against the router's identifier and
 * yields a wrapper holding null instead of throwing. Equality and hashing depend on the name
 * alone.
 */
package com.dralatec.traceback.ads;

public final class FieldRef extends Expression {
  private String name;

  public FieldRef(String fieldName, Token token) {
    super(token);
    this.name = StringPool.intern(fieldName);
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public final ValueWrapper evaluate(ScopeMap scope, ConnectorAdRouter router) {
    try {
      // Any exception from the lookup is caught below.
      return new ValueWrapper(scope.lookup(this.name));
    }
    catch (Exception e) {
      TraceLog.logError(router.getIdentifier(), decodeString("").intern() + this + this.describe(), e);
    }

    return new ValueWrapper(null);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    FieldRef fieldRef = (FieldRef)o;

    return this.name.equals(fieldRef.name);
  }

  @Override
  public final int hashCode() {
    // Hash is the name's hash, or 0 when the name is null.
    if ((this.name != null ? '[' : 'M') != 'M') {
      return this.name.hashCode();
    }

    return 0;
  }

  @Override
  public final String toString() {
    return this.name;
  }

  // Decodes an obfuscated string constant; the first char is the seed.
  private static String decodeString(String encrypted) {
    // The first char is not part of the output. Each later char is XORed with i * seed and the
    // mask, and only the low 16 bits are kept by the char cast.
    char[] data = encrypted.toCharArray();
    char seed = data[0];

    char[] result = new char[data.length - 1];

    for (int i = 1; i < data.length; i++) {
      long mask = 1664298405933274870L;
      result[i - 1] = (char)(data[i] ^ i * seed ^ mask);
    }

    return new String(result);
  }
}
