package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Decides whether a view is one the view-ad handlers should report.
 */
public interface ViewAdsCallback {
    boolean test(View view);
}
