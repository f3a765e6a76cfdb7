package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge between BridgeBase and the Millennial Media SDK. It resolves class names to SDK classes
 * or to the listener bridges, and it supplies the SDK key and the id derived from it.
 * Wraps Millennial Media listeners in proxies and reads VAST and placement reporter fields.
 * Every method steps the two flow counters; on some counter values a deliberate trap
 * (division by zero or a null dereference) is raised.
 */
public final class BannerAdapter2 extends BridgeBase {
    /**
     * Once non-null, this value is returned on every later call without asking the agent again.
     */
    private String adUnitId; // cached value read from MMSDK
    private static char[] decodeBuffer;

    // control-flow counters updated along the code paths
    private static int cursor = 1;
    private static int callCount;

    private static long seed;

    /**
     * Both counters stay within 0..127, because each update is a small sum reduced modulo 128.
     * flowCounter starts at 0 by default and flowState starts at 1.
     */
    private static int flowCounter;
    private static int flowState = 1;

    static {
        try {
            BannerAdapter2.cursor = 1;
            // Character table read from the encoded byte data
            char[] chars = new char[2074];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2074);
            BannerAdapter2.decodeBuffer = chars;
            BannerAdapter2.seed = (-6131919536581516201L);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    public BannerAdapter2(String sdkKey, IAgent agent) {
        super(sdkKey, agent);
    }

    /**
     * Maps a class name to the matching Millennial Media class or listener bridge.
     * @param className the name to look up
     */
    @Override
    final Class findClass(String className) {
        // The lookup switches on the hash first and then confirms with equals, because different
        // strings can share a hash code. A null className throws NullPointerException here, before
        // any lookup.
        int hashCode = className.hashCode();
        int zero = 0;
        int index;
        // Labelled block. Every confirmed match sets index and breaks out of the whole block. A
        // hash with no case, or a hash hit whose equals check fails, leaves the switch normally
        // and reaches the assignment of -1 below.
        lookup: {
            switch (hashCode) {
                case -2112796289:
                    // equals compares content, so the intern call does not change whether a name
                    // matches.
                    if (className.equals(decryptString(19, '\uc44d', 928).intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case -2089473447:
                    if (className.equals(decryptString(9, '\u34d4', 142).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case -2001045979:
                    if (className.equals(decryptString(18, '\0', 720).intern())) {
                        index = 47;
                        break lookup;
                    }
                    break;
                case -1937827642:
                    if (className.equals(decryptString(23, '\0', 530).intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case -1889281594:
                    if (className.equals(decryptString(18, '\0', 442).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case -1771346764:
                    if (className.equals(decryptString(20, '\ud1f2', 947).intern())) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case -1716191362:
                    if (className.equals(decryptString(11, '\udad9', 674).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case -1366746198:
                    if (className.equals(decryptString(38, '\0', 151).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case -1354498665:
                    if (className.equals(decryptString(12, '\0', 685).intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case -1331404914:
                    if (className.equals(decryptString(22, '\ub83b', 877).intern())) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case -1278033713:
                    if (className.equals(decryptString(10, '\u10af', 5).intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case -1275452944:
                    if (className.equals(decryptString(13, '\0', 797).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case -1170141121:
                    if (className.equals(decryptString(12, '\0', 738).intern())) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case -1082464128:
                    if (className.equals(decryptString(8, '\0', 503).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case -1059356248:
                    if (className.equals(decryptString(21, '\0', 482).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case -967881211:
                    if (className.equals(decryptString(16, '\0', 206).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -946083846:
                    if (className.equals(decryptString(23, '\u38cc', 991).intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case -809080567:
                    if (className.equals(decryptString(29, '\u2262', 899).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case -751072710:
                    if (className.equals(decryptString(28, '\0', 810).intern())) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case -630655854:
                    if (className.equals(decryptString(10, '\0', 520).intern())) {
                        // This counter update does not change the result: the index is 34
                        // whichever parity the sum has.
                        int next = cursor + 101;
                        callCount = next % 128;
                        int parity = next % 2;
                        index = 34;
                        break lookup;
                    }
                    break;
                case -616337818:
                    if (className.equals(decryptString(12, '\u8871', 611).intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -348325474:
                    if (className.equals(decryptString(39, '\0', 15).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -219241679:
                    if (className.equals(decryptString(19, '\ua38a', 655).intern())) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case -196277021:
                    if (className.equals(decryptString(19, '\u2099', 103).intern())) {
                        int next = callCount + 21;
                        cursor = next % 128;
                        if (next % 2 == 0) {
                            index = 8;
                            break lookup;
                        }
                        index = 8;
                        break lookup;
                    }
                    break;
                case -163796646:
                    if (className.equals(decryptString(12, '\0', 708).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case -150968480:
                    if (className.equals(decryptString(9, '\0', 697).intern())) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case -72887600:
                    if (className.equals(decryptString(9, '\0', 511).intern())) {
                        int next = callCount + 95;
                        cursor = next % 128;
                        int parity = next % 2;
                        index = 33;
                        break lookup;
                    }
                    break;
                case -1053043:
                    if (className.equals(decryptString(14, '\u41b1', 308).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case 2115:
                    if (className.equals(decryptString(2, '\0', 706).intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                case 73486970:
                    if (className.equals(decryptString(5, '\0', 0).intern())) {
                        index = 0;
                        break lookup;
                    }
                    break;
                case 129944908:
                    if (className.equals(decryptString(26, '\u7854', 274).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 164034560:
                    if (className.equals(decryptString(11, '\0', 222).intern())) {
                        int next = callCount + 101;
                        cursor = next % 128;
                        index = 15;
                        break lookup;
                    }
                    break;
                case 320151695:
                    if (className.equals(decryptString(14, '\ue550', 322).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case 409586876:
                    if (className.equals(decryptString(8, '\u39bb', 300).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 411121297:
                    if (className.equals(decryptString(18, '\u9a9e', 750).intern())) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case 487704034:
                    if (className.equals(decryptString(11, '\u00ea', 61).intern())) {
                        index = 4;
                        int next = callCount + 103;
                        cursor = next % 128;
                        int parity = next % 2;
                        break lookup;
                    }
                    break;
                case 607148630:
                    if (className.equals(decryptString(13, '\ue703', 356).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case 632873600:
                    if (className.equals(decryptString(24, '\0', 967).intern())) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case 642436394:
                    if (className.equals(decryptString(21, '\u92fa', 369).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 649032291:
                    if (className.equals(decryptString(19, '\0', 390).intern())) {
                        int next = callCount + 121;
                        cursor = next % 128;
                        int parity = next % 2;
                        index = 26;
                        break lookup;
                    }
                    break;
                case 732661815:
                    if (className.equals(decryptString(27, '\0', 409).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case 755708796:
                    if (className.equals(decryptString(23, '\0', 854).intern())) {
                        index = 55;
                        break lookup;
                    }
                    break;
                case 777920635:
                    if (className.equals(decryptString(16, '\uddbb', 838).intern())) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case 870380111:
                    if (className.equals(decryptString(7, '\u2a3b', 54).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 874390598:
                    if (className.equals(decryptString(20, '\u31fe', 635).intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 1057517146:
                    if (className.equals(decryptString(18, '\0', 256).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1145503791:
                    if (className.equals(decryptString(11, '\0', 72).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 1229221076:
                    if (className.equals(decryptString(13, '\0', 233).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (className.equals(decryptString(20, '\ufd1a', 336).intern())) {
                        int next = callCount + 101;
                        cursor = next % 128;
                        index = 23;
                        break lookup;
                    }
                    break;
                case 1302943115:
                    if (className.equals(decryptString(10, '\0', 246).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 1416396434:
                    if (className.equals(decryptString(22, '\u1303', 460).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 1456502626:
                    if (className.equals(decryptString(12, '\u1d39', 122).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 1472587863:
                    if (className.equals(decryptString(52, '\0', 553).intern())) {
                        int next = callCount + 69;
                        cursor = next % 128;
                        int parity = next % 2;
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1485629997:
                    if (className.equals(decryptString(17, '\u865c', 189).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 1596126859:
                    if (className.equals(decryptString(19, '\u3c8c', 778).intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case 1749748328:
                    if (className.equals(decryptString(12, '\u0246', 623).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case 1787536408:
                    if (className.equals(decryptString(10, '\u469a', 768).intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 1885066191:
                    if (className.equals(decryptString(8, '\u9ea2', 83).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 1942105373:
                    if (className.equals(decryptString(12, '\0', 91).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case 1943165458:
                    if (className.equals(decryptString(8, '\ub1a7', 134).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 1989572116:
                    if (className.equals(decryptString(6, '\0', 605).intern())) {
                        int next = cursor + 57;
                        callCount = next % 128;
                        int parity = next % 2;
                        index = 37;
                        break lookup;
                    }
                    break;
                case 2001146706:
                    if (className.equals(decryptString(6, '\0', 436).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        // Maps the index from the first switch to a class. Some indexes share a class: 1 and 2
        // give MMActivity, 11 and 12 give MMWebView, 35 and 36 give MMIntentWrapperActivity, and 6
        // and 18 both give VASTParser.Creative. Index -1, and any index with no case here, falls
        // to default and yields null, so callers must expect null for a name this bridge does not
        // know.
        switch (index) {
            case 0:
                return MMSDK.class;
            case 1:
            case 2:
                return MMActivity.class;
            case 3:
                return AppInfo.class;
            case 4:
                return AdPlacement.class;
            case 5:
                return VASTParser.CompanionAd.class;
            case 6:
                return VASTParser.Creative.class;
            case 7:
                return CreativeInfo.class;
            case 8:
                return AdPlacementReporter.class;
            case 9:
                return AdPlacement.RequestState.class;
            case 10:
                return PlayList.class;
            case 11:
            case 12:
                return MMWebView.class;
            case 13:
                return MMWebView.MMWebViewListener.class;
            case 14:
                return MMWebView.MMWebViewOptions.class;
            case 15:
                return MMVideoView.class;
            case 16:
                return VASTVideoView.class;
            case 17:
                return VASTParser.class;
            case 18:
                return VASTParser.Creative.class;
            case 19:
                return XIncentivizedEventListener.class;
            case 20:
                {
                    // InlineAd is returned on the path where the counter sum is even.
                    Class<InlineAd> inlineAdClass = InlineAd.class;
                    int next = cursor + 45;
                    callCount = next % 128;
                    if ((next % 2 != 0 ? 1 : zero) != 0) {
                        // throws NullPointerException on this path
                        int length = ((Object[]) null).length;
                        return inlineAdClass;
                    }
                    return inlineAdClass;
                }
            case 21:
                return InlineAd.InlineListener.class;
            case 22:
                return InterstitialAd.class;
            case 23:
                return InterstitialAd.InterstitialListener.class;
            case 24:
                return InlineAdapter.class;
            case 25:
                return InlineAdapter.InlineAdapterListener.class;
            case 26:
                return InterstitialAdapter.class;
            case 27:
                return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28:
                return VASTParser.Button.class;
            case 29:
                return BidRequestListener.class;
            case 30:
                return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31:
                return VASTVideoView.VASTVideoViewListener.class;
            case 32:
                return TestInfo.class;
            case 33:
                return AdWrapper.class;
            case 34:
                return AdMetadata.class;
            case 35:
            case 36:
                return MMIntentWrapperActivity.class;
            case 37:
                return AdPlacementReporter.Bidder.class;
            case 38:
                return AdPlacementReporter.DemandSource.class;
            case 39:
                return AdPlacementReporter.SuperAuction.class;
            case 40:
                return AdPlacementReporter.PlayListItemReporter.class;
            case 41:
                return AdPlacementMetadata.class;
            case 42:
                return AdContainer.class;
            case 43:
                return VPAIDWebView.class;
            case 44:
                return VASTParser.MediaFile.class;
            case 45:
                return VASTParser.Ad.class;
            case 46:
                return LightboxView.class;
            case 47:
                return InlineWebVideoView.class;
            case 48:
                return AdController.class;
            case 49:
                return LightboxController.class;
            case 50:
                return LightboxController.LightboxAd.class;
            case 51:
                return VASTVideoController.class;
            case 52:
                return WebController.class;
            case 53:
                return IncentivizedListenerProxy.class;
            case 54:
                return InlineListenerProxy.class;
            case 55:
                return InlineAdapterListenerAdapter.class;
            case 56:
                return InterstitialListenerAdapter.class;
            case 57:
                return InterstitialAdapterListenerAdapter.class;
            case 58:
                return WebViewListenerAdapter.class;
            case 59:
                return BidRequestListenerAdapter.class;
            case 60:
                return VpaidEventForwarder.class;
            case 61:
                return VastListener.class;
            default:
                return null;
        }
    }

    @Override
    public final String defaultName() {
        // Derives the id from the key. A null key returns null when the counter sum is even.
        String sdkKey = getSdkKey();
        if (sdkKey == null) {
            int next = cursor + 123;
            callCount = next % 128;
            if (next % 2 == 0) {
                return null;
            }
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
            return null;
        }
        int next = cursor + 121;
        callCount = next % 128;
        int parity = next % 2;
        // Returns the part of the key before the first separator. A key of the form "X<sep>Y"
        // gives "X", and a key without the separator comes back whole. split treats its argument
        // as a regular expression, and it drops trailing empty parts. A key made only of
        // separators therefore yields an empty array, and taking element 0 throws
        // ArrayIndexOutOfBoundsException.
        return sdkKey.split(decryptString(1, '\0', 1014).intern())[0];
    }

    public final String getSdkKey() {
        int next = cursor + 111;
        callCount = next % 128;
        if (next % 2 == 0) {
            // Lazy fetch. The key is read from the agent for the MMSDK class only while the cached
            // field is null, then handed to cacheAdUnitId. If the agent returns null, the field
            // stays null and the next call reads again.
            if (adUnitId == null) {
                // The check and the store are not synchronized. Calls on several threads can each
                // fetch the value and write the field.
                adUnitId =
                    getAgent().getFirstString(MMSDK.class, decryptString(17, '\0', 1015).intern());
                cacheAdUnitId(adUnitId);
            }
        } else {
            String cached = adUnitId;
            // throws NullPointerException on this path
            ((BannerAdapter2) null).super$hashCode();
            boolean missing = cached == null;
            if (missing) {
                adUnitId =
                    getAgent().getFirstString(MMSDK.class, decryptString(17, '\0', 1015).intern());
                cacheAdUnitId(adUnitId);
            }
        }

        String result = adUnitId;
        // The counter is advanced after the result has been read, so it never changes the key
        // returned by this call.
        int after = callCount + 125;
        cursor = after % 128;
        int parity = after % 2;
        return result;
    }

    // Maps each bridge call name to the handler that forwards it to the SDK.
    @Override
    final Map<String, BridgeHandler> createHandlers() {
        Map<String, BridgeHandler> map = new HashMap<>();
        BannerAdapter2 adapter = BannerAdapter2.this;
        map.put(decryptString(10, '\u72dc', 1032).intern(), new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getAppInfo();
            }
        });
        BridgeHandler bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getSiteId((AppInfo)args.get(0));
            }
        };
        map.put(decryptString(9, (char) 3902, 1042).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getPlacementId((AdPlacement)args.get(0));
            }
        };
        map.put(decryptString(14, '\u9b01', 1051).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getCreativeInfo((AdPlacement)args.get(0));
            }
        };
        map.put(decryptString(15, '\ub082', 1065).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getCreativeId((CreativeInfo)args.get(0));
            }
        };
        map.put(decryptString(13, (char) 63807, 1080).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getDemandSource((CreativeInfo)args.get(0));
            }
        };
        map.put(decryptString(15, '\u0000', 1093).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getAdPlacementReporter((AdPlacement.RequestState)args.get(0));
            }
        };
        map.put(decryptString(22, '\ubb62', 1108).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.isInterstitial((MMWebView.MMWebViewOptions)args.get(0));
            }
        };
        map.put(decryptString(14, '\u0000', 1130).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getAdPlacementMetaDataMap((AdPlacement)args.get(0));
            }
        };
        map.put(decryptString(25, '\u0000', 1144).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getIncentivizedListener((AdPlacement)args.get(0));
            }
        };
        map.put(decryptString(23, '\u0000', 1169).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                BannerAdapter2.setIncentivizedListener((AdPlacement)args.get(0), (XIncentivizedEventListener)args.get(1));
                return null;
            }
        };
        map.put(decryptString(23, '\ub8ba', 1192).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                BannerAdapter2.setInlineListener((InlineAd)args.get(0), (InlineAd.InlineListener)args.get(1));
                return null;
            }
        };
        map.put(decryptString(17, '\u2b64', 1215).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                BannerAdapter2.setInterstitialListener((InterstitialAd)args.get(0), (InterstitialAd.InterstitialListener)args.get(1));
                return null;
            }
        };
        map.put(decryptString(23, '\u0000', 1232).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.wrapIncentivizedListener(adapter, (XIncentivizedEventListener)args.get(0), callContext);
            }
        };
        map.put(decryptString(28, '\u0000', 1255).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.wrapInlineListener(adapter, (InlineAd.InlineListener)args.get(0), callContext);
            }
        };
        map.put(decryptString(22, '\u617d', 1283).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.wrapInlineAdapterListener(adapter, (InlineAdapter.InlineAdapterListener)args.get(0), callContext);
            }
        };
        map.put(decryptString(29, '\ub6ae', 1305).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.wrapInterstitialListener(adapter, (InterstitialAd.InterstitialListener)args.get(0), callContext);
            }
        };
        map.put(decryptString(28, '\u9273', 1334).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.wrapInterstitialAdapterListener(adapter, (InterstitialAdapter.InterstitialAdapterListener)args.get(0), callContext);
            }
        };
        map.put(decryptString(35, (char) 3671, 1362).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.wrapWebViewListener(adapter, (MMWebView.MMWebViewListener)args.get(0), callContext);
            }
        };
        map.put(decryptString(25, '\u0000', 1397).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.wrapBidRequestListener(adapter, (BidRequestListener)args.get(0), callContext);
            }
        };
        map.put(decryptString(26, '\u2089', 1422).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.wrapVpaidListener(adapter, (VPAIDWebView.VPAIDVideoViewListener)args.get(0), callContext);
            }
        };
        map.put(decryptString(30, '\u0000', 1448).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.wrapVastListener(adapter, (VASTVideoView.VASTVideoViewListener)args.get(0), callContext);
            }
        };
        map.put(decryptString(29, '\u5e96', 1478).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getCreatives((VASTParser.Ad)args.get(0));
            }
        };
        map.put(decryptString(12, '\u0000', 1507).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getLinearAd((VASTParser.Creative)args.get(0));
            }
        };
        map.put(decryptString(11, '\u6dfa', 1519).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getCompanionAds((VASTParser.Creative)args.get(0));
            }
        };
        map.put(decryptString(15, (char) 61302, 1530).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getCompanionClickThrough((VASTParser.CompanionAd)args.get(0));
            }
        };
        map.put(decryptString(26, '\u0000', 1545).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getCompanionClickTracking((VASTParser.CompanionAd)args.get(0));
            }
        };
        map.put(decryptString(27, '\u0000', 1571).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getVideoClicks((VASTParser.LinearAd)args.get(0));
            }
        };
        map.put(decryptString(14, (char) 14872, 1598).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getIcons((VASTParser.LinearAd)args.get(0));
            }
        };
        map.put(decryptString(8, '\u1f99', 1612).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getIconClicks((VASTParser.Icon)args.get(0));
            }
        };
        map.put(decryptString(13, '\u6414', 1620).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getIconClickThrough((VASTParser.IconClicks)args.get(0));
            }
        };
        map.put(decryptString(25, '\u0000', 1633).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getIconClickTrackingUrls((VASTParser.IconClicks)args.get(0));
            }
        };
        map.put(decryptString(30, '\u1299', 1658).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getMediaFiles((VASTParser.LinearAd)args.get(0));
            }
        };
        map.put(decryptString(13, '\u0000', 1688).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getUrl((VASTParser.MediaFile)args.get(0));
            }
        };
        map.put(decryptString(15, '\u0000', 1701).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getVideoClickThrough((VASTParser.VideoClicks)args.get(0));
            }
        };
        map.put(decryptString(26, '\u0000', 1716).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getVideoClickTrackingUrls((VASTParser.VideoClicks)args.get(0));
            }
        };
        map.put(decryptString(20, (char) 24921, 1742).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getCustomClickUrls((VASTParser.VideoClicks)args.get(0));
            }
        };
        map.put(decryptString(18, '\u0000', 1762).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getButtonClicks((VASTParser.Button)args.get(0));
            }
        };
        map.put(decryptString(15, (char) 15993, 1780).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getButtonClickThrough((VASTParser.ButtonClicks)args.get(0));
            }
        };
        map.put(decryptString(27, '\u0000', 1795).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getButtonClickTrackingUrls((VASTParser.ButtonClicks)args.get(0));
            }
        };
        map.put(decryptString(32, '\u0000', 1822).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getButtonClickTrackingUrls((VASTParser.ButtonClicks)args.get(0));
            }
        };
        map.put(decryptString(32, '\u0000', 1822).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getBidderType((AdPlacementReporter.Bidder)args.get(0));
            }
        };
        map.put(decryptString(13, '\u0000', 1854).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getBidderPrice((AdPlacementReporter.Bidder)args.get(0));
            }
        };
        map.put(decryptString(14, '\u0000', 1867).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getDemandSourceType((AdPlacementReporter.DemandSource)args.get(0));
            }
        };
        map.put(decryptString(18, '\uba5e', 1881).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getDemandSourceTag((AdPlacementReporter.DemandSource)args.get(0));
            }
        };
        map.put(decryptString(19, '\u0000', 1899).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getBidders((AdPlacementReporter.SuperAuction)args.get(0));
            }
        };
        map.put(decryptString(22, (char) 14779, 1918).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getDemandSources((AdPlacementReporter.SuperAuction)args.get(0));
            }
        };
        map.put(decryptString(28, (char) 64841, 1940).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getItemId((AdPlacementReporter.PlayListItemReporter)args.get(0));
            }
        };
        map.put(decryptString(29, '\u8219', 1968).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getBuyer((AdPlacementReporter.PlayListItemReporter)args.get(0));
            }
        };
        map.put(decryptString(28, '\u0000', 1997).intern(), bridgeHandler);
        bridgeHandler = new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.getSuperAuction((AdPlacementReporter.PlayListItemReporter)args.get(0));
            }
        };
        map.put(decryptString(35, '\u0000', 2025).intern(), bridgeHandler);
        map.put(decryptString(14, (char) 24598, 2060).intern(), new BridgeHandler(){
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return BannerAdapter2.readCreatives((VASTParser.Ad)args.get(0));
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
                ((BannerAdapter2) null).super$hashCode();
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
                ((BannerAdapter2) null).super$hashCode();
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
                ((BannerAdapter2) null).super$hashCode();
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
                ((BannerAdapter2) null).super$hashCode();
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
                ((BannerAdapter2) null).super$hashCode();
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

    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        // The first call, with flowCounter at 0, gives step 41. That is odd, so no trap fires, and
        // flowState becomes 41.
        int step = flowCounter + 41;
        flowState = step % 128;
        // The listener is attached before the parity check, so even when the ArithmeticException
        // follows, the ad already holds the listener.
        ad.setListener(listener);
        if (step % 2 == 0) {
            // Integer division by a zero literal compiles but always throws ArithmeticException
            // when reached.
            int trap = 2 / 0;
        }
    }

    static XIncentivizedEventListener wrapIncentivizedListener(BannerAdapter2 adapter, XIncentivizedEventListener listener, CallContext sink) {
        // A qualified inner-class creation needs a non-null adapter. A null adapter throws
        // NullPointerException before either counter moves.
        IncentivizedListenerProxy proxy = adapter.new IncentivizedListenerProxy(listener, sink);
        int step = flowCounter + 115;
        flowState = step % 128;
        // The proxy is already built here, but when this branch throws, the caller gets the
        // exception and never receives the proxy.
        if (step % 2 == 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        return proxy;
    }

    static Object wrapInlineListener(BannerAdapter2 adapter, InlineAd.InlineListener listener, CallContext sink) {
        InlineListenerProxy proxy = adapter.new InlineListenerProxy(listener, sink);
        // This reads flowState and writes flowCounter, the reverse of the method above. For
        // example, flowState 41 gives step 70, which is even, so no trap fires and flowCounter
        // becomes 70.
        int step = flowState + 29;
        flowCounter = step % 128;
        // Here an odd step traps, while most methods trap on an even step. Check the sense of each
        // test separately rather than assuming one rule.
        if (step % 2 != 0) {
            int trap = 36 / 0;
        }
        return proxy;
    }

    static Object wrapInlineAdapterListener(BannerAdapter2 adapter, InlineAdapter.InlineAdapterListener listener, CallContext sink) {
        InlineAdapterListenerAdapter proxy = adapter.new InlineAdapterListenerAdapter(listener, sink);
        // This method never traps, but it still advances flowState, so whether later methods trap
        // depends on the order of calls.
        int step = flowCounter + 59;
        flowState = step % 128;
        return proxy;
    }

    static Object wrapInterstitialListener(BannerAdapter2 adapter, InterstitialAd.InterstitialListener listener, CallContext sink) {
        InterstitialListenerAdapter proxy = adapter.new InterstitialListenerAdapter(listener, sink);
        int step = flowState + 87;
        flowCounter = step % 128;
        return proxy;
    }

    static Object wrapInterstitialAdapterListener(BannerAdapter2 adapter, InterstitialAdapter.InterstitialAdapterListener listener, CallContext sink) {
        InterstitialAdapterListenerAdapter proxy = adapter.new InterstitialAdapterListenerAdapter(listener, sink);
        int step = flowState + 81;
        flowCounter = step % 128;
        return proxy;
    }

    static Object wrapWebViewListener(BannerAdapter2 adapter, MMWebView.MMWebViewListener listener, CallContext sink) {
        WebViewListenerAdapter proxy = adapter.new WebViewListenerAdapter(listener, sink);
        int step = flowState + 95;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            // Reading length through a null array reference always throws NullPointerException.
            int trap = ((Object[]) null).length;
        }
        return proxy;
    }

    static Object wrapBidRequestListener(BannerAdapter2 adapter, BidRequestListener listener, CallContext sink) {
        BidRequestListenerAdapter proxy = adapter.new BidRequestListenerAdapter(listener, sink);
        int step = flowCounter + 103;
        flowState = step % 128;
        return proxy;
    }

    static Object wrapVpaidListener(BannerAdapter2 adapter, VPAIDWebView.VPAIDVideoViewListener listener, CallContext sink) {
        VpaidEventForwarder proxy = adapter.new VpaidEventForwarder(listener, sink);
        int step = flowCounter + 69;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        return proxy;
    }

    static Object wrapVastListener(BannerAdapter2 adapter, VASTVideoView.VASTVideoViewListener listener, CallContext sink) {
        VastListener proxy = adapter.new VastListener(listener, sink);
        int step = flowCounter + 35;
        flowState = step % 128;
        return proxy;
    }

    static List getCreatives(VASTParser.Ad ad) {
        // The counter moves before the field read, so a null ad throws NullPointerException after
        // flowState has already changed.
        int step = flowCounter + 85;
        flowState = step % 128;
        List creatives = ad.creatives;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return creatives;
    }

    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int step = flowState + 85;
        flowCounter = step % 128;
        VASTParser.LinearAd linearAd = creative.linearAd;
        if (step % 2 != 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        return linearAd;
    }

    static List getCompanionAds(VASTParser.Creative creative) {
        int step = flowCounter + 11;
        flowState = step % 128;
        List companionAds = creative.companionAds;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return companionAds;
    }

    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int step = flowCounter + 85;
        flowState = step % 128;
        String companionClickThrough = ad.companionClickThrough;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return companionClickThrough;
    }

    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int step = flowState + 57;
        flowCounter = step % 128;
        List companionClickTracking = ad.companionClickTracking;
        if (step % 2 != 0) {
            int trap = 38 / 0;
        }
        return companionClickTracking;
    }

    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int step = flowCounter + 83;
        flowState = step % 128;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        // The second step reads the flowState just written, so the two updates chain. For example,
        // flowCounter 0 gives step 83, which is odd, so there is no trap and flowState becomes 83.
        // Then nextStep is 182, which is even, so there is no trap and flowCounter becomes 54.
        int nextStep = flowState + 99;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 31 / 0;
        }
        return videoClicks;
    }

    static List getIcons(VASTParser.LinearAd ad) {
        int step = flowState + 33;
        flowCounter = step % 128;
        List icons = ad.icons;
        // This second step reads the flowCounter set two lines above, so a single call moves both
        // counters.
        int nextStep = flowCounter + 99;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        return icons;
    }

    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int step = flowCounter + 91;
        flowState = step % 128;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        int nextStep = flowState + 5;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return iconClicks;
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int step = flowCounter + 27;
        flowState = step % 128;
        String clickThrough = clicks.clickThrough;
        int nextStep = flowState + 45;
        flowCounter = nextStep % 128;
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int step = flowState + 49;
        flowCounter = step % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int nextStep = flowCounter + 63;
        flowState = nextStep % 128;
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        int step = flowState + 105;
        flowCounter = step % 128;
        List mediaFiles = ad.mediaFiles;
        int nextStep = flowState + 81;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 31 / 0;
        }
        return mediaFiles;
    }

    static String getUrl(VASTParser.MediaFile file) {
        int step = flowState + 57;
        flowCounter = step % 128;
        String url = file.url;
        if (step % 2 != 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int step = flowCounter + 73;
        flowState = step % 128;
        String clickThrough = clicks.clickThrough;
        int nextStep = flowState + 7;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int step = flowCounter + 67;
        flowState = step % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (step % 2 == 0) {
            int trap = 66 / 0;
        }
        int nextStep = flowState + 39;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 25 / 0;
        }
        return clickTrackingUrls;
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int step = flowCounter + 37;
        flowState = step % 128;
        List customClickUrls = clicks.customClickUrls;
        if (step % 2 == 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        return customClickUrls;
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int step = flowState + 1;
        flowCounter = step % 128;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        int nextStep = flowCounter + 17;
        flowState = nextStep % 128;
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int step = flowCounter + 11;
        flowState = step % 128;
        String clickThrough = clicks.clickThrough;
        if (step % 2 == 0) {
            int trap = 15 / 0;
        }
        int nextStep = flowCounter + 3;
        flowState = nextStep % 128;
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int step = flowCounter + 29;
        flowState = step % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (step % 2 == 0) {
            int trap = 68 / 0;
        }
        int nextStep = flowCounter + 53;
        flowState = nextStep % 128;
        return clickTrackingUrls;
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int step = flowState + 41;
        flowCounter = step % 128;
        String type = bidder.type;
        if (step % 2 != 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        int nextStep = flowCounter + 121;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 34 / 0;
        }
        return type;
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int step = flowCounter + 77;
        flowState = step % 128;
        String price = bidder.price;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int step = flowState + 49;
        flowCounter = step % 128;
        String tag = source.tag;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        int nextStep = flowState + 97;
        flowCounter = nextStep % 128;
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int step = flowCounter + 23;
        flowState = step % 128;
        String type = source.type;
        if (step % 2 == 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        int nextStep = flowCounter + 33;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        return type;
    }

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int step = flowCounter + 39;
        flowState = step % 128;
        List bidders = auction.bidders;
        if (step % 2 == 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        return bidders;
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = flowState + 53;
        flowCounter = step % 128;
        List demandSources = auction.demandSources;
        if (step % 2 != 0) {
            int trap = 35 / 0;
        }
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = flowState + 5;
        flowCounter = step % 128;
        String itemId = reporter.itemId;
        int nextStep = flowCounter + 17;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 35 / 0;
        }
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = flowCounter + 59;
        flowState = step % 128;
        String buyer = reporter.buyer;
        if (step % 2 == 0) {
            int trap = 35 / 0;
        }
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = flowCounter + 47;
        flowState = step % 128;
        // Unlike the other accessors, this one calls a method on the reporter rather than reading
        // a field, so it can run code in the reporter before the counter check.
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        int nextStep = flowCounter + 5;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 47 / 0;
        }
        return superAuction;
    }

    static List readCreatives(VASTParser.Ad ad) {
        // This reads the same field as getCreatives but advances the counter by a different
        // amount, so the two are not interchangeable where trap outcomes matter.
        int step = flowCounter + 27;
        flowState = step % 128;
        List creatives = ad.creatives;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return creatives;
    }

    // Decodes length chars starting at offset from the encoded table with the given key char.
    private static String decryptString(int length, char key, int offset) {
        // The range offset to offset + length - 1 must lie inside decodeBuffer, or the loop throws
        // ArrayIndexOutOfBoundsException. A negative length throws NegativeArraySizeException when
        // the array is created.
        int step = flowCounter + 67;
        flowState = step % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int loopStep = flowState + 55;
            flowCounter = loopStep % 128;
            // At index 0 the product index * decodeKey is zero, so the first char is simply the
            // table char XOR key. The long result is cut to its low 16 bits by the char cast.
            chars[index] = (char) (int) (decodeBuffer[offset + index] ^ index * seed ^ key);
        }
        return new String(chars);
    }

    /**
     * Through erasure the cast to T is unchecked, so any Throwable, checked ones included, is
     * thrown unchanged without a throws clause. The RuntimeException return type only lets callers
     * write "throw rethrow$(e)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    // Keeps the SDK key that getSdkKey read from the agent.
    private void cacheAdUnitId(String sdkKey) {
        this.adUnitId = sdkKey;
    }

/**
 * Holds a listener wrapper that forwards video view callbacks to a delegate
 * and reports each event through the owner.
 */
    class VastListener implements VASTVideoView.VASTVideoViewListener, ListenerHolder {
        private static int branchCounter = 1;
        private static int branchState;
        private static char maskChar = '\u5c9e';
        private static int maskInt;
        private static long maskLong;
        private BannerAdapter2 owner = BannerAdapter2.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private CallContext tracker;

        VastListener(VASTVideoView.VASTVideoViewListener listener, CallContext context) {
            delegate = listener;
            tracker = context;
        }

        @Override
        public void onLoaded() {
            int step = branchState + 87;
            branchCounter = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker,
                    decodeString("",
                    "\0\0\0\0", 0, '\u1143', "").intern());
            if ((delegate != null ? 21 : 93) != 93) {
                int nextStep = branchCounter + 37;
                branchState = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
                    delegate.onLoaded();
                } else {
                    delegate.onLoaded();
                    try {
                        ((VastListener) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onFailed() {
            int step = branchCounter + 29;
            branchState = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker,
                    decodeString("",
                    "\0\0\0\0", 0, '\udf94', "").intern());
            if ((delegate == null ? 1 : 0) != 1) {
                int nextStep = branchState + 13;
                branchCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 90 : 18) != 18) {
                    delegate.onFailed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onFailed();
                }
            }
        }

        @Override
        public void onClicked() {
            int step = branchCounter + 113;
            branchState = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker,
                    decodeString("",
                    "\0\0\0\0", -1340042110, '\ub9c8', "").intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int nextStep = branchState + 1;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onClicked();
            }
            int lastStep = branchCounter + 85;
            branchState = lastStep % 128;
            if ((lastStep % 2 == 0 ? 0 : 1) != 0) {
                try {
                    ((VastListener) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = branchState + 79;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                String eventName = decodeString("",
                        "\0\0\0\0", 1228273505, '\u32a3', "").intern();
                Object[] args = new Object[1];
                args[0] = event;
                owner.invokeWithListener(this, tracker, eventName, args);
                if ((delegate != null ? 86 : 40) == 86) {
                    delegate.onIncentiveEarned(event);
                }
            } else {
                owner.invokeWithListener(this, tracker,
                        decodeString("",
                        "\0\0\0\0", 1228273505, '\u32a3', "").intern(), event);
                if ((delegate != null ? 14 : 27) == 14) {
                    delegate.onIncentiveEarned(event);
                }
            }
            int lastStep = branchState + 31;
            branchCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int step = branchCounter + 77;
            branchState = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker,
                    decodeString("",
                    "\0\0\0\0", 461081217, '\uffc0', "").intern());
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onAdLeftApplication();
            }
            int lastStep = branchCounter + 1;
            branchState = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void close() {
            owner.invokeWithListener(this, tracker,
                    decodeString("",
                    "\0\0\0\0", 1962212926, '\ue3e5', "").intern());
            if ((delegate != null ? 0 : 1) == 0) {
                int step = branchState + 23;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.close();
            }
            int step = branchState + 29;
            branchCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 47 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getValue() {
            int step = branchState + 55;
            branchCounter = step % 128;
            int parity = step % 2;
            VASTVideoView.VASTVideoViewListener listener;
            if ((parity == 0 ? 1 : 0) != 0) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            int nextStep = branchCounter + 25;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(String prefix, String scratch, int constant, char mask, String cipher) {
            char[] cipherCopy = null;
            if ((cipher != null ? 32 : 35) != 35) {
                cipherCopy = cipher.toCharArray();
                int step = branchCounter + 11;
                branchState = step % 128;
                int parity = step % 2;
            }
            char[] scratchCopy = null;
            if ((scratch != null ? 0 : 1) != 1) {
                int step = branchState + 79;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 64 : 9) != 64) {
                    scratchCopy = scratch.toCharArray();
                } else {
                    scratchCopy = scratch.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] prefixCopy = prefix != null ? prefix.toCharArray() : null;
            char[] cipherClone = (char[]) cipherCopy.clone();
            char[] scratchClone = (char[]) scratchCopy.clone();
            cipherClone[0] = (char) (mask ^ cipherClone[0]);
            scratchClone[2] += (char) constant;
            int limit = prefixCopy.length;
            char[] cipherBuffer = new char[limit];
            int i = 0;
            while ((i < limit ? 24 : 55) != 55) {
                ByteMixer.mix(cipherClone, scratchClone, i);
                cipherBuffer[i] = (char) (prefixCopy[i] ^ cipherClone[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
                i++;
                int step = branchState + 33;
                branchCounter = step % 128;
                int parity = step % 2;
            }
            return new String(cipherBuffer);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a {@link VPAIDWebView.VPAIDVideoViewListener}: each callback is first reported through the
     * owning bridge and then passed on to the wrapped listener, if there is one.
     */
    class VpaidEventForwarder implements VPAIDWebView.VPAIDVideoViewListener, ListenerHolder {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] cipherChars = {};
        private static long cipherKey = -2324927927100906164L;
        private BannerAdapter2 owner = BannerAdapter2.this;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private CallContext tracker;

        VpaidEventForwarder(VPAIDWebView.VPAIDVideoViewListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = branchSeed + 67;
            branchState = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker, decryptString(40, '\0', 0).intern(), event);
            if ((delegate != null ? 50 : 62) == 50) {
                int innerStep = branchSeed + 37;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onIncentiveEarned(event);
            }
            int exitStep = branchState + 59;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onLoaded() {
            BannerAdapter2 target = owner;
            CallContext context = tracker;
            int zero = 0;
            target.invokeWithListener(this, context, decryptString(31, '\0', 40).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int step = branchSeed + 97;
                branchState = step % 128;
                if ((step % 2 != 0 ? 51 : 9) != 9) {
                    delegate.onLoaded();
                    try {
                        int trap = 73 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onLoaded();
                }
            }
            int exitStep = branchSeed + 121;
            branchState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onFailed() {
            int step = branchState + 79;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                owner.invokeWithListener(this, tracker, decryptString(31, '\ubfb9', 71).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.invokeWithListener(this, tracker, decryptString(15, '\ubfb9', 46).intern(), new Object[1]);
                if ((delegate != null ? 33 : 21) == 21) {
                    return;
                }
            }
            delegate.onFailed();
            int exitStep = branchState + 97;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onReady() {
            int step = branchState + 3;
            branchSeed = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker, decryptString(30, '\u2b95', 102).intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int innerStep = branchState + 45;
                branchSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onReady();
            }
            int exitStep = branchSeed + 113;
            branchState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onClicked() {
            owner.invokeWithListener(this, tracker, decryptString(32, '\uc660', 132).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int step = branchState + 85;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    delegate.onClicked();
                    try {
                        int trap = 43 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onClicked();
                }
            }
            int exitStep = branchSeed + 111;
            branchState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 78 : 69) != 78) {
                return;
            }
            try {
                int trap = 58 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdLeftApplication() {
            owner.invokeWithListener(this, tracker, decryptString(42, '\uc13f', 164).intern());
            if ((delegate != null ? 4 : 8) != 8) {
                delegate.onAdLeftApplication();
                int step = branchState + 53;
                branchSeed = step % 128;
                if (step % 2 == 0) {}
            }
            int exitStep = branchSeed + 47;
            branchState = exitStep % 128;
            if (exitStep % 2 != 0) {
                try {
                    ((VpaidEventForwarder) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onUnload() {
            int step = branchState + 23;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 13 : 60) != 60) {
                owner.invokeWithListener(this, tracker, decryptString(37, '\0', 4332).intern(), new Object[1]);
                if ((delegate != null ? 27 : 98) == 27) {
                    delegate.onUnload();
                }
            } else {
                owner.invokeWithListener(this, tracker, decryptString(31, '\0', 206).intern());
                if (delegate != null) {
                    delegate.onUnload();
                }
            }
            int exitStep = branchState + 87;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int step = branchSeed + 97;
            branchState = step % 128;
            int parity = step % 2;
            BannerAdapter2 target = owner;
            CallContext context = tracker;
            String name = decryptString(29, '\0', 237).intern();
            int one = 1;
            target.invokeWithListener(this, context, name, expandParams);
            if ((delegate != null ? 0 : 1) != 0) {
                return false;
            }
            int innerStep = branchState + 73;
            branchSeed = innerStep % 128;
            int innerParity = innerStep % 2;
            boolean expanded = delegate.expand(expandParams);
            int exitStep = branchSeed + 81;
            branchState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 0 : one) != 0) {
                return expanded;
            }
            try {
                ((VpaidEventForwarder) null).superHashCode();
                return expanded;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int step = branchState + 97;
            branchSeed = step % 128;
            boolean resized = false;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                BannerAdapter2 target = owner;
                CallContext context = tracker;
                String name = decryptString(94, '\u4d0d', 19564).intern();
                Object[] args = new Object[1];
                args[0] = resizeParams;
                target.invokeWithListener(this, context, name, args);
                if ((delegate != null ? 1 : 0) != 0) {
                    resized = delegate.resize(resizeParams);
                }
            } else {
                owner.invokeWithListener(this, tracker, decryptString(29, '\u4d0d', 266).intern(), resizeParams);
                if ((delegate != null ? 39 : 77) == 39) {
                    resized = delegate.resize(resizeParams);
                }
            }
            int exitStep = branchState + 95;
            branchSeed = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
                return resized;
            }
            try {
                ((VpaidEventForwarder) null).superHashCode();
                return resized;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void close() {
            owner.invokeWithListener(this, tracker, decryptString(28, '\u9ceb', 295).intern());
            if ((delegate != null ? 13 : 49) == 13) {
                int step = branchSeed + 109;
                branchState = step % 128;
                int parity = step % 2;
                delegate.close();
            }
            int exitStep = branchState + 99;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void setOrientation(int orientation) {
            int step = branchSeed + 87;
            branchState = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, tracker, decryptString(37, '\ub0a3', 323).intern(), Integer.valueOf(orientation));
            if ((delegate != null ? 47 : 43) == 47) {
                int innerStep = branchState + 23;
                branchSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.setOrientation(orientation);
                int exitStep = branchSeed + 61;
                branchState = exitStep % 128;
                if (exitStep % 2 != 0) {}
            }
        }

        @Override
        public final Object getValue() {
            int step = branchState + 95;
            branchSeed = step % 128;
            VPAIDWebView.VPAIDVideoViewListener listener;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                listener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = this.delegate;
            }
            return listener;
        }

        // Decodes a string from cipherChars, starting at offset, with a position-dependent XOR key.
        private static String decryptString(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                int step = branchState + 53;
                branchSeed = step % 128;
                int parity = step % 2;
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ mask);
            }
            String result = new String(chars);
            int exitStep = branchState + 117;
            branchSeed = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports each bid request callback before forwarding it to the wrapped listener.
     */
    class BidRequestListenerAdapter implements BidRequestListener, ListenerHolder {
        private static int branchCounter;
        private static int branchState = 1;
        private static char keySize = '\u0005';
        private static char[] alphabet = {};

        private BidRequestListener delegate;

        private CallContext tracker;

        BidRequestListenerAdapter(BidRequestListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSucceeded(String bidPrice) {
            int step = branchState + 83;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 13 : 85) != 13) {
                invokeWithListener(this, tracker, decode((byte) 17, 37, "").intern(), bidPrice);
                if ((delegate != null ? 17 : 39) == 17) {
                    delegate.onRequestSucceeded(bidPrice);
                }
            } else {
                String callName = decode((byte) 56, 52, "").intern();
                Object[] args = new Object[1];
                args[0] = bidPrice;
                invokeWithListener(this, tracker, callName, args);
                if (delegate != null) {
                    delegate.onRequestSucceeded(bidPrice);
                }
            }
            int next = branchCounter + 93;
            branchState = next % 128;
            if (next % 2 == 0) {
                try {
                    int unused = 49 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status) {
            int step = branchCounter + 55;
            branchState = step % 128;
            int parity = step % 2;
            invokeWithListener(this, tracker, decode((byte) 86, 34, "").intern(), status);
            if ((delegate != null ? 53 : 97) != 97) {
                int next = branchState + 119;
                branchCounter = next % 128;
                int nextParity = next % 2;
                delegate.onRequestFailed(status);
            }
        }

        @Override
        public final Object getValue() {
            int step = branchState + 61;
            branchCounter = step % 128;
            int parity = step % 2;
            BidRequestListener listener = this.delegate;
            int next = branchCounter + 123;
            branchState = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int unused = 52 / 0;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes a string pairwise through a square character table.
        private static String decode(byte shift, int length, String input) {
            Object source = input;
            int step = branchCounter + 73;
            branchState = step % 128;
            int parity = step % 2;
            int index = 0;
            if (parity == 0) {
                try {
                    int unused = 76 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (input != null) {
                    source = input.toCharArray();
                }
            } else if (input != null) {
                source = input.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] table = alphabet;
            char width = keySize;
            char[] result = new char[length];
            if ((length % 2 != 0 ? 1 : 0) != 0) {
                int next = branchState + 49;
                branchCounter = next % 128;
                if ((next % 2 != 0 ? 30 : 10) != 30) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                } else {
                    length += 56;
                    result[length] = (char) (chars[length] % shift);
                }
            }
            if ((length > 1 ? 66 : 5) != 5) {
                for (; index < length; index += 2) {
                    int loopStep = branchState + 121;
                    branchCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char first = chars[index];
                    int pairIndex = index + 1;
                    char second = chars[pairIndex];
                    if (first == second) {
                        int sameStep = branchCounter + 15;
                        branchState = sameStep % 128;
                        if (sameStep % 2 == 0) {
                            result[index] = (char) (first * shift);
                            result[index - 1] = (char) (second >>> shift);
                        } else {
                            result[index] = (char) (first - shift);
                            result[pairIndex] = (char) (second - shift);
                        }
                    } else {
                        int firstRow = CharGrid.rowOf(first, width);
                        int firstColumn = CharGrid.columnOf(first, width);
                        int secondRow = CharGrid.rowOf(second, width);
                        int secondColumn = CharGrid.columnOf(second, width);
                        if (firstColumn == secondColumn) {
                            int columnStep = branchState + 57;
                            branchCounter = columnStep % 128;
                            int columnParity = columnStep % 2;
                            int nextFirst = CharGrid.nextIndex(firstRow, width);
                            int nextSecond = CharGrid.nextIndex(secondRow, width);
                            int firstCell = CharGrid.cellAt(nextFirst, firstColumn, width);
                            int secondCell = CharGrid.cellAt(nextSecond, secondColumn, width);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        } else if ((firstRow == secondRow ? 8 : 2) != 2) {
                            int nextFirst = CharGrid.nextIndex(firstColumn, width);
                            int nextSecond = CharGrid.nextIndex(secondColumn, width);
                            int firstCell = CharGrid.cellAt(firstRow, nextFirst, width);
                            int secondCell = CharGrid.cellAt(secondRow, nextSecond, width);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        } else {
                            int firstCell = CharGrid.cellAt(firstRow, secondColumn, width);
                            int secondCell = CharGrid.cellAt(secondRow, firstColumn, width);
                            result[index] = table[firstCell];
                            result[pairIndex] = table[secondCell];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    /**
     * Reports each web view callback before forwarding it to the wrapped listener.
     */
    class WebViewListenerAdapter implements MMWebView.MMWebViewListener, ListenerHolder {
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] cipherData = {};
        private static long xorKey = -7346740670935510397L;
        private  MMWebView.MMWebViewListener delegate;

        private CallContext tracker;

        WebViewListenerAdapter(MMWebView.MMWebViewListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int step = branchState + 5;
            branchCounter = step % 128;
            int parity = step % 2;
            invokeWithListener(this, tracker, decode(24, '\0', 191).intern(), resizeParams);
            if ((delegate == null ? 94 : 24) != 94) {
                return delegate.resize(resizeParams);
            }
            int next = branchState + 85;
            branchCounter = next % 128;
            int nextParity = next % 2;
            return false;
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int step = branchCounter + 103;
            branchState = step % 128;
            int parity = step % 2;
            invokeWithListener(this, tracker, decode(24, '\0', 167).intern(), expandParams);
            if ((delegate != null ? 1 : 0) != 1) {
                return false;
            }
            int next = branchState + 45;
            branchCounter = next % 128;
            int nextParity = next % 2;
            return delegate.expand(expandParams);
        }

        @Override
        public void close() {
            invokeWithListener(this, tracker, decode(23, '\u2184', 215).intern());
            if ((delegate != null ? 53 : 36) == 53) {
                int step = branchState + 33;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.close();
            }
            int next = branchState + 55;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 39 : 61) != 39) {
                return;
            }
            try {
                ((WebViewListenerAdapter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void setOrientation(int orientation) {
            invokeWithListener(this, tracker, decode(32, '\u0bc6', 238).intern(), Integer.valueOf(orientation));
            if ((delegate == null ? 0 : 1) != 0) {
                int step = branchState + 75;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.setOrientation(orientation);
                int next = branchCounter + 73;
                branchState = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onLoaded() {
            int step = branchCounter + 31;
            branchState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                invokeWithListener(this, tracker, decode(26, '\0', 0).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                invokeWithListener(this, tracker, decode(66, '\0', 1).intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onLoaded();
            int next = branchState + 15;
            branchCounter = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onFailed() {
            int step = branchState + 99;
            branchCounter = step % 128;
            int parity = step % 2;
            invokeWithListener(this, tracker, decode(26, '\ufa79', 26).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int next = branchState + 99;
                branchCounter = next % 128;
                int nextParity = next % 2;
                delegate.onFailed();
                int after = branchCounter + 5;
                branchState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onReady() {
            invokeWithListener(this, tracker, decode(25, '\u3c09', 52).intern());
            if ((delegate != null ? 53 : 47) != 47) {
                int step = branchCounter + 77;
                branchState = step % 128;
                if ((step % 2 == 0 ? 66 : 63) != 63) {
                    delegate.onReady();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onReady();
                }
            }
            int next = branchCounter + 123;
            branchState = next % 128;
            if (next % 2 == 0) {
                try {
                    int unused = 15 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked() {
            int step = branchCounter + 51;
            branchState = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                invokeWithListener(this, tracker, decode(28, '\0', 68).intern());
                if (delegate != null) { delegate.onClicked(); }
            } else {
                invokeWithListener(this, tracker, decode(27, '\0', 77).intern());
                if ((delegate != null ? 1 : 0) == 1) { delegate.onClicked(); }
            }
            int next = branchState + 5;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 42 : 52) != 52) {
                try {
                    int unused = 44 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = branchCounter + 83;
            branchState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                invokeWithListener(this, tracker, decode(37, '\u682d', 104).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                invokeWithListener(this, tracker, decode(19, '\u682d', 60).intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onAdLeftApplication();
            int next = branchCounter + 13;
            branchState = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onUnload() {
            int step = branchState + 67;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 57 : 86) != 86) {
                invokeWithListener(this, tracker, decode(57, '\u2555', 2451).intern(), new Object[1]);
                if ((delegate != null ? 1 : 0) == 1) { delegate.onUnload(); }
            } else {
                invokeWithListener(this, tracker, decode(26, '\u2555', 141).intern());
                if (delegate != null) { delegate.onUnload(); }
            }
            int next = branchState + 95;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                try {
                    int unused = 8 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = branchCounter + 41;
            branchState = step % 128;
            MMWebView.MMWebViewListener listener;
            if ((step % 2 == 0 ? 61 : 50) != 61) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    ((WebViewListenerAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes a string by XOR-ing a slice of the cipher data with a position-dependent key.
        private static String decode(int length, char key, int offset) {
            int step = branchState + 49;
            branchCounter = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 92 : 79) != 79; index++) {
                int loopStep = branchCounter + 1;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[index] = (char) (int) (cipherData[offset + index] ^ index * xorKey ^ key);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialAdapterListenerAdapter
            implements InterstitialAdapter.InterstitialAdapterListener, ListenerHolder {
        private CallContext callContext;

        private InterstitialAdapter.InterstitialAdapterListener listener;

        private BannerAdapter2 owner;

        private static int seedA = 1;
        private static int seedB = 0;
        private static char[] decodeKey = {};

        InterstitialAdapterListenerAdapter(InterstitialAdapter.InterstitialAdapterListener mmAdListener, CallContext callContext) {
            this.owner = BannerAdapter2.this;
            this.listener = mmAdListener;
            this.callContext = callContext;
        }

        @Override
        public void initSucceeded() {
            this.owner.invokeWithListener(this, this.callContext, decodeString(true, null, new int[]{}).intern());
            boolean flag;
            if (listener != null)
                flag = true;
            else
                flag = false;
            if (flag == true) {
                int i = seedA + 67;
                seedB = i % 128;
                flag = (i % 2 != 0) ? true : false;
                if (flag != false) {
                    listener.initSucceeded();
                    int length = ((Object[]) null).length;
                } else
                    this.listener.initSucceeded();
                int k = seedA + 91;
                seedB = k % 128;
                if (k % 2 == 0) ;
            }
        }

        public void initFailed() {
            int i = seedB + 97;
            seedA = i % 128;
            boolean flag = (i % 2 != 0) ? false : true;
            if (flag != false) {
                this.owner.invokeWithListener(this, this.callContext, decodeString(false, null, new int[]{}).intern());
                if (this.listener == null)
                    return;
            } else {
                this.owner.invokeWithListener(this, this.callContext, decodeString(true, null, new int[]{}).intern());
                if (this.listener == null)
                    return;
            }
            this.listener.initFailed();
            int k = seedA + 111;
            seedB = k % 128;
            int l = k % 2;
        }

        public void shown() {
            int i = seedA + 37;
            seedB = i % 128;
            if (i % 2 != 0)
                ;
            this.owner.invokeWithListener(this, this.callContext, decodeString(true, null, new int[]{}).intern());
            boolean flag;
            if (this.listener != null)
                flag = true;
            else
                flag = false;
            if (flag != false) {
                int j = seedB + 85;
                seedA = j % 128;
                int k = j % 2;
                this.listener.shown();
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus status) {
            this.owner.invokeWithListener(this, this.callContext, decodeString(false, "", new int[]{}).intern(), status);
            boolean flag;
            if (this.listener != null)
                flag = true;
            else
                flag = false;
            if (flag == true) {
                int i = seedB + 59;
                seedA = i % 128;
                int j = i % 2;
                this.listener.showFailed(status);
                int k = seedB + 55;
                seedA = k % 128;
                if (k % 2 == 0) ;
            }
        }

        @Override
        public void onClosed() {
            int i = seedB + 95;
            seedA = i % 128;
            boolean flag = (i % 2 != 0) ? true : false;
            if (flag != false) {
                this.owner.invokeWithListener(this, this.callContext, decodeString(false, "", new int[]{}).intern());
            } else {
                this.owner.invokeWithListener(this, this.callContext, decodeString(false, "", new int[]{}).intern());
            }
            if (this.listener != null) {
                int j = seedA + 93;
                seedB = j % 128;
                if (j % 2 == 0)
                    listener.onClosed();
                else {
                    this.listener.onClosed();
                    int k = 30 / 0;
                }
            }
            int j1 = seedB + 67;
            seedA = j1 % 128;
            if (j1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onClicked() {
            int i = seedA + 49;
            seedB = i % 128;
            int j = i % 2;
            this.owner.invokeWithListener(this, this.callContext, decodeString(true, "", new int[]{}).intern());
            boolean flag;
            if (this.listener != null)
                flag = true;
            else
                flag = false;
            if (flag == true) {
                this.listener.onClicked();
                int k = seedA + 111;
                seedB = k % 128;
                if (k % 2 == 0) ;
            }
        }

        @Override
        public void onExpired() {
            int i = seedA + 29;
            seedB = i % 128;
            if (i % 2 != 0) {
                this.owner.invokeWithListener(this, this.callContext, decodeString(false, "", new int[]{}).intern(), new Object[1]);
                boolean flag;
                if (this.listener != null)
                    flag = true;
                else
                    flag = false;
                if (flag == true)
                    this.listener.onExpired();
            } else {
                this.owner.invokeWithListener(this, this.callContext, decodeString(false, "", new int[]{}).intern());
                boolean flag = (listener == null) ? false : true;
                if (flag == true)
                    this.listener.onExpired();
            }
            int j = seedB + 107;
            seedA = j % 128;
            if (j % 2 != 0)
                return;
            ((InterstitialAdapterListenerAdapter) null).superHashCode();
        }

        @Override
        public void onAdLeftApplication() {
            int i = seedA + 119;
            seedB = i % 128;
            boolean flag;
            if (i % 2 != 0) {
                this.owner.invokeWithListener(this, this.callContext, decodeString(true, "", new int[]{}).intern());
                if (this.listener != null)
                    flag = false;
                else
                    flag = true;
            } else {
                this.owner.invokeWithListener(this, this.callContext, decodeString(false, "", new int[]{}).intern());
                flag = (this.listener == null) ? true : false;
            }
            if (flag != true) {
                this.listener.onAdLeftApplication();
                int k = seedB + 101;
                seedA = k % 128;
                int l = k % 2;
            }
            int i1 = seedB + 101;
            seedA = i1 % 128;
            if (i1 % 2 != 0)
                return;
            int l = 68 / 0;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int i = seedA + 9;
            seedB = i % 128;
            boolean flag = (i % 2 != 0) ? true : false;
            if (flag != true) {
                this.owner.invokeWithListener(this, this.callContext, decodeString(false, "", new int[]{}).intern(), event);
                if (this.listener == null)
                    return;
            } else {
                BannerAdapter2 owner = this.owner;
                CallContext callContext = this.callContext;
                String eventName = decodeString(false, "", new int[]{}).intern();
                Object[] args = new Object[1];
                args[0] = event;
                owner.invokeWithListener(this, callContext, eventName, args);
                if (this.listener == null)
                    return;
            }
            int k = seedA + 119;
            seedB = k % 128;
            int l = k % 2;
            this.listener.onIncentiveEarned(event);
            int i1 = seedB + 7;
            seedA = i1 % 128;
            if (i1 % 2 == 0) ;
        }

        @Override
        public void onUnload() {
            this.owner.invokeWithListener(this, this.callContext, decodeString(false, "", new int[]{}).intern());
            boolean flag;
            if (this.listener != null)
                flag = true;
            else
                flag = false;
            if (flag == true) {
                int i = seedB + 121;
                seedA = i % 128;
                if (i % 2 != 0)
                    this.listener.onUnload();
                else {
                    this.listener.onUnload();
                    int length = ((Object[]) null).length;
                }
            }
            int k = seedB + 23;
            seedA = k % 128;
            if (k % 2 != 0)
                return;
            int j = 22 / 0;
        }

        @Override
        public final Object getValue() {
            int i = seedA + 85;
            seedB = i % 128;
            int j = i % 2;
            InterstitialAdapter.InterstitialAdapterListener interstitialadapterlistener = this.listener;
            int k = seedA + 7;
            seedB = k % 128;
            if (k % 2 == 0) ;
            return interstitialadapterlistener;
        }

        // Rebuilds a string from a slice of decodeKey: optional chaining by the given bytes,
        // rotation, reversal and a constant shift, as selected by the arguments.
        private static String decodeString(boolean flag, String s, int[] ai) {
            int i = seedB + 91;
            seedA = i % 128;
            int j = i % 2;
            int index = 0;
            byte[] bytes;
            try {
                bytes = s != null ? s.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = ai[0];
            int length = ai[1];
            int delta = ai[2];
            int rotation = ai[3];
            char[] key = decodeKey;
            char[] chars = new char[length];
            System.arraycopy(key, offset, chars, 0, length);
            if (bytes != null) {
                int l1 = seedA + 77;
                seedB = l1 % 128;
                char[] mixed;
                char previous;
                if (l1 % 2 != 0) {
                    mixed = new char[length];
                    previous = '\u0001';
                } else {
                    mixed = new char[length];
                    previous = '\0';
                }
                for (int k1 = 0; k1 < length; k1++) {
                    if (bytes[k1] != 1) {
                        mixed[k1] = (char) ((chars[k1] << 1) - previous);
                    } else {
                        int i2 = seedB + 23;
                        seedA = i2 % 128;
                        if (i2 % 2 == 0)
                            mixed[k1] = (char) ((chars[k1] + 0 - 1) * previous);
                        else
                            mixed[k1] = (char) (((chars[k1] << 1) + 1) - previous);
                    }
                    previous = mixed[k1];
                }

                chars = mixed;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int j3 = length - rotation;
                System.arraycopy(copy, 0, chars, j3, rotation);
                System.arraycopy(copy, rotation, chars, 0, j3);
            }
            char[] result;
            if (flag == true) {
                result = new char[length];
                for (int k1 = 0; k1 < length; k1++) {
                    result[k1] = chars[length - k1 - 1];
                }
            } else {
                result = chars;
            }
            if (delta > 0) {
                for (; index < length; index++) {
                    int k1 = seedB + 71;
                    seedA = k1 % 128;
                    int m = k1 % 2;
                    result[index] -= ai[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

	/**
	 * Wraps an inline adapter listener: each callback is reported through the outer adapter and then
	 * forwarded to the wrapped listener, if there is one.
	 */
	class InlineAdapterListenerAdapter implements InlineAdapter.InlineAdapterListener, ListenerHolder {
		// Counters that steer which of the equivalent branches below is taken.
		private static int callCount = 1;
		private static int callCounter;
		private static char[] decodeBuffer = {};
		private static long baseKey = -2695708923723014976L;
		private BannerAdapter2 outer = BannerAdapter2.this;
		private InlineAdapter.InlineAdapterListener delegate;
		private CallContext session;

		InlineAdapterListenerAdapter(InlineAdapter.InlineAdapterListener delegate, CallContext session) {
			this.delegate = delegate;
			this.session = session;
		}

		@Override
		public void initSucceeded() {
			int next = callCount + 5;
			callCounter = next % 128;
			if (next % 2 != 0) {
				outer.invokeWithListener(this, session, decode(33, '\u4d71', 1).intern());
				if (delegate == null) {
					return;
				}
			}
			else {
				outer.invokeWithListener(this, session, decode(35, '\u4d71', 0).intern());
				if (delegate == null) {
					return;
				}
			}
			delegate.initSucceeded();
			int after = callCounter + 55;
			callCount = after % 128;
		}

		@Override
		public void initFailed() {
			int next = callCount + 59;
			callCounter = next % 128;
			outer.invokeWithListener(this, session, decode(32, '\u794e', 35).intern());
			if (delegate != null) {
				int before = callCount + 21;
				callCounter = before % 128;
				delegate.initFailed();
				int after = callCount + 21;
				callCounter = after % 128;
			}
		}

		@Override
		public void displaySucceeded() {
			int next = callCount + 91;
			callCounter = next % 128;
			outer.invokeWithListener(this, session, decode(38, '\0', 67).intern());
			if (delegate != null) {
				int branch = callCount + 17;
				callCounter = branch % 128;
				if (branch % 2 != 0) {
					delegate.displaySucceeded();
					((InlineAdapterListenerAdapter) null).superHashCode();
				}
				else {
					delegate.displaySucceeded();
				}
			}
			int after = callCounter + 23;
			callCount = after % 128;
			if (after % 2 == 0) {
				((InlineAdapterListenerAdapter) null).superHashCode();
			}
		}

		@Override
		public void displayFailed() {
			outer.invokeWithListener(this, session, decode(35, '\0', 105).intern());
			if (delegate != null) {
				int before = callCounter + 117;
				callCount = before % 128;
				delegate.displayFailed();
			}
			int after = callCount + 5;
			callCounter = after % 128;
		}

		@Override
		public void onResize(int width, int height) {
			int next = callCounter + 43;
			callCount = next % 128;
			if (next % 2 == 0) {
				Object[] args = new Object[2];
				args[0] = width;
				args[1] = height;
				outer.invokeWithListener(this, session, decode(3, '\0', 28972).intern(), args);
				if (delegate == null) {
					return;
				}
			}
			else {
				outer.invokeWithListener(this, session, decode(30, '\0', 140).intern(), Integer.valueOf(width),
						Integer.valueOf(height));
				if (delegate == null) {
					return;
				}
			}
			int before = callCounter + 101;
			callCount = before % 128;
			delegate.onResize(width, height);
		}

		@Override
		public void onResized(int width, int height, boolean finalResize) {
			outer.invokeWithListener(this, session, decode(31, '\u8ce5', 170).intern(), Integer.valueOf(width),
					Integer.valueOf(height), Boolean.valueOf(finalResize));
			if (delegate != null) {
				int before = callCounter + 61;
				callCount = before % 128;
				delegate.onResized(width, height, finalResize);
				int after = callCounter + 55;
				callCount = after % 128;
			}
			int next = callCounter + 107;
			callCount = next % 128;
		}

		@Override
		public void onExpanded() {
			outer.invokeWithListener(this, session, decode(32, '\0', 201).intern());
			if (delegate != null) {
				int branch = callCounter + 17;
				callCount = branch % 128;
				if (branch % 2 != 0) {
					delegate.onExpanded();
				}
				else {
					delegate.onExpanded();
					((InlineAdapterListenerAdapter) null).superHashCode();
				}
				int after = callCounter + 89;
				callCount = after % 128;
			}
		}

		@Override
		public void onCollapsed() {
			int next = callCounter + 39;
			callCount = next % 128;
			if (next % 2 == 0) {
				outer.invokeWithListener(this, session, decode(88, '\0', 32469).intern());
				if (delegate == null) {
					return;
				}
			}
			else {
				outer.invokeWithListener(this, session, decode(33, '\0', 233).intern());
				if (delegate == null) {
					return;
				}
			}
			delegate.onCollapsed();
			int after = callCount + 19;
			callCounter = after % 128;
		}

		@Override
		public void onClicked() {
			int next = callCounter + 23;
			callCount = next % 128;
			if (next % 2 == 0) {
				outer.invokeWithListener(this, session, decode(31, '\0', 17716).intern(), new Object[1]);
				if (delegate == null) {
					return;
				}
			}
			else {
				outer.invokeWithListener(this, session, decode(31, '\0', 266).intern());
				if (delegate == null) {
					return;
				}
			}
			delegate.onClicked();
			int after = callCounter + 97;
			callCount = after % 128;
		}

		@Override
		public void onAdLeftApplication() {
			int next = callCounter + 19;
			callCount = next % 128;
			if (next % 2 != 0) {
				outer.invokeWithListener(this, session, decode(41, '\0', 297).intern());
				if (delegate == null) {
					return;
				}
			}
			else {
				outer.invokeWithListener(this, session, decode(93, '\0', 20283).intern());
				if (delegate == null) {
					return;
				}
			}
			delegate.onAdLeftApplication();
			int after = callCount + 27;
			callCounter = after % 128;
		}

		@Override
		public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
			outer.invokeWithListener(this, session, decode(39, '\0', 338).intern(), event);
			if (delegate != null) {
				int before = callCounter + 3;
				callCount = before % 128;
				delegate.onIncentiveEarned(event);
			}
			int next = callCounter + 43;
			callCount = next % 128;
		}

		@Override
		public void onUnload() {
			int next = callCounter + 117;
			callCount = next % 128;
			outer.invokeWithListener(this, session, decode(30, '\uac88', 377).intern());
			if (delegate != null) {
				delegate.onUnload();
				int after = callCounter + 67;
				callCount = after % 128;
			}
		}

		@Override
		public final Object getValue() {
			int next = callCount + 41;
			callCounter = next % 128;
			InlineAdapter.InlineAdapterListener result;
			if (next % 2 == 0) {
				result = this.delegate;
			}
			else {
				result = this.delegate;
				((InlineAdapterListenerAdapter) null).superHashCode();
			}
			return result;
		}

		// Decodes an obfuscated string of the given length from decodeBuffer.
		private static String decode(int length, char key, int offset) {
			int next = callCounter + 27;
			callCount = next % 128;
			char[] chars = new char[length];
			int index = 0;
			while (index < length) {
				int branch = callCount + 47;
				callCounter = branch % 128;
				if (branch % 2 == 0) {
					chars[index] = (char) (decodeBuffer[offset + index] ^ index * baseKey ^ key);
					index++;
					continue;
				}
				chars[index] = (char) ((decodeBuffer[offset % index] - index % baseKey) / key);
				index += 59;
			}
			return new String(chars);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

    // Wraps the app's interstitial listener: each callback is reported first and then forwarded.
    class InterstitialListenerAdapter implements InterstitialAd.InterstitialListener, ListenerHolder {
        private static int flowIndex = 1;
        private static int flowParity;
        private static char[] encodedChars = {};
        private BannerAdapter2 owner = BannerAdapter2.this;
        private InterstitialAd.InterstitialListener listener;
        private CallContext context;

        InterstitialListenerAdapter(InterstitialAd.InterstitialListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            int step = flowIndex + 85;
            flowParity = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                BannerAdapter2 handler = owner;
                CallContext callContext = context;
                String event = decodeString(true,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[1];
                args[0] = ad;
                handler.invokeWithListener(this, callContext, event, args);
                if ((listener != null ? 89 : 92) != 89) {
                    return;
                }
            } else {
                owner.invokeWithListener(this, context,
                        decodeString(false,
                        "",
                        new int[]{}).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            int nextStep = flowParity + 125;
            flowIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                listener.onLoaded(ad);
            } else {
                listener.onLoaded(ad);
                try {
                    ((InterstitialListenerAdapter) null).callSuperHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int step = flowParity + 61;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad, status);
            if ((listener != null ? 91 : 45) == 91) {
                int innerStep = flowParity + 91;
                flowIndex = innerStep % 128;
                if ((innerStep % 2 == 0 ? 15 : 79) != 79) {
                    listener.onLoadFailed(ad, status);
                    try {
                        ((InterstitialListenerAdapter) null).callSuperHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onLoadFailed(ad, status);
                }
            }
            int nextStep = flowIndex + 33;
            flowParity = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onShown(InterstitialAd ad) {
            owner.invokeWithListener(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad);
            if ((listener != null ? 80 : 6) != 6) {
                int step = flowParity + 83;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.onShown(ad);
                int nextStep = flowIndex + 95;
                flowParity = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int step = flowParity + 77;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad, status);
            if ((listener != null ? 79 : 4) != 4) {
                int innerStep = flowParity + 39;
                flowIndex = innerStep % 128;
                if ((innerStep % 2 == 0 ? 56 : 30) != 56) {
                    listener.onShowFailed(ad, status);
                } else {
                    listener.onShowFailed(ad, status);
                    try {
                        int quotient = 17 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onClosed(InterstitialAd ad) {
            owner.invokeWithListener(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad);
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowParity + 103;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.onClosed(ad);
            }
            int step = flowParity + 45;
            flowIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onClicked(InterstitialAd ad) {
            int step = flowIndex + 19;
            flowParity = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                BannerAdapter2 handler = owner;
                CallContext callContext = context;
                String event = decodeString(false,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[1];
                args[0] = ad;
                handler.invokeWithListener(this, callContext, event, args);
                if ((listener != null ? 90 : 76) == 90) {
                    listener.onClicked(ad);
                }
            } else {
                owner.invokeWithListener(this, context,
                        decodeString(true,
                        "",
                        new int[]{}).intern(), ad);
                if ((listener == null ? 1 : zero) == 0) {
                    listener.onClicked(ad);
                }
            }
            int nextStep = flowParity + 111;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            int step = flowParity + 117;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, context,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onAdLeftApplication(ad);
                int innerStep = flowParity + 69;
                flowIndex = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            int nextStep = flowParity + 9;
            flowIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 27 : 59) != 59) {
                try {
                    ((InterstitialListenerAdapter) null).callSuperHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onExpired(InterstitialAd ad) {
            BannerAdapter2 handler = owner;
            CallContext callContext = context;
            int zero = 0;
            handler.invokeWithListener(this, callContext,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), ad);
            if ((listener != null ? 0 : 1) != 1) {
                int step = flowParity + 51;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    listener.onExpired(ad);
                } else {
                    listener.onExpired(ad);
                    try {
                        ((InterstitialListenerAdapter) null).callSuperHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = flowParity + 123;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                try {
                    ((InterstitialListenerAdapter) null).callSuperHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = flowParity + 111;
            flowIndex = step % 128;
            int parity = step % 2;
            InterstitialAd.InterstitialListener listener = this.listener;
            int nextStep = flowIndex + 25;
            flowParity = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Rebuilds a string from the shared character table: mask-driven doubling, rotation, optional reversal and shift.
        private static String decodeString(boolean reverse, String mask, int[] params) {
            byte[] maskBytes;
            try {
                maskBytes = (byte[]) ((mask != null ? 20 : 29) == 20 ? mask.getBytes("") : mask);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] source = new char[length];
            System.arraycopy(table, offset, source, 0, length);
            char[] decoded;
            if (maskBytes != null) {
                int step = flowIndex + 1;
                flowParity = step % 128;
                int parity = step % 2;
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (maskBytes[i] == 1) {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                        int innerStep = flowIndex + 109;
                        flowParity = innerStep % 128;
                        if (innerStep % 2 != 0) {}
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }
            if (rotation > 0) {
                int step = flowIndex + 123;
                flowParity = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                int step = flowParity + 69;
                flowIndex = step % 128;
                int start;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    result = new char[length];
                    start = 0;
                } else {
                    result = new char[length];
                    start = 1;
                }
                for (; start < length; start++) {
                    result[start] = decoded[length - start - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                int step = flowParity + 13;
                flowIndex = step % 128;
                int parity = step % 2;
                int nextStep = flowIndex + 51;
                flowParity = nextStep % 128;
                int nextParity = nextStep % 2;
                for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }

        private int callSuperHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports each incentive callback through the owning bridge and then forwards it to the wrapped
     * listener, if there is one.
     */
    class IncentivizedListenerProxy implements XIncentivizedEventListener, ListenerHolder {
        private BannerAdapter2 owner = BannerAdapter2.this;
        private XIncentivizedEventListener delegate;
        private CallContext tracker;

        IncentivizedListenerProxy(XIncentivizedEventListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public boolean onVideoComplete() {
            owner.invokeWithListener(this, tracker, "onVideoComplete");
            return delegate != null && delegate.onVideoComplete();
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            owner.invokeWithListener(this, tracker, "onCustomEvent", event);
            return delegate != null && delegate.onCustomEvent(event);
        }

        @Override
        public final Object getValue() {
            return delegate;
        }
    }

    /**
     * Reports each inline ad callback through the owning bridge and then forwards it to the wrapped
     * listener, if there is one.
     */
    class InlineListenerProxy implements InlineAd.InlineListener, ListenerHolder {
        private BannerAdapter2 owner = BannerAdapter2.this;
        private InlineAd.InlineListener delegate;
        private CallContext tracker;

        InlineListenerProxy(InlineAd.InlineListener delegate, CallContext tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            owner.invokeWithListener(this, tracker, "onRequestSucceeded", ad);
            if (delegate != null) {
                delegate.onRequestSucceeded(ad);
            }
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) {
            owner.invokeWithListener(this, tracker, "onRequestFailed", ad, status);
            if (delegate != null) {
                delegate.onRequestFailed(ad, status);
            }
        }

        @Override
        public void onClicked(InlineAd ad) {
            owner.invokeWithListener(this, tracker, "onClicked", ad);
            if (delegate != null) {
                delegate.onClicked(ad);
            }
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            owner.invokeWithListener(this, tracker, "onResize", ad, Integer.valueOf(width), Integer.valueOf(height));
            if (delegate != null) {
                delegate.onResize(ad, width, height);
            }
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean toOriginalSize) {
            owner.invokeWithListener(this, tracker, "onResized", ad, Integer.valueOf(width), Integer.valueOf(height),
                    Boolean.valueOf(toOriginalSize));
            if (delegate != null) {
                delegate.onResized(ad, width, height, toOriginalSize);
            }
        }

        @Override
        public void onExpanded(InlineAd ad) {
            owner.invokeWithListener(this, tracker, "onExpanded", ad);
            if (delegate != null) {
                delegate.onExpanded(ad);
            }
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            owner.invokeWithListener(this, tracker, "onCollapsed", ad);
            if (delegate != null) {
                delegate.onCollapsed(ad);
            }
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            owner.invokeWithListener(this, tracker, "onAdLeftApplication", ad);
            if (delegate != null) {
                delegate.onAdLeftApplication(ad);
            }
        }

        @Override
        public final Object getValue() {
            return delegate;
        }
    }
}
