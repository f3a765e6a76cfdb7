// Stand-in for the Tapjoy SDK class of this name: only the members this project calls.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);
    void onVideoError(TJPlacement placement, String message);
    void onVideoComplete(TJPlacement placement);
}
