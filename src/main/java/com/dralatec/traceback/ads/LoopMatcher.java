/*
 * Runs a for-style loop as an Engine. first is resolved once; condition is resolved before each
 * pass; the body engine is evaluated; and step runs after any pass the body did not end. A frozen
 * body result stops the loop, an enabled one is returned at once, and otherwise evaluation ends
 * with an empty ValueWrapper(null). toString prints first, condition, step and body in that order;
 * equals and hashCode compare the same four fields.
 */
package com.dralatec.traceback.ads;

public final class LoopMatcher
        extends Engine {

    /**
     * Static pair shared by all instances, each kept within 0..127 by % 128. Its parity chooses
     * branch variants.
     */
    private static int rollIndex;
    private static int rollSeed = 1;
    private static char[] decodeTable = {};
    private static long decodeKey = -8500349976194266769L;
    /**
     * first and step are tested for null before use. condition and body are dereferenced in
     * evaluate without a check, so a loop meant to run needs both.
     */
    private Expression first;
    private Expression condition;
    private Expression step;
    private Engine body;

    public LoopMatcher(Expression first,
                       Expression condition,
                       Expression step,
                       Engine body) {
        this.first = first;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scopeMap,
                                    ConnectorAdRouter gateway) {
        // All four parts receive the same scopeMap. Unlike AlternativeMatcher, no child ScopeMap
        // is created, so they share one scope. The result of first is discarded.
        if ((first != null ? 9 : 50) != 50) {
            int n = rollSeed + 125;
            rollIndex = n % 128;
            int n2 = n % 2;
            first.resolve(scopeMap, gateway);
        } else {
            new ValueWrapper(null);
        }
        // The condition is re-resolved and converted with toBoolean before every pass. If it is
        // false at the start, the body never runs.
        while (condition.resolve(scopeMap, gateway).toBoolean()) {
            ValueWrapper valueWrapper = body.evaluate(scopeMap, gateway);
            // frozen is tested before enabled, so a result that is both frozen and enabled ends
            // the loop and is replaced by an empty wrapper rather than returned.
            if ((valueWrapper.getFrozen() ? 49 : 95) == 49) {
                break;
            }
            // An enabled body result leaves the loop and this evaluate call immediately, and is
            // returned unchanged to the caller.
            if (valueWrapper.getEnabled()) {
                return valueWrapper;
            }
            // Without a step, control goes straight back to the condition check.
            if ((step != null ? 88 : 89) == 89) {
                new ValueWrapper(null);
                continue;
            }
            int n = rollSeed + 105;
            rollIndex = n % 128;
            int n2 = n % 2;
            // The step result is discarded. It runs only after a body pass that was neither frozen
            // nor enabled.
            step.resolve(scopeMap, gateway);
        }
        // Both normal termination and a frozen break return a new empty wrapper, so the frozen
        // status never reaches the caller.
        return new ValueWrapper(null);
    }

    @Override
    public final String toString() {
        // Rendering order is fixed: a prefix, first (omitted if null), a separator, condition, the
        // same separator, step (omitted if null), a closing text, then body.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(LoopMatcher.decodeText(5, '\u72d3', 0).intern());
        if ((first != null ? 9 : 50) != 50) {
            int n = rollSeed + 43;
            rollIndex = n % 128;
            if (n % 2 != 0) {
                stringBuilder.append(first);
                try {
                    int n3 = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                stringBuilder.append(first);
            }
        }
        // The same separator is produced before condition and before step, so both slots appear
        // even when first or step is null.
        stringBuilder.append(LoopMatcher.decodeText(2, '\u51ed', 5).intern());
        stringBuilder.append(condition);
        stringBuilder.append(LoopMatcher.decodeText(2, '\u51ed', 5).intern());
        if (step != null) {
            int n = rollIndex + 107;
            rollSeed = n % 128;
            if (n % 2 == 0) {
                stringBuilder.append(step);
                try {
                    int n5 = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                stringBuilder.append(step);
            }
        }
        // body is appended last through its own toString; a null body is appended as the text
        // "null".
        String string = stringBuilder.append(LoopMatcher.decodeText(2, '\0', 7).intern()).append(body).toString();
        int n = rollSeed + 19;
        rollIndex = n % 128;
        if (n % 2 != 0) {
            try {
                int n6 = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return string;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once. Otherwise a null argument or a different class gives
        // false, and the four fields are then compared null-safely in order, with the first
        // mismatch returning false.
        int n = this == object ? 1 : 0;
        if ((n != 0 ? 83 : 101) == 101) {
            if (object != null) {
                Class<?> ownClass = getClass();
                Class<?> clazz = object.getClass();
                if ((ownClass == clazz ? 32 : 28) == 32) {
                    LoopMatcher loopMatcher = (LoopMatcher) object;
                    if (first != null) {
                        int n3 = first.equals(loopMatcher.first) ? 1 : 0;
                        if ((n3 != 0 ? 73 : 77) == 77) {
                            return false;
                        }
                    } else if (loopMatcher.first != null) {
                        return false;
                    }
                    if (condition != null) {
                        if (!condition.equals(loopMatcher.condition)) {
                            return false;
                        }
                    } else if (loopMatcher.condition != null) {
                        return false;
                    }
                    if (step != null) {
                        int n4 = rollSeed + 33;
                        rollIndex = n4 % 128;
                        int n5 = n4 % 2;
                        if (!step.equals(loopMatcher.step)) {
                            return false;
                        }
                    } else if (loopMatcher.step != null) {
                        return false;
                    }
                    if (body != null) {
                        boolean bodyEquals = body.equals(loopMatcher.body);
                        int n4 = rollSeed + 73;
                        rollIndex = n4 % 128;
                        int n5 = n4 % 2;
                        return bodyEquals;
                    }
                    // When this body is null, only an other body that is also null gives true. A
                    // non-null other body falls through to the false below.
                    if (loopMatcher.body == null) {
                        int n4 = rollIndex + 63;
                        rollSeed = n4 % 128;
                        int n5 = n4 % 2;
                        return true;
                    }
                }
            }
            return false;
        }
        int n2 = rollIndex + 121;
        rollSeed = n2 % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines first, condition, step and body with the usual 31 multiplier, counting null as
        // 0, and int overflow simply wraps. For example, with first hashing to 1 and the rest
        // null: 31, then (31+0)*31 = 961, then 961*31 = 29791, plus 0.
        int firstHash = (first != null ? first.hashCode() : 0) * 31;
        int conditionHash;
        if (condition != null) {
            int n = rollIndex + 81;
            rollSeed = n % 128;
            int n2 = n % 2;
            conditionHash = condition.hashCode();
        } else {
            conditionHash = 0;
        }
        int hash = (firstHash + (conditionHash)) * 31;
        hash += ((step != null ? 42 : 51) != 42 ? 0 : step.hashCode());
        hash *= 31;
        if ((body != null ? 1 : 0) != 0) {
            int n = rollIndex + 33;
            rollSeed = n % 128;
            int n2 = n % 2;
            int bodyHash = body.hashCode();
            return hash + bodyHash;
        }
        return hash + 0;
    }

    // Decodes an obfuscated string constant from the table.
    private static String decodeText(int constFactor,
                                     char seed,
                                     int maskBase) {
        int localSeed = rollIndex + 81;
        rollSeed = localSeed % 128;
        int parity = localSeed % 2;
        char[] decoded = new char[constFactor];
        int num2 = rollIndex + 21;
        rollSeed = num2 % 128;
        int parity2 = num2 % 2;
        int offset = 0;
        while (offset < constFactor) {
            decoded[offset] = (char) (int) (decodeTable[maskBase + offset] ^ offset * decodeKey ^ seed);
            offset++;
            int num4 = rollIndex + 71;
            rollSeed = num4 % 128;
        }
        return new String(decoded);
    }
}
