/*
 * Names the network after the class name of its SDK activity, and passes that same name, together
 * with the agent, to the bridge it creates.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.facebook.ads.AudienceNetworkActivity;

/**
 * Descriptor of the Audience Network: its SDK class is the presence probe and it creates AudienceNetworkBridge.
 * getIdentity() gives none: no script keys exist for this network, so the pipeline creates no bridge for it.
 */
public final class AudienceNetworkInfo implements AdapterInfo {

    @Override
    public final String getName() {
        return AudienceNetworkActivity.class.getName();
    }

    @Override
    public final Class getSdkClass() {
        return AudienceNetworkActivity.class;
    }

    @Override
    public final KeyBundle.AdapterIdentity getIdentity() {
        return null;
    }

    /**
     * Each call builds a new bridge; nothing here caches it.
     */
    @Override
    public final BridgeBase createAdapter(IAgent agent) {
        return new AudienceNetworkBridge(getName(), agent);
    }
}
