package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetworksGroup2Test {

    @Test
    public void descriptorsProbeTheirNetworksBySdkClass() {
        assertEquals(com.smaato.soma.bannerutilities.constant.Values.class, new SmaatoInfo().getSdkClass());
        assertEquals(com.bytedance.sdk.openadsdk.TTAdSdk.class, new TikTokAdapter().getSdkClass());
        assertEquals(com.heyzap.sdk.ads.HeyzapAds.class, new StampedPair.HeyzapStrings().getSdkClass());
        assertEquals(com.hyprmx.android.sdk.placement.PlacementType.class, new StringSources.PlacementStrings().getSdkClass());
        assertEquals(com.hyprmx.android.sdk.api.data.Offer.class, new StringSources.OfferStrings().getSdkClass());
        assertEquals(com.fyber.Fyber.class, new FyberStrings().getSdkClass());
    }

    @Test
    public void probesWithParityTrapsKeepReachingTheSdkOnRepeatedCalls() {
        // getSdkClass steps the descriptors' counters; their traps must stay on the branch never taken
        AdapterInfo smaato = new SmaatoInfo();
        AdapterInfo pangle = new TikTokAdapter();
        for (int i = 0; i < 4; i++) {
            assertEquals(com.smaato.soma.bannerutilities.constant.Values.class, smaato.getSdkClass());
            assertEquals(com.bytedance.sdk.openadsdk.TTAdSdk.class, pangle.getSdkClass());
        }
    }
}
