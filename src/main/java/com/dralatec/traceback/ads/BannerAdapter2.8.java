package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

import java.io.UnsupportedEncodingException;

public final class BannerAdapter2 extends BridgeBase {

    private static int callCount = 0;
    private static char[] decodeBuffer;

    private String name;

    class InterstitialAdapterListenerAdapter
            implements InterstitialAdapter.InterstitialAdapterListener, ListenerHolder {
        private CallContext adRecord;

        private InterstitialAdapter.InterstitialAdapterListener listener;

        private BannerAdapter2 owner;

        private static int seedA = 1;
        private static int seedB = 0;
        private static char[] decodeKey = {};

        InterstitialAdapterListenerAdapter(InterstitialAdapter.InterstitialAdapterListener mmAdListener, CallContext callContext) {
            this.owner = BannerAdapter2.this;
            this.listener = mmAdListener;
            this.adRecord = callContext;
        }

        @Override
        public void initSucceeded() {
            this.owner.reportEvent(this, this.adRecord, decodeString(true, null, new int[]{}).intern());
            boolean flag;
            if (listener != null)
                flag = true;
            else
                flag = false;
            if (flag == true) {
                int i = seedA + 67;
                seedB = i % 128;
                flag = (i % 2 != 0) ? true : false;
                if (flag != false) {
                    listener.initSucceeded();
                    int length = ((Object[]) null).length;
                } else
                    this.listener.initSucceeded();
                int k = seedA + 91;
                seedB = k % 128;
                if (k % 2 == 0) ;
            }
        }

        public void initFailed() {
            int i = seedB + 97;
            seedA = i % 128;
            boolean flag = (i % 2 != 0) ? false : true;
            if (flag != false) {
                this.owner.reportEvent(this, this.adRecord, decodeString(false, null, new int[]{}).intern());
                if (this.listener == null)
                    return;
            } else {
                this.owner.reportEvent(this, this.adRecord, decodeString(true, null, new int[]{}).intern());
                if (this.listener == null)
                    return;
            }
            this.listener.initSucceeded();
            int k = seedA + 111;
            seedB = k % 128;
            int l = k % 2;
        }

        public void shown() {
            int i = seedA + 37;
            seedB = i % 128;
            if (i % 2 != 0)
                ;
            this.owner.reportEvent(this, this.adRecord, decodeString(true, null, new int[]{}).intern());
            boolean flag;
            if (this.listener != null)
                flag = true;
            else
                flag = false;
            if (flag != false) {
                int j = seedB + 85;
                seedA = j % 128;
                int k = j % 2;
                this.listener.initSucceeded();
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialerrorstatus) {
            this.owner.reportEvent(this, this.adRecord, decodeString(false, "", new int[]{}).intern(), interstitialerrorstatus);
            boolean flag;
            if (this.listener != null)
                flag = true;
            else
                flag = false;
            if (flag == true) {
                int i = seedB + 59;
                seedA = i % 128;
                int j = i % 2;
                this.listener.showFailed(interstitialerrorstatus);
                int k = seedB + 55;
                seedA = k % 128;
                if (k % 2 == 0) ;
            }
        }

        @Override
        public void onClosed() {
            int i = seedB + 95;
            seedA = i % 128;
            boolean flag = (i % 2 != 0) ? true : false;
            if (flag != false) {
                this.owner.reportEvent(this, this.adRecord, decodeString(false, "", new int[]{}).intern());
            } else {
                this.owner.reportEvent(this, this.adRecord, decodeString(false, "", new int[]{}).intern());
            }
            if (this.listener != null) {
                int j = seedA + 93;
                seedB = j % 128;
                if (j % 2 == 0)
                    listener.onClosed();
                else {
                    this.listener.onClosed();
                    int k = 30 / 0;
                }
            }
            int j1 = seedB + 67;
            seedA = j1 % 128;
            if (j1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onClicked() {
            int i = seedA + 49;
            seedB = i % 128;
            int j = i % 2;
            this.owner.reportEvent(this, this.adRecord, decodeString(true, "", new int[]{}).intern());
            boolean flag;
            if (this.listener != null)
                flag = true;
            else
                flag = false;
            if (flag == true) {
                this.listener.onClicked();
                int k = seedA + 111;
                seedB = k % 128;
                if (k % 2 == 0) ;
            }
        }

        @Override
        public void onExpired() {
            int i = seedA + 29;
            seedB = i % 128;
            if (i % 2 != 0) {
                this.owner.reportEvent(this, this.adRecord, decodeString(false, "", new int[]{}).intern(), new Object[1]);
                boolean flag;
                if (this.listener != null)
                    flag = true;
                else
                    flag = false;
                if (flag == true)
                    this.listener.onExpired();
            } else {
                this.owner.reportEvent(this, this.adRecord, decodeString(false, "", new int[]{}).intern());
                boolean flag = (listener == null) ? false : true;
                if (flag == true)
                    this.listener.onExpired();
            }
            int j = seedB + 107;
            seedA = j % 128;
            if (j % 2 != 0)
                return;
            ((InterstitialAdapterListenerAdapter) null).superHashCode();
        }

        @Override
        public void onAdLeftApplication() {
            int i = seedA + 119;
            seedB = i % 128;
            boolean flag;
            if (i % 2 != 0) {
                this.owner.reportEvent(this, this.adRecord, decodeString(true, "", new int[]{}).intern());
                if (this.listener != null)
                    flag = false;
                else
                    flag = true;
            } else {
                this.owner.reportEvent(this, this.adRecord, decodeString(false, "", new int[]{}).intern());
                flag = (this.listener == null) ? true : false;
            }
            if (flag != true) {
                this.listener.onAdLeftApplication();
                int k = seedB + 101;
                seedA = k % 128;
                int l = k % 2;
            }
            int i1 = seedB + 101;
            seedA = i1 % 128;
            if (i1 % 2 != 0)
                return;
            int l = 68 / 0;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xincentiveevent) {
            int i = seedA + 9;
            seedB = i % 128;
            boolean flag = (i % 2 != 0) ? true : false;
            if (flag != true) {
                this.owner.reportEvent(this, this.adRecord, decodeString(false, "", new int[]{}).intern(), xincentiveevent);
                if (this.listener == null)
                    return;
            } else {
                BannerAdapter2 owner = this.owner;
                CallContext callContext = this.adRecord;
                String eventName = decodeString(false, "", new int[]{}).intern();
                Object[] args = new Object[0];
                args[0] = xincentiveevent;
                owner.reportEvent(this, callContext, eventName, args);
                if (this.listener == null)
                    return;
            }
            int k = seedA + 119;
            seedB = k % 128;
            int l = k % 2;
            this.listener.onIncentiveEarned(xincentiveevent);
            int i1 = seedB + 7;
            seedA = i1 % 128;
            if (i1 % 2 == 0) ;
        }

        @Override
        public void onUnload() {
            this.owner.reportEvent(this, this.adRecord, decodeString(false, "", new int[]{}).intern());
            boolean flag;
            if (this.listener != null)
                flag = true;
            else
                flag = false;
            if (flag == true) {
                int i = seedB + 121;
                seedA = i % 128;
                if (i % 2 != 0)
                    this.listener.onUnload();
                else {
                    this.listener.onUnload();
                    int length = ((Object[]) null).length;
                }
            }
            int k = seedB + 23;
            seedA = k % 128;
            if (k % 2 != 0)
                return;
            int j = 22 / 0;
        }

        @Override
        public final Object getListener() {
            int i = seedA + 85;
            seedB = i % 128;
            int j = i % 2;
            InterstitialAdapter.InterstitialAdapterListener interstitialadapterlistener = this.listener;
            int k = seedA + 7;
            seedB = k % 128;
            if (k % 2 == 0) ;
            return interstitialadapterlistener;
        }

        // Rebuilds a string from a slice of decodeKey: optional chaining by the given bytes,
        // rotation, reversal and a constant shift, as selected by the arguments.
        private static String decodeString(boolean flag, String s, int[] ai) {
            int i = seedB + 91;
            seedA = i % 128;
            int j = i % 2;
            int index = 0;
            byte[] bytes;
            try {
                bytes = s != null ? s.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = ai[0];
            int length = ai[1];
            int delta = ai[2];
            int rotation = ai[3];
            char[] key = decodeKey;
            char[] chars = new char[length];
            System.arraycopy(key, offset, chars, 0, length);
            if (bytes != null) {
                int l1 = seedA + 77;
                seedB = l1 % 128;
                char[] mixed;
                char previous;
                if (l1 % 2 != 0) {
                    mixed = new char[length];
                    previous = '\u0001';
                } else {
                    mixed = new char[length];
                    previous = '\0';
                }
                for (int k1 = 0; k1 < length; k1++) {
                    if (bytes[k1] != 1) {
                        mixed[k1] = (char) ((chars[k1] << 1) - previous);
                    } else {
                        int i2 = seedB + 23;
                        seedA = i2 % 128;
                        if (i2 % 2 == 0)
                            mixed[k1] = (char) ((chars[k1] + 0 - 1) * previous);
                        else
                            mixed[k1] = (char) (((chars[k1] << 1) + 1) - previous);
                    }
                    previous = mixed[k1];
                }

                chars = mixed;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int j3 = length - rotation;
                System.arraycopy(copy, 0, chars, j3, rotation);
                System.arraycopy(copy, rotation, chars, 0, j3);
            }
            char[] result;
            if (flag == true) {
                result = new char[length];
                for (int k1 = 0; k1 < length; k1++) {
                    result[k1] = chars[length - k1 - 1];
                }
            } else {
                result = chars;
            }
            if (delta > 0) {
                for (; index < length; index++) {
                    int k1 = seedB + 71;
                    seedA = k1 % 128;
                    int m = k1 % 2;
                    result[index] -= ai[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
