package com.dralatec.traceback.ads;

import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.io.UnsupportedEncodingException;

public final class MIntegralTracker extends BridgeBase {
    private static int keyRound = 1;
    private static int keyIndex;
    private static char[] charTable;
    private static long lastStamp;

    class InterVideoForwarder implements InterVideoOutListener, ListenerHolder {
        private static int flowState = 1;
        private static int flowIndex;
        private MIntegralTracker owner = MIntegralTracker.this;
        private InterVideoOutListener delegate;
        private Context ctx;

        @Override
        public void onLoadSuccess(String u) {
            int step = flowIndex + 49;
            flowState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                MIntegralTracker tracker = owner;
                Context context = ctx;
                String event = decode(true,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[1];
                args[1] = u;
                tracker.dispatch(this, context, event, args);
                if (delegate == null) {
                    int next = flowState + 59;
                    flowIndex = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                owner.dispatch(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), u);
                if ((delegate == null ? 1 : zero) != 0) {
                    int next = flowState + 59;
                    flowIndex = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            delegate.onLoadSuccess(u);
            int next = flowIndex + 15;
            flowState = next % 128;
            if (next % 2 == 0) {}
            int last = flowState + 59;
            flowIndex = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onVideoLoadSuccess(String u) {
            int step = flowState + 123;
            flowIndex = step % 128;
            int parity = step % 2;
            MIntegralTracker tracker = owner;
            Context context = ctx;
            String event = decode(false,
                    "",
                    new int[]{}).intern();
            int one = 1;
            tracker.dispatch(this, context, event, u);
            if ((delegate != null ? 32 : 77) != 77) {
                delegate.onVideoLoadSuccess(u);
            }
            int next = flowState + 17;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 61 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String e) {
            int step = flowIndex + 17;
            flowState = step % 128;
            int parity = step % 2;
            owner.dispatch(this, ctx,
                    decode(false,
                    "",
                    new int[]{}).intern(), e);
            if ((delegate != null ? 1 : 0) == 1) {
                int next = flowState + 63;
                flowIndex = next % 128;
                if ((next % 2 != 0 ? 34 : 50) != 50) {
                    delegate.onVideoLoadFail(e);
                    try {
                        int trap = 99 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onVideoLoadFail(e);
                }
            }
        }

        @Override
        public void onAdShow() {
            int step = flowState + 119;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, ctx,
                        decode(true,
                        "",
                        new int[]{}).intern());
                if ((delegate != null ? 52 : 16) == 16) {
                    return;
                }
            } else {
                owner.dispatch(this, ctx,
                        decode(true,
                        "",
                        new int[]{}).intern());
                if (delegate == null) {
                    return;
                }
            }
            int next = flowState + 117;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                delegate.onAdShow();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onAdShow();
            }
        }

        @Override
        public void onAdClose(boolean r, String s, float p) {
            int step = flowIndex + 45;
            flowState = step % 128;
            int parity = step % 2;
            int one = 1;
            int zero = 0;
            if (parity == 0) {
                MIntegralTracker tracker = owner;
                Context context = ctx;
                String event = decode(false,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[4];
                args[1] = r;
                args[0] = s;
                args[3] = p;
                tracker.dispatch(this, context, event, args);
                if ((delegate == null ? 0 : one) == 0) {
                    int next = flowIndex + 45;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                owner.dispatch(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), Boolean.valueOf(r), s, Float.valueOf(p));
                if ((delegate != null ? 1 : zero) != 1) {
                    int next = flowIndex + 45;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int next = flowIndex + 17;
            flowState = next % 128;
            if (next % 2 == 0) {
                delegate.onAdClose(r, s, p);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onAdClose(r, s, p);
            }
            int last = flowIndex + 45;
            flowState = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onShowFail(String s) {
            int step = flowState + 39;
            flowIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                MIntegralTracker tracker = owner;
                Context context = ctx;
                String event = decode(true,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[0];
                args[0] = s;
                tracker.dispatch(this, context, event, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                owner.dispatch(this, ctx,
                        decode(true,
                        "",
                        new int[]{}).intern(), s);
                if (delegate == null) {
                    return;
                }
            }
            int next = flowState + 13;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                delegate.onShowFail(s);
                try {
                    ((InterVideoForwarder) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onShowFail(s);
            }
        }

        @Override
        public void onVideoAdClicked(String x) {
            owner.dispatch(this, ctx,
                    decode(true,
                    "",
                    new int[]{}).intern(), x);
            if ((delegate != null ? 25 : 41) != 41) {
                int step = flowIndex + 15;
                flowState = step % 128;
                if ((step % 2 == 0 ? 47 : 73) != 47) {
                    delegate.onVideoAdClicked(x);
                } else {
                    delegate.onVideoAdClicked(x);
                    try {
                        ((InterVideoForwarder) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int step = flowState + 95;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                try {
                    ((InterVideoForwarder) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onVideoComplete(String x) {
            int step = flowIndex + 5;
            flowState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                owner.dispatch(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), x);
                if ((delegate != null ? 43 : 31) != 31) {
                    delegate.onVideoComplete(x);
                }
            } else {
                owner.dispatch(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), x);
                if (delegate != null) {
                    delegate.onVideoComplete(x);
                }
            }
            int next = flowState + 45;
            flowIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onEndcardShow(String x) {
            int step = flowIndex + 119;
            flowState = step % 128;
            if ((step % 2 == 0 ? 46 : 23) != 46) {
                owner.dispatch(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), x);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), x);
                if ((delegate != null ? 0 : 1) == 1) {
                    return;
                }
            }
            delegate.onEndcardShow(x);
            int next = flowState + 101;
            flowIndex = next % 128;
            if (next % 2 != 0) {}
        }

        @Override
        public final Object getListener() {
            int step = flowState + 99;
            flowIndex = step % 128;
            int parity = step % 2;
            InterVideoOutListener listener = this.delegate;
            int next = flowState + 15;
            flowIndex = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        // Rebuilds a string from a slice of the shared character table.
        private static String decode(boolean reverse, String key, int[] layout) {
            byte[] keyBytes;
            try {
                keyBytes = (byte[]) (key != null ? key.getBytes("") : key);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if (keyBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int step = flowIndex + 87;
                    flowState = step % 128;
                    int parity = step % 2;
                    if ((keyBytes[i] == 1 ? 0 : 1) != 0) {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if ((rotation > 0 ? 0 : 1) != 1) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                int step = flowIndex + 89;
                flowState = step % 128;
                int parity = step % 2;
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    int next = flowIndex + 29;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                int i = 0;
                while ((i < length ? 0 : 1) == 0) {
                    int step = flowState + 61;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    result[i] -= layout[2];
                    i++;
                    int next = flowIndex + 97;
                    flowState = next % 128;
                    int nextParity = next % 2;
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
