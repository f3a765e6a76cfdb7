// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.publisher;

public interface EventListener {
    void onAdStart();
    void onAdEnd(boolean completed, boolean clicked);
    void onVideoView(boolean complete, int watched, int duration);
    void onAdUnavailable(String reason);
    void onAdPlayableChanged(boolean playable);
}
