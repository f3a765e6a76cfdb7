// Stand-in for the Unity Ads SDK class of this name: only the members this project calls.
package com.unity3d.ads.properties;

public final class ClientProperties {
    private static String gameId;

    public static String getGameId() {
        return gameId;
    }
}
