// Stand-in for the Unity Ads SDK class of this name: only the members this project calls.
package com.unity3d.services.core.webview.bridge;

public class NativeCallback {
    private final String id;

    public NativeCallback(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
