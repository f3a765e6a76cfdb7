package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.video.VASTVideoView;

/**
 * Holds a listener wrapper that forwards video view callbacks to a delegate
 * and reports each event through the owner.
 */
public final class BannerAdapter2 extends BridgeBase {
    static private int cursor;

    static private int callCount = 1;

    class VastListener implements VASTVideoView.VASTVideoViewListener, ListenerHolder {
        private static int branchCounter = 1;
        private static int branchState;
        private static char maskChar = '\u5c9e';
        private static int maskInt;
        private static long maskLong;
        private BannerAdapter2 owner = BannerAdapter2.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private CallContext tracker;

        VastListener(VASTVideoView.VASTVideoViewListener listener, CallContext context) {
            delegate = listener;
            tracker = context;
        }

        @Override
        public void onLoaded() {
            int step = branchState + 87;
            branchCounter = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, tracker,
                    decodeString("",
                    "\0\0\0\0", 0, '\u1143', "").intern());
            if ((delegate != null ? 21 : 93) != 93) {
                int nextStep = branchCounter + 37;
                branchState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
                    delegate.onLoaded();
                } else {
                    delegate.onLoaded();
                    try {
                        ((VastListener) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onFailed() {
            int step = branchCounter + 29;
            branchState = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, tracker,
                    decodeString("",
                    "\0\0\0\0", 0, '\udf94', "").intern());
            if ((delegate == null ? 1 : 0) != 1) {
                int nextStep = branchState + 13;
                branchCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 90 : 18) != 18) {
                    delegate.onFailed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onFailed();
                }
            }
        }

        @Override
        public void onClicked() {
            int step = branchCounter + 113;
            branchState = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, tracker,
                    decodeString("",
                    "\0\0\0\0", -1340042110, '\ub9c8', "").intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int nextStep = branchState + 1;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onClicked();
            }
            int lastStep = branchCounter + 85;
            branchState = lastStep % 128;
            if ((lastStep % 2 == 0 ? 0 : 1) != 0) {
                try {
                    ((VastListener) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = branchState + 79;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                String eventName = decodeString("",
                        "\0\0\0\0", 1228273505, '\u32a3', "").intern();
                Object[] args = new Object[0];
                args[1] = event;
                owner.dispatchEvent(this, tracker, eventName, args);
                if ((delegate != null ? 86 : 40) == 86) {
                    delegate.onIncentiveEarned(event);
                }
            } else {
                owner.dispatchEvent(this, tracker,
                        decodeString("",
                        "\0\0\0\0", 1228273505, '\u32a3', "").intern(), event);
                if ((delegate != null ? 14 : 27) == 14) {
                    delegate.onIncentiveEarned(event);
                }
            }
            int lastStep = branchState + 31;
            branchCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int step = branchCounter + 77;
            branchState = step % 128;
            int parity = step % 2;
            owner.dispatchEvent(this, tracker,
                    decodeString("",
                    "\0\0\0\0", 461081217, '\uffc0', "").intern());
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onAdLeftApplication();
            }
            int lastStep = branchCounter + 1;
            branchState = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void close() {
            owner.dispatchEvent(this, tracker,
                    decodeString("",
                    "\0\0\0\0", 1962212926, '\ue3e5', "").intern());
            if ((delegate != null ? 0 : 1) == 0) {
                int step = branchState + 23;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.close();
            }
            int step = branchState + 29;
            branchCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 47 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getDelegate() {
            int step = branchState + 55;
            branchCounter = step % 128;
            int parity = step % 2;
            VASTVideoView.VASTVideoViewListener listener;
            if ((parity == 0 ? 1 : 0) != 0) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            int nextStep = branchCounter + 25;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(String prefix, String scratch, int constant, char mask, String cipher) {
            char[] cipherCopy = null;
            if ((cipher != null ? 32 : 35) != 35) {
                cipherCopy = cipher.toCharArray();
                int step = branchCounter + 11;
                branchState = step % 128;
                int parity = step % 2;
            }
            char[] scratchCopy = null;
            if ((scratch != null ? 0 : 1) != 1) {
                int step = branchState + 79;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 64 : 9) != 64) {
                    scratchCopy = scratch.toCharArray();
                } else {
                    scratchCopy = scratch.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] prefixCopy = prefix != null ? prefix.toCharArray() : null;
            char[] cipherClone = (char[]) cipherCopy.clone();
            char[] scratchClone = (char[]) scratchCopy.clone();
            cipherClone[0] = (char) (mask ^ cipherClone[0]);
            scratchClone[2] += (char) constant;
            int limit = prefixCopy.length;
            char[] cipherBuffer = new char[limit];
            int i = 0;
            while ((i < limit ? 24 : 55) != 55) {
                ByteMixer.mix(cipherClone, scratchClone, i);
                cipherBuffer[i] = (char) (prefixCopy[i] ^ cipherClone[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                i++;
                int step = branchState + 33;
                branchCounter = step % 128;
                int parity = step % 2;
            }
            return new String(cipherBuffer);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
