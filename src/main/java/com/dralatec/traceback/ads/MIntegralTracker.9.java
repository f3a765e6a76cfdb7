package com.dralatec.traceback.ads;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;

public final class MIntegralTracker extends BridgeBase {
    private static char[] keyChars;

    class ForwardingListener implements InteractiveAdsListener, ListenerHolder {
        // Counters stepped on every call; their parity picks the branch taken.
        private static int branchCounter = 1;
        private static int decodeOffset = 78;
        private static int branchState;
        private MIntegralTracker owner = MIntegralTracker.this;
        private InteractiveAdsListener listener;
        private CallContext adInfo;

        ForwardingListener(InteractiveAdsListener listener, CallContext adInfo) {
            this.listener = listener;
            this.adInfo = adInfo;
        }

        @Override
        public void onInteractivelLoadSuccess(int status) {
            this.owner.reportEvent(this, this.adInfo, decodeString("",false,12,48,180).intern(), Integer.valueOf(status));
            if (this.listener != null) {
                int step = branchState + 69;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    this.listener.onInteractivelLoadSuccess(status);
                } else {
                    this.listener.onInteractivelLoadSuccess(status);
                    // throws NullPointerException on this path
                    ((ForwardingListener) null).superHashCode();
                }
            }

            int next = branchState + 99;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                return;
            }
            // throws NullPointerException on this path
            ((ForwardingListener) null).superHashCode();
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            this.owner.reportEvent(this, this.adInfo, decodeString("",false,1,55,179).intern());
            if (this.listener != null) {
                this.listener.onInterActiveMaterialLoadSuccess();
                int step = branchCounter + 77;
                branchState = step % 128;
            }

            int next = branchCounter + 111;
            branchState = next % 128;
        }

        @Override
        public void onInteractiveLoadFail(String message) {
            int step = branchState + 61;
            branchCounter = step % 128;
            this.owner.reportEvent(this, this.adInfo, decodeString("",true,28,44,179).intern(), message);
            if (this.listener != null) {
                this.listener.onInteractiveLoadFail(message);
                int next = branchCounter + 71;
                branchState = next % 128;
            }

        }

        @Override
        public void onInteractiveShowSuccess() {
            int step = branchState + 93;
            branchCounter = step % 128;
            this.owner.reportEvent(this, this.adInfo, decodeString("",true,19,47,180).intern());
            if (this.listener != null) {
                int next = branchCounter + 75;
                branchState = next % 128;
                if (next % 2 == 0) {
                    this.listener.onInteractiveShowSuccess();
                } else {
                    this.listener.onInteractiveShowSuccess();
                    // throws ArithmeticException on this path
                    int quotient = 64 / 0;
                }
            }
        }

        @Override
        public void onInteractiveShowFail(String message) {
            this.owner.reportEvent(this, this.adInfo, decodeString("",true,30,44,179).intern(), message);
            if (this.listener != null) {
                int step = branchState + 111;
                branchCounter = step % 128;
                this.listener.onInteractiveShowFail(message);
                int next = branchState + 21;
                branchCounter = next % 128;
            }

            int after = branchCounter + 49;
            branchState = after % 128;
            if (after % 2 == 0) {
                return;
            }
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        }

        @Override
        public void onInteractiveClosed() {
            int step = branchState + 23;
            branchCounter = step % 128;
            this.owner.reportEvent(this, this.adInfo, decodeString("",false,8,42,180).intern());
            if (this.listener != null) {
                this.listener.onInteractiveClosed();
            }

            int next = branchCounter + 43;
            branchState = next % 128;
            if (next % 2 != 0) {
                // throws ArithmeticException on this path
                int quotient = 94 / 0;
            }
        }

        @Override
        public void onInteractiveAdClick() {
            int step = branchCounter + 9;
            branchState = step % 128;
            this.owner.reportEvent(this, this.adInfo, decodeString("",false,11,43,178).intern());
            if (this.listener != null) {
                int next = branchCounter + 109;
                branchState = next % 128;
                this.listener.onInteractiveAdClick();
            }

            int after = branchState + 57;
            branchCounter = after % 128;
            if (after % 2 == 0) {
                // throws NullPointerException on this path
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onInteractivePlayingComplete(boolean completed) {
            int step = branchCounter + 79;
            branchState = step % 128;
            if (step % 2 != 0) {
                String event = decodeString("",false,96,75,2460).intern();
                Object[] args = new Object[0];
                // throws ArrayIndexOutOfBoundsException on this path
                args[0] = completed;
                this.owner.reportEvent(this, this.adInfo, event, args);
            } else {
                this.owner.reportEvent(this, this.adInfo, decodeString("",false,7,51,180).intern(), Boolean.valueOf(completed));
            }

            if (this.listener != null) {
                int next = branchState + 79;
                branchCounter = next % 128;
                this.listener.onInteractivePlayingComplete(completed);
            }

            int after = branchState + 9;
            branchCounter = after % 128;
            if (after % 2 == 0) {
                // throws NullPointerException on this path
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int step = branchCounter + 57;
            branchState = step % 128;
            InteractiveAdsListener current = this.listener;
            if (step % 2 != 0) {
                // throws NullPointerException on this path
                ((ForwardingListener) null).superHashCode();
            }

            return current;
        }

        private static String decodeString(String source, boolean reverse, int rotation, int length, int base) {
            int index = 0;
            char[] sourceChars = source != null ? source.toCharArray() : (char[]) null;
            char[] decoded = new char[length];
            int position = 0;

            while (position < length) {
                int step = branchCounter + 23;
                branchState = step % 128;
                if (step % 2 != 0) {
                    decoded[position] = (char) (base - sourceChars[position]);
                    decoded[position] /= decodeOffset;
                    position += 5;
                    continue;
                }
                decoded[position] = (char) (sourceChars[position] + base);
                decoded[position] -= decodeOffset;
                position++;
            }

            // rotate the decoded chars left by rotation places
            if (rotation > 0) {
                int step = branchState + 17;
                branchCounter = step % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }

            char[] result;
            if (reverse) {
                result = new char[length];
                while (index < length) {
                    result[index] = decoded[length - index - 1];
                    index++;
                    int step = branchCounter + 67;
                    branchState = step % 128;
                }

                int step = branchState + 47;
                branchCounter = step % 128;
            } else {
                result = decoded;
            }

            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
