// Stand-in for the LifeStreet SDK class of this name: only the members this project calls.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    private String clickThrough;

    public String getClickThrough() {
        return clickThrough;
    }
}
