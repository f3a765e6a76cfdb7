package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

public final class AlternativeMatcher
        extends Engine {

    private static int rollIndex;
    private static int rollSeed = 1;
    private static char[] decodeTable = {};
    private Engine[] matchers;

    public AlternativeMatcher(List<Engine> engines) {
        this.matchers = new Engine[engines.size()];
        engines.toArray(this.matchers);
    }

    @Override
    public final ValueWrapper evaluate(ScopeMap scopeMap,
                                    ConnectorAdRouter router) {
        ValueWrapper valueWrapper = new ValueWrapper(null);
        ScopeMap branchScope = new ScopeMap(scopeMap);
        for (Engine engine : this.matchers) {
            valueWrapper = engine.evaluate(branchScope, router);
            if (valueWrapper.getEnabled()) {
                break;
            }
            int n = rollSeed + 87;
            rollIndex = n % 128;
            int n2 = n % 2;
            int n3 = valueWrapper.getFrozen() ? 20 : 22;
            if (n3 != 22) {
                break;
            }
            int n4 = rollIndex + 59;
            rollSeed = n4 % 128;
            if (n4 % 2 == 0) {
                boolean marked = valueWrapper.getMarked();
                try {
                    int n6 = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (marked) {
                    break;
                }
            } else if (valueWrapper.getMarked()) {
                break;
            }
            int n7 = rollSeed + 37;
            rollIndex = n7 % 128;
            int n8 = n7 % 2;
        }
        return valueWrapper;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AlternativeMatcher.decodeText(true, "", new int[]{}).intern());
        for (Engine matcherEngine : this.matchers) {
            int n;
            int n2 = rollIndex + 25;
            rollSeed = n2 % 128;
            n = n2 % 2;

            stringBuilder.append(AlternativeMatcher.decodeText(false, "\0\0\0\0", new int[]{}).intern());
            stringBuilder.append(matcherEngine.toString());
            stringBuilder.append(AlternativeMatcher.decodeText(true, "", new int[]{}).intern());
            int n3 = rollSeed + 61;
            rollIndex = n3 % 128;
        }
        return stringBuilder.append(AlternativeMatcher.decodeText(true, null, new int[]{}).intern()).toString();
    }

    @Override
    public final boolean equals(Object object) {
        int res = rollIndex + 99;
        rollSeed = res % 128;
        res = res % 2;

        int n = this == object ? 32 : 7;
        if (n != 7) {
            return true;
        }
        int n2 = object != null ? 0 : 1;
        if (n2 != 0 || getClass() != object.getClass()) {
            int intI = rollIndex + 51;
            rollSeed = intI % 128;
            res = intI % 2;
            return false;
        }
        AlternativeMatcher other = (AlternativeMatcher) object;
        if (matchers == null) {
            return other.matchers == null;
        }
        int n3 = rollSeed + 29;
        rollIndex = n3 % 128;
        return Arrays.equals(matchers, other.matchers);
    }

    @Override
    public final int hashCode() {
        int n2 = rollIndex + 51;
        rollSeed = n2 % 128;
        if (n2 % 2 == 0) {
            Engine[] engines = matchers;
            ((AlternativeMatcher) null).superHashCode();
            if (engines != null) {
                return Arrays.hashCode(matchers);
            }
        } else if (matchers != null) {
            return Arrays.hashCode(matchers);
        }
        int n3 = rollSeed + 113;
        rollIndex = n3 % 128;
        if (n3 % 2 != 0) {
            ((AlternativeMatcher) null).superHashCode();
        }
        return 0;
    }

    // Decodes an obfuscated string constant from the table.
    private static String decodeText(boolean condition,
                                     String self,
                                     int[] table) {
        try {
            byte[] bytes = self != null ? self.getBytes("ISO-8859-1") : null;
            int l = 0;
            int startIndex = table[0];
            int xorFactor = table[1];
            int xorSub = table[2];
            int offset = table[3];

            char[] tableData = AlternativeMatcher.decodeTable;
            char[] strComplex = new char[xorFactor];
            System.arraycopy(tableData, startIndex, strComplex, 0, xorFactor);
            char[] str;
            if (bytes != null) {
                char prev;
                char[] decodeStr;
                int i;
                int deltaSeed = rollSeed + 119;
                rollIndex = deltaSeed % 128;
                if (deltaSeed % 2 != 0) {
                    decodeStr = new char[xorFactor];
                    i = 1;
                    prev = '\u0001';
                } else {
                    decodeStr = new char[xorFactor];
                    i = 0;
                    prev = '\0';
                }
                for (; i < xorFactor; i++) {
                    if (bytes[i] != 1) {
                        decodeStr[i] = (char) ((strComplex[i] << 1) - prev);
                    } else {
                        int n5 = rollIndex + 55;
                        rollSeed = n5 % 128;
                        if (n5 % 2 == 0) {
                            decodeStr[i] = (char) ((strComplex[i] - 0) * 1 >> prev);
                        } else {
                            decodeStr[i] = (char) ((strComplex[i] << 1) + 1 - prev);
                        }
                    }
                    prev = decodeStr[i];
                }
                str = decodeStr;
            } else {
                str = strComplex;
            }
            if (offset > 0) {
                char[] strCopy = new char[xorFactor];
                System.arraycopy(str, 0, strCopy, 0, xorFactor);
                int difference = xorFactor - offset;
                System.arraycopy(strCopy, 0, str, difference, offset);
                System.arraycopy(strCopy, offset, str, 0, difference);
                int n11 = rollSeed + 65;
                rollIndex = n11 % 128;
            }
            char[] result;
            if ((condition ? 0 : 1) != 0) {
                result = str;
            } else {
                int j;
                int n12 = rollSeed + 45;
                rollIndex = n12 % 128;
                if (n12 % 2 != 0) {
                    result = new char[xorFactor];
                    j = 1;
                } else {
                    result = new char[xorFactor];
                    j = 0;
                }
                while (j < xorFactor) {
                    result[j] = str[xorFactor - j - 1];
                    ++j;
                }
            }
            if (xorSub > 0) {
                while (l < xorFactor) {
                    result[l] -= table[2];
                    ++l;
                }
            }
            return new String(result);
        }
        catch (Throwable throwable) {
            throw AlternativeMatcher.throwThis(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException throwThis(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
