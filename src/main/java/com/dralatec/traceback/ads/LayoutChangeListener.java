/*
 * Puts a touch overlay back whenever the watched container lays out without one, for example after
 * its children were replaced. It repeats the checks from the tracker's view-added path: the fixed
 * overlay id marks an existing overlay, and groups whose children are all TextViews are skipped. A
 * new overlay is registered in the owner's weak map under the owner's lock. It is then attached
 * directly, with a post to the main looper if that attempt throws. Any other failure is caught and
 * logged rather than propagating into layout.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private TouchTracker owner;
    private ViewGroup group;
    
    LayoutChangeListener(TouchTracker owner, ViewGroup container) {
        this.owner = owner;
        group = container;
    }
    
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewGroup toAttach = null;
        try {
            if (group != null && group.findViewById(160766228) == null && !TouchTracker.hasOnlyTextChildren(group)) {
                toAttach = group;
                TouchOverlay overlay = new TouchOverlay(owner, group.getContext());
                synchronized(owner) {
                    // The overlay is registered before attaching; the map's weak keys let the
                    // entry drop once nothing else references the overlay.
                    owner.overlays.put(overlay, new Object());
                }
                overlay.setId(160766228);
                // Passing this listener back makes the attach step re-register it on the
                // container, so it keeps watching later layouts.
                Runnable runnable = new OverlayAttachRunnable(owner, toAttach, overlay, this);
                try {
                    runnable.run();
                } catch (Exception e) {
                    new Handler(Looper.getMainLooper()).post(new GuardedRunnable(owner, runnable));
                }
            }
        } catch (Throwable e) {
            LogHelper.logSafely(decodeString(33, '\u9acc', 0).intern(), decodeString(23, '\000', 33).intern(), e, false);
        }
    }
    
    private static char[] decodeTable = {};
    
    private static long decodeKey = 2545565614810471730L;
    
    @SuppressWarnings("cast")
    private static String decodeString(final int length, char ch, int offset) {
        final char[] data = new char[length];
        final char[] codeTable = decodeTable;
        final long codeKey = decodeKey;
        
        for (int i = 0; i < length; i++) {
            data[i] = (char)(codeTable[offset + i] ^ i * codeKey ^ ch);
        }
        
        return new String(data);
    }

}
