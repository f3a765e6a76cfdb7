/*
 * Evaluates a conditional node: it resolves a condition expression to a boolean and runs either
 * the then-branch or the optional else-branch against the same scope and router. With no
 * else-branch and a false condition, the result is a wrapper around Boolean.FALSE. toString
 * assembles the source-like form from constants decoded by decryptString around the condition and
 * both branches, picking a different fragment when a branch is an AlternativeMatcher. equals and
 * hashCode both cover condition, then-branch and else-branch, comparing and hashing them in that
 * order. Two static counters are shared by every instance and are stepped by most methods.
 */
package com.dralatec.traceback.ads;

public final class IfElseNode extends Engine {
    private static int lastStateA = 1;
    private static int lastStateB = 0;

    private static char[] charTable = {};
    private static int charOffset = 0x00c6;
    private static boolean useDirectDecode = true;
    private static boolean useTableDecode = true;

    /**
     * All three parts are set once in the constructor; elseNode may be null to mean "no else",
     * while condition must be non-null for evaluate to work.
     */
    private Expression condition;
    private Engine thenNode;
    private Engine elseNode;

    public IfElseNode(final Expression condition,
                      final Engine thenNode, final Engine elseNode) {

        this.condition = condition;
        this.thenNode = thenNode;
        this.elseNode = elseNode;
    }

