package com.dralatec.traceback.ads;

import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of named bridge handlers. Each handler takes positional arguments from the list, casts
 * them to the Smaato SDK types, and passes them to one helper. The handlers catch nothing
 * themselves. A list that is too short throws IndexOutOfBoundsException, and an argument of the
 * wrong type throws ClassCastException, to whoever invoked the handler.
 */
public final class AdBridgeFunctions extends BridgeBase {

    // Parity counters that drive the opaque branches below.
    private static int flowCounter;
    /**
     * Every assignment to either counter takes a value modulo 128. After its first update each
     * counter stays in 0..127.
     */
    private static int flowState = 1;
    private static char[] stringChars;
    private static long stringKey;

    /**
     * Builds a new map on every call. A later put with an equal key replaces the earlier handler,
     * so every decrypted key must differ from all the others.
     */
    @Override
    final Map<String, BridgeHandler> buildFunctions() {
        Map<String, BridgeHandler> f = new HashMap<>();

        // The anonymous handlers use this to pass the bridge instance to the wrap helpers. Inside
        // a handler body, this refers to the handler and not to the bridge.
        final AdBridgeFunctions outer = this;

        /* ---- Enum lookup by name ---- */
        f.put(decryptString(13, '\0', 1044).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                // An unknown name gives null, and so does a null name. The NullPointerException
                // that a null name causes is caught inside parseAdType.
                return parseAdType((String) a.get(0));
            }
        });

        /* ---- ReceivedBanner ---- */
        f.put(decryptString(9, '\0', 1057).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getReceivedAdType((ReceivedBanner) a.get(0));
            }
        });
        f.put(decryptString(18, '\0', 1066).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return isMediationSuccess((ReceivedBanner) a.get(0));
            }
        });
        f.put(decryptString(16, '\u4fcf', 1084).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getRichMediaData((ReceivedBanner) a.get(0));
            }
        });

        /* ---- BaseView ---- */
        f.put(decryptString(21, '\ue37d', 1100).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getViewAdSettings((BaseView) a.get(0));
            }
        });

        /* ---- AdSettings ---- */
        f.put(decryptString(23, '\ufaa6', 1121).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getPublisherId((AdSettings) a.get(0));
            }
        });
        f.put(decryptString(21, '\0', 1144).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return readSettingsLong((AdSettings) a.get(0));
            }
        });

        /* ==================================================================
           Banner GETTERS
           ================================================================== */

        f.put(decryptString(23, '\ufd4e', 1165).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                // Helpers with primitive results are autoboxed because handle returns Object. A
                // boolean comes back as Boolean and a long as Long.
                return readBannerType((ReceivedBanner) a.get(0));
            }
        });
        f.put(decryptString(25, '\u95b6', 1188).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return readBannerString((ReceivedBanner) a.get(0));
            }
        });

        /* ==================================================================
           Banner listener getters and setters, ad settings of ad views
           ================================================================== */

        f.put(decryptString(22, '\0', 1213).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getBannerStateListener((BaseView) a.get(0));
            }
        });
        f.put(decryptString(22, '\u8bab', 1235).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                // Setter handlers need two arguments: the target at index 0 and the listener at
                // index 1. They have nothing to report, so they return null.
                setBannerStateListener((BaseView) a.get(0), (BannerStateListener) a.get(1));
                return null;
            }
        });
        f.put(decryptString(27, '\0', 1257).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getFullScreenListener((FullScreenBanner) a.get(0));
            }
        });
        f.put(decryptString(27, '\0', 1284).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                setFullScreenListener((FullScreenBanner) a.get(0), (AlertBannerStateListener) a.get(1));
                return null;
            }
        });

        f.put(decryptString(25, '\0', 1311).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getInterstitialSettings((Interstitial) a.get(0));
            }
        });
        f.put(decryptString(18, '\ucf3a', 1336).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getVideoSettings((Video) a.get(0));
            }
        });
        f.put(decryptString(26, '\0', 1354).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getRewardedVideoSettings((RewardedVideo) a.get(0));
            }
        });
        f.put(decryptString(23, '\u5284', 1380).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getBannerViewSettings((BannerView) a.get(0));
            }
        });
        f.put(decryptString(26, '\0', 1403).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getToasterSettings((ToasterBanner) a.get(0));
            }
        });

        /* ==================================================================
           VASTView getters
           ================================================================== */

        f.put(decryptString(17, '\0', 1429).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return isVastActive((VASTView) a.get(0));
            }
        });
        f.put(decryptString(9, '\ucf02', 1446).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getVastAd((VASTView) a.get(0));
            }
        });
        f.put(decryptString(24, '\u3cfc', 1455).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getVastAdString((VASTAd) a.get(0));
            }
        });

        /* ==================================================================
           SentryClient
           ================================================================== */

        f.put(decryptString(23, '\u223b', 1479).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getSentryClient();
            }
        });
        f.put(decryptString(30, '\ue064', 1502).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getSentryString((SentryClient) a.get(0));
            }
        });

        /* ==================================================================
           VASTAdListener getter and setter
           ================================================================== */

        f.put(decryptString(17, '\0', 1532).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getVastAdListener((VASTView) a.get(0));
            }
        });
        f.put(decryptString(17, '\0', 1549).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                setVastAdListener((VASTView) a.get(0), (VASTAdListener) a.get(1));
                return null;
            }
        });

        /* ==================================================================
           RewardedVideoListener getter and setter on VASTView
           ================================================================== */

        f.put(decryptString(24, '\uc434', 1566).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getRewardedVideoListener((VASTView) a.get(0));
            }
        });
        f.put(decryptString(24, '\uaa4c', 1590).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                // Unlike the other setters, this one reports an outcome. The result is false when
                // the running SDK has no setRewardedVideoListener, and true once the listener has
                // been set.
                return assignRewardedVideoListener((VASTView) a.get(0), (RewardedVideoListener) a.get(1));
            }
        });

        /* ==================================================================
           VASTAd getters
           ================================================================== */

        f.put(decryptString(14, '\0', 1614).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getCompanionAd((VASTAd) a.get(0));
            }
        });
        f.put(decryptString(11, '\u5b50', 1628).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getVastUri((VASTAd) a.get(0));
            }
        });
        f.put(decryptString(21, '\0', 1639).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getVastList((VASTAd) a.get(0));
            }
        });
        f.put(decryptString(20, '\ud97e', 1660).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getVastTrackingList((VASTAd) a.get(0));
            }
        });

        /* ==================================================================
           CompanionAd getters
           ================================================================== */

        f.put(decryptString(24, '\0', 1680).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getCompanionString((CompanionAd) a.get(0));
            }
        });
        f.put(decryptString(26, '\u3d3c', 1704).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getCompanionClickUrl((CompanionAd) a.get(0));
            }
        });
        f.put(decryptString(18, '\u686b', 1730).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getCompanionList((CompanionAd) a.get(0));
            }
        });
        f.put(decryptString(24, '\ufed2', 1748).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return getCompanionText((CompanionAd) a.get(0));
            }
        });

        /* ==================================================================
           Enum lookup
           ================================================================== */

        f.put(decryptString(17, '\u06d2', 1772).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return parseEnumValue((String) a.get(0));
            }
        });

        /* ==================================================================
           Listener wrappers
           ================================================================== */

        f.put(decryptString(32, '\u572b', 1789).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                // The wrap helpers get the bridge instance and the call context as well as the
                // listener. The handler returns whatever wrapper the helper builds.
                return wrapAlertBannerListener(outer, (AlertBannerStateListener) a.get(0), ctx);
            }
        });
        f.put(decryptString(27, '\u6fd5', 1821).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return wrapBannerListener(outer, (BannerStateListener) a.get(0), ctx);
            }
        });
        f.put(decryptString(30, '\uf5ee', 1848).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return wrapInterstitialListener(outer, (InterstitialAdListener) a.get(0), ctx);
            }
        });
        f.put(decryptString(22, '\ubb9e', 1878).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return wrapVastAdListener(outer, (VASTAdListener) a.get(0), ctx);
            }
        });
        f.put(decryptString(27, '\0', 1900).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return wrapAdListener(outer, (AdListenerInterface) a.get(0), ctx);
            }
        });
        f.put(decryptString(29, '\0', 1927).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return wrapRewardedVideoListener(outer, (RewardedVideoListener) a.get(0), ctx);
            }
        });
        f.put(decryptString(21, '\ue437', 1956).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return wrapVideoListener(outer, (VideoListener) a.get(0), ctx);
            }
        });
        f.put(decryptString(22, '\0', 1977).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> a, CallContext ctx) {
                return wrapVideoInterface(outer, (VideoInterface) a.get(0), ctx);
            }
        });

        // Worked example: with flowCounter at 100, next is 157 and flowState becomes 157 % 128 =
        // 29.
        int next = flowCounter + 57;
        flowState = next % 128;
        return f;
    }

    /* -------------------------------------------------------------------------
       Helpers — parsing
       ------------------------------------------------------------------------- */

    private static Enum parseAdType(String val) {
        // -1 means no name has matched yet. It falls through to the default branch of the second
        // switch and gives null.
        int index = -1;
        try {
            // The hash only narrows the choice to one case. Different strings can share a hash
            // code, so each case also checks equals before it sets an index.
            switch (val.hashCode()) {
                case -1999289321:
                    if (val.equals(decryptString(6, '\0', 2028).intern())) {
                        index = 6;
                    }
                    break;
                case 64897:
                    if (val.equals(decryptString(3, '\u78a3', 1999).intern())) {
                        int next = flowState + 103;
                        flowCounter = next % 128;
                        index = next % 2 != 0 ? 1 : 0;
                    }
                    break;
                case 2571565:
                    if (val.equals(decryptString(4, '\uf369', 2007).intern())) {
                        flowCounter = (flowState + 1) % 128;
                        index = 2;
                    }
                    break;
                case 2627148:
                    if (val.equals(decryptString(4, '\0', 2024).intern())) {
                        flowCounter = (flowState + 59) % 128;
                        index = 5;
                    }
                    break;
                case 69775675:
                    if (val.equals(decryptString(5, '\0', 2002).intern())) {
                        flowState = (flowCounter + 17) % 128;
                        index = 1;
                    }
                    break;
                case 81665115:
                    if (val.equals(decryptString(5, '\0', 2011).intern())) {
                        index = 3;
                    }
                    break;
                case 543046670:
                    if (val.equals(decryptString(8, '\0', 2016).intern())) {
                        flowCounter = (flowState + 3) % 128;
                        index = 4;
                    }
                    break;
                case 633028824:
                    if (val.equals(decryptString(9, '\u8245', 2034).intern())) {
                        index = 7;
                    }
                    break;
                case 1956462696:
                    if (val.equals(decryptString(9, '\u0a5d', 2043).intern())) {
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
            ((AdBridgeFunctions) null).baseHashCode();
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
            ((AdBridgeFunctions) null).baseHashCode();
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

}
