// Stand-in for the Adjust SDK class of this name: only the members this project calls.
package com.adjust.sdk;

// The SDK's public String fields of the attribution, which this project reads through reflection.
public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
    public String costType;
    public String costCurrency;
    public String fbInstallReferrer;
}
