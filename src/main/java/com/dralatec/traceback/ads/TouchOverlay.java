/*
 * Records touches that land over the container it fills, without consuming them. Each intercepted
 * event becomes a StampedPair of rounded raw screen coordinates plus wall-clock and elapsed
 * timestamps. That pair is stored as the tracker's last touch and then dispatched to the tracker.
 * Interception is left to RelativeLayout, so the overlay does not claim the gesture itself.
 */
package com.dralatec.traceback.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A transparent layout passing all touches through but noting them.
 *
 */
@SuppressLint("ViewConstructor")
final class TouchOverlay extends RelativeLayout {
    
    private TouchTracker owner;
    
    TouchOverlay(TouchTracker owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Raw coordinates are screen-based, not relative to the overlay; a raw x of 120.6 is
            // stored as 121.
            final StampedPair touch = new StampedPair(Math.round(ev.getRawX()), Math.round(ev.getRawY()), UrlUtils.currentTimeMillis(), UrlUtils.elapsedRealtimeMillis());
            owner.setLastTouch(touch);
            owner.dispatchTouch(touch);
        } catch (final Throwable e) {
            LogHelper.logSafely(
                decodeString(new int[]{}, 33).intern(), 
                decodeString(new int[]{}, 30).intern(), 
                e, 
                false
            );
        }
        // Returning the superclass result instead of true lets the event continue past the
        // overlay.
        return super.onInterceptTouchEvent(ev);
    }
    
    private static int[] decodeKey = {};
    
    private static String decodeString(int[] values, final int sequence) {
        // Unpacks each pair of ints into four chars, runs them through BlockCipher.transform with
        // a per-call copy of the key, and returns only the first sequence characters.
        final char[] response = new char[values.length << 1];
        final char[] tempArray = new char[4];
        final int[] codeTempArray = decodeKey.clone();
        
        for (int i = 0; i < values.length; ) {
            tempArray[0] = (char)(values[i] >> 16);
            tempArray[1] = (char)values[i];
            tempArray[2] = (char)(values[i + 1] >> 16);
            tempArray[3] = (char)values[i + 1];
            
            BlockCipher.transform(tempArray, codeTempArray, false);
            
            response[i << 1] = tempArray[0];
            response[(i << 1) + 1] = tempArray[1];
            response[(i << 1) + 2] = tempArray[2];
            response[(i << 1) + 3] = tempArray[3];
            
            i += 2;
        }
        
        return new String(response, 0, sequence);
    }
}
