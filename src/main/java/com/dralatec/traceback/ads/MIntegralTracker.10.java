package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class MIntegralTracker extends Adapter2 {
    private static int stateCounter = 1;
    private static char[] decodeTable;

    // Reports MIntegral interstitial callbacks and forwards them to the wrapped listener.
    class InterstitialAdapter2 implements InterstitialListener, ListenerWrapper {
        private static int counterA = 1;
        private static int counterB;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = 624992211;
        private static int lengthOffset = 46;
        private static int indexBase = 121006826;
        private MIntegralTracker tracker = MIntegralTracker.this;
        private InterstitialListener listener;
        private CallContext callback;

        InterstitialAdapter2(InterstitialListener listener, CallContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            int next = counterB + 109;
            counterA = next % 128;
            int parity = next % 2;
            tracker.dispatchEvent(this, callback, decode(-121006826, -624992138, (byte) 0, (short) 117, 0).intern());
            if ((listener != null ? 33 : 59) == 33) {
                int nextCheck = counterA + 105;
                counterB = nextCheck % 128;
                if ((nextCheck % 2 != 0 ? 40 : 60) != 60) {
                    listener.onInterstitialLoadSuccess();
                    try {
                        ((InterstitialAdapter2) null).super$hashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onInterstitialLoadSuccess();
                }
            }
        }

        @Override
        public void onInterstitialLoadFail(String message) {
            int next = counterB + 117;
            counterA = next % 128;
            int parity = next % 2;
            MIntegralTracker owner = tracker;
            CallContext context = callback;
            int zero = 0;
            owner.dispatchEvent(this, context, decode(-121006781, -624992138, (byte) 0, (short) -68, -3).intern(), message);
            if ((listener != null ? 71 : 44) != 44) {
                int step = counterA + 123;
                counterB = step % 128;
                int stepParity = step % 2;
                listener.onInterstitialLoadFail(message);
            }
            int after = counterA + 93;
            counterB = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InterstitialAdapter2) null).super$hashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
            int next = counterB + 125;
            counterA = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity == 0) {
                tracker.dispatchEvent(this, callback, decode(-121006739, -624992138, (byte) 1, (short) 73, 1).intern(), new Object[1]);
                if ((listener != null ? 10 : 24) == 10) {
                    listener.onInterstitialShowSuccess();
                }
            } else {
                tracker.dispatchEvent(this, callback, decode(-121006739, -624992138, (byte) 0, (short) 53, 0).intern());
                if ((listener == null ? 0 : one) != 0) {
                    listener.onInterstitialShowSuccess();
                }
            }
            int after = counterB + 11;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onInterstitialShowFail(String message) {
            int next = counterA + 41;
            counterB = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                MIntegralTracker owner = tracker;
                CallContext context = callback;
                String event = decode(-121006694, -624992138, (byte) 1, (short) 5, 111).intern();
                Object[] args = new Object[1];
                args[1] = message;
                owner.dispatchEvent(this, context, event, args);
                if ((listener == null ? 1 : zero) == 0) {
                    listener.onInterstitialShowFail(message);
                }
            } else {
                tracker.dispatchEvent(this, callback, decode(-121006694, -624992138, (byte) 0, (short) -114, -3).intern(), message);
                if (listener != null) {
                    listener.onInterstitialShowFail(message);
                }
            }
            int after = counterB + 93;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onInterstitialClosed() {
            int next = counterB + 23;
            counterA = next % 128;
            int parity = next % 2;
            int zero = 0;
            forward: {
                if (parity == 0) {
                    tracker.dispatchEvent(this, callback, decode(-121006652, -624992138, (byte) 0, (short) 100, 30).intern());
                    if ((listener != null ? 1 : 0) == 0) {
                        break forward;
                    }
                } else {
                    tracker.dispatchEvent(this, callback, decode(-121006652, -624992138, (byte) 0, (short) -126, -5).intern());
                    if (listener == null) {
                        break forward;
                    }
                }
                int before = counterA + 115;
                counterB = before % 128;
                int beforeParity = before % 2;
                listener.onInterstitialClosed();
                int step = counterA + 67;
                counterB = step % 128;
                int stepParity = step % 2;
            }
            int after = counterA + 51;
            counterB = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((InterstitialAdapter2) null).super$hashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onInterstitialAdClick() {
            int next = counterB + 75;
            counterA = next % 128;
            int parity = next % 2;
            tracker.dispatchEvent(this, callback, decode(-121006612, -624992138, (byte) 0, (short) 3, -4).intern());
            if ((listener != null ? 36 : 93) == 36) {
                listener.onInterstitialAdClick();
                int step = counterA + 87;
                counterB = step % 128;
                if (step % 2 != 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int next = counterA + 105;
            counterB = next % 128;
            int parity = next % 2;
            InterstitialListener current = listener;
            int after = counterA + 21;
            counterB = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Rebuilds an obfuscated string from the byte or short lookup table.
        private static String decode(int index, int charOffset, byte mask, short delta, int length) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            int zero = 0;
            int position = 1;
            int fromTable;
            if (count == -1) {
                int step = counterA + 83;
                counterB = step % 128;
                int stepParity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int step = counterB + 105;
                    counterA = step % 128;
                    count = (byte) (step % 2 == 0 ? bytes[index >> indexBase] >>> lengthOffset : bytes[indexBase + index] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthOffset);
                }
            }
            if ((count > 0 ? 0 : 1) == 0) {
                int cursor = index + count - 2 + indexBase + (fromTable != 0 ? 1 : zero);
                char current = (char) (charOffset + charBase);
                builder.append(current);
                for (; (position < count ? 6 : 3) != 3; position++) {
                    int step = counterA + 55;
                    counterB = step % 128;
                    byte[] bytes;
                    int nextCursor;
                    short value;
                    short[] shorts;
                    if (step % 2 != 0) {
                        byte[] table = byteTable;
                        int marker;
                        try {
                            int unused = ((Object[]) null).length;
                            marker = table != null ? 62 : 55;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                        if (marker == 55) {
                            shorts = shortTable;
                            nextCursor = cursor - 1;
                            value = (short) (shorts[cursor] + delta);
                        } else {
                            bytes = byteTable;
                            nextCursor = cursor - 1;
                            value = (byte) (bytes[cursor] + delta);
                        }
                    } else if (byteTable == null) {
                        shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    } else {
                        bytes = byteTable;
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    }
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class InterVideoForwarder implements InterVideoOutListener, ListenerWrapper {
        private static int counterA = 1;
        private static int counterB;
        private static char[] decodeTable = {};
        private MIntegralTracker tracker = MIntegralTracker.this;
        private InterVideoOutListener listener;
        private CallContext callback;

        InterVideoForwarder(InterVideoOutListener listener, CallContext callback) {
            this.listener = listener;
            this.callback = callback;
        }
    }
}
