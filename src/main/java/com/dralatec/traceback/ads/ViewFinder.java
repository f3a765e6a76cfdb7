package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Collects the views of a given class from a view hierarchy.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Collects from the activity's window.
     *
     * @param maxDepth  how deep below the window's root to look; negative for no limit
     * @param className when not null or empty, only views of exactly this class name are taken
     */
    public static void collectViews(Activity activity, Class clazz, int maxDepth, String className, boolean recursive,
                                    boolean visibleOnly, ViewAdsCallback filter, List out) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        collect(activity.getWindow().getDecorView(), clazz, maxDepth, className, recursive, visibleOnly, filter, out, 0);
    }

    /**
     * Collects from the given view and, when recursive, everything below it.
     */
    public static void collectViews(View root, Class clazz, boolean recursive, boolean visibleOnly,
                                    ViewAdsCallback filter, List out) {
        collect(root, clazz, -1, null, recursive, visibleOnly, filter, out, 0);
    }

    private static void collect(View view, Class clazz, int maxDepth, String className, boolean recursive,
                                boolean visibleOnly, ViewAdsCallback filter, List out, int depth) {
        if (view == null || (visibleOnly && !view.isShown())) {
            return;
        }
        if (clazz.isInstance(view)
                && (className == null || className.length() == 0 || view.getClass().getName().equals(className))
                && (filter == null || filter.test(view))) {
            out.add(view);
        }
        if ((recursive || depth == 0) && view instanceof ViewGroup && (maxDepth < 0 || depth < maxDepth)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), clazz, maxDepth, className, recursive, visibleOnly, filter, out, depth + 1);
            }
        }
    }
}
