package com.dralatec.traceback.ads;

import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BaseView;

public final class AdBridgeFunctions extends BridgeBase {

    private static int callCounter;

    private static int counter = 1;
    private static char[] decodeTable;

    class BannerListenerProxy implements BannerStateListener, ListenerHolder {

        private AdBridgeFunctions outer = AdBridgeFunctions.this;

        private static int opState;
        private static int stepState = 1;
        private CallContext tracker;
        private BannerStateListener delegate;

        private static byte[] byteTable = {};

        private static short[] shortTable;

        private static int seedA = -865157895;

        private static int seedB = 7;

        private static int seedC = 158823145;

        BannerListenerProxy(BannerStateListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onWillOpenLandingPage(BaseView baseView) {
            outer.dispatch(this, tracker, decodeString(-158823145, 865157961, (byte) 0, (short) 79, 34).intern(), baseView);
            if (delegate != null) {
                delegate.onWillOpenLandingPage(baseView);
                int localResult = opState + 89;
                stepState = localResult % 128;
            }
            int localResult = opState + 19;
            stepState = localResult % 128;
            if (localResult % 2 == 0) {
                // Deliberately dereferences null
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onWillCloseLandingPage(BaseView baseView) {
            outer.dispatch(this, tracker, decodeString(-158823105, 865157961, (byte) 0, (short) 2, 35).intern(), baseView);
            if (delegate != null) {
                int localResult = opState + 5;
                stepState = localResult % 128;
                delegate.onWillCloseLandingPage(baseView);
            }
            int localResult = opState + 123;
            stepState = localResult % 128;
            if (localResult % 2 != 0) {
                return;
            }
            // Deliberately divides by zero
            int quotient = 49 / 0;
        }

        @Override
        public final Object getDelegate() {
            int localResult = stepState + 119;
            opState = localResult % 128;
            BannerStateListener tmp = delegate;
            localResult = stepState + 45;
            opState = localResult % 128;
            return tmp;
        }

        // Builds a string from the static byte/short tables
        private static String decodeString(int offset, int charBase, byte xorKey, short step, int size) {
            StringBuilder stringbuilder = new StringBuilder();
            int count = size + seedB;
            int adjusted;
            if (count == -1) {
                int localResult = opState + 47;
                stepState = localResult % 128;
                adjusted = localResult % 2 != 0 ? 1 : 0;
            } else {
                adjusted = 0;
            }
            if (adjusted != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[seedC + offset] + seedB);
                } else {
                    count = (short) (shortTable[seedC + offset] + seedB);
                    int localResult = opState + 19;
                    stepState = localResult % 128;
                }
            }
            if (count > 0) {
                int index = offset + count - 2 + seedC + adjusted;
                char c1 = (char) (charBase + seedA);
                stringbuilder.append(c1);
                for (int i = 1; i < count; i++) {
                    int localResult = stepState + 51;
                    opState = localResult % 128;
                    short value;
                    if (localResult % 2 != 0) {
                        byte[] bytes = byteTable;
                        // Deliberately dereferences null
                        int length = ((Object[]) null).length;
                        if (bytes == null) {
                            value = (short) (shortTable[index] + step);
                        } else {
                            value = (byte) (bytes[index] + step);
                        }
                    } else if (byteTable == null) {
                        value = (short) (shortTable[index] + step);
                    } else {
                        value = (byte) (byteTable[index] + step);
                    }
                    index--;
                    c1 += value ^ xorKey;
                    stringbuilder.append(c1);
                }
            }

            String result = stringbuilder.toString();
            int localResult = stepState + 47;
            opState = localResult % 128;
            return result;
        }
    }

    class AlertBannerListenerProxy implements AlertBannerStateListener, ListenerHolder {

        private static char xorSeed = 2763;
        private static long tokenSeed = 0L;
        private static int shiftState = 1;
        private static int opState = 0;
        private static int keyState = 0;
        private CallContext tracker;
        private AlertBannerStateListener delegate;
        private AdBridgeFunctions outer = AdBridgeFunctions.this;

