// Stand-in for the Tapjoy SDK class of this name: only the members this project calls.
package com.tapjoy;

import android.content.Context;

public class TJPlacement {
    private String name;
    private TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;

    /**
     * The context argument is ignored in this stub, unlike Tapjoy's placement.
     */
    public TJPlacement(Context context, String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public TJPlacementListener getListener() {
        return listener;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        videoListener = listener;
    }
}