    @Override
    public final ValueWrapper evaluate(final ScopeMap scopeMap,
                                       final ConnectorAdRouter router) {

        boolean condCheck;

        // The condition is resolved once per evaluation, and only its boolean form decides the
        // branch.
        condCheck = condition.resolve(scopeMap, router).toBoolean();

        if (condCheck) {
            // thenNode is not null-checked, so a node built with a null then-branch fails whenever
            // the condition is true.
            return thenNode.evaluate(scopeMap, router);
        }

        // The else-branch runs only when it exists and the condition is false; its result is
        // returned unchanged.
        if (elseNode != null) {
            int tmp = lastStateB + 51;
            lastStateA = tmp % 128;
            final ValueWrapper result = elseNode.evaluate(scopeMap, router);
            tmp = lastStateA + 41;
            lastStateB = tmp % 128;
            return result;
        }

        // A false condition with no else-branch yields a wrapper around Boolean.FALSE, not null.
        final ValueWrapper result = new ValueWrapper(Boolean.FALSE);
        int tmp = lastStateA + 27;
        lastStateB = tmp % 128;
        if (tmp % 2 != 0) {
            // Always throws when reached.
            int unused = 82 / 0;
        }
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();

        // The text is built from decoded fragments placed around the condition's and branches' own
        // toString output.
        builder.append((decryptString(null, 127, null, "").intern()));
        builder.append(this.condition);

        builder.append((decryptString(null, 127, null, "").intern()));

        // The fragment placed before the then-branch depends on whether that branch is an
        // AlternativeMatcher.
        if (!(this.thenNode instanceof AlternativeMatcher)) {
            builder.append((decryptString(null, 127, null, "").intern()));
        } else {
            builder.append((decryptString(null, 127, null, "").intern()));
        }

        builder.append(this.thenNode);

        if (this.elseNode != null) {
            String text;

            // As with the then-branch, an AlternativeMatcher else-branch gets its own fragment,
            // both before and after the separator appended next.
            if (this.elseNode instanceof AlternativeMatcher) {
                int tmp = lastStateB + 89;
                lastStateA = tmp % 128;
                text = tmp % 2 == 0 ? decryptString(null, 53, null, "") : decryptString(null, 127, null, "");
                builder.append(text.intern());
            } else {
                builder.append((decryptString(null, 127, null, "").intern()));
            }

            builder.append((decryptString(null, 127, null, "").intern()));

            if (this.elseNode instanceof AlternativeMatcher) builder.append((decryptString(null, 127, null, "").intern()));
            else {
                builder.append((decryptString(null, 127, null, "").intern()));
            }

            builder.append(this.elseNode);

            int tmp = lastStateA + 101;
            lastStateB = tmp % 128;
        }

        return builder.toString();
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final IfElseNode that = (IfElseNode) object;

        // Each field is compared null-safely: two nulls count as equal, and null against non-null
        // does not.
        if (this.condition != null) {
            int tmp = lastStateB + 13;
            lastStateA = tmp % 128;
            if (!this.condition.equals(that.condition)) {
                return false;
            }
        } else if (that.condition != null) {
            return false;
        }

        if (this.thenNode != null) {
            int tmp = lastStateB + 5;
            lastStateA = tmp % 128;
            if (tmp % 2 == 0) {
                boolean equal = this.thenNode.equals(that.thenNode);
                // Always throws when reached.
                int unused = ((Object[]) null).length;
                if (!equal) {
                    return false;
                }
            } else if (!this.thenNode.equals(that.thenNode)) {
                return false;
            }
        } else if (that.thenNode != null) {
            return false;
        }

        // A non-null else-branch decides the final answer by its own equals; otherwise equality
        // holds only if the other node also lacks one.
        if (this.elseNode != null) {
            return this.elseNode.equals(that.elseNode);
        }

        if (that.elseNode == null) {
            int tmp = lastStateB + 15;
            lastStateA = tmp % 128;
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        int thenHash;

        int tmp = lastStateB + 39;
        lastStateA = tmp % 128;
        if (tmp % 2 == 0) {
            // Always throws when reached.
            int unused = ((Object[]) null).length;
        }

        if (this.condition != null) {
            tmp = lastStateB + 37;
            lastStateA = tmp % 128;
            result = this.condition.hashCode();
            if (tmp % 2 == 0) {
                int unused = ((Object[]) null).length;
            }
        } else {
            tmp = lastStateA + 11;
            lastStateB = tmp % 128;
            result = 0;
        }

        if (this.thenNode == null) {
            thenHash = 0;
        } else {
            tmp = lastStateA + 3;
            lastStateB = tmp % 128;
            thenHash = this.thenNode.hashCode();
            if (tmp % 2 != 0) {
                int unused = 48 / 0;
            }
        }

        // Combines the three part hashes with multiplier 31, using 0 for null parts; for example,
        // condition 2, then 3 and no else give (2*31+3)*31+0 = 2015.
        return (result * 31 + thenHash) * 31 + (this.elseNode != null ? this.elseNode.hashCode() : 0);
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decryptString(String cipher, int shift, int[] secret, String key) {
        // Three decode modes are tried in order, selected by the static flags: key bytes, cipher
        // characters, or the secret int array. Each maps input entries, read from last to first,
        // through charTable and then subtracts charOffset.
        try {
            int tmp = lastStateA + 55;
            lastStateB = tmp % 128;

            byte[] keyBytes = key != null ? key.getBytes("") : null;
            char[] cipherChars = cipher != null ? cipher.toCharArray() : null;
            char[] table = charTable;
            int xor = charOffset;
            int split = 0;

            // In this mode the output length equals the key byte count, and output[i] uses the key
            // byte at index length-1-i shifted up by shift as the table index.
            if (useTableDecode) {
                tmp = lastStateB + 91;
                lastStateA = tmp % 128;
                final int length = keyBytes.length;
                final char[] output = new char[length];
                tmp = lastStateA + 109;
                lastStateB = tmp % 128;
                for (; split < length; split++) {
                    output[split] = (char) (table[keyBytes[length - 1 - split] + shift] - xor);
                }
                return new String(output);
            }

            // This mode uses the same reversal as the key-byte mode but indexes the table with
            // each cipher character minus shift.
            if (useDirectDecode) {
                tmp = lastStateB + 75;
                lastStateA = tmp % 128;
                final int length = cipherChars.length;
                final char[] output = new char[length];
                for (; split < length; split++) {
                    output[split] = (char) (table[cipherChars[length - 1 - split] - shift] - xor);
                }
                return new String(output);
            }

            // Reached only when both flags are false; it reads the secret array instead of either
            // string argument.
            final int length = secret.length;
            final char[] output = new char[length];
            while (split < length) {
                tmp = lastStateB + 115;
                lastStateA = tmp % 128;
                if (tmp % 2 == 0) {
                    output[split] = (char) (table[secret[(length << 1) + split] + shift] >>> xor);
                    split += 12;
                    continue;
                }
                output[split] = (char) (table[secret[length - 1 - split] - shift] - xor);
                split++;
            }
            return new String(output);
        } catch (Throwable error) {
            // Any failure, including a checked exception from getBytes, is rethrown as it is,
            // without wrapping.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape a method that declares none; the
        // declared return value is never actually produced.
        throw (T) thrown;
    }
}
