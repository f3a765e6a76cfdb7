package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class BannerAdapter2 extends BridgeBase {
    private static int counter;
    private static long key;
    private String value;

    /**
     * Wraps a {@link VPAIDWebView.VPAIDVideoViewListener}: each callback is first reported through the
     * owning bridge and then passed on to the wrapped listener, if there is one.
     */
    class VpaidEventForwarder implements VPAIDWebView.VPAIDVideoViewListener, ListenerHolder {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] cipherChars = {};
        private static long cipherKey = -2324927927100906164L;
        private BannerAdapter2 owner = BannerAdapter2.this;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private CallContext tracker;

        VpaidEventForwarder(VPAIDWebView.VPAIDVideoViewListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = branchSeed + 67;
            branchState = step % 128;
            int parity = step % 2;
            owner.notify(this, tracker, decryptString(40, '\0', 0).intern(), xIncentiveEvent);
            if ((delegate != null ? 50 : 62) == 50) {
                int innerStep = branchSeed + 37;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onIncentiveEarned(xIncentiveEvent);
            }
            int exitStep = branchState + 59;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onLoaded() {
            BannerAdapter2 target = owner;
            CallContext context = tracker;
            int zero = 0;
            target.notify(this, context, decryptString(31, '\0', 40).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int step = branchSeed + 97;
                branchState = step % 128;
                if ((step % 2 != 0 ? 51 : 9) != 9) {
                    delegate.onLoaded();
                    try {
                        int trap = 73 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onLoaded();
                }
            }
            int exitStep = branchSeed + 121;
            branchState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onFailed() {
            int step = branchState + 79;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                owner.notify(this, tracker, decryptString(31, '\ubfb9', 71).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.notify(this, tracker, decryptString(15, '\ubfb9', 46).intern(), new Object[1]);
                if ((delegate != null ? 33 : 21) == 21) {
                    return;
                }
            }
            delegate.onFailed();
            int exitStep = branchState + 97;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onReady() {
            int step = branchState + 3;
            branchSeed = step % 128;
            int parity = step % 2;
            owner.notify(this, tracker, decryptString(30, '\u2b95', 102).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int innerStep = branchState + 45;
                branchSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onReady();
            }
            int exitStep = branchSeed + 113;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onClicked() {
            owner.notify(this, tracker, decryptString(32, '\uc660', 132).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int step = branchState + 85;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    delegate.onClicked();
                    try {
                        int trap = 43 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onClicked();
                }
            }
            int exitStep = branchSeed + 111;
            branchState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 78 : 69) != 78) {
                return;
            }
            try {
                int trap = 58 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdLeftApplication() {
            owner.notify(this, tracker, decryptString(42, '\uc13f', 164).intern());
            if ((delegate != null ? 4 : 8) != 8) {
                delegate.onAdLeftApplication();
                int step = branchState + 53;
                branchSeed = step % 128;
                if (step % 2 == 0) {}
            }
            int exitStep = branchSeed + 47;
            branchState = exitStep % 128;
            if (exitStep % 2 != 0) {
                try {
                    ((VpaidEventForwarder) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onUnload() {
            int step = branchState + 23;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 13 : 60) != 60) {
                owner.notify(this, tracker, decryptString(37, '\0', 4332).intern(), new Object[1]);
                if ((delegate != null ? 27 : 98) == 27) {
                    delegate.onUnload();
                }
            } else {
                owner.notify(this, tracker, decryptString(31, '\0', 206).intern());
                if (delegate != null) {
                    delegate.onUnload();
                }
            }
            int exitStep = branchState + 87;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int step = branchSeed + 97;
            branchState = step % 128;
            int parity = step % 2;
            BannerAdapter2 target = owner;
            CallContext context = tracker;
            String name = decryptString(29, '\0', 237).intern();
            int one = 1;
            target.notify(this, context, name, expandParams);
            if ((delegate != null ? 0 : 1) != 0) {
                return false;
            }
            int innerStep = branchState + 73;
            branchSeed = innerStep % 128;
            int innerParity = innerStep % 2;
            boolean expanded = delegate.expand(expandParams);
            int exitStep = branchSeed + 81;
            branchState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 0 : one) != 0) {
                return expanded;
            }
            try {
                ((VpaidEventForwarder) null).superHashCode();
                return expanded;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int step = branchState + 97;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                BannerAdapter2 target = owner;
                CallContext context = tracker;
                String name = decryptString(94, '\u4d0d', 19564).intern();
                Object[] args = new Object[0];
                args[1] = resizeParams;
                target.notify(this, context, name, args);
                if ((delegate != null ? 1 : 0) != 0) {
                    delegate.resize(resizeParams);
                }
            } else {
                owner.notify(this, tracker, decryptString(29, '\u4d0d', 266).intern(), resizeParams);
                if ((delegate != null ? 39 : 77) == 39) {
                    delegate.resize(resizeParams);
                }
            }
            int exitStep = branchState + 95;
            branchSeed = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
                return false;
            }
            try {
                ((VpaidEventForwarder) null).superHashCode();
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void close() {
            owner.notify(this, tracker, decryptString(28, '\u9ceb', 295).intern());
            if ((delegate != null ? 13 : 49) == 13) {
                int step = branchSeed + 109;
                branchState = step % 128;
                int parity = step % 2;
                delegate.close();
            }
            int exitStep = branchState + 99;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void setOrientation(int orientation) {
            int step = branchSeed + 87;
            branchState = step % 128;
            int parity = step % 2;
            owner.notify(this, tracker, decryptString(37, '\ub0a3', 323).intern(), Integer.valueOf(orientation));
            if ((delegate != null ? 47 : 43) == 47) {
                int innerStep = branchState + 23;
                branchSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.setOrientation(orientation);
                int exitStep = branchSeed + 61;
                branchState = exitStep % 128;
                if (exitStep % 2 != 0) {}
            }
        }

        @Override
        public final Object getDelegate() {
            int step = branchState + 95;
            branchSeed = step % 128;
            VPAIDWebView.VPAIDVideoViewListener listener;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                listener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = this.delegate;
            }
            return listener;
        }

        // Decodes a string from cipherChars, starting at offset, with a position-dependent XOR key.
        private static String decryptString(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                int step = branchState + 53;
                branchSeed = step % 128;
                int parity = step % 2;
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ mask);
            }
            String result = new String(chars);
            int exitStep = branchState + 117;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
