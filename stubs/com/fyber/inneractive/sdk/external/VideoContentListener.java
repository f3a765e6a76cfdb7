// Stand-in for the Inneractive SDK class of this name: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int currentPosition, int total);

    void onCompleted();

    void onPlayerError();
}
