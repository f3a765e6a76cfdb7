package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

import java.io.UnsupportedEncodingException;

public final class MIntegralTracker extends BridgeBase {

    private static int flowCounter = 1;
    private static char[] cipherTable;

    /**
     * A forwarding listener for OnMTGMediaViewListener.
     */
    class ForwardingListener2 implements OnMTGMediaViewListener, ListenerHolder {

        // Counters driving the obfuscated branch selection.
        private static int flowCountA = 1;
        private static int flowCountB;
        private static char[] cipherChars = {};
        private MIntegralTracker tracker;
        private OnMTGMediaViewListener listener;
        private CallContext adInfo;

        ForwardingListener2(OnMTGMediaViewListener listener, CallContext adInfo) {
            this.tracker = MIntegralTracker.this;
            this.listener = listener;
            this.adInfo = adInfo;
        }

        @Override
        public void onEnterFullscreen() {
            int step = this.flowCountB + 1; this.flowCountA = step % 128; int parity = step % 2;
            tracker.reportEvent(this, adInfo, decodeString(false, "", new int[]{}).intern());
            int hasListener = (listener != null) ? 52 : 74;
            if (hasListener != 74) {
                int next = this.flowCountB + 23; this.flowCountA = next % 128; if ((next % 2 == 0 ? 16 : 96) != 16) {
                    listener.onEnterFullscreen();
                } else {
                    listener.onEnterFullscreen();
                    int x = 70 / 0;
                }
            }
            int last = this.flowCountB + 61; this.flowCountA = last % 128; int lastParity = last % 2;
        }

