// Stand-in for the Unity Ads SDK class of this name: only the members this project calls.
package com.unity3d.ads.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
