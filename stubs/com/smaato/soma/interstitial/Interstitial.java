// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma.interstitial;

import com.smaato.soma.AdSettings;

public class Interstitial {
    private AdSettings adSettings = new AdSettings();

    public AdSettings getAdSettings() {
        return adSettings;
    }
}
