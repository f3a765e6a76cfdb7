/*
 * Lets an agent reach into the MoPub SDK by name. findClass maps incoming names to SDK classes and
 * to this bridge's own wrapper types, and createHandlers returns a table of named operations that
 * read values from SDK objects, build wrapper listeners and attach them. Each wrapper listener
 * reports every callback through the owning bridge's invokeWithListener, with the CallContext it
 * was built with, and only then passes the call on to the listener it wraps. Lookup names and
 * event names are held in encoded form and rebuilt on each use by decode helpers that read static
 * tables set up during class initialization.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.SoomlaBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Bridge exposing MoPub SDK classes and callbacks to the agent.
 */
public final class MoPubAdBridge extends BridgeBase {
    // Encoded string table shared by decode(int, char, int).
    private static char[] stringTable;
    /**
     * Mixed into every decoded char of the shared table after being multiplied by the char's
     * position, so position 0 is changed only by the per-entry key.
     */
    private static long stringKey;

    static {
        // The table must be in place before any decode call, since findClass, createHandlers and
        // defaultName all read it; any failure here is rethrown unchecked, so the class fails to
        // initialize instead of running with a null table.
        try {
            // 1939 chars covers the last entry exactly: the final handler name reads 27 chars from
            // offset 1912, ending at index 1938.
            char[] table = new char[1939];
            // asCharBuffer groups the bytes in pairs in big-endian order, the ByteBuffer default,
            // so filling 1939 chars needs at least 3878 bytes; with fewer, get throws and the
            // catch below rethrows it.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1939);
            stringTable = table;
            stringKey = -5271551295710793966L;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, but the leading throw lets the compiler treat this path
            // as ending here.
            throw sneakyThrow(thrown);
        }
    }

	/**
	 * Both values go straight to BridgeBase; this class holds only static fields, and per-call
	 * state lives in the wrappers it builds.
	 */
	public MoPubAdBridge(String networkName, IAgent agent) {
        super(networkName, agent);
    }

    /**
     * Returns the SDK version text cut at the first match of a decoded separator, or null when no
     * version text can be read. split treats the separator as a regular expression; element 0 is
     * the text before the first match, or the whole string when nothing matches.
     */
    @Override
    public final String defaultName() {
        String version = readVersionField();
        // A null here means no version text was found by either reflective read, and it is passed
        // through instead of being split.
        if (version == null) {
            return null;
        }
        return version.split(decode(2, '\0', 0).intern())[0];
    }

    // Reads the SDK version field of MoPub, falling back to its first String field.
    private String readVersionField() {
        // First try: a static field whose name is decoded at run time. Any Exception, including a
        // missing field or a value that is not a String, sends control to the fallback; get(null)
        // only reads static fields.
        try {
            return (String) MoPub.class.getDeclaredField(decode(11, '\0', 2).intern()).get(null);
        } catch (Exception e) {
            try {
                // Fallback: asks the agent for the first String-typed field of MoPub. Only
                // IllegalAccessException is caught here, so any other exception on this path
                // reaches the caller of defaultName.
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException e2) {
                return null;
            }
        }
    }

