package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AdapterProbeTest {

    @Test
    public void descriptorProbesItsNetworkBySdkClass() {
        AdapterInfo info = new AdColonyInfo();
        assertEquals(com.adcolony.sdk.AdColony.class, info.getSdkClass());
        assertEquals(info.getSdkClass().getName(), info.getName());
    }

    @Test
    public void detectOnlyDescriptorProbesButCreatesNoBridge() {
        AdapterInfo info = new YouAppiSpec();
        assertEquals(com.youappi.sdk.YouAPPi.class, info.getSdkClass());
        assertNull(info.getIdentity());
        assertNull(info.createAdapter(null));
    }
}
