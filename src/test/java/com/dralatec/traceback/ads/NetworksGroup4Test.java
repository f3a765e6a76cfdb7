package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetworksGroup4Test {

    @Test
    public void millennialDescriptorProbesMMSDK() {
        AdapterInfo info = new MillennialProvider();
        assertEquals(com.millennialmedia.MMSDK.class, info.getSdkClass());
    }

    @Test
    public void mintegralDescriptorProbesItsSdkOnRepeatedCalls() {
        // getSdkClass steps the descriptor's counters; every call must still reach the SDK class
        AdapterInfo info = new MIntegralAdapter();
        for (int i = 0; i < 3; i++) {
            assertEquals(com.mintegral.msdk.MIntegralSDK.class, info.getSdkClass());
        }
    }
}