    /**
     * Maps a name from the agent to a class, or null when nothing matches. The switch on hashCode
     * narrows to one candidate and the equals check then rules out other names with the same hash,
     * so each case constant must be the String.hashCode of the name that case decodes; if a
     * decoded name changes without its constant, that case is never reached. Seven SDK classes are
     * listed under two different names each, and either name resolves them.
     */
    @Override
    final Class findClass(String name) {
        switch (name.hashCode()) {
            case -1681077417:
                // Table entries sit back to back: this one reads 8 chars from offset 13, covering
                // 13 to 20, so the next case starts at 21.
                if (name.equals(decode(8, '\0', 13).intern())) {
                    return AdReport.class;
                }
                break;
            case -1459653372:
                if (name.equals(decode(22, '\0', 21).intern())) {
                    return AdAlertGestureListener.class;
                }
                break;
            case 527300157:
                if (name.equals(decode(15, '\u1eba', 43).intern())) {
                    return BaseHtmlWebView.class;
                }
                break;
            case 959583554:
                if (name.equals(decode(17, '\u93f1', 58).intern())) {
                    return HtmlBannerWebView.class;
                }
                break;
            case -127988960:
                if (name.equals(decode(9, '\u5be2', 75).intern())) {
                    return MoPubView.class;
                }
                break;
            // Second accepted name for MoPubView; both names return the same Class object, so a
            // caller cannot tell which one matched.
            case 1775957888:
                if (name.equals(decode(29, '\0', 84).intern())) {
                    return MoPubView.class;
                }
                break;
            case 1505622627:
                if (name.equals(decode(16, '\u7a24', 113).intern())) {
                    return MoPubView.BannerAdListener.class;
                }
                break;
            case -1523939670:
                if (name.equals(decode(19, '\u18ee', 129).intern())) {
                    return ViewGestureDetector.class;
                }
                break;
            case 2077118400:
                if (name.equals(decode(11, '\u2d17', 148).intern())) {
                    return MraidBridge.class;
                }
                break;
            case 1044810434:
                if (name.equals(decode(12, '\0', 159).intern())) {
                    return MraidBridge.MraidWebView.class;
                }
                break;
            case 1937356948:
                if (name.equals(decode(19, '\0', 171).intern())) {
                    return MraidBridge.MraidBridgeListener.class;
                }
                break;
            case -520974940:
                if (name.equals(decode(10, '\ud916', 190).intern())) {
                    return AdResponse.class;
                }
                break;
            case 708658381:
                if (name.equals(decode(12, '\u3070', 200).intern())) {
                    return MoPubBrowser.class;
                }
                break;
            case 1100362096:
                if (name.equals(decode(29, '\0', 212).intern())) {
                    return MoPubBrowser.class;
                }
                break;
            case -1546580470:
                if (name.equals(decode(13, '\u18a6', 241).intern())) {
                    return MoPubActivity.class;
                }
                break;
            case -490747286:
                if (name.equals(decode(33, '\0', 254).intern())) {
                    return MoPubActivity.class;
                }
                break;
            case 1395486086:
                if (name.equals(decode(13, '\u2575', 287).intern())) {
                    return MraidActivity.class;
                }
                break;
            case -1843648026:
                if (name.equals(decode(33, '\u4d51', 300).intern())) {
                    return MraidActivity.class;
                }
                break;
            case 719491988:
                if (name.equals(decode(24, '\uc0ba', 333).intern())) {
                    return MraidVideoPlayerActivity.class;
                }
                break;
            case 1128553268:
                if (name.equals(decode(44, '\0', 357).intern())) {
                    return MraidVideoPlayerActivity.class;
                }
                break;
            case -1957496808:
                if (name.equals(decode(21, '\0', 401).intern())) {
                    return RewardedMraidActivity.class;
                }
                break;
            case -680569736:
                if (name.equals(decode(41, '\uc65e', 422).intern())) {
                    return RewardedMraidActivity.class;
                }
                break;
            case -625390662:
                if (name.equals(decode(23, '\0', 463).intern())) {
                    return BaseVideoPlayerActivity.class;
                }
                break;
            case -1859121126:
                if (name.equals(decode(43, '\0', 486).intern())) {
                    return BaseVideoPlayerActivity.class;
                }
                break;
            case -333998703:
                if (name.equals(decode(15, '\u4efc', 529).intern())) {
                    return VastVideoConfig.class;
                }
                break;
            case 1694993196:
                if (name.equals(decode(11, '\0', 544).intern())) {
                    return VastTracker.class;
                }
                break;
            case 1588054472:
                if (name.equals(decode(27, '\uf9ef', 555).intern())) {
                    return VastAbsoluteProgressTracker.class;
                }
                break;
            case 539257967:
                if (name.equals(decode(24, '\0', 582).intern())) {
                    return ResponseBodyInterstitial.class;
                }
                break;
            case 1698534580:
                if (name.equals(decode(13, '\u2a5c', 606).intern())) {
                    return VastVideoView.class;
                }
                break;
            case -600124587:
                if (name.equals(decode(23, '\u8ed5', 619).intern())) {
                    return CustomEventInterstitial.class;
                }
                break;
            case -125315287:
                if (name.equals(decode(31, '\0', 642).intern())) {
                    return CustomEventInterstitial.CustomEventInterstitialListener.class;
                }
                break;
            case 2006398329:
                if (name.equals(decode(32, '\0', 673).intern())) {
                    return EventForwardingBroadcastReceiver.class;
                }
                break;
            case 263549601:
                if (name.equals(decode(13, '\u13af', 705).intern())) {
                    return IntentActions.class;
                }
                break;
            case 1581691183:
                if (name.equals(decode(9, '\ubaa4', 718).intern())) {
                    return Constants.class;
                }
                break;
            case -378856365:
                if (name.equals(decode(15, '\u74cb', 727).intern())) {
                    return MraidController.class;
                }
                break;
            case -599487321:
                if (name.equals(decode(17, '\0', 742).intern())) {
                    return MoPubInterstitial.class;
                }
                break;
            case -498709917:
                if (name.equals(decode(22, '\u6ea6', 759).intern())) {
                    return MoPubInterstitial.InterstitialAdListener.class;
                }
                break;
            case 757310401:
                if (name.equals(decode(19, '\0', 781).intern())) {
                    return MoPubRewardedVideos.class;
                }
                break;
            case 2102639346:
                if (name.equals(decode(18, '\0', 800).intern())) {
                    return MoPubRewardedVideo.class;
                }
                break;
            case -1346252346:
                if (name.equals(decode(26, '\ub1eb', 818).intern())) {
                    return MoPubRewardedVideoListener.class;
                }
                break;
            case 1112966158:
                if (name.equals(decode(11, '\0', 844).intern())) {
                    return MediaLayout.class;
                }
                break;
            case 268785273:
                if (name.equals(decode(18, '\0', 855).intern())) {
                    return NativeClickHandler.class;
                }
                break;
            case -1192098278:
                if (name.equals(decode(18, '\ua3dc', 873).intern())) {
                    return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
                }
                break;
            case 540740779:
                if (name.equals(decode(12, '\0', 891).intern())) {
                    return BaseNativeAd.class;
                }
                break;
            case 2110329530:
                if (name.equals(decode(8, '\0', 903).intern())) {
                    return NativeAd.class;
                }
                break;
            case -860477833:
                if (name.equals(decode(19, '\0', 911).intern())) {
                    return BaseNativeAd.NativeEventListener.class;
                }
                break;
            case 683297969:
                if (name.equals(decode(14, '\u2eda', 930).intern())) {
                    return ClickInterface.class;
                }
                break;
            case 1745091856:
                if (name.equals(decode(19, '\0', 944).intern())) {
                    return ImpressionInterface.class;
                }
                break;
            case 466311110:
                if (name.equals(decode(27, '\u4bce', 963).intern())) {
                    return MoPubStaticNativeAdRenderer.class;
                }
                break;
            case 920318205:
                if (name.equals(decode(26, '\u9d0c', 990).intern())) {
                    return MoPubVideoNativeAdRenderer.class;
                }
                break;
            case -1115843213:
                if (name.equals(decode(14, '\u2552', 1016).intern())) {
                    return ImpressionData.class;
                }
                break;
            case -847432435:
                if (name.equals(decode(18, '\0', 1030).intern())) {
                    // Unlike the other cases, this one gets its class from a call to a helper in
                    // the SDK's nativeads package, so its result depends on that helper.
                    return SoomlaBridge.ﾇ();
                }
                break;
            case -1519949615:
                // The last four cases resolve this bridge's own wrapper classes, so names sent by
                // the agent can also reach the types that createHandlers builds.
                if (name.equals(decode(18, '\0', 1048).intern())) {
                    return BannerForwarder.class;
                }
                break;
            case -1282232751:
                if (name.equals(decode(24, '\0', 1066).intern())) {
                    return InterstitialForwarder.class;
                }
                break;
            case 2067697332:
                if (name.equals(decode(28, '\0', 1090).intern())) {
                    return RewardedVideoForwarder.class;
                }
                break;
            case -837791748:
                if (name.equals(decode(18, '\uf908', 1118).intern())) {
                    return NativeEventForwarder.class;
                }
                break;
            default:
                break;
        }
        // Reached both for unknown hashes and for a shared hash whose equals check failed.
        return null;
    }

