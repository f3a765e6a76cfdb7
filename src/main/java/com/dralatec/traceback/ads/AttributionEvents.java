/*
 * AttributionTracker implements this and calls the callback at most once per start, and only when
 * attribution is already available.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * A source of attribution data: once started it hands what it finds to the callback.
 */
public interface AttributionEvents {
    void start(Context context, AttributionCallback callback);
}
