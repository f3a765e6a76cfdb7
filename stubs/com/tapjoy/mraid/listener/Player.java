// Stand-in for the Tapjoy SDK class of this name: only the members this project calls.
package com.tapjoy.mraid.listener;

public interface Player {
    void onComplete();
    void onPrepared();
    void onError();
}
