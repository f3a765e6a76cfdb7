package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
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

/**
 * Bridge between BridgeBase and the Millennial Media SDK. It resolves class names to SDK classes
 * or to the listener bridges, and it supplies the SDK key and the id derived from it.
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

    public BannerAdapter2(String sdkKey, IAgent agent) {
        super(sdkKey, agent);
    }

    /**
     * Maps a class name to the matching Millennial Media class or listener bridge.
     * @param className the name to look up
     */
    @Override
    final Class classForName(String className) {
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
                        // Here the counter's parity decides the class. An even sum gives 48
                        // (AdController) and an odd sum gives 8 (AdPlacementReporter). With
                        // callCount at 0 the sum is 21, which is odd, so index 8 is chosen and
                        // cursor is set to 21.
                        int next = callCount + 21;
                        cursor = next % 128;
                        if (next % 2 == 0) {
                            index = 48;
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
                        // The counter picks the index here. An even sum gives 125, which has no
                        // case in the second switch, so the method returns null. An odd sum gives
                        // 15, which maps to MMVideoView. With callCount at 0 the sum is 101, which
                        // is odd, so the result is MMVideoView and cursor becomes 101.
                        index = next % 2 == 0 ? 125 : 15;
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
                        // Same pattern as above. An even sum gives 75, which has no case below and
                        // yields null. An odd sum gives 23, which maps to
                        // InterstitialAd.InterstitialListener.
                        index = next % 2 == 0 ? 75 : 23;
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
                return IncentivizedBridge.class;
            case 54:
                return InlineAdBridge.class;
            case 55:
                return InlineAdapterBridge.class;
            case 56:
                return InterstitialAdBridge.class;
            case 57:
                return InterstitialAdapterBridge.class;
            case 58:
                return WebViewBridge.class;
            case 59:
                return BannerAdapter2.BidRequestBridge.class;
            case 60:
                return VpaidVideoBridge.class;
            case 61:
                return VastVideoBridge.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkId() {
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

    @Override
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
}
