// Stand-in for the Tapjoy SDK class of this name: only the members this project calls.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitWebViewListener {
        void onContentReady();
        void onClosed();
    }

    public interface TJAdUnitVideoListener {
        void onVideoStart();
        void onVideoCompleted();
        void onVideoError(String message);
    }
}
