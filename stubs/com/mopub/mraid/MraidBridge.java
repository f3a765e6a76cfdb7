// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.mraid;

public class MraidBridge {
    boolean clicked;

    public static class MraidWebView {
    }

    public interface MraidBridgeListener {
    }
}
