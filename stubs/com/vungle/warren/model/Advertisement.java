// Stand-in for the Vungle SDK class of this name: only the members this project calls.
package com.vungle.warren.model;

import java.util.ArrayList;
import java.util.List;

public class Advertisement {
    private String adMarketId;
    private String campaign;
    private final List<String> downloadableUrls = new ArrayList<String>();

    /**
     * Nothing sets these fields here, so the getters give null, false or an empty list.
     */
    public String getAdMarketId() {
        return adMarketId;
    }

    public String getCampaign() {
        return campaign;
    }

    public List<String> getDownloadableUrls() {
        return downloadableUrls;
    }
}
