/*
 * Lets a caller outside this code reach Google Mobile Ads types and calls by string name.
 * findClass turns a name into a class, and createHandlers builds a table from names to handlers;
 * each handler unpacks a positional argument list and makes one SDK call. Two inner proxy classes
 * wrap ad listeners: each ad event is first reported through invokeWithListener with the
 * CallContext captured at creation, then passed to the wrapped listener. Every name comes from one
 * static char table that the static initializer fills, so that initializer must finish before any
 * lookup.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.SoomlaBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the class lookup, handler table and default name that BridgeBase asks its subclasses
 * for.
 */
public final class AdBridge extends BridgeBase {

    /**
     * The ruid and agent are passed straight to BridgeBase; this class keeps no state of its own.
     */
    public AdBridge(String ruid, IAgent agent) {
        super(ruid, agent);
    }

    @Override
    final Class findClass(String className) {
        switch (className.hashCode()) {
            case -1836618638:
                // Each getStringRes slice begins where the one before it ends: 0+10=10, 10+37=47,
                // 47+10=57, and so on. Offsets therefore depend on the lengths of every earlier
                // entry. Changing any length shifts every later string.
                if (className.equals(getStringRes(10, '\u2c39', 0).intern())) {
                    return AdActivity.class;
                }
                break;
            case -467386952:
                if (className.equals(getStringRes(37, '\0', 10).intern())) {
                    return AdActivity.class;
                }
                break;
            case 1165508119:
                if (className.equals(getStringRes(10, '\u6dab', 47).intern())) {
                    return AdListener.class;
                }
                break;
            case -1844074954:
                if (className.equals(getStringRes(8, '\u6a69', 57).intern())) {
                    return AdLoader.class;
                }
                break;
            case -572702516:
                if (className.equals(getStringRes(9, '\0', 65).intern())) {
                    return AdRequest.class;
                }
                break;
            case 1955824356:
                if (className.equals(getStringRes(6, '\0', 74).intern())) {
                    return AdSize.class;
                }
                break;
            case 1955913096:
                if (className.equals(getStringRes(6, '\u1842', 80).intern())) {
                    return AdView.class;
                }
                break;
            case -1423359538:
                if (className.equals(getStringRes(33, '\u41a0', 86).intern())) {
                    return AdView.class;
                }
                break;
            case 644784057:
                // This case returns whatever SoomlaBridge.ｋ() returns instead of a class literal.
                if (className.equals(getStringRes(10, '\0', 119).intern())) {
                    return SoomlaBridge.ｋ();
                }
                break;
            case -1138076343:
                if (className.equals(getStringRes(10, '\u7aa0', 129).intern())) {
                    return Correlator.class;
                }
                break;
            case 320151695:
                if (className.equals(getStringRes(14, '\u4885', 139).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case -1666698098:
                if (className.equals(getStringRes(9, '\ud476', 153).intern())) {
                    return MobileAds.class;
                }
                break;
            case -249438719:
                if (className.equals(getStringRes(19, '\ucc34', 162).intern())) {
                    return NativeExpressAdView.class;
                }
                break;
            case 871099991:
                if (className.equals(getStringRes(15, '\u72b9', 181).intern())) {
                    return VideoController.class;
                }
                break;
            case -1232310845:
                if (className.equals(getStringRes(12, '\ufad8', 196).intern())) {
                    return VideoOptions.class;
                }
                break;
            case -105717264:
                if (className.equals(getStringRes(15, '\ue48b', 208).intern())) {
                    return RewardedVideoAd.class;
                }
                break;
            case -1585374524:
                if (className.equals(getStringRes(23, '\u5edc', 223).intern())) {
                    return RewardedVideoAdListener.class;
                }
                break;
            case -610604286:
                if (className.equals(getStringRes(10, '\u868d', 246).intern())) {
                    return RewardItem.class;
                }
                break;
            case -750705548:
                if (className.equals(getStringRes(13, '\0', 256).intern())) {
                    return AdChoicesView.class;
                }
                break;
            case -150492023:
                if (className.equals(getStringRes(9, '\0', 269).intern())) {
                    return MediaView.class;
                }
                break;
            case 2110329530:
                if (className.equals(getStringRes(8, '\0', 278).intern())) {
                    return NativeAd.class;
                }
                break;
            case -2053609852:
                if (className.equals(getStringRes(15, '\u5bf7', 286).intern())) {
                    return NativeAdOptions.class;
                }
                break;
            case 2035668095:
                if (className.equals(getStringRes(12, '\0', 301).intern())) {
                    return NativeAdView.class;
                }
                break;
            case -838208757:
                if (className.equals(getStringRes(18, '\uf131', 313).intern())) {
                    return NativeAdViewHolder.class;
                }
                break;
            case 759931860:
                if (className.equals(getStringRes(18, '\u8a4b', 331).intern())) {
                    return NativeAppInstallAd.class;
                }
                break;
            case -1802090343:
                if (className.equals(getStringRes(22, '\0', 349).intern())) {
                    return NativeAppInstallAdView.class;
                }
                break;
            case 1213576625:
                if (className.equals(getStringRes(57, '\uec4a', 371).intern())) {
                    return NativeAppInstallAdView.class;
                }
                break;
            case -1833847803:
                if (className.equals(getStringRes(15, '\u13cf', 428).intern())) {
                    return NativeContentAd.class;
                }
                break;
            case -1155082166:
                if (className.equals(getStringRes(19, '\0', 443).intern())) {
                    return NativeContentAdView.class;
                }
                break;
            case 1433158194:
                if (className.equals(getStringRes(54, '\0', 462).intern())) {
                    return NativeContentAdView.class;
                }
                break;
            case -1516937499:
                if (className.equals(getStringRes(22, '\0', 516).intern())) {
                    return NativeCustomTemplateAd.class;
                }
                break;
            case -473979458:
                if (className.equals(getStringRes(31, '\0', 538).intern())) {
                    return OnPublisherAdViewLoadedListener.class;
                }
                break;
            case 1816828826:
                if (className.equals(getStringRes(22, '\0', 569).intern())) {
                    return PublisherAdViewOptions.class;
                }
                break;
            case -1560815060:
                if (className.equals(getStringRes(15, '\u12ab', 591).intern())) {
                    return UnifiedNativeAd.class;
                }
                break;
            case -427212412:
                if (className.equals(getStringRes(25, '\uaba9', 606).intern())) {
                    return UnifiedNativeAdAssetNames.class;
                }
                break;
            case 1376752369:
                if (className.equals(getStringRes(19, '\u3c68', 631).intern())) {
                    return UnifiedNativeAdView.class;
                }
                break;
            case -329974567:
                if (className.equals(getStringRes(54, '\0', 650).intern())) {
                    return UnifiedNativeAdView.class;
                }
                break;
            case 1965398253:
                if (className.equals(getStringRes(16, '\ua104', 704).intern())) {
                    return AppEventListener.class;
                }
                break;
            case 501334569:
                if (className.equals(getStringRes(16, '\0', 720).intern())) {
                    return CustomRenderedAd.class;
                }
                break;
            case -1714595807:
                if (className.equals(getStringRes(32, '\0', 736).intern())) {
                    return OnCustomRenderedAdLoadedListener.class;
                }
                break;
            case -613689744:
                if (className.equals(getStringRes(18, '\u3f24', 768).intern())) {
                    return PublisherAdRequest.class;
                }
                break;
            case -443364764:
                if (className.equals(getStringRes(15, '\0', 786).intern())) {
                    return PublisherAdView.class;
                }
                break;
            case 36061767:
                if (className.equals(getStringRes(54, '\0', 801).intern())) {
                    return PublisherAdView.class;
                }
                break;
            case -1204391573:
                if (className.equals(getStringRes(23, '\0', 855).intern())) {
                    return PublisherInterstitialAd.class;
                }
                break;
            case 783849221:
                // The two proxy classes declared below can also be resolved by name, so a caller
                // can refer to them the same way as SDK types.
                if (className.equals(getStringRes(12, '\0', 878).intern())) {
                    return AdListenerProxy.class;
                }
                break;
            case -1361464557:
                if (className.equals(getStringRes(23, '\u924a', 890).intern())) {
                    return RewardedListenerProxy.class;
                }
                break;
            default:
                break;
        }
        // Null means no accepted name matched.
        return null;
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        // Inside the anonymous handlers, this refers to the handler, so the outer instance is kept
        // here to build the inner proxy classes with bridge.new.
        final AdBridge bridge = this;
        // The keys are decoded names. If two decoded keys were equal, the later put would replace
        // the earlier handler.
        Map<String, BridgeHandler> hs = new HashMap<>();
        // The first handler slice starts at 913, which is where the last findClass slice ends
        // (890+23). The handler names continue the same packed table.
        hs.put(getStringRes(26, '\uea81', 913).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // Unlike the others, this handler takes an Android Context at position 0, not an
                // ad object. It returns the rewarded-video instance that MobileAds gives for that
                // context.
                Context _inst = getArg(args, 0, Context.class);
                return MobileAds.getRewardedVideoAdInstance(_inst);
            }
        });
        hs.put(getStringRes(26, '\0', 939).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // Most handlers read the SDK object they act on from position 0, and any extra
                // argument from position 1.
                RewardedVideoAd _inst = getArg(args, 0, RewardedVideoAd.class);
                return _inst.getAdMetadata();
            }
        });
        hs.put(getStringRes(26, '\0', 965).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                RewardedVideoAd _inst = getArg(args, 0, RewardedVideoAd.class);
                return _inst.getRewardedVideoAdListener();
            }
        });
        hs.put(getStringRes(26, '\0', 991).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // Setter handlers return null because the SDK setter returns nothing. The listener
                // passed in at position 1 can be a proxy made by the factory handler below.
                RewardedVideoAd _inst = getArg(args, 0, RewardedVideoAd.class);
                RewardedVideoAdListener listener = getArg(args, 1, RewardedVideoAdListener.class);
                _inst.setRewardedVideoAdListener(listener);
                return null;
            }
        });
        hs.put(getStringRes(29, '\0', 1017).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // The listener given here becomes the target that the proxy forwards to. The
                // current ctx is stored so that later ad events can be reported against this call.
                RewardedVideoAdListener listener = getArg(args, 0, RewardedVideoAdListener.class);
                return bridge.new RewardedListenerProxy(listener, ctx);
            }
        });
        hs.put(getStringRes(17, '\0', 1046).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                RewardItem _inst = getArg(args, 0, RewardItem.class);
                return _inst.getType();
            }
        });
        hs.put(getStringRes(19, '\u739b', 1063).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                RewardItem _inst = getArg(args, 0, RewardItem.class);
                // getAmount returns an int, which is boxed to an Integer when it is returned as
                // Object.
                return _inst.getAmount();
            }
        });
        hs.put(getStringRes(24, '\0', 1082).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                AdView _inst = getArg(args, 0, AdView.class);
                return _inst.getVideoController();
            }
        });
        hs.put(getStringRes(15, '\uf4b1', 1106).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                AdView _inst = getArg(args, 0, AdView.class);
                return _inst.getAdSize();
            }
        });
        hs.put(getStringRes(17, '\ue0f9', 1121).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                AdView _inst = getArg(args, 0, AdView.class);
                return _inst.getAdUnitId();
            }
        });
        hs.put(getStringRes(19, '\ua1d6', 1138).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                AdView _inst = getArg(args, 0, AdView.class);
                return _inst.getAdListener();
            }
        });

        hs.put(getStringRes(19, '\0', 1157).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // This reads AdView, while the next setter further on reads PublisherAdView. They
                // are separate entries because a handler casts to exactly one receiver type.
                AdView _inst = getArg(args, 0, AdView.class);
                AdListener listener = getArg(args, 1, AdListener.class);
                _inst.setAdListener(listener);
                return null;
            }
        });
        hs.put(getStringRes(24, '\u564a', 1176).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                AdListener listener = getArg(args, 0, AdListener.class);
                // Builds an AdListenerProxy in the same way as the rewarded proxy above. The
                // result is meant to be passed to one of the setAdListener handlers.
                return bridge.new AdListenerProxy(listener, ctx);
            }
        });
        hs.put(getStringRes(33, '\uaa43', 1200).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                PublisherAdView _inst = getArg(args, 0, PublisherAdView.class);
                return _inst.getVideoController();
            }
        });
        hs.put(getStringRes(24, '\u38ff', 1233).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                PublisherAdView _inst = getArg(args, 0, PublisherAdView.class);
                return _inst.getAdSize();
            }
        });
        hs.put(getStringRes(26, '\ub0ef', 1257).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                PublisherAdView _inst = getArg(args, 0, PublisherAdView.class);
                return _inst.getAdUnitId();
            }
        });
        hs.put(getStringRes(28, '\u01f6', 1283).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                PublisherAdView _inst = getArg(args, 0, PublisherAdView.class);
                return _inst.getAdListener();
            }
        });
        hs.put(getStringRes(28, '\0', 1311).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                PublisherAdView _inst = getArg(args, 0, PublisherAdView.class);
                AdListener listener = getArg(args, 1, AdListener.class);
                _inst.setAdListener(listener);
                return null;
            }
        });
        hs.put(getStringRes(26, '\0', 1339).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // The nine NativeAppInstallAdView handlers that begin here each return one asset
                // view that is registered on the ad view. There is one handler per getter.
                NativeAppInstallAdView _inst = getArg(args, 0, NativeAppInstallAdView.class);
                return _inst.getCallToActionView();
            }
        });
        hs.put(getStringRes(18, '\0', 1365).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeAppInstallAdView _inst = getArg(args, 0, NativeAppInstallAdView.class);
                return _inst.getBodyView();
            }
        });
        hs.put(getStringRes(22, '\u414e', 1383).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeAppInstallAdView _inst = getArg(args, 0, NativeAppInstallAdView.class);
                return _inst.getHeadlineView();
            }
        });
        hs.put(getStringRes(18, '\u1a43', 1405).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeAppInstallAdView _inst = getArg(args, 0, NativeAppInstallAdView.class);
                return _inst.getIconView();
            }
        });
        hs.put(getStringRes(19, '\u87ac', 1423).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeAppInstallAdView _inst = getArg(args, 0, NativeAppInstallAdView.class);
                return _inst.getImageView();
            }
        });
        hs.put(getStringRes(19, '\u0b9c', 1442).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeAppInstallAdView _inst = getArg(args, 0, NativeAppInstallAdView.class);
                return _inst.getMediaView();
            }
        });
        hs.put(getStringRes(19, '\0', 1461).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeAppInstallAdView _inst = getArg(args, 0, NativeAppInstallAdView.class);
                return _inst.getPriceView();
            }
        });
        hs.put(getStringRes(19, '\0', 1480).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeAppInstallAdView _inst = getArg(args, 0, NativeAppInstallAdView.class);
                return _inst.getStoreView();
            }
        });
        hs.put(getStringRes(24, '\u714d', 1499).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeAppInstallAdView _inst = getArg(args, 0, NativeAppInstallAdView.class);
                return _inst.getStarRatingView();
            }
        });
        hs.put(getStringRes(25, '\0', 1523).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // The NativeContentAdView getters follow the same pattern. They include logo and
                // advertiser views in place of icon, price, store and rating.
                NativeContentAdView _inst = getArg(args, 0, NativeContentAdView.class);
                return _inst.getCallToActionView();
            }
        });
        hs.put(getStringRes(17, '\0', 1548).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeContentAdView _inst = getArg(args, 0, NativeContentAdView.class);
                return _inst.getBodyView();
            }
        });
        hs.put(getStringRes(21, '\0', 1565).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeContentAdView _inst = getArg(args, 0, NativeContentAdView.class);
                return _inst.getHeadlineView();
            }
        });
        hs.put(getStringRes(17, '\u2601', 1586).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeContentAdView _inst = getArg(args, 0, NativeContentAdView.class);
                return _inst.getLogoView();
            }
        });
        hs.put(getStringRes(18, '\u5023', 1603).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeContentAdView _inst = getArg(args, 0, NativeContentAdView.class);
                return _inst.getImageView();
            }
        });
        hs.put(getStringRes(23, '\u9644', 1621).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeContentAdView _inst = getArg(args, 0, NativeContentAdView.class);
                return _inst.getAdvertiserView();
            }
        });
        hs.put(getStringRes(18, '\0', 1644).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                NativeContentAdView _inst = getArg(args, 0, NativeContentAdView.class);
                return _inst.getMediaView();
            }
        });
        hs.put(getStringRes(25, '\0', 1662).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // The UnifiedNativeAdView getters cover the union of the asset views from the two
                // older native view types, except the logo view.
                UnifiedNativeAdView _inst = getArg(args, 0, UnifiedNativeAdView.class);
                return _inst.getCallToActionView();
            }
        });
        hs.put(getStringRes(17, '\u53d3', 1687).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                UnifiedNativeAdView _inst = getArg(args, 0, UnifiedNativeAdView.class);
                return _inst.getBodyView();
            }
        });
        hs.put(getStringRes(21, '\0', 1704).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                UnifiedNativeAdView _inst = getArg(args, 0, UnifiedNativeAdView.class);
                return _inst.getHeadlineView();
            }
        });
        hs.put(getStringRes(17, '\u16b9', 1725).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                UnifiedNativeAdView _inst = getArg(args, 0, UnifiedNativeAdView.class);
                return _inst.getIconView();
            }
        });
        hs.put(getStringRes(18, '\0', 1742).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                UnifiedNativeAdView _inst = getArg(args, 0, UnifiedNativeAdView.class);
                return _inst.getImageView();
            }
        });
        hs.put(getStringRes(18, '\0', 1760).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                UnifiedNativeAdView _inst = getArg(args, 0, UnifiedNativeAdView.class);
                return _inst.getMediaView();
            }
        });
        hs.put(getStringRes(18, '\0', 1778).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                UnifiedNativeAdView _inst = getArg(args, 0, UnifiedNativeAdView.class);
                return _inst.getPriceView();
            }
        });
        hs.put(getStringRes(18, '\ub05e', 1796).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                UnifiedNativeAdView _inst = getArg(args, 0, UnifiedNativeAdView.class);
                return _inst.getStoreView();
            }
        });
        hs.put(getStringRes(23, '\uc93e', 1814).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                UnifiedNativeAdView _inst = getArg(args, 0, UnifiedNativeAdView.class);
                return _inst.getStarRatingView();
            }
        });
        hs.put(getStringRes(23, '\0', 1837).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                UnifiedNativeAdView _inst = getArg(args, 0, UnifiedNativeAdView.class);
                return _inst.getAdvertiserView();
            }
        });
        // Because the map is built fresh on each call, any caching is left to the caller.
        return hs;
    }

    @Override
    public final String defaultName() {
        // This is the last slice, 1860 plus 7 chars, and it ends exactly at the table length of
        // 1867. The slices therefore cover the whole table with nothing left over.
        return getStringRes(7, '\0', 1860).intern();
    }

    /**
     * Stays null until the static initializer succeeds. getStringRes would throw if it were called
     * before then.
     */
    private static char[] stringTable = null;
    /**
     * Mixed into every decoded char, multiplied by the char's position, so the same stored value
     * decodes differently at different positions.
     */
    private static long tableKey;

    static {
        try {
            // The size has to match the end of the last slice (1867). A smaller array makes a
            // later slice read past its end.
            char[] table = new char[1867];
            // Reads the bytes as big-endian chars, two bytes per char, so 1867 chars need 3734
            // bytes. Too few bytes makes get throw BufferUnderflowException. An unknown charset
            // name makes getBytes throw UnsupportedEncodingException.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(table, 0, table.length);
            stringTable = table;
            tableKey = 5933814997295368839L;
        } catch (Throwable t) {
            // Any failure leaves the class unusable: in a static initializer it surfaces as an
            // error during class initialization.
            throw rethrow(t);
        }
    }

    // Decodes a slice of the packed string table.
    private static String getStringRes(int length, char key, int offset) {
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is done in long arithmetic because tableKey is a long. The char cast then
            // drops the upper 48 bits, so the product may overflow without changing the result.
            output[i] = (char) (stringTable[offset + i] ^ i * tableKey ^ key);
        }
        return new String(output);
    }

    /**
     * Because of type erasure, the cast to T does nothing at runtime, so the original throwable is
     * thrown unchanged, even a checked one that is not declared. The RuntimeException return type
     * only lets callers write throw rethrow(t). The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Sits in front of a rewarded-video listener: every callback reports the event first and then
     * passes it on to the wrapped listener.
     */
    class RewardedListenerProxy implements RewardedVideoAdListener, ListenerHolder {
        /**
         * The four static keys are shared by every instance and are used only by decipherString to
         * decode event names.
         */
        private static char key3 = '\u937c';
        private static char key2 = '\ue32d';
        private static char key1 = '\u0992';
        private static char key0 = '\u014b';
        /**
         * May be null. In that case events are still reported, but nothing is passed on.
         */
        private RewardedVideoAdListener listener;
        /**
         * The context of the call that created this proxy. Every later event is reported against
         * it.
         */
        private CallContext request;

        public RewardedListenerProxy(RewardedVideoAdListener listener, CallContext request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            // Reporting happens before forwarding, so the event is recorded even if the wrapped
            // listener then throws.
            invokeWithListener(this, request, decipherString("").intern());
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            invokeWithListener(this, request, decipherString("").intern());
            if (listener != null) {
                listener.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            invokeWithListener(this, request, decipherString("").intern());
            if (listener != null) {
                listener.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            invokeWithListener(this, request, decipherString("").intern());
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewarded(RewardItem item) {
            // The RewardItem is passed as an extra argument to the report, so the reward type and
            // amount go with the event.
            invokeWithListener(this, request, decipherString("").intern(), item);
            if (listener != null) {
                listener.onRewarded(item);
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            invokeWithListener(this, request, decipherString("").intern());
            if (listener != null) {
                listener.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            // The error code is reported before the early return, so a failure is recorded even
            // when no listener is wrapped.
            invokeWithListener(this, request, decipherString("").intern(), errorCode);
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoAdFailedToLoad(errorCode);
        }

        @Override
        public void onRewardedVideoCompleted() {
            invokeWithListener(this, request, decipherString("").intern());
            if (listener != null) {
                listener.onRewardedVideoCompleted();
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped listener, not the proxy, so a ListenerHolder lookup reaches the
            // object the caller first gave.
            return listener;
        }

        // Deciphers the text two chars at a time; the first decoded char holds the length.
        private static String decipherString(String data) {
            char[] input = data.toCharArray();
            char[] output = new char[input.length];
            char[] block = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                block[0] = input[i];
                block[1] = input[i + 1];
                // CharPairCipher.decode changes the two-char block in place. The reused block is
                // fully overwritten before each call.
                CharPairCipher.decode(block, key0, key1, key2, key3);
                output[i] = block[0];
                output[i + 1] = block[1];
            }
            // Skips the length char at index 0 and returns only the text after it.
            return new String(output, 1, output[0]);
        }
    }

    /**
     * Extends AdListener instead of implementing an interface, so only the five overridden events
     * are reported. Any other AdListener callback uses the base behavior and does not reach the
     * wrapped listener.
     */
    class AdListenerProxy extends AdListener implements ListenerHolder {
        /**
         * keyA and keyB are never assigned here, so they keep their default values. keyD is fixed.
         * All three are used only by decodeString.
         */
        private static char keyA;
        private static long keyD = -442861736752018599L;
        private static int keyB;
        private AdListener listener;
        private CallContext request;

        public AdListenerProxy(AdListener listener, CallContext request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onAdClosed() {
            // As in the rewarded proxy, every event is reported before it is forwarded. A null
            // listener only skips the forwarding step.
            invokeWithListener(this, request, decodeString("", "", 951539804, '\0', "").intern());
            if (listener == null) {
                return;
            }
            listener.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The error code goes both to the report and to the wrapped listener, unchanged.
            invokeWithListener(this, request, decodeString("", "", -1499537097, '\u58c3', "").intern(), errorCode);
            if (listener == null) {
                return;
            }
            listener.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdLeftApplication() {
            invokeWithListener(this, request, decodeString("", "", 0, '\uf77f', "").intern());
            if (listener != null) {
                listener.onAdLeftApplication();
            }
        }

        @Override
        public void onAdOpened() {
            invokeWithListener(this, request, decodeString("", "", 1546854155, '\0', "").intern());
            if (listener == null) {
                return;
            }
            listener.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            invokeWithListener(this, request, decodeString("", "", 1908051639, '\0', "").intern());
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped listener so that callers of ListenerHolder see the original
            // object, not this proxy.
            return listener;
        }

        // Stream decoder: the state block is advanced per char and mixed into the data.
        private static String decodeString(String data, String key, int keyTweak, char stateTweak, String state) {
            char[] stateChars = state.toCharArray();
            char[] keyChars = key.toCharArray();
            char[] input = data.toCharArray();
            char[] block = stateChars.clone();
            char[] keyCopy = keyChars.clone();
            // XORs stateTweak into the first state char only, so different call sites can start
            // from different states.
            block[0] = (char) (stateTweak ^ block[0]);
            // Only the low 16 bits of keyTweak are added, and the sum wraps modulo 65536. For
            // example, a tweak of 65537 adds just 1.
            keyCopy[2] += (char) keyTweak;
            int count = input.length;
            char[] output = new char[count];
            for (int i = 0; i < count; i++) {
                // ByteMixer.mix moves the state block forward once per char, using the key copy
                // and the index. This is why the chars must be decoded strictly in order.
                ByteMixer.mix(block, keyCopy, i);
                // The state char used cycles by position: i=0 uses block[3], i=1 uses block[0],
                // i=2 uses block[1], i=3 uses block[2], and i=4 goes back to block[3]. The long
                // and int terms are cut down to their low 16 bits by the char cast.
                output[i] = (char) (input[i] ^ block[(i + 3) % 4] ^ keyD ^ keyB ^ keyA);
            }
            return new String(output);
        }
    }
}
