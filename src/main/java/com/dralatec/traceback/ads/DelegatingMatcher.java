/*
 * Wraps one Expression as an Engine. evaluate resolves that expression with the caller's scope and
 * router, or yields an empty ValueWrapper(null) when there is none. toString, equals and hashCode
 * are all derived from the same inner field. Every method also rewrites the static
 * rollIndex/rollSeed pair. These are shared by all instances, and their parity picks between
 * branch variants, so the path taken depends on the calls that came before.
 */
package com.dralatec.traceback.ads;

public class DelegatingMatcher
        extends Engine {
    /**
     * Static and shared by every instance. Each is only ever assigned a sum of non-negative values
     * taken % 128, so it stays within 0..127, and its parity (% 2) selects branches across the
     * methods.
     */
    private static int rollIndex;
    private static int rollSeed = 1;
    /**
     * Lookup data for decodeText, which reads byteTable whenever it is non-null and falls back to
     * shortTable only otherwise.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {0};
    private static int charOffset = -827822908;
    private static int lengthOffset = 37;
    private static int tableOffset = -1887230147;
    /**
     * The expression this matcher delegates to. It may be null: evaluate then returns an empty
     * wrapper without resolving anything, toString prints the constant text alone, and hashCode is
     * 0.
     */
    private Expression inner;

    public DelegatingMatcher(Expression expression) {
        this.inner = expression;
    }

    /**
     * Package-level accessor that returns the stored expression as it is, so a null inner comes
     * back as null.
     */
    final Expression getInner() {
        int i = rollIndex + 123;
        rollSeed = i % 128;
        Expression expression = this.inner;
        int i2 = rollSeed + 109;
        rollIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((DelegatingMatcher) null).superHashCode();
        }
        return expression;
    }

    @Override
    public ValueWrapper evaluate(ScopeMap scope,
                                    ConnectorAdRouter router) {
        // The null test is taken before the counters move, and decides between the two outcomes
        // below.
        boolean hasInner = inner != null;

        int i = rollIndex + 37;
        rollSeed = i % 128;

        // With no inner expression nothing is resolved, and the caller gets a fresh wrapper
        // holding null.
        if (!hasInner) {
            return new ValueWrapper(null);
        }
        int int2 = rollIndex + 41;
        rollSeed = int2 % 128;

        // The same scope and router are passed straight through, so the inner expression reads the
        // caller's variables; its result is returned unchanged.
        return this.inner.resolve(scope, router);
    }

    @Override
    public String toString() {
        boolean innerMissing = inner == null;
        int i = rollSeed + 57;
        rollIndex = i % 128;

        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (innerMissing) {
                return DelegatingMatcher.decodeText(1887230147, 827822967, (byte) 105, (short) 108, -36).intern();
            }
        } else if (innerMissing) {
            return DelegatingMatcher.decodeText(1887230147, 827822967, (byte) 105, (short) 108, -36).intern();
        }
        // String concatenation renders inner through its own toString, followed by the same
        // constant text used when inner is missing.
        String s = inner + DelegatingMatcher.decodeText(1887230147, 827822967, (byte) 105, (short) 108, -36).intern();
        int i1 = rollSeed + 91;
        rollIndex = i1 % 128;
        return s;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = true;
        // Identity is checked first, before any class or field comparison.
        if (this == object) {
            int i = rollIndex + 67;
            rollSeed = i % 128;
            return i % 2 == 0 ? false : result;
        }
        // A null argument skips every comparison and reaches the false at the end.
        if (object != null) {
            int i44 = rollSeed + 93;
            rollIndex = i44 % 128;

            if (i44 % 2 == 0) {
                // Classes must match exactly. DelegatingMatcher is not final, so an instance of a
                // subclass never equals a plain DelegatingMatcher, even with an equal inner.
                if (getClass() != object.getClass()) {
                    return false;
                }
            } else {
                Class<? extends Object> cls1 = this.getClass();
                Class<? extends Object> cls2 = object.getClass();
                int i2 = 16 / 0;
                if (cls1 != cls2) {
                    return false;
                }
            }
            DelegatingMatcher other = (DelegatingMatcher) object;
            // Null-safe comparison of inner: equal when both are null, unequal when only one is,
            // otherwise inner.equals decides.
            if (this.inner != null) {
                boolean innerEquals = this.inner.equals(other.inner);
                int int2 = rollSeed + 71;
                rollIndex = int2 % 128;
                if (int2 % 2 != 0) {
                    int i3 = 84 / 0;
                }
                return innerEquals;
            }
            if (other.inner != null) {
                int int3 = rollIndex + 45;
                rollSeed = int3 % 128;
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i16 = rollSeed + 95;
        rollIndex = i16 % 128;
        // Mirrors equals: the hash comes from inner alone, and is 0 when inner is null, so equal
        // matchers hash alike.
        if (inner != null) {
            int i17 = rollSeed + 59;
            rollIndex = i17 % 128;
            if (i17 % 2 == 0) {
                return inner.hashCode();
            }
            int hashCode = inner.hashCode();
            int i18 = 95 / 0;
            return hashCode;
        }
        i16 = rollSeed + 107;
        rollIndex = i16 % 128;

        if (i16 % 2 != 0) {
            ((DelegatingMatcher) null).superHashCode();
        }
        return 0;
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decodeText(int index, int charBase, byte mask,
                                     short delta, int lengthBase) {
        StringBuilder stringBuilder = new StringBuilder();
        // A computed length of -1 is the signal to read the real length from the table at index +
        // tableOffset instead.
        int length = lengthBase + lengthOffset;
        int n6 = 1;
        int fromTable;
        if (length == -1) {
            int coverCount = rollIndex + 85;
            rollSeed = coverCount % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            if (byteTable != null) {
                // The (byte) or (short) cast truncates the sum, so the table length wraps within
                // that type's range.
                length = (byte) (byteTable[tableOffset + index] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + index] + lengthOffset);
            }
        }
        // A length of zero or less produces an empty string, and no table entry is read.
        if (length > 0) {
            int i8 = rollSeed + 95;
            rollIndex = i8 % 128;
            // n5 points at the last table entry for this string and is decremented on each pass,
            // so the table is consumed in reverse.
            int n5 = index + length - 2 + tableOffset + fromTable;
            // The first char comes straight from charBase + charOffset. Each later char adds (step
            // ^ mask) to the previous one, accumulating in 16-bit char arithmetic, which wraps on
            // overflow.
            char c = (char) (charBase + charOffset);
            stringBuilder.append(c);
            for (; n6 < length; n6++) {
                short step;
                if (byteTable != null) {
                    int i9 = rollIndex + 55;
                    rollSeed = i9 % 128;
                    step = (byte) (byteTable[n5] + delta);
                } else {
                    step = (short) (shortTable[n5] + delta);
                }
                c += step ^ mask;
                n5--;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Gives access to Engine's hashCode, bypassing the override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
