// Stand-in for the ironSource SDK class of this name: only the members this project calls.
package com.ironsource.sdk.controller;

public class IronSourceWebView {
    private VideoEventsListener videoEventsListener;

    public void setVideoEventsListener(VideoEventsListener listener) {
        videoEventsListener = listener;
    }
}
