// Stand-in for the Tapjoy SDK class of this name: only the members this project calls.
package com.tapjoy;

public interface TJVideoListener {
    void onVideoStart();
    void onVideoError(int errorCode);
    void onVideoComplete();
}
