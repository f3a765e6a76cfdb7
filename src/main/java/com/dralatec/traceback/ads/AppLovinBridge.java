package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinBridge extends BridgeBase {

    private static int stateIndex = 1;
    private static int stateSeed;
    private static char[] charTable;
    private static long keyMask;

    static {
        try {
            charTable = new char[1749];
            ByteBuffer wrap = ByteBuffer.wrap("".getBytes(
                    ""));
            wrap.asCharBuffer().get(charTable, 0, 1749);
            keyMask = -8153437112467183972L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public AppLovinBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        Map<String, BridgeHandler> handlers = new HashMap<>();

        handlers.put(decodeString(31, '\u2d56', 1329).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                ClickProxy proxy = new ClickProxy((AppLovinAdClickListener) args.get(0), callContext);
                int step = stateSeed + 79;
                stateIndex = step % 128;
                int parity = step % 2;
                return proxy;
            }
        });
        handlers.put(decodeString(18, '\u680e', 1360).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) args.get(0);
                ClickProxy proxy = (ClickProxy) args.get(1);
                int step = stateSeed + 21;
                stateIndex = step % 128;
                int parity = step % 2;
                dialog.setAdClickListener(proxy);
                int step2 = stateIndex + 55;
                stateSeed = step2 % 128;
                if (step2 % 2 != 0) {
                    try {
                        int junk = ((Object[]) null).length;
                        return null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return null;
            }
        });
        handlers.put(decodeString(39, '\0', 1378).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                VideoPlaybackProxy proxy = new VideoPlaybackProxy((AppLovinAdVideoPlaybackListener) args.get(0), callContext);
                int step = stateIndex + 111;
                stateSeed = step % 128;
                if (step % 2 == 0) {
                    return proxy;
                }
                try {
                    int junk = 4 / 0;
                    return proxy;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        handlers.put(decodeString(26, '\0', 1417).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) args.get(0);
                VideoPlaybackProxy proxy = (VideoPlaybackProxy) args.get(1);
                int step = stateIndex + 9;
                stateSeed = step % 128;
                int parity = step % 2;
                dialog.setAdVideoPlaybackListener(proxy);
                int step2 = stateIndex + 11;
                stateSeed = step2 % 128;
                if (step2 % 2 != 0) {
                    try {
                        int junk = 55 / 0;
                        return null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return null;
            }
        });
        handlers.put(decodeString(33, '\0', 1443).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                DisplayProxy proxy = new DisplayProxy((AppLovinAdDisplayListener) args.get(0), callContext);
                int step = stateIndex + 21;
                stateSeed = step % 128;
                int parity = step % 2;
                return proxy;
            }
        });
        handlers.put(decodeString(20, '\0', 1476).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AdViewController controller = (AdViewController) args.get(0);
                DisplayProxy proxy = (DisplayProxy) args.get(1);
                int step = stateSeed + 125;
                stateIndex = step % 128;
                int parity = step % 2;
                controller.setAdDisplayListener(proxy);
                int step2 = stateSeed + 91;
                stateIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    return null;
                }
                try {
                    ((AppLovinBridge) null).superHashCode();
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        handlers.put(decodeString(32, '\0', 1496).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                RewardProxy proxy = new RewardProxy((AppLovinAdRewardListener) args.get(0), callContext);
                int step = stateSeed + 79;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    return proxy;
                }
                try {
                    int junk = ((Object[]) null).length;
                    return proxy;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        handlers.put(decodeString(21, '\ud856', 1528).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                WebViewEventProxy proxy = new WebViewEventProxy((AppLovinWebViewActivity.EventListener) args.get(0), callContext);
                int step = stateSeed + 57;
                stateIndex = step % 128;
                int parity = step % 2;
                return proxy;
            }
        });
        handlers.put(decodeString(35, '\u7b40', 1549).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AdViewEventProxy proxy = new AdViewEventProxy((AppLovinAdViewEventListener) args.get(0), callContext);
                int step = stateIndex + 71;
                stateSeed = step % 128;
                if (step % 2 != 0) {
                    try {
                        int junk = 54 / 0;
                        return proxy;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return proxy;
            }
        });
        handlers.put(decodeString(19, '\u0ca3', 1584).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AppLovinAdView adView = (AppLovinAdView) args.get(0);
                int step = stateIndex + 9;
                stateSeed = step % 128;
                int parity = step % 2;
                AdViewController controller = adView.getAdViewController();
                int step2 = stateSeed + 71;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
                return controller;
            }
        });
        handlers.put(decodeString(13, '\u1ed1', 1603).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                int step = stateIndex + 19;
                stateSeed = step % 128;
                int parity = step % 2;
                long adIdNumber = ad.getAdIdNumber();
                int step2 = stateIndex + 69;
                stateSeed = step2 % 128;
                int parity2 = step2 % 2;
                return adIdNumber;
            }
        });
        handlers.put(decodeString(7, '\0', 1616).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                int step = stateSeed + 43;
                stateIndex = step % 128;
                AppLovinAdSize size;
                if (step % 2 == 0) {
                    size = ad.getSize();
                    try {
                        int junk = 63 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    size = ad.getSize();
                }
                int step2 = stateSeed + 33;
                stateIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    return size;
                }
                try {
                    int junk = 68 / 0;
                    return size;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        handlers.put(decodeString(7, '\u2ea9', 1623).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                int step = stateSeed + 85;
                stateIndex = step % 128;
                AppLovinAdType type;
                if (step % 2 == 0) {
                    type = ad.getType();
                    try {
                        int junk = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    type = ad.getType();
                }
                int step2 = stateSeed + 71;
                stateIndex = step2 % 128;
                if (step2 % 2 == 0) {
                    try {
                        int junk = ((Object[]) null).length;
                        return type;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return type;
            }
        });
        handlers.put(decodeString(9, '\u038d', 1630).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                int step = stateSeed + 91;
                stateIndex = step % 128;
                String zoneId;
                if (step % 2 != 0) {
                    zoneId = ad.getZoneId();
                } else {
                    zoneId = ad.getZoneId();
                    try {
                        int junk = 51 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int step2 = stateIndex + 89;
                stateSeed = step2 % 128;
                if (step2 % 2 == 0) {
                    return zoneId;
                }
                try {
                    ((AppLovinBridge) null).superHashCode();
                    return zoneId;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        handlers.put(decodeString(9, '\0', 1639).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                int step = stateIndex + 33;
                stateSeed = step % 128;
                int parity = step % 2;
                boolean isVideoAd = ad.isVideoAd();
                int step2 = stateIndex + 79;
                stateSeed = step2 % 128;
                if (step2 % 2 != 0) {
                    try {
                        int junk = ((Object[]) null).length;
                        return isVideoAd;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return isVideoAd;
            }
        });
        handlers.put(decodeString(8, '\ue261', 1648).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                int step = stateSeed + 117;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    boolean present;
                    try {
                        int junk = 25 / 0;
                        present = ad != null;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!present) {
                        return false;
                    }
                } else if (ad == null) {
                    return false;
                }
                int step2 = stateIndex + 99;
                stateSeed = step2 % 128;
                int parity2 = step2 % 2;
                // Banner-type sizes: BANNER, LEADER and MREC
                if (ad.getSize() != AppLovinAdSize.BANNER) {
                    int step3 = stateSeed + 1;
                    stateIndex = step3 % 128;
                    int parity3 = step3 % 2;
                    if (ad.getSize() != AppLovinAdSize.LEADER && ad.getSize() != AppLovinAdSize.MREC) {
                        return false;
                    }
                }
                return true;
            }
        });
        handlers.put(decodeString(16, '\0', 1656).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AppLovinAd ad = (AppLovinAd) args.get(0);
                int step = stateSeed + 35;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    boolean present;
                    try {
                        ((AppLovinBridge) null).superHashCode();
                        present = ad != null;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!present) {
                        return false;
                    }
                } else if (ad == null) {
                    return false;
                }
                if (ad.getType().equals(AppLovinAdType.INCENTIVIZED)) {
                    int step2 = stateSeed + 109;
                    stateIndex = step2 % 128;
                    return step2 % 2 != 0;
                }
                return false;
            }
        });
        handlers.put(decodeString(21, '\0', 1672).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                MaxAdProxy proxy = new MaxAdProxy((MaxAdListener) args.get(0), callContext);
                int step = stateSeed + 91;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    try {
                        int junk = ((Object[]) null).length;
                        return proxy;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return proxy;
            }
        });
        handlers.put(decodeString(29, '\u3285', 1693).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                MaxRewardedProxy proxy = new MaxRewardedProxy((MaxRewardedAdListener) args.get(0), callContext);
                int step = stateIndex + 75;
                stateSeed = step % 128;
                int parity = step % 2;
                return proxy;
            }
        });
        handlers.put(decodeString(27, '\u174d', 1722).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                MaxAdViewProxy proxy = new MaxAdViewProxy((MaxAdViewAdListener) args.get(0), callContext);
                int step = stateSeed + 47;
                stateIndex = step % 128;
                int parity = step % 2;
                return proxy;
            }
        });
        int step = stateIndex + 17;
        stateSeed = step % 128;
        int parity = step % 2;
        return handlers;
    }

    @Override
    public final Class findClass(String name) {
        switch (name.hashCode()) {
            case -2043340463:
                if (name.equals(decodeString(26, '\ub526', 1058).intern())) {
                    return MaxRewardedAdapterListener.class;
                }
                return null;
            case -2004957298:
                if (name.equals(decodeString(24, '\u110b', 749).intern())) {
                    return AppLovinMediationAdapter.class;
                }
                return null;
            case -1712600651:
                if (name.equals(decodeString(21, '\u546b', 1289).intern())) {
                    return MaxAdViewProxy.class;
                }
                return null;
            case -1556091712:
                if (name.equals(decodeString(44, '\0', 448).intern())) {
                    int step = stateSeed + 19;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    return AppLovinOrientationAwareInterstitialActivity.class;
                }
                return null;
            case -1532243455:
                if (name.equals(decodeString(29, '\0', 1222).intern())) {
                    return AdViewEventProxy.class;
                }
                return null;
            case -1471968876:
                if (name.equals(decodeString(25, '\0', 1138).intern())) {
                    return ClickProxy.class;
                }
                return null;
            case -1467734148:
                if (name.equals(decodeString(25, '\0', 164).intern())) {
                    int step = stateSeed + 51;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    return AppLovinAdDisplayListener.class;
                }
                return null;
            case -1375681914:
                if (name.equals(decodeString(22, '\uaaa0', 304).intern())) {
                    return AppLovinInterstitialAd.class;
                }
                return null;
            case -1352001524:
                if (name.equals(decodeString(13, '\ue3bf', 531).intern())) {
                    return MaxAdViewImpl.class;
                }
                return null;
            case -1229948432:
                if (name.equals(decodeString(31, '\u8e2b', 213).intern())) {
                    return AppLovinAdVideoPlaybackListener.class;
                }
                return null;
            case -1201363365:
                if (name.equals(decodeString(13, '\uba8d', 667).intern())) {
                    int step = stateSeed + 73;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    return MaxAdListener.class;
                }
                return null;
            case -1109694355:
                if (name.equals(decodeString(32, '\u0fd1', 272).intern())) {
                    return AppLovinIncentivizedInterstitial.class;
                }
                return null;
            case -1073613085:
                if (name.equals(decodeString(19, '\u6fbd', 680).intern())) {
                    return MaxAdViewAdListener.class;
                }
                return null;
            case -1046364472:
                if (name.equals(decodeString(20, '\0', 729).intern())) {
                    return MediationAdapterBase.class;
                }
                return null;
            case -922738309:
                if (name.equals(decodeString(34, '\u97d3', 35).intern())) {
                    return AppLovinAdView.class;
                }
                return null;
            case -914804528:
                if (name.equals(decodeString(19, '\0', 544).intern())) {
                    return MaxInterstitialImpl.class;
                }
                return null;
            case -812800838:
                if (name.equals(decodeString(10, '\u4a1b', 11).intern())) {
                    int step = stateSeed + 57;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    return AppLovinAd.class;
                }
                return null;
            case -781635730:
                if (name.equals(decodeString(28, '\u7647', 113).intern())) {
                    return AppLovinInterstitialAdDialog.class;
                }
                return null;
            case -558305015:
                if (name.equals(decodeString(21, '\0', 708).intern())) {
                    return MaxRewardedAdListener.class;
                }
                return null;
            case -515103971:
                if (name.equals(decodeString(17, '\0', 851).intern())) {
                    return MaxSignalProvider.class;
                }
                return null;
            case -445032613:
                if (name.equals(decodeString(23, '\0', 1266).intern())) {
                    return MaxRewardedProxy.class;
                }
                return null;
            case -388222861:
                if (name.equals(decodeString(30, '\0', 1028).intern())) {
                    return MaxInterstitialAdapterListener.class;
                }
                return null;
            case -313801005:
                if (name.equals(decodeString(17, '\u2bc9', 501).intern())) {
                    int step = stateIndex + 103;
                    stateSeed = step % 128;
                    if (step % 2 != 0) {
                        return null;
                    }
                    return MaxInterstitialAd.class;
                }
                return null;
            case -294317262:
                if (name.equals(decodeString(28, '\0', 85).intern())) {
                    int step = stateIndex + 49;
                    stateSeed = step % 128;
                    int parity = step % 2;
                    return AppLovinInterstitialActivity.class;
                }
                return null;
            case -265039036:
                if (name.equals(decodeString(16, '\u20ff', 69).intern())) {
                    return AdViewController.class;
                }
                return null;
            case -249228082:
                if (name.equals(decodeString(27, '\0', 1111).intern())) {
                    return DisplayProxy.class;
                }
                return null;
            case -155576673:
                if (name.equals(decodeString(22, '\ua057', 811).intern())) {
                    return MaxInterstitialAdapter.class;
                }
                return null;
            case -119986510:
                if (name.equals(decodeString(15, '\0', 563).intern())) {
                    return MaxRewardedImpl.class;
                }
                return null;
            case -62837376:
                if (name.equals(decodeString(22, '\0', 773).intern())) {
                    return MediationAdapterRouter.class;
                }
                return null;
            case 9498927:
                if (name.equals(decodeString(27, '\0', 370).intern())) {
                    return AppLovinAdViewEventListener.class;
                }
                return null;
            case 74118279:
                if (name.equals(decodeString(5, '\u01b2', 651).intern())) {
                    return MaxAd.class;
                }
                return null;
            case 113294717:
                if (name.equals(decodeString(18, '\0', 833).intern())) {
                    int step = stateSeed + 35;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    return MaxRewardedAdapter.class;
                }
                return null;
            case 113748919:
                if (name.equals(decodeString(24, '\0', 1004).intern())) {
                    int step = stateSeed + 113;
                    stateIndex = step % 128;
                    if (step % 2 == 0) {
                        return null;
                    }
                    return MaxAdViewAdapterListener.class;
                }
                return null;
            case 378248395:
                if (name.equals(decodeString(26, '\0', 1196).intern())) {
                    return RewardProxy.class;
                }
                return null;
            case 501916098:
                if (name.equals(decodeString(33, '\u9526', 1163).intern())) {
                    return VideoPlaybackProxy.class;
                }
                return null;
            case 572995203:
                if (name.equals(decodeString(11, '\u260a', 0).intern())) {
                    return AppLovinSdk.class;
                }
                return null;
            case 605983675:
                if (name.equals(decodeString(36, '\ude24', 916).intern())) {
                    return MaxAdapterSignalCollectionParameters.class;
                }
                return null;
            case 729244021:
                if (name.equals(decodeString(24, '\0', 597).intern())) {
                    return MaxAdapterParametersImpl.class;
                }
                return null;
            case 735058557:
                if (name.equals(decodeString(20, '\0', 621).intern())) {
                    return MediationServiceImpl.class;
                }
                return null;
            case 794586549:
                if (name.equals(decodeString(20, '\0', 868).intern())) {
                    return MaxAdapterParameters.class;
                }
                return null;
            case 896010188:
                if (name.equals(decodeString(9, '\ucd95', 492).intern())) {
                    return MaxAdView.class;
                }
                return null;
            case 983006005:
                if (name.equals(decodeString(34, '\u2e84', 952).intern())) {
                    int step = stateIndex + 35;
                    stateSeed = step % 128;
                    int parity = step % 2;
                    return MaxAdapterInitializationParameters.class;
                }
                return null;
            case 1003087195:
                if (name.equals(decodeString(21, '\u18ac', 349).intern())) {
                    return AppLovinAdServiceImpl.class;
                }
                return null;
            case 1072916356:
                if (name.equals(decodeString(20, '\u0c17', 414).intern())) {
                    return AdViewControllerImpl.class;
                }
                return null;
            case 1234617814:
                if (name.equals(decodeString(28, '\0', 888).intern())) {
                    return MaxAdapterResponseParameters.class;
                }
                return null;
            case 1265496546:
                if (name.equals(decodeString(19, '\uda5f', 578).intern())) {
                    return MaxFullscreenAdImpl.class;
                }
                return null;
            case 1278030609:
                if (name.equals(decodeString(23, '\0', 326).intern())) {
                    return AppLovinWebViewActivity.class;
                }
                return null;
            case 1318309173:
                if (name.equals(decodeString(13, '\ufc50', 518).intern())) {
                    return MaxRewardedAd.class;
                }
                return null;
            case 1337781577:
                if (name.equals(decodeString(17, '\u0bbf', 397).intern())) {
                    return AppLovinVideoView.class;
                }
                return null;
            case 1342402498:
                if (name.equals(decodeString(23, '\ubff2', 141).intern())) {
                    return AppLovinAdClickListener.class;
                }
                return null;
            case 1383609003:
                if (name.equals(decodeString(14, '\ufd34', 434).intern())) {
                    return AppLovinAdBase.class;
                }
                return null;
            case 1384123355:
                if (name.equals(decodeString(14, '\uab3b', 244).intern())) {
                    return AppLovinAdSize.class;
                }
                return null;
            case 1384168212:
                if (name.equals(decodeString(14, '\0', 258).intern())) {
                    return AppLovinAdType.class;
                }
                return null;
            case 1384212095:
                if (name.equals(decodeString(14, '\0', 21).intern())) {
                    return AppLovinAdView.class;
                }
                return null;
            case 1384605075:
                if (name.equals(decodeString(9, '\0', 699).intern())) {
                    return MaxReward.class;
                }
                return null;
            case 1620186974:
                if (name.equals(decodeString(11, '\uf073', 656).intern())) {
                    return MaxAdFormat.class;
                }
                return null;
            case 1724415069:
                if (name.equals(decodeString(24, '\0', 189).intern())) {
                    int step = stateSeed + 107;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    return AppLovinAdRewardListener.class;
                }
                return null;
            case 1753212735:
                if (name.equals(decodeString(18, '\0', 986).intern())) {
                    return MaxAdapterListener.class;
                }
                return null;
            case 1871806125:
                if (name.equals(decodeString(15, '\u76c3', 1251).intern())) {
                    return MaxAdProxy.class;
                }
                return null;
            case 1944524259:
                if (name.equals(decodeString(16, '\ua07f', 795).intern())) {
                    return MaxAdViewAdapter.class;
                }
                return null;
            case 1991372702:
                if (name.equals(decodeString(27, '\u403e', 1084).intern())) {
                    return MaxSignalCollectionListener.class;
                }
                return null;
            case 2016893291:
                if (name.equals(decodeString(10, '\ua430', 641).intern())) {
                    return MaxAdapter.class;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final String defaultName() {
        return getSdkKey();
    }

    public final String getSdkKey() {
        String sdkKey;
        int step = stateSeed + 47;
        stateIndex = step % 128;
        int parity = step % 2;
        try {
            sdkKey = (String) AppLovinSdk.class.getDeclaredField(decodeString(7, '\0', 1310).intern()).get(null);
        } catch (Exception e) {
            try {
                return getAgent().getFirstString(AppLovinSdk.class, decodeString(12, '\0', 1317).intern());
            } catch (Exception e2) {
                return null;
            }
        }
        int step2 = stateIndex + 11;
        stateSeed = step2 % 128;
        int parity2 = step2 % 2;
        return sdkKey;
    }

    private static String decodeString(int i, char c, int i2) {
        int step = stateIndex + 19;
        stateSeed = step % 128;
        int parity = step % 2;
        char[] cArr = new char[i];
        int step2 = stateIndex + 125;
        stateSeed = step2 % 128;
        int parity2 = step2 % 2;
        for (int k = 0; k < i; k++) {
            cArr[k] = (char) (int) (charTable[i2 + k] ^ k * keyMask ^ c);
        }
        String str = new String(cArr);
        int step3 = stateIndex + 1;
        stateSeed = step3 % 128;
        int parity3 = step3 % 2;
        return str;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    class MaxAdViewProxy implements MaxAdViewAdListener, ListenerHolder {
        private static short[] shortTable;
        private static int stateSeed;
        private static int stateIndex = 1;
        private static byte[] byteTable = {};
        private static int charBase = -1529843840;
        private static int lengthOffset = 117;
        private static int indexOffset = 583288830;
        private AppLovinBridge outer = AppLovinBridge.this;
        private MaxAdViewAdListener listener;
        private CallContext context;

        MaxAdViewProxy(MaxAdViewAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            outer.invokeWithListener(this, context, decodeString(-583288830, 1529843917, (byte) 0, (short) 0, -85).intern(), ad);
            if (listener != null) {
                int step = stateSeed + 109;
                stateIndex = step % 128;
                int parity = step % 2;
                listener.onAdExpanded(ad);
            }
            int step = stateIndex + 49;
            stateSeed = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            int step = stateIndex + 45;
            stateSeed = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context, decodeString(-583288799, 1529843917, (byte) 0, (short) 0, -84).intern(), ad);
            if (listener != null) {
                int step2 = stateIndex + 59;
                stateSeed = step2 % 128;
                if (step2 % 2 == 0) {
                    listener.onAdCollapsed(ad);
                } else {
                    listener.onAdCollapsed(ad);
                    try {
                        int junk = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int step3 = stateIndex + 81;
                stateSeed = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = stateIndex + 103;
            stateSeed = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                String name = decodeString(-583288767, 1529843917, (byte) 0, (short) 0, 0).intern();
                Object[] args = new Object[1];
                args[0] = ad;
                outer.invokeWithListener(this, context, name, args);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            } else {
                outer.invokeWithListener(this, context, decodeString(-583288767, 1529843917, (byte) 0, (short) 0, -87).intern(), ad);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
            int step2 = stateSeed + 93;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = stateIndex + 11;
            stateSeed = step % 128;
            if (step % 2 != 0) {
                String name = decodeString(-583288738, 1529843917, (byte) 1, (short) 0, 28).intern();
                Object[] args = new Object[5];
                args[0] = adUnitId;
                args[0] = errorCode;
                outer.invokeWithListener(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeWithListener(this, context, decodeString(-583288738, 1529843917, (byte) 0, (short) 0, -83).intern(), adUnitId,
                        Integer.valueOf(errorCode));
                if (listener == null) {
                    return;
                }
            }
            listener.onAdLoadFailed(adUnitId, errorCode);
            int step2 = stateSeed + 87;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = stateSeed + 23;
            stateIndex = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context, decodeString(-583288705, 1529843917, (byte) 0, (short) 0, -84).intern(), ad);
            if (listener != null) {
                listener.onAdDisplayed(ad);
                int step2 = stateSeed + 59;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = stateSeed + 5;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                String name = decodeString(-583288673, 1529843917, (byte) 0, (short) 0, 70).intern();
                Object[] args = new Object[1];
                args[0] = ad;
                outer.invokeWithListener(this, context, name, args);
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            } else {
                outer.invokeWithListener(this, context, decodeString(-583288673, 1529843917, (byte) 0, (short) 0, -87).intern(), ad);
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
            }
            int step2 = stateSeed + 23;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            outer.invokeWithListener(this, context, decodeString(-583288644, 1529843917, (byte) 0, (short) 0, -86).intern(), ad);
            if (listener != null) {
                int step = stateSeed + 29;
                stateIndex = step % 128;
                int parity = step % 2;
                listener.onAdClicked(ad);
                int step2 = stateSeed + 5;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = stateSeed + 125;
            stateIndex = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context, decodeString(-583288614, 1529843917, (byte) 0, (short) 0, -80).intern(), ad, Integer.valueOf(errorCode));
            if (listener != null) {
                listener.onAdDisplayFailed(ad, errorCode);
            }
            int step2 = stateIndex + 23;
            stateSeed = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public final Object getValue() {
            int step = stateSeed + 65;
            stateIndex = step % 128;
            int parity = step % 2;
            MaxAdViewAdListener value = this.listener;
            int step2 = stateIndex + 65;
            stateSeed = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int junk = 49 / 0;
                    return value;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return value;
        }

        private static String decodeString(int offset, int first, byte mask, short adjust, int lengthBase) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBase + lengthOffset;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                int step = stateSeed + 125;
                stateIndex = step % 128;
                int parity = step % 2;
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int step = stateSeed + 117;
                    stateIndex = step % 128;
                    length = (byte) ((step % 2 == 0 ? bytes[indexOffset * offset] : bytes[indexOffset + offset]) + lengthOffset);
                } else {
                    length = (short) (shortTable[indexOffset + offset] + lengthOffset);
                    int step = stateIndex + 45;
                    stateSeed = step % 128;
                    int parity = step % 2;
                }
            }
            if (length > 0) {
                int index = offset + length - 2 + indexOffset + (fromTable != 0 ? 1 : 0);
                char current = (char) (first + charBase);
                builder.append(current);
                for (int k = 1; k < length; k++) {
                    int step = stateIndex + 113;
                    stateSeed = step % 128;
                    short value;
                    if (step % 2 != 0) {
                        byte[] bytes = byteTable;
                        boolean noBytes;
                        try {
                            int junk = 26 / 0;
                            noBytes = bytes == null;
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (noBytes) {
                            value = (short) (shortTable[index] + adjust);
                        } else {
                            value = (byte) (byteTable[index] + adjust);
                        }
                    } else if (byteTable == null) {
                        value = (short) (shortTable[index] + adjust);
                    } else {
                        value = (byte) (byteTable[index] + adjust);
                    }
                    current += value ^ mask;
                    index--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class MaxRewardedProxy implements MaxRewardedAdListener, ListenerHolder {
        private static int stateIndex = 1;
        private static int stateSeed;
        private static int charOffset = 128;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AppLovinBridge outer = AppLovinBridge.this;
        private MaxRewardedAdListener listener;
        private CallContext context;

        MaxRewardedProxy(MaxRewardedAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            int step = stateIndex + 89;
            stateSeed = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                String name = decodeString(null, 8, null,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[0] = ad;
                outer.invokeWithListener(this, context, name, args);
                if (listener != null) {
                    listener.onRewardedVideoStarted(ad);
                }
            } else {
                outer.invokeWithListener(this, context,
                        decodeString(null, 127, null,
                        "")
                        .intern(), ad);
                if (listener != null) {
                    listener.onRewardedVideoStarted(ad);
                }
            }
            int step2 = stateIndex + 59;
            stateSeed = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int junk = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            int step = stateSeed + 113;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                outer.invokeWithListener(this, context,
                        decodeString(null, 127, null,
                        "")
                        .intern(), ad);
                if (listener == null) {
                    int step2 = stateIndex + 3;
                    stateSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                String name = decodeString(null, 69, null,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[0] = ad;
                outer.invokeWithListener(this, context, name, args);
                if (listener == null) {
                    int step2 = stateIndex + 3;
                    stateSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }
            listener.onRewardedVideoCompleted(ad);
            int step2 = stateSeed + 115;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
            int step3 = stateIndex + 3;
            stateSeed = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            outer.invokeWithListener(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), ad, reward);
            if (listener != null) {
                int step = stateIndex + 95;
                stateSeed = step % 128;
                int parity = step % 2;
                listener.onUserRewarded(ad, reward);
            }
            int step = stateIndex + 61;
            stateSeed = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            int step = stateSeed + 125;
            stateIndex = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), ad);
            if (listener != null) {
                int step2 = stateSeed + 9;
                stateIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onAdLoaded(ad);
                    try {
                        int junk = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int step3 = stateSeed + 81;
            stateIndex = step3 % 128;
            if (step3 % 2 == 0) {
                try {
                    int junk = 38 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = stateIndex + 55;
            stateSeed = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), adUnitId, Integer.valueOf(errorCode));
            if (listener != null) {
                int step2 = stateIndex + 11;
                stateSeed = step2 % 128;
                if (step2 % 2 != 0) {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                    try {
                        int junk = 5 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onAdLoadFailed(adUnitId, errorCode);
                }
                int step3 = stateSeed + 29;
                stateIndex = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = stateIndex + 77;
            stateSeed = step % 128;
            if (step % 2 != 0) {
                String name = decodeString(null, 26, null,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[0] = ad;
                outer.invokeWithListener(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeWithListener(this, context,
                        decodeString(null, 127, null,
                        "")
                        .intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdDisplayed(ad);
            int step2 = stateSeed + 119;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = stateIndex + 61;
            stateSeed = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                outer.invokeWithListener(this, context,
                        decodeString(null, 71, null,
                        "")
                        .intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeWithListener(this, context,
                        decodeString(null, 127, null,
                        "")
                        .intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            int step2 = stateSeed + 37;
            stateIndex = step2 % 128;
            if (step2 % 2 == 0) {
                listener.onAdHidden(ad);
                try {
                    ((MaxRewardedProxy) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                listener.onAdHidden(ad);
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = stateSeed + 21;
            stateIndex = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), ad);
            if (listener != null) {
                listener.onAdClicked(ad);
                int step2 = stateIndex + 83;
                stateSeed = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = stateIndex + 71;
            stateSeed = step % 128;
            if (step % 2 != 0) {
                String name = decodeString(null, 64, null,
                        "")
                        .intern();
                Object[] args = new Object[2];
                args[0] = ad;
                args[0] = errorCode;
                outer.invokeWithListener(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeWithListener(this, context,
                        decodeString(null, 127, null,
                        "")
                        .intern(), ad, Integer.valueOf(errorCode));
                if (listener == null) {
                    return;
                }
            }
            int step2 = stateSeed + 17;
            stateIndex = step2 % 128;
            if (step2 % 2 != 0) {
                listener.onAdDisplayFailed(ad, errorCode);
            } else {
                listener.onAdDisplayFailed(ad, errorCode);
                try {
                    int junk = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int step3 = stateSeed + 15;
            stateIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 89;
            stateSeed = step % 128;
            MaxRewardedAdListener value;
            if (step % 2 != 0) {
                value = listener;
                try {
                    int junk = 41 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                value = listener;
            }
            int step2 = stateIndex + 53;
            stateSeed = step2 % 128;
            int parity2 = step2 % 2;
            return value;
        }

        private static String decodeString(String s, int shift, int[] indexes, String s1) {
            byte[] bytes = null;
            if (s1 != null) {
                int step = stateIndex + 13;
                stateSeed = step % 128;
                int parity = step % 2;
                try {
                    bytes = s1.getBytes("");
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }
            char[] chars = s != null ? s.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            if (!useBytes) {
                if (!useChars) {
                    int length = indexes.length;
                    char[] out = new char[length];
                    for (int k = 0; k < length; k++) {
                        out[k] = (char) (table[indexes[length - 1 - k] - shift] - offset);
                    }
                    return new String(out);
                }
                int length = chars.length;
                char[] out = new char[length];
                for (int k = 0; k < length; k++) {
                    out[k] = (char) (table[chars[length - 1 - k] - shift] - offset);
                }
                return new String(out);
            }
            int length = bytes.length;
            char[] out = new char[length];
            for (int k = 0; k < length; k++) {
                out[k] = (char) (table[bytes[length - 1 - k] + shift] - offset);
            }
            String result = new String(out);
            int step = stateIndex + 73;
            stateSeed = step % 128;
            int parity = step % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class MaxAdProxy implements MaxAdListener, ListenerHolder {
        private static int stateSeed;
        private static int stateIndex = 1;
        private static int charOffset = 234;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AppLovinBridge outer = AppLovinBridge.this;
        private MaxAdListener listener;
        private CallContext context;

        MaxAdProxy(MaxAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            outer.invokeWithListener(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), ad);
            if (listener != null) {
                int step = stateSeed + 35;
                stateIndex = step % 128;
                int parity = step % 2;
                listener.onAdLoaded(ad);
                int step2 = stateSeed + 75;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = stateIndex + 63;
            stateSeed = step % 128;
            if (step % 2 == 0) {
                outer.invokeWithListener(this, context,
                        decodeString(null, 127, null,
                        "")
                        .intern(), adUnitId, Integer.valueOf(errorCode));
                if (listener == null) {
                    int step2 = stateIndex + 85;
                    stateSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                String name = decodeString(null, 111, null,
                        "")
                        .intern();
                Object[] args = new Object[2];
                args[0] = adUnitId;
                args[0] = errorCode;
                outer.invokeWithListener(this, context, name, args);
                if (listener == null) {
                    int step2 = stateIndex + 85;
                    stateSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }
            listener.onAdLoadFailed(adUnitId, errorCode);
            int step3 = stateIndex + 107;
            stateSeed = step3 % 128;
            int parity3 = step3 % 2;
            int step4 = stateIndex + 85;
            stateSeed = step4 % 128;
            int parity4 = step4 % 2;
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = stateIndex + 93;
            stateSeed = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                outer.invokeWithListener(this, context,
                        decodeString(null, 127, null,
                        "")
                        .intern(), ad);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            } else {
                String name = decodeString(null, 63, null,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[0] = ad;
                outer.invokeWithListener(this, context, name, args);
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
            }
            int step2 = stateIndex + 63;
            stateSeed = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int junk = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            outer.invokeWithListener(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), ad);
            if (listener != null) {
                int step = stateSeed + 63;
                stateIndex = step % 128;
                int parity = step % 2;
                listener.onAdHidden(ad);
                int step2 = stateIndex + 73;
                stateSeed = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step = stateIndex + 11;
            stateSeed = step % 128;
            if (step % 2 == 0) {
                return;
            }
            try {
                ((MaxAdProxy) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = stateIndex + 115;
            stateSeed = step % 128;
            if (step % 2 != 0) {
                outer.invokeWithListener(this, context,
                        decodeString(null, 70, null,
                        "")
                        .intern(), ad);
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
            } else {
                outer.invokeWithListener(this, context,
                        decodeString(null, 127, null,
                        "")
                        .intern(), ad);
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
            }
            int step2 = stateIndex + 51;
            stateSeed = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int junk = 61 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            outer.invokeWithListener(this, context,
                    decodeString(null, 127, null,
                    "")
                    .intern(), ad, Integer.valueOf(errorCode));
            if (listener != null) {
                int step = stateSeed + 97;
                stateIndex = step % 128;
                int parity = step % 2;
                listener.onAdDisplayFailed(ad, errorCode);
            }
            int step = stateSeed + 5;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                try {
                    int junk = 65 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = stateSeed + 73;
            stateIndex = step % 128;
            int parity = step % 2;
            MaxAdListener value = listener;
            int step2 = stateSeed + 31;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
            return value;
        }

        private static String decodeString(String s, int shift, int[] indexes, String s1) {
            int step = stateSeed + 75;
            stateIndex = step % 128;
            int parity = step % 2;
            byte[] bytes = null;
            if (s1 != null) {
                try {
                    bytes = s1.getBytes("");
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }
            char[] chars = s != null ? s.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            if (!useBytes) {
                if (useChars) {
                    int step2 = stateIndex + 5;
                    stateSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    int length = chars.length;
                    char[] out = new char[length];
                    for (int k = 0; k < length; k++) {
                        out[k] = (char) (table[chars[length - 1 - k] - shift] - offset);
                    }
                    return new String(out);
                }
                int length = indexes.length;
                char[] out = new char[length];
                for (int k = 0; k < length; k++) {
                    out[k] = (char) (table[indexes[length - 1 - k] - shift] - offset);
                }
                String result = new String(out);
                int step2 = stateIndex + 115;
                stateSeed = step2 % 128;
                int parity2 = step2 % 2;
                return result;
            }
            int length = bytes.length;
            char[] out = new char[length];
            int step2 = stateSeed + 101;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
            for (int k = 0; k < length; k++) {
                int step3 = stateSeed + 77;
                stateIndex = step3 % 128;
                int parity3 = step3 % 2;
                out[k] = (char) (table[bytes[length - 1 - k] + shift] - offset);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdViewEventProxy implements AppLovinAdViewEventListener, ListenerHolder {
        private static int stateSeed;
        private static int stateIndex = 1;
        private static char cipherKey = '\u0006';
        private static char[] charTable = {};
        private AppLovinBridge outer = AppLovinBridge.this;
        private AppLovinAdViewEventListener listener;
        private CallContext context;

        AdViewEventProxy(AppLovinAdViewEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            int step = stateSeed + 117;
            stateIndex = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context,
                    decodeString((byte) 3, 46,
                    "")
                    .intern(), ad, adView);
            if (listener != null) {
                int step2 = stateIndex + 117;
                stateSeed = step2 % 128;
                int parity2 = step2 % 2;
                listener.adOpenedFullscreen(ad, adView);
            }
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
            int step = stateIndex + 73;
            stateSeed = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                String name = decodeString((byte) 70, 112,
                        "")
                        .intern();
                Object[] args = new Object[5];
                args[1] = ad;
                args[1] = adView;
                outer.invokeWithListener(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeWithListener(this, context,
                        decodeString((byte) 24, 46,
                        "")
                        .intern(), ad, adView);
                if (listener == null) {
                    return;
                }
            }
            listener.adClosedFullscreen(ad, adView);
            int step2 = stateIndex + 119;
            stateSeed = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
            int step = stateIndex + 5;
            stateSeed = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context,
                    decodeString((byte) 51, 45,
                    "")
                    .intern(), ad, adView);
            if (listener != null) {
                int step2 = stateIndex + 31;
                stateSeed = step2 % 128;
                int parity2 = step2 % 2;
                listener.adLeftApplication(ad, adView);
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView,
                                      AppLovinAdViewDisplayErrorCode errorCode) {
            outer.invokeWithListener(this, context,
                    decodeString((byte) 74, 45,
                    "")
                    .intern(), ad, adView, errorCode);
            if (listener != null) {
                int step = stateSeed + 37;
                stateIndex = step % 128;
                int parity = step % 2;
                listener.adFailedToDisplay(ad, adView, errorCode);
                int step2 = stateSeed + 103;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public final Object getValue() {
            int step = stateSeed + 25;
            stateIndex = step % 128;
            int parity = step % 2;
            AppLovinAdViewEventListener value = listener;
            int step2 = stateIndex + 109;
            stateSeed = step2 % 128;
            int parity2 = step2 % 2;
            return value;
        }

        private static String decodeString(byte b, int length, String str) {
            char[] chars = null;
            if (str != null) {
                int step = stateIndex + 117;
                stateSeed = step % 128;
                if (step % 2 != 0) {
                    chars = str.toCharArray();
                    try {
                        int junk = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    chars = str.toCharArray();
                }
            }
            char[] table = charTable;
            char key = cipherKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - b);
            }
            if (length > 1) {
                // Characters are decoded in pairs over a key-dependent grid
                for (int k = 0; k < length; k += 2) {
                    int step = stateIndex + 105;
                    stateSeed = step % 128;
                    int parity = step % 2;
                    char first = chars[k];
                    int next = k + 1;
                    char second = chars[next];
                    if (first != second) {
                        int row1 = CharMath.row(first, key);
                        int column1 = CharMath.column(first, key);
                        int row2 = CharMath.row(second, key);
                        int column2 = CharMath.column(second, key);
                        if (column1 == column2) {
                            int shifted1 = CharMath.shift(row1, key);
                            int shifted2 = CharMath.shift(row2, key);
                            int index1 = CharMath.index(shifted1, column1, key);
                            int index2 = CharMath.index(shifted2, column2, key);
                            out[k] = table[index1];
                            out[next] = table[index2];
                        } else if (row1 == row2) {
                            int step2 = stateIndex + 69;
                            stateSeed = step2 % 128;
                            int parity2 = step2 % 2;
                            int shifted1 = CharMath.shift(column1, key);
                            int shifted2 = CharMath.shift(column2, key);
                            int index1 = CharMath.index(row1, shifted1, key);
                            int index2 = CharMath.index(row2, shifted2, key);
                            out[k] = table[index1];
                            out[next] = table[index2];
                        } else {
                            int index1 = CharMath.index(row1, column2, key);
                            int index2 = CharMath.index(row2, column1, key);
                            out[k] = table[index1];
                            out[next] = table[index2];
                        }
                    } else {
                        int step2 = stateIndex + 59;
                        stateSeed = step2 % 128;
                        int parity2 = step2 % 2;
                        out[k] = (char) (first - b);
                        out[next] = (char) (second - b);
                    }
                }
            }
            return new String(out);
        }
    }

    final class WebViewEventProxy implements AppLovinWebViewActivity.EventListener, ListenerHolder {
        private static int stateIndex = 1;
        private static short[] shortTable;
        private static int stateSeed;
        private static byte[] byteTable = {};
        private static int charBase = -685055718;
        private static int lengthOffset = 99;
        private static int indexOffset = -1303222435;
        private AppLovinBridge outer = AppLovinBridge.this;
        private AppLovinWebViewActivity.EventListener listener;
        private CallContext context;

        WebViewEventProxy(AppLovinWebViewActivity.EventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final void onReceivedEvent(String event) {
            int step = stateIndex + 21;
            stateSeed = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context, decodeString(1303222435, 685055787, (byte) 55, (short) -58, -70).intern(), event);
            if (listener != null) {
                int step2 = stateSeed + 101;
                stateIndex = step2 % 128;
                if (step2 % 2 != 0) {
                    listener.onReceivedEvent(event);
                } else {
                    listener.onReceivedEvent(event);
                    try {
                        int junk = 2 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = stateIndex + 11;
            stateSeed = step % 128;
            int parity = step % 2;
            AppLovinWebViewActivity.EventListener value = listener;
            int step2 = stateIndex + 53;
            stateSeed = step2 % 128;
            if (step2 % 2 == 0) {
                return value;
            }
            try {
                int junk = ((Object[]) null).length;
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }

        private static String decodeString(int offset, int first, byte mask, short adjust, int lengthBase) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBase + lengthOffset;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = stateSeed + 17;
                stateIndex = step % 128;
                int parity = step % 2;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[indexOffset + offset] + lengthOffset);
                } else {
                    length = (short) (shortTable[indexOffset + offset] + lengthOffset);
                }
            }
            if (length > 0) {
                int step = stateIndex + 1;
                stateSeed = step % 128;
                int parity = step % 2;
                int index = offset + length - 2 + indexOffset;
                int extra;
                if (fromTable != 0) {
                    int step2 = stateSeed + 1;
                    stateIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                index += extra;
                char current = (char) (first + charBase);
                builder.append(current);
                for (int k = 1; k < length; k++) {
                    short value;
                    if (byteTable == null) {
                        value = (short) (shortTable[index] + adjust);
                    } else {
                        value = (byte) (byteTable[index] + adjust);
                    }
                    current += value ^ mask;
                    index--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class RewardProxy implements AppLovinAdRewardListener, ListenerHolder {
        private static int stateIndex = 1;
        private static int stateSeed;
        private static int[] cipherKey = {};
        private AppLovinBridge outer = AppLovinBridge.this;
        private AppLovinAdRewardListener listener;
        private CallContext context;

        RewardProxy(AppLovinAdRewardListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map map) {
            int step = stateSeed + 125;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                outer.invokeWithListener(this, context,
                        decodeString(new int[]{}, 43).intern(), ad, map);
                if (listener == null) {
                    return;
                }
            } else {
                String name = decodeString(new int[]{}, 29).intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[1] = map;
                outer.invokeWithListener(this, context, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.userRewardVerified(ad, map);
            int step2 = stateSeed + 25;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map map) {
            int step = stateIndex + 69;
            stateSeed = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                outer.invokeWithListener(this, context,
                        decodeString(new int[]{}, 48)
                        .intern(), ad, map);
            } else {
                outer.invokeWithListener(this, context,
                        decodeString(new int[]{}, 38)
                        .intern(), ad, map);
            }
            if (listener != null) {
                int step2 = stateSeed + 75;
                stateIndex = step2 % 128;
                if (step2 % 2 == 0) {
                    listener.userOverQuota(ad, map);
                    try {
                        int junk = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.userOverQuota(ad, map);
                }
            }
            int step3 = stateIndex + 79;
            stateSeed = step3 % 128;
            if (step3 % 2 != 0) {
                try {
                    int junk = 91 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map map) {
            outer.invokeWithListener(this, context,
                    decodeString(new int[]{}, 43).intern(),
                    ad, map);
            if (listener != null) {
                int step = stateSeed + 105;
                stateIndex = step % 128;
                int parity = step % 2;
                listener.userRewardRejected(ad, map);
            }
            int step = stateIndex + 3;
            stateSeed = step % 128;
            int parity = step % 2;
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int responseCode) {
            int step = stateIndex + 51;
            stateSeed = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context,
                    decodeString(new int[]{}, 48).intern(), ad, Integer.valueOf(responseCode));
            if (listener != null) {
                int step2 = stateSeed + 17;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
                listener.validationRequestFailed(ad, responseCode);
                int step3 = stateIndex + 79;
                stateSeed = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            int step = stateIndex + 51;
            stateSeed = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                String name = decodeString(new int[]{}, 92).intern();
                Object[] args = new Object[1];
                args[0] = ad;
                outer.invokeWithListener(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeWithListener(this, context,
                        decodeString(new int[]{}, 45).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            int step2 = stateSeed + 95;
            stateIndex = step2 % 128;
            if (step2 % 2 != 0) {
                listener.userDeclinedToViewAd(ad);
            } else {
                listener.userDeclinedToViewAd(ad);
                try {
                    ((RewardProxy) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = stateSeed + 5;
            stateIndex = step % 128;
            AppLovinAdRewardListener value;
            if (step % 2 != 0) {
                value = listener;
            } else {
                value = listener;
                try {
                    int junk = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return value;
        }

        private static String decodeString(int[] data, int length) {
            int step = stateIndex + 45;
            stateSeed = step % 128;
            char[] block;
            char[] out;
            int[] key;
            int k;
            if (step % 2 != 0) {
                block = new char[3];
                out = new char[data.length / 1];
                key = (int[]) cipherKey.clone();
                k = 1;
            } else {
                block = new char[4];
                out = new char[data.length << 1];
                key = (int[]) cipherKey.clone();
                k = 0;
            }
            int step2 = stateSeed + 117;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
            for (; k < data.length; k += 2) {
                block[0] = (char) (data[k] >> 16);
                block[1] = (char) data[k];
                int next = k + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.transform(block, key, false);
                int position = k << 1;
                out[position] = block[0];
                out[position + 1] = block[1];
                out[position + 2] = block[2];
                out[position + 3] = block[3];
            }
            return new String(out, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VideoPlaybackProxy implements AppLovinAdVideoPlaybackListener, ListenerHolder {
        private static int stateIndex = 1;
        private static int stateSeed;
        private static char[] charTable = {};
        private AppLovinBridge outer = AppLovinBridge.this;
        private AppLovinAdVideoPlaybackListener listener;
        private CallContext context;

        VideoPlaybackProxy(AppLovinAdVideoPlaybackListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            int step = stateSeed + 73;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                String name = decodeString(false,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[1];
                args[0] = ad;
                outer.invokeWithListener(this, context, name, args);
                if (listener == null) {
                    int step2 = stateSeed + 71;
                    stateIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                outer.invokeWithListener(this, context,
                        decodeString(true,
                        "",
                        new int[]{}).intern(), ad);
                if (listener == null) {
                    int step2 = stateSeed + 71;
                    stateIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }
            int step2 = stateIndex + 35;
            stateSeed = step2 % 128;
            int parity2 = step2 % 2;
            listener.videoPlaybackBegan(ad);
            int step3 = stateSeed + 71;
            stateIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            outer.invokeWithListener(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
            if (listener != null) {
                int step = stateIndex + 1;
                stateSeed = step % 128;
                int parity = step % 2;
                listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
                int step2 = stateIndex + 83;
                stateSeed = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public final Object getValue() {
            int step = stateSeed + 43;
            stateIndex = step % 128;
            int parity = step % 2;
            AppLovinAdVideoPlaybackListener value = listener;
            int step2 = stateIndex + 25;
            stateSeed = step2 % 128;
            int parity2 = step2 % 2;
            return value;
        }

        private static String decodeString(boolean reverse, String s, int[] params) {
            byte[] bytes = null;
            int step = stateSeed + 37;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                try {
                    int junk = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (s != null) {
                    try {
                        bytes = s.getBytes("");
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }
            } else if (s != null) {
                try {
                    bytes = s.getBytes("");
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }
            int start = params[0];
            int length = params[1];
            int adjust = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] slice = new char[length];
            System.arraycopy(table, start, slice, 0, length);
            char[] work;
            if (bytes != null) {
                work = new char[length];
                char previous = '\0';
                for (int k = 0; k < length; k++) {
                    if (bytes[k] == 1) {
                        work[k] = (char) ((slice[k] << 1) + 1 - previous);
                    } else {
                        work[k] = (char) ((slice[k] << 1) - previous);
                        int step2 = stateIndex + 3;
                        stateSeed = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                    previous = work[k];
                }
                int step2 = stateIndex + 11;
                stateSeed = step2 % 128;
                int parity2 = step2 % 2;
            } else {
                work = slice;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(work, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, work, split, rotation);
                System.arraycopy(copy, rotation, work, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int k = 0; k < length; k++) {
                    int step2 = stateIndex + 95;
                    stateSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    result[k] = work[length - k - 1];
                }
            } else {
                result = work;
            }
            if (adjust > 0) {
                for (int k = 0; k < length; k++) {
                    result[k] -= params[2];
                }
            }
            return new String(result);
        }
    }

    class ClickProxy implements AppLovinAdClickListener, ListenerHolder {
        private static int stateIndex = 1;
        private static int stateSeed;
        private static char key2 = '\u9c0f';
        private static char key3 = '\u8a44';
        private static char key1 = '\ud628';
        private static char key0 = '\u16c7';
        private AppLovinBridge outer = AppLovinBridge.this;
        private AppLovinAdClickListener listener;
        private CallContext context;

        ClickProxy(AppLovinAdClickListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            outer.invokeWithListener(this, context,
                    decodeString("")
                    .intern(), ad);
            if (listener != null) {
                int step = stateIndex + 87;
                stateSeed = step % 128;
                int parity = step % 2;
                listener.adClicked(ad);
            }
            int step = stateSeed + 93;
            stateIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public final Object getValue() {
            int step = stateSeed + 77;
            stateIndex = step % 128;
            AppLovinAdClickListener value;
            if (step % 2 == 0) {
                value = listener;
                try {
                    int junk = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                value = listener;
            }
            int step2 = stateIndex + 27;
            stateSeed = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int junk = 82 / 0;
                    return value;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return value;
        }

        private static String decodeString(String s) {
            int step = stateSeed + 89;
            stateIndex = step % 128;
            int parity = step % 2;
            char[] chars = s != null ? s.toCharArray() : null;
            char[] out = new char[chars.length];
            char[] pair = new char[2];
            int k = 0;
            while (k < chars.length) {
                pair[0] = chars[k];
                int next = k + 1;
                pair[1] = chars[next];
                CharPairCipher.decrypt(pair, key0, key1, key2, key3);
                out[k] = pair[0];
                out[next] = pair[1];
                k += 2;
                int step2 = stateSeed + 9;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
            // The first decoded char holds the length of the string
            char length = out[0];
            String result = new String(out, 1, length);
            int step3 = stateIndex + 19;
            stateSeed = step3 % 128;
            if (step3 % 2 != 0) {
                try {
                    ((ClickProxy) null).superHashCode();
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class DisplayProxy implements AppLovinAdDisplayListener, ListenerHolder {
        private static int stateSeed;
        private static int stateIndex = 1;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = 1685196480;
        private static int lengthOffset = 76;
        private static int indexOffset = 2122682814;
        private AppLovinBridge outer = AppLovinBridge.this;
        private AppLovinAdDisplayListener listener;
        private CallContext context;

        DisplayProxy(AppLovinAdDisplayListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            int step = stateSeed + 75;
            stateIndex = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, context, decodeString(-2122682814, -1685196415, (byte) 27, (short) 73, -39).intern(), ad);
            if (listener != null) {
                int step2 = stateIndex + 105;
                stateSeed = step2 % 128;
                if (step2 % 2 == 0) {
                    listener.adDisplayed(ad);
                } else {
                    listener.adDisplayed(ad);
                    try {
                        int junk = 56 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int step3 = stateSeed + 25;
                stateIndex = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            int step = stateSeed + 119;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                String name = decodeString(-2122682778, -1685196415, (byte) 71, (short) 27, 95).intern();
                Object[] args = new Object[1];
                args[0] = ad;
                outer.invokeWithListener(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeWithListener(this, context, decodeString(-2122682778, -1685196415, (byte) -31, (short) 14, -42).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.adHidden(ad);
            int step2 = stateIndex + 103;
            stateSeed = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public final Object getValue() {
            int step = stateSeed + 47;
            stateIndex = step % 128;
            int parity = step % 2;
            AppLovinAdDisplayListener value = listener;
            int step2 = stateSeed + 101;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
            return value;
        }

        private static String decodeString(int offset, int first, byte mask, short adjust, int lengthBase) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBase + lengthOffset;
            int extra = 0;
            int k = 1;
            int fromTable;
            if (length == -1) {
                int step = stateIndex + 117;
                stateSeed = step % 128;
                if (step % 2 == 0) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = stateIndex + 13;
                stateSeed = step % 128;
                if (step % 2 != 0) {
                    byte[] bytes = byteTable;
                    boolean noBytes;
                    try {
                        int junk = ((Object[]) null).length;
                        noBytes = bytes == null;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (noBytes) {
                        length = (short) (shortTable[indexOffset + offset] + lengthOffset);
                    } else {
                        length = (byte) (byteTable[indexOffset + offset] + lengthOffset);
                    }
                } else if (byteTable == null) {
                    length = (short) (shortTable[indexOffset + offset] + lengthOffset);
                } else {
                    length = (byte) (byteTable[indexOffset + offset] + lengthOffset);
                }
            }
            if (length > 0) {
                int index = offset + length - 2 + indexOffset;
                if (fromTable != 0) {
                    int step = stateIndex + 11;
                    stateSeed = step % 128;
                    int parity = step % 2;
                    extra = 1;
                }
                index += extra;
                char current = (char) (first + charBase);
                builder.append(current);
                for (; k < length; k++) {
                    if (byteTable == null) {
                        current += (short) (shortTable[index] + adjust) ^ mask;
                    } else {
                        int step = stateSeed + 89;
                        stateIndex = step % 128;
                        int parity = step % 2;
                        current += (byte) (byteTable[index] + adjust) ^ mask;
                        int step2 = stateIndex + 119;
                        stateSeed = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                    index--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
