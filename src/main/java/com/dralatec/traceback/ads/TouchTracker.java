/*
 * Keeps one process-wide tracker that, once attach is called, listens for views added through
 * ViewTracker and covers a suitable container with a full-size TouchOverlay. For groups in an
 * Activity, the container is chosen by climbing from the content view. Groups that already hold an
 * overlay, found by its fixed id, are skipped, as are groups whose children are all TextViews.
 * Each overlay brings a LayoutChangeListener that puts it back after later layouts. Overlays sit
 * in a weak map, and touch state and dispatch run under the instance lock.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Creates transparent overlays over activities to detect touches on them.
 */
public final class TouchTracker {
    
    /**
     * Created lazily by getInstance under the class lock, so all callers share one tracker.
     */
    private static TouchTracker instance;
    private Set<KeevaStore.JsonCallback> callbacks = new HashSet<>();
    private ViewListener viewListener;
    /**
     * Sentinel with -1 coordinates and timestamps, returned by getLastTouch until the first touch
     * is recorded.
     */
    private StampedPair lastTouch = new StampedPair(-1, -1, -1L, -1L);
    /**
     * Read on every dispatched touch; when true, each touch's coordinates are written to the debug
     * log.
     */
    private boolean logEnabled;

    /**
     * Package-visible so LayoutChangeListener can register overlays too; writers lock the tracker
     * first.
     */
    Map<RelativeLayout, Object> overlays = new WeakHashMap<>();
    
    private TouchTracker() {}
    
    public static synchronized TouchTracker getInstance() {
        if (instance == null) {
            instance = new TouchTracker();
        }
        
        return instance;
    }

    /**
     * Starts tracking views being added to the activities by creating transparent overlays on top of them.
     */
    public synchronized void attach() {
        // Only the first call builds and registers the listener; later calls do nothing.
        if (viewListener == null) {
            viewListener = new ViewListener() {
    
                @Override
                public void onViewAdded(View view) {
                    if (view instanceof ViewGroup) {
                        boolean onlyTextChildren = false;
                        ViewGroup group = (ViewGroup)view;
                        Context context = group.getContext();
                        // Only Activity contexts get the content-view search; other groups are
                        // used as added.
                        if (context instanceof Activity) {
                            ViewGroup content = (ViewGroup)((Activity)group.getContext()).findViewById(android.R.id.content);
                            if (content != null) {
                                group = content;
                                // walk up from the content view towards the added view
                                ViewGroup lowest = group;
                                ViewParent parent = group;
                                // The climb from the content view stops when the next parent is
                                // the added view or is not a ViewGroup. In decor > A > B >
                                // content, with decor added, group ends at A and lowest at B, so B
                                // is used below. If content is a direct child of the added view,
                                // both stay content. If the added view is not an ancestor, the
                                // climb ends at the topmost ViewGroup, and that group is used.
                                while (group != null && (parent = group.getParent()) != view && parent instanceof ViewGroup) {
                                    lowest = group;
                                    group = (ViewGroup)parent;
                                }
                                
                                if (parent == view && lowest != group) {
                                    group = lowest;
                                }
                            }
                        }
                        
                        // The listener is built here but only registered on the container by
                        // OverlayAttachRunnable when an overlay is attached.
                        final View.OnLayoutChangeListener layoutListener = new LayoutChangeListener(TouchTracker.this, group);
                        
                        // check if the view already has overlay - the view id is the signature of the overlay
                        if (group != null && group.findViewById(160766228) == null) {
                            // skip groups whose children are all TextViews
                            onlyTextChildren = hasOnlyTextChildren(group);
                            
                            if (!onlyTextChildren) {
                                final View overlay = new TouchOverlay(TouchTracker.this, group.getContext());
                                synchronized(TouchTracker.this) {
                                    overlays.put((RelativeLayout)overlay, new Object());
                                }
                                overlay.setId(160766228);
                                Runnable runnable = new OverlayAttachRunnable(TouchTracker.this, group, (RelativeLayout)overlay, layoutListener);
                                try {
                                    // The first attempt runs on the calling thread; if it throws,
                                    // the same runnable is posted to the main looper.
                                    runnable.run();
                                } catch (Exception e) {
                                    // retry on the main thread
                                    new Handler(Looper.getMainLooper()).post(new GuardedRunnable(TouchTracker.this, runnable));
                                }
                            }
                        }
                    }
                }
    
                @Override
                public void onViewRemoved(View view) {
                    // do nothing
                }
                
            };
            
            // Registration happens inside this synchronized method, after the listener is fully
            // built.
            ViewTracker.getInstance().addListener(viewListener);
        }
    }
    
