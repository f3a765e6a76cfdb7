package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetworksGroup5Test {

    @Test
    public void descriptorsProbeTheirNetworksBySdkClass() {
        assertEquals(com.inmobi.sdk.InMobiSdk.class, new InMobiAdapter2().getSdkClass());
        assertEquals(com.aerserv.sdk.utils.UrlBuilder.class, new AerServAdapter2().getSdkClass());
        assertEquals(com.amazon.device.ads.AdRegistration.class, new AmazonAdapter().getSdkClass());
        assertEquals(com.lifestreet.android.lsmsdk.SlotController.class, new SlotStrings().getSdkClass());
        assertEquals(io.presage.Presage.class, new PresageProvider().getSdkClass());
    }

    @Test
    public void probesKeepReachingTheSdkOnRepeatedCalls() {
        // getSdkClass steps the descriptors' counters; their parity traps must stay on the branch never taken
        AdapterInfo inMobi = new InMobiAdapter2();
        AdapterInfo aerServ = new AerServAdapter2();
        AdapterInfo amazon = new AmazonAdapter();
        AdapterInfo presage = new PresageProvider();
        for (int i = 0; i < 4; i++) {
            assertEquals(com.inmobi.sdk.InMobiSdk.class, inMobi.getSdkClass());
            assertEquals(com.aerserv.sdk.utils.UrlBuilder.class, aerServ.getSdkClass());
            assertEquals(com.amazon.device.ads.AdRegistration.class, amazon.getSdkClass());
            assertEquals(io.presage.Presage.class, presage.getSdkClass());
        }
    }
}
