/*
 * Constants only, behind a private constructor. ADVERTISER_ID and AD_TYPE hold the same strings as
 * the ConstantPool constants of those names, so events and tracker payloads share them.
 */
package com.dralatec.traceback.ads;

/**
 * Keys of the events built by AdEventDispatcher and AdIdentifierEventBuilder.
 * Each value is the constant's own name in lower case, except those that AdEventTracker reads under
 * its own keys: ID is the ad's key (ConstantPool.AD_KEY) and SOURCE the network (ConstantPool.AD_ID).
 */
public final class EventKeys {
    private EventKeys() {
    }

    public static final String ADVERTISER_ID = "advertiser_id";
    public static final String ADVERTISER_ID_TYPE = "advertiser_id_type";
    public static final String AD_TYPE = "ad_type";
    public static final String EXCLUDED = "excluded";
    public static final String ID = "ad_key";
    public static final String ORIGIN = "origin";
    public static final String SOURCE = "network";
}
