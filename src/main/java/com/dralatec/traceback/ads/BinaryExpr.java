/*
 * Base for expressions with two child expressions, which subclasses in this package read through
 * the getters. Equality and hashing are structural. Two nodes match when they are of the same
 * class and their left and right children are equal, with null matching null. The text form joins
 * the children's text with two decoded strings.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryExpr extends Expression {
  /**
   * These three statics are mixed into every decoded character.
   */
  private static long decodeKey = 2450209631209114533L;
  private static int decodeSalt;
  private static char decodeChar;
  private Expression left;
  private Expression right;

  /**
   * Package-private, so only classes in this package can build a node.
   */
  BinaryExpr(Expression left, Expression right, Token token) {
    super(token);

    this.left = left;
    this.right = right;
  }

  final Expression getLeft() {
    return this.left;
  }

  final Expression getRight() {
    return this.right;
  }

  public String toString() {
    return this.left.toString() + decodeString("", "", 616862697, '\ub592', "").intern() + this.right.toString() + decodeString("", "", 1144063349, '\u9d6e', "").intern();
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BinaryExpr that = (BinaryExpr)o;

    // Left children are compared first, with nulls matching only nulls.
    if (this.left != null) {
      if (!this.left.equals(that.left)) {
        return false;
      }
    } else if (that.left != null) {
      return false;
    }

    if (this.right == null) {
      return that.right == null;
    }
    return this.right.equals(that.right);
  }

  public int hashCode() {
    // Hash is 31 * left + right, where a null child counts as 0.
    int result = (this.left == null) ? 0 : this.left.hashCode();

    result = result * 31;

    result += (this.right == null) ? 0 : this.right.hashCode();

    return result;
  }

  // Decodes an obfuscated string constant using a mixed key state.
  private static String decodeString(String str, String mode, int charKey, char key, String enc) {
    char[] encChars = (enc != null) ? enc.toCharArray() : null;
    char[] modeChars = (mode != null) ? mode.toCharArray() : null;
    char[] string = (str != null) ? str.toCharArray() : null;

    // The key and mode arrays are cloned so that the mixer edits only copies. Before mixing, the
    // first key char is XORed with key and the third mode char is raised by charKey.
    char[] keyState = (char[])encChars.clone();
    char[] modeState = (char[])modeChars.clone();

    keyState[0] = (char)(keyState[0] ^ key);
    modeState[2] = (char)(modeState[2] + charKey);

    char[] text = new char[string.length];

    for (int i = 0; i < text.length; i++) {
      ByteMixer.mix(keyState, modeState, i);
      // Each output char XORs the input char with one of the first four key-state entries, after
      // ByteMixer has stepped for position i, and with the three statics.
      text[i] = (char)(string[i] ^ keyState[(i + 3) % 4] ^ decodeKey ^ decodeSalt ^ decodeChar);
    }

    return new String(text);
  }
}
