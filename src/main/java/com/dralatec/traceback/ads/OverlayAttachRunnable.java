/*
 * Adds an overlay to a container at full width and height, then registers the given layout
 * listener on that container once.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class OverlayAttachRunnable implements Runnable {
    
    private TouchTracker owner;
    private ViewGroup group;
    private RelativeLayout layout;
    private View.OnLayoutChangeListener listener;

    OverlayAttachRunnable(TouchTracker owner, ViewGroup group, RelativeLayout overlay, View.OnLayoutChangeListener layoutListener) {
        this.owner = owner;
        this.group = group;
        this.layout = overlay;
        this.listener = layoutListener;
    }

    @Override
    public void run() {
        group.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Removing before adding stops the same listener from being registered twice when a
        // container is attached again.
        group.removeOnLayoutChangeListener(listener);
        group.addOnLayoutChangeListener(listener);
    }

}
