// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPause();

    void onPlay();
}
