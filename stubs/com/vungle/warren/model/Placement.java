// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren.model;

public class Placement {
    private boolean incentivized;

    /**
     * Always false in this stub.
     */
    public boolean isIncentivized() {
        return incentivized;
    }
}
