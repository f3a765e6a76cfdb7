// Stand-in for the Unity Ads SDK class of this name: only the members this project calls.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE
}
