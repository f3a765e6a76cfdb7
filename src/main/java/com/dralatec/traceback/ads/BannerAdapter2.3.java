package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BannerAdapter2 extends BridgeBase {
    // Counters that drive the opaque branch conditions below.
    private static int callCount = 0;
    private static int cursor = 1;
    private static char[] decodeBuffer;

    // Maps each bridge call name to the handler that forwards it to the SDK.
    @Override
    final Map<String, BridgeHandler> getHandlers() {
        Map<String, BridgeHandler> map = new HashMap<>();
        BannerAdapter2 adapter = BannerAdapter2.this;
        map.put(decryptString(10, '\u72dc', 1032).intern(), new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getAppInfo();
            }
        });
        BridgeHandler bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getSiteId((AppInfo)list.get(0));
            }
        };
        map.put(decryptString(9, (char) 3902, 1042).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getPlacementId((AdPlacement)list.get(0));
            }
        };
        map.put(decryptString(14, '\u9b01', 1051).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getCreativeInfo((AdPlacement)list.get(0));
            }
        };
        map.put(decryptString(15, '\ub082', 1065).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getCreativeId((CreativeInfo)list.get(0));
            }
        };
        map.put(decryptString(13, (char) 63807, 1080).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getDemandSource((CreativeInfo)list.get(0));
            }
        };
        map.put(decryptString(15, '\u0000', 1093).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getAdPlacementReporter((AdPlacement.RequestState)list.get(0));
            }
        };
        map.put(decryptString(22, '\ubb62', 1108).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.isInterstitial((MMWebView.MMWebViewOptions)list.get(0));
            }
        };
        map.put(decryptString(14, '\u0000', 1130).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getAdPlacementMetaDataMap((AdPlacement)list.get(0));
            }
        };
        map.put(decryptString(25, '\u0000', 1144).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getIncentivizedListener((AdPlacement)list.get(0));
            }
        };
        map.put(decryptString(23, '\u0000', 1169).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                BannerAdapter2.setIncentivizedListener((AdPlacement)list.get(0), (XIncentivizedEventListener)list.get(1));
                return null;
            }
        };
        map.put(decryptString(23, '\ub8ba', 1192).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                BannerAdapter2.setInlineListener((InlineAd)list.get(0), (InlineAd.InlineListener)list.get(1));
                return null;
            }
        };
        map.put(decryptString(17, '\u2b64', 1215).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                BannerAdapter2.setInterstitialListener((InterstitialAd)list.get(0), (InterstitialAd.InterstitialListener)list.get(1));
                return null;
            }
        };
        map.put(decryptString(23, '\u0000', 1232).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.wrapIncentivizedListener(adapter, (XIncentivizedEventListener)list.get(0), callContext);
            }
        };
        map.put(decryptString(28, '\u0000', 1255).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.wrapInlineListener(adapter, (InlineAd.InlineListener)list.get(0), callContext);
            }
        };
        map.put(decryptString(22, '\u617d', 1283).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.wrapInlineAdapterListener(adapter, (InlineAdapter.InlineAdapterListener)list.get(0), callContext);
            }
        };
        map.put(decryptString(29, '\ub6ae', 1305).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.wrapInterstitialListener(adapter, (InterstitialAd.InterstitialListener)list.get(0), callContext);
            }
        };
        map.put(decryptString(28, '\u9273', 1334).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.wrapInterstitialAdapterListener(adapter, (InterstitialAdapter.InterstitialAdapterListener)list.get(0), callContext);
            }
        };
        map.put(decryptString(35, (char) 3671, 1362).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.wrapWebViewListener(adapter, (MMWebView.MMWebViewListener)list.get(0), callContext);
            }
        };
        map.put(decryptString(25, '\u0000', 1397).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.wrapBidRequestListener(adapter, (BidRequestListener)list.get(0), callContext);
            }
        };
        map.put(decryptString(26, '\u2089', 1422).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.wrapVpaidVideoViewListener(adapter, (VPAIDWebView.VPAIDVideoViewListener)list.get(0), callContext);
            }
        };
        map.put(decryptString(30, '\u0000', 1448).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.wrapVastVideoViewListener(adapter, (VASTVideoView.VASTVideoViewListener)list.get(0), callContext);
            }
        };
        map.put(decryptString(29, '\u5e96', 1478).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getCreatives((VASTParser.Ad)list.get(0));
            }
        };
        map.put(decryptString(12, '\u0000', 1507).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getLinearAd((VASTParser.Creative)list.get(0));
            }
        };
        map.put(decryptString(11, '\u6dfa', 1519).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getCompanionAds((VASTParser.Creative)list.get(0));
            }
        };
        map.put(decryptString(15, (char) 61302, 1530).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getCompanionClickThrough((VASTParser.CompanionAd)list.get(0));
            }
        };
        map.put(decryptString(26, '\u0000', 1545).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getCompanionClickTrackers((VASTParser.CompanionAd)list.get(0));
            }
        };
        map.put(decryptString(27, '\u0000', 1571).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getVideoClicks((VASTParser.LinearAd)list.get(0));
            }
        };
        map.put(decryptString(14, (char) 14872, 1598).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getIcons((VASTParser.LinearAd)list.get(0));
            }
        };
        map.put(decryptString(8, '\u1f99', 1612).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getIconClicks((VASTParser.Icon)list.get(0));
            }
        };
        map.put(decryptString(13, '\u6414', 1620).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getIconClickThrough((VASTParser.IconClicks)list.get(0));
            }
        };
        map.put(decryptString(25, '\u0000', 1633).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getIconClickTrackers((VASTParser.IconClicks)list.get(0));
            }
        };
        map.put(decryptString(30, '\u1299', 1658).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getMediaFiles((VASTParser.LinearAd)list.get(0));
            }
        };
        map.put(decryptString(13, '\u0000', 1688).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getMediaFileUrl((VASTParser.MediaFile)list.get(0));
            }
        };
        map.put(decryptString(15, '\u0000', 1701).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getVideoClickThrough((VASTParser.VideoClicks)list.get(0));
            }
        };
        map.put(decryptString(26, '\u0000', 1716).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getVideoClickTrackers((VASTParser.VideoClicks)list.get(0));
            }
        };
        map.put(decryptString(20, (char) 24921, 1742).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getCustomClicks((VASTParser.VideoClicks)list.get(0));
            }
        };
        map.put(decryptString(18, '\u0000', 1762).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getButtonClicks((VASTParser.Button)list.get(0));
            }
        };
        map.put(decryptString(15, (char) 15993, 1780).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getButtonClickThrough((VASTParser.ButtonClicks)list.get(0));
            }
        };
        map.put(decryptString(27, '\u0000', 1795).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getButtonClickTrackers((VASTParser.ButtonClicks)list.get(0));
            }
        };
        map.put(decryptString(32, '\u0000', 1822).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getButtonClickTrackers((VASTParser.ButtonClicks)list.get(0));
            }
        };
        map.put(decryptString(32, '\u0000', 1822).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getBidderName((AdPlacementReporter.Bidder)list.get(0));
            }
        };
        map.put(decryptString(13, '\u0000', 1854).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getBidderPrice((AdPlacementReporter.Bidder)list.get(0));
            }
        };
        map.put(decryptString(14, '\u0000', 1867).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getDemandSourceName((AdPlacementReporter.DemandSource)list.get(0));
            }
        };
        map.put(decryptString(18, '\uba5e', 1881).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getDemandSourceTag((AdPlacementReporter.DemandSource)list.get(0));
            }
        };
        map.put(decryptString(19, '\u0000', 1899).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getBidders((AdPlacementReporter.SuperAuction)list.get(0));
            }
        };
        map.put(decryptString(22, (char) 14779, 1918).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getDemandSources((AdPlacementReporter.SuperAuction)list.get(0));
            }
        };
        map.put(decryptString(28, (char) 64841, 1940).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getPlayListItemId((AdPlacementReporter.PlayListItemReporter)list.get(0));
            }
        };
        map.put(decryptString(29, '\u8219', 1968).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getPlayListItemStatus((AdPlacementReporter.PlayListItemReporter)list.get(0));
            }
        };
        map.put(decryptString(28, '\u0000', 1997).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getSuperAuction((AdPlacementReporter.PlayListItemReporter)list.get(0));
            }
        };
        map.put(decryptString(35, '\u0000', 2025).intern(), bridgeHandler);
        map.put(decryptString(14, (char) 24598, 2060).intern(), new BridgeHandler(){
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return BannerAdapter2.getImpressionUrls((VASTParser.Ad)list.get(0));
            }
        });
        int n2 = cursor + 93;
        callCount = n2 % 128;
        int n3 = n2 % 2;
        return map;
    }

    static AppInfo getAppInfo() {
        int step = callCount + 37;
        cursor = step % 128;
        AppInfo appInfo;
        if ((step % 2 == 0 ? 99 : 80) != 80) {
            appInfo = MMSDK.getAppInfo();
            try {
                ((BannerAdapter2) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            appInfo = MMSDK.getAppInfo();
        }
        return appInfo;
    }

    static String getSiteId(AppInfo info) {
        int step = cursor + 87;
        callCount = step % 128;
        String siteId;
        if ((step % 2 != 0 ? 2 : 60) != 60) {
            siteId = info.getSiteId();
            try {
                ((BannerAdapter2) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            siteId = info.getSiteId();
        }
        int nextStep = cursor + 73;
        callCount = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 67 / 0;
                return siteId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return siteId;
    }

    static String getPlacementId(AdPlacement placement) {
        int step = cursor + 125;
        callCount = step % 128;
        int parity = step % 2;
        String placementId = placement.placementId;
        int nextStep = callCount + 75;
        cursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementId;
    }

    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int step = cursor + 81;
        callCount = step % 128;
        CreativeInfo creativeInfo;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            creativeInfo = placement.getCreativeInfo();
        } else {
            creativeInfo = placement.getCreativeInfo();
            try {
                ((BannerAdapter2) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return creativeInfo;
    }

    static String getCreativeId(CreativeInfo info) {
        int step = callCount + 61;
        cursor = step % 128;
        int parity = step % 2;
        String creativeId = info.getCreativeId();
        int nextStep = callCount + 19;
        cursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return creativeId;
    }

    static String getDemandSource(CreativeInfo info) {
        int step = cursor + 69;
        callCount = step % 128;
        int parity = step % 2;
        String demandSource = info.getDemandSource();
        int nextStep = cursor + 21;
        callCount = nextStep % 128;
        int nextParity = nextStep % 2;
        return demandSource;
    }

    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int step = callCount + 69;
        cursor = step % 128;
        int parity = step % 2;
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        int nextStep = cursor + 125;
        callCount = nextStep % 128;
        if ((nextStep % 2 != 0 ? 48 : 15) != 15) {
            try {
                int length = ((Object[]) null).length;
                return adPlacementReporter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adPlacementReporter;
    }

    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int step = callCount + 17;
        cursor = step % 128;
        boolean interstitial;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            interstitial = options.interstitial;
        } else {
            interstitial = options.interstitial;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return interstitial;
    }

    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int step = cursor + 15;
        callCount = step % 128;
        Map adPlacementMetaDataMap;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
            try {
                ((BannerAdapter2) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        }
        return adPlacementMetaDataMap;
    }

    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int step = cursor + 23;
        callCount = step % 128;
        int parity = step % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int nextStep = cursor + 123;
        callCount = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((BannerAdapter2) null).superHashCode();
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int step = callCount + 89;
        cursor = step % 128;
        int parity = step % 2;
        placement.xSetIncentivizedListener(listener);
        int nextStep = cursor + 53;
        callCount = nextStep % 128;
        if ((nextStep % 2 != 0 ? 37 : 84) != 84) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int step = callCount + 37;
        cursor = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            ad.setListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ad.setListener(listener);
        }
        int nextStep = cursor + 41;
        callCount = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
