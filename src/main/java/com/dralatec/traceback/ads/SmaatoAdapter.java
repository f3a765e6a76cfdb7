package com.dralatec.traceback.ads;

import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.VASTAdListener;

import java.io.UnsupportedEncodingException;

// Wraps Smaato ad listeners: every callback is reported through dispatch and then
// forwarded to the wrapped delegate.
public final class SmaatoAdapter extends Adapter2 {
    private static int counter = 1;
    private static int callCounter = 0;
    private static char[] decodeTable;

    class VASTAdListenerBridge implements VASTAdListener, ListenerHolder {
        // Counters that drive the obfuscated control flow.
        private static int branchState = 1;
        private static int branchCounter;
        private static int linkPosition;
        private static char priorities;
        private static long registered = 9019533440910695244L;

        private SmaatoAdapter owner;
        private VASTAdListener delegate;
        private CallContext tracker;

        {
            this.owner = SmaatoAdapter.this;
        }

        VASTAdListenerBridge(VASTAdListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onReadyToShow() {
            int next = branchCounter + 91;
            branchState = next % 128;
            this.owner.dispatch(this, this.tracker, decodeString("", "", 0, '\ue75c', "").intern());

            if (this.delegate != null) {
                next = branchCounter + 3;
                branchState = next % 128;
                if (next % 2 == 0) {
                    this.delegate.onReadyToShow();
                    // throws NullPointerException
                    int trap = ((Object[]) null).length;
                } else {
                    this.delegate.onReadyToShow();
                }
                next = branchCounter + 35;
                branchState = next % 128;
            }
        }

        @Override
        public void onWillShow() {
            int next = branchState + 115;
            branchCounter = next % 128;
            this.owner.dispatch(this, this.tracker, decodeString("", "", 440924572, '\0', "").intern());

            if (this.delegate == null) {
                return;
            }
            next = branchCounter + 49;
            branchState = next % 128;
            if (next % 2 == 0) {
                this.delegate.onWillShow();
                // throws ArithmeticException
                int trap = 86 / 0;
            } else {
                this.delegate.onWillShow();
            }
            next = branchState + 41;
            branchCounter = next % 128;
        }

        @Override
        public void onWillOpenLandingPage() {
            int next = branchState + 117;
            branchCounter = next % 128;
            this.owner.dispatch(this, this.tracker, decodeString("", "", 0, '\0', "").intern());

            if (this.delegate != null) {
                this.delegate.onWillOpenLandingPage();
            }
            next = branchState + 59;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                // throws NullPointerException
                ((VASTAdListenerBridge) null).baseHashCode();
            }
        }

