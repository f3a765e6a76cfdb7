package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetworksGroup3Test {

    @Test
    public void descriptorsProbeTheirNetworksBySdkClass() {
        assertEquals(com.mopub.common.MoPub.class, new MoPubAdapter().getSdkClass());
        assertEquals(com.ironsource.mediationsdk.IronSource.class, new IronSourceAdapter().getSdkClass());
        assertEquals(com.tapjoy.Tapjoy.class, new TapjoyInfo().getSdkClass());
        assertEquals(com.vungle.publisher.VunglePub.class, new AdapterSpecs.VunglePubSpec().getSdkClass());
        assertEquals(com.vungle.warren.VungleApiClient.class, new AdapterSpecs.VungleWarrenSpec().getSdkClass());
        assertEquals(com.vungle.warren.network.VungleApiClient.class, new AdapterSpecs.VungleNetworkSpec().getSdkClass());
    }

    @Test
    public void probesWithParityTrapsKeepReachingTheSdkOnRepeatedCalls() {
        // getSdkClass steps the descriptors' counters; their traps must stay on the branch never taken
        AdapterInfo moPub = new MoPubAdapter();
        AdapterInfo ironSource = new IronSourceAdapter();
        AdapterInfo tapjoy = new TapjoyInfo();
        for (int i = 0; i < 4; i++) {
            assertEquals(com.mopub.common.MoPub.class, moPub.getSdkClass());
            assertEquals(com.ironsource.mediationsdk.IronSource.class, ironSource.getSdkClass());
            assertEquals(com.tapjoy.Tapjoy.class, tapjoy.getSdkClass());
        }
    }
}
