package com.dralatec.traceback.ads;

public final class LowerBoundOperator extends BaseOperator {
    private static int flowState = 1;
    private static int flowStep;
    private static char[] encodedChars = {'\u001e', '<'};

    public LowerBoundOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    final boolean matchesComparison(int comparison) {
        int next = flowState + 39;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = comparison <= 0 ? 64 : 41;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 41) {
                return true;
            }
        } else if ((comparison <= 0 ? 1 : 0) == 1) {
            return true;
        }
        int step = flowStep + 13;
        flowState = step % 128;
        if ((step % 2 == 0 ? 43 : 80) != 43) {
            return false;
        }
        try {
            ((LowerBoundOperator) null).superHashCode();
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getOperator() {
        int next = flowStep + 9;
        flowState = next % 128;
        int parity = next % 2;
        String operator = decode(false, "\u0001\u0001", new int[]{0, 2, 0, 1}).intern();
        int step = flowStep + 125;
        flowState = step % 128;
        int stepParity = step % 2;
        return operator;
    }

    // Decodes an obfuscated string: layout holds start, length, subtrahend and rotation.
    private static String decode(boolean reverse, String flags, int[] layout) {
        try {
            Object data = flags;
            int next = flowState + 37;
            flowStep = next % 128;
            if (next % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (flags != null) {
                    data = flags.getBytes("ISO-8859-1");
                }
            } else if ((flags != null ? 31 : 32) == 31) {
                data = flags.getBytes("ISO-8859-1");
            }
            byte[] bits = (byte[]) data;
            int start = layout[0];
            int count = layout[1];
            int subtract = layout[2];
            int rotation = layout[3];
            char[] table = encodedChars;
            char[] chars = new char[count];
            System.arraycopy(table, start, chars, 0, count);
            char[] shifted;
            if (bits != null) {
                shifted = new char[count];
                char previous = '\0';
                for (int index = 0; index < count; index++) {
                    int step = flowState + 23;
                    flowStep = step % 128;
                    int parity = step % 2;
                    if ((bits[index] == 1 ? 48 : 60) != 48) {
                        shifted[index] = (char) ((chars[index] << 1) - previous);
                    } else {
                        int branch = flowStep + 67;
                        flowState = branch % 128;
                        if ((branch % 2 == 0 ? 0 : 1) != 0) {
                            shifted[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            shifted[index] = (char) ((chars[index] >> 0) * 0 * previous);
                        }
                        int after = flowState + 55;
                        flowStep = after % 128;
                        int afterParity = after % 2;
                    }
                    previous = shifted[index];
                }
            } else {
                shifted = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(shifted, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[count];
                for (int index = 0; (index < count ? 7 : 13) != 13; index++) {
                    int step = flowState + 33;
                    flowStep = step % 128;
                    int parity = step % 2;
                    result[index] = shifted[count - index - 1];
                }
            } else {
                result = shifted;
            }
            if (subtract > 0) {
                int step = flowStep + 125;
                flowState = step % 128;
                int parity = step % 2;
                for (int index = 0; (index < count ? 1 : 0) != 0; index++) {
                    result[index] -= layout[2];
                }
            }
            return new String(result);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
