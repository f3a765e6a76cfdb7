// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma;

public enum AdType {
    ALL, IMAGE, TEXT, VIDEO, REWARDED, VAST, NATIVE, MEDIATION, RICHMEDIA
}