        AlertBannerListenerProxy(AlertBannerStateListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onWillLeaveActivity() {
            int sigMask = (opState + 93) % 128;
            shiftState = sigMask;
            if ((sigMask % 2 == 0 ? 'C' : 31) != 67) {
                outer.dispatch(this, this.tracker, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u2989', "").intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                outer.dispatch(this, this.tracker, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u2989', "").intern());
                if ((this.delegate != null ? 'a' : 21) != 97) {
                    return;
                }
            }
            sigMask = (opState + 125) % 128;
            shiftState = sigMask;
            int flag = sigMask % 2;
            delegate.onWillLeaveActivity();
        }

        @Override
        public void onWillCancelAlert() {
            int unusedFlag1 = (opState + 7) % 128;
            shiftState = unusedFlag1;
            if (unusedFlag1 % 2 == 0) {
                outer.dispatch(this, this.tracker, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\uFA95', "").intern());
                if (this.delegate != null) {
                    this.delegate.onWillCancelAlert();
                }
            } else {
                outer.dispatch(this, this.tracker, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\uFA95', "").intern());
                if (this.delegate != null) {
                    this.delegate.onWillCancelAlert();
                }
            }
            int unusedFlag2 = (opState + 79) % 128;
            shiftState = unusedFlag2;
            if (unusedFlag2 % 2 != 0) {
                return;
            }
            // Deliberately dereferences null
            int length = ((Object[]) null).length;
        }

        @Override
        public void onWillShowBanner() {
            outer.dispatch(this, tracker, decodeString("", "\u0000\u0000\u0000\u0000", -1791981840, '\u3745', "").intern());
            if (delegate != null) {
                int localResult = shiftState + 111;
                opState = localResult % 128;
                delegate.onWillShowBanner();
                localResult = opState + 119;
                shiftState = localResult % 128;
            }
            int localResult = shiftState + 123;
            opState = localResult % 128;
            if (localResult % 2 == 0) {
                return;
            }
            // Deliberately divides by zero
            int quotient = 62 / 0;
        }

        @Override
        public final Object getDelegate() {
            int unusedFlag = (shiftState + 79) % 128;
            opState = unusedFlag;
            AlertBannerStateListener alertBannerStateListener = this.delegate;
            int unusedFlag3 = (shiftState + 25) % 128;
            opState = unusedFlag3;
            if ((unusedFlag3 % 2 != 0 ? 'H' : ';') != 'H') {
                return alertBannerStateListener;
            }
            // Deliberately dereferences null
            int length = ((Object[]) null).length;
            return alertBannerStateListener;
        }

        // Decodes input by xoring it with a mixed key stream and the static seeds
        private static String decodeString(String input, String key, int keyOffset, char seed, String state) {
            int localResult = opState + 7;
            shiftState = localResult % 128;
            if (localResult % 2 == 0) {
                ((AlertBannerListenerProxy) null).super$hashCode();
            }
            char[] stateChars = null;
            if (state != null) {
                localResult = opState + 17;
                shiftState = localResult % 128;
                stateChars = state.toCharArray();
            }
            char[] keyChars = null;
            if (key != null) {
                localResult = shiftState + 107;
                opState = localResult % 128;
                keyChars = key.toCharArray();
            }
            char[] decodedS = input != null ? input.toCharArray() : null;
            char[] mixedState = stateChars.clone();
            char[] mixedKey = keyChars.clone();

            mixedState[0] = (char) (seed ^ mixedState[0]);
            mixedKey[2] += (char) keyOffset;
            int decodedLength = decodedS.length;
            char[] decodedData = new char[decodedLength];

            for (int index = 0; index < decodedLength; index++) {
                localResult = opState + 7;
                shiftState = localResult % 128;
                ByteMixer.mix(mixedState, mixedKey, index);
                decodedData[index] = (char) (decodedS[index] ^ mixedState[(index + 3) % 4] ^ tokenSeed ^ keyState ^ xorSeed);
            }

            return new String(decodedData);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
