package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;

public final class MIntegralTracker extends BridgeBase {
    private static int stringSeed;
    private static char[] stringTable;

    // Forwards native tracking callbacks to the wrapped listener after reporting each one to the tracker.
    class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, ListenerHolder {
        private static int branchSeed;
        private static int branchState = 1;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private MIntegralTracker tracker = MIntegralTracker.this;
        private NativeListener.NativeTrackingListener delegate;
        private CallContext context;

        NativeTrackingAdapter(NativeListener.NativeTrackingListener listener, CallContext context) {
            delegate = listener;
            this.context = context;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int step = branchSeed + 71;
            branchState = step % 128;
            int next;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                tracker.dispatch(this, context,
                        decode((byte) 109, 54,
                        "")
                        .intern());
                if (delegate == null) {
                    next = branchSeed + 91;
                    branchState = next % 128;
                    int parity = next % 2;
                    return false;
                }
            } else {
                tracker.dispatch(this, context,
                        decode((byte) 66, 101,
                        "")
                        .intern(), new Object[1]);
                if ((delegate != null ? 32 : 37) != 32) {
                    next = branchSeed + 91;
                    branchState = next % 128;
                    int parity = next % 2;
                    return false;
                }
            }
            return delegate.onInterceptDefaultLoadingDialog();
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int step = branchState + 35;
            branchSeed = step % 128;
            int parity = step % 2;
            tracker.dispatch(this, context,
                    decode((byte) 69, 36,
                    "")
                    .intern(), campaign);
            if ((delegate != null ? 1 : 0) == 1) {
                int innerStep = branchState + 19;
                branchSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onShowLoading(campaign);
                int afterStep = branchSeed + 81;
                branchState = afterStep % 128;
                int afterParity = afterStep % 2;
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int step = branchState + 95;
            branchSeed = step % 128;
            int parity = step % 2;
            tracker.dispatch(this, context,
                    decode((byte) 7, 39,
                    "")
                    .intern(), campaign);
            if ((delegate != null ? 68 : 77) != 77) {
                delegate.onDismissLoading(campaign);
                int afterStep = branchState + 23;
                branchSeed = afterStep % 128;
                if (afterStep % 2 != 0) {}
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int step = branchSeed + 1;
            branchState = step % 128;
            if ((step % 2 == 0 ? 42 : 8) != 42) {
                tracker.dispatch(this, this.context,
                        decode((byte) 65, 41,
                        "")
                        .intern(), campaign, url);
                if (delegate == null) {
                    return;
                }
            } else {
                MIntegralTracker owner = tracker;
                CallContext callContext = this.context;
                String event = decode((byte) 5, 68,
                        "")
                        .intern();
                Object[] args = new Object[4];
                args[1] = campaign;
                args[0] = url;
                owner.dispatch(this, callContext, event, args);
                if ((delegate != null ? 0 : 1) != 0) {
                    return;
                }
            }
            delegate.onStartRedirection(campaign, url);
            int afterStep = branchSeed + 45;
            branchState = afterStep % 128;
            if (afterStep % 2 == 0) {}
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int step = branchState + 59;
            branchSeed = step % 128;
            int parity = step % 2;
            MIntegralTracker owner = tracker;
            CallContext callContext = this.context;
            String event = decode((byte) 20, 42,
                    "")
                    .intern();
            Object[] args = new Object[2];
            int flag = 0;
            args[0] = campaign;
            args[1] = url;
            owner.dispatch(this, callContext, event, args);
            if ((delegate != null ? 0 : 1) != 1) {
                int innerStep = branchState + 39;
                branchSeed = innerStep % 128;
                if ((innerStep % 2 != 0 ? 1 : flag) != 1) {
                    delegate.onFinishRedirection(campaign, url);
                } else {
                    delegate.onFinishRedirection(campaign, url);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int step = branchState + 67;
            branchSeed = step % 128;
            int parity = step % 2;
            tracker.dispatch(this, context,
                    decode((byte) 37, 42,
                    "")
                    .intern(), campaign, url);
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.onRedirectionFailed(campaign, url);
                int afterStep = branchState + 57;
                branchSeed = afterStep % 128;
                if (afterStep % 2 != 0) {}
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            int step = branchState + 29;
            branchSeed = step % 128;
            int parity = step % 2;
            tracker.dispatch(this, context,
                    decode((byte) 45, 38,
                    "")
                    .intern(), campaign);
            if ((delegate != null ? 47 : 82) == 47) {
                int innerStep = branchSeed + 27;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onDownloadStart(campaign);
                int afterStep = branchState + 83;
                branchSeed = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int finalStep = branchState + 107;
            branchSeed = finalStep % 128;
            int finalParity = finalStep % 2;
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int step = branchSeed + 37;
            branchState = step % 128;
            int parity = step % 2;
            MIntegralTracker owner = tracker;
            CallContext callContext = this.context;
            String event = decode((byte) 113, 39,
                    "")
                    .intern();
            int flag = 1;
            owner.dispatch(this, callContext, event, campaign);
            if ((delegate != null ? 41 : 95) == 41) {
                int innerStep = branchSeed + 105;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onDownloadFinish(campaign);
            }
            int finalStep = branchSeed + 95;
            branchState = finalStep % 128;
            if ((finalStep % 2 != 0 ? 0 : flag) != 0) {
                try {
                    ((NativeTrackingAdapter) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            MIntegralTracker owner = tracker;
            CallContext callContext = this.context;
            String event = decode((byte) 99, 41,
                    "")
                    .intern();
            int flag = 1;
            owner.dispatch(this, callContext, event, Integer.valueOf(progress));
            if ((delegate != null ? 46 : 76) == 46) {
                int innerStep = branchState + 45;
                branchSeed = innerStep % 128;
                if ((innerStep % 2 != 0 ? 0 : flag) != 0) {
                    delegate.onDownloadProgress(progress);
                } else {
                    delegate.onDownloadProgress(progress);
                    try {
                        ((NativeTrackingAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int afterStep = branchSeed + 71;
                branchState = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int finalStep = branchState + 91;
            branchSeed = finalStep % 128;
            int finalParity = finalStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = branchState + 37;
            branchSeed = step % 128;
            int parity = step % 2;
            NativeListener.NativeTrackingListener listener = delegate;
            int next = branchSeed + 107;
            branchState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                int quotient = 28 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string by substituting character pairs through the cipher table.
        private static String decode(byte offset, int length, String encoded) {
            char[] input = (char[]) ((encoded != null ? 99 : 51) == 99 ? encoded.toCharArray() : encoded);
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 12 : 94) == 12) {
                int step = branchSeed + 73;
                branchState = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    length += 82;
                    output[length] = (char) (input[length] * offset);
                } else {
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
            }
            if (length > 1) {
                int step = branchSeed + 71;
                branchState = step % 128;
                int parity = step % 2;
                for (int pos = 0; (pos < length ? 1 : 0) == 1; pos += 2) {
                    int loopStep = branchState + 97;
                    branchSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char first = input[pos];
                    int pairPos = pos + 1;
                    char second = input[pairPos];
                    if (first == second) {
                        output[pos] = (char) (first - offset);
                        output[pairPos] = (char) (second - offset);
                    } else {
                        int firstRow = CipherGrid.row(first, key);
                        int firstColumn = CipherGrid.column(first, key);
                        int secondRow = CipherGrid.row(second, key);
                        int secondColumn = CipherGrid.column(second, key);
                        if ((firstColumn == secondColumn ? 24 : 28) != 28) {
                            int shiftedFirst = CipherGrid.shift(firstRow, key);
                            int shiftedSecond = CipherGrid.shift(secondRow, key);
                            int firstIndex = CipherGrid.index(shiftedFirst, firstColumn, key);
                            int secondIndex = CipherGrid.index(shiftedSecond, secondColumn, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int rowStep = branchState + 97;
                            branchSeed = rowStep % 128;
                            int rowParity = rowStep % 2;
                            int shiftedFirst = CipherGrid.shift(firstColumn, key);
                            int shiftedSecond = CipherGrid.shift(secondColumn, key);
                            int firstIndex = CipherGrid.index(firstRow, shiftedFirst, key);
                            int secondIndex = CipherGrid.index(secondRow, shiftedSecond, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                            int afterStep = branchSeed + 5;
                            branchState = afterStep % 128;
                            int afterParity = afterStep % 2;
                        } else {
                            int firstIndex = CipherGrid.index(firstRow, secondColumn, key);
                            int secondIndex = CipherGrid.index(secondRow, firstColumn, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
