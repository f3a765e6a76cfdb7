/*
 * A process-wide singleton that, on each frame from FrameScheduler, compares the views
 * ViewReflectionHelper returns against those seen last frame and tells ViewListeners which views
 * appeared or vanished. Adding a listener registers the frame callback and replays the currently
 * visible views to that listener on the main thread. Removing the last listener unregisters the
 * callback.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.MainThread;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {
    private static ViewTracker instance;

    private FrameListener treeListener;
    private List<View> visibleViews;
    private List<ViewListener> listeners;

    /**
     * Scratch list for one frame: it starts as a copy of visibleViews, each view still present is
     * struck out, and what remains has vanished. For example, visible [A, B] and children [B, C]
     * report C as added and A as removed, leaving [B, C].
     */
    private List<View> previousViews;

    private ViewTracker() {
        visibleViews = new ArrayList<>();
        listeners = new ArrayList<>();

        previousViews = new ArrayList<>();

        treeListener = new FrameListener() {
            @Override
            public final void onFrame() {
                List<View> childViews = ViewReflectionHelper.getChildViews();

                previousViews.clear();
                previousViews.addAll(visibleViews);

                for (int j = 0; j < childViews.size(); j++) {
                    View hierarchyView = childViews.get(j);

                    previousViews.remove(hierarchyView);

                    if (!visibleViews.contains(hierarchyView)) {
                        visibleViews.add(hierarchyView);
                        onViewAdded(hierarchyView);
                    }
                }

                for (int k = 0; k < previousViews.size(); k++) {
                    View hierarchyView = previousViews.get(k);

                    visibleViews.remove(hierarchyView);
                    onViewRemoved(hierarchyView);
                }

                previousViews.clear();
            }
        };
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }

        return instance;
    }

    public final void addListener(final ViewListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }

        // Registers on every add, whatever the current count; unregistering happens only when the
        // list becomes empty.
        FrameScheduler.getInstance().register(treeListener);
        Dispatcher.runOnMain(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (View view : visibleViews) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);

            if (listeners.size() == 0) {
                FrameScheduler.getInstance().unregister(treeListener);
            }
        }
    }

    @MainThread
    private synchronized void onViewAdded(View view) {
        // Iterates a copy so that a listener can add or remove listeners during its callback. The
        // lock is reentrant, so such a call from the same thread does not block.
        for (ViewListener listener : new ArrayList<>(listeners)) {
            listener.onViewAdded(view);
        }
    }

    @MainThread
    private synchronized void onViewRemoved(View view) {
        for (ViewListener listener : new ArrayList<>(listeners)) {
            listener.onViewRemoved(view);
        }
    }
}