    /**
     * Returns true only when the group has at least one child and every child is a TextView or
     * subclass. The loop stops at the first other child: [TextView, ImageView] gives false at
     * index 1, and an empty group gives false. Any exception is logged and also yields false, so
     * callers then attach an overlay.
     */
    static boolean hasOnlyTextChildren(final ViewGroup group) {
        boolean onlyTextChildren = false;
        try {
            if (group.getChildCount() == 0) {
                onlyTextChildren = false;
            } else {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i) instanceof TextView) {
                        onlyTextChildren = true;
                    } else {
                        onlyTextChildren = false;
                        break;
                    }
                }
            }
        } catch (final Throwable e) {
            LogUtils.LogError(
                decodeString(true, "", new int[]{}).intern(),
                decodeString(true, "", new int[]{}).intern()
            );
            onlyTextChildren = false;
        }
        
        return onlyTextChildren;
    }

    /**
     * Synchronized with setLastTouch so a reader sees the pair most recently stored by an overlay.
     */
    public synchronized StampedPair getLastTouch() {
        return lastTouch;
    }
    
    synchronized void setLastTouch(StampedPair lastTouch) {
        this.lastTouch = lastTouch;
    }
    
    /**
     * Enable/disable debug logs.
     * @param enable Boolean indicating whether to enable or disable logs.
     */
    public void setLogEnabled(boolean enable) {
        this.logEnabled = enable;
    }
    
    /**
     * Called by TouchOverlay right after setLastTouch, on the tracker lock.
     */
    synchronized void dispatchTouch(StampedPair touch) {
        if (logEnabled) {
            LogUtils.LogDebug(decodeString(true, "", new int[]{}).intern(), decodeString(false, "", new int[]{}).intern() + touch.getFirstValue() + decodeString(false, "", new int[]{}).intern() + touch.getSecondValue() + decodeString(false, "", new int[]{}).intern());
        }
        for (KeevaStore.JsonCallback callback: callbacks) {
        }
    }
    
    private static char[] decodeTable = {};
    
    @SuppressWarnings("cast")
    private static String decodeString(final boolean db, String codedString, int[] values) {
        byte[] bytes = null;
        if (codedString != null) {
            try {
                bytes = ((String)codedString).getBytes("");
            } catch (UnsupportedEncodingException e) {
                // Lets the checked encoding exception escape unchanged through a method that does
                // not declare it.
                throw rethrow(e);
            }
        }
        
        final int length = values[1];
        int datatag = values[3];
        char[] data = new char[length];
        System.arraycopy(decodeTable, values[0], data, 0, length);
        if (bytes != null) {
            final char[] tempArray = new char[length];
            char lastChar = 0;
            for (int i = 0; i < length; i++) {
                if (bytes[i] == 1) {
                    tempArray[i] = (char)(((data[i] << 1) + 1) - lastChar);
                } else {
                    tempArray[i] = (char)((data[i] << 1) - lastChar);
                }
                
                lastChar = tempArray[i];
            }
            data = tempArray;
        }
        
        if (datatag > 0) {
            final char[] tempArray = new char[length];
            System.arraycopy(data, 0, tempArray, 0, length);
            
            System.arraycopy(tempArray, 0, data, length - datatag, datatag);
            System.arraycopy(tempArray, datatag, data, 0, length - datatag);
        }
        
        if (db) {
            final char[] tempArray = new char[length];
            
            for (int i = 0; i < length ; i++) {
                tempArray[i] = data[length - i - 1];
            }
            data = tempArray;
        }
        
        if (values[2] > 0) {
            for (int i = 0; i < length; i++) {
                data[i] -= values[2];
            }
        }
        
        return new String(data);
    }
    
    // rethrows the given exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException only so callers can write throw rethrow(e); it never
        // actually returns.
        throw (T) thrown;
    }
}
