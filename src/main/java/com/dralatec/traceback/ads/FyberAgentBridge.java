/*
 * Connects the Fyber ads SDK to the IAgent given to BridgeBase. findClass turns bridged class
 * names into SDK or wrapper classes, and createHandlers registers named handlers that read Ad and
 * VirtualCurrencyResponse values, turn enum names into SDK constants, or wrap SDK callbacks. Each
 * wrapper inner class keeps the original callback and the CallContext of the wrapping call. On
 * every event it first reports the event name and argument through its owning bridge's
 * invokeWithListener, then forwards to the original when one is present. Class and event names are
 * decoded at run time from static tables.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the two hooks BridgeBase asks for, findClass and createHandlers, plus defaultName. The
 * static helpers below are package-level so that the anonymous handlers and the inner wrappers can
 * share them.
 */
public final class FyberAgentBridge extends BridgeBase {

    // Counters mixed on most calls; some parities lead into deliberately failing branches.
    private static int stateIndex = 1;
    /**
     * Starts at 0 while stateIndex starts at 1. Every write to either field is a non-negative sum
     * taken mod 128, so both stay in 0..127 and the additions never overflow. The inner wrapper
     * classes declare their own fields with these names, which shadow these inside them.
     */
    private static int stateCounter;
    /**
     * Holds 1616 chars filled once by the static block. decodeString reads stringTable[offset]
     * through stringTable[offset + length - 1]. The largest call, decodeString(35, '\0', 1581),
     * ends exactly at index 1615, the last slot.
     */
    private static char[] stringTable;
    /**
     * Mixed into every decoded char. Because the product i * stringKey is a long that is cast to
     * int and then to char, only its low 16 bits affect the result.
     */
    private static long stringKey;

