package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetworksGroup1Test {

    @Test
    public void descriptorsProbeTheirNetworksBySdkClass() {
        assertEquals(com.google.android.gms.ads.MobileAds.class, new AdMobAdapter().getSdkClass());
        assertEquals(com.applovin.sdk.AppLovinSdk.class, new ProviderRegistry.AppLovinSdkProvider().getSdkClass());
        assertEquals(com.facebook.ads.AudienceNetworkActivity.class, new AudienceNetworkInfo().getSdkClass());
        assertEquals(com.flurry.android.FlurryAgent.class, new FlurryProvider().getSdkClass());
        assertEquals(com.unity3d.services.UnityServices.class, new UnityAdapters.UnityServicesAdapter().getSdkClass());
        assertEquals(com.unity3d.ads.adunit.AdUnitActivity.class, new UnityAdapters.AdUnitActivityAdapter().getSdkClass());
    }

    @Test
    public void probesWithParityTrapsKeepReachingTheSdkOnRepeatedCalls() {
        // getSdkClass steps the descriptors' counters; their traps must stay on the branch never taken
        AdapterInfo admob = new AdMobAdapter();
        AdapterInfo appLovin = new ProviderRegistry.AppLovinSdkProvider();
        AdapterInfo adUnit = new UnityAdapters.AdUnitActivityAdapter();
        for (int i = 0; i < 4; i++) {
            assertEquals(com.google.android.gms.ads.MobileAds.class, admob.getSdkClass());
            assertEquals(com.applovin.sdk.AppLovinSdk.class, appLovin.getSdkClass());
            assertEquals(com.unity3d.ads.adunit.AdUnitActivity.class, adUnit.getSdkClass());
        }
    }
}
