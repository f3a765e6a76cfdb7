package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

/**
 * MIntegral tracker.
 */
public final class MIntegralTracker extends BaseTracker {

    private static char[] keyChars;

    /**
     * Wraps the app's interstitial video listener, reports each callback and then forwards it.
     */
    class InterstitialVideoAdapter implements InterstitialVideoListener, ListenerHolder {
        private static int phase = 1;
        private static int key = 81;
        private static int cursor;

        private MIntegralTracker outer = MIntegralTracker.this;
        private InterstitialVideoListener listener;
        private CallContext adUnit;

        InterstitialVideoAdapter(InterstitialVideoListener listener, CallContext unit) {
            this.listener = listener;
            this.adUnit = unit;
        }

        @Override
        public void onLoadSuccess(String s) {
            int step = cursor + 59;
            phase = step % 128;
            int parity = step % 2;
            outer.dispatchEvent(this, adUnit, decodeString("", false, 12, 39, 183).intern(), s);
            InterstitialVideoListener target = listener;
            if (target != null) {
                target.onLoadSuccess(s);
                int inner = phase + 69;
                cursor = inner % 128;
                if (inner % 2 != 0) {}
            }
            int next = cursor + 65;
            phase = next % 128;
            if ((next % 2 == 0 ? 38 : 21) != 38) {
                return;
            }
            try {
                int trap = 92 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onVideoLoadSuccess(String s) {
            int step = cursor + 65;
            phase = step % 128;
            int parity = step % 2;
            outer.dispatchEvent(this, adUnit, decodeString("", false, 10, 44, 183).intern(), s);

            if (listener != null) {
                int next = cursor + 19;
                phase = next % 128;
                int nextParity = next % 2;
                listener.onVideoLoadSuccess(s);
            }

        }

        @Override
        public void onVideoLoadFail(String s) {
            int step = cursor + 71;
            phase = step % 128;
            int branch = step % 2 == 0 ? 90 : 53;
            if (branch != 53) {
                MIntegralTracker tracker = outer;
                CallContext unit = this.adUnit;
                String event = decodeString("", false, 90, 44, 16783).intern();
                Object[] args = new Object[0];
                args[1] = s;
                tracker.dispatchEvent(this, unit, event, args);
                if (listener != null) {
                    listener.onVideoLoadFail(s);
                }
            } else {
                outer.dispatchEvent(this, adUnit, decodeString("", true, 25, 41, 182).intern(), s);
                if (listener != null) {
                    listener.onVideoLoadFail(s);
                }
            }
            int next = cursor + 17;
            phase = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdShow() {
            outer.dispatchEvent(this, adUnit, decodeString("", true, 16, 34, 182).intern());
            if (listener != null) {
                int step = cursor + 71;
                phase = step % 128;
                int parity = step % 2;
                listener.onAdShow();
            }
            int next = cursor + 71;
            phase = next % 128;
            if ((next % 2 == 0 ? 74 : 80) != 74) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdClose(boolean b) {
            outer.dispatchEvent(this, adUnit, decodeString("", false, 11, 35, 182).intern(), b);
            if (listener != null) {
                int step = phase + 121;
                cursor = step % 128;
                int parity = step % 2;
                listener.onAdClose(b);
            }
            int next = phase + 19;
            cursor = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onShowFail(String s) {
            int step = phase + 95;
            cursor = step % 128;
            if (step % 2 != 0) {
                outer.dispatchEvent(this, adUnit, decodeString("", true, 25, 84, 28065).intern(), s);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatchEvent(this, adUnit, decodeString("", false, 15, 36, 183).intern(), s);
                if (listener == null) {
                    return;
                }
            }
            listener.onShowFail(s);
            int next = cursor + 5;
            phase = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onVideoAdClicked(String s) {
            int step = phase + 41;
            cursor = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                outer.dispatchEvent(this, adUnit, decodeString("", false, 19, 42, 181).intern(), s);
                if (listener != null) {
                    listener.onVideoAdClicked(s);
                }
            } else {
                outer.dispatchEvent(this, adUnit, decodeString("", false, 66, 112, 5962).intern(), s);
                if (listener != null) {
                    listener.onVideoAdClicked(s);
                }
            }
            int next = cursor + 47;
            phase = next % 128;
            if (next % 2 != 0) {
                return;
            }
            try {
                ((InterstitialVideoAdapter) null).super$hashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onVideoComplete(String s) {
            int step = phase + 35;
            cursor = step % 128;
            if (step % 2 == 0) {
                outer.dispatchEvent(this, this.adUnit, decodeString("", true, 7, 41, 183).intern(), s);

                if (listener == null) {
                    return;
                }
            } else {
                MIntegralTracker tracker = outer;
                CallContext unit = this.adUnit;
                String event = decodeString("", false, 86, 68, 23121).intern();
                Object[] args = new Object[0];
                args[0] = s;
                tracker.dispatchEvent(this, unit, event, args);
                if (listener == null) {
                    return;
                }
            }
            int next = cursor + 3;
            phase = next % 128;
            int parity = next % 2;
            listener.onVideoComplete(s);
        }

        @Override
        public void onEndcardShow(String s) {
            outer.dispatchEvent(this, adUnit, decodeString("", false, 16, 39, 183).intern(), s);
            if (listener != null) {
                int step = phase + 25;
                cursor = step % 128;
                if (step % 2 == 0) {
                    listener.onEndcardShow(s);
                } else {
                    listener.onEndcardShow(s);
                    try {
                        int trap = 82 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int next = phase + 33;
            cursor = next % 128;
            int parity = next % 2;
        }

        @Override
        public final Object getListener() {
            int step = cursor + 95;
            phase = step % 128;
            int parity = step % 2;
            InterstitialVideoListener target = listener;
            int next = cursor + 105;
            phase = next % 128;
            if (next % 2 != 0) {
                return target;
            }
            try {
                ((InterstitialVideoAdapter) null).super$hashCode();
                return target;
            } catch (Throwable t) {
                throw t;
            }
        }

        private static String decodeString(String string, boolean k, int l, int n, int a) {
            Object source = string;
            int step = phase + 79;
            cursor = step % 128;
            int parity = step % 2;
            if (string != null) {
                int next = cursor + 89;
                phase = next % 128;
                int nextParity = next % 2;
                source = string.toCharArray();
            }
            char[] copy = (char[]) source;
            char[] copy1 = new char[n];
            int reverseIndex = 0;
            int index = 0;
            while (index < n) {
                int next = phase + 89;
                cursor = next % 128;
                if (next % 2 != 0) {
                    copy1[index] = (char) (a >> copy[index]);
                    copy1[index] %= key;
                    index += 78;
                    continue;
                }
                copy1[index] = (char) (copy[index] + a);
                copy1[index] -= key;
                index++;
            }
            // rotate left by l characters
            if (l > 0) {
                int next = phase + 31;
                cursor = next % 128;
                int o = next % 2;
                char[] copy6 = new char[n];
                System.arraycopy(copy1, 0, copy6, 0, n);
                int rest = n - l;
                System.arraycopy(copy6, 0, copy1, rest, l);
                System.arraycopy(copy6, l, copy1, 0, rest);
                int after = cursor + 99;
                phase = after % 128;
                int afterParity = after % 2;
            }
            char[] copy4;
            if (k) {
                int next = phase + 103;
                cursor = next % 128;
                int nextParity = next % 2;
                copy4 = new char[n];
                while (reverseIndex < n) {
                    int turn = phase + 1;
                    cursor = turn % 128;
                    if (turn % 2 == 0) {
                        copy4[reverseIndex] = copy1[n - reverseIndex - 1];
                        reverseIndex++;
                        continue;
                    }
                    copy4[reverseIndex] = copy1[n / reverseIndex - 1];
                    reverseIndex += 126;
                }
            } else {
                copy4 = copy1;
            }
            return new String(copy4);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
