package com.dralatec.traceback.internal;

import com.millennialmedia.InterstitialAd;

import java.io.UnsupportedEncodingException;

public final class MillennialMediaHandler extends AdNetworkHandler {
    private static int branchCounter;
    private static long decodeSeed;
    private String label;

    // Wraps the app's interstitial listener: each callback is reported first and then forwarded.
    class InterstitialListenerAdapter implements InterstitialAd.InterstitialListener, ListenerHolder {
        private static int flowIndex = 1;
        private static int flowParity;
        private static char[] encodedChars = {};
        private MillennialMediaHandler owner = MillennialMediaHandler.this;
        private InterstitialAd.InterstitialListener listener;
        private CallContext context;

        InterstitialListenerAdapter(InterstitialAd.InterstitialListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            int step = flowIndex + 85;
            flowParity = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                MillennialMediaHandler handler = owner;
                CallContext callContext = context;
                String event = decodeString(true,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                handler.dispatchEvent(this, callContext, event, args);
                if ((listener != null ? 89 : 92) != 89) {
                    return;
                }
            } else {
                owner.dispatchEvent(this, context,
                        decodeString(false,
                        "",
                        new int[]{}).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            int nextStep = flowParity + 125;
            flowIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                listener.onLoaded(ad);
            } else {
                listener.onLoaded(ad);
                try {
                    ((InterstitialListenerAdapter) null).callSuperHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int step = flowParity + 61;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad, status);
            if ((listener != null ? 91 : 45) == 91) {
                int innerStep = flowParity + 91;
                flowIndex = innerStep % 128;
                if ((innerStep % 2 == 0 ? 15 : 79) != 79) {
                    listener.onLoadFailed(ad, status);
                    try {
                        ((InterstitialListenerAdapter) null).callSuperHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onLoadFailed(ad, status);
                }
            }
            int nextStep = flowIndex + 33;
            flowParity = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onShown(InterstitialAd ad) {
            owner.dispatchEvent(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad);
            if ((listener != null ? 80 : 6) != 6) {
                int step = flowParity + 83;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.onShown(ad);
                int nextStep = flowIndex + 95;
                flowParity = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int step = flowParity + 77;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad, status);
            if ((listener != null ? 79 : 4) != 4) {
                int innerStep = flowParity + 39;
                flowIndex = innerStep % 128;
                if ((innerStep % 2 == 0 ? 56 : 30) != 56) {
                    listener.onShowFailed(ad, status);
                } else {
                    listener.onShowFailed(ad, status);
                    try {
                        int quotient = 17 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onClosed(InterstitialAd ad) {
            owner.dispatchEvent(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad);
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowParity + 103;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.onClosed(ad);
            }
            int step = flowParity + 45;
            flowIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onClicked(InterstitialAd ad) {
            int step = flowIndex + 19;
            flowParity = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                MillennialMediaHandler handler = owner;
                CallContext callContext = context;
                String event = decodeString(false,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                handler.dispatchEvent(this, callContext, event, args);
                if ((listener != null ? 90 : 76) == 90) {
                    listener.onClicked(ad);
                }
            } else {
                owner.dispatchEvent(this, context,
                        decodeString(true,
                        "",
                        new int[]{}).intern(), ad);
                if ((listener == null ? 1 : zero) == 0) {
                    listener.onClicked(ad);
                }
            }
            int nextStep = flowParity + 111;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            int step = flowParity + 117;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onAdLeftApplication(ad);
                int innerStep = flowParity + 69;
                flowIndex = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            int nextStep = flowParity + 9;
            flowIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 27 : 59) != 59) {
                try {
                    ((InterstitialListenerAdapter) null).callSuperHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onExpired(InterstitialAd ad) {
            MillennialMediaHandler handler = owner;
            CallContext callContext = context;
            int zero = 0;
            handler.dispatchEvent(this, callContext,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad);
            if ((listener != null ? 0 : 1) != 1) {
                int step = flowParity + 51;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    listener.onExpired(ad);
                } else {
                    listener.onExpired(ad);
                    try {
                        ((InterstitialListenerAdapter) null).callSuperHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = flowParity + 123;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                try {
                    ((InterstitialListenerAdapter) null).callSuperHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowParity + 111;
            flowIndex = step % 128;
            int parity = step % 2;
            InterstitialAd.InterstitialListener listener = this.listener;
            int nextStep = flowIndex + 25;
            flowParity = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Rebuilds a string from the shared character table: mask-driven doubling, rotation, optional reversal and shift.
        private static String decodeString(boolean reverse, String mask, int[] params) {
            byte[] maskBytes;
            try {
                maskBytes = (byte[]) ((mask != null ? 20 : 29) == 20 ? mask.getBytes("") : mask);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] source = new char[length];
            System.arraycopy(table, offset, source, 0, length);
            char[] decoded;
            if (maskBytes != null) {
                int step = flowIndex + 1;
                flowParity = step % 128;
                int parity = step % 2;
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (maskBytes[i] == 1) {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                        int innerStep = flowIndex + 109;
                        flowParity = innerStep % 128;
                        if (innerStep % 2 != 0) {}
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }
            if (rotation > 0) {
                int step = flowIndex + 123;
                flowParity = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                int step = flowParity + 69;
                flowIndex = step % 128;
                int start;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    result = new char[length];
                    start = 0;
                } else {
                    result = new char[length];
                    start = 1;
                }
                for (; start < length; start++) {
                    result[start] = decoded[length - start - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                int step = flowParity + 13;
                flowIndex = step % 128;
                int parity = step % 2;
                int nextStep = flowIndex + 51;
                flowParity = nextStep % 128;
                int nextParity = nextStep % 2;
                for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }

        private int callSuperHashCode() {
            return super.hashCode();
        }
    }
}