    static {
        // Runs once, when the class is first initialised, so the table is ready before findClass,
        // createHandlers or the parse helpers decode any name.
        try {
            char[] table = new char[1616];
            // getBytes with a charset name can throw the checked UnsupportedEncodingException. The
            // char view reads two bytes per char in ByteBuffer's default big-endian order, and get
            // throws BufferUnderflowException unless the bytes supply at least 1616 chars, which
            // is 3232 bytes.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1616);
            stringTable = table;
            stringKey = -6888908714773758844L;
        } catch (Throwable e) {
            // sneakyThrow rethrows the original exception without wrapping it, so the static
            // initialiser fails and the JVM reports the class initialisation failure on first use.
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes the bridge name and the agent straight to BridgeBase and keeps no state of its own.
     */
    public FyberAgentBridge(String name, IAgent agent) {
        super(name, agent);
    }

    // Maps a bridged class name to the local class.
    @Override
    final Class findClass(String cid) {
        // Resolves a name in two steps. The first switch narrows by String.hashCode and then
        // confirms with equals, because different strings can share a hash. The second switch
        // turns the resulting index into a Class. A name that misses both checks leaves index at
        // -1 and yields null.
        int hashCode = cid.hashCode();
        int one = 1;
        int index = 0;
        switch (hashCode) {
            case -2030618966:
                // The name is decoded only inside the case whose hash matched, so a lookup decodes
                // at most one string. intern returns the canonical copy, but equals compares
                // content, so interning does not change the outcome.
                if (cid.equals(decodeString(35, '\u98c0', 182).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -2015334886:
                // The test is inverted here. index starts at 0 and becomes 1 only when the names
                // differ. A match leaves it at 0, so index != 1 holds and index becomes 14, which
                // is AdFormat.class. A mismatch ends at -1.
                if (!cid.equals(decodeString(8, '\u07f9', 296).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1845392259:
                if (cid.equals(decodeString(23, '\u472b', 408).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case -1704786309:
                // The ternary gives 92 on a match and 0 otherwise, so the test is simply equals. A
                // match gives index 2, InterstitialActivity.class. The counter lines change no
                // value that is returned.
                if ((cid.equals(decodeString(20, '\u0539', 34).intern()) ? 92 : 0) != 0) {
                    int mix = stateIndex + 85;
                    stateCounter = mix % 128;
                    int parity = mix % 2;
                    int exitMix = stateCounter + 45;
                    stateIndex = exitMix % 128;
                    if (exitMix % 2 == 0) {}
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1677289343:
                // This uses the same inverted test as the -2015334886 case. A match keeps index at
                // 0, so index != 1 holds, and both parity branches set 10, which is
                // VirtualCurrencyCallback.class.
                if (!cid.equals(decodeString(23, '\0', 249).intern())) {
                    index = 1;
                }
                if (index != 1) {
                    int mix = stateCounter + 99;
                    stateIndex = mix % 128;
                    if (mix % 2 == 0) {
                        index = 10;
                        break;
                    }
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1590466717:
                // The ternary gives one on a match and 0 otherwise, so a match sets index 5,
                // RewardedVideoActivity.class. A mismatch gives -1.
                if ((!cid.equals(decodeString(42, '\uf718', 123).intern()) ? 0 : one) != 0) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1218674746:
                if (cid.equals(decodeString(29, '\u8cbe', 5).intern())) {
                    int mix = stateIndex + 79;
                    stateCounter = mix % 128;
                    int parity = mix % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1069386728:
                if (cid.equals(decodeString(31, '\0', 457).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -590903476:
                if (cid.equals(decodeString(18, '\udf22', 353).intern())) {
                    int mix = stateIndex + 3;
                    stateCounter = mix % 128;
                    if (mix % 2 != 0) {
                        index = 18;
                        break;
                    }
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -362395391:
                if (cid.equals(decodeString(8, '\0', 272).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -323208911:
                if (cid.equals(decodeString(17, '\u31ff', 232).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -201835610:
                if (cid.equals(decodeString(17, '\ue9f1', 488).intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case -196693421:
                // Both parity branches set 27, so the counter update does not change the result.
                // The match resolves to VirtualCurrencyWrapper.class, the wrapper created for
                // virtual currency callbacks.
                if (cid.equals(decodeString(25, '\0', 524).intern())) {
                    int mix = stateIndex + 119;
                    stateCounter = mix % 128;
                    if (mix % 2 != 0) {
                        index = 27;
                        break;
                    }
                    index = 27;
                    break;
                }
                index = -1;
                break;
            case -181896420:
                if (cid.equals(decodeString(21, '\0', 102).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2115:
                if (cid.equals(decodeString(2, '\ub89c', 280).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 68348604:
                if (cid.equals(decodeString(5, '\0', 0).intern())) {
                    // This is the only case that leaves index at its initial 0 on a match. The
                    // second switch maps 0 to Fyber.class, so this break must not be followed by
                    // any assignment.
                    break;
                }
                index = -1;
                break;
            case 76098108:
                {
                    // A match gives 37 and a mismatch gives 11. So only a mismatch takes the early
                    // -1 exit, and a match falls through to index 23, Offer.class.
                    if ((cid.equals(decodeString(5, '\u8cf3', 452).intern()) ? 37 : 11) != 37) {
                        index = -1;
                        break;
                    }
                    int mix = stateIndex + 61;
                    stateCounter = mix % 128;
                    int parity = mix % 2;
                    index = 23;
                    break;
                }
            case 320151695:
                if (cid.equals(decodeString(14, '\0', 282).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 373332099:
                if (cid.equals(decodeString(19, '\0', 505).intern())) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case 489039313:
                // A match gives 33, which differs from 2, so the index becomes 15 and the result
                // is TPNVideoEvent.class. A mismatch gives 2 and then -1.
                if ((cid.equals(decodeString(13, '\0', 304).intern()) ? 33 : 2) != 2) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 701989717:
                {
                    // Here index is set to 1 on a match, the opposite of the other inverted cases.
                    // So index != 1 means a mismatch and gives -1, and a match is overwritten to
                    // 6, OfferWallActivity.class.
                    if (cid.equals(decodeString(17, '\u1644', 165).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = -1;
                        break;
                    }
                    int mix = stateCounter + 121;
                    stateIndex = mix % 128;
                    int parity = mix % 2;
                    index = 6;
                    break;
                }
            case 737393874:
                if (cid.equals(decodeString(21, '\0', 431).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 744682079:
                if (cid.equals(decodeString(24, '\0', 317).intern())) {
                    int mix = stateIndex + 87;
                    stateCounter = mix % 128;
                    int parity = mix % 2;
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1059150716:
                if (cid.equals(decodeString(15, '\0', 371).intern())) {
                    int mix = stateCounter + 29;
                    stateIndex = mix % 128;
                    if (mix % 2 == 0) {
                        index = 19;
                        break;
                    }
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 1171191775:
                // A match gives 85, not 34, so index 3 is chosen, which is
                // InterstitialActivity.class. That is the second name, besides the -1704786309
                // case, that resolves to the same class.
                if ((cid.equals(decodeString(48, '\0', 54).intern()) ? 85 : 34) != 34) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1419784148:
                if (cid.equals(decodeString(15, '\0', 217).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1443529945:
                if ((cid.equals(decodeString(12, '\0', 341).intern()) ? 93 : 10) != 10) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 2088355077:
                if (cid.equals(decodeString(22, '\0', 386).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            // Any hash not listed, including that of an empty or unknown name, ends at -1. A null
            // cid never gets here, because cid.hashCode() throws NullPointerException first.
            default:
                index = -1;
                break;
        }
        // Pairs 2 and 3, 4 and 5, and 6 and 7 each return one class. For each of those classes two
        // different bridged names resolve to it.
        switch (index) {
            case 0:
                return Fyber.class;
            case 1:
                return MediationUserActivityListener.class;
            case 2:
            case 3:
                return InterstitialActivity.class;
            case 4:
            case 5:
                return RewardedVideoActivity.class;
            case 6:
            case 7:
                return OfferWallActivity.class;
            case 8:
                return RequestCallback.class;
            case 9:
                return AdRequestCallback.class;
            case 10:
                return VirtualCurrencyCallback.class;
            case 11:
                return Reporter.class;
            case 12:
                return Ad.class;
            case 13:
                return InterstitialAd.class;
            case 14:
                return AdFormat.class;
            case 15:
                return TPNVideoEvent.class;
            case 16:
                return TPNVideoValidationResult.class;
            case 17:
                return RequestError.class;
            case 18:
                return AdvertiserReporter.class;
            case 19:
                return InstallReporter.class;
            case 20:
                return RewardedActionReporter.class;
            case 21:
                return VirtualCurrencyResponse.class;
            case 22:
                return OnVideoCachedListener.class;
            case 23:
                return Offer.class;
            case 24:
                // Indexes 24 to 27 return this bridge's own wrapper inner classes rather than SDK
                // types. The agent can therefore refer to the wrappers by name as well.
                return MediationListenerWrapper.class;
            case 25:
                return RequestWrapper.class;
            case 26:
                return AdRequestWrapper.class;
            case 27:
                return VirtualCurrencyWrapper.class;
            // Covers index -1 from every mismatch path. Callers must treat null as "no such
            // class".
            default:
                return null;
        }
    }

    @Override
    final Map<String, BridgeBase.BridgeHandler> createHandlers() {
        // A new map is built on each call, so the handlers in one call's map are separate objects
        // from those in another.
        Map<String, BridgeBase.BridgeHandler> cbs = new HashMap<>();
        // Captured so the wrap handlers can build inner wrapper instances bound to this bridge.
        // Each wrapper's owner field is then this bridge.
        final FyberAgentBridge self = this;
        // Every handler reads only params.get(0) and casts it to the type its helper expects. An
        // empty list throws IndexOutOfBoundsException, a wrong type throws ClassCastException, and
        // a null entry reaches the helper as null.
        cbs.put(decodeString(11, '\u4de4', 549).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return getAdFormat((Ad) params.get(0));
            }
        });
        cbs.put(decodeString(14, '\0', 560).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return getPlacementId((Ad) params.get(0));
            }
        });
        cbs.put(decodeString(8, '\0', 574).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return canStart((Ad) params.get(0));
            }
        });
        // The parse handlers pass a String that must be one of the enum names matched in the
        // helper. Any other string yields null, and a null string throws NullPointerException
        // inside the helper.
        cbs.put(decodeString(15, '\ubb62', 582).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return parseAdFormat((String) params.get(0));
            }
        });
        cbs.put(decodeString(20, '\0', 597).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return parseVideoEvent((String) params.get(0));
            }
        });
        cbs.put(decodeString(31, '\u73cf', 617).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return parseValidationResult((String) params.get(0));
            }
        });
        cbs.put(decodeString(19, '\uedd6', 648).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return parseRequestError((String) params.get(0));
            }
        });
        // The value handlers unwrap a VirtualCurrencyResponse. getDeltaOfCoins returns a primitive
        // double, which boxes to a Double when it is returned as Object.
        cbs.put(decodeString(15, '\0', 667).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return getDeltaOfCoins((VirtualCurrencyResponse) params.get(0));
            }
        });
        cbs.put(decodeString(13, '\0', 682).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return getCurrencyId((VirtualCurrencyResponse) params.get(0));
            }
        });
        cbs.put(decodeString(15, '\0', 695).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return getCurrencyName((VirtualCurrencyResponse) params.get(0));
            }
        });
        // The wrap handlers also pass the CallContext of the current call. Events that arrive
        // later on the returned wrapper are then reported under the context in which the wrapping
        // happened.
        cbs.put(decodeString(23, '\uf3ce', 710).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return wrapRequestCallback(self, (RequestCallback) params.get(0), callContext);
            }
        });
        cbs.put(decodeString(25, '\u1fd1', 733).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return wrapAdRequestCallback(self, (AdRequestCallback) params.get(0), callContext);
            }
        });
        cbs.put(decodeString(31, '\ue110', 758).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return wrapVirtualCurrencyCallback(self, (VirtualCurrencyCallback) params.get(0), callContext);
            }
        });
        cbs.put(decodeString(37, '\u1dab', 789).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callContext) {
                return wrapMediationListener(self, (MediationUserActivityListener) params.get(0), callContext);
            }
        });
        // Advances the shared counter after all handlers are stored. The map is complete whenever
        // this method returns.
        int mix = stateIndex + 5;
        stateCounter = mix % 128;
        if ((mix % 2 != 0 ? 86 : 61) != 61) {
            try {
                int length = ((Object[]) null).length;
                return cbs;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cbs;
    }

    @Override
    public final String defaultName() {
        int mix = stateIndex + 81;
        stateCounter = mix % 128;
        String version;
        if ((mix % 2 != 0 ? 0 : 1) != 1) {
            version = Fyber.RELEASE_VERSION_STRING;
            try {
                int junk = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            version = Fyber.RELEASE_VERSION_STRING;
        }
        return version;
    }

    /**
     * Reads the format straight from the SDK ad. A null ad throws NullPointerException.
     */
    static AdFormat getAdFormat(Ad ad) {
        int mix = stateCounter + 123;
        stateIndex = mix % 128;
        int parity = mix % 2;
        AdFormat adFormat = ad.getAdFormat();
        int exitMix = stateCounter + 35;
        stateIndex = exitMix % 128;
        int exitParity = exitMix % 2;
        return adFormat;
    }

    /**
     * Returns whatever placement id the SDK ad reports, with no change. A null ad throws
     * NullPointerException.
     */
    static String getPlacementId(Ad ad) {
        int mix = stateIndex + 23;
        stateCounter = mix % 128;
        int parity = mix % 2;
        String placementId = ad.getPlacementId();
        int exitMix = stateCounter + 59;
        stateIndex = exitMix % 128;
        int exitParity = exitMix % 2;
        return placementId;
    }

    /**
     * Delegates to Ad.canStart. The primitive boolean is boxed when the handler returns it as
     * Object.
     */
    static boolean canStart(Ad ad) {
        int mix = stateIndex + 85;
        stateCounter = mix % 128;
        int parity = mix % 2;
        boolean canStart = ad.canStart();
        int exitMix = stateCounter + 67;
        stateIndex = exitMix % 128;
        int exitParity = exitMix % 2;
        return canStart;
    }

    /**
     * Maps an AdFormat constant name to the constant, or returns null when the name is not one of
     * the five listed. The return type is Enum so that the handler can return it as Object.
     */
    static Enum parseAdFormat(String enumName) {
        int entryMix = stateCounter + 27;
        stateIndex = entryMix % 128;
        int entryParity = entryMix % 2;
        int zero = 0;
        int index = -1;
        // The nested labelled blocks act as a jump table. break caseX leaves that block and runs
        // the equals check written just after it, while break resolved skips every check and
        // leaves index at -1.
        resolved: {
            caseBanner: {
                caseUnknown: {
                    caseRewardedVideo: {
                        caseInterstitial: {
                            if (entryParity == 0) {
                                // A null name throws NullPointerException here, before any label
                                // is reached.
                                int hashCode = enumName.hashCode();
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                switch (hashCode) {
                                    case -1985425064:
                                        break caseBanner;
                                    case -1366515842:
                                        break caseUnknown;
                                    case -987206890:
                                        break caseRewardedVideo;
                                    case 684612696:
                                        break caseInterstitial;
                                    case 1152290329:
                                        // A plain break leaves only the switch, so the hash
                                        // 1152290329 reaches the check just below. On a match it
                                        // sets index 0, which becomes AdFormat.OFFER_WALL.
                                        break;
                                    default:
                                        break resolved;
                                }
                            } else {
                                switch (enumName.hashCode()) {
                                    case -1985425064:
                                        break caseBanner;
                                    case -1366515842:
                                        break caseUnknown;
                                    case -987206890:
                                        break caseRewardedVideo;
                                    case 684612696:
                                        break caseInterstitial;
                                    case 1152290329:
                                        break;
                                    default:
                                        break resolved;
                                }
                            }
                            // This equals check guards against another string with the same hash.
                            // A miss leaves index at -1, so the method returns null.
                            if (enumName.equals(decodeString(20, '\u24b5', 826).intern())) {
                                int mix = stateIndex + 77;
                                stateCounter = mix % 128;
                                int parity = mix % 2;
                                index = 0;
                            }
                            break resolved;
                        }
                        // Reached through break caseInterstitial. A match gives 94, so the early
                        // exit is skipped and index becomes 2, which is AdFormat.INTERSTITIAL.
                        if ((enumName.equals(decodeString(22, '\0', 870).intern()) ? 94 : 68) != 94) {
                            break resolved;
                        }
                        int mix = stateIndex + 47;
                        stateCounter = mix % 128;
                        int parity = mix % 2;
                        index = 2;
                        break resolved;
                    }
                    // Reached through break caseRewardedVideo. Only a match, which gives 99, goes
                    // on to index 1, which is AdFormat.REWARDED_VIDEO.
                    if ((enumName.equals(decodeString(24, '\u5f5c', 846).intern()) ? 99 : 38) != 99) {
                        break resolved;
                    }
                    index = 1;
                    break resolved;
                }
                // Reached through break caseUnknown. A match makes the inner ternary yield zero,
                // which differs from 1, so index becomes 4, which is AdFormat.UNKNOWN.
                if ((!enumName.equals(decodeString(17, '\0', 908).intern()) ? 1 : zero) != 1) {
                    int mix = stateCounter + 21;
                    stateIndex = mix % 128;
                    int parity = mix % 2;
                    index = 4;
                }
                break resolved;
            }
            // Reached through break caseBanner. A match gives 6, so index becomes 3, which is
            // AdFormat.BANNER.
            if ((enumName.equals(decodeString(16, '\u0b79', 892).intern()) ? 6 : 4) == 6) {
                index = 3;
            }
        }
        // Decodes index in the order 0 OFFER_WALL, 1 REWARDED_VIDEO, 2 INTERSTITIAL, 3 BANNER and
        // 4 UNKNOWN. Every other value, which in practice is -1, returns null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return null;
                        }
                        return AdFormat.UNKNOWN;
                    }
                    AdFormat format = AdFormat.BANNER;
                    int mix = stateCounter + 55;
                    stateIndex = mix % 128;
                    int parity = mix % 2;
                    return format;
                }
                return AdFormat.INTERSTITIAL;
            }
            return AdFormat.REWARDED_VIDEO;
        }
        return AdFormat.OFFER_WALL;
    }

    /**
     * Maps a TPNVideoEvent constant name to the constant in the same labelled-block way as
     * parseAdFormat, with seven names. An unmatched name returns null and a null name throws
     * NullPointerException.
     */
    static Enum parseVideoEvent(String enumName) {
        int entryMix = stateCounter + 23;
        stateIndex = entryMix % 128;
        int entryParity = entryMix % 2;
        int index = -1;
        // The labels nest from caseNoVideo, the outermost, in to caseTimeout. Breaking a label
        // runs the check placed right after that label's block. For example, break caseClosed
        // lands on the check that sets index 3, which is Closed.
        resolved: {
            caseNoVideo: {
                caseClosed: {
                    caseFinished: {
                        caseAdapterNotIntegrated: {
                            caseStarted: {
                                caseTimeout: {
                                    if (entryParity == 0) {
                                        int hashCode = enumName.hashCode();
                                        try {
                                            ((FyberAgentBridge) null).superHashCode();
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        switch (hashCode) {
                                            case -1637284634:
                                                break caseNoVideo;
                                            case -1396968395:
                                                break caseClosed;
                                            case 71647483:
                                                break caseFinished;
                                            case 954188344:
                                                break caseAdapterNotIntegrated;
                                            case 1174898360:
                                                break caseStarted;
                                            case 1758172056:
                                                break caseTimeout;
                                            case 1877305862:
                                                // A plain break falls to the check just below. A
                                                // match there sets index 1, which becomes
                                                // TPNVideoEvent.Aborted.
                                                break;
                                            default:
                                                break resolved;
                                        }
                                    } else {
                                        switch (enumName.hashCode()) {
                                            case -1637284634:
                                                break caseNoVideo;
                                            case -1396968395:
                                                break caseClosed;
                                            case 71647483:
                                                break caseFinished;
                                            case 954188344:
                                                break caseAdapterNotIntegrated;
                                            case 1174898360:
                                                break caseStarted;
                                            case 1758172056:
                                                break caseTimeout;
                                            case 1877305862:
                                                break;
                                            default:
                                                break resolved;
                                        }
                                    }
                                    if (enumName.equals(decodeString(19, '\0', 944).intern())) {
                                        index = 1;
                                    }
                                    break resolved;
                                }
                                // Reached through break caseTimeout. A match sets index 5, which
                                // becomes TPNVideoEvent.Timeout.
                                if (enumName.equals(decodeString(19, '\uab71', 1021).intern())) {
                                    index = 5;
                                }
                                break resolved;
                            }
                            // Reached through break caseStarted. A match sets index 0, which
                            // becomes TPNVideoEvent.Started.
                            if (enumName.equals(decodeString(19, '\0', 925).intern())) {
                                int mix = stateCounter + 3;
                                stateIndex = mix % 128;
                                if (mix % 2 == 0) {}
                                index = 0;
                            }
                            break resolved;
                        }
                        // Reached through break caseAdapterNotIntegrated. A match gives 32, which
                        // is not 10, so index becomes 6, which is
                        // TPNVideoEvent.AdapterNotIntegrated.
                        if ((enumName.equals(decodeString(34, '\uca2d', 1040).intern()) ? 32 : 10) != 10) {
                            index = 6;
                        }
                        break resolved;
                    }
                    // Reached through break caseFinished. A match sets index 2, which becomes
                    // TPNVideoEvent.Finished.
                    if (enumName.equals(decodeString(20, '\u4c05', 963).intern())) {
                        int mix = stateCounter + 1;
                        stateIndex = mix % 128;
                        int parity = mix % 2;
                        index = 2;
                    }
                    break resolved;
                }
                // Reached through break caseClosed. A match sets index 3, which becomes
                // TPNVideoEvent.Closed.
                if (enumName.equals(decodeString(18, '\0', 983).intern())) {
                    index = 3;
                }
                break resolved;
            }
            // Reached through break caseNoVideo. A match sets index 4, which becomes
            // TPNVideoEvent.NoVideo.
            if (enumName.equals(decodeString(20, '\0', 1001).intern())) {
                int mix = stateIndex + 61;
                stateCounter = mix % 128;
                int parity = mix % 2;
                index = 4;
            }
        }
        switch (index) {
            case 0:
                return TPNVideoEvent.Started;
            case 1:
                return TPNVideoEvent.Aborted;
            case 2:
                return TPNVideoEvent.Finished;
            case 3:
                return TPNVideoEvent.Closed;
            case 4:
                return TPNVideoEvent.NoVideo;
            case 5:
                return TPNVideoEvent.Timeout;
            case 6:
                return TPNVideoEvent.AdapterNotIntegrated;
            default:
                return null;
        }
    }

    /**
     * Maps a TPNVideoValidationResult constant name to the constant, using a hash switch checked
     * by equals as findClass does. Unknown names return null, and a null name throws
     * NullPointerException at hashCode.
     */
    static Enum parseValidationResult(String enumName) {
        int entryMix = stateIndex + 37;
        stateCounter = entryMix % 128;
        int entryParity = entryMix % 2;
        int hashCode = enumName.hashCode();
        int one = 1;
        int zero = 0;
        int index;
        switch (hashCode) {
            case -1220005528:
                {
                    // A match gives 1, so the early exit is skipped and index becomes 5, which is
                    // TPNVideoValidationResult.Error.
                    if ((enumName.equals(decodeString(29, '\u536e', 1254).intern()) ? 1 : zero) != 1) {
                        index = -1;
                        break;
                    }
                    index = 5;
                    int mix = stateIndex + 95;
                    stateCounter = mix % 128;
                    int parity = mix % 2;
                    break;
                }
            case -1110132745:
                if (enumName.equals(decodeString(37, '\0', 1183).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -655102755:
                // The inner ternary gives zero on a match, and zero differs from 1, so a match
                // sets index 1, which is NoVideoAvailable. A mismatch gives -1.
                if ((!enumName.equals(decodeString(32, '\ud636', 1120).intern()) ? 1 : zero) != 1) {
                    int mix = stateCounter + 75;
                    stateIndex = mix % 128;
                    int parity = mix % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -377623057:
                if ((enumName.equals(decodeString(46, '\udd48', 1074).intern()) ? 99 : 9) != 9) {
                    int mix = stateIndex + 79;
                    stateCounter = mix % 128;
                    int parity = mix % 2;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -287423645:
                if (enumName.equals(decodeString(31, '\ube79', 1283).intern())) {
                    int mix = stateCounter + 43;
                    stateIndex = mix % 128;
                    int parity = mix % 2;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 265834689:
                {
                    // A match gives 55, so the exit is skipped and index becomes 2, which is
                    // TPNVideoValidationResult.Timeout.
                    if ((enumName.equals(decodeString(31, '\0', 1152).intern()) ? 55 : 56) != 55) {
                        index = -1;
                        break;
                    }
                    int mix = stateIndex + 113;
                    stateCounter = mix % 128;
                    int parity = mix % 2;
                    index = 2;
                    break;
                }
            case 1751068998:
                // A match gives one, which is not 0, so index becomes 4, which is
                // TPNVideoValidationResult.DiskError.
                if ((!enumName.equals(decodeString(34, '\0', 1220).intern()) ? 0 : one) != 0) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // The same index order appears nowhere else in the file. 0 is AdapterNotIntegrated and 6
        // is Success, so adding a name needs matching edits in both switches.
        switch (index) {
            case 0:
                return TPNVideoValidationResult.AdapterNotIntegrated;
            case 1:
                return TPNVideoValidationResult.NoVideoAvailable;
            case 2:
                return TPNVideoValidationResult.Timeout;
            case 3:
                return TPNVideoValidationResult.NetworkError;
            case 4:
                return TPNVideoValidationResult.DiskError;
            case 5:
                return TPNVideoValidationResult.Error;
            case 6:
                return TPNVideoValidationResult.Success;
            default:
                {
                    int mix = stateCounter + 105;
                    stateIndex = mix % 128;
                    int parity = mix % 2;
                    return null;
                }
        }
    }

    /**
     * Maps a RequestError constant name to the constant, or returns null. index starts at -1 here
     * and each case assigns it only on a match, so the cases need no explicit -1.
     */
    static Enum parseRequestError(String enumName) {
        int index = -1;
        int hashCode = enumName.hashCode();
        int zero = 0;
        switch (hashCode) {
            case -2128444862:
                if (enumName.equals(decodeString(34, '\u9b92', 1547).intern())) {
                    index = 7;
                }
                break;
            case -1867337074:
                // A mismatch gives 58, which is not 0, and breaks with index still -1. A match
                // gives zero and sets index 1, which is RequestError.CONNECTION_ERROR.
                if ((!enumName.equals(decodeString(30, '\0', 1348).intern()) ? 58 : zero) != 0) {
                    break;
                }
                index = 1;
                break;
            case -1678999990:
                {
                    // A match gives 2, so the break is skipped and index becomes 4, which is
                    // RequestError.MISMATCH_CALLBACK_TYPE.
                    if ((enumName.equals(decodeString(36, '\0', 1434).intern()) ? 2 : 76) != 2) {
                        break;
                    }
                    int mix = stateCounter + 41;
                    stateIndex = mix % 128;
                    int parity = mix % 2;
                    index = 4;
                    break;
                }
            case -1295214583:
                if (enumName.equals(decodeString(29, '\u88d1', 1405).intern())) {
                    index = 3;
                }
                break;
            case -831771059:
                if (enumName.equals(decodeString(41, '\0', 1506).intern())) {
                    index = 6;
                }
                break;
            case -497103456:
                if (enumName.equals(decodeString(34, '\uca7c', 1314).intern())) {
                    index = 0;
                }
                break;
            case -355081812:
                // A match gives 43, not 12, so index becomes 2. The second switch returns
                // RequestError.UNKNOWN_ERROR for that index.
                if ((enumName.equals(decodeString(27, '\ub044', 1378).intern()) ? 43 : 12) != 12) {
                    int mix = stateCounter + 23;
                    stateIndex = mix % 128;
                    int parity = mix % 2;
                    index = 2;
                }
                break;
            case 199389130:
                if (enumName.equals(decodeString(36, '\0', 1470).intern())) {
                    index = 5;
                    int mix = stateIndex + 47;
                    stateCounter = mix % 128;
                    int parity = mix % 2;
                }
                break;
            case 653067361:
                if (enumName.equals(decodeString(35, '\0', 1581).intern())) {
                    int mix = stateIndex + 39;
                    stateCounter = mix % 128;
                    if (mix % 2 != 0) {
                        index = 8;
                        break;
                    }
                    index = 8;
                }
                break;
            default:
                break;
        }
        // Nine names map to nine RequestError constants, from 0, DEVICE_NOT_SUPPORTED, to 8,
        // UNABLE_TO_REQUEST_ADS. Any unmatched name returns null.
        switch (index) {
            case 0:
                return RequestError.DEVICE_NOT_SUPPORTED;
            case 1:
                return RequestError.CONNECTION_ERROR;
            case 2:
                {
                    RequestError error = RequestError.UNKNOWN_ERROR;
                    int mix = stateCounter + 27;
                    stateIndex = mix % 128;
                    if (mix % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return error;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return error;
                }
            case 3:
                return RequestError.SDK_NOT_STARTED;
            case 4:
                return RequestError.MISMATCH_CALLBACK_TYPE;
            case 5:
                return RequestError.NULL_CONTEXT_REFERENCE;
            case 6:
                return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
            case 7:
                return RequestError.ERROR_REQUESTING_ADS;
            case 8:
                return RequestError.UNABLE_TO_REQUEST_ADS;
            default:
                return null;
        }
    }

    /**
     * Returns the coin delta from the response as a primitive double. A null response throws
     * NullPointerException.
     */
    static double getDeltaOfCoins(VirtualCurrencyResponse response) {
        int mix = stateIndex + 33;
        stateCounter = mix % 128;
        int parity = mix % 2;
        double deltaOfCoins = response.getDeltaOfCoins();
        int exitMix = stateCounter + 45;
        stateIndex = exitMix % 128;
        if ((exitMix % 2 == 0 ? 0 : 1) != 0) {
            return deltaOfCoins;
        }
        try {
            int junk = 49 / 0;
            return deltaOfCoins;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the currency id from the SDK response, with no change. A null response throws
     * NullPointerException.
     */
    static String getCurrencyId(VirtualCurrencyResponse response) {
        int mix = stateCounter + 57;
        stateIndex = mix % 128;
        int parity = mix % 2;
        String currencyId = response.getCurrencyId();
        int exitMix = stateIndex + 3;
        stateCounter = exitMix % 128;
        if ((exitMix % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return currencyId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return currencyId;
    }

    /**
     * Reads the currency name from the SDK response. Only the counters are touched besides this
     * read.
     */
    static String getCurrencyName(VirtualCurrencyResponse response) {
        int mix = stateIndex + 73;
        stateCounter = mix % 128;
        int parity = mix % 2;
        String currencyName = response.getCurrencyName();
        int exitMix = stateIndex + 19;
        stateCounter = exitMix % 128;
        int exitParity = exitMix % 2;
        return currencyName;
    }

    static Object wrapRequestCallback(FyberAgentBridge bridge, RequestCallback callback, CallContext context) {
        // bridge.new binds the inner wrapper to the given bridge, so its owner field is that
        // bridge. Events reported by the wrapper go through that bridge's invokeWithListener.
        RequestWrapper wrapper = bridge.new RequestWrapper(callback, context);
        int mix = stateIndex + 103;
        stateCounter = mix % 128;
        int parity = mix % 2;
        return wrapper;
    }

    static Object wrapAdRequestCallback(FyberAgentBridge bridge, AdRequestCallback callback, CallContext context) {
        // Builds an AdRequestWrapper around the callback. The wrapper keeps the callback and the
        // CallContext for later events.
        AdRequestWrapper wrapper = bridge.new AdRequestWrapper(callback, context);
        int mix = stateIndex + 109;
        stateCounter = mix % 128;
        int parity = mix % 2;
        return wrapper;
    }

    static Object wrapVirtualCurrencyCallback(FyberAgentBridge bridge, VirtualCurrencyCallback callback, CallContext context) {
        // Builds a VirtualCurrencyWrapper bound to the given bridge. A null callback is accepted,
        // and its events are then only reported.
        VirtualCurrencyWrapper wrapper = bridge.new VirtualCurrencyWrapper(callback, context);
        int mix = stateIndex + 75;
        stateCounter = mix % 128;
        int parity = mix % 2;
        return wrapper;
    }

    static Object wrapMediationListener(FyberAgentBridge bridge, MediationUserActivityListener listener, CallContext context) {
        // Builds a MediationListenerWrapper. A null listener is kept as is, and the wrapper then
        // checks for it on every event.
        MediationListenerWrapper wrapper = bridge.new MediationListenerWrapper(listener, context);
        int mix = stateIndex + 31;
        stateCounter = mix % 128;
        int parity = mix % 2;
        return wrapper;
    }

    // Decodes an entry of the string table.
    private static String decodeString(int length, char key, int offset) {
        int mix = stateIndex + 17;
        stateCounter = mix % 128;
        int parity = mix % 2;
        int one = 1;
        // The result has exactly length chars. offset + length must not exceed 1616, or reading
        // the table throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is table char XOR (i * stringKey) XOR key, cut to 16 bits. For i = 0 the
            // product is 0, so the first char depends only on stringTable[offset] and key.
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        String result = new String(chars);
        int exitMix = stateCounter + 43;
        stateIndex = exitMix % 128;
        if ((exitMix % 2 != 0 ? 98 : one) != 98) {
            try {
                int junk = 86 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * The unchecked cast to the type parameter lets a checked exception leave without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(e), which the
     * compiler treats as ending the block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports listener events to the agent before passing them on.
    class MediationListenerWrapper implements MediationUserActivityListener, ListenerHolder {
        /**
         * This and the next five static fields belong to this nested class alone. They shadow the
         * outer bridge's fields of the same names.
         */
        private static int stateCounter;
        private static int stateIndex = 1;
        /**
         * Subtracted from each table entry in decode, in every branch.
         */
        private static int charOffset = 240;
        private static char[] charTable = {};
        private static boolean useChars = true;
        /**
         * useBytes is checked first in decode, so while it is true the byte path is used and
         * useChars and the codes path are not reached.
         */
        private static boolean useBytes = true;
        private FyberAgentBridge owner = FyberAgentBridge.this;
        /**
         * May be null. Every callback checks it before forwarding, so a wrapper with no listener
         * still reports its events.
         */
        private MediationUserActivityListener listener;
        /**
         * The context captured when the wrapper was created. It is passed with every event so the
         * report is tied to that call.
         */
        private CallContext tracker;

        public MediationListenerWrapper(MediationUserActivityListener original, CallContext callContext) {
            listener = original;
            tracker = callContext;
        }

        @Override
        public boolean notifyOnBackPressed() {
            // Reports before forwarding, so the event is recorded even if the wrapped listener
            // throws.
            owner.invokeWithListener(this, tracker,
                    decode(null, 127, null,
                    "")
                    .intern());
            // Forwards only when a listener is present, and returns that listener's own answer
            // about the back press.
            if ((listener != null ? 1 : 0) != 0) {
                int mix = stateIndex + 71;
                stateCounter = mix % 128;
                int parity = mix % 2;
                boolean result = listener.notifyOnBackPressed();
                int exitMix = stateIndex + 47;
                stateCounter = exitMix % 128;
                int exitParity = exitMix % 2;
                return result;
            }
            // With no wrapped listener the wrapper reports the event but declines the back press
            // by returning false.
            return false;
        }

        @Override
        public void notifyOnUserLeft() {
            // Reports the user-left event first. The listener, if any, is then called only when it
            // is not null.
            owner.invokeWithListener(this, tracker,
                    decode(null, 127, null,
                    "")
                    .intern());
            if ((listener != null ? 58 : 37) != 37) {
                int mix = stateIndex + 93;
                stateCounter = mix % 128;
                int parity = mix % 2;
                listener.notifyOnUserLeft();
                int exitMix = stateCounter + 75;
                stateIndex = exitMix % 128;
                int exitParity = exitMix % 2;
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped listener, or null if none was given. This is the ListenerHolder
            // view of the original object.
            int mix = stateCounter + 93;
            stateIndex = mix % 128;
            int parity = mix % 2;
            MediationUserActivityListener result = listener;
            int exitMix = stateIndex + 55;
            stateCounter = exitMix % 128;
            int exitParity = exitMix % 2;
            return result;
        }

        /**
         * Builds a string by looking up input values in charTable and subtracting charOffset.
         * encoded, text or codes supplies the input depending on the flags, and each path walks
         * its input from the last element back to the first.
         */
        private static String decode(String text, int shift, int[] codes, String encoded) {
            byte[] byteData;
            try {
                // getBytes with a charset name throws a checked exception, so it is rethrown
                // through sneakyThrow. A null encoded leaves byteData null.
                byteData = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            char[] charData = (char[]) (text != null ? text.toCharArray() : text);
            char[] table = charTable;
            int offset = charOffset;
            boolean fromBytes = useBytes;
            int index = 0;
            if (fromBytes) {
                int mix = stateIndex + 99;
                stateCounter = mix % 128;
                int parity = mix % 2;
                int length = byteData.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // For output position index it reads byteData[length - 1 - index]. For
                    // example, with 4 bytes, output 0 comes from byte 3, which reverses the order,
                    // and shift is added to the signed byte before the lookup.
                    result[index] = (char) (table[byteData[length - 1 - index] + shift] - offset);
                }
                return new String(result);
            }
            if ((useChars ? 34 : 59) != 59) {
                int length = charData.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // Mirrors the byte path but subtracts shift from each char code instead of
                    // adding it.
                    result[index] = (char) (table[charData[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            int position = 0;
            while ((position < length ? 1 : 0) != 0) {
                int mix = stateIndex + 21;
                stateCounter = mix % 128;
                if ((mix % 2 != 0 ? 39 : 78) != 78) {
                    result[position] = (char) (table[codes[(length >> 0) - position] / shift] << offset);
                    position += 45;
                    continue;
                }
                // Same reversed lookup as the chars path, taking int codes as input.
                result[position] = (char) (table[codes[length - 1 - position] - shift] - offset);
                position++;
            }
            return new String(result);
        }
    }

    /**
     * Wraps a VirtualCurrencyCallback. Each of its three events is reported through the owning
     * bridge with the captured context and then passed to the original callback if one exists.
     */
    class VirtualCurrencyWrapper implements VirtualCurrencyCallback, ListenerHolder {
        private static int stateIndex = 1;
        private static int stateCounter;
        /**
         * Subtracted from every char after delta is added. With delta 104, for example, each char
         * rises by 102 in total.
         */
        private static int charShift = 2;
        private FyberAgentBridge owner = FyberAgentBridge.this;
        /**
         * May be null. Each event checks this before forwarding.
         */
        private VirtualCurrencyCallback callback;
        private CallContext tracker;

        public VirtualCurrencyWrapper(VirtualCurrencyCallback callback, CallContext tracker) {
            this.callback = callback;
            this.tracker = tracker;
        }

        @Override
        public void onRequestError(RequestError error) {
            // Reports the request error, with the error object as its argument, before any
            // forwarding.
            owner.invokeWithListener(this, tracker,
                    decode("",
                    true, 29, 38, 104).intern(), error);
            // The ternary gives 1 only when a callback exists, so a null callback means the event
            // is reported only.
            if ((callback == null ? 0 : 1) != 0) {
                int mix = stateIndex + 13;
                stateCounter = mix % 128;
                if ((mix % 2 == 0 ? 14 : 13) != 14) {
                    callback.onRequestError(error);
                    try {
                        int junk = 86 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    callback.onRequestError(error);
                }
                int exitMix = stateCounter + 87;
                stateIndex = exitMix % 128;
                int exitParity = exitMix % 2;
            }
        }

        @Override
        public void onError(VirtualCurrencyErrorResponse errorResponse) {
            // Reports the error response first, then forwards it when a callback is present.
            owner.invokeWithListener(this, tracker,
                    decode("",
                    true, 28, 31, 103).intern(), errorResponse);
            if ((callback == null ? 1 : 0) == 0) {
                int mix = stateIndex + 109;
                stateCounter = mix % 128;
                if ((mix % 2 != 0 ? 7 : 66) != 7) {
                    callback.onError(errorResponse);
                } else {
                    callback.onError(errorResponse);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int exitMix = stateIndex + 1;
                stateCounter = exitMix % 128;
                int exitParity = exitMix % 2;
            }
        }

        @Override
        public void onSuccess(VirtualCurrencyResponse response) {
            int mix = stateIndex + 3;
            stateCounter = mix % 128;
            int parity = mix % 2;
            // The report happens before the success call, so it is recorded even if the callback
            // throws.
            owner.invokeWithListener(this, tracker,
                    decode("",
                    false, 2, 33, 103).intern(), response);
            // Forwards the response only when a callback exists.
            if ((callback != null ? 1 : 0) == 1) {
                int callMix = stateCounter + 17;
                stateIndex = callMix % 128;
                int callParity = callMix % 2;
                callback.onSuccess(response);
            }
            int exitMix = stateCounter + 57;
            stateIndex = exitMix % 128;
            if ((exitMix % 2 == 0 ? 28 : 21) != 28) {
                return;
            }
            try {
                ((VirtualCurrencyWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getValue() {
            int mix = stateIndex + 53;
            stateCounter = mix % 128;
            int parity = mix % 2;
            // Returns the original callback, possibly null, for ListenerHolder.
            VirtualCurrencyCallback result = callback;
            int exitMix = stateIndex + 65;
            stateCounter = exitMix % 128;
            int exitParity = exitMix % 2;
            return result;
        }

        /**
         * Produces length chars. Each char from text is raised by delta and lowered by charShift,
         * the array is rotated left by rotation, and it is reversed when reverse is true.
         */
        private static String decode(String text, boolean reverse, int rotation, int length, int delta) {
            Object source = text;
            int index = 0;
            if (text != null) {
                int mix = stateIndex + 75;
                stateCounter = mix % 128;
                if (mix % 2 != 0) {
                    source = text.toCharArray();
                    try {
                        int junk = 72 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = text.toCharArray();
                }
                int exitMix = stateIndex + 97;
                stateCounter = exitMix % 128;
                int exitParity = exitMix % 2;
            }
            // text must have at least length chars, or the loop below throws
            // ArrayIndexOutOfBoundsException. A null text leaves chars null, and any positive
            // length then throws NullPointerException.
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                // The char cast keeps 16 bits, so values that pass 0xFFFF wrap around.
                shifted[i] = (char) (chars[i] + delta);
                shifted[i] -= charShift;
            }
            // For length 5 and rotation 2 on a b c d e, split is 3. copy[0..2] goes to slots 3 and
            // 4 and copy[2..5] goes to slots 0 to 2, giving c d e a b. rotation must not exceed
            // length, or arraycopy throws.
            if ((rotation > 0 ? 50 : 56) != 56) {
                int mix = stateCounter + 1;
                stateIndex = mix % 128;
                int parity = mix % 2;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            // When reverse is true, output slot index takes shifted[length - index - 1], so e d c
            // b a comes from a b c d e. Otherwise the rotated array is used directly.
            if (reverse) {
                int mix = stateCounter + 33;
                stateIndex = mix % 128;
                int parity = mix % 2;
                result = new char[length];
                for (; (index < length ? 41 : 5) != 5; index++) {
                    int loopMix = stateCounter + 121;
                    stateIndex = loopMix % 128;
                    int loopParity = loopMix % 2;
                    result[index] = shifted[length - index - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AdRequestCallback. Each of its three events is reported through the owning bridge
     * and then passed to the delegate if one exists.
     */
    class AdRequestWrapper implements AdRequestCallback, ListenerHolder {
        private static int stateIndex = 1;
        private static int stateCounter;
        /**
         * XORed into each decoded char. After the int and char casts only its low 16 bits take
         * effect.
         */
        private static long stringKey = 4097767844986538920L;
        private FyberAgentBridge owner = FyberAgentBridge.this;
        private AdRequestCallback delegate;
        private CallContext tracker;

        public AdRequestWrapper(AdRequestCallback original, CallContext callContext) {
            delegate = original;
            tracker = callContext;
        }

        @Override
        public void onAdAvailable(Ad ad) {
            int mix = stateIndex + 17;
            stateCounter = mix % 128;
            int parity = mix % 2;
            // Reports the available ad first, then hands the same ad to the delegate below.
            owner.invokeWithListener(this, tracker,
                    decode("")
                    .intern(), ad);
            // A null delegate gives 0, so the forward is skipped and the event is only reported.
            if ((delegate == null ? 0 : 1) != 0) {
                int callMix = stateCounter + 111;
                stateIndex = callMix % 128;
                int callParity = callMix % 2;
                delegate.onAdAvailable(ad);
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            int mix = stateIndex + 71;
            stateCounter = mix % 128;
            // Both parity branches report the decoded name with adFormat as the argument and then
            // forward to a non-null delegate. They differ only in how the call is written.
            int branch = mix % 2 != 0 ? 63 : 2;
            int one = 1;
            if (branch != 2) {
                FyberAgentBridge bridge = owner;
                CallContext context = this.tracker;
                String name = decode("")
                        .intern();
                Object[] args = new Object[1];
                args[0] = adFormat;
                bridge.invokeWithListener(this, context, name, args);
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.onAdNotAvailable(adFormat);
                }
            } else {
                owner.invokeWithListener(this, this.tracker,
                        decode("")
                        .intern(), adFormat);
                // The inner ternary gives 0 only for a non-null delegate, so this branch also
                // forwards only when a delegate exists.
                if ((delegate != null ? 0 : one) == 0) {
                    delegate.onAdNotAvailable(adFormat);
                }
            }
            int exitMix = stateIndex + 13;
            stateCounter = exitMix % 128;
            if ((exitMix % 2 != 0 ? 67 : 32) != 67) {
                return;
            }
            try {
                int junk = 35 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onRequestError(RequestError error) {
            // Both branches report the error first and forward it only when delegate is not null.
            int mix = stateCounter + 49;
            stateIndex = mix % 128;
            if ((mix % 2 == 0 ? 20 : 71) != 20) {
                owner.invokeWithListener(this, this.tracker,
                        decode("")
                        .intern(), error);
                if ((delegate == null ? 1 : 0) != 1) {
                    delegate.onRequestError(error);
                }
            } else {
                FyberAgentBridge bridge = owner;
                CallContext context = this.tracker;
                String name = decode("")
                        .intern();
                Object[] args = new Object[1];
                args[0] = error;
                bridge.invokeWithListener(this, context, name, args);
                if (delegate != null) {
                    delegate.onRequestError(error);
                }
            }
            int exitMix = stateCounter + 81;
            stateIndex = exitMix % 128;
            int exitParity = exitMix % 2;
        }

        @Override
        public final Object getValue() {
            int mix = stateCounter + 3;
            stateIndex = mix % 128;
            AdRequestCallback result;
            // Both branches read the same delegate field, possibly null, for the ListenerHolder
            // view.
            if ((mix % 2 == 0 ? 1 : 0) != 0) {
                result = delegate;
                try {
                    ((AdRequestWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                result = delegate;
            }
            return result;
        }

        /**
         * Treats the first char of text as a seed and decodes the remaining chars. The result has
         * one char fewer than text, so text must not be null or empty.
         */
        private static String decode(String text) {
            Object source = text;
            int mix = stateIndex + 45;
            stateCounter = mix % 128;
            int parity = mix % 2;
            if (text != null) {
                int innerMix = stateIndex + 97;
                stateCounter = innerMix % 128;
                if ((innerMix % 2 != 0 ? 47 : 92) != 92) {
                    source = text.toCharArray();
                    try {
                        ((AdRequestWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = text.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // The seed enters every following char through index * seed. For example, output 0
            // uses chars[1] XOR (1 * seed), and output 1 uses chars[2] XOR (2 * seed).
            char seed = chars[0];
            int length = chars.length;
            int index = 1;
            char[] result = new char[length - 1];
            while (index < chars.length) {
                int loopMix = stateIndex + 73;
                stateCounter = loopMix % 128;
                if ((loopMix % 2 != 0 ? 77 : 13) != 13) {
                    result[index / 1] = (char) (int) ((chars[index] | index >> seed) / stringKey);
                    index += 88;
                    continue;
                }
                // chars[index] ^ index * seed is an int, and XOR with the long stringKey widens
                // it. The int and char casts then keep the low 16 bits.
                result[index - 1] = (char) (int) (chars[index] ^ index * seed ^ stringKey);
                index++;
            }
            String decoded = new String(result);
            int exitMix = stateCounter + 101;
            stateIndex = exitMix % 128;
            int exitParity = exitMix % 2;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a RequestCallback. Each event is reported through the owning bridge with the captured
     * context and forwarded to the delegate if present.
     */
    class RequestWrapper implements RequestCallback, ListenerHolder {
        /**
         * Read by decode only when byteTable is null. It is never assigned in this class.
         */
        private static short[] shortTable;
        private static int stateIndex = 1;
        private static int stateCounter;
        private static byte[] byteTable = {};
        /**
         * Added to seed to form the first decoded char. The int sum is cut to 16 bits by the char
         * cast.
         */
        private static int charBase = 1523981086;
        /**
         * Added to count to get the name length. For example, count -89 gives 29 chars.
         */
        private static int lengthBias = 118;
        /**
         * Added to the index argument. In each call here the index lies within a few dozen above
         * -593490924, so index + tableBase gives a small table position such as 0.
         */
        private static int tableBase = 593490924;
        private FyberAgentBridge owner = FyberAgentBridge.this;
        private RequestCallback delegate;
        private CallContext tracker;

        public RequestWrapper(RequestCallback original, CallContext callContext) {
            delegate = original;
            tracker = callContext;
        }

        @Override
        public void onAdAvailable(Intent intent) {
            FyberAgentBridge bridge = owner;
            CallContext context = tracker;
            // With count -89 the name has 29 chars, and index + tableBase is 0, so the walk starts
            // at table position 27, that is 0 + 29 - 2, and moves downward.
            String name = decode(-593490924, -1523981004, (byte) 0, (short) 10, -89).intern();
            int one = 1;
            bridge.invokeWithListener(this, context, name, intent);
            // Forwards the intent only when a delegate exists. Both parity branches make the same
            // call.
            if ((delegate != null ? 1 : 0) == 1) {
                int mix = stateCounter + 125;
                stateIndex = mix % 128;
                if ((mix % 2 != 0 ? 0 : one) != 0) {
                    delegate.onAdAvailable(intent);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdAvailable(intent);
                }
                int callMix = stateIndex + 65;
                stateCounter = callMix % 128;
                if (callMix % 2 != 0) {}
            }
            int exitMix = stateCounter + 109;
            stateIndex = exitMix % 128;
            int exitParity = exitMix % 2;
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            int mix = stateIndex + 43;
            stateCounter = mix % 128;
            int parity = mix % 2;
            // Reports the format with its own decoded name, then forwards it when a delegate
            // exists.
            owner.invokeWithListener(this, tracker, decode(-593490896, -1523981004, (byte) 0, (short) 70, -86).intern(), adFormat);
            if ((delegate != null ? 81 : 23) != 23) {
                int callMix = stateCounter + 13;
                stateIndex = callMix % 128;
                int callParity = callMix % 2;
                delegate.onAdNotAvailable(adFormat);
                int exitMix = stateCounter + 11;
                stateIndex = exitMix % 128;
                if (exitMix % 2 == 0) {}
            }
        }

        @Override
        public void onRequestError(RequestError error) {
            int mix = stateIndex + 27;
            stateCounter = mix % 128;
            if (mix % 2 != 0) {
                FyberAgentBridge bridge = owner;
                CallContext context = tracker;
                String name = decode(-593490865, -1523981004, (byte) 0, (short) 68, 28).intern();
                Object[] args = new Object[1];
                args[0] = error;
                bridge.invokeWithListener(this, context, name, args);
                // With a null delegate the ternary gives 89, which is not 17, so the method
                // returns after reporting. Otherwise control falls to the shared forward below.
                if ((delegate != null ? 17 : 89) != 17) {
                    return;
                }
            } else {
                owner.invokeWithListener(this, tracker, decode(-593490865, -1523981004, (byte) 0, (short) 91, -88).intern(), error);
                if (delegate == null) {
                    return;
                }
            }
            // Reached on either branch only when delegate is not null, so this call cannot see a
            // null delegate.
            delegate.onRequestError(error);
            int exitMix = stateIndex + 93;
            stateCounter = exitMix % 128;
            if (exitMix % 2 != 0) {}
        }

        /**
         * Returns the delegate, possibly null. Both parity branches read the same field.
         */
        @Override
        public final Object getValue() {
            int mix = stateCounter + 77;
            stateIndex = mix % 128;
            RequestCallback result;
            if ((mix % 2 == 0 ? 24 : 41) != 41) {
                result = this.delegate;
                try {
                    ((RequestWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                result = this.delegate;
            }
            int exitMix = stateIndex + 31;
            stateCounter = exitMix % 128;
            if ((exitMix % 2 != 0 ? 88 : 36) != 36) {
                try {
                    ((RequestWrapper) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Builds a string of length count + lengthBias. The first char is seed + charBase, and
         * each later char adds (table entry + delta) XOR mask to the previous char, walking the
         * table downward from a computed start.
         */
        private static String decode(int index, int seed, byte mask, short delta, int count) {
            StringBuilder builder = new StringBuilder();
            int length = count + lengthBias;
            int fromTable;
            // A length of -1, which comes from count -119, means the real length is read from the
            // table at index + tableBase. Any other value is used as given.
            if ((length == -1 ? 1 : 0) != 1) {
                fromTable = 0;
            } else {
                fromTable = 1;
            }
            if (fromTable != 0) {
                if ((byteTable != null ? 39 : 8) != 8) {
                    length = (byte) (byteTable[tableBase + index] + lengthBias);
                } else {
                    length = (short) (shortTable[tableBase + index] + lengthBias);
                }
            }
            // A length of 0 or less skips the loop, so the method returns an empty string.
            if (length > 0) {
                // Without the table-supplied length this is the last slot the walk reads. With it,
                // adjust adds 1, which keeps the length entry at index + tableBase out of the
                // data.
                int start = index + length - 2 + tableBase;
                int adjust;
                if (fromTable != 0) {
                    int mix = stateCounter + 111;
                    stateIndex = mix % 128;
                    int parity = mix % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                int position = start + adjust;
                // The running value starts here. Each later char is the previous one plus a step,
                // so one wrong table entry shifts every following char.
                char current = (char) (seed + charBase);
                builder.append(current);
                for (int i = 1; (i < length ? 1 : 0) != 0; i++) {
                    int mix = stateCounter + 35;
                    stateIndex = mix % 128;
                    int next;
                    short step;
                    read: {
                        short[] shorts;
                        if (mix % 2 == 0) {
                            byte[] bytes = byteTable;
                            try {
                                int junk = 88 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (bytes == null) {
                                shorts = shortTable;
                                next = position - 1;
                                step = (short) (shorts[position] + delta);
                                break read;
                            }
                        } else if ((byteTable != null ? 1 : 0) == 0) {
                            shorts = shortTable;
                            next = position - 1;
                            step = (short) (shorts[position] + delta);
                            break read;
                        }
                        int bytesMix = stateCounter + 15;
                        stateIndex = bytesMix % 128;
                        int bytesParity = bytesMix % 2;
                        byte[] bytes = byteTable;
                        next = position - 1;
                        // A byte entry is sign-extended, added to delta and cut to a byte, so each
                        // step lies in -128..127.
                        step = (byte) (bytes[position] + delta);
                    }
                    // step ^ mask is added to current in char arithmetic, which wraps at 16 bits.
                    // position then moves one slot down for the next char.
                    current += step ^ mask;
                    position = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            // super here is Object, so this returns Object's hashCode for the wrapper instance.
            return super.hashCode();
        }
    }

    private int superHashCode() {
        // Calls the hashCode inherited through BridgeBase, bypassing any override in this class.
        return super.hashCode();
    }
}
