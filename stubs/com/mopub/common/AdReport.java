// Stand-in for the MoPub SDK class of this name: only the members this project calls.
package com.mopub.common;

public class AdReport {
    private String responseString;
    private String dspCreativeId;

    public String getResponseString() {
        return responseString;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }
}
