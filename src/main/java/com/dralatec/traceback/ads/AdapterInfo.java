/*
 * AdColonyInfo and AudienceNetworkInfo implement this; both name their network after its SDK class
 * and return null from getIdentity.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Describes one ad network: its name, the SDK class whose presence shows the network
 * is in the app, the keys of its script, and the bridge that watches it.
 */
interface AdapterInfo {
    String getName();

    Class getSdkClass();

    KeyBundle.AdapterIdentity getIdentity();

    BridgeBase createAdapter(IAgent agent);
}
