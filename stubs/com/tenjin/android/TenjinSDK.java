// Stand-in for the Tenjin SDK class of this name: only the members this project calls.
package com.tenjin.android;

import android.content.Context;

public class TenjinSDK {
    private static TenjinSDK instance;
    private Callback deeplinkCallback;

    /**
     * Ignores both arguments, unlike Tenjin, which uses the API key.
     */
    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void getDeeplink(Callback callback) {
        deeplinkCallback = callback;
    }
}
