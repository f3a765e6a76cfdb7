// Stand-in for the ironSource SDK class of this name: only the members this project calls.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();
    void onVideoPaused();
    void onVideoResumed();
    void onVideoEnded();
    void onVideoStopped();
}
