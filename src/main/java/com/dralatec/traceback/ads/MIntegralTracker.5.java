package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public final class MIntegralTracker extends BridgeBase {
    private static int stringIndex;
    private static char[] stringTable;
    private static long stringSeed;

    class NativeAdAdapter implements NativeListener.NativeAdListener, ListenerHolder {

        private static int callCounter = 0;
        private static short[] shortTable;
        private static int stepIndex = 1;
        private static byte[] byteTable = {};
        private static int charBase = 22666778;
        private static int lengthOffset = 4;
        private static int tableOffset = 1757060001;

        private MIntegralTracker owner = MIntegralTracker.this;
        private NativeListener.NativeAdListener listener;
        private CallContext eventTarget;

        NativeAdAdapter(NativeListener.NativeAdListener listener, CallContext eventTarget) {
            this.listener = listener;
            this.eventTarget = eventTarget;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int extra) {
            int step = stepIndex + 21;
            callCounter = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, eventTarget, decodeText(-1757060001, -22666700, (byte) 0, (short) 13, 23).intern(), campaigns,
                    Integer.valueOf(extra));
            if ((listener != null ? 14 : 68) != 68) {
                int nextStep = callCounter + 109;
                stepIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onAdLoaded(campaigns, extra);
            }
        }

        @Override
        public void onAdLoadError(String s) {
            int counter = callCounter;
            int one = 1;
            int step = counter + 1;
            stepIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                MIntegralTracker target = this.owner;
                CallContext context = eventTarget;
                String event = decodeText(-1757059975, -22666700, (byte) 1, (short) 98, 98).intern();
                Object[] args = new Object[0];
                args[0] = s;
                target.dispatchEvent(this, context, event, args);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.owner.dispatchEvent(this, eventTarget, decodeText(-1757059975, -22666700, (byte) 0, (short) -42, 26).intern(), s);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            int nextStep = callCounter + 53;
            stepIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                listener.onAdLoadError(s);
                try {
                    ((NativeAdAdapter) null).super$hashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onAdLoadError(s);
            }
            int lastStep = stepIndex + 19;
            callCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int step = callCounter + 61;
            stepIndex = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, eventTarget, decodeText(-1757059946, -22666700, (byte) 0, (short) 113, 22).intern(), campaign);
            if ((listener != null ? 0 : 1) != 1) {
                int nextStep = callCounter + 45;
                stepIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onAdClick(campaign);
                int lastStep = stepIndex + 33;
                callCounter = lastStep % 128;
                if (lastStep % 2 != 0) {}
            }
        }

        @Override
        public void onAdFramesLoaded(List<Frame> list) {
            MIntegralTracker target = this.owner;
            CallContext context = eventTarget;
            String event = decodeText(-1757059921, -22666700, (byte) 0, (short) -58, 29).intern();
            int one = 1;
            target.dispatchEvent(this, context, event, list);
            if ((listener != null ? 1 : 0) == 1) {
                int step = callCounter + 115;
                stepIndex = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    listener.onAdFramesLoaded(list);
                } else {
                    listener.onAdFramesLoaded(list);
                    try {
                        ((NativeAdAdapter) null).super$hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int lastStep = stepIndex + 69;
            callCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onLoggingImpression(int i) {
            int step = stepIndex + 97;
            callCounter = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, eventTarget, decodeText(-1757059889, -22666700, (byte) 0, (short) -13, 32).intern(), Integer.valueOf(i));
            if ((listener != null ? 67 : 66) == 67) {
                int nextStep = stepIndex + 27;
                callCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onLoggingImpression(i);
            }
        }

        @Override
        public final Object getListener() {
            int step = stepIndex + 35;
            callCounter = step % 128;
            NativeListener.NativeAdListener current;
            if ((step % 2 == 0 ? 84 : 35) != 84) {
                current = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                current = this.listener;
            }
            int nextStep = callCounter + 77;
            stepIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Rebuilds a string from running deltas read backwards from the byte or short table.
        private static String decodeText(int index, int charSeed, byte mask, short delta, int count) {
            StringBuilder builder = new StringBuilder();
            int length = count + lengthOffset;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            lengthLookup: {
                if (fromTable != 0) {
                    int step = callCounter + 23;
                    stepIndex = step % 128;
                    if (step % 2 == 0) {
                        byte[] bytes = byteTable;
                        int marker;
                        try {
                            int trap = ((Object[]) null).length;
                            marker = bytes != null ? 56 : 32;
                        } catch (Throwable t) {
                            throw t;
                        }
                        if (marker == 56) {
                            length = (byte) (byteTable[tableOffset + index] + lengthOffset);
                            break lengthLookup;
                        }
                    } else if (byteTable != null) {
                        length = (byte) (byteTable[tableOffset + index] + lengthOffset);
                        break lengthLookup;
                    }
                    length = (short) (shortTable[tableOffset + index] + lengthOffset);
                    int nextStep = callCounter + 105;
                    stepIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
            if (length > 0) {
                int step = stepIndex + 113;
                callCounter = step % 128;
                int parity = step % 2;
                int position = index + length - 2 + tableOffset;
                int extra;
                if (fromTable != 0) {
                    int nextStep = callCounter + 59;
                    stepIndex = nextStep % 128;
                    if ((nextStep % 2 == 0 ? 16 : 74) == 74) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                } else {
                    extra = 0;
                }
                int cursor = position + extra;
                char current = (char) (charSeed + charBase);
                builder.append(current);
                for (int n = 1; n < length; n++) {
                    byte[] bytes = byteTable;
                    int nextCursor;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        current += (byte) (bytes[cursor] + delta) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        current += (short) (shorts[cursor] + delta) ^ mask;
                        int loopStep = stepIndex + 39;
                        callCounter = loopStep % 128;
                        if (loopStep % 2 != 0) {}
                    }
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

    class AppWallListenerWrapper implements AppWallTrackingListener, ListenerHolder {

        private static int callCounter = 1;
        private static int stepIndex = 0;

        private static char cipherKey = 5;
        private static char[] cipherTable = new char[0];

        private MIntegralTracker owner = MIntegralTracker.this;

        private AppWallTrackingListener delegate;
        private CallContext eventTarget;

        AppWallListenerWrapper(AppWallTrackingListener delegate, CallContext eventTarget) {
            this.delegate = delegate;
            this.eventTarget = eventTarget;
        }

        @Override
        public void gotoGooglePlay() {
            int step = callCounter + 41;
            stepIndex = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, eventTarget,
                    decode((byte) 32, 38,
                    "")
                    .intern());
            AppWallTrackingListener delegate = this.delegate;
            int one = 1;
            if ((delegate != null ? 0 : 1) != 1) {
                int nextStep = stepIndex + 13;
                callCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                    this.delegate.gotoGooglePlay();
                } else {
                    this.delegate.gotoGooglePlay();
                    try {
                        ((AppWallListenerWrapper) null).super$hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = stepIndex + 101;
            callCounter = step % 128;
            AppWallTrackingListener appWallTrackingListener;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                appWallTrackingListener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                appWallTrackingListener = this.delegate;
            }
            return appWallTrackingListener;
        }

        // Decodes the string two characters at a time through the cipher table.
        private static String decode(byte shift, int length, String str) {
            Object source = str;
            int pos = 0;
            if ((str != null ? 71 : 68) == 71) {
                int step = callCounter + 15;
                stepIndex = step % 128;
                if ((step % 2 != 0 ? 13 : 11) != 13) {
                    source = str.toCharArray();
                } else {
                    source = str.toCharArray();
                    try {
                        int trap = 21 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            char[] input = (char[]) source;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (; (pos < length ? 80 : 63) == 80; pos += 2) {
                    char first = input[pos];
                    int next = pos + 1;
                    char second = input[next];
                    if (first == second) {
                        int step = stepIndex + 103;
                        callCounter = step % 128;
                        int parity = step % 2;
                        output[pos] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                        int nextStep = stepIndex + 125;
                        callCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    } else {
                        int rowOf = CharMath.rowOf(first, key);
                        int colOf = CharMath.colOf(first, key);
                        int rowOf2 = CharMath.rowOf(second, key);
                        int colOf2 = CharMath.colOf(second, key);
                        if (colOf == colOf2) {
                            int stepBack = CharMath.stepBack(rowOf, key);
                            int stepBack2 = CharMath.stepBack(rowOf2, key);
                            int combine = CharMath.combine(stepBack, colOf, key);
                            int combine2 = CharMath.combine(stepBack2, colOf2, key);
                            output[pos] = table[combine];
                            output[next] = table[combine2];
                        } else if (rowOf == rowOf2) {
                            int step = stepIndex + 115;
                            callCounter = step % 128;
                            int parity = step % 2;
                            int stepBack = CharMath.stepBack(colOf, key);
                            int stepBack2 = CharMath.stepBack(colOf2, key);
                            int combine = CharMath.combine(rowOf, stepBack, key);
                            int combine2 = CharMath.combine(rowOf2, stepBack2, key);
                            output[pos] = table[combine];
                            output[next] = table[combine2];
                        } else {
                            int combine = CharMath.combine(rowOf, colOf2, key);
                            int combine2 = CharMath.combine(rowOf2, colOf, key);
                            output[pos] = table[combine];
                            output[next] = table[combine2];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
