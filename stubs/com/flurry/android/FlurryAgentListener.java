// Stand-in for the Flurry SDK class of this name: only the members this project calls.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