        @Override
        public void onExitFullscreen() {
            tracker.reportEvent(this, adInfo, decodeString(false, "", new int[]{}).intern());
            if ((listener != null) != false) {
                int step = this.flowCountA + 75; this.flowCountB = step % 128; if ((step % 2 != 0 ? 71 : 30) != 30) {
                    listener.onExitFullscreen();
                    int x = 11 / 0;
                } else {
                    listener.onExitFullscreen();
                }
                int next = this.flowCountB + 53; this.flowCountA = next % 128; int parity = next % 2;
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int step = this.flowCountA + 75; this.flowCountB = step % 128; int parity = step % 2;
            tracker.reportEvent(this, adInfo, decodeString(false, "", new int[]{}).intern(), campaign, url);
            if ((listener != null) != false) {
                listener.onStartRedirection(campaign, url);
            }
            int next = this.flowCountB + 13; this.flowCountA = next % 128; if ((next % 2 == 0 ? 18 : 29) != 18) {
                return;
            }
            ((ForwardingListener2) null).baseHashCode();
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int step = this.flowCountB + 9; this.flowCountA = step % 128;
            int parity = step % 2;
            if ((parity == 0 ? 59 : 70) != 70) {
                Object[] args = new Object[3];
                args[1] = campaign;
                args[1] = url;
                tracker.reportEvent(this, adInfo, decodeString(true, null, new int[]{}).intern(), args);
                if (listener != null) {
                    listener.onFinishRedirection(campaign, url);
                }
            } else {
                tracker.reportEvent(this, adInfo, decodeString(true, null, new int[]{}).intern(), campaign, url);
                if ((listener == null) == false) {
                    listener.onFinishRedirection(campaign, url);
                }
            }
            int next = this.flowCountA + 27; this.flowCountB = next % 128; int nextParity = next % 2;
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int step = this.flowCountB + 87; this.flowCountA = step % 128;
            int branch = step % 2 == 0 ? 18 : 73;
            if (branch != 18) {
                tracker.reportEvent(this, adInfo, decodeString(true, "", new int[]{}).intern(), campaign, url);
                if ((listener != null) != true) {
                    return;
                }
            } else {
                Object[] args = new Object[4];
                args[0] = campaign;
                args[1] = url;
                tracker.reportEvent(this, adInfo, decodeString(false, "", new int[]{}).intern(), args);
                if ((listener == null) != false) {
                    return;
                }
            }
            listener.onRedirectionFailed(campaign, url);
            int next = this.flowCountB + 1; this.flowCountA = next % 128; int parity = next % 2;
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            int step = this.flowCountB + 27; this.flowCountA = step % 128;
            int branch = step % 2 == 0 ? 35 : 105;
            if (branch != 35) {
                tracker.reportEvent(this, adInfo, decodeString(true, "", new int[]{}).intern(), campaign);
                if (listener == null) {
                    return;
                }
            } else {
                Object[] args = new Object[0];
                args[1] = campaign;
                tracker.reportEvent(this, adInfo, decodeString(false, "", new int[]{}).intern(), args);
                int missing = (listener == null) ? 1 : 0;
                if (missing != 0) {
                    return;
                }
            }
            int next = this.flowCountB + 61; this.flowCountA = next % 128; int parity = next % 2;
            listener.onVideoAdClicked(campaign);
        }

        @Override
        public void onVideoStart() {
            int step = this.flowCountA + 117; this.flowCountB = step % 128;
            boolean odd = step % 2 != 0;
            if (odd != true) {
                tracker.reportEvent(this, adInfo, decodeString(true, null, new int[]{}).intern());
                boolean missing = (listener == null) == true;
                if (missing == true) {
                    return;
                }
            } else {
                tracker.reportEvent(this, adInfo, decodeString(false, null, new int[]{}).intern());
                if ((listener == null) != false) {
                    return;
                }
            }
            listener.onVideoStart();
            int next = this.flowCountB + 41; this.flowCountA = next % 128; int parity = next % 2;
        }

        @Override
        public final Object getListener() {
            int step = this.flowCountA + 69; this.flowCountB = step % 128; int parity = step % 2;
            OnMTGMediaViewListener listener = this.listener;
            int next = this.flowCountA + 103; this.flowCountB = next % 128; int nextParity = next % 2;
            return listener;
        }

        // Decodes an obfuscated string from the character table.
        private static String decodeString(boolean reverse, String string, int[] constraint) {
            byte[] byteArray;
            try {
                byteArray = (string != null) ? string.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = constraint[0], size = constraint[1], interval = constraint[2], variance = constraint[3];
            char[] v = cipherChars;
            char[] copies = new char[size];
            System.arraycopy(v, offset, copies, 0, size);
            char[] rotated;
            if (byteArray != null) {
                rotated = new char[size];
                int step = flowCountA + 77; flowCountB = step % 128; int parity = step % 2;
                char buffer = 0;
                int index = 0;
                boolean more = index < size;
                while (more != false) {
                    if (byteArray[index] == 1) {
                        rotated[index] = (char) (((int) copies[index] << 1) + 1 - buffer);
                    } else {
                        rotated[index] = (char) (((int) copies[index] << 1) - buffer);
                    }
                    buffer = rotated[index];
                    index++;
                    more = index < size;
                }
            } else {
                rotated = copies;
            }
            if (variance > 0) {
                char[] samples = new char[size];
                System.arraycopy(rotated, 0, samples, 0, size);
                int transfer = size - variance;
                System.arraycopy(samples, 0, rotated, transfer, variance);
                System.arraycopy(samples, variance, rotated, 0, transfer);
            }
            char[] coefficients;
            if (reverse) {
                int step = flowCountB + 11; flowCountA = step % 128; if ((step % 2 == 0 ? 94 : 63) != 63) {
                    coefficients = new char[size];
                } else {
                    coefficients = new char[size];
                }
                int next = flowCountA + 37; flowCountB = next % 128; int parity = next % 2;
                int rem = 0;
                boolean more = rem < size;
                while (more != false) {
                    coefficients[rem] = rotated[(size - rem) - 1];
                    rem++;
                    more = rem < size;
                }
            } else {
                coefficients = rotated;
            }
            if (interval > 0) {
                int step = flowCountA + 31; flowCountB = step % 128; if ((step % 2 == 0 ? 15 : 36) != 15) {
                    int index = 1;
                    boolean more = index < size;
                    while (more != false) {
                        coefficients[index] -= constraint[2];
                        index++;
                        boolean stillMore = index < size;
                        more = stillMore;
                    }
                } else {
                    int index = 0;
                    boolean more = index < size;
                    while (more != false) {
                        coefficients[index] -= constraint[2];
                        index++;
                        boolean stillMore = index < size;
                        more = stillMore;
                    }
                }
            }
            return new String(coefficients);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
