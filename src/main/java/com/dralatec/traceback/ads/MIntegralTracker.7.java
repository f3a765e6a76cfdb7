package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.RewardVideoListener;

public final class MIntegralTracker extends BridgeBase {

    private static char[] charTable;
    private static long seed;

    /**
     * Wraps a {@link RewardVideoListener}, reporting every callback before forwarding it.
     */
    class ListenerBridge implements RewardVideoListener, ListenerHolder {

        // Counters mixed into control flow; they decide which branch runs.
        private static int flowState;
        private static int flowStep = 1;

        private static char key2 = '\u610f';
        private static char key3 = '\u26ea';
        private static char key0 = '\u62b2';
        private static char key1 = '\udc62';

        private MIntegralTracker outer = MIntegralTracker.this;
        private RewardVideoListener listener;
        private CallContext adPlacement;

        ListenerBridge(RewardVideoListener listener, CallContext adPlacement) {
            this.listener = listener;
            this.adPlacement = adPlacement;
        }

        @Override
        public void onVideoLoadSuccess(String i) {
            outer.dispatchEvent(this, this.adPlacement, decode("").intern(), i);
            if (this.listener != null) {
                flowState = (flowStep + 53) % 128;
                this.listener.onVideoLoadSuccess(i);
                flowStep = (flowState + 71) % 128;
            }
        }

        @Override
        public void onLoadSuccess(String i) {
            outer.dispatchEvent(this, this.adPlacement, decode("").intern(), i);
            if (this.listener != null) {
                flowState = (flowStep + 113) % 128;
                this.listener.onLoadSuccess(i);
                flowStep = (flowState + 11) % 128;
            }
        }

        @Override
        public void onVideoLoadFail(String i) {
            flowStep = (flowState + 117) % 128;
            outer.dispatchEvent(this, this.adPlacement, decode("").intern(), i);
            if (this.listener != null) {
                int next = flowStep + 83;
                flowState = next % 128;
                if (next % 2 == 0) {
                    this.listener.onVideoLoadFail(i);
                } else {
                    this.listener.onVideoLoadFail(i);
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onAdShow() {
            int next = flowStep + 99;
            flowState = next % 128;
            if (next % 2 != 0) {
                outer.dispatchEvent(this, this.adPlacement, decode("").intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            } else {
                outer.dispatchEvent(this, this.adPlacement, decode("").intern());
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onAdShow();
            flowState = (flowStep + 53) % 128;
        }

        @Override
        public void onAdClose(boolean i, String i5, float i6) {
            int next = flowState + 83;
            flowStep = next % 128;
            if (next % 2 == 0) {
                Object[] args = new Object[5];
                args[1] = i;
                args[0] = i5;
                args[3] = i6;
                outer.dispatchEvent(this, this.adPlacement, decode("").intern(), args);
                if (this.listener != null) {
                    this.listener.onAdClose(i, i5, i6);
                }
            } else {
                outer.dispatchEvent(this, this.adPlacement, decode("").intern(), Boolean.valueOf(i), i5, Float.valueOf(i6));
                if (this.listener != null) {
                    this.listener.onAdClose(i, i5, i6);
                }
            }
            int after = flowStep + 75;
            flowState = after % 128;
            if (after % 2 != 0) {
                int i12 = 83 / 0;
            }
        }

        @Override
        public void onShowFail(String i) {
            int next = flowStep + 67;
            flowState = next % 128;
            if (next % 2 == 0) {
                outer.dispatchEvent(this, this.adPlacement, decode("").intern(), i);
                if (this.listener != null) {
                    this.listener.onShowFail(i);
                }
            } else {
                Object[] args = new Object[0];
                args[1] = i;
                outer.dispatchEvent(this, this.adPlacement, decode("").intern(), args);
                if (this.listener != null) {
                    this.listener.onShowFail(i);
                }
            }
            int after = flowState + 119;
            flowStep = after % 128;
            if (after % 2 == 0) {
                int i12 = 31 / 0;
            }
        }

        @Override
        public void onVideoAdClicked(String i) {
            flowState = (flowStep + 39) % 128;
            outer.dispatchEvent(this, this.adPlacement, decode("").intern(), i);
            if (this.listener != null) {
                flowStep = (flowState + 95) % 128;
                this.listener.onVideoAdClicked(i);
            }
        }

        @Override
        public void onVideoComplete(String i) {
            flowStep = (flowState + 79) % 128;
            outer.dispatchEvent(this, this.adPlacement, decode("").intern(), i);
            if (this.listener != null) {
                flowState = (flowStep + 63) % 128;
                this.listener.onVideoComplete(i);
            }
            int after = flowStep + 103;
            flowState = after % 128;
            if (after % 2 != 0) {
                ((ListenerBridge) null).superHashCode();
            }
        }

        @Override
        public void onEndcardShow(String i) {
            int next = flowState + 21;
            flowStep = next % 128;
            if (next % 2 != 0) {
                outer.dispatchEvent(this, this.adPlacement, decode("").intern(), i);
                if (this.listener == null) return;
            } else {
                Object[] args = new Object[0];
                args[0] = i;
                outer.dispatchEvent(this, this.adPlacement, decode("").intern(), args);
                if (this.listener == null) return;
            }
            this.listener.onEndcardShow(i);
            flowStep = (flowState + 69) % 128;
        }

        @Override
        public final Object getListener() {
            int next = flowStep + 53;
            flowState = next % 128;
            RewardVideoListener result;
            if (next % 2 != 0) {
                result = this.listener;
                int length = ((Object[]) null).length;
            } else {
                result = this.listener;
            }
            return result;
        }

        // Deciphers an encoded string two chars at a time; the first decoded char holds the length.
        private static String decode(String str) {
            Object source = str;
            int next = flowState + 37;
            flowStep = next % 128;
            if (next % 2 == 0) {
                ((ListenerBridge) null).superHashCode();
                if (str != null) {
                    source = str.toCharArray();
                }
            } else if (str != null) {
                source = str.toCharArray();
            }
            char[] cArr = (char[]) source;
            char[] cArr2 = new char[cArr.length];
            char[] cArr3 = new char[2];
            for (int i2 = 0; i2 < cArr.length; i2 += 2) {
                cArr3[0] = cArr[i2];
                cArr3[1] = cArr[i2 + 1];
                CharCipher.decipher(cArr3, key0, key1, key2, key3);
                cArr2[i2] = cArr3[0];
                cArr2[i2 + 1] = cArr3[1];
                flowStep = (flowState + 89) % 128;
            }
            char c = cArr2[0];
            return new String(cArr2, 1, c);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
