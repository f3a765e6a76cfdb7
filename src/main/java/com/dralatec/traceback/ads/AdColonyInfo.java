/*
 * Uses the SDK's class name as the network name and passes that same name, together with the
 * agent, to AdColonyAdapter, so the adapter and its descriptor share one name.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

/**
 * Descriptor of the AdColony network: its SDK class is the presence probe and it creates AdColonyAdapter.
 * getIdentity() gives none: no script keys exist for this network, so the pipeline creates no bridge for it.
 */
public final class AdColonyInfo implements AdapterInfo {

    @Override
    public final String getName() {
        return AdColony.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return AdColony.class;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        return null;
    }

    /**
     * Each call builds a new adapter; nothing here caches it.
     */
    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        return new AdColonyAdapter(getName(), agent);
    }
}
