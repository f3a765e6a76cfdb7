/*
 * Runs a loop node: it re-resolves a condition against the caller's scope and evaluates the body
 * for as long as the condition is true. A frozen body result stops the loop and ends with an empty
 * result; an enabled one is returned at once. When the condition turns false, the result is also
 * an empty wrapper. toString wraps the condition and body in constants decoded by a pairwise
 * character-grid decoder. Two static counters are shared by all instances.
 */
package com.dralatec.traceback.ads;

public final class WhileNode extends Engine {
    private Expression condition;

    private Engine body;

    /**
     * Shared by all instances; each update stores a sum mod 128, which keeps the values within
     * 0..127.
     */
    private static int lastStateA = 1;
    private static int lastStateB = 0;

    /**
     * charTable is the grid read by decryptString, and separatorChar supplies that grid's width to
     * CharMath.
     */
    private static char[] charTable = {};
    private static char separatorChar = 3;


    public WhileNode(final Expression condition, final Engine body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final ValueWrapper evaluate(final ScopeMap scopeMap,
                                       final ConnectorAdRouter router) {
        // The same scopeMap is passed on every pass, so changes the body makes are visible to the
        // next condition check; condition and body must be non-null.
        while(this.condition.resolve(scopeMap, router).toBoolean()) {
            int tmp = lastStateB + 31;
            lastStateA = tmp % 128;

            ValueWrapper result;
            result = this.body.evaluate(scopeMap, router);

            boolean frozen = result.getFrozen();
            if (tmp % 2 == 0) {
                // Always throws: invoked on a null reference.
                ((WhileNode) null).callSuperHashCode();
            }
            // A frozen result breaks out and ends with the empty result below rather than
            // returning the body's value.
            if (frozen) {
                break;
            }

            // An enabled result, such as one produced through ForceResultNode, leaves the method
            // immediately with that result.
            if (result.getEnabled()) {
                tmp = lastStateA + 5;
                lastStateB = tmp % 128;
                if (tmp % 2 != 0) ((WhileNode) null).callSuperHashCode();
                return result;
            }
        }
        // Reached when the condition is false, possibly on the first check, or after a frozen body
        // result.
        final ValueWrapper result = new ValueWrapper(null);
        int tmp = lastStateA + 17;
        lastStateB = tmp % 128;
        if (tmp % 2 != 0) {
            ((WhileNode) null).callSuperHashCode();
        }

        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();

        // The condition and body text are framed by two decoded fragments of lengths 7 and 2.
        builder.append(this.decryptString((byte) 36, 7, "").intern());

        builder.append(this.condition);

        builder.append(this.decryptString((byte) 113, 2, "").intern());

        builder.append(this.body);
        int tmp =  lastStateB + 89;
        lastStateA = tmp % 128;
        return builder.toString();
    }

    @Override
    public final boolean equals(final Object that) {
        int tmp = lastStateA + 103;
        lastStateB = tmp % 128;

        if (this == that) {
            tmp = lastStateB + 89;
            lastStateA = tmp % 128;
            tmp = lastStateB + 73;
            lastStateA = tmp % 128;
            if (tmp % 2 == 0) {
                // Always throws: invoked on a null reference.
                ((WhileNode) null).callSuperHashCode();
            }
            return true;
        }

        if (that == null) return false;

        tmp = lastStateB + 97;
        lastStateA = tmp % 128;
        if (getClass() != that.getClass()) return false;

        final WhileNode node = (WhileNode) that;

        // The conditions must be both null or equal before the bodies are compared.
        if (!(this.condition != null ? this.condition.equals(node.condition) : node.condition == null)) return false;

        if (this.body == null) {
            if (node.body == null) {
                tmp = lastStateA + 105;
                lastStateB = tmp % 128;
                return tmp % 2 == 0;
            }
            return false;
        }

        return this.body.equals(node.body);
    }

    @Override
    public final int hashCode() {
        int result;
        int bodyHash = 0;

        int tmp = lastStateB + 15;
        lastStateA = tmp % 128;
        if (tmp % 2 == 0) {
            // Always throws when reached.
            int unused = ((Object[]) null).length;
        }

        if (this.condition == null) {
            result = 0;
        } else {
            tmp = lastStateB + 1;
            lastStateA = tmp % 128;
            result = this.condition.hashCode();
            if (tmp % 2 == 0) {
                int unused = 99 / 0;
            }
        }

        if (this.body != null) {
            tmp = lastStateA + 31;
            lastStateB = tmp % 128;
            bodyHash = this.body.hashCode();
        } else {
            tmp = lastStateA + 37;
            lastStateB = tmp % 128;
        }

        // For example, condition hash 4 and body hash 5 give 4*31+5 = 129; a null part counts as
        // 0.
        return result * 31 + bodyHash;
    }

    // Decodes an obfuscated string constant by pairwise lookups in a character grid.
    private static String decryptString(final byte key, int length, final String cipher) {
        // Output has exactly length characters, so cipher must hold at least that many; a null
        // cipher fails on the first read.
        final char[] str = (cipher != null ? cipher.toCharArray() : (char[]) null);
        final char[] param = charTable;
        final char width = separatorChar;
        final char[] ar = new char[length];

        // With an odd length, the last character is decoded alone by subtracting key, and the
        // remaining even prefix is handled in pairs.
        if (length % 2 != 0) {
            length--;
            ar[length] = (char) (str[length] - key);
            int tmp = lastStateB + 47;
            lastStateA = tmp % 128;
        }

        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                int tmp = lastStateB + 77;
                lastStateA = tmp % 128;

                char first = str[index];
                int next = index + 1;
                char second = str[next];

                // A pair of identical characters has no distinct grid positions to use, so each
                // character simply has key subtracted.
                if (first == second) {
                    ar[index] = (char) (first - key);
                    ar[next] = (char) (second - key);
                } else {
                    // CharMath maps each character to a row and column of the grid using width,
                    // and cellIndex maps a row and column back into charTable.
                    int row1 = CharMath.rowOf(first, width);
                    int column1 = CharMath.columnOf(first, width);
                    int row2 = CharMath.rowOf(second, width);
                    int column2 = CharMath.columnOf(second, width);

                    // When both characters share a column, each row is stepped by CharMath.step
                    // and the column is kept.
                    if (column1 == column2) {
                        tmp = lastStateB + 59;
                        lastStateA = tmp % 128;
                        int shiftedRow1 = CharMath.step(row1, width);
                        int shiftedRow2 = CharMath.step(row2, width);
                        ar[index] = param[CharMath.cellIndex(shiftedRow1, column1, width)];
                        ar[next] = param[CharMath.cellIndex(shiftedRow2, column2, width)];
                    } else if (row1 == row2) {
                        int shiftedColumn1 = CharMath.step(column1, width);
                        int shiftedColumn2 = CharMath.step(column2, width);
                        ar[index] = param[CharMath.cellIndex(row1, shiftedColumn1, width)];
                        ar[next] = param[CharMath.cellIndex(row2, shiftedColumn2, width)];
                    } else {
                        // Otherwise each character takes its own row with the other character's
                        // column, swapping the two columns.
                        ar[index] = param[CharMath.cellIndex(row1, column2, width)];
                        ar[next] = param[CharMath.cellIndex(row2, column1, width)];
                    }
                }
            }
        }
        return new String(ar);
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}
