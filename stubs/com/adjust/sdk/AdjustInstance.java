// Stand-in for the Adjust SDK class of this name: only the members this project calls.
package com.adjust.sdk;

/**
 * Both getters always return null here, while Adjust returns values once it has them.
 */
public class AdjustInstance {
    private AdjustAttribution attribution;
    private String adid;

    public AdjustAttribution getAttribution() {
        return attribution;
    }

    public String getAdid() {
        return adid;
    }
}
