// Stand-in for the Millennial Media SDK class of this name: only the members this project calls.
package com.millennialmedia;

public class CreativeInfo {
    private String creativeId;
    private String demandSource;

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
