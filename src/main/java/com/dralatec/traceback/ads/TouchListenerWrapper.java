/*
 * Wraps a View.OnTouchListener held by ValueHolder so that each touch reaches a TouchCallback
 * first and the wrapped listener second. onTouch passes itself, the view and the event to the
 * callback and sends any Throwable it throws to LogHelper. It then delegates to getValue() when
 * that is non-null and returns false otherwise. The callback's boolean result is ignored, so
 * whether the event counts as consumed depends only on the wrapped listener. decodeString builds
 * the two log text arguments from the static tables, and both methods update the shared static
 * counters.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper extends ValueHolder<View.OnTouchListener>
        implements View.OnTouchListener {
    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        mCallback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int entryStep = sStepCount + 51;
        sStepResult = entryStep % 128;
        // Catching Throwable here means a failing callback cannot stop the event from reaching the
        // wrapped listener.
        try {

            mCallback.handleTouch(this, v, event);
        } catch (Throwable e) {
            LogHelper.logSafely(decodeString(969147889, -1440209277, (byte) 98, (short) 0, -22).intern(),
                    decodeString(969147920, -1440209291, (byte) -37, (short) 0, -22).intern(), e, false)
                ;
        }
        if (getValue() != null) {
            int checkStep = sStepCount + 101;
            sStepResult = checkStep % 128;
            if (checkStep % 2 == 0) {
                return getValue().onTouch(v, event);
            }
            boolean handled = getValue().onTouch(v, event);
            // Integrity trap: this branch always throws ArithmeticException.
            int trap = 44 / 0;
            return handled;
        }
        // With no wrapped listener, the touch is reported as unhandled.
        return false;
    }

    // Decodes an obfuscated string from the encoded data table.
    private static String decodeString(int index, int charBase, byte mask, short delta, int lengthBase) {
        StringBuilder builder = new StringBuilder();
        // Only when this sum is -1 can the character count be read from a table instead of coming
        // from the arguments.
        int length = lengthBase + sLengthOffset;
        boolean lengthFromTable;
        if (length == -1) {
            int step = sStepResult + 55;
            sStepCount = step % 128;
            lengthFromTable = step % 2 != 0;
        } else {
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            int step = sStepCount + 115;
            sStepResult = step % 128;
            if (sByteData != null) {
                int next = sStepCount + 97;
                sStepResult = next % 128;
                length = (byte) (next % 2 == 0
                        ? sByteData[sIndexOffset + index] + sLengthOffset
                        : sByteData[index / sIndexOffset] - sLengthOffset);
            } else {
                length = (short) (sShortData[sIndexOffset + index] + sLengthOffset);
            }
        }
        // A count of zero or less returns an empty string. Otherwise the first character is
        // charBase plus sCharOffset. Each later character adds the delta-shifted table entry,
        // XORed with mask, to the previous character, while source walks backwards through the
        // table.
        if (length > 0) {
            int source = index + length - 2 + sIndexOffset + (lengthFromTable ? 1 : 0);
            char c = (char) (charBase + sCharOffset);
            builder.append(c);
            for (int pos = 1; pos < length; pos++) {
                int step = sStepResult + 9;
                sStepCount = step % 128;
                int value;
                if (sByteData != null) {
                    value = (byte) (sByteData[source] + delta);
                } else {
                    value = (short) (sShortData[source] + delta);
                }
                source--;
                c += value ^ mask;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Called on every touch before the wrapped listener, and must not be null.
     */
    private TouchCallback mCallback;

    /**
     * Receives the wrapper itself, so an implementation can reach the wrapped listener through
     * getValue().
     */
    public  interface TouchCallback {
        boolean handleTouch(TouchListenerWrapper wrapper, View v, MotionEvent event);
    }

    /**
     * Counters shared by onTouch and decodeString. Each update stores a sum modulo 128, so the
     * stored values stay within the range 0 to 127.
     */
    private static int  sStepCount = 1 ;
    private static int  sStepResult = 0 ;
    private static short[] sShortData = null;
    private static byte[] sByteData = new byte[]{10, 97, -103, 113, -115, 97, 110, -100, 67, -80, 111, -107, 107, -109, 99, 104, 127, -122, 103, -116, 100, 121, -124, 125, 77, -67, -105, -99, -100, 98, -98, 7, -34, 53, -35, -64, 61, 36, -108, 117, -42, 44, -46, 42, -38, -47, -58, 49, -43, 60, -106, 105, -34, -110, 117, -40, 38, -37, -10};
    private static int  sLengthOffset = 21 ;
    private static int  sCharOffset = 1440209360 ;
    private static int  sIndexOffset = -969147889 ;
}
