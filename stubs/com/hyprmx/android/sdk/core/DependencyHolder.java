// Stand-in for the HyprMX SDK class of this name: only the members this project calls.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    private String distributorId;
    private PreloadedVastData preloadedData;

    public String getDistributorId() {
        return distributorId;
    }

    public PreloadedVastData getPreloadedData() {
        return preloadedData;
    }
}
