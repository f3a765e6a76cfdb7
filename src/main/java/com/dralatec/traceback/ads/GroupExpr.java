/*
 * Wraps a single inner expression. Evaluating it resolves the inner expression with the same
 * scopes and caller and returns that result unchanged. The text form surrounds the inner text with
 * two decoded one-char strings. Equality and hashing defer entirely to the inner expression, with
 * null matching null.
 */
package com.dralatec.traceback.ads;

public final class GroupExpr extends Expression {
  private Expression inner;

  public GroupExpr(Expression expr, Token token) {
    super(token);

    this.inner = expr;
  }

  @Override
  public final ValueWrapper evaluate(ScopeMap scopes, ConnectorAdRouter caller) {
    // No new scope is opened, so the inner expression sees exactly the caller's scopes.
    return this.inner.resolve(scopes, caller);
  }

  @Override
  public final String toString() {
    // Each delimiter is decoded from one char, with shifts 161 and 162.
    return decodeText("", true, 1, 1, 161).intern() +
            this.inner + decodeText("", true, 1, 1, 162).intern();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null && getClass() == o.getClass()) {
      GroupExpr that = (GroupExpr)o;

      if (this.inner != null) {
        return this.inner.equals(that.inner);
      }
      return that.inner == null;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return (this.inner != null) ? this.inner.hashCode() : 0;
  }

  // Decodes an obfuscated string constant: shift, rotate by offset, optionally reverse.
  private static String decodeText(String currentText, boolean reverse, int offset, int length, int initShift) {
    char[] text = (currentText != null) ? currentText.toCharArray() : null;

    char[] string = new char[length];

    for (int index = 0; index < length; index++) {
      // Each char is raised by initShift and then lowered by 121, so a shift of 161 adds 40
      // overall.
      string[index] = (char)(text[index] + initShift);

      string[index] = (char)(string[index] - 121);
    }

    // Rotates left by offset, moving chars from offset onward to the front. With length 1 and
    // offset 1, as used here, the char stays where it is.
    if (offset > 0) {
      char[] copy = new char[length];
      System.arraycopy(string, 0, copy, 0, length);
      System.arraycopy(copy, 0, string, length - offset, offset);
      System.arraycopy(copy, offset, string, 0, length - offset);
    }

    // Optionally returns the chars in reverse order; a one-char string is unchanged.
    if (reverse) {
      char[] reversed = new char[length];
      for (int index = 0; index < length; index++) {
        reversed[index] = string[length - index - 1];
      }
      return new String(reversed);
    }

    return new String(string);
  }
}
