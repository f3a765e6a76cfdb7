package com.dralatec.traceback.ads;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

public final class BannerAdapter2 extends BridgeBase {
    private static int branchCounter;
    private static int branchState = 1;
    private String name;

    /**
     * Reports each bid request callback before forwarding it to the wrapped listener.
     */
    class BidRequestListenerAdapter implements BidRequestListener, ListenerHolder {
        private static int branchCounter;
        private static int branchState = 1;
        private static char keySize = '\u0005';
        private static char[] alphabet = {};

        private BidRequestListener delegate;

        private CallContext tracker;

        BidRequestListenerAdapter(BidRequestListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSucceeded(String s) {
            int step = branchState + 83;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 13 : 85) != 13) {
                recordCall(this, tracker, decode((byte) 17, 37, "").intern(), s);
                if ((delegate != null ? 17 : 39) == 17) {
                    delegate.onRequestSucceeded(s);
                }
            } else {
                String callName = decode((byte) 56, 52, "").intern();
                Object[] args = new Object[1];
                args[1] = s;
                recordCall(this, tracker, callName, args);
                if (delegate != null) {
                    delegate.onRequestSucceeded(s);
                }
            }
            int next = branchCounter + 93;
            branchState = next % 128;
            if (next % 2 == 0) {
                try {
                    int unused = 49 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus bidRequestErrorStatus) {
            int step = branchCounter + 55;
            branchState = step % 128;
            int parity = step % 2;
            recordCall(this, tracker, decode((byte) 86, 34, "").intern(), bidRequestErrorStatus);
            if ((delegate != null ? 53 : 97) != 97) {
                int next = branchState + 119;
                branchCounter = next % 128;
                int nextParity = next % 2;
                delegate.onRequestFailed(bidRequestErrorStatus);
            }
        }

        @Override
        public final Object getDelegate() {
            int step = branchState + 61;
            branchCounter = step % 128;
            int parity = step % 2;
            BidRequestListener listener = this.delegate;
            int next = branchCounter + 123;
            branchState = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int unused = 52 / 0;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes a string pairwise through a square character table.
        private static String decode(byte shift, int length, String input) {
            Object source = input;
            int step = branchCounter + 73;
            branchState = step % 128;
            int parity = step % 2;
            int index = 0;
            if (parity == 0) {
                try {
                    int unused = 76 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (input != null) {
                    source = input.toCharArray();
                }
            } else if (input != null) {
                source = input.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] table = alphabet;
            char width = keySize;
            char[] result = new char[length];
            if ((length % 2 != 0 ? 1 : 0) != 0) {
                int next = branchState + 49;
                branchCounter = next % 128;
                if ((next % 2 != 0 ? 30 : 10) != 30) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                } else {
                    length += 56;
                    result[length] = (char) (chars[length] % shift);
                }
            }
            if ((length > 1 ? 66 : 5) != 5) {
                for (; index < length; index += 2) {
                    int loopStep = branchState + 121;
                    branchCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char first = chars[index];
                    int pairIndex = index + 1;
                    char second = chars[pairIndex];
                    if (first == second) {
                        int sameStep = branchCounter + 15;
                        branchState = sameStep % 128;
                        if (sameStep % 2 == 0) {
                            result[index] = (char) (first * shift);
                            result[index - 1] = (char) (second >>> shift);
                        } else {
                            result[index] = (char) (first - shift);
                            result[pairIndex] = (char) (second - shift);
                        }
                    } else {
                        int firstRow = CharGrid.rowOf(first, width);
                        int firstColumn = CharGrid.columnOf(first, width);
                        int secondRow = CharGrid.rowOf(second, width);
                        int secondColumn = CharGrid.columnOf(second, width);
                        if (firstColumn == secondColumn) {
                            int columnStep = branchState + 57;
                            branchCounter = columnStep % 128;
                            int columnParity = columnStep % 2;
                            int nextFirst = CharGrid.nextIndex(firstRow, width);
                            int nextSecond = CharGrid.nextIndex(secondRow, width);
                            int firstCell = CharGrid.cellAt(nextFirst, firstColumn, width);
                            int secondCell = CharGrid.cellAt(nextSecond, secondColumn, width);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        } else if ((firstRow == secondRow ? 8 : 2) != 2) {
                            int nextFirst = CharGrid.nextIndex(firstColumn, width);
                            int nextSecond = CharGrid.nextIndex(secondColumn, width);
                            int firstCell = CharGrid.cellAt(firstRow, nextFirst, width);
                            int secondCell = CharGrid.cellAt(secondRow, nextSecond, width);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        } else {
                            int firstCell = CharGrid.cellAt(firstRow, secondColumn, width);
                            int secondCell = CharGrid.cellAt(secondRow, firstColumn, width);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    /**
     * Reports each web view callback before forwarding it to the wrapped listener.
     */
    class WebViewListenerAdapter implements MMWebView.MMWebViewListener, ListenerHolder {
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] cipherData = {};
        private static long xorKey = -7346740670935510397L;
        private  MMWebView.MMWebViewListener delegate;

        private CallContext tracker;

        WebViewListenerAdapter(MMWebView.MMWebViewListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int step = branchState + 5;
            branchCounter = step % 128;
            int parity = step % 2;
            recordCall(this, tracker, decode(24, '\0', 191).intern(), resizeParams);
            if ((delegate == null ? 94 : 24) != 94) {
                return delegate.resize(resizeParams);
            }
            int next = branchState + 85;
            branchCounter = next % 128;
            int nextParity = next % 2;
            return false;
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int step = branchCounter + 103;
            branchState = step % 128;
            int parity = step % 2;
            recordCall(this, tracker, decode(24, '\0', 167).intern(), expandParams);
            if ((delegate != null ? 1 : 0) != 1) {
                return false;
            }
            int next = branchState + 45;
            branchCounter = next % 128;
            int nextParity = next % 2;
            return delegate.expand(expandParams);
        }

        @Override
        public void close() {
            recordCall(this, tracker, decode(23, '\u2184', 215).intern());
            if ((delegate != null ? 53 : 36) == 53) {
                int step = branchState + 33;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.close();
            }
            int next = branchState + 55;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 39 : 61) != 39) {
                return;
            }
            try {
                ((WebViewListenerAdapter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void setOrientation(int i) {
            recordCall(this, tracker, decode(32, '\u0bc6', 238).intern(), Integer.valueOf(i));
            if ((delegate == null ? 0 : 1) != 0) {
                int step = branchState + 75;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.setOrientation(i);
                int next = branchCounter + 73;
                branchState = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onLoaded() {
            int step = branchCounter + 31;
            branchState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                recordCall(this, tracker, decode(26, '\0', 0).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                recordCall(this, tracker, decode(66, '\0', 1).intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onLoaded();
            int next = branchState + 15;
            branchCounter = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onFailed() {
            int step = branchState + 99;
            branchCounter = step % 128;
            int parity = step % 2;
            recordCall(this, tracker, decode(26, '\ufa79', 26).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int next = branchState + 99;
                branchCounter = next % 128;
                int nextParity = next % 2;
                delegate.onFailed();
                int after = branchCounter + 5;
                branchState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onReady() {
            recordCall(this, tracker, decode(25, '\u3c09', 52).intern());
            if ((delegate != null ? 53 : 47) != 47) {
                int step = branchCounter + 77;
                branchState = step % 128;
                if ((step % 2 == 0 ? 66 : 63) != 63) {
                    delegate.onReady();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onReady();
                }
            }
            int next = branchCounter + 123;
            branchState = next % 128;
            if (next % 2 == 0) {
                try {
                    int unused = 15 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked() {
            int step = branchCounter + 51;
            branchState = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                recordCall(this, tracker, decode(28, '\0', 68).intern());
                if (delegate != null) { delegate.onClicked(); }
            } else {
                recordCall(this, tracker, decode(27, '\0', 77).intern());
                if ((delegate != null ? 1 : 0) == 1) { delegate.onClicked(); }
            }
            int next = branchState + 5;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 42 : 52) != 52) {
                try {
                    int unused = 44 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = branchCounter + 83;
            branchState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                recordCall(this, tracker, decode(37, '\u682d', 104).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                recordCall(this, tracker, decode(19, '\u682d', 60).intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onAdLeftApplication();
            int next = branchCounter + 13;
            branchState = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onUnload() {
            int step = branchState + 67;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 57 : 86) != 86) {
                recordCall(this, tracker, decode(57, '\u2555', 2451).intern(), new Object[1]);
                if ((delegate != null ? 1 : 0) == 1) { delegate.onUnload(); }
            } else {
                recordCall(this, tracker, decode(26, '\u2555', 141).intern());
                if (delegate != null) { delegate.onUnload(); }
            }
            int next = branchState + 95;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                try {
                    int unused = 8 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getDelegate() {
            int step = branchCounter + 41;
            branchState = step % 128;
            MMWebView.MMWebViewListener listener;
            if ((step % 2 == 0 ? 61 : 50) != 61) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    ((WebViewListenerAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes a string by XOR-ing a slice of the cipher data with a position-dependent key.
        private static String decode(int length, char key, int offset) {
            int step = branchState + 49;
            branchCounter = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 92 : 79) != 79; index++) {
                int loopStep = branchCounter + 1;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[index] = (char) (int) (cipherData[offset + index] ^ index * xorKey ^ key);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
