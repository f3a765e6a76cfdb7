// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onPrepared();

    void onSuccess(boolean success);

    void onTouch();

    void onFailure(String message);

    void onTime(int elapsed, int total);

    void onPlayPauseListenerCreated(PlayPauseListener listener);

    void onMediaFileFound(MediaFile mediaFile);
}
