// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma.video;

import com.smaato.soma.AdSettings;

public class RewardedVideo {
    private AdSettings adSettings = new AdSettings();

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
