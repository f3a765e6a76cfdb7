// Stand-in for the Inneractive SDK class of this name: only the members this project calls.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
        void onInternalBrowserDismissed();

        void onApplicationInBackground();
    }
}