    /**
     * Builds a new map on every call; each key is a decoded operation name and each handler reads
     * its inputs from args by position. Reader handlers cast args.get(0) to one SDK type and
     * return a single getter's result, with primitives boxed; a wrong type or too few arguments
     * ends in ClassCastException or IndexOutOfBoundsException from handle. Only the
     * wrapper-building handlers use context. A repeated decoded key would make the later put
     * replace the earlier handler.
     */
    @Override
    final Map<String, BridgeBase.BridgeHandler> createHandlers() {
        Map<String, BridgeBase.BridgeHandler> handlers = new HashMap<>();

        // Reader handler: context is ignored and the result comes straight from the AdReport
        // getter.
        handlers.put(decode(17, '\ue944', 1136).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdReport)args.get(0)).getResponseString();
            }
        });

        // getDspCreativeId is read from AdReport here and from AdResponse and VastVideoConfig
        // below, so the key alone decides which cast is tried on the argument.
        handlers.put(decode(24, '\0', 1153).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdReport)args.get(0)).getDspCreativeId();
            }
        });

        handlers.put(decode(11, '\0', 1177).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getAdUnitId();
            }
        });

        handlers.put(decode(26, '\u201d', 1188).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getDspCreativeId();
            }
        });

        handlers.put(decode(14, '\0', 1214).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getNetworkType();
            }
        });

        handlers.put(decode(9, '\0', 1228).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getAdType();
            }
        });

        handlers.put(decode(13, '\u1f8e', 1237).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getStringBody();
            }
        });

        handlers.put(decode(19, '\u64ae', 1250).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getClickTrackingUrl();
            }
        });

        handlers.put(decode(24, '\ue4b6', 1269).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getImpressionTrackingUrl();
            }
        });

        handlers.put(decode(25, '\0', 1293).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getImpressionTrackingUrls();
            }
        });

        handlers.put(decode(17, '\u4fe1', 1318).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((AdResponse)args.get(0)).getImpressionData();
            }
        });

        handlers.put(decode(25, '\0', 1335).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((BaseHtmlWebView)args.get(0)).wasClicked();
            }
        });

        // Passes the MraidBridge to a static helper in the com.mopub.mraid package instead of
        // calling a getter on it.
        handlers.put(decode(20, '\0', 1360).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return com.mopub.mraid.SoomlaBridge.ｋ((MraidBridge)args.get(0));
            }
        });

        handlers.put(decode(15, '\u1d9d', 1380).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).isRewardedVideo();
            }
        });

        handlers.put(decode(31, '\ue227', 1395).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getDspCreativeId();
            }
        });

        handlers.put(decode(36, '\0', 1426).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getImpressionTrackers();
            }
        });

        handlers.put(decode(34, '\u90e4', 1462).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getAbsoluteTrackers();
            }
        });

        handlers.put(decode(34, '\0', 1496).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getCompleteTrackers();
            }
        });

        handlers.put(decode(33, '\u7853', 1530).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getClickThroughUrl();
            }
        });

        handlers.put(decode(37, '\u70e8', 1563).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((VastVideoConfig)args.get(0)).getNetworkMediaFileUrl();
            }
        });

        // The BaseNativeAd returned here is the kind of object the native attach handler below
        // expects at index 0.
        handlers.put(decode(15, '\0', 1600).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((NativeAd)args.get(0)).getBaseNativeAd();
            }
        });

        handlers.put(decode(17, '\uf992', 1615).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((NativeAd)args.get(0)).getAdUnitId();
            }
        });

        // Casts to ImpressionInterface rather than NativeAd, so args.get(0) only has to implement
        // that interface.
        handlers.put(decode(26, '\u8b32', 1632).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((ImpressionInterface)args.get(0)).getImpressionMinTimeViewed();
            }
        });

        handlers.put(decode(24, '\0', 1658).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((NativeAd)args.get(0)).getMoPubAdRenderer();
            }
        });

        handlers.put(decode(28, '\0', 1682).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return ((ImpressionData)args.get(0)).getJsonRepresentation();
            }
        });

        // The wrapper keeps the original banner listener and this call's context; a null listener
        // is accepted, in which case events are reported but forwarded nowhere.
        handlers.put(decode(24, '\ue727', 1710).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return new BannerForwarder((MoPubView.BannerAdListener)args.get(0), context);
            }
        });

        // Attaching takes two arguments: the MoPubView at index 0 and, at index 1, a
        // BannerForwarder such as the one built by the previous handler; a plain listener fails
        // the cast before anything is attached.
        handlers.put(decode(19, '\u04da', 1734).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                ((MoPubView)args.get(0)).setBannerAdListener((BannerForwarder)args.get(1));
                return null;
            }
        });

        handlers.put(decode(30, '\0', 1753).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return new InterstitialForwarder((MoPubInterstitial.InterstitialAdListener)args.get(0), context);
            }
        });

        handlers.put(decode(25, '\u271e', 1783).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                ((MoPubInterstitial)args.get(0)).setInterstitialAdListener((InterstitialForwarder)args.get(1));
                return null;
            }
        });

        // The rewarded wrapper is built like the others, but attaching it goes through a static
        // setter.
        handlers.put(decode(34, '\0', 1808).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return new RewardedVideoForwarder((MoPubRewardedVideoListener)args.get(0), context);
            }
        });

        // This setter is static and takes the forwarder alone at index 0, so it is not tied to any
        // one ad object, unlike the banner, interstitial and native attach handlers.
        handlers.put(decode(24, '\ubd44', 1842).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                MoPubRewardedVideos.setRewardedVideoListener((RewardedVideoForwarder)args.get(0));
                return null;
            }
        });

        handlers.put(decode(24, '\u6b8e', 1866).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return new NativeEventForwarder((BaseNativeAd.NativeEventListener)args.get(0), context);
            }
        });

        // Native attach: the BaseNativeAd is at index 0 and the NativeEventForwarder at index 1.
        handlers.put(decode(22, '\udbc0', 1890).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                ((BaseNativeAd)args.get(0)).setNativeEventListener((NativeEventForwarder)args.get(1));
                return null;
            }
        });

        // The generic cast is not checked at run time, so any WeakHashMap passes it. The result is
        // a separate map holding the same entries, and puts made to the original map are not
        // reported.
        handlers.put(decode(27, '\0', 1912).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return new ViewEventMap((WeakHashMap<View, Object>)args.get(0), context);
            }
        });

        return handlers;
    }

    // Decodes a string of the given length from the shared table.
    private static String decode(int length, char key, int offset) {
        // Each output char is the table char at offset + i XOR (i * stringKey) XOR key, cut to 16
        // bits by the cast. Multiplication binds tighter than XOR, so the long product is formed
        // first; at i = 0 the product is 0, so only key changes the first char, and with key '\0'
        // it comes out of the table as stored. offset + length must stay within the 1939-char
        // table.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so callers need no throws clause;
        // the cast is erased at run time, so the original throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...) to
        // end a path.
        throw (T) thrown;
    }

    /**
     * View map that reports every view put into it.
     */
    final class ViewEventMap extends WeakHashMap implements ListenerHolder {
        /**
         * Static masks XORed into every char this class's decode produces, together with the
         * stream state.
         */
        private static char maskChar = '\u7caa';
        private static long maskLong;
        private static int maskInt;
	    /**
	     * Set explicitly from the enclosing bridge so that every put reports through the instance
	     * that built this map.
	     */
	    private MoPubAdBridge owner;
	    private CallContext context;

        public ViewEventMap(WeakHashMap<View, Object> delegate, CallContext context) {
            // owner and context are assigned before the entries are copied in, so both are in
            // place for any later put.
            this.owner = MoPubAdBridge.this;
	        this.context = context;
	        super.putAll(delegate);
        }

        /**
         * Returns the map itself, not a wrapped listener as the forwarders do, because it wraps no
         * listener.
         */
        @Override
        public final Object getValue() {
            return this;
        }

        /**
         * Reports the view and value through the owner before storing them, then returns the value
         * previously mapped to that view. A key that is not a View fails the cast before either
         * step. Because this is a WeakHashMap, an entry drops out once its view is no longer
         * strongly reachable elsewhere.
         */
        @Override
        public final Object put(Object key, Object value) {
	        View view = (View) key;
            owner.invokeWithListener(this, context,
				decode("",
				"", 1625418530, '\0', "").intern(),
				view, value);
            return super.put(view, value);
        }

        // Decodes an obfuscated event name.
        private static String decode(String data, String key, int keyShift, char seedMask, String seed) {
            // seed needs at least four chars, since state[(i + 3) % 4] reads indexes 0 to 3, and
            // key needs at least three, since keyState[2] is changed; StreamCipher.next changes
            // both copies in place.
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] state = seedChars.clone();
            char[] keyState = keyChars.clone();
            // seedMask changes only the first seed char, and keyShift is added only to the third
            // key char, wrapping at 16 bits.
            state[0] = (char) (seedMask ^ state[0]);
            keyState[2] += (char) keyShift;
            int length = dataChars.length;
            char[] out = new char[length];
            // StreamCipher.next advances the state once per position before each char is produced;
            // output char i uses state[(i + 3) % 4], so position 0 uses state[3], position 1 uses
            // state[0] and position 4 uses state[3] again.
            for (int i = 0; i < length; i++) {
                StreamCipher.next(state, keyState, i);
                out[i] = (char) (dataChars[i] ^ state[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            }
            return new String(out);
        }
    }

    /**
     * Reports native ad events and forwards them to the wrapped listener.
     */
    class NativeEventForwarder implements BaseNativeAd.NativeEventListener, ListenerHolder {
        /**
         * Cloned on every decode, so BlockCipher.apply can change its copy without touching this
         * array.
         */
        private static int[] decodeKey = {};
        private MoPubAdBridge owner = MoPubAdBridge.this;
        private BaseNativeAd.NativeEventListener listener;
        private CallContext context;

        NativeEventForwarder(BaseNativeAd.NativeEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        /**
         * Reports before forwarding, so the report has already gone out if the wrapped listener
         * then throws; with a null listener the event is only reported.
         */
        @Override
        public void onAdImpressed() {
            owner.invokeWithListener(this, context,
                    decode(new int[]{}, 33).intern());

			if (listener != null)
            	listener.onAdImpressed();
        }

        /**
         * Same order as onAdImpressed: report, then forward when a listener exists.
         */
        @Override
        public void onAdClicked() {
            owner.invokeWithListener(this, context,
                    decode(new int[]{}, 31).intern());

			if (listener != null)
            	listener.onAdClicked();
        }

        // Decodes an obfuscated event name of the given length.
        private static String decode(int[] data, int length) {
            // Each pair of ints becomes one 4-char block, with the high 16 bits of each int giving
            // one char and the low 16 bits the next; 0x00410042 yields chars 0x0041 then 0x0042
            // before BlockCipher.apply transforms the block in place. data must have an even
            // length.
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = decodeKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                BlockCipher.apply(block, key, false);
                int j = i << 1;
                out[j] = block[0];
                out[j + 1] = block[1];
                out[j + 2] = block[2];
                out[j + 3] = block[3];
            }
            // The output holds two chars per int, so length trims the block padding: 4 ints give 8
            // chars, and a length of 7 keeps the first 7.
            return new String(out, 0, length);
        }
    }

    /**
     * Reports rewarded video events and forwards them to the wrapped listener.
     */
    class RewardedVideoForwarder implements MoPubRewardedVideoListener, ListenerHolder {
        /**
         * Shared source for every event name in this class; each name is a slice of it described
         * by its spec.
         */
        private static char[] decodeTable = {};
        private MoPubAdBridge owner = MoPubAdBridge.this;
        private MoPubRewardedVideoListener listener;
        private CallContext context;

        RewardedVideoForwarder(MoPubRewardedVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        /**
         * Reports the ad unit id, then forwards it; all seven callbacks in this class follow this
         * order and accept a null listener.
         */
        @Override
        public void onRewardedVideoStarted(@NonNull String adUnitId) {
            owner.invokeWithListener(this, context,
                    decode(false,
                    "",
                    new int[]{}).intern(), adUnitId);

			if (listener != null)
            	listener.onRewardedVideoStarted(adUnitId);
        }

        @Override
        public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
            owner.invokeWithListener(this, context,
                    decode(false,
                    "",
                    new int[]{}).intern(),
                    adUnitId, errorCode);

			if (listener != null)
				listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            owner.invokeWithListener(this, context,
                    decode(false,
                    "",
                    new int[]{}).intern(), adUnitId);

			if (listener != null)
				listener.onRewardedVideoClicked(adUnitId);
        }

        @Override
        public void onRewardedVideoClosed(@NonNull String adUnitId) {
            owner.invokeWithListener(this, context,
                    decode(true, null, new int[]{}).intern(), adUnitId);

			if (listener != null)
				listener.onRewardedVideoClosed(adUnitId);
        }

        /**
         * The whole set of ad unit ids and the reward go to the report in a single call.
         */
        @Override
        public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
            owner.invokeWithListener(this, context,
                    decode(true, null, new int[]{}).intern(), adUnitIds, reward);

			if (listener != null)
				listener.onRewardedVideoCompleted(adUnitIds, reward);
        }

		@Override
		public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
			owner.invokeWithListener(this, context,
					decode(true, null, new int[]{}).intern(), adUnitId);
			if (listener != null)
				listener.onRewardedVideoLoadSuccess(adUnitId);
		}

		@Override
		public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
			owner.invokeWithListener(this, context,
					decode(true,
					"",
					new int[]{}).intern(),
					adUnitId, errorCode);
			if (listener != null)
				listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
		}

        // Decodes an obfuscated event name described by spec (start, length, offset, rotation).
        private static String decode(boolean reverse, String mask, int[] spec) {
            // A mask, when given, is turned into bytes and must supply at least length bytes, one
            // per char; a null mask skips the unmasking step.
            byte[] maskBytes;
            try {
                maskBytes = mask != null ? mask.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            // spec is read as start, length, offset and rotation, so it needs at least four ints,
            // and start + length must fit inside decodeTable.
            int start = spec[0];
            int length = spec[1];
            int offset = spec[2];
            int rotation = spec[3];
            char[] chars = new char[length];
            System.arraycopy(decodeTable, start, chars, 0, length);
            if (maskBytes != null) {
                char[] unmasked = new char[length];
                char previous = '\0';
                // Unmasking rebuilds each char from its stored value, the mask bit and the
                // previous rebuilt char: u[i] = 2 * c[i] + bit - u[i - 1], where bit is 1 only
                // when the mask byte equals 1. For stored chars 3 and 5 with mask bytes 1 and 0,
                // u[0] = 7 - 0 = 7 and u[1] = 10 - 7 = 3.
                for (int i = 0; i < length; i++) {
                    if (maskBytes[i] == 1) {
                        unmasked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unmasked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unmasked[i];
                }
                chars = unmasked;
            }
            // Rotates left by rotation places: chars from index rotation onward move to the front
            // and the first rotation chars go to the end, so "abcde" with rotation 2 becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            // Reversal runs after rotation, and the order matters: "abcde" with rotation 2 and
            // reverse gives "baedc".
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            // Lastly every char is lowered by the offset, read again from spec[2]; an offset of 0
            // or less leaves the chars as they are.
            if (offset > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= spec[2];
                }
            }
            return new String(result);
        }
    }

    /**
     * Reports interstitial events and forwards them to the wrapped listener.
     */
    class InterstitialForwarder implements MoPubInterstitial.InterstitialAdListener, ListenerHolder {
        /**
         * XORed into every decoded char; the cast in decode keeps only its low 16 bits.
         */
        private static long decodeKey = 3655232650095056952L;
        private MoPubAdBridge owner = MoPubAdBridge.this;
        private MoPubInterstitial.InterstitialAdListener listener;
        private CallContext context;

        InterstitialForwarder(MoPubInterstitial.InterstitialAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        /**
         * Reports the interstitial before forwarding; all five callbacks here share that order and
         * accept a null listener.
         */
        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            owner.invokeWithListener(this, context,
                    decode("")
                    .intern(), interstitial);

			if (listener != null)
				listener.onInterstitialLoaded(interstitial);
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            owner.invokeWithListener(this, context,
                    decode("")
                    .intern(),
                    interstitial, errorCode);

			if (listener != null)
				listener.onInterstitialFailed(interstitial, errorCode);
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            owner.invokeWithListener(this, context,
                    decode("")
                    .intern(), interstitial);

			if (listener != null)
				listener.onInterstitialShown(interstitial);
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            owner.invokeWithListener(this, context,
                    decode("")
                    .intern(), interstitial);

			if (listener != null)
				listener.onInterstitialClicked(interstitial);
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            owner.invokeWithListener(this, context,
                    decode("")
                    .intern(), interstitial);

			if (listener != null)
				listener.onInterstitialDismissed(interstitial);
        }

        // Decodes an obfuscated event name; the first char is the seed.
        private static String decode(String data) {
            // The first input char is the seed and is left out of the result, so the output is one
            // char shorter than the input, and the input needs at least one char. Output char i -
            // 1 is chars[i] XOR (i * seed) XOR decodeKey, so the first output char mixes in 1 *
            // seed and the second 2 * seed.
            char[] chars = data != null ? data.toCharArray() : null;
            char seed = chars[0];
            char[] out = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                out[i - 1] = (char) (chars[i] ^ i * seed ^ decodeKey);
            }
            return new String(out);
        }
    }

    /**
     * Reports banner events and forwards them to the wrapped listener.
     */
    class BannerForwarder implements MoPubView.BannerAdListener, ListenerHolder {
        /**
         * Declared in the order D, C, A, B but passed to PairCipher as A, B, C, D; the argument
         * order in decode sets their roles.
         */
        private static char keyD = '\ub103';
        private static char keyC = '\u9bee';
        private static char keyA = '\ue12b';
        private static char keyB = '\uefe9';
	    /**
	     * Captured when the wrapper is built, so reports go to the bridge whose handler created
	     * it.
	     */
	    private MoPubAdBridge owner = MoPubAdBridge.this;
        private MoPubView.BannerAdListener listener;
	    private CallContext context;

        BannerForwarder(MoPubView.BannerAdListener listener, CallContext context) {
            this.listener = listener;
	        this.context = context;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        /**
         * Reports before forwarding, as the other wrappers do; all five banner callbacks follow
         * this order and accept a null listener.
         */
        @Override
        public void onBannerLoaded(MoPubView banner) {
	        owner.invokeWithListener(this, context,
			        decode("")
			        .intern(), banner);

            if (listener != null)
                listener.onBannerLoaded(banner);
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            owner.invokeWithListener(this, context,
                    decode("")
                    .intern(),
                    banner, errorCode);

	        if (listener != null)
                listener.onBannerFailed(banner, errorCode);
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            owner.invokeWithListener(this, context,
                    decode("")
                    .intern(), banner);

            if (listener != null)
                listener.onBannerClicked(banner);
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {
            owner.invokeWithListener(this, context,
                    decode("")
                    .intern(), banner);

	        if (listener != null)
                listener.onBannerExpanded(banner);
        }

        @Override
        public void onBannerCollapsed(MoPubView banner) {
            owner.invokeWithListener(this, context,
                    decode("")
                    .intern(), banner);

            if (listener != null)
                listener.onBannerCollapsed(banner);
        }

        // Decodes an obfuscated event name; the first decoded char is the length.
        private static String decode(String data) {
            // The input is processed two chars at a time through PairCipher with the four static
            // keys, so its length must be even. The first decoded char is the length of the
            // result, not text, so decoded chars {3, 'x', 'y', 'z'} give "xyz"; out[0] must not
            // exceed the number of chars after it.
            char[] chars = data != null ? data.toCharArray() : null;
            char[] out = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                PairCipher.apply(pair, keyA, keyB, keyC, keyD);
                out[i] = pair[0];
                out[i + 1] = pair[1];
            }
            return new String(out, 1, out[0]);
        }
    }
}
