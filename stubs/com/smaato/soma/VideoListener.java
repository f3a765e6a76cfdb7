// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma;

import com.smaato.soma.exception.StartingVideoFailed;

public interface VideoListener {
    void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed;

    void onVideoFinished(VideoInterface videoInterface);
}
