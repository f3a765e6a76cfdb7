// Stand-in for the Inneractive SDK class of this name: only the members this project calls.
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

/**
 * Not an Activity in this stub, unlike the Inneractive class, and layout is never assigned, so
 * getLayout always returns null.
 */
public class InneractiveFullscreenAdActivity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