        @Override
        public void onWillClose() {
            int next = branchState + 21;
            branchCounter = next % 128;
            this.owner.dispatch(this, this.tracker, decodeString("", "", 0, '\u3f25', "").intern());

            if (this.delegate != null) {
                next = branchCounter + 101;
                branchState = next % 128;
                if (next % 2 == 0) {
                    this.delegate.onWillClose();
                    // throws NullPointerException
                    ((VASTAdListenerBridge) null).baseHashCode();
                } else {
                    this.delegate.onWillClose();
                }
            }
            next = branchCounter + 111;
            branchState = next % 128;
            if (next % 2 == 0) {
                // throws NullPointerException
                ((VASTAdListenerBridge) null).baseHashCode();
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int next = branchCounter + 45;
            branchState = next % 128;
            if (next % 2 == 0) {
                this.owner.dispatch(this, this.tracker, decodeString("", "", -1979301374, '\u2989', "").intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.tracker, decodeString("", "", -1979301374, '\u2989', "").intern());
                if (this.delegate == null) {
                    return;
                }
            }
            next = branchCounter + 125;
            branchState = next % 128;
            if (next % 2 == 0) {
                this.delegate.onFailedToLoadAd();
                // throws NullPointerException
                int trap = ((Object[]) null).length;
            } else {
                this.delegate.onFailedToLoadAd();
            }
        }

        @Override
        public final Object getListener() {
            int next = branchCounter + 95;
            branchState = next % 128;
            VASTAdListener listener = this.delegate;
            if (next % 2 == 0) {
                // throws ArithmeticException
                int trap = 8 / 0;
            }
            return listener;
        }

        // Decodes an obfuscated string with the key arrays mixed by ByteMixer.
        private static String decodeString(String text, String reference, int offset, char display, String preset) {
            char[] presetChars = (preset != null) ? preset.toCharArray() : null;
            char[] referenceChars = null;
            if (reference != null) {
                int next = branchCounter + 63;
                branchState = next % 128;
                referenceChars = reference.toCharArray();
            }
            char[] textChars = null;
            if (text != null) {
                int next = branchState + 1;
                branchCounter = next % 128;
                textChars = text.toCharArray();
                next = branchCounter + 17;
                branchState = next % 128;
            }
            char[] cache = presetChars.clone();
            char[] mask = referenceChars.clone();
            cache[0] = (char) (display ^ cache[0]);
            mask[2] += (char) offset;
            int length = textChars.length;
            char[] temp = new char[length];
            for (int i = 0; i < length; ++i) {
                ByteMixer.mix(cache, mask, i);
                temp[i] = (char) (int) (textChars[i] ^ cache[(i + 3) % 4] ^ registered ^ linkPosition ^ priorities);
            }
            return new String(temp);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialAdForwarder implements InterstitialAdListener, ListenerHolder {
        private static int startPosition = 0;
        private static int currentPos = 1;
        private static int targetByte = 81;
        private static char[] targetChars = new char[0];
        private static boolean isTarget = true;
        private static boolean isFinnish = true;

        private SmaatoAdapter owner;
        private InterstitialAdListener delegate;
        private CallContext tracker;

        {
            this.owner = SmaatoAdapter.this;
        }

        InterstitialAdForwarder(InterstitialAdListener adapter, CallContext context) {
            this.delegate = adapter;
            this.tracker = context;
        }

        @Override
        public void onReadyToShow() {
            int next = startPosition + 109;
            currentPos = next % 128;
            if (next % 2 == 0) {
                this.owner.dispatch(this, this.tracker, decodeString(null, 33, null, "").intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.tracker, decodeString(null, 127, null, "").intern());
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onReadyToShow();
            next = startPosition + 71;
            currentPos = next % 128;
        }

        @Override
        public void onWillShow() {
            this.owner.dispatch(this, this.tracker, decodeString(null, 127, null, "").intern());

            if (this.delegate != null) {
                int next = startPosition + 81;
                currentPos = next % 128;
                this.delegate.onWillShow();
            }
            int next = startPosition + 55;
            currentPos = next % 128;
        }

        @Override
        public void onWillOpenLandingPage() {
            int next = currentPos + 9;
            startPosition = next % 128;
            if (next % 2 == 0) {
                this.owner.dispatch(this, this.tracker, decodeString(null, 127, null, "").intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.tracker, decodeString(null, 54, null, "").intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onWillOpenLandingPage();
            next = startPosition + 67;
            currentPos = next % 128;
        }

        @Override
        public void onWillClose() {
            int next = startPosition + 111;
            currentPos = next % 128;
            if (next % 2 != 0) {
                this.owner.dispatch(this, this.tracker, decodeString(null, 127, null, "").intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.tracker, decodeString(null, 114, null, "").intern());
                if (this.delegate == null) {
                    return;
                }
            }
            next = startPosition + 13;
            currentPos = next % 128;
            if (next % 2 == 0) {
                this.delegate.onWillClose();
                // throws NullPointerException
                ((InterstitialAdForwarder) null).baseHashCode();
            } else {
                this.delegate.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int next = startPosition + 97;
            currentPos = next % 128;
            this.owner.dispatch(this, this.tracker, decodeString(null, 127, null, "").intern());

            if (this.delegate != null) {
                this.delegate.onFailedToLoadAd();
                next = startPosition + 7;
                currentPos = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            int next = currentPos + 69;
            startPosition = next % 128;
            InterstitialAdListener listener = this.delegate;
            if (next % 2 != 0) {
                // throws NullPointerException
                ((InterstitialAdForwarder) null).baseHashCode();
            }
            return listener;
        }

        // Decodes an obfuscated string through the lookup table targetChars.
        private static String decodeString(String text, int key, int[] offset, String reference) {
            int next = startPosition + 29;
            currentPos = next % 128;
            byte[] data = null;
            if (reference != null) {
                next = startPosition + 19;
                currentPos = next % 128;
                try {
                    data = reference.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (next % 2 == 0) {
                    // throws NullPointerException
                    int trap = ((Object[]) null).length;
                }
            }
            char[] metadata = (text != null) ? text.toCharArray() : null;
            char[] targets = targetChars;
            int decoder = targetByte;

            if (isFinnish) {
                int length = data.length;
                char[] result = new char[length];

                for (int i = 0; i < length; ++i) {
                    result[i] = (char) (targets[data[length - 1 - i] + key] - decoder);
                }

                return new String(result);
            } else if (isTarget) {
                next = currentPos + 63;
                startPosition = next % 128;
                int length = metadata.length;
                char[] result = new char[length];

                for (int i = (next % 2 != 0) ? 1 : 0; i < length; ++i) {
                    result[i] = (char) (targets[metadata[length - 1 - i] - key] - decoder);
                }

                return new String(result);
            } else {
                int length = offset.length;
                char[] result = new char[length];

                for (int i = 0; i < length; ++i) {
                    next = startPosition + 83;
                    currentPos = next % 128;
                    result[i] = (char) (targets[offset[length - 1 - i] - key] - decoder);
                    next = currentPos + 31;
                    startPosition = next % 128;
                }

                return new String(result);
            }
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
