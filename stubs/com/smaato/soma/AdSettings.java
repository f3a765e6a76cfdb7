// Stand-in for the Smaato SDK class of this name: only the members this project calls.
package com.smaato.soma;

public class AdSettings {
    private long publisherId;
    private long adspaceId;

    public long getPublisherId() {
        return publisherId;
    }

    public long getAdspaceId() {
        return adspaceId;
    }
}
