// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma;

public interface VideoInterface {
    void start();

    void stop();

    void pause();

    VideoState getState();

    enum VideoState {
        EMPTY, FINISHED, PAUSED, STOPPED, RUNNING
    }
}
