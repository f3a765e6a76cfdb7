package com.dralatec.traceback.ads;

import android.net.Uri;
import com.dralatec.traceback.IAgent;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.bannerutilities.constant.Values;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.VideoPlayerView;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.internal.views.CustomWebView;
import com.smaato.soma.interstitial.BaseActivity;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialActivity;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.interstitial.InterstitialBannerView;
import com.smaato.soma.toaster.ToasterLayout;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdActivity;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public final class AdBridgeFunctions extends BridgeBase {
	private static char[] decodeTable;
	private static long decodeSeed;
	static {
		try {
			// Unpack the character table from its ISO-8859-1 byte form
			char[] cs = new char[2085];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2085);
			decodeTable = cs;
			decodeSeed = -5283806254853413024L;
		}
		catch (Throwable th) {
			throw rethrow$(th);
		}
	}

    private static int callCounter;
    private static int counter = 1;

    public AdBridgeFunctions(String packageName, IAgent agent) {
        super(packageName, agent);
    }

    @Override
    public final String defaultName() {
        String rawValue = this.getRawValue();
        if ((rawValue != null ? 'I' : '\\') != '\\') {
            int next = callCounter + 73;
            counter = next % 128;
            String replacement;
            String original;
            if ((next % 2 == 0 ? '@' : 'M') != 'M') {
                original = decryptString(1, '\u0000', 0).intern();
                replacement = decryptString(1, '\u2625', 0);
            } else {
                original = decryptString(1, '\u0000', 0).intern();
                replacement = decryptString(1, '\u2625', 1);
            }
            String result = rawValue.replace(original, replacement.intern());
            int nAfter = counter + 77;
            callCounter = nAfter % 128;
            int check = nAfter % 2;
            return result;
        }
        return null;
    }

    public final String getRawValue() {
        int firstcounter = callCounter + 103;
        counter = firstcounter % 128;
        int branch = firstcounter % 2 == 0 ? 'c' : 'I';
        try {
            return (branch != 'I' ? this.getAgent().getFirstString(Values.class, decryptString(108, '\u4fac', 4).intern()) : this.getAgent().getFirstString(Values.class, decryptString(13, '\u4fac', 2).intern()));
        } catch (Throwable ignored) {
            return null;
        }
    }

    // Resolves a class from its lookup key; unknown keys give null.
    @Override
    final Class findClass(String className) {
        int localCounter = callCounter + 121;
        counter = localCounter % 128;
        int matchedValue = localCounter % 2;
        int hashCode = className.hashCode();
        int noMatch = 15;
        int one = 1;
        int zero = 0;
        int index;
        lookup: {
            switch (hashCode) {
                case -2091447408:
                    if (className.equals(decryptString(41, '\uc32c', 684).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case -1965392927:
                    if (className.equals(decryptString(15, '\uc847', 806).intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case -1931998284:
                    if (className.equals(decryptString(21, '\ud41f', 985).intern())) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case -1770275953:
                    if (className.equals(decryptString(6, '\u0000', 763).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case -1739945662:
                    if ((className.equals(decryptString(6, '\u0000', 542).intern()) ? 70 : 86) != 70) {
                        break;
                    }
                    index = 25;
                    break lookup;
                case -1704786309:
                    if (className.equals(decryptString(20, '\u0000', 15).intern())) {
                        index = 0;
                        break lookup;
                    }
                    break;
                case -1656796874:
                    if (className.equals(decryptString(8, '\ub45f', 170).intern())) {
                        int step = callCounter + 47;
                        counter = step % 128;
                        int stepParity = step % 2;
                        index = 5;
                        break lookup;
                    }
                    break;
                case -1520900308:
                    if (className.equals(decryptString(23, '\u0000', 216).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case -1474736959:
                    if (className.equals(decryptString(21, '\u1131', 601).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case -1411677694:
                    if (className.equals(decryptString(40, '\u0000', 821).intern())) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case -1361464557:
                    if (className.equals(decryptString(23, '\u20f0', 1006).intern())) {
                        int step = callCounter + 25;
                        counter = step % 128;
                        int stepParity = step % 2;
                        index = 50;
                        break lookup;
                    }
                    break;
                case -1293010718:
                    if (className.equals(decryptString(19, '\ua031', 548).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -1282232751:
                    if (className.equals(decryptString(24, '\u8d3c', 945).intern())) {
                        index = 47;
                        break lookup;
                    }
                    break;
                case -1255122104:
                    if (className.equals(decryptString(13, '\ua4a7', 157).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -1189273781:
                    if (className.equals(decryptString(21, '\u0000', 898).intern())) {
                        int step = counter + 15;
                        callCounter = step % 128;
                        index = 45;
                        break lookup;
                    }
                    break;
                case -860204611:
                    if (className.equals(decryptString(24, '\u969f', 466).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case -800820083:
                    if (className.equals(decryptString(14, '\u0000', 202).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -759672597:
                    if (className.equals(decryptString(49, '\u4820', 35).intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case -702373795:
                    {
                        if ((className.equals(decryptString(22, '\u0000', 84).intern()) ? 34 : 85) != 34) {
                            break;
                        }
                        int step = callCounter + 33;
                        counter = step % 128;
                        int stepParity = step % 2;
                        index = 2;
                        break lookup;
                    }
                case -550286215:
                    if (className.equals(decryptString(19, '\u6df4', 255).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case -498709917:
                    if (className.equals(decryptString(22, '\u342a', 490).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case -427507951:
                    if (className.equals(decryptString(8, '\u0000', 725).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -265014976:
                    if (className.equals(decryptString(13, '\u0000', 588).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -182575330:
                    if (className.equals(decryptString(14, '\u0ac4', 884).intern())) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case -2218525:
                    if (className.equals(decryptString(36, '\u8e2b', 636).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 21605694:
                    if ((!className.equals(decryptString(13, '\u0c50', 344).intern()) ? 1 : zero) != 1) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 82650203:
                    if ((!className.equals(decryptString(5, '\u5763', 524).intern()) ? 1 : zero) != 1) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case 249685347:
                    if (className.equals(decryptString(14, '\u0000', 792).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case 364523766:
                    if (className.equals(decryptString(10, '\u0000', 861).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case 505725813:
                    if (className.equals(decryptString(47, '\u0000', 419).intern())) {
                        int step = callCounter + 5;
                        counter = step % 128;
                        int stepParity = step % 2;
                        index = 19;
                        break lookup;
                    }
                    break;
                case 519301290:
                    if (className.equals(decryptString(12, '\u53a9', 769).intern())) {
                        int step = callCounter + 21;
                        counter = step % 128;
                        int stepParity = step % 2;
                        index = 37;
                        break lookup;
                    }
                    break;
                case 656448129:
                    if (className.equals(decryptString(15, '\ud8fc', 1029).intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case 732853337:
                    if (className.equals(decryptString(32, '\u0000', 373).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 769047372:
                    if (className.equals(decryptString(12, '\u0000', 512).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case 799966983:
                    if (className.equals(decryptString(16, '\u0000', 357).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 837188928:
                    if (className.equals(decryptString(14, '\u0000', 405).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 961844241:
                    if (className.equals(decryptString(10, '\uee24', 334).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case 1028659025:
                    if (className.equals(decryptString(16, '\u0000', 969).intern())) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case 1120337766:
                    if ((!className.equals(decryptString(38, '\u69c1', 296).intern()) ? 0 : one) != 0) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 1134055712:
                    if (className.equals(decryptString(12, '\u0000', 672).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 1145503791:
                    if ((!className.equals(decryptString(11, '\u48a7', 781).intern()) ? 1 : zero) != 1) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case 1227008136:
                    if (className.equals(decryptString(24, '\u0000', 178).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 1253979526:
                    if (className.equals(decryptString(10, '\uce1b', 245).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 1263558721:
                    if (className.equals(decryptString(21, '\ud1fa', 567).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case 1313803981:
                    if (className.equals(decryptString(51, '\u9228', 106).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 1542525886:
                    if (className.equals(decryptString(14, '\u2400', 622).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 1577541869:
                    if (className.equals(decryptString(13, '\u0000', 529).intern())) {
                        int step = counter + 119;
                        callCounter = step % 128;
                        index = 24;
                        break lookup;
                    }
                    break;
                case 1802360724:
                    if (className.equals(decryptString(22, '\u0000', 274).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 1878245935:
                    if ((className.equals(decryptString(13, '\u0000', 871).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 43;
                    break lookup;
                case 1955869213:
                    if (className.equals(decryptString(6, '\u5863', 239).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 2088596011:
                    if ((className.equals(decryptString(26, '\u0000', 919).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 46;
                    break lookup;
                case 2107609334:
                    {
                        if ((className.equals(decryptString(30, '\u2ef7', 733).intern()) ? 18 : noMatch) != 18) {
                            break;
                        }
                        int step = callCounter + 57;
                        counter = step % 128;
                        index = 35;
                        break lookup;
                    }
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return InterstitialBannerView.class;
            case 4:
                return CustomWebView.class;
            case 5:
            case 6:
                return BaseView.class;
            case 7:
                return ReceivedBanner.class;
            case 8:
                return ReceivedBannerInterface.class;
            case 9:
                return AdType.class;
            case 10:
                return AdSettings.class;
            case 11:
                return BannerStateListener.class;
            case 12:
            case 13:
                return ExpandedBannerActivity.class;
            case 14:
                return BannerView.class;
            case 15:
                return ToasterLayout.class;
            case 16:
            case 17:
                return FullScreenBanner.class;
            case 18:
            case 19:
                return FullScreenBanner.FullScreenView.class;
            case 20:
                return AlertBannerStateListener.class;
            case 21:
                return InterstitialAdListener.class;
            case 22:
                return Interstitial.class;
            case 23:
                return Video.class;
            case 24:
                return RewardedVideo.class;
            case 25:
                return Values.class;
            case 26:
                return AdListenerInterface.class;
            case 27:
                return AdDownloaderInterface.class;
            case 28:
                return ToasterBanner.class;
            case 29:
                return RewardedVideoListener.class;
            case 30:
            case 31:
                return VASTAdActivity.class;
            case 32:
            case 33:
                return BaseActivity.class;
            case 34:
            case 35:
                return VASTView.class;
            case 36:
                return VASTAd.class;
            case 37:
                return SentryClient.class;
            case 38:
                return CompanionAd.class;
            case 39:
                {
                    Class<VASTAdListener> listenerClass = VASTAdListener.class;
                    int step = counter + 113;
                    callCounter = step % 128;
                    int stepParity = step % 2;
                    return listenerClass;
                }
            case 40:
            case 41:
                return VideoPlayerView.class;
            case 42:
                return VideoInterface.VideoState.class;
            case 43:
                return VideoListener.class;
            case 44:
                return VideoInterface.class;
            case 45:
                return BannerListenerProxy.class;
            case 46:
                return AlertBannerListenerProxy.class;
            case 47:
                return InterstitialAdForwarder.class;
            case 48:
                return VASTAdListenerBridge.class;
            case 49:
                return AdListenerProxy.class;
            case 50:
                return RewardedVideoListenerBridge.class;
            case 51:
                return DelegatingVideoListener.class;
            default:
                return null;
        }
    }

    /**
     * Registry of named bridge handlers. Each handler takes positional arguments from the list, casts
     * them to the Smaato SDK types, and passes them to one helper. The handlers catch nothing
     * themselves. A list that is too short throws IndexOutOfBoundsException, and an argument of the
     * wrong type throws ClassCastException, to whoever invoked the handler.
     */

    // Parity counters that drive the opaque branches below.
    private static int flowCounter;
    /**
     * Every assignment to either counter takes a value modulo 128. After its first update each
     * counter stays in 0..127.
     */
    private static int flowState = 1;

    /**
     * Builds a new map on every call. A later put with an equal key replaces the earlier handler,
     * so every decrypted key must differ from all the others.
     */
    @Override
    final Map<String, BridgeHandler> createHandlers() {
        Map<String, BridgeHandler> handlerMap = new HashMap<>();

        // The anonymous handlers use this to pass the bridge instance to the wrap helpers. Inside
        // a handler body, this refers to the handler and not to the bridge.
        final AdBridgeFunctions outer = this;

        /* ---- Enum lookup by name ---- */
        handlerMap.put(decryptString(13, '\0', 1044).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // An unknown name gives null, and so does a null name. The NullPointerException
                // that a null name causes is caught inside parseAdType.
                return parseAdType((String) args.get(0));
            }
        });

        /* ---- ReceivedBanner ---- */
        handlerMap.put(decryptString(9, '\0', 1057).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getReceivedAdType((ReceivedBanner) args.get(0));
            }
        });
        handlerMap.put(decryptString(18, '\0', 1066).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return isMediationSuccess((ReceivedBanner) args.get(0));
            }
        });
        handlerMap.put(decryptString(16, '\u4fcf', 1084).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getRichMediaData((ReceivedBanner) args.get(0));
            }
        });

        /* ---- BaseView ---- */
        handlerMap.put(decryptString(21, '\ue37d', 1100).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getViewAdSettings((BaseView) args.get(0));
            }
        });

        /* ---- AdSettings ---- */
        handlerMap.put(decryptString(23, '\ufaa6', 1121).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getPublisherId((AdSettings) args.get(0));
            }
        });
        handlerMap.put(decryptString(21, '\0', 1144).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getAdspaceId((AdSettings) args.get(0));
            }
        });

        /* ==================================================================
           Banner GETTERS
           ================================================================== */

        handlerMap.put(decryptString(23, '\ufd4e', 1165).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // Helpers with primitive results are autoboxed because handle returns Object. A
                // boolean comes back as Boolean and a long as Long.
                return getAdType((ReceivedBanner) args.get(0));
            }
        });
        handlerMap.put(decryptString(25, '\u95b6', 1188).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getClickUrl((ReceivedBanner) args.get(0));
            }
        });

        /* ==================================================================
           Banner listener getters and setters, ad settings of ad views
           ================================================================== */

        handlerMap.put(decryptString(22, '\0', 1213).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getBannerStateListener((BaseView) args.get(0));
            }
        });
        handlerMap.put(decryptString(22, '\u8bab', 1235).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // Setter handlers need two arguments: the target at index 0 and the listener at
                // index 1. They have nothing to report, so they return null.
                setBannerStateListener((BaseView) args.get(0), (BannerStateListener) args.get(1));
                return null;
            }
        });
        handlerMap.put(decryptString(27, '\0', 1257).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getAlertBannerStateListener((FullScreenBanner) args.get(0));
            }
        });
        handlerMap.put(decryptString(27, '\0', 1284).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                setAlertBannerStateListener((FullScreenBanner) args.get(0), (AlertBannerStateListener) args.get(1));
                return null;
            }
        });

        handlerMap.put(decryptString(25, '\0', 1311).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getInterstitialAdSettings((Interstitial) args.get(0));
            }
        });
        handlerMap.put(decryptString(18, '\ucf3a', 1336).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getVideoAdSettings((Video) args.get(0));
            }
        });
        handlerMap.put(decryptString(26, '\0', 1354).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getRewardedVideoAdSettings((RewardedVideo) args.get(0));
            }
        });
        handlerMap.put(decryptString(23, '\u5284', 1380).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getBannerViewAdSettings((BannerView) args.get(0));
            }
        });
        handlerMap.put(decryptString(26, '\0', 1403).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getToasterBannerAdSettings((ToasterBanner) args.get(0));
            }
        });

        /* ==================================================================
           VASTView getters
           ================================================================== */

        handlerMap.put(decryptString(17, '\0', 1429).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return isRewardedVideo((VASTView) args.get(0));
            }
        });
        handlerMap.put(decryptString(9, '\ucf02', 1446).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getVastAd((VASTView) args.get(0));
            }
        });
        handlerMap.put(decryptString(24, '\u3cfc', 1455).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getVideoClickThrough((VASTAd) args.get(0));
            }
        });

        /* ==================================================================
           SentryClient
           ================================================================== */

        handlerMap.put(decryptString(23, '\u223b', 1479).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getSentryClient();
            }
        });
        handlerMap.put(decryptString(30, '\ue064', 1502).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getPublisherId((SentryClient) args.get(0));
            }
        });

        /* ==================================================================
           VASTAdListener getter and setter
           ================================================================== */

        handlerMap.put(decryptString(17, '\0', 1532).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getVastAdListener((VASTView) args.get(0));
            }
        });
        handlerMap.put(decryptString(17, '\0', 1549).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                setVastAdListener((VASTView) args.get(0), (VASTAdListener) args.get(1));
                return null;
            }
        });

        /* ==================================================================
           RewardedVideoListener getter and setter on VASTView
           ================================================================== */

        handlerMap.put(decryptString(24, '\uc434', 1566).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getRewardedVideoListener((VASTView) args.get(0));
            }
        });
        handlerMap.put(decryptString(24, '\uaa4c', 1590).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // Unlike the other setters, this one reports an outcome. The result is false when
                // the running SDK has no setRewardedVideoListener, and true once the listener has
                // been set.
                return assignRewardedVideoListener((VASTView) args.get(0), (RewardedVideoListener) args.get(1));
            }
        });

        /* ==================================================================
           VASTAd getters
           ================================================================== */

        handlerMap.put(decryptString(14, '\0', 1614).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getCompanionAd((VASTAd) args.get(0));
            }
        });
        handlerMap.put(decryptString(11, '\u5b50', 1628).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getVideoUrl((VASTAd) args.get(0));
            }
        });
        handlerMap.put(decryptString(21, '\0', 1639).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getVideoClickTracking((VASTAd) args.get(0));
            }
        });
        handlerMap.put(decryptString(20, '\ud97e', 1660).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getImpressionTracker((VASTAd) args.get(0));
            }
        });

        /* ==================================================================
           CompanionAd getters
           ================================================================== */

        handlerMap.put(decryptString(24, '\0', 1680).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getCompanionClickThrough((CompanionAd) args.get(0));
            }
        });
        handlerMap.put(decryptString(26, '\u3d3c', 1704).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getStaticResource((CompanionAd) args.get(0));
            }
        });
        handlerMap.put(decryptString(18, '\u686b', 1730).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getCompanionEvents((CompanionAd) args.get(0));
            }
        });
        handlerMap.put(decryptString(24, '\ufed2', 1748).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getHtmlResource((CompanionAd) args.get(0));
            }
        });

        /* ==================================================================
           Enum lookup
           ================================================================== */

        handlerMap.put(decryptString(17, '\u06d2', 1772).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return parseVideoState((String) args.get(0));
            }
        });

        /* ==================================================================
           Listener wrappers
           ================================================================== */

        handlerMap.put(decryptString(32, '\u572b', 1789).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // The wrap helpers get the bridge instance and the call context as well as the
                // listener. The handler returns whatever wrapper the helper builds.
                return newAlertBannerListenerWrapper(outer, (AlertBannerStateListener) args.get(0), ctx);
            }
        });
        handlerMap.put(decryptString(27, '\u6fd5', 1821).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return newBannerListenerWrapper(outer, (BannerStateListener) args.get(0), ctx);
            }
        });
        handlerMap.put(decryptString(30, '\uf5ee', 1848).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return newInterstitialListenerWrapper(outer, (InterstitialAdListener) args.get(0), ctx);
            }
        });
        handlerMap.put(decryptString(22, '\ubb9e', 1878).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return newVastAdListenerWrapper(outer, (VASTAdListener) args.get(0), ctx);
            }
        });
        handlerMap.put(decryptString(27, '\0', 1900).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return newAdListenerWrapper(outer, (AdListenerInterface) args.get(0), ctx);
            }
        });
        handlerMap.put(decryptString(29, '\0', 1927).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return newRewardedVideoListenerWrapper(outer, (RewardedVideoListener) args.get(0), ctx);
            }
        });
        handlerMap.put(decryptString(21, '\ue437', 1956).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return newVideoListenerWrapper(outer, (VideoListener) args.get(0), ctx);
            }
        });
        handlerMap.put(decryptString(22, '\0', 1977).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return newVideoInterfaceWrapper(outer, (VideoInterface) args.get(0), ctx);
            }
        });

        // Worked example: with flowCounter at 100, next is 157 and flowState becomes 157 % 128 =
        // 29.
        int next = flowCounter + 57;
        flowState = next % 128;
        return handlerMap;
    }

    /* -------------------------------------------------------------------------
       Helpers — parsing
       ------------------------------------------------------------------------- */

    private static Enum parseAdType(String typeName) {
        // -1 means no name has matched yet. It falls through to the default branch of the second
        // switch and gives null.
        int index = -1;
        try {
            // The hash only narrows the choice to one case. Different strings can share a hash
            // code, so each case also checks equals before it sets an index.
            switch (typeName.hashCode()) {
                case -1999289321:
                    if (typeName.equals(decryptString(6, '\0', 2028).intern())) {
                        index = 6;
                    }
                    break;
                case 64897:
                    if (typeName.equals(decryptString(3, '\u78a3', 1999).intern())) {
                        int next = flowState + 103;
                        flowCounter = next % 128;
                        index = 0;
                    }
                    break;
                case 2571565:
                    if (typeName.equals(decryptString(4, '\uf369', 2007).intern())) {
                        flowCounter = (flowState + 1) % 128;
                        index = 2;
                    }
                    break;
                case 2627148:
                    if (typeName.equals(decryptString(4, '\0', 2024).intern())) {
                        flowCounter = (flowState + 59) % 128;
                        index = 5;
                    }
                    break;
                case 69775675:
                    if (typeName.equals(decryptString(5, '\0', 2002).intern())) {
                        flowState = (flowCounter + 17) % 128;
                        index = 1;
                    }
                    break;
                case 81665115:
                    if (typeName.equals(decryptString(5, '\0', 2011).intern())) {
                        index = 3;
                    }
                    break;
                case 543046670:
                    if (typeName.equals(decryptString(8, '\0', 2016).intern())) {
                        flowCounter = (flowState + 3) % 128;
                        index = 4;
                    }
                    break;
                case 633028824:
                    if (typeName.equals(decryptString(9, '\u8245', 2034).intern())) {
                        index = 7;
                    }
                    break;
                case 1956462696:
                    if (typeName.equals(decryptString(9, '\u0a5d', 2043).intern())) {
                        index = 8;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable t) { return null; }
        try {
            // Indexes 0..8 map one-to-one onto AdType constants. Any other index returns null.
            switch (index) {
                case 0: return AdType.ALL;
                case 1: return AdType.IMAGE;
                case 2: return AdType.TEXT;
                case 3: return AdType.VIDEO;
                case 4: return AdType.REWARDED;
                case 5: return AdType.VAST;
                case 6: return AdType.NATIVE;
                case 7: return AdType.MEDIATION;
                case 8: return AdType.RICHMEDIA;
                default: return null;
            }
        } catch (Throwable t) { return null; }
    }
    /* -------------------------------------------------------------------------
       Helpers — VAST view handling
       ------------------------------------------------------------------------- */

    private static VASTAdListener getVastAdListener(VASTView view) {
        int next = flowState + 99;
        flowCounter = next % 128;
        VASTAdListener listener;
        // A method that is missing at run time throws NoSuchMethodError when it is linked.
        // Catching it lets an SDK build without getVastAdListener yield null instead of failing
        // the call.
        try { listener = view.getVastAdListener(); } catch (NoSuchMethodError e) { return null; }
        if (next % 2 != 0) {
            // opaque branch, fails on purpose
            int length = ((Object[]) null).length;
        }
        return listener;
    }
    private static RewardedVideoListener getRewardedVideoListener(VASTView view) {
        int next = flowCounter + 17;
        flowState = next % 128;
        RewardedVideoListener listener;
        // The SDK build might lack getRewardedVideoListener. In that case the caller gets null,
        // the same result as a view that has no listener set.
        try { listener = view.getRewardedVideoListener(); } catch (NoSuchMethodError e) { return null; }
        int after = flowState + 113;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            // opaque branch, fails on purpose
            ((AdBridgeFunctions) null).super$hashCode();
        }
        return listener;
    }
    private static boolean assignRewardedVideoListener(VASTView view, RewardedVideoListener listener) {
        int next = flowState + 85;
        flowCounter = next % 128;
        // Returning false here lets callers tell a missing setter apart from a completed
        // assignment. The listener is passed as given, including null.
        try { view.setRewardedVideoListener(listener); } catch (NoSuchMethodError e) { return false; }
        int after = flowState + 21;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            // opaque branch, fails on purpose
            ((AdBridgeFunctions) null).super$hashCode();
        }
        return true;
    }

    /* -------------------------------------------------------------------------
       Helpers — banner and settings getters
       ------------------------------------------------------------------------- */

    static AdType getReceivedAdType(ReceivedBanner banner) {
        int next = flowState + 77;
        flowCounter = next % 128;
        AdType adType = banner.getAdType();
        int after = flowCounter + 27;
        flowState = after % 128;
        return adType;
    }

    /**
     * Reads the mediation outcome from the received banner. A null banner is not guarded and
     * throws.
     */
    static boolean isMediationSuccess(ReceivedBanner banner) {
        int next = flowCounter + 89;
        flowState = next % 128;
        boolean mediationSuccess = banner.isMediationSuccess();
        if (next % 2 == 0) {
            // opaque branch, fails on purpose
            int length = ((Object[]) null).length;
        }
        int after = flowCounter + 87;
        flowState = after % 128;
        return mediationSuccess;
    }

    /**
     * The result is passed through exactly as the banner returns it, so it can be null if the
     * banner holds no rich media data.
     */
    static String getRichMediaData(ReceivedBanner banner) {
        int next = flowState + 27;
        flowCounter = next % 128;
        String richMediaData = banner.getRichMediaData();
        int after = flowState + 117;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            // opaque branch, fails on purpose
            int length = ((Object[]) null).length;
        }
        return richMediaData;
    }

    /**
     * Returns the view's own AdSettings object to the caller. Changes the caller makes to that
     * object act on the view's settings.
     */
    static AdSettings getViewAdSettings(BaseView view) {
        int next = flowState + 7;
        flowCounter = next % 128;
        AdSettings adSettings = view.getAdSettings();
        int after = flowCounter + 107;
        flowState = after % 128;
        if (after % 2 == 0) {
            // opaque branch, fails on purpose
            int quotient = 32 / 0;
        }
        return adSettings;
    }

    /**
     * The publisher id is read as a long and reaches bridge callers boxed as Long. A null settings
     * object throws NullPointerException.
     */
    static long getPublisherId(AdSettings settings) {
        int next = flowState + 21;
        flowCounter = next % 128;
        long publisherId = settings.getPublisherId();
        int after = flowCounter + 55;
        flowState = after % 128;
        return publisherId;
    }


    /*
     * Static accessors around Smaato SDK objects, plus factories for the listener wrappers.
     * The branch counters take part in the control flow; on some parities a call fails on purpose.
     */

    /**
     * Both counters stay in 0..127. They start non-negative and every update stores a sum taken
     * mod 128. Each method reads one counter, adds a constant and writes the result to the other.
     */
    private static int branchCounter;
    /**
     * Worked example from the start values: the first getAdspaceId call computes state = 1 + 29 =
     * 30, stores branchCounter = 30 and takes the even path. It then computes state2 = 31, stores
     * branchState = 31 and, since that is odd, returns at once.
     */
    private static int branchState = 1;

    /**
     * The value is read on both paths. Only the odd branch then dereferences a null reference, so
     * the result depends on counter parity and not on settings.
     */
    static long getAdspaceId(AdSettings settings) {
        int state = branchState + 29;
        branchCounter = state % 128;
        long adspaceId;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            adspaceId = settings.getAdspaceId();
        } else {
            adspaceId = settings.getAdspaceId();
            ((AdBridgeFunctions) null).super$hashCode();
        }
        int state2 = branchCounter + 1;
        branchState = state2 % 128;
        if ((state2 % 2 == 0 ? 71 : 23) != 71) {
            return adspaceId;
        }
        ((AdBridgeFunctions) null).super$hashCode();
        return adspaceId;
    }

    static AdType getAdType(ReceivedBanner banner) {
        int state = branchCounter + 87;
        branchState = state % 128;
        int parity = state % 2;
        AdType adType = banner.getAdType();
        // This sum reads branchCounter, not the branchState written just above. When state2 is
        // even the call throws ArithmeticException after the banner was read.
        int state2 = branchCounter + 21;
        branchState = state2 % 128;
        if ((state2 % 2 == 0 ? 57 : 96) != 57) {
            return adType;
        }
        int fault = 99 / 0;
        return adType;
    }

    static String getClickUrl(ReceivedBanner banner) {
        int state = branchCounter + 65;
        branchState = state % 128;
        int parity = state % 2;
        String clickUrl = banner.getClickUrl();
        int state2 = branchState + 33;
        branchCounter = state2 % 128;
        // An odd state2 reads the length of a null array and throws NullPointerException.
        if ((state2 % 2 != 0 ? 78 : 32) != 32) {
            int length = ((Object[]) null).length;
            return clickUrl;
        }
        return clickUrl;
    }

    static BannerStateListener getBannerStateListener(BaseView view) {
        int state = branchCounter + 51;
        branchState = state % 128;
        int parity = state % 2;
        BannerStateListener bannerStateListener = view.getBannerStateListener();
        int state2 = branchState + 51;
        branchCounter = state2 % 128;
        int parity2 = state2 % 2;
        return bannerStateListener;
    }

    static void setBannerStateListener(BaseView view, BannerStateListener listener) {
        int state = branchCounter + 15;
        branchState = state % 128;
        int parity = state % 2;
        // The listener is set before the parity check. If the call then throws, the view keeps the
        // new listener.
        view.setBannerStateListener(listener);
        int state2 = branchState + 117;
        branchCounter = state2 % 128;
        // An odd state2 makes this condition true and divides by zero.
        if ((state2 % 2 != 0 ? 0 : 1) != 1) {
            int fault = 53 / 0;
        }
    }

    static AlertBannerStateListener getAlertBannerStateListener(FullScreenBanner banner) {
        int state = branchState + 45;
        branchCounter = state % 128;
        AlertBannerStateListener alertBannerStateListener;
        // An odd state reads the listener and then throws ArithmeticException. An even state
        // returns it.
        if ((state % 2 != 0 ? 80 : 56) != 56) {
            alertBannerStateListener = banner.getAlertBannerStateListener();
            int fault = 57 / 0;
        } else {
            alertBannerStateListener = banner.getAlertBannerStateListener();
        }
        return alertBannerStateListener;
    }

    static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        int state = branchCounter + 11;
        branchState = state % 128;
        int parity = state % 2;
        // This setter has no branch. The counter updates only record state.
        banner.setAlertBannerStateListener(listener);
        int state2 = branchState + 111;
        branchCounter = state2 % 128;
        int parity2 = state2 % 2;
    }

    static AdSettings getInterstitialAdSettings(Interstitial interstitial) {
        int state = branchState + 71;
        branchCounter = state % 128;
        AdSettings adSettings;
        // An even state returns normally and an odd one throws after the read.
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            adSettings = interstitial.getAdSettings();
        } else {
            adSettings = interstitial.getAdSettings();
            int fault = 97 / 0;
        }
        return adSettings;
    }

    static AdSettings getVideoAdSettings(Video video) {
        int state = branchCounter + 29;
        branchState = state % 128;
        AdSettings adSettings;
        if ((state % 2 == 0 ? 18 : 20) != 20) {
            adSettings = video.getAdSettings();
            int fault = 58 / 0;
        } else {
            adSettings = video.getAdSettings();
        }
        return adSettings;
    }

    static AdSettings getRewardedVideoAdSettings(RewardedVideo video) {
        int state = branchState + 65;
        branchCounter = state % 128;
        int parity = state % 2;
        AdSettings adSettings = video.getAdSettings();
        int state2 = branchState + 121;
        branchCounter = state2 % 128;
        int parity2 = state2 % 2;
        return adSettings;
    }

    static AdSettings getBannerViewAdSettings(BannerView view) {
        int state = branchState + 71;
        branchCounter = state % 128;
        AdSettings adSettings;
        if ((state % 2 != 0 ? 29 : 36) != 29) {
            adSettings = view.getAdSettings();
        } else {
            adSettings = view.getAdSettings();
            ((AdBridgeFunctions) null).super$hashCode();
        }
        int state2 = branchState + 67;
        branchCounter = state2 % 128;
        int parity2 = state2 % 2;
        return adSettings;
    }

    static AdSettings getToasterBannerAdSettings(ToasterBanner banner) {
        int state = branchState + 85;
        branchCounter = state % 128;
        AdSettings adSettings;
        if ((state % 2 != 0 ? 14 : 89) != 14) {
            adSettings = banner.getAdSettings();
        } else {
            adSettings = banner.getAdSettings();
            int length = ((Object[]) null).length;
        }
        int state2 = branchCounter + 39;
        branchState = state2 % 128;
        int parity2 = state2 % 2;
        return adSettings;
    }

    static boolean isRewardedVideo(VASTView view) {
        int state = branchCounter + 119;
        branchState = state % 128;
        boolean rewardedVideo;
        if ((state % 2 == 0 ? 17 : 65) != 65) {
            rewardedVideo = view.isRewardedVideo();
            int fault = 41 / 0;
        } else {
            rewardedVideo = view.isRewardedVideo();
        }
        int state2 = branchState + 33;
        branchCounter = state2 % 128;
        int parity2 = state2 % 2;
        return rewardedVideo;
    }

    static VASTAd getVastAd(VASTView view) {
        int state = branchState + 71;
        branchCounter = state % 128;
        VASTAd vastAd;
        if ((state % 2 != 0 ? 1 : 0) != 0) {
            vastAd = view.getVastAd();
            int length = ((Object[]) null).length;
        } else {
            vastAd = view.getVastAd();
        }
        return vastAd;
    }

    static String getVideoClickThrough(VASTAd ad) {
        int state = branchCounter + 1;
        branchState = state % 128;
        String videoClickThrough;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            videoClickThrough = ad.getVideoClickThrough();
            int length = ((Object[]) null).length;
        } else {
            videoClickThrough = ad.getVideoClickThrough();
        }
        return videoClickThrough;
    }

    static SentryClient getSentryClient() {
        int state = branchCounter + 67;
        branchState = state % 128;
        int parity = state % 2;
        SentryClient instance = SentryClient.getInstance();
        int state2 = branchState + 65;
        branchCounter = state2 % 128;
        int parity2 = state2 % 2;
        return instance;
    }

    static String getPublisherId(SentryClient client) {
        int state = branchCounter + 39;
        branchState = state % 128;
        String publisherId;
        if ((state % 2 == 0 ? 10 : 87) != 10) {
            // The field is read directly, so no accessor logic on SentryClient runs.
            publisherId = client.publisherId;
        } else {
            publisherId = client.publisherId;
            int fault = 98 / 0;
        }
        return publisherId;
    }

    static void setVastAdListener(VASTView view, VASTAdListener listener) {
        int state = branchState + 97;
        branchCounter = state % 128;
        // On an odd state the listener is already set when the null dereference throws, so the
        // change persists.
        if ((state % 2 != 0 ? 65 : 8) != 8) {
            view.setVastAdListener(listener);
            ((AdBridgeFunctions) null).super$hashCode();
        } else {
            view.setVastAdListener(listener);
        }
        int state2 = branchState + 35;
        branchCounter = state2 % 128;
        int parity2 = state2 % 2;
    }

    static CompanionAd getCompanionAd(VASTAd ad) {
        int state = branchState + 43;
        branchCounter = state % 128;
        int parity = state % 2;
        CompanionAd companionAd = ad.getCompanionAd();
        int state2 = branchCounter + 97;
        branchState = state2 % 128;
        if ((state2 % 2 == 0 ? 48 : 55) != 55) {
            ((AdBridgeFunctions) null).super$hashCode();
            return companionAd;
        }
        return companionAd;
    }

    static Uri getVideoUrl(VASTAd ad) {
        int state = branchCounter + 103;
        branchState = state % 128;
        Uri videoURL;
        if ((state % 2 == 0 ? 0 : 1) != 1) {
            videoURL = ad.getVideoURL();
            int length = ((Object[]) null).length;
        } else {
            videoURL = ad.getVideoURL();
        }
        int state2 = branchCounter + 27;
        branchState = state2 % 128;
        int parity2 = state2 % 2;
        return videoURL;
    }

    /**
     * The Vector from the ad is returned unchanged as a List, which is legal because Vector
     * implements List.
     */
    static List getVideoClickTracking(VASTAd ad) {
        int state = branchState + 13;
        branchCounter = state % 128;
        int parity = state % 2;
        // An odd state2 returns here. An even one throws ArithmeticException after the read.
        Vector videoClickTracking = ad.getVideoClickTracking();
        int state2 = branchState + 5;
        branchCounter = state2 % 128;
        if ((state2 % 2 != 0 ? 0 : 1) != 0) {
            return videoClickTracking;
        }
        int fault = 99 / 0;
        return videoClickTracking;
    }

    static List getImpressionTracker(VASTAd ad) {
        int state = branchState + 17;
        branchCounter = state % 128;
        int parity = state % 2;
        // Like getVideoClickTracking, this returns the Vector itself, with no parity branch.
        Vector impressionTracker = ad.getImpressionTracker();
        int state2 = branchState + 37;
        branchCounter = state2 % 128;
        int parity2 = state2 % 2;
        return impressionTracker;
    }

    static String getCompanionClickThrough(CompanionAd ad) {
        int state = branchCounter + 27;
        branchState = state % 128;
        String companionClickThrough;
        if ((state % 2 == 0 ? 52 : 55) != 55) {
            companionClickThrough = ad.getCompanionClickThrough();
            ((AdBridgeFunctions) null).super$hashCode();
        } else {
            companionClickThrough = ad.getCompanionClickThrough();
        }
        int state2 = branchCounter + 71;
        branchState = state2 % 128;
        // An odd state2 returns. An even one throws NullPointerException on the null array.
        if ((state2 % 2 == 0 ? 0 : 1) != 0) {
            return companionClickThrough;
        }
        int length = ((Object[]) null).length;
        return companionClickThrough;
    }

    static String getStaticResource(CompanionAd ad) {
        int state = branchState + 73;
        branchCounter = state % 128;
        String staticResource;
        if ((state % 2 != 0 ? 1 : 0) != 0) {
            staticResource = ad.getStaticResource();
            int fault = 18 / 0;
        } else {
            staticResource = ad.getStaticResource();
        }
        int state2 = branchState + 91;
        branchCounter = state2 % 128;
        int parity2 = state2 % 2;
        return staticResource;
    }

    static List getCompanionEvents(CompanionAd ad) {
        int state = branchState + 11;
        branchCounter = state % 128;
        int parity = state % 2;
        Vector events = ad.getEvents();
        int state2 = branchState + 81;
        branchCounter = state2 % 128;
        int parity2 = state2 % 2;
        return events;
    }

    static String getHtmlResource(CompanionAd ad) {
        int state = branchState + 97;
        branchCounter = state % 128;
        String htmlResource;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            htmlResource = ad.getHTMLResource();
        } else {
            htmlResource = ad.getHTMLResource();
            int fault = 94 / 0;
        }
        return htmlResource;
    }

    // Maps a state name to the matching VideoInterface.VideoState, or null when unknown
    static Enum parseVideoState(String stateName) {
        int hashCode = stateName.hashCode();
        // Index 0 means EMPTY. It is returned whenever a case matches without reassigning index.
        int index = 0;
        switch (hashCode) {
            case -2026200673:
                if (stateName.equals(decryptString(7, '\u2b5c', 2078).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1941992146:
                // The test is inverted, so a match leaves index at 0 and falls to the next check,
                // which sets PAUSED. A mismatch sets 1 and then -1.
                if (!stateName.equals(decryptString(6, '\ubcb9', 2065).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    int state = branchCounter + 113;
                    branchState = state % 128;
                    int parity = state % 2;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1166336595:
                if (stateName.equals(decryptString(7, '\u946b', 2071).intern())) {
                    int state = branchState + 23;
                    branchCounter = state % 128;
                    // A match here gives PAUSED on an odd state and STOPPED on an even one, so the
                    // same input can map differently between calls.
                    if ((state % 2 != 0 ? 35 : 76) != 76) {
                        index = 2;
                        break;
                    }
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 66096429:
                {
                    if ((stateName.equals(decryptString(5, '\u5b1a', 2052).intern()) ? 65 : 1) != 65) {
                        index = -1;
                        break;
                    }
                    int state = branchState + 55;
                    branchCounter = state % 128;
                    int parity = state % 2;
                    // A match here leaves index at 0 and yields EMPTY.
                    break;
                }
            case 108966002:
                if (stateName.equals(decryptString(8, '\0', 2057).intern())) {
                    int state = branchState + 93;
                    branchCounter = state % 128;
                    // A match on an odd state leaves index 0 (EMPTY). On an even state it gives 1
                    // (FINISHED).
                    if (state % 2 != 0) {
                        break;
                    }
                    index = 1;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index to state mapping: 0 EMPTY, 1 FINISHED, 2 PAUSED, 3 STOPPED, 4 RUNNING. Any other
        // value, including -1, returns null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return null;
                        }
                        return VideoInterface.VideoState.RUNNING;
                    }
                    return VideoInterface.VideoState.STOPPED;
                }
                return VideoInterface.VideoState.PAUSED;
            }
            return VideoInterface.VideoState.FINISHED;
        }
        return VideoInterface.VideoState.EMPTY;
    }

    static AlertBannerListenerProxy newAlertBannerListenerWrapper(AdBridgeFunctions bridge, AlertBannerStateListener listener, CallContext callback) {
        // These wrappers are inner-class instances. A null bridge makes the qualified creation
        // throw NullPointerException before any counter changes.
        AlertBannerListenerProxy wrapper = bridge.new AlertBannerListenerProxy(listener, callback);
        int state = branchState + 63;
        branchCounter = state % 128;
        // An odd state returns the wrapper. An even one throws after it was built.
        if ((state % 2 != 0 ? 77 : 74) != 77) {
            return wrapper;
        }
        int length = ((Object[]) null).length;
        return wrapper;
    }

    static BannerListenerProxy newBannerListenerWrapper(AdBridgeFunctions bridge, BannerStateListener listener, CallContext callback) {
        BannerListenerProxy wrapper = bridge.new BannerListenerProxy(listener, callback);
        int state = branchState + 17;
        branchCounter = state % 128;
        if ((state % 2 != 0 ? 80 : 56) != 80) {
            return wrapper;
        }
        ((AdBridgeFunctions) null).super$hashCode();
        return wrapper;
    }

    static InterstitialAdForwarder newInterstitialListenerWrapper(AdBridgeFunctions bridge, InterstitialAdListener listener, CallContext callback) {
        InterstitialAdForwarder wrapper = bridge.new InterstitialAdForwarder(listener, callback);
        int state = branchCounter + 87;
        branchState = state % 128;
        if ((state % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        int length = ((Object[]) null).length;
        return wrapper;
    }

    static VASTAdListenerBridge newVastAdListenerWrapper(AdBridgeFunctions bridge, VASTAdListener listener, CallContext callback) {
        VASTAdListenerBridge wrapper = bridge.new VASTAdListenerBridge(listener, callback);
        int state = branchCounter + 37;
        branchState = state % 128;
        if ((state % 2 == 0 ? 1 : 0) != 0) {
            ((AdBridgeFunctions) null).super$hashCode();
            return wrapper;
        }
        return wrapper;
    }

    static AdListenerProxy newAdListenerWrapper(AdBridgeFunctions bridge, AdListenerInterface adListener, CallContext callback) {
        // This factory, like the rewarded-video and video-interface ones below, has no parity
        // branch and always returns the new wrapper.
        AdListenerProxy wrapper = bridge.new AdListenerProxy(adListener, callback);
        int state = branchState + 103;
        branchCounter = state % 128;
        int parity = state % 2;
        return wrapper;
    }

    static RewardedVideoListenerBridge newRewardedVideoListenerWrapper(AdBridgeFunctions bridge, RewardedVideoListener listener, CallContext callback) {
        RewardedVideoListenerBridge wrapper = bridge.new RewardedVideoListenerBridge(listener, callback);
        int state = branchState + 99;
        branchCounter = state % 128;
        int parity = state % 2;
        return wrapper;
    }

    static DelegatingVideoListener newVideoListenerWrapper(AdBridgeFunctions bridge, VideoListener listener, CallContext callback) {
        DelegatingVideoListener wrapper = bridge.new DelegatingVideoListener(listener, callback);
        int state = branchState + 121;
        branchCounter = state % 128;
        if ((state % 2 != 0 ? 93 : 70) != 70) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    static DelegatingVideoInterface newVideoInterfaceWrapper(AdBridgeFunctions bridge, VideoInterface videoInterface, CallContext callback) {
        DelegatingVideoInterface wrapper = bridge.new DelegatingVideoInterface(videoInterface, callback);
        int state = branchState + 45;
        branchCounter = state % 128;
        int parity = state % 2;
        return wrapper;
    }

    // Decodes a string from the table, starting at offset, keyed by key and the seed
    private static String decryptString(int length, char key, int offset)
    {
      // The caller must keep offset + length within decodeTable, or the loop throws
      // ArrayIndexOutOfBoundsException.
      char[] chars = new char[length];
      int i = 0;
      for (;;)
      {
        if (i >= length) {
          String result = new String(chars);
          int state = branchCounter + 29;
          branchState = state % 128;
          int parity = state % 2;
          return result;
        }
        // Each decoded character advances the counters once more, so the decoded length shifts
        // later branch outcomes.
        int state = branchCounter + 81;
        branchState = state % 128;
        int parity = state % 2;
        // The XOR runs in long arithmetic because decodeSeed is a long. The cast to char keeps
        // only the low 16 bits, so key and the seed product only matter in those bits.
        chars[i] = ((char)(int)(decodeTable[(offset + i)] ^ i * decodeSeed ^ key));
        i += 1;
      }
    }

    /**
     * The unchecked cast to T is erased. Any Throwable, checked or not, is thrown without being
     * declared or wrapped, and the RuntimeException return type only lets callers write "throw
     * rethrow$(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


    final class DelegatingVideoInterface implements VideoInterface, ListenerHolder {
        private static int cycleCounter;
        private static short[] shortTable;
        private static int cycleIndex = 1;
        private static byte[] byteTable = {};
        private static int charBase = -657355679;
        private static int lengthOffset = 4;
        private static int indexOffset = 1888302505;
        private AdBridgeFunctions owner = AdBridgeFunctions.this;
        private VideoInterface delegate;
        private CallContext tracker;

        DelegatingVideoInterface(VideoInterface delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public final void start() {
            int step = cycleIndex + 105;
            cycleCounter = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker, decode(-1888302505, 657355765, (byte) 113, (short) 117, 16).intern());
            if ((delegate != null ? 51 : 29) == 51) {
                int nextStep = cycleCounter + 89;
                cycleIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                    delegate.start();
                    try {
                        int quotient = 12 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.start();
                }
            }
        }

        @Override
        public final void stop() {
            int step = cycleCounter + 39;
            cycleIndex = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker, decode(-1888302486, 657355765, (byte) -57, (short) -91, 15).intern());
            if ((delegate != null ? 62 : 23) == 62) {
                delegate.stop();
                int nextStep = cycleIndex + 79;
                cycleCounter = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public final void pause() {
            int step = cycleCounter + 101;
            cycleIndex = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker, decode(-1888302468, 657355765, (byte) 18, (short) 113, 16).intern());
            if ((delegate != null ? 33 : 13) != 13) {
                int nextStep = cycleCounter + 9;
                cycleIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.pause();
            }
        }

        @Override
        public final VideoInterface.VideoState getState() {
            int step = cycleCounter + 115;
            cycleIndex = step % 128;
            if (step % 2 == 0) {
                owner.invokeWithListener(this, tracker, decode(-1888302449, 657355765, (byte) 38, (short) 66, 41).intern());
                if ((delegate != null ? 6 : 24) == 24) {
                    return null;
                }
            } else {
                owner.invokeWithListener(this, tracker, decode(-1888302449, 657355765, (byte) -102, (short) -126, 19).intern());
                if ((delegate != null ? 90 : 38) == 38) {
                    return null;
                }
            }
            int nextStep = cycleIndex + 17;
            cycleCounter = nextStep % 128;
            int parity = nextStep % 2;
            return delegate.getState();
        }

        @Override
        public final Object getValue() {
            int step = cycleCounter + 51;
            cycleIndex = step % 128;
            int parity = step % 2;
            VideoInterface wrapped = delegate;
            int nextStep = cycleIndex + 115;
            cycleCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return wrapped;
        }

        // Rebuilds a string from the encoded tables.
        private static String decode(int offset, int base, byte mask, short shift, int length) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            int extra = 0;
            int position = 1;
            int lengthFromTable;
            if (count == -1) {
                int step = cycleCounter + 121;
                cycleIndex = step % 128;
                int parity = step % 2;
                int nextStep = cycleIndex + 81;
                cycleCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if ((lengthFromTable != 0 ? 10 : 68) != 68) {
                if ((byteTable != null ? 1 : 0) != 0) {
                    int step = cycleIndex + 67;
                    cycleCounter = step % 128;
                    int parity = step % 2;
                    count = (byte) (byteTable[indexOffset + offset] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexOffset + offset] + lengthOffset);
                }
            }
            if ((count > 0 ? 1 : 0) != 0) {
                int start = offset + count - 2 + indexOffset;
                if (lengthFromTable != 0) {
                    int step = cycleIndex + 105;
                    cycleCounter = step % 128;
                    int parity = step % 2;
                    extra = 1;
                }
                int index = start + extra;
                char current = (char) (base + charBase);
                builder.append(current);
                for (; (position < count ? 79 : 74) != 74; position++) {
                    byte[] bytes = byteTable;
                    int nextIndex;
                    if (bytes != null) {
                        nextIndex = index - 1;
                        current += (byte) (bytes[index] + shift) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        nextIndex = index - 1;
                        current += (short) (shorts[index] + shift) ^ mask;
                        int step = cycleCounter + 5;
                        cycleIndex = step % 128;
                        int parity = step % 2;
                    }
                    index = nextIndex;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    class DelegatingVideoListener implements VideoListener, ListenerHolder {
        private static int cycleCounter;
        private static int cycleIndex = 1;
        private static char gridWidth = '\u0004';
        private static char[] alphabet = {};
        private AdBridgeFunctions owner = AdBridgeFunctions.this;
        private VideoListener delegate;
        private CallContext tracker;

        DelegatingVideoListener(VideoListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onVideoPrepared(VideoInterface videoInterface) throws StartingVideoFailed {
            int step = cycleCounter + 83;
            cycleIndex = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker,
                    decode((byte) 57, 29,
                    "")
                    .intern(), videoInterface);
            if ((delegate != null ? 0 : 1) == 0) {
                int nextStep = cycleCounter + 121;
                cycleIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 51 : 8) != 8) {
                    delegate.onVideoPrepared(videoInterface);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onVideoPrepared(videoInterface);
                }
            }
        }

        @Override
        public void onVideoFinished(VideoInterface videoInterface) {
            int step = cycleCounter + 55;
            cycleIndex = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker,
                    decode((byte) 16, 29,
                    "")
                    .intern(), videoInterface);
            if ((delegate != null ? 11 : 21) != 21) {
                int nextStep = cycleIndex + 5;
                cycleCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onVideoFinished(videoInterface);
            }
            int lastStep = cycleIndex + 75;
            cycleCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public final Object getValue() {
            int step = cycleCounter + 125;
            cycleIndex = step % 128;
            VideoListener listener;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int quotient = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = cycleCounter + 13;
            cycleIndex = nextStep % 128;
            int parity = nextStep % 2;
            return listener;
        }

        // Rebuilds a string from pairs of encoded characters laid out on a grid.
        private static String decode(byte shift, int length, String encoded) {
            Object source = encoded;
            int position = 0;
            if (encoded != null) {
                int step = cycleCounter + 41;
                cycleIndex = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] input = (char[]) source;
            char[] table = alphabet;
            char width = DelegatingVideoListener.gridWidth;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 46 : 96) != 96) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                int step = cycleCounter + 67;
                cycleIndex = step % 128;
                int parity = step % 2;
                for (; position < length; position += 2) {
                    char first = input[position];
                    int pairIndex = position + 1;
                    char second = input[pairIndex];
                    if (first == second) {
                        output[position] = (char) (first - shift);
                        output[pairIndex] = (char) (second - shift);
                    } else {
                        int firstRow = CharGrid.row(first, width);
                        int firstColumn = CharGrid.column(first, width);
                        int secondRow = CharGrid.row(second, width);
                        int secondColumn = CharGrid.column(second, width);
                        if (firstColumn == secondColumn) {
                            int innerStep = cycleIndex + 41;
                            cycleCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            int shiftedFirstRow = CharGrid.next(firstRow, width);
                            int shiftedSecondRow = CharGrid.next(secondRow, width);
                            int firstIndex = CharGrid.index(shiftedFirstRow, firstColumn, width);
                            int secondIndex = CharGrid.index(shiftedSecondRow, secondColumn, width);
                            output[position] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = CharGrid.next(firstColumn, width);
                            int shiftedSecondColumn = CharGrid.next(secondColumn, width);
                            int firstIndex = CharGrid.index(firstRow, shiftedFirstColumn, width);
                            int secondIndex = CharGrid.index(secondRow, shiftedSecondColumn, width);
                            output[position] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        } else {
                            int firstIndex = CharGrid.index(firstRow, secondColumn, width);
                            int secondIndex = CharGrid.index(secondRow, firstColumn, width);
                            output[position] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }
    }



    class BannerListenerProxy implements BannerStateListener, ListenerHolder {

        private AdBridgeFunctions outer = AdBridgeFunctions.this;

        private static int opState;
        private static int stepState = 1;
        private CallContext tracker;
        private BannerStateListener delegate;

        private static byte[] byteTable = {};

        private static short[] shortTable;

        private static int seedA = -865157895;

        private static int seedB = 7;

        private static int seedC = 158823145;

        BannerListenerProxy(BannerStateListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onWillOpenLandingPage(BaseView baseView) {
            outer.invokeWithListener(this, tracker, decodeString(-158823145, 865157961, (byte) 0, (short) 79, 34).intern(), baseView);
            if (delegate != null) {
                delegate.onWillOpenLandingPage(baseView);
                int localResult = opState + 89;
                stepState = localResult % 128;
            }
            int localResult = opState + 19;
            stepState = localResult % 128;
            if (localResult % 2 == 0) {
                // Deliberately dereferences null
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onWillCloseLandingPage(BaseView baseView) {
            outer.invokeWithListener(this, tracker, decodeString(-158823105, 865157961, (byte) 0, (short) 2, 35).intern(), baseView);
            if (delegate != null) {
                int localResult = opState + 5;
                stepState = localResult % 128;
                delegate.onWillCloseLandingPage(baseView);
            }
            int localResult = opState + 123;
            stepState = localResult % 128;
            if (localResult % 2 != 0) {
                return;
            }
            // Deliberately divides by zero
            int quotient = 49 / 0;
        }

        @Override
        public final Object getValue() {
            int localResult = stepState + 119;
            opState = localResult % 128;
            BannerStateListener tmp = delegate;
            localResult = stepState + 45;
            opState = localResult % 128;
            return tmp;
        }

        // Builds a string from the static byte/short tables
        private static String decodeString(int offset, int charBase, byte xorKey, short step, int size) {
            StringBuilder stringbuilder = new StringBuilder();
            int count = size + seedB;
            int adjusted;
            if (count == -1) {
                int localResult = opState + 47;
                stepState = localResult % 128;
                adjusted = localResult % 2 != 0 ? 1 : 0;
            } else {
                adjusted = 0;
            }
            if (adjusted != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[seedC + offset] + seedB);
                } else {
                    count = (short) (shortTable[seedC + offset] + seedB);
                    int localResult = opState + 19;
                    stepState = localResult % 128;
                }
            }
            if (count > 0) {
                int index = offset + count - 2 + seedC + adjusted;
                char c1 = (char) (charBase + seedA);
                stringbuilder.append(c1);
                for (int i = 1; i < count; i++) {
                    int localResult = stepState + 51;
                    opState = localResult % 128;
                    short value;
                    if (localResult % 2 != 0) {
                        byte[] bytes = byteTable;
                        // Deliberately dereferences null
                        int length = ((Object[]) null).length;
                        if (bytes == null) {
                            value = (short) (shortTable[index] + step);
                        } else {
                            value = (byte) (bytes[index] + step);
                        }
                    } else if (byteTable == null) {
                        value = (short) (shortTable[index] + step);
                    } else {
                        value = (byte) (byteTable[index] + step);
                    }
                    index--;
                    c1 += value ^ xorKey;
                    stringbuilder.append(c1);
                }
            }

            String result = stringbuilder.toString();
            int localResult = stepState + 47;
            opState = localResult % 128;
            return result;
        }
    }

    class AlertBannerListenerProxy implements AlertBannerStateListener, ListenerHolder {

        private static char xorSeed = 2763;
        private static long tokenSeed = 0L;
        private static int shiftState = 1;
        private static int opState = 0;
        private static int keyState = 0;
        private CallContext tracker;
        private AlertBannerStateListener delegate;
        private AdBridgeFunctions outer = AdBridgeFunctions.this;

        AlertBannerListenerProxy(AlertBannerStateListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onWillLeaveActivity() {
            int sigMask = (opState + 93) % 128;
            shiftState = sigMask;
            if ((sigMask % 2 == 0 ? 'C' : 31) != 67) {
                outer.invokeWithListener(this, this.tracker, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u2989', "").intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                outer.invokeWithListener(this, this.tracker, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u2989', "").intern());
                if ((this.delegate != null ? 'a' : 21) != 97) {
                    return;
                }
            }
            sigMask = (opState + 125) % 128;
            shiftState = sigMask;
            int flag = sigMask % 2;
            delegate.onWillLeaveActivity();
        }

        @Override
        public void onWillCancelAlert() {
            int unusedFlag1 = (opState + 7) % 128;
            shiftState = unusedFlag1;
            if (unusedFlag1 % 2 == 0) {
                outer.invokeWithListener(this, this.tracker, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\uFA95', "").intern());
                if (this.delegate != null) {
                    this.delegate.onWillCancelAlert();
                }
            } else {
                outer.invokeWithListener(this, this.tracker, decodeString("", "\u0000\u0000\u0000\u0000", 0, '\uFA95', "").intern());
                if (this.delegate != null) {
                    this.delegate.onWillCancelAlert();
                }
            }
            int unusedFlag2 = (opState + 79) % 128;
            shiftState = unusedFlag2;
            if (unusedFlag2 % 2 != 0) {
                return;
            }
            // Deliberately dereferences null
            int length = ((Object[]) null).length;
        }

        @Override
        public void onWillShowBanner() {
            outer.invokeWithListener(this, tracker, decodeString("", "\u0000\u0000\u0000\u0000", -1791981840, '\u3745', "").intern());
            if (delegate != null) {
                int localResult = shiftState + 111;
                opState = localResult % 128;
                delegate.onWillShowBanner();
                localResult = opState + 119;
                shiftState = localResult % 128;
            }
            int localResult = shiftState + 123;
            opState = localResult % 128;
            if (localResult % 2 == 0) {
                return;
            }
            // Deliberately divides by zero
            int quotient = 62 / 0;
        }

        @Override
        public final Object getValue() {
            int unusedFlag = (shiftState + 79) % 128;
            opState = unusedFlag;
            AlertBannerStateListener alertBannerStateListener = this.delegate;
            int unusedFlag3 = (shiftState + 25) % 128;
            opState = unusedFlag3;
            if ((unusedFlag3 % 2 != 0 ? 'H' : ';') != 'H') {
                return alertBannerStateListener;
            }
            // Deliberately dereferences null
            int length = ((Object[]) null).length;
            return alertBannerStateListener;
        }

        // Decodes input by xoring it with a mixed key stream and the static seeds
        private static String decodeString(String input, String key, int keyOffset, char seed, String state) {
            int localResult = opState + 7;
            shiftState = localResult % 128;
            if (localResult % 2 == 0) {
                ((AlertBannerListenerProxy) null).super$hashCode();
            }
            char[] stateChars = null;
            if (state != null) {
                localResult = opState + 17;
                shiftState = localResult % 128;
                stateChars = state.toCharArray();
            }
            char[] keyChars = null;
            if (key != null) {
                localResult = shiftState + 107;
                opState = localResult % 128;
                keyChars = key.toCharArray();
            }
            char[] decodedS = input != null ? input.toCharArray() : null;
            char[] mixedState = stateChars.clone();
            char[] mixedKey = keyChars.clone();

            mixedState[0] = (char) (seed ^ mixedState[0]);
            mixedKey[2] += (char) keyOffset;
            int decodedLength = decodedS.length;
            char[] decodedData = new char[decodedLength];

            for (int index = 0; index < decodedLength; index++) {
                localResult = opState + 7;
                shiftState = localResult % 128;
                ByteMixer.mix(mixedState, mixedKey, index);
                decodedData[index] = (char) (decodedS[index] ^ mixedState[(index + 3) % 4] ^ tokenSeed ^ keyState ^ xorSeed);
            }

            return new String(decodedData);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    // Wraps Smaato ad listeners: every callback is reported through dispatch and then
    // forwarded to the wrapped delegate.

    class VASTAdListenerBridge implements VASTAdListener, ListenerHolder {
        // Counters that drive the obfuscated control flow.
        private static int branchState = 1;
        private static int branchCounter;
        private static int linkPosition;
        private static char priorities;
        private static long registered = 9019533440910695244L;

        private AdBridgeFunctions owner;
        private VASTAdListener delegate;
        private CallContext tracker;

        {
            this.owner = AdBridgeFunctions.this;
        }

        VASTAdListenerBridge(VASTAdListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onReadyToShow() {
            int next = branchCounter + 91;
            branchState = next % 128;
            this.owner.invokeWithListener(this, this.tracker, decodeString("", "", 0, '\ue75c', "").intern());

            if (this.delegate != null) {
                next = branchCounter + 3;
                branchState = next % 128;
                if (next % 2 == 0) {
                    this.delegate.onReadyToShow();
                    // throws NullPointerException
                    int trap = ((Object[]) null).length;
                } else {
                    this.delegate.onReadyToShow();
                }
                next = branchCounter + 35;
                branchState = next % 128;
            }
        }

        @Override
        public void onWillShow() {
            int next = branchState + 115;
            branchCounter = next % 128;
            this.owner.invokeWithListener(this, this.tracker, decodeString("", "", 440924572, '\0', "").intern());

            if (this.delegate == null) {
                return;
            }
            next = branchCounter + 49;
            branchState = next % 128;
            if (next % 2 == 0) {
                this.delegate.onWillShow();
                // throws ArithmeticException
                int trap = 86 / 0;
            } else {
                this.delegate.onWillShow();
            }
            next = branchState + 41;
            branchCounter = next % 128;
        }

        @Override
        public void onWillOpenLandingPage() {
            int next = branchState + 117;
            branchCounter = next % 128;
            this.owner.invokeWithListener(this, this.tracker, decodeString("", "", 0, '\0', "").intern());

            if (this.delegate != null) {
                this.delegate.onWillOpenLandingPage();
            }
            next = branchState + 59;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                // throws NullPointerException
                ((VASTAdListenerBridge) null).baseHashCode();
            }
        }

        @Override
        public void onWillClose() {
            int next = branchState + 21;
            branchCounter = next % 128;
            this.owner.invokeWithListener(this, this.tracker, decodeString("", "", 0, '\u3f25', "").intern());

            if (this.delegate != null) {
                next = branchCounter + 101;
                branchState = next % 128;
                if (next % 2 == 0) {
                    this.delegate.onWillClose();
                    // throws NullPointerException
                    ((VASTAdListenerBridge) null).baseHashCode();
                } else {
                    this.delegate.onWillClose();
                }
            }
            next = branchCounter + 111;
            branchState = next % 128;
            if (next % 2 == 0) {
                // throws NullPointerException
                ((VASTAdListenerBridge) null).baseHashCode();
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int next = branchCounter + 45;
            branchState = next % 128;
            if (next % 2 == 0) {
                this.owner.invokeWithListener(this, this.tracker, decodeString("", "", -1979301374, '\u2989', "").intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeWithListener(this, this.tracker, decodeString("", "", -1979301374, '\u2989', "").intern());
                if (this.delegate == null) {
                    return;
                }
            }
            next = branchCounter + 125;
            branchState = next % 128;
            if (next % 2 == 0) {
                this.delegate.onFailedToLoadAd();
                // throws NullPointerException
                int trap = ((Object[]) null).length;
            } else {
                this.delegate.onFailedToLoadAd();
            }
        }

        @Override
        public final Object getValue() {
            int next = branchCounter + 95;
            branchState = next % 128;
            VASTAdListener listener = this.delegate;
            if (next % 2 == 0) {
                // throws ArithmeticException
                int trap = 8 / 0;
            }
            return listener;
        }

        // Decodes an obfuscated string with the key arrays mixed by ByteMixer.
        private static String decodeString(String text, String reference, int offset, char display, String preset) {
            char[] presetChars = (preset != null) ? preset.toCharArray() : null;
            char[] referenceChars = null;
            if (reference != null) {
                int next = branchCounter + 63;
                branchState = next % 128;
                referenceChars = reference.toCharArray();
            }
            char[] textChars = null;
            if (text != null) {
                int next = branchState + 1;
                branchCounter = next % 128;
                textChars = text.toCharArray();
                next = branchCounter + 17;
                branchState = next % 128;
            }
            char[] cache = presetChars.clone();
            char[] mask = referenceChars.clone();
            cache[0] = (char) (display ^ cache[0]);
            mask[2] += (char) offset;
            int length = textChars.length;
            char[] temp = new char[length];
            for (int i = 0; i < length; ++i) {
                ByteMixer.mix(cache, mask, i);
                temp[i] = (char) (int) (textChars[i] ^ cache[(i + 3) % 4] ^ registered ^ linkPosition ^ priorities);
            }
            return new String(temp);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialAdForwarder implements InterstitialAdListener, ListenerHolder {
        private static int startPosition = 0;
        private static int currentPos = 1;
        private static int targetByte = 81;
        private static char[] targetChars = new char[0];
        private static boolean isTarget = true;
        private static boolean isFinnish = true;

        private AdBridgeFunctions owner;
        private InterstitialAdListener delegate;
        private CallContext tracker;

        {
            this.owner = AdBridgeFunctions.this;
        }

        InterstitialAdForwarder(InterstitialAdListener adapter, CallContext context) {
            this.delegate = adapter;
            this.tracker = context;
        }

        @Override
        public void onReadyToShow() {
            int next = startPosition + 109;
            currentPos = next % 128;
            if (next % 2 == 0) {
                this.owner.invokeWithListener(this, this.tracker, decodeString(null, 33, null, "").intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeWithListener(this, this.tracker, decodeString(null, 127, null, "").intern());
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onReadyToShow();
            next = startPosition + 71;
            currentPos = next % 128;
        }

        @Override
        public void onWillShow() {
            this.owner.invokeWithListener(this, this.tracker, decodeString(null, 127, null, "").intern());

            if (this.delegate != null) {
                int next = startPosition + 81;
                currentPos = next % 128;
                this.delegate.onWillShow();
            }
            int next = startPosition + 55;
            currentPos = next % 128;
        }

        @Override
        public void onWillOpenLandingPage() {
            int next = currentPos + 9;
            startPosition = next % 128;
            if (next % 2 == 0) {
                this.owner.invokeWithListener(this, this.tracker, decodeString(null, 127, null, "").intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeWithListener(this, this.tracker, decodeString(null, 54, null, "").intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onWillOpenLandingPage();
            next = startPosition + 67;
            currentPos = next % 128;
        }

        @Override
        public void onWillClose() {
            int next = startPosition + 111;
            currentPos = next % 128;
            if (next % 2 != 0) {
                this.owner.invokeWithListener(this, this.tracker, decodeString(null, 127, null, "").intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeWithListener(this, this.tracker, decodeString(null, 114, null, "").intern());
                if (this.delegate == null) {
                    return;
                }
            }
            next = startPosition + 13;
            currentPos = next % 128;
            if (next % 2 == 0) {
                this.delegate.onWillClose();
                // throws NullPointerException
                ((InterstitialAdForwarder) null).baseHashCode();
            } else {
                this.delegate.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int next = startPosition + 97;
            currentPos = next % 128;
            this.owner.invokeWithListener(this, this.tracker, decodeString(null, 127, null, "").intern());

            if (this.delegate != null) {
                this.delegate.onFailedToLoadAd();
                next = startPosition + 7;
                currentPos = next % 128;
            }
        }

        @Override
        public final Object getValue() {
            int next = currentPos + 69;
            startPosition = next % 128;
            InterstitialAdListener listener = this.delegate;
            if (next % 2 != 0) {
                // throws NullPointerException
                ((InterstitialAdForwarder) null).baseHashCode();
            }
            return listener;
        }

        // Decodes an obfuscated string through the lookup table targetChars.
        private static String decodeString(String text, int key, int[] offset, String reference) {
            int next = startPosition + 29;
            currentPos = next % 128;
            byte[] data = null;
            if (reference != null) {
                next = startPosition + 19;
                currentPos = next % 128;
                try {
                    data = reference.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                if (next % 2 == 0) {
                    // throws NullPointerException
                    int trap = ((Object[]) null).length;
                }
            }
            char[] metadata = (text != null) ? text.toCharArray() : null;
            char[] targets = targetChars;
            int decoder = targetByte;

            if (isFinnish) {
                int length = data.length;
                char[] result = new char[length];

                for (int i = 0; i < length; ++i) {
                    result[i] = (char) (targets[data[length - 1 - i] + key] - decoder);
                }

                return new String(result);
            } else if (isTarget) {
                next = currentPos + 63;
                startPosition = next % 128;
                int length = metadata.length;
                char[] result = new char[length];

                for (int i = (next % 2 != 0) ? 1 : 0; i < length; ++i) {
                    result[i] = (char) (targets[metadata[length - 1 - i] - key] - decoder);
                }

                return new String(result);
            } else {
                int length = offset.length;
                char[] result = new char[length];

                for (int i = 0; i < length; ++i) {
                    next = startPosition + 83;
                    currentPos = next % 128;
                    result[i] = (char) (targets[offset[length - 1 - i] - key] - decoder);
                    next = currentPos + 31;
                    startPosition = next % 128;
                }

                return new String(result);
            }
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    // Reports each received ad through invokeWithListener, then forwards it to the wrapped listener.
    class AdListenerProxy implements AdListenerInterface, ListenerHolder {
        private AdBridgeFunctions owner = AdBridgeFunctions.this;
        private AdListenerInterface delegate;
        private CallContext tracker;

        AdListenerProxy(AdListenerInterface delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onReceiveAd(AdDownloaderInterface adDownloader, ReceivedBannerInterface receivedBanner) {
            owner.invokeWithListener(this, tracker, "onReceiveAd", adDownloader, receivedBanner);
            if (delegate != null) {
                delegate.onReceiveAd(adDownloader, receivedBanner);
            }
        }

        @Override
        public final Object getValue() {
            return delegate;
        }
    }

    // Reports the rewarded video callbacks through invokeWithListener, then forwards them to the wrapped listener.
    class RewardedVideoListenerBridge implements RewardedVideoListener, ListenerHolder {
        private AdBridgeFunctions owner = AdBridgeFunctions.this;
        private RewardedVideoListener delegate;
        private CallContext tracker;

        RewardedVideoListenerBridge(RewardedVideoListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onRewardedVideoStarted() {
            owner.invokeWithListener(this, tracker, "onRewardedVideoStarted");
            if (delegate != null) {
                delegate.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            owner.invokeWithListener(this, tracker, "onRewardedVideoCompleted");
            if (delegate != null) {
                delegate.onRewardedVideoCompleted();
            }
        }

        @Override
        public final Object getValue() {
            return delegate;
        }
    }
}
