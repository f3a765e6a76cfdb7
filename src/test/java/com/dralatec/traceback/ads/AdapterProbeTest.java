package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AdapterProbeTest {

    @Test
    public void everyRegisteredDescriptorProbesItsSdkOnRepeatedCalls() {
        // ModuleRegistry's list stops at its hidden names, so its descriptors are listed here;
        // getSdkClass steps the descriptors' parity counters, whose traps must stay on the branch never taken
        Object[][] probes = {
            {new AdColonyInfo(), com.adcolony.sdk.AdColony.class},
            {new AdMobAdapter(), com.google.android.gms.ads.MobileAds.class},
            {new AerServAdapter2(), com.aerserv.sdk.utils.UrlBuilder.class},
            {new AmazonAdapter(), com.amazon.device.ads.AdRegistration.class},
            {new ProviderRegistry.AppLovinSdkProvider(), com.applovin.sdk.AppLovinSdk.class},
            {new ProviderRegistry.AppLovinProvider(), com.upsight.mediation.al.sdk.AppLovinSdk.class},
            {new TikTokAdapter(), com.bytedance.sdk.openadsdk.TTAdSdk.class},
            {new ChartboostAdapter(), com.chartboost.sdk.Chartboost.class},
            {new AudienceNetworkInfo(), com.facebook.ads.AudienceNetworkActivity.class},
            {new FlurryProvider(), com.flurry.android.FlurryAgent.class},
            {new FyberStrings(), com.fyber.Fyber.class},
            {new FuseProvider(), com.upsight.mediation.FuseSDK.class},
            {new StampedPair.HeyzapStrings(), com.heyzap.sdk.ads.HeyzapAds.class},
            {new StringSources.PlacementStrings(), com.hyprmx.android.sdk.placement.PlacementType.class},
            {new StringSources.OfferStrings(), com.hyprmx.android.sdk.api.data.Offer.class},
            {new InMobiAdapter2(), com.inmobi.sdk.InMobiSdk.class},
            {new IronSourceAdapter(), com.ironsource.mediationsdk.IronSource.class},
            {new AppTrackerAdapter(), com.apptracker.android.track.AppTracker.class},
            {new SlotStrings(), com.lifestreet.android.lsmsdk.SlotController.class},
            {new MediaBrixProvider(), com.mediabrix.android.service.MediaBrixService.class},
            {new MillennialProvider(), com.millennialmedia.MMSDK.class},
            {new MIntegralAdapter(), com.mintegral.msdk.MIntegralSDK.class},
            {new MobFoxProvider(), com.mobfox.sdk.logging.MobFoxReport.class},
            {new MoPubAdapter(), com.mopub.common.MoPub.class},
            {new PresageProvider(), io.presage.Presage.class},
            {new OpenXProvider(), com.openx.view.plugplay.sdk.OXSettings.class},
            {new RfmInfo(), com.rfm.sdk.AdManager.class},
            {new SmaatoInfo(), com.smaato.soma.bannerutilities.constant.Values.class},
            {new TapjoyInfo(), com.tapjoy.Tapjoy.class},
            {new UnityAdapters.UnityAdsAdapter(), com.unity3d.ads.UnityAds.class},
            {new UnityAdapters.UnityServicesAdapter(), com.unity3d.services.UnityServices.class},
            {new UnityAdapters.AdUnitActivityAdapter(), com.unity3d.ads.adunit.AdUnitActivity.class},
            {new AdapterSpecs.VunglePubSpec(), com.vungle.publisher.VunglePub.class},
            {new AdapterSpecs.VungleWarrenSpec(), com.vungle.warren.VungleApiClient.class},
            {new AdapterSpecs.VungleNetworkSpec(), com.vungle.warren.network.VungleApiClient.class},
            {new CloudTechAdapter(), com.cloudtech.ads.core.CTService.class},
            {new YouAppiSpec(), com.youappi.sdk.YouAPPi.class},
        };
        for (int i = 0; i < 4; i++) {
            for (Object[] probe : probes) {
                assertEquals(probe[0].getClass().getName(), probe[1], ((AdapterInfo) probe[0]).getSdkClass());
            }
        }
    }

    @Test
    public void detectOnlyDescriptorProbesButCreatesNoBridge() {
        AdapterInfo info = new YouAppiSpec();
        assertEquals(com.youappi.sdk.YouAPPi.class, info.getSdkClass());
        assertNull(info.getIdentity());
        assertNull(info.createAdapter(null));
    }
}
