package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.shell.MTGService;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads configuration values from MIntegral's {@link MTGConfiguration}.
 *
 * Supplies BridgeBase with Mintegral SDK types and the proxy listener types, looked up by encoded
 * class name. The result is null for any name not listed here.
 */
@SuppressWarnings("unchecked")
public final class MIntegralTracker extends BridgeBase {
    private static int branchSeed = 1;
    private static int branchState;
    private static char[] encodedChars;
    private static long decodeKey;

    /**
     * Each write sets one of stateIndex and keyIndex to the other plus a small positive constant,
     * taken modulo 128. From these starting values both therefore stay within 0..127.
     */
    private static int stateIndex = 1;
    private static int keyIndex;

    // Counters stepped by the obfuscation branches
    private static int mixCounter = 0;
    private static int stepCounter = 1;

    static {
        try {
            char[] chars = new char[2817];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2817);
            encodedChars = chars;
            decodeKey = -4408218828872006265L;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * @param networkName The network name passed on to the base
     * @param agent       The agent used to read values
     */
    public MIntegralTracker(String networkName, IAgent agent) {
        super(networkName, agent);
    }

    @Override
    public final String defaultName() {
        int step = branchSeed + 13;
        branchState = step % 128;
        String mintegralValues;
        if (step % 2 != 0) {
            mintegralValues = readConfigString();
            boolean missing;
            try {
                // Intentionally throws ArithmeticException
                int zero = 78 / 0;
                missing = mintegralValues == null;
            } catch (Throwable e) {
                throw e;
            }
            if (missing) {
                return null;
            }
        } else {
            mintegralValues = readConfigString();
            if (mintegralValues == null) {
                return null;
            }
        }
        int nextStep = branchSeed + 103;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return mintegralValues.split(decodeString(0, '\0', 0).intern())[0];
        }
        return mintegralValues.split(decodeString(1, '\0', 0).intern())[1];
    }

    public final String readConfigString() {
        int step = branchSeed + 11;
        branchState = step % 128;
        IAgent agent;
        Class<MTGConfiguration> configClass;
        int keyOffset;
        if (step % 2 != 0) {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            keyOffset = 115;
        } else {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            keyOffset = 18;
        }
        return agent.getFirstString(configClass, decodeString(keyOffset, '\ud7c2', 1).intern());
    }


    // Maps an encoded class name to the Mintegral SDK class it stands for; null when unknown.
    @Override
    final Class findClass(String name) {
        // Every call advances stateIndex from keyIndex, so the counters change even when the name
        // is unknown. With keyIndex 0, next is 23 and stateIndex becomes 23.
        int counter = keyIndex;
        // Starts at 23 rather than -1 because the 1163838042 match leaves the block without
        // assigning. Every other match sets its own index before leaving, and every non-match
        // reaches the -1 reset below.
        int classIndex = 23;
        int next = counter + 23;
        stateIndex = next % 128;
        int parity = next % 2;
        // The hash only narrows the candidates; each case confirms with equals before accepting a
        // name. A null argument throws NullPointerException here.
        int hashCode = name.hashCode();
        int zero = 0;
        // Breaking out of this label skips the reset to -1 after the switch. A plain break only
        // leaves the switch, so the reset runs and the lookup ends in null.
        matched: {
            switch (hashCode) {
                case -2128525576:
                    if (name.equals(decodeString(11, '\u9b70', 781).intern())) {
                        classIndex = 38;
                        break matched;
                    }
                    break;
                case -2127096804:
                    // The ternary is an equality test in another form: it is 59 only when the
                    // strings are equal. Any other value means no match and falls through to the
                    // -1 reset.
                    if ((name.equals(decodeString(39, '\0', 487).intern()) ? 59 : 32) != 59) {
                        break;
                    }
                    classIndex = 24;
                    break matched;
                case -2107186802:
                    if (name.equals(decodeString(16, '\uad17', 562).intern())) {
                        // Advances keyIndex from the stateIndex set on entry; with keyIndex 0 at
                        // entry that is 23 + 29 = 52. The parity is computed, but the returned
                        // class does not depend on it.
                        int step = stateIndex + 29;
                        keyIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 27;
                        break matched;
                    }
                    break;
                case -2088438133:
                    if (name.equals(decodeString(58, '\ud23f', 1888).intern())) {
                        classIndex = 83;
                        break matched;
                    }
                    break;
                case -2083223016:
                    if (name.equals(decodeString(30, '\u7537', 399).intern())) {
                        classIndex = 20;
                        break matched;
                    }
                    break;
                case -2081941168:
                    if (name.equals(decodeString(24, '\ua098', 2319).intern())) {
                        classIndex = 95;
                        break matched;
                    }
                    break;
                case -2030516682:
                    if (name.equals(decodeString(53, '\0', 1743).intern())) {
                        classIndex = 79;
                        break matched;
                    }
                    break;
                case -1980005015:
                    if (name.equals(decodeString(15, '\0', 940).intern())) {
                        classIndex = 46;
                        break matched;
                    }
                    break;
                case -1978654101:
                    if (name.equals(decodeString(38, '\u44ff', 1004).intern())) {
                        classIndex = 51;
                        break matched;
                    }
                    break;
                case -1969670564:
                    if (name.equals(decodeString(53, '\0', 2199).intern())) {
                        classIndex = 91;
                        break matched;
                    }
                    break;
                case -1940754118:
                    if (name.equals(decodeString(18, '\0', 93).intern())) {
                        classIndex = 4;
                        break matched;
                    }
                    break;
                case -1919192581:
                    if (name.equals(decodeString(23, '\u51d5', 265).intern())) {
                        classIndex = 14;
                        break matched;
                    }
                    break;
                case -1876403509:
                    if (name.equals(decodeString(16, '\0', 671).intern())) {
                        classIndex = 33;
                        break matched;
                    }
                    break;
                case -1874906197:
                    if ((name.equals(decodeString(24, '\ub4a2', 1558).intern()) ? 42 : 51) != 51) {
                        classIndex = 74;
                        break matched;
                    }
                    break;
                case -1812546352:
                    if (name.equals(decodeString(58, '\0', 1664).intern())) {
                        classIndex = 77;
                        break matched;
                    }
                    break;
                case -1766796574:
                    if (name.equals(decodeString(22, '\ue553', 540).intern())) {
                        classIndex = 26;
                        break matched;
                    }
                    break;
                case -1702626105:
                    if (name.equals(decodeString(18, '\0', 1490).intern())) {
                        classIndex = 72;
                        break matched;
                    }
                    break;
                case -1674303146:
                    if (name.equals(decodeString(16, '\ud882', 19).intern())) {
                        classIndex = 0;
                        break matched;
                    }
                    break;
                case -1656370481:
                    if (name.equals(decodeString(15, '\0', 1354).intern())) {
                        classIndex = 68;
                        break matched;
                    }
                    break;
                case -1507367077:
                    if (name.equals(decodeString(24, '\0', 429).intern())) {
                        classIndex = 21;
                        break matched;
                    }
                    break;
                case -1458291270:
                    if (name.equals(decodeString(17, '\0', 145).intern())) {
                        classIndex = 7;
                        break matched;
                    }
                    break;
                case -1386216024:
                    if (name.equals(decodeString(21, '\u1785', 330).intern())) {
                        classIndex = 17;
                        break matched;
                    }
                    break;
                case -1331404914:
                    if (name.equals(decodeString(22, '\0', 2297).intern())) {
                        classIndex = 94;
                        break matched;
                    }
                    break;
                case -1325137233:
                    if (name.equals(decodeString(11, '\u4efe', 134).intern())) {
                        classIndex = 6;
                        break matched;
                    }
                    break;
                case -1298418334:
                    if (name.equals(decodeString(22, '\0', 453).intern())) {
                        classIndex = 22;
                        break matched;
                    }
                    break;
                case -1077685820:
                    if (name.equals(decodeString(19, '\ud5db', 1102).intern())) {
                        classIndex = 56;
                        break matched;
                    }
                    break;
                case -920590771:
                    if (name.equals(decodeString(22, '\u4fd7', 1946).intern())) {
                        classIndex = 84;
                        break matched;
                    }
                    break;
                case -914668779:
                    if (name.equals(decodeString(10, '\uea85', 982).intern())) {
                        classIndex = 49;
                        break matched;
                    }
                    break;
                case -894298414:
                    if (name.equals(decodeString(24, '\0', 2098).intern())) {
                        classIndex = 88;
                        break matched;
                    }
                    break;
                case -837791748:
                    if (name.equals(decodeString(18, '\0', 2415).intern())) {
                        classIndex = 99;
                        break matched;
                    }
                    break;
                case -811615267:
                    if (name.equals(decodeString(54, '\u0854', 1968).intern())) {
                        classIndex = 85;
                        break matched;
                    }
                    break;
                case -782993726:
                    if (name.equals(decodeString(11, '\0', 1172).intern())) {
                        classIndex = 60;
                        break matched;
                    }
                    break;
                case -667901878:
                    if (name.equals(decodeString(22, '\0', 2022).intern())) {
                        classIndex = 86;
                        break matched;
                    }
                    break;
                case -558926374:
                    if (name.equals(decodeString(54, '\ube76', 2044).intern())) {
                        classIndex = 87;
                        break matched;
                    }
                    break;
                case -464794090:
                    if (name.equals(decodeString(23, '\u52df', 578).intern())) {
                        // This overwrites the stateIndex value set on entry, so the later counter
                        // state depends on which name was matched.
                        int step = keyIndex + 61;
                        stateIndex = step % 128;
                        // Only this name and the one at 2038381641 resolve differently depending
                        // on state. The class returned depends on the parity of keyIndex. With
                        // keyIndex 0 the step is 61, which is odd, giving index 28
                        // (AppWallTrackingListener). With keyIndex 1 it is 62, which is even,
                        // giving index 60 (Interactive), the same class the -782993726 name
                        // yields.
                        if (step % 2 == 0) {
                            classIndex = 60;
                            break matched;
                        }
                        classIndex = 28;
                        break matched;
                    }
                    break;
                case -461263347:
                    if (name.equals(decodeString(45, '\0', 700).intern())) {
                        classIndex = 35;
                        break matched;
                    }
                    break;
                case -309169646:
                    if (name.equals(decodeString(21, '\u2c50', 2370).intern())) {
                        int step = stateIndex + 89;
                        keyIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 97;
                        break matched;
                    }
                    break;
                case -249445036:
                    if (name.equals(decodeString(13, '\ud269', 687).intern())) {
                        int step = keyIndex + 61;
                        stateIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 34;
                        break matched;
                    }
                    break;
                case -228661957:
                    if (name.equals(decodeString(56, '\uc323', 1582).intern())) {
                        classIndex = 75;
                        break matched;
                    }
                    break;
                case -201859056:
                    if (name.equals(decodeString(10, '\u001f', 1274).intern())) {
                        classIndex = 64;
                        break matched;
                    }
                    break;
                case -156796625:
                    // zero is always 0, so this breaks exactly when the strings differ; on a match
                    // the name takes index 80.
                    if ((!name.equals(decodeString(17, '\uaca7', 1796).intern()) ? 1 : zero) != 0) {
                        break;
                    }
                    classIndex = 80;
                    break matched;
                case -140242185:
                    if (name.equals(decodeString(18, '\u4ef4', 1183).intern())) {
                        classIndex = 61;
                        break matched;
                    }
                    break;
                case -126256187:
                    if (name.equals(decodeString(17, '\u6765', 1155).intern())) {
                        classIndex = 59;
                        break matched;
                    }
                    break;
                case -121577375:
                    if (name.equals(decodeString(12, '\u07ff', 1042).intern())) {
                        classIndex = 52;
                        break matched;
                    }
                    break;
                case -75274960:
                    if (name.equals(decodeString(8, '\u5274', 182).intern())) {
                        classIndex = 9;
                        break matched;
                    }
                    break;
                case -33766813:
                    if (name.equals(decodeString(25, '\u2cb7', 221).intern())) {
                        classIndex = 12;
                        break matched;
                    }
                    break;
                case 106461468:
                    if ((name.equals(decodeString(25, '\uaa47', 849).intern()) ? 71 : 20) != 20) {
                        classIndex = 42;
                        break matched;
                    }
                    break;
                case 148631506:
                    if (name.equals(decodeString(20, '\0', 162).intern())) {
                        int step = keyIndex + 3;
                        stateIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 8;
                        break matched;
                    }
                    break;
                case 154057692:
                    if (name.equals(decodeString(17, '\u4838', 1054).intern())) {
                        classIndex = 53;
                        break matched;
                    }
                    break;
                case 200121614:
                    if ((name.equals(decodeString(23, '\0', 111).intern()) ? 5 : 8) != 5) {
                        break;
                    }
                    classIndex = 5;
                    break matched;
                case 329817920:
                    if (name.equals(decodeString(19, '\0', 246).intern())) {
                        classIndex = 13;
                        break matched;
                    }
                    break;
                case 336960212:
                    if (name.equals(decodeString(12, '\ucb20', 837).intern())) {
                        classIndex = 41;
                        break matched;
                    }
                    break;
                case 388542383:
                    if (name.equals(decodeString(8, '\0', 792).intern())) {
                        classIndex = 39;
                        break matched;
                    }
                    break;
                case 522506349:
                    if (name.equals(decodeString(20, '\ub5b9', 57).intern())) {
                        classIndex = 2;
                        break matched;
                    }
                    break;
                case 604727084:
                    if (name.equals(decodeString(12, '\0', 1262).intern())) {
                        classIndex = 63;
                        break matched;
                    }
                    break;
                case 675209731:
                    if (name.equals(decodeString(10, '\0', 190).intern())) {
                        classIndex = 10;
                        break matched;
                    }
                    break;
                case 713779451:
                    if (name.equals(decodeString(26, '\0', 1862).intern())) {
                        classIndex = 82;
                        break matched;
                    }
                    break;
                case 745946635:
                    if ((name.equals(decodeString(14, '\0', 526).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    classIndex = 25;
                    break matched;
                case 751945826:
                    if (name.equals(decodeString(56, '\u51a5', 2122).intern())) {
                        classIndex = 89;
                        break matched;
                    }
                    break;
                case 787683072:
                    if (name.equals(decodeString(12, '\uab3b', 992).intern())) {
                        classIndex = 50;
                        break matched;
                    }
                    break;
                case 824636291:
                    if (name.equals(decodeString(21, '\0', 200).intern())) {
                        classIndex = 11;
                        break matched;
                    }
                    break;
                case 830238336:
                    if (name.equals(decodeString(14, '\u5f36', 1088).intern())) {
                        classIndex = 55;
                        break matched;
                    }
                    break;
                case 849576491:
                    if (name.equals(decodeString(19, '\0', 631).intern())) {
                        classIndex = 31;
                        break matched;
                    }
                    break;
                case 879499863:
                    if (name.equals(decodeString(50, '\u5f55', 1508).intern())) {
                        classIndex = 73;
                        break matched;
                    }
                    break;
                case 892841421:
                    if (name.equals(decodeString(11, '\0', 886).intern())) {
                        classIndex = 44;
                        break matched;
                    }
                    break;
                case 897829864:
                    if (name.equals(decodeString(11, '\ue21e', 1296).intern())) {
                        classIndex = 66;
                        break matched;
                    }
                    break;
                case 923005467:
                    if (name.equals(decodeString(22, '\ube7d', 35).intern())) {
                        classIndex = 1;
                        break matched;
                    }
                    break;
                case 937908693:
                    if (name.equals(decodeString(23, '\0', 2274).intern())) {
                        classIndex = 93;
                        break matched;
                    }
                    break;
                case 959888309:
                    if (name.equals(decodeString(61, '\ua82d', 1201).intern())) {
                        classIndex = 62;
                        break matched;
                    }
                    break;
                case 989671232:
                    if (name.equals(decodeString(26, '\uf004', 1638).intern())) {
                        classIndex = 76;
                        break matched;
                    }
                    break;
                case 1014009286:
                    // Same inverted test as the -156796625 name: a break only when the strings
                    // differ, otherwise index 78.
                    if ((!name.equals(decodeString(21, '\ub8fa', 1722).intern()) ? 1 : zero) != 0) {
                        break;
                    }
                    classIndex = 78;
                    break matched;
                case 1015801832:
                    if (name.equals(decodeString(25, '\u7da0', 2433).intern())) {
                        classIndex = 100;
                        break matched;
                    }
                    break;
                case 1074855404:
                    if (name.equals(decodeString(21, '\0', 2178).intern())) {
                        int step = stateIndex + 83;
                        keyIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 90;
                        break matched;
                    }
                    break;
                case 1079743836:
                    if ((name.equals(decodeString(22, '\0', 2252).intern()) ? 71 : 84) != 71) {
                        break;
                    }
                    classIndex = 92;
                    break matched;
                case 1090486275:
                    if (name.equals(decodeString(52, '\0', 1438).intern())) {
                        classIndex = 71;
                        break matched;
                    }
                    break;
                case 1138147458:
                    if (name.equals(decodeString(19, '\0', 1121).intern())) {
                        classIndex = 57;
                        break matched;
                    }
                    break;
                case 1139753057:
                    if (name.equals(decodeString(12, '\0', 874).intern())) {
                        classIndex = 43;
                        break matched;
                    }
                    break;
                case 1163838042:
                    if (name.equals(decodeString(12, '\u83a5', 475).intern())) {
                        // This match leaves classIndex at its starting value of 23, so the name
                        // resolves to WallFragment without an assignment of its own.
                        break matched;
                    }
                    break;
                case 1184739253:
                    if (name.equals(decodeString(27, '\u4faa', 2343).intern())) {
                        classIndex = 96;
                        break matched;
                    }
                    break;
                case 1194888483:
                    if (name.equals(decodeString(15, '\0', 601).intern())) {
                        classIndex = 29;
                        break matched;
                    }
                    break;
                case 1253985693:
                    if (name.equals(decodeString(25, '\uce38', 756).intern())) {
                        classIndex = 37;
                        break matched;
                    }
                    break;
                case 1297340448:
                    if ((name.equals(decodeString(20, '\u1105', 288).intern()) ? 9 : 92) != 9) {
                        break;
                    }
                    classIndex = 15;
                    break matched;
                case 1306792763:
                    if (name.equals(decodeString(27, '\u2b7a', 351).intern())) {
                        classIndex = 18;
                        break matched;
                    }
                    break;
                case 1331885131:
                    if (name.equals(decodeString(15, '\0', 1140).intern())) {
                        classIndex = 58;
                        break matched;
                    }
                    break;
                case 1355875652:
                    if (name.equals(decodeString(55, '\ud438', 1369).intern())) {
                        classIndex = 69;
                        break matched;
                    }
                    break;
                case 1357502028:
                    if (name.equals(decodeString(16, '\u826d', 966).intern())) {
                        classIndex = 48;
                        break matched;
                    }
                    break;
                case 1448823153:
                    if ((name.equals(decodeString(16, '\u351c', 77).intern()) ? 82 : 81) != 82) {
                        break;
                    }
                    classIndex = 3;
                    break matched;
                case 1491724830:
                    if (name.equals(decodeString(37, '\0', 800).intern())) {
                        classIndex = 40;
                        break matched;
                    }
                    break;
                case 1541095059:
                    if (name.equals(decodeString(21, 'X', 650).intern())) {
                        classIndex = 32;
                        break matched;
                    }
                    break;
                case 1607057168:
                    if (name.equals(decodeString(11, '\uceb3', 955).intern())) {
                        classIndex = 47;
                        break matched;
                    }
                    break;
                case 1659288939:
                    if (name.equals(decodeString(11, '\0', 745).intern())) {
                        classIndex = 36;
                        break matched;
                    }
                    break;
                case 1704806948:
                    if (name.equals(decodeString(14, '\0', 1424).intern())) {
                        classIndex = 70;
                        break matched;
                    }
                    break;
                case 1744647888:
                    if (name.equals(decodeString(24, '\0', 2391).intern())) {
                        classIndex = 98;
                        break matched;
                    }
                    break;
                case 1746536452:
                    if (name.equals(decodeString(47, '\0', 1307).intern())) {
                        classIndex = 67;
                        break matched;
                    }
                    break;
                case 1792690910:
                    if (name.equals(decodeString(22, '\0', 308).intern())) {
                        classIndex = 16;
                        break matched;
                    }
                    break;
                case 1870619408:
                    if (name.equals(decodeString(21, '\u973a', 2458).intern())) {
                        classIndex = 101;
                        break matched;
                    }
                    break;
                case 1884374718:
                    if (name.equals(decodeString(21, '\u6e1b', 378).intern())) {
                        classIndex = 19;
                        break matched;
                    }
                    break;
                case 1991923194:
                    if (name.equals(decodeString(17, '\u8d62', 1071).intern())) {
                        classIndex = 54;
                        break matched;
                    }
                    break;
                case 2004707743:
                    if (name.equals(decodeString(49, '\0', 1813).intern())) {
                        int step = stateIndex + 99;
                        keyIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 81;
                        break matched;
                    }
                    break;
                case 2038381641:
                    if (name.equals(decodeString(15, '\ua10f', 616).intern())) {
                        int step = keyIndex + 31;
                        stateIndex = step % 128;
                        // As with the -464794090 name, the outcome follows keyIndex parity.
                        // keyIndex 0 gives step 31, odd, so index 30 (ShuffleFragment). keyIndex 1
                        // gives 32, even, so index 4 (AbstractJSActivity), the class the
                        // -1940754118 name also yields.
                        if (step % 2 == 0) {
                            classIndex = 4;
                            break matched;
                        }
                        classIndex = 30;
                        break matched;
                    }
                    break;
                case 2095560678:
                    if (name.equals(decodeString(12, '\0', 1284).intern())) {
                        classIndex = 65;
                        break matched;
                    }
                    break;
                case 2118015322:
                    if (name.equals(decodeString(43, '\u44f4', 897).intern())) {
                        classIndex = 45;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            // Reached on a hash miss, and on a hash hit whose string differs, which covers
            // unrelated names that share a hash code. The -1 falls to the default branch and
            // returns null.
            classIndex = -1;
        }
        // Several index pairs share one class (23 and 24, 34 and 35, 39 and 40, 44 and 45, 50 and
        // 51, 61 and 62, and most pairs from 66 to 91). Two different names can therefore resolve
        // to the same type.
        switch (classIndex) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MTGRewardVideoActivity.class;
            case 2:
                return VideoWebViewActivity.class;
            case 3:
                return AbstractActivity.class;
            case 4:
                return AbstractJSActivity.class;
            case 5:
                return InteractiveShowActivity.class;
            case 6:
                return MTGActivity.class;
            case 7:
                return MTGCommonActivity.class;
            case 8:
                return MTGAuthorityActivity.class;
            case 9:
                return Campaign.class;
            case 10:
                return CampaignEx.class;
            case 11:
                return InterVideoOutListener.class;
            case 12:
                return InterstitialVideoListener.class;
            case 13:
                return RewardVideoListener.class;
            case 14:
                return MTGInterstitialActivity.class;
            case 15:
                return InterstitialListener.class;
            case 16:
                return MTGInterstitialHandler.class;
            case 17:
                return MTGInteractiveHandler.class;
            case 18:
                return MTGInterstitialVideoHandler.class;
            case 19:
                return MTGRewardVideoHandler.class;
            case 20:
                return MTGBidInterstitialVideoHandler.class;
            case 21:
                return MTGBidRewardVideoHandler.class;
            case 22:
                return InteractiveAdsListener.class;
            case 23:
            case 24:
                return WallFragment.class;
            case 25:
                return NativeListener.class;
            case 26:
                return NativeListener.NativeTrackingListener.class;
            case 27:
                return NativeListener.NativeAdListener.class;
            case 28:
                return AppWallTrackingListener.class;
            case 29:
                return TabListFragment.class;
            case 30:
                return ShuffleFragment.class;
            case 31:
                return MintegralAdActivity.class;
            case 32:
                return BottomRefreshListView.class;
            case 33:
                return TabPageIndicator.class;
            case 34:
            case 35:
                return WallViewPager.class;
            case 36:
                return WallService.class;
            case 37:
                return ImpressionCampaignExModel.class;
            case 38:
                return TabListView.class;
            case 39:
            case 40:
                return WallView.class;
            case 41:
                return CampaignUnit.class;
            case 42:
                return InteractiveAdsCamPaignTag.class;
            case 43:
                return BaseFragment.class;
            case 44:
            case 45:
                return BrowserView.class;
            case 46:
                return WebViewFragment.class;
            case 47:
                return AppReceiver.class;
            case 48:
                return CommonJumpLoader.class;
            case 49:
                return MTGService.class;
            case 50:
            case 51:
                return MTGImageView.class;
            case 52:
                return MIntegralSDK.class;
            case 53:
                return MIntegralConstans.class;
            case 54:
                return RoverCampaignUnit.class;
            case 55:
                return MtgWallHandler.class;
            case 56:
                return MTGOfferWallHandler.class;
            case 57:
                return MtgBidCommonHandler.class;
            case 58:
                return LoadingActivity.class;
            case 59:
                return IDownloadListener.class;
            case 60:
                return Interactive.class;
            case 61:
            case 62:
                return InteractiveWebView.class;
            case 63:
                return interstitial.class;
            case 64:
                return BidManager.class;
            case 65:
                return BidResponsed.class;
            case 66:
            case 67:
                return BaseWebView.class;
            case 68:
            case 69:
                return WindVaneWebView.class;
            case 70:
            case 71:
                return MTGAlertDialog.class;
            case 72:
            case 73:
                return MintegralVideoView.class;
            case 74:
            case 75:
                return MintegralVastEndCardView.class;
            case 76:
            case 77:
                return MintegralNativeEndCardView.class;
            case 78:
            case 79:
                return MintegralClickCTAView.class;
            case 80:
            case 81:
                return MintegralBaseView.class;
            case 82:
            case 83:
                return MintegralClickMiniCardView.class;
            case 84:
            case 85:
                return MintegralContainerView.class;
            case 86:
            case 87:
                {
                    // Resolving either H5 end card name also advances keyIndex before returning;
                    // with stateIndex 23 that gives 23 + 35 = 58. This changes the keyIndex that
                    // the two parity-dependent names see on later calls.
                    Class<MintegralH5EndCardView> h5EndCardClass = MintegralH5EndCardView.class;
                    int step = stateIndex + 35;
                    keyIndex = step % 128;
                    int stepParity = step % 2;
                    return h5EndCardClass;
                }
            case 88:
            case 89:
                return MintegralLandingPageView.class;
            case 90:
            case 91:
                return MintegralPlayableView.class;
            case 92:
                return OnMTGMediaViewListener.class;
            case 93:
                // Indices 93 to 101 yield the proxy listener types rather than Mintegral's own
                // types.
                return InterVideoForwarder.class;
            case 94:
                return InterstitialAdapter2.class;
            case 95:
                return ForwardingListener.class;
            case 96:
                return InterstitialVideoAdapter.class;
            case 97:
                return ListenerBridge.class;
            case 98:
                return NativeTrackingAdapter.class;
            case 99:
                return NativeAdAdapter.class;
            case 100:
                return AppWallListenerWrapper.class;
            case 101:
                return ForwardingListener2.class;
            // Only -1 reaches here, since every index from 0 to 101 has a branch.
            default:
                return null;
        }
    }

// Builds the table of bridge handlers and wraps the Mintegral listeners in their
// forwarding adapters.
    /**
     * Builds an n-character string from cipherChars[off] through cipherChars[off + n - 1], so the
     * table must hold at least off + n entries. A negative n fails when the array is allocated,
     * and n = 0 returns an empty string without reading the table.
     */
    private static String decodeString(int n, char c, int off) {
        // Every counter update is reduced modulo 128, so the counters stay in 0..127. For example,
        // mixCounter 0 gives next 35 and stepCounter 35.
        int next = mixCounter + 35;
        stepCounter = next % 128;
        int parity = next % 2;
        char[] chars = new char[n];
        int i = 0;
        while ((i < n ? 78 : 44) == 78) {
            int step = stepCounter + 57;
            mixCounter = step % 128;
            int stepParity = step % 2;
            // i * cipherKey is a long. The cast to char keeps only its low 16 bits after both
            // XORs, so each character depends on c, its own position, and one table entry.
            chars[i] = (char) (c ^ (i*decodeKey^encodedChars[(off+i)]));
            i++;
        }
        // The result is always exactly n characters long. Decoding stops at n, not at any
        // terminator.
        String str = new String(chars);
        int last = mixCounter + 19;
        stepCounter = last % 128;
        int lastParity = last % 2;
        if ((lastParity == 0 ? 20 : 9) != 9) {
            ((MIntegralTracker) null).superHashCode();
        }
        return str;
    }

    @Override
    final Map<String, BridgeBase.BridgeHandler> createHandlers() {
        // Keys are the decoded names. Each call to decodeString reads the slice that ends where
        // the next one starts: 2479 + 13 = 2492, 2492 + 14 = 2506, and so on up to 2790. If a
        // length or offset changes, every later offset must move with it, or names will overlap.
        // Two equal names would make the later put silently replace the earlier handler.
        Map<String, BridgeBase.BridgeHandler> map = new HashMap<>();
        // The wrap handlers create inner-class instances, so they need this tracker as the
        // enclosing instance. Capturing it here gives them one.
        MIntegralTracker outer = this;
        // intern() makes equal names share one String instance. The map itself still matches keys
        // with equals.
        map.put(decodeString(13, '\0', 2479).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Every handler reads only args.get(0) and casts it. An empty list throws
                // IndexOutOfBoundsException. An argument of the wrong type throws
                // ClassCastException before the target method runs.
                return MIntegralTracker.campaignOf((MTGRewardVideoActivity) args.get(0));
            }
        });
        map.put(decodeString(14, '\0', 2492).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.packageNameOf((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString(11, '\u6a3c', 2506).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.clickUrlOf((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString(11, '\ufa74', 2517).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.linkTypeOf((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString(11, '\ucc3c', 2528).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.imageUrlOf((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString(10, '\0', 2539).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.iconUrlOf((CampaignEx) args.get(0));
            }
        });
        map.put(decodeString(9, '\0', 2549).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.adTypeOf((CampaignEx) args.get(0));
            }
        });
        // The handlers from here on return a wrapper around the passed listener and pass it the
        // call context, not a value read from a campaign.
        map.put(decodeString(29, '\0', 2558).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.wrapInterVideoListener(outer, (InterVideoOutListener) args.get(0), context);
            }
        });
        map.put(decodeString(28, '\0', 2587).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.wrapInterstitialListener(outer, (InterstitialListener) args.get(0), context);
            }
        });
        map.put(decodeString(30, '\0', 2615).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.wrapInteractiveAdsListener(outer, (InteractiveAdsListener) args.get(0), context);
            }
        });
        map.put(decodeString(33, '\0', 2645).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.wrapInterstitialVideoListener(outer, (InterstitialVideoListener) args.get(0), context);
            }
        });
        map.put(decodeString(27, '\u6df6', 2678).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.wrapRewardVideoListener(outer, (RewardVideoListener) args.get(0), context);
            }
        });
        map.put(decodeString(30, '\ud899', 2705).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.wrapNativeTrackingListener(outer, (NativeListener.NativeTrackingListener) args.get(0), context);
            }
        });
        map.put(decodeString(24, '\u7cb1', 2735).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.wrapNativeAdListener(outer, (NativeListener.NativeAdListener) args.get(0), context);
            }
        });
        map.put(decodeString(31, '\ub349', 2759).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.wrapAppWallListener(outer, (AppWallTrackingListener) args.get(0), context);
            }
        });
        map.put(decodeString(27, '\0', 2790).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return MIntegralTracker.wrapMediaViewListener(outer, (OnMTGMediaViewListener) args.get(0), context);
            }
        });
        int next = mixCounter + 115;
        stepCounter = next % 128;
        int parity = next % 2;
        // A fresh map is built on each call, so callers do not share one instance.
        return map;
    }

    /**
     * A null activity throws NullPointerException at getCampaignEx(). A null campaign is passed
     * through unchanged.
     */
    static CampaignEx campaignOf(MTGRewardVideoActivity activity) {
        int next = mixCounter + 5;
        stepCounter = next % 128;
        int parity = next % 2;
        CampaignEx campaignEx = activity.getCampaignEx();
        int step = stepCounter + 83;
        mixCounter = step % 128;
        if ((step % 2 != 0 ? 76 : 48) != 48) {
            ((MIntegralTracker) null).superHashCode();
            return campaignEx;
        }
        return campaignEx;
    }

    /**
     * This and the other getters below call the campaign directly, so a null campaign throws
     * NullPointerException. Their results are returned unchanged.
     */
    static String packageNameOf(CampaignEx campaign) {
        int next = mixCounter + 115;
        stepCounter = next % 128;
        String packageName;
        if ((next % 2 == 0 ? 12 : 68) != 12) {
            packageName = campaign.getPackageName();
        } else {
            packageName = campaign.getPackageName();
            int length = ((Object[]) null).length;
        }
        return packageName;
    }

    static String clickUrlOf(CampaignEx campaign) {
        int next = mixCounter + 103;
        stepCounter = next % 128;
        int parity = next % 2;
        String clickURL = campaign.getClickURL();
        int step = stepCounter + 97;
        mixCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return clickURL;
        }
        int length = ((Object[]) null).length;
        return clickURL;
    }

    /**
     * Returns an int, which the handler map boxes into an Integer on the way out.
     */
    static int linkTypeOf(CampaignEx campaign) {
        int next = stepCounter + 101;
        mixCounter = next % 128;
        int linkType;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            linkType = campaign.getLinkType();
            int trap = 88 / 0;
        } else {
            linkType = campaign.getLinkType();
        }
        return linkType;
    }

    static String imageUrlOf(CampaignEx campaign) {
        int next = stepCounter + 19;
        mixCounter = next % 128;
        String imageUrl;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            imageUrl = campaign.getImageUrl();
        } else {
            imageUrl = campaign.getImageUrl();
            ((MIntegralTracker) null).superHashCode();
        }
        return imageUrl;
    }

    static String iconUrlOf(CampaignEx campaign) {
        int next = mixCounter + 39;
        stepCounter = next % 128;
        String iconUrl;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            iconUrl = campaign.getIconUrl();
        } else {
            iconUrl = campaign.getIconUrl();
            int trap = 84 / 0;
        }
        int step = stepCounter + 5;
        mixCounter = step % 128;
        int parity = step % 2;
        return iconUrl;
    }

    static int adTypeOf(CampaignEx campaign) {
        int next = mixCounter + 111;
        stepCounter = next % 128;
        int adType;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            adType = campaign.getAdType();
        } else {
            adType = campaign.getAdType();
            int length = ((Object[]) null).length;
        }
        int step = stepCounter + 11;
        mixCounter = step % 128;
        if ((step % 2 != 0 ? 53 : 66) != 66) {
            int length = ((Object[]) null).length;
            return adType;
        }
        return adType;
    }

    /**
     * A null tracker throws NullPointerException at the qualified new, because the inner class
     * requires an enclosing instance. The same rule holds for every wrap method below.
     */
    static InterVideoForwarder wrapInterVideoListener(MIntegralTracker tracker, InterVideoOutListener listener, CallContext context) {
        // A new wrapper is created on every call. Wrapping the same listener twice gives two
        // distinct forwarders, not a shared one.
        InterVideoForwarder wrapper = tracker.new InterVideoForwarder(listener, context);
        int next = mixCounter + 65;
        stepCounter = next % 128;
        if ((next % 2 == 0 ? 7 : 59) != 59) {
            ((MIntegralTracker) null).superHashCode();
            return wrapper;
        }
        return wrapper;
    }

    static InterstitialAdapter2 wrapInterstitialListener(MIntegralTracker tracker, InterstitialListener listener, CallContext context) {
        InterstitialAdapter2 wrapper = tracker.new InterstitialAdapter2(listener, context);
        int next = stepCounter + 13;
        mixCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int trap = 55 / 0;
            return wrapper;
        }
        return wrapper;
    }

    static ForwardingListener wrapInteractiveAdsListener(MIntegralTracker tracker, InteractiveAdsListener listener, CallContext context) {
        ForwardingListener wrapper = tracker.new ForwardingListener(listener, context);
        int next = stepCounter + 99;
        mixCounter = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static InterstitialVideoAdapter wrapInterstitialVideoListener(MIntegralTracker tracker, InterstitialVideoListener listener, CallContext context) {
        InterstitialVideoAdapter wrapper = tracker.new InterstitialVideoAdapter(listener, context);
        int next = mixCounter + 37;
        stepCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        int trap = 89 / 0;
        return wrapper;
    }

    static ListenerBridge wrapRewardVideoListener(MIntegralTracker tracker, RewardVideoListener listener, CallContext context) {
        ListenerBridge wrapper = tracker.new ListenerBridge(listener, context);
        int next = stepCounter + 115;
        mixCounter = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static NativeTrackingAdapter wrapNativeTrackingListener(MIntegralTracker tracker, NativeListener.NativeTrackingListener listener, CallContext context) {
        NativeTrackingAdapter wrapper = tracker.new NativeTrackingAdapter(listener, context);
        int next = mixCounter + 119;
        stepCounter = next % 128;
        int parity = next % 2;
        return wrapper;
    }

    static NativeAdAdapter wrapNativeAdListener(MIntegralTracker tracker, NativeListener.NativeAdListener listener, CallContext context) {
        NativeAdAdapter wrapper = tracker.new NativeAdAdapter(listener, context);
        int next = stepCounter + 51;
        mixCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        int length = ((Object[]) null).length;
        return wrapper;
    }

    static AppWallListenerWrapper wrapAppWallListener(MIntegralTracker tracker, AppWallTrackingListener listener, CallContext context) {
        AppWallListenerWrapper wrapper = tracker.new AppWallListenerWrapper(listener, context);
        int next = stepCounter + 17;
        mixCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    static ForwardingListener2 wrapMediaViewListener(MIntegralTracker tracker, OnMTGMediaViewListener listener, CallContext context) {
        ForwardingListener2 wrapper = tracker.new ForwardingListener2(listener, context);
        int next = mixCounter + 115;
        stepCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        int trap = 58 / 0;
        return wrapper;
    }

    /**
     * Throws t as it is, without wrapping it, even when it is a checked exception. This works
     * because the cast to T is erased. It never returns normally. The RuntimeException return type
     * only lets a caller write "throw rethrow(t)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // A null t makes the throw statement raise NullPointerException instead.
        throw (T) t;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * A forwarding listener for OnMTGMediaViewListener.
     */
    class ForwardingListener2 implements OnMTGMediaViewListener, ListenerHolder {

        // Counters driving the obfuscated branch selection.
        private static int flowCountA = 1;
        private static int flowCountB;
        private static char[] cipherChars = {};
        private MIntegralTracker tracker;
        private OnMTGMediaViewListener listener;
        private CallContext adInfo;

        ForwardingListener2(OnMTGMediaViewListener listener, CallContext adInfo) {
            this.tracker = MIntegralTracker.this;
            this.listener = listener;
            this.adInfo = adInfo;
        }

        @Override
        public void onEnterFullscreen() {
            int step = this.flowCountB + 1; this.flowCountA = step % 128; int parity = step % 2;
            tracker.invokeWithListener(this, adInfo, decodeString(false, "", new int[]{}).intern());
            int hasListener = (listener != null) ? 52 : 74;
            if (hasListener != 74) {
                int next = this.flowCountB + 23; this.flowCountA = next % 128; if ((next % 2 == 0 ? 16 : 96) != 16) {
                    listener.onEnterFullscreen();
                } else {
                    listener.onEnterFullscreen();
                    int x = 70 / 0;
                }
            }
            int last = this.flowCountB + 61; this.flowCountA = last % 128; int lastParity = last % 2;
        }

        @Override
        public void onExitFullscreen() {
            tracker.invokeWithListener(this, adInfo, decodeString(false, "", new int[]{}).intern());
            if ((listener != null) != false) {
                int step = this.flowCountA + 75; this.flowCountB = step % 128; if ((step % 2 != 0 ? 71 : 30) != 30) {
                    listener.onExitFullscreen();
                    int x = 11 / 0;
                } else {
                    listener.onExitFullscreen();
                }
                int next = this.flowCountB + 53; this.flowCountA = next % 128; int parity = next % 2;
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int step = this.flowCountA + 75; this.flowCountB = step % 128; int parity = step % 2;
            tracker.invokeWithListener(this, adInfo, decodeString(false, "", new int[]{}).intern(), campaign, url);
            if ((listener != null) != false) {
                listener.onStartRedirection(campaign, url);
            }
            int next = this.flowCountB + 13; this.flowCountA = next % 128; if ((next % 2 == 0 ? 18 : 29) != 18) {
                return;
            }
            ((ForwardingListener2) null).baseHashCode();
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int step = this.flowCountB + 9; this.flowCountA = step % 128;
            int parity = step % 2;
            if ((parity == 0 ? 59 : 70) != 70) {
                Object[] args = new Object[2];
                args[0] = campaign;
                args[1] = url;
                tracker.invokeWithListener(this, adInfo, decodeString(true, null, new int[]{}).intern(), args);
                if (listener != null) {
                    listener.onFinishRedirection(campaign, url);
                }
            } else {
                tracker.invokeWithListener(this, adInfo, decodeString(true, null, new int[]{}).intern(), campaign, url);
                if ((listener == null) == false) {
                    listener.onFinishRedirection(campaign, url);
                }
            }
            int next = this.flowCountA + 27; this.flowCountB = next % 128; int nextParity = next % 2;
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int step = this.flowCountB + 87; this.flowCountA = step % 128;
            int branch = step % 2 == 0 ? 18 : 73;
            if (branch != 18) {
                tracker.invokeWithListener(this, adInfo, decodeString(true, "", new int[]{}).intern(), campaign, url);
                if ((listener != null) != true) {
                    return;
                }
            } else {
                Object[] args = new Object[2];
                args[0] = campaign;
                args[1] = url;
                tracker.invokeWithListener(this, adInfo, decodeString(false, "", new int[]{}).intern(), args);
                if ((listener == null) != false) {
                    return;
                }
            }
            listener.onRedirectionFailed(campaign, url);
            int next = this.flowCountB + 1; this.flowCountA = next % 128; int parity = next % 2;
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            int step = this.flowCountB + 27; this.flowCountA = step % 128;
            int branch = step % 2 == 0 ? 35 : 105;
            if (branch != 35) {
                tracker.invokeWithListener(this, adInfo, decodeString(true, "", new int[]{}).intern(), campaign);
                if (listener == null) {
                    return;
                }
            } else {
                Object[] args = new Object[1];
                args[0] = campaign;
                tracker.invokeWithListener(this, adInfo, decodeString(false, "", new int[]{}).intern(), args);
                int missing = (listener == null) ? 1 : 0;
                if (missing != 0) {
                    return;
                }
            }
            int next = this.flowCountB + 61; this.flowCountA = next % 128; int parity = next % 2;
            listener.onVideoAdClicked(campaign);
        }

        @Override
        public void onVideoStart() {
            int step = this.flowCountA + 117; this.flowCountB = step % 128;
            boolean odd = step % 2 != 0;
            if (odd != true) {
                tracker.invokeWithListener(this, adInfo, decodeString(true, null, new int[]{}).intern());
                boolean missing = (listener == null) == true;
                if (missing == true) {
                    return;
                }
            } else {
                tracker.invokeWithListener(this, adInfo, decodeString(false, null, new int[]{}).intern());
                if ((listener == null) != false) {
                    return;
                }
            }
            listener.onVideoStart();
            int next = this.flowCountB + 41; this.flowCountA = next % 128; int parity = next % 2;
        }

        @Override
        public final Object getValue() {
            int step = this.flowCountA + 69; this.flowCountB = step % 128; int parity = step % 2;
            OnMTGMediaViewListener listener = this.listener;
            int next = this.flowCountA + 103; this.flowCountB = next % 128; int nextParity = next % 2;
            return listener;
        }

        // Decodes an obfuscated string from the character table.
        private static String decodeString(boolean reverse, String string, int[] constraint) {
            byte[] byteArray;
            try {
                byteArray = (string != null) ? string.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = constraint[0], size = constraint[1], interval = constraint[2], variance = constraint[3];
            char[] v = cipherChars;
            char[] copies = new char[size];
            System.arraycopy(v, offset, copies, 0, size);
            char[] rotated;
            if (byteArray != null) {
                rotated = new char[size];
                int step = flowCountA + 77; flowCountB = step % 128; int parity = step % 2;
                char buffer = 0;
                int index = 0;
                boolean more = index < size;
                while (more != false) {
                    if (byteArray[index] == 1) {
                        rotated[index] = (char) (((int) copies[index] << 1) + 1 - buffer);
                    } else {
                        rotated[index] = (char) (((int) copies[index] << 1) - buffer);
                    }
                    buffer = rotated[index];
                    index++;
                    more = index < size;
                }
            } else {
                rotated = copies;
            }
            if (variance > 0) {
                char[] samples = new char[size];
                System.arraycopy(rotated, 0, samples, 0, size);
                int transfer = size - variance;
                System.arraycopy(samples, 0, rotated, transfer, variance);
                System.arraycopy(samples, variance, rotated, 0, transfer);
            }
            char[] coefficients;
            if (reverse) {
                int step = flowCountB + 11; flowCountA = step % 128; if ((step % 2 == 0 ? 94 : 63) != 63) {
                    coefficients = new char[size];
                } else {
                    coefficients = new char[size];
                }
                int next = flowCountA + 37; flowCountB = next % 128; int parity = next % 2;
                int rem = 0;
                boolean more = rem < size;
                while (more != false) {
                    coefficients[rem] = rotated[(size - rem) - 1];
                    rem++;
                    more = rem < size;
                }
            } else {
                coefficients = rotated;
            }
            if (interval > 0) {
                int step = flowCountA + 31; flowCountB = step % 128; if ((step % 2 == 0 ? 15 : 36) != 15) {
                    int index = 1;
                    boolean more = index < size;
                    while (more != false) {
                        coefficients[index] -= constraint[2];
                        index++;
                        boolean stillMore = index < size;
                        more = stillMore;
                    }
                } else {
                    int index = 0;
                    boolean more = index < size;
                    while (more != false) {
                        coefficients[index] -= constraint[2];
                        index++;
                        boolean stillMore = index < size;
                        more = stillMore;
                    }
                }
            }
            return new String(coefficients);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class NativeAdAdapter implements NativeListener.NativeAdListener, ListenerHolder {

        private static int callCounter = 0;
        private static short[] shortTable;
        private static int stepIndex = 1;
        private static byte[] byteTable = {};
        private static int charBase = 22666778;
        private static int lengthOffset = 4;
        private static int tableOffset = 1757060001;

        private MIntegralTracker owner = MIntegralTracker.this;
        private NativeListener.NativeAdListener listener;
        private CallContext eventTarget;

        NativeAdAdapter(NativeListener.NativeAdListener listener, CallContext eventTarget) {
            this.listener = listener;
            this.eventTarget = eventTarget;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int extra) {
            int step = stepIndex + 21;
            callCounter = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, eventTarget, decodeText(-1757060001, -22666700, (byte) 0, (short) 13, 23).intern(), campaigns,
                    Integer.valueOf(extra));
            if ((listener != null ? 14 : 68) != 68) {
                int nextStep = callCounter + 109;
                stepIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onAdLoaded(campaigns, extra);
            }
        }

        @Override
        public void onAdLoadError(String message) {
            int counter = callCounter;
            int one = 1;
            int step = counter + 1;
            stepIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                MIntegralTracker target = this.owner;
                CallContext context = eventTarget;
                String event = decodeText(-1757059975, -22666700, (byte) 1, (short) 98, 98).intern();
                Object[] args = new Object[1];
                args[0] = message;
                target.invokeWithListener(this, context, event, args);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.owner.invokeWithListener(this, eventTarget, decodeText(-1757059975, -22666700, (byte) 0, (short) -42, 26).intern(), message);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            int nextStep = callCounter + 53;
            stepIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                listener.onAdLoadError(message);
                try {
                    ((NativeAdAdapter) null).super$hashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onAdLoadError(message);
            }
            int lastStep = stepIndex + 19;
            callCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int step = callCounter + 61;
            stepIndex = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, eventTarget, decodeText(-1757059946, -22666700, (byte) 0, (short) 113, 22).intern(), campaign);
            if ((listener != null ? 0 : 1) != 1) {
                int nextStep = callCounter + 45;
                stepIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onAdClick(campaign);
                int lastStep = stepIndex + 33;
                callCounter = lastStep % 128;
                if (lastStep % 2 != 0) {}
            }
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            MIntegralTracker target = this.owner;
            CallContext context = eventTarget;
            String event = decodeText(-1757059921, -22666700, (byte) 0, (short) -58, 29).intern();
            int one = 1;
            target.invokeWithListener(this, context, event, frames);
            if ((listener != null ? 1 : 0) == 1) {
                int step = callCounter + 115;
                stepIndex = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    listener.onAdFramesLoaded(frames);
                } else {
                    listener.onAdFramesLoaded(frames);
                    try {
                        ((NativeAdAdapter) null).super$hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int lastStep = stepIndex + 69;
            callCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onLoggingImpression(int adSourceType) {
            int step = stepIndex + 97;
            callCounter = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, eventTarget, decodeText(-1757059889, -22666700, (byte) 0, (short) -13, 32).intern(), Integer.valueOf(adSourceType));
            if ((listener != null ? 67 : 66) == 67) {
                int nextStep = stepIndex + 27;
                callCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onLoggingImpression(adSourceType);
            }
        }

        @Override
        public final Object getValue() {
            int step = stepIndex + 35;
            callCounter = step % 128;
            NativeListener.NativeAdListener current;
            if ((step % 2 == 0 ? 84 : 35) != 84) {
                current = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                current = this.listener;
            }
            int nextStep = callCounter + 77;
            stepIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Rebuilds a string from running deltas read backwards from the byte or short table.
        private static String decodeText(int index, int charSeed, byte mask, short delta, int count) {
            StringBuilder builder = new StringBuilder();
            int length = count + lengthOffset;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            lengthLookup: {
                if (fromTable != 0) {
                    int step = callCounter + 23;
                    stepIndex = step % 128;
                    if (step % 2 == 0) {
                        byte[] bytes = byteTable;
                        int marker;
                        try {
                            int trap = ((Object[]) null).length;
                            marker = bytes != null ? 56 : 32;
                        } catch (Throwable t) {
                            throw t;
                        }
                        if (marker == 56) {
                            length = (byte) (byteTable[tableOffset + index] + lengthOffset);
                            break lengthLookup;
                        }
                    } else if (byteTable != null) {
                        length = (byte) (byteTable[tableOffset + index] + lengthOffset);
                        break lengthLookup;
                    }
                    length = (short) (shortTable[tableOffset + index] + lengthOffset);
                    int nextStep = callCounter + 105;
                    stepIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
            if (length > 0) {
                int step = stepIndex + 113;
                callCounter = step % 128;
                int parity = step % 2;
                int position = index + length - 2 + tableOffset;
                int extra;
                if (fromTable != 0) {
                    int nextStep = callCounter + 59;
                    stepIndex = nextStep % 128;
                    if ((nextStep % 2 == 0 ? 16 : 74) == 74) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                } else {
                    extra = 0;
                }
                int cursor = position + extra;
                char current = (char) (charSeed + charBase);
                builder.append(current);
                for (int n = 1; n < length; n++) {
                    byte[] bytes = byteTable;
                    int nextCursor;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        current += (byte) (bytes[cursor] + delta) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        current += (short) (shorts[cursor] + delta) ^ mask;
                        int loopStep = stepIndex + 39;
                        callCounter = loopStep % 128;
                        if (loopStep % 2 != 0) {}
                    }
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class AppWallListenerWrapper implements AppWallTrackingListener, ListenerHolder {

        private static int callCounter = 1;
        private static int stepIndex = 0;

        private static char cipherKey = 5;
        private static char[] cipherTable = new char[0];

        private MIntegralTracker owner = MIntegralTracker.this;

        private AppWallTrackingListener delegate;
        private CallContext eventTarget;

        AppWallListenerWrapper(AppWallTrackingListener delegate, CallContext eventTarget) {
            this.delegate = delegate;
            this.eventTarget = eventTarget;
        }

        @Override
        public void gotoGooglePlay() {
            int step = callCounter + 41;
            stepIndex = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, eventTarget,
                    decode((byte) 32, 38,
                    "")
                    .intern());
            AppWallTrackingListener delegate = this.delegate;
            int one = 1;
            if ((delegate != null ? 0 : 1) != 1) {
                int nextStep = stepIndex + 13;
                callCounter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                    this.delegate.gotoGooglePlay();
                } else {
                    this.delegate.gotoGooglePlay();
                    try {
                        ((AppWallListenerWrapper) null).super$hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = stepIndex + 101;
            callCounter = step % 128;
            AppWallTrackingListener appWallTrackingListener;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                appWallTrackingListener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                appWallTrackingListener = this.delegate;
            }
            return appWallTrackingListener;
        }

        // Decodes the string two characters at a time through the cipher table.
        private static String decode(byte shift, int length, String str) {
            Object source = str;
            int pos = 0;
            if ((str != null ? 71 : 68) == 71) {
                int step = callCounter + 15;
                stepIndex = step % 128;
                if ((step % 2 != 0 ? 13 : 11) != 13) {
                    source = str.toCharArray();
                } else {
                    source = str.toCharArray();
                    try {
                        int trap = 21 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            char[] input = (char[]) source;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (; (pos < length ? 80 : 63) == 80; pos += 2) {
                    char first = input[pos];
                    int next = pos + 1;
                    char second = input[next];
                    if (first == second) {
                        int step = stepIndex + 103;
                        callCounter = step % 128;
                        int parity = step % 2;
                        output[pos] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                        int nextStep = stepIndex + 125;
                        callCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    } else {
                        int rowOf = CharMath.rowOf(first, key);
                        int colOf = CharMath.colOf(first, key);
                        int rowOf2 = CharMath.rowOf(second, key);
                        int colOf2 = CharMath.colOf(second, key);
                        if (colOf == colOf2) {
                            int stepBack = CharMath.stepBack(rowOf, key);
                            int stepBack2 = CharMath.stepBack(rowOf2, key);
                            int combine = CharMath.combine(stepBack, colOf, key);
                            int combine2 = CharMath.combine(stepBack2, colOf2, key);
                            output[pos] = table[combine];
                            output[next] = table[combine2];
                        } else if (rowOf == rowOf2) {
                            int step = stepIndex + 115;
                            callCounter = step % 128;
                            int parity = step % 2;
                            int stepBack = CharMath.stepBack(colOf, key);
                            int stepBack2 = CharMath.stepBack(colOf2, key);
                            int combine = CharMath.combine(rowOf, stepBack, key);
                            int combine2 = CharMath.combine(rowOf2, stepBack2, key);
                            output[pos] = table[combine];
                            output[next] = table[combine2];
                        } else {
                            int combine = CharMath.combine(rowOf, colOf2, key);
                            int combine2 = CharMath.combine(rowOf2, colOf, key);
                            output[pos] = table[combine];
                            output[next] = table[combine2];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Forwards native tracking callbacks to the wrapped listener after reporting each one to the tracker.
    class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, ListenerHolder {
        private static int branchSeed;
        private static int branchState = 1;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private MIntegralTracker tracker = MIntegralTracker.this;
        private NativeListener.NativeTrackingListener delegate;
        private CallContext context;

        NativeTrackingAdapter(NativeListener.NativeTrackingListener listener, CallContext context) {
            delegate = listener;
            this.context = context;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int step = branchSeed + 71;
            branchState = step % 128;
            int next;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                tracker.invokeWithListener(this, context,
                        decode((byte) 109, 54,
                        "")
                        .intern());
                if (delegate == null) {
                    next = branchSeed + 91;
                    branchState = next % 128;
                    int parity = next % 2;
                    return false;
                }
            } else {
                tracker.invokeWithListener(this, context,
                        decode((byte) 66, 101,
                        "")
                        .intern(), new Object[1]);
                if ((delegate != null ? 32 : 37) != 32) {
                    next = branchSeed + 91;
                    branchState = next % 128;
                    int parity = next % 2;
                    return false;
                }
            }
            return delegate.onInterceptDefaultLoadingDialog();
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int step = branchState + 35;
            branchSeed = step % 128;
            int parity = step % 2;
            tracker.invokeWithListener(this, context,
                    decode((byte) 69, 36,
                    "")
                    .intern(), campaign);
            if ((delegate != null ? 1 : 0) == 1) {
                int innerStep = branchState + 19;
                branchSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onShowLoading(campaign);
                int afterStep = branchSeed + 81;
                branchState = afterStep % 128;
                int afterParity = afterStep % 2;
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int step = branchState + 95;
            branchSeed = step % 128;
            int parity = step % 2;
            tracker.invokeWithListener(this, context,
                    decode((byte) 7, 39,
                    "")
                    .intern(), campaign);
            if ((delegate != null ? 68 : 77) != 77) {
                delegate.onDismissLoading(campaign);
                int afterStep = branchState + 23;
                branchSeed = afterStep % 128;
                if (afterStep % 2 != 0) {}
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int step = branchSeed + 1;
            branchState = step % 128;
            if ((step % 2 == 0 ? 42 : 8) != 42) {
                tracker.invokeWithListener(this, this.context,
                        decode((byte) 65, 41,
                        "")
                        .intern(), campaign, url);
                if (delegate == null) {
                    return;
                }
            } else {
                MIntegralTracker owner = tracker;
                CallContext callContext = this.context;
                String event = decode((byte) 5, 68,
                        "")
                        .intern();
                Object[] args = new Object[4];
                args[1] = campaign;
                args[0] = url;
                owner.invokeWithListener(this, callContext, event, args);
                if ((delegate != null ? 0 : 1) != 0) {
                    return;
                }
            }
            delegate.onStartRedirection(campaign, url);
            int afterStep = branchSeed + 45;
            branchState = afterStep % 128;
            if (afterStep % 2 == 0) {}
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int step = branchState + 59;
            branchSeed = step % 128;
            int parity = step % 2;
            MIntegralTracker owner = tracker;
            CallContext callContext = this.context;
            String event = decode((byte) 20, 42,
                    "")
                    .intern();
            Object[] args = new Object[2];
            int flag = 0;
            args[0] = campaign;
            args[1] = url;
            owner.invokeWithListener(this, callContext, event, args);
            if ((delegate != null ? 0 : 1) != 1) {
                int innerStep = branchState + 39;
                branchSeed = innerStep % 128;
                if ((innerStep % 2 != 0 ? 1 : flag) != 1) {
                    delegate.onFinishRedirection(campaign, url);
                } else {
                    delegate.onFinishRedirection(campaign, url);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int step = branchState + 67;
            branchSeed = step % 128;
            int parity = step % 2;
            tracker.invokeWithListener(this, context,
                    decode((byte) 37, 42,
                    "")
                    .intern(), campaign, url);
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.onRedirectionFailed(campaign, url);
                int afterStep = branchState + 57;
                branchSeed = afterStep % 128;
                if (afterStep % 2 != 0) {}
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            int step = branchState + 29;
            branchSeed = step % 128;
            int parity = step % 2;
            tracker.invokeWithListener(this, context,
                    decode((byte) 45, 38,
                    "")
                    .intern(), campaign);
            if ((delegate != null ? 47 : 82) == 47) {
                int innerStep = branchSeed + 27;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onDownloadStart(campaign);
                int afterStep = branchState + 83;
                branchSeed = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int finalStep = branchState + 107;
            branchSeed = finalStep % 128;
            int finalParity = finalStep % 2;
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int step = branchSeed + 37;
            branchState = step % 128;
            int parity = step % 2;
            MIntegralTracker owner = tracker;
            CallContext callContext = this.context;
            String event = decode((byte) 113, 39,
                    "")
                    .intern();
            int flag = 1;
            owner.invokeWithListener(this, callContext, event, campaign);
            if ((delegate != null ? 41 : 95) == 41) {
                int innerStep = branchSeed + 105;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onDownloadFinish(campaign);
            }
            int finalStep = branchSeed + 95;
            branchState = finalStep % 128;
            if ((finalStep % 2 != 0 ? 0 : flag) != 0) {
                try {
                    ((NativeTrackingAdapter) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            MIntegralTracker owner = tracker;
            CallContext callContext = this.context;
            String event = decode((byte) 99, 41,
                    "")
                    .intern();
            int flag = 1;
            owner.invokeWithListener(this, callContext, event, Integer.valueOf(progress));
            if ((delegate != null ? 46 : 76) == 46) {
                int innerStep = branchState + 45;
                branchSeed = innerStep % 128;
                if ((innerStep % 2 != 0 ? 0 : flag) != 0) {
                    delegate.onDownloadProgress(progress);
                } else {
                    delegate.onDownloadProgress(progress);
                    try {
                        ((NativeTrackingAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int afterStep = branchSeed + 71;
                branchState = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int finalStep = branchState + 91;
            branchSeed = finalStep % 128;
            int finalParity = finalStep % 2;
        }

        @Override
        public final Object getValue() {
            int step = branchState + 37;
            branchSeed = step % 128;
            int parity = step % 2;
            NativeListener.NativeTrackingListener listener = delegate;
            int next = branchSeed + 107;
            branchState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                int quotient = 28 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string by substituting character pairs through the cipher table.
        private static String decode(byte offset, int length, String encoded) {
            char[] input = (char[]) ((encoded != null ? 99 : 51) == 99 ? encoded.toCharArray() : encoded);
            char[] table = cipherTable;
            char key = cipherKey;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 12 : 94) == 12) {
                int step = branchSeed + 73;
                branchState = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    length += 82;
                    output[length] = (char) (input[length] * offset);
                } else {
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
            }
            if (length > 1) {
                int step = branchSeed + 71;
                branchState = step % 128;
                int parity = step % 2;
                for (int pos = 0; (pos < length ? 1 : 0) == 1; pos += 2) {
                    int loopStep = branchState + 97;
                    branchSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char first = input[pos];
                    int pairPos = pos + 1;
                    char second = input[pairPos];
                    if (first == second) {
                        output[pos] = (char) (first - offset);
                        output[pairPos] = (char) (second - offset);
                    } else {
                        int firstRow = CharMath.row(first, key);
                        int firstColumn = CharMath.column(first, key);
                        int secondRow = CharMath.row(second, key);
                        int secondColumn = CharMath.column(second, key);
                        if ((firstColumn == secondColumn ? 24 : 28) != 28) {
                            int shiftedFirst = CharMath.shift(firstRow, key);
                            int shiftedSecond = CharMath.shift(secondRow, key);
                            int firstIndex = CharMath.index(shiftedFirst, firstColumn, key);
                            int secondIndex = CharMath.index(shiftedSecond, secondColumn, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int rowStep = branchState + 97;
                            branchSeed = rowStep % 128;
                            int rowParity = rowStep % 2;
                            int shiftedFirst = CharMath.shift(firstColumn, key);
                            int shiftedSecond = CharMath.shift(secondColumn, key);
                            int firstIndex = CharMath.index(firstRow, shiftedFirst, key);
                            int secondIndex = CharMath.index(secondRow, shiftedSecond, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                            int afterStep = branchSeed + 5;
                            branchState = afterStep % 128;
                            int afterParity = afterStep % 2;
                        } else {
                            int firstIndex = CharMath.index(firstRow, secondColumn, key);
                            int secondIndex = CharMath.index(secondRow, firstColumn, key);
                            output[pos] = table[firstIndex];
                            output[pairPos] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a {@link RewardVideoListener}, reporting every callback before forwarding it.
     */
    class ListenerBridge implements RewardVideoListener, ListenerHolder {

        // Counters mixed into control flow; they decide which branch runs.
        private static int flowState;
        private static int flowStep = 1;

        private static char key2 = '\u610f';
        private static char key3 = '\u26ea';
        private static char key0 = '\u62b2';
        private static char key1 = '\udc62';

        private MIntegralTracker outer = MIntegralTracker.this;
        private RewardVideoListener listener;
        private CallContext adPlacement;

        ListenerBridge(RewardVideoListener listener, CallContext adPlacement) {
            this.listener = listener;
            this.adPlacement = adPlacement;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            outer.invokeWithListener(this, this.adPlacement, decode("").intern(), unitId);
            if (this.listener != null) {
                flowState = (flowStep + 53) % 128;
                this.listener.onVideoLoadSuccess(unitId);
                flowStep = (flowState + 71) % 128;
            }
        }

        @Override
        public void onLoadSuccess(String unitId) {
            outer.invokeWithListener(this, this.adPlacement, decode("").intern(), unitId);
            if (this.listener != null) {
                flowState = (flowStep + 113) % 128;
                this.listener.onLoadSuccess(unitId);
                flowStep = (flowState + 11) % 128;
            }
        }

        @Override
        public void onVideoLoadFail(String message) {
            flowStep = (flowState + 117) % 128;
            outer.invokeWithListener(this, this.adPlacement, decode("").intern(), message);
            if (this.listener != null) {
                int next = flowStep + 83;
                flowState = next % 128;
                if (next % 2 == 0) {
                    this.listener.onVideoLoadFail(message);
                } else {
                    this.listener.onVideoLoadFail(message);
                    int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onAdShow() {
            int next = flowStep + 99;
            flowState = next % 128;
            if (next % 2 != 0) {
                outer.invokeWithListener(this, this.adPlacement, decode("").intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            } else {
                outer.invokeWithListener(this, this.adPlacement, decode("").intern());
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onAdShow();
            flowState = (flowStep + 53) % 128;
        }

        @Override
        public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
            int next = flowState + 83;
            flowStep = next % 128;
            if (next % 2 == 0) {
                Object[] args = new Object[5];
                args[1] = completed;
                args[0] = rewardName;
                args[3] = rewardAmount;
                outer.invokeWithListener(this, this.adPlacement, decode("").intern(), args);
                if (this.listener != null) {
                    this.listener.onAdClose(completed, rewardName, rewardAmount);
                }
            } else {
                outer.invokeWithListener(this, this.adPlacement, decode("").intern(), Boolean.valueOf(completed), rewardName, Float.valueOf(rewardAmount));
                if (this.listener != null) {
                    this.listener.onAdClose(completed, rewardName, rewardAmount);
                }
            }
            int after = flowStep + 75;
            flowState = after % 128;
            if (after % 2 != 0) {
                int i12 = 83 / 0;
            }
        }

        @Override
        public void onShowFail(String message) {
            int next = flowStep + 67;
            flowState = next % 128;
            if (next % 2 == 0) {
                outer.invokeWithListener(this, this.adPlacement, decode("").intern(), message);
                if (this.listener != null) {
                    this.listener.onShowFail(message);
                }
            } else {
                Object[] args = new Object[1];
                args[0] = message;
                outer.invokeWithListener(this, this.adPlacement, decode("").intern(), args);
                if (this.listener != null) {
                    this.listener.onShowFail(message);
                }
            }
            int after = flowState + 119;
            flowStep = after % 128;
            if (after % 2 == 0) {
                int i12 = 31 / 0;
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            flowState = (flowStep + 39) % 128;
            outer.invokeWithListener(this, this.adPlacement, decode("").intern(), unitId);
            if (this.listener != null) {
                flowStep = (flowState + 95) % 128;
                this.listener.onVideoAdClicked(unitId);
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            flowStep = (flowState + 79) % 128;
            outer.invokeWithListener(this, this.adPlacement, decode("").intern(), unitId);
            if (this.listener != null) {
                flowState = (flowStep + 63) % 128;
                this.listener.onVideoComplete(unitId);
            }
            int after = flowStep + 103;
            flowState = after % 128;
            if (after % 2 != 0) {
                ((ListenerBridge) null).superHashCode();
            }
        }

        @Override
        public void onEndcardShow(String unitId) {
            int next = flowState + 21;
            flowStep = next % 128;
            if (next % 2 != 0) {
                outer.invokeWithListener(this, this.adPlacement, decode("").intern(), unitId);
                if (this.listener == null) return;
            } else {
                Object[] args = new Object[1];
                args[0] = unitId;
                outer.invokeWithListener(this, this.adPlacement, decode("").intern(), args);
                if (this.listener == null) return;
            }
            this.listener.onEndcardShow(unitId);
            flowStep = (flowState + 69) % 128;
        }

        @Override
        public final Object getValue() {
            int next = flowStep + 53;
            flowState = next % 128;
            RewardVideoListener result;
            if (next % 2 != 0) {
                result = this.listener;
                int length = ((Object[]) null).length;
            } else {
                result = this.listener;
            }
            return result;
        }

        // Deciphers an encoded string two chars at a time; the first decoded char holds the length.
        private static String decode(String str) {
            Object source = str;
            int next = flowState + 37;
            flowStep = next % 128;
            if (next % 2 == 0) {
                ((ListenerBridge) null).superHashCode();
                if (str != null) {
                    source = str.toCharArray();
                }
            } else if (str != null) {
                source = str.toCharArray();
            }
            char[] cArr = (char[]) source;
            char[] cArr2 = new char[cArr.length];
            char[] cArr3 = new char[2];
            for (int i2 = 0; i2 < cArr.length; i2 += 2) {
                cArr3[0] = cArr[i2];
                cArr3[1] = cArr[i2 + 1];
                CharCipher.decipher(cArr3, key0, key1, key2, key3);
                cArr2[i2] = cArr3[0];
                cArr2[i2 + 1] = cArr3[1];
                flowStep = (flowState + 89) % 128;
            }
            char c = cArr2[0];
            return new String(cArr2, 1, c);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the app's interstitial video listener, reports each callback and then forwards it.
     */
    class InterstitialVideoAdapter implements InterstitialVideoListener, ListenerHolder {
        private static int phase = 1;
        private static int key = 81;
        private static int cursor;

        private MIntegralTracker outer = MIntegralTracker.this;
        private InterstitialVideoListener listener;
        private CallContext adUnit;

        InterstitialVideoAdapter(InterstitialVideoListener listener, CallContext unit) {
            this.listener = listener;
            this.adUnit = unit;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int step = cursor + 59;
            phase = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, adUnit, decodeString("", false, 12, 39, 183).intern(), unitId);
            InterstitialVideoListener target = listener;
            if (target != null) {
                target.onLoadSuccess(unitId);
                int inner = phase + 69;
                cursor = inner % 128;
                if (inner % 2 != 0) {}
            }
            int next = cursor + 65;
            phase = next % 128;
            if ((next % 2 == 0 ? 38 : 21) != 38) {
                return;
            }
            try {
                int trap = 92 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int step = cursor + 65;
            phase = step % 128;
            int parity = step % 2;
            outer.invokeWithListener(this, adUnit, decodeString("", false, 10, 44, 183).intern(), unitId);

            if (listener != null) {
                int next = cursor + 19;
                phase = next % 128;
                int nextParity = next % 2;
                listener.onVideoLoadSuccess(unitId);
            }

        }

        @Override
        public void onVideoLoadFail(String message) {
            int step = cursor + 71;
            phase = step % 128;
            int branch = step % 2 == 0 ? 90 : 53;
            if (branch != 53) {
                MIntegralTracker tracker = outer;
                CallContext unit = this.adUnit;
                String event = decodeString("", false, 90, 44, 16783).intern();
                Object[] args = new Object[1];
                args[0] = message;
                tracker.invokeWithListener(this, unit, event, args);
                if (listener != null) {
                    listener.onVideoLoadFail(message);
                }
            } else {
                outer.invokeWithListener(this, adUnit, decodeString("", true, 25, 41, 182).intern(), message);
                if (listener != null) {
                    listener.onVideoLoadFail(message);
                }
            }
            int next = cursor + 17;
            phase = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdShow() {
            outer.invokeWithListener(this, adUnit, decodeString("", true, 16, 34, 182).intern());
            if (listener != null) {
                int step = cursor + 71;
                phase = step % 128;
                int parity = step % 2;
                listener.onAdShow();
            }
            int next = cursor + 71;
            phase = next % 128;
            if ((next % 2 == 0 ? 74 : 80) != 74) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdClose(boolean completed) {
            outer.invokeWithListener(this, adUnit, decodeString("", false, 11, 35, 182).intern(), completed);
            if (listener != null) {
                int step = phase + 121;
                cursor = step % 128;
                int parity = step % 2;
                listener.onAdClose(completed);
            }
            int next = phase + 19;
            cursor = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onShowFail(String message) {
            int step = phase + 95;
            cursor = step % 128;
            if (step % 2 != 0) {
                outer.invokeWithListener(this, adUnit, decodeString("", true, 25, 84, 28065).intern(), message);
                if (listener == null) {
                    return;
                }
            } else {
                outer.invokeWithListener(this, adUnit, decodeString("", false, 15, 36, 183).intern(), message);
                if (listener == null) {
                    return;
                }
            }
            listener.onShowFail(message);
            int next = cursor + 5;
            phase = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int step = phase + 41;
            cursor = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                outer.invokeWithListener(this, adUnit, decodeString("", false, 19, 42, 181).intern(), unitId);
                if (listener != null) {
                    listener.onVideoAdClicked(unitId);
                }
            } else {
                outer.invokeWithListener(this, adUnit, decodeString("", false, 66, 112, 5962).intern(), unitId);
                if (listener != null) {
                    listener.onVideoAdClicked(unitId);
                }
            }
            int next = cursor + 47;
            phase = next % 128;
            if (next % 2 != 0) {
                return;
            }
            try {
                ((InterstitialVideoAdapter) null).super$hashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            int step = phase + 35;
            cursor = step % 128;
            if (step % 2 == 0) {
                outer.invokeWithListener(this, this.adUnit, decodeString("", true, 7, 41, 183).intern(), unitId);

                if (listener == null) {
                    return;
                }
            } else {
                MIntegralTracker tracker = outer;
                CallContext unit = this.adUnit;
                String event = decodeString("", false, 86, 68, 23121).intern();
                Object[] args = new Object[1];
                args[0] = unitId;
                tracker.invokeWithListener(this, unit, event, args);
                if (listener == null) {
                    return;
                }
            }
            int next = cursor + 3;
            phase = next % 128;
            int parity = next % 2;
            listener.onVideoComplete(unitId);
        }

        @Override
        public void onEndcardShow(String unitId) {
            outer.invokeWithListener(this, adUnit, decodeString("", false, 16, 39, 183).intern(), unitId);
            if (listener != null) {
                int step = phase + 25;
                cursor = step % 128;
                if (step % 2 == 0) {
                    listener.onEndcardShow(unitId);
                } else {
                    listener.onEndcardShow(unitId);
                    try {
                        int trap = 82 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int next = phase + 33;
            cursor = next % 128;
            int parity = next % 2;
        }

        @Override
        public final Object getValue() {
            int step = cursor + 95;
            phase = step % 128;
            int parity = step % 2;
            InterstitialVideoListener target = listener;
            int next = cursor + 105;
            phase = next % 128;
            if (next % 2 != 0) {
                return target;
            }
            try {
                ((InterstitialVideoAdapter) null).super$hashCode();
                return target;
            } catch (Throwable t) {
                throw t;
            }
        }

        private static String decodeString(String string, boolean k, int l, int n, int a) {
            Object source = string;
            int step = phase + 79;
            cursor = step % 128;
            int parity = step % 2;
            if (string != null) {
                int next = cursor + 89;
                phase = next % 128;
                int nextParity = next % 2;
                source = string.toCharArray();
            }
            char[] copy = (char[]) source;
            char[] copy1 = new char[n];
            int reverseIndex = 0;
            int index = 0;
            while (index < n) {
                int next = phase + 89;
                cursor = next % 128;
                if (next % 2 != 0) {
                    copy1[index] = (char) (a >> copy[index]);
                    copy1[index] %= key;
                    index += 78;
                    continue;
                }
                copy1[index] = (char) (copy[index] + a);
                copy1[index] -= key;
                index++;
            }
            // rotate left by l characters
            if (l > 0) {
                int next = phase + 31;
                cursor = next % 128;
                int o = next % 2;
                char[] copy6 = new char[n];
                System.arraycopy(copy1, 0, copy6, 0, n);
                int rest = n - l;
                System.arraycopy(copy6, 0, copy1, rest, l);
                System.arraycopy(copy6, l, copy1, 0, rest);
                int after = cursor + 99;
                phase = after % 128;
                int afterParity = after % 2;
            }
            char[] copy4;
            if (k) {
                int next = phase + 103;
                cursor = next % 128;
                int nextParity = next % 2;
                copy4 = new char[n];
                while (reverseIndex < n) {
                    int turn = phase + 1;
                    cursor = turn % 128;
                    if (turn % 2 == 0) {
                        copy4[reverseIndex] = copy1[n - reverseIndex - 1];
                        reverseIndex++;
                        continue;
                    }
                    copy4[reverseIndex] = copy1[n / reverseIndex - 1];
                    reverseIndex += 126;
                }
            } else {
                copy4 = copy1;
            }
            return new String(copy4);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class ForwardingListener implements InteractiveAdsListener, ListenerHolder {
        // Counters stepped on every call; their parity picks the branch taken.
        private static int branchCounter = 1;
        private static int decodeOffset = 78;
        private static int branchState;
        private MIntegralTracker owner = MIntegralTracker.this;
        private InteractiveAdsListener listener;
        private CallContext adInfo;

        ForwardingListener(InteractiveAdsListener listener, CallContext adInfo) {
            this.listener = listener;
            this.adInfo = adInfo;
        }

        @Override
        public void onInteractivelLoadSuccess(int status) {
            this.owner.invokeWithListener(this, this.adInfo, decodeString("",false,12,48,180).intern(), Integer.valueOf(status));
            if (this.listener != null) {
                int step = branchState + 69;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    this.listener.onInteractivelLoadSuccess(status);
                } else {
                    this.listener.onInteractivelLoadSuccess(status);
                    // throws NullPointerException on this path
                    ((ForwardingListener) null).superHashCode();
                }
            }

            int next = branchState + 99;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                return;
            }
            // throws NullPointerException on this path
            ((ForwardingListener) null).superHashCode();
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            this.owner.invokeWithListener(this, this.adInfo, decodeString("",false,1,55,179).intern());
            if (this.listener != null) {
                this.listener.onInterActiveMaterialLoadSuccess();
                int step = branchCounter + 77;
                branchState = step % 128;
            }

            int next = branchCounter + 111;
            branchState = next % 128;
        }

        @Override
        public void onInteractiveLoadFail(String message) {
            int step = branchState + 61;
            branchCounter = step % 128;
            this.owner.invokeWithListener(this, this.adInfo, decodeString("",true,28,44,179).intern(), message);
            if (this.listener != null) {
                this.listener.onInteractiveLoadFail(message);
                int next = branchCounter + 71;
                branchState = next % 128;
            }

        }

        @Override
        public void onInteractiveShowSuccess() {
            int step = branchState + 93;
            branchCounter = step % 128;
            this.owner.invokeWithListener(this, this.adInfo, decodeString("",true,19,47,180).intern());
            if (this.listener != null) {
                int next = branchCounter + 75;
                branchState = next % 128;
                if (next % 2 == 0) {
                    this.listener.onInteractiveShowSuccess();
                } else {
                    this.listener.onInteractiveShowSuccess();
                    // throws ArithmeticException on this path
                    int quotient = 64 / 0;
                }
            }
        }

        @Override
        public void onInteractiveShowFail(String message) {
            this.owner.invokeWithListener(this, this.adInfo, decodeString("",true,30,44,179).intern(), message);
            if (this.listener != null) {
                int step = branchState + 111;
                branchCounter = step % 128;
                this.listener.onInteractiveShowFail(message);
                int next = branchState + 21;
                branchCounter = next % 128;
            }

            int after = branchCounter + 49;
            branchState = after % 128;
            if (after % 2 == 0) {
                return;
            }
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        }

        @Override
        public void onInteractiveClosed() {
            int step = branchState + 23;
            branchCounter = step % 128;
            this.owner.invokeWithListener(this, this.adInfo, decodeString("",false,8,42,180).intern());
            if (this.listener != null) {
                this.listener.onInteractiveClosed();
            }

            int next = branchCounter + 43;
            branchState = next % 128;
            if (next % 2 != 0) {
                // throws ArithmeticException on this path
                int quotient = 94 / 0;
            }
        }

        @Override
        public void onInteractiveAdClick() {
            int step = branchCounter + 9;
            branchState = step % 128;
            this.owner.invokeWithListener(this, this.adInfo, decodeString("",false,11,43,178).intern());
            if (this.listener != null) {
                int next = branchCounter + 109;
                branchState = next % 128;
                this.listener.onInteractiveAdClick();
            }

            int after = branchState + 57;
            branchCounter = after % 128;
            if (after % 2 == 0) {
                // throws NullPointerException on this path
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onInteractivePlayingComplete(boolean completed) {
            int step = branchCounter + 79;
            branchState = step % 128;
            if (step % 2 != 0) {
                String event = decodeString("",false,96,75,2460).intern();
                Object[] args = new Object[1];
                args[0] = completed;
                this.owner.invokeWithListener(this, this.adInfo, event, args);
            } else {
                this.owner.invokeWithListener(this, this.adInfo, decodeString("",false,7,51,180).intern(), Boolean.valueOf(completed));
            }

            if (this.listener != null) {
                int next = branchState + 79;
                branchCounter = next % 128;
                this.listener.onInteractivePlayingComplete(completed);
            }

            int after = branchState + 9;
            branchCounter = after % 128;
            if (after % 2 == 0) {
                // throws NullPointerException on this path
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getValue() {
            int step = branchCounter + 57;
            branchState = step % 128;
            InteractiveAdsListener current = this.listener;
            if (step % 2 != 0) {
                // throws NullPointerException on this path
                ((ForwardingListener) null).superHashCode();
            }

            return current;
        }

        private static String decodeString(String source, boolean reverse, int rotation, int length, int base) {
            int index = 0;
            char[] sourceChars = source != null ? source.toCharArray() : (char[]) null;
            char[] decoded = new char[length];
            int position = 0;

            while (position < length) {
                int step = branchCounter + 23;
                branchState = step % 128;
                if (step % 2 != 0) {
                    decoded[position] = (char) (base - sourceChars[position]);
                    decoded[position] /= decodeOffset;
                    position += 5;
                    continue;
                }
                decoded[position] = (char) (sourceChars[position] + base);
                decoded[position] -= decodeOffset;
                position++;
            }

            // rotate the decoded chars left by rotation places
            if (rotation > 0) {
                int step = branchState + 17;
                branchCounter = step % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }

            char[] result;
            if (reverse) {
                result = new char[length];
                while (index < length) {
                    result[index] = decoded[length - index - 1];
                    index++;
                    int step = branchCounter + 67;
                    branchState = step % 128;
                }

                int step = branchState + 47;
                branchCounter = step % 128;
            } else {
                result = decoded;
            }

            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports MIntegral interstitial callbacks and forwards them to the wrapped listener.
    class InterstitialAdapter2 implements InterstitialListener, ListenerHolder {
        private static int counterA = 1;
        private static int counterB;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = 624992211;
        private static int lengthOffset = 46;
        private static int indexBase = 121006826;
        private MIntegralTracker tracker = MIntegralTracker.this;
        private InterstitialListener listener;
        private CallContext callback;

        InterstitialAdapter2(InterstitialListener listener, CallContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            int next = counterB + 109;
            counterA = next % 128;
            int parity = next % 2;
            tracker.invokeWithListener(this, callback, decode(-121006826, -624992138, (byte) 0, (short) 117, 0).intern());
            if ((listener != null ? 33 : 59) == 33) {
                int nextCheck = counterA + 105;
                counterB = nextCheck % 128;
                if ((nextCheck % 2 != 0 ? 40 : 60) != 60) {
                    listener.onInterstitialLoadSuccess();
                    try {
                        ((InterstitialAdapter2) null).super$hashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    listener.onInterstitialLoadSuccess();
                }
            }
        }

        @Override
        public void onInterstitialLoadFail(String message) {
            int next = counterB + 117;
            counterA = next % 128;
            int parity = next % 2;
            MIntegralTracker owner = tracker;
            CallContext context = callback;
            int zero = 0;
            owner.invokeWithListener(this, context, decode(-121006781, -624992138, (byte) 0, (short) -68, -3).intern(), message);
            if ((listener != null ? 71 : 44) != 44) {
                int step = counterA + 123;
                counterB = step % 128;
                int stepParity = step % 2;
                listener.onInterstitialLoadFail(message);
            }
            int after = counterA + 93;
            counterB = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((InterstitialAdapter2) null).super$hashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
            int next = counterB + 125;
            counterA = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity == 0) {
                tracker.invokeWithListener(this, callback, decode(-121006739, -624992138, (byte) 1, (short) 73, 1).intern(), new Object[1]);
                if ((listener != null ? 10 : 24) == 10) {
                    listener.onInterstitialShowSuccess();
                }
            } else {
                tracker.invokeWithListener(this, callback, decode(-121006739, -624992138, (byte) 0, (short) 53, 0).intern());
                if ((listener == null ? 0 : one) != 0) {
                    listener.onInterstitialShowSuccess();
                }
            }
            int after = counterB + 11;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onInterstitialShowFail(String message) {
            int next = counterA + 41;
            counterB = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                MIntegralTracker owner = tracker;
                CallContext context = callback;
                String event = decode(-121006694, -624992138, (byte) 1, (short) 5, 111).intern();
                Object[] args = new Object[1];
                args[0] = message;
                owner.invokeWithListener(this, context, event, args);
                if ((listener == null ? 1 : zero) == 0) {
                    listener.onInterstitialShowFail(message);
                }
            } else {
                tracker.invokeWithListener(this, callback, decode(-121006694, -624992138, (byte) 0, (short) -114, -3).intern(), message);
                if (listener != null) {
                    listener.onInterstitialShowFail(message);
                }
            }
            int after = counterB + 93;
            counterA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onInterstitialClosed() {
            int next = counterB + 23;
            counterA = next % 128;
            int parity = next % 2;
            int zero = 0;
            forward: {
                if (parity == 0) {
                    tracker.invokeWithListener(this, callback, decode(-121006652, -624992138, (byte) 0, (short) 100, 30).intern());
                    if ((listener != null ? 1 : 0) == 0) {
                        break forward;
                    }
                } else {
                    tracker.invokeWithListener(this, callback, decode(-121006652, -624992138, (byte) 0, (short) -126, -5).intern());
                    if (listener == null) {
                        break forward;
                    }
                }
                int before = counterA + 115;
                counterB = before % 128;
                int beforeParity = before % 2;
                listener.onInterstitialClosed();
                int step = counterA + 67;
                counterB = step % 128;
                int stepParity = step % 2;
            }
            int after = counterA + 51;
            counterB = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((InterstitialAdapter2) null).super$hashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onInterstitialAdClick() {
            int next = counterB + 75;
            counterA = next % 128;
            int parity = next % 2;
            tracker.invokeWithListener(this, callback, decode(-121006612, -624992138, (byte) 0, (short) 3, -4).intern());
            if ((listener != null ? 36 : 93) == 36) {
                listener.onInterstitialAdClick();
                int step = counterA + 87;
                counterB = step % 128;
                if (step % 2 != 0) {}
            }
        }

        @Override
        public final Object getValue() {
            int next = counterA + 105;
            counterB = next % 128;
            int parity = next % 2;
            InterstitialListener current = listener;
            int after = counterA + 21;
            counterB = after % 128;
            int afterParity = after % 2;
            return current;
        }

        // Rebuilds an obfuscated string from the byte or short lookup table.
        private static String decode(int index, int charOffset, byte mask, short delta, int length) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthOffset;
            int zero = 0;
            int position = 1;
            int fromTable;
            if (count == -1) {
                int step = counterA + 83;
                counterB = step % 128;
                int stepParity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int step = counterB + 105;
                    counterA = step % 128;
                    count = (byte) (step % 2 == 0 ? bytes[index >> indexBase] >>> lengthOffset : bytes[indexBase + index] + lengthOffset);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthOffset);
                }
            }
            if ((count > 0 ? 0 : 1) == 0) {
                int cursor = index + count - 2 + indexBase + (fromTable != 0 ? 1 : zero);
                char current = (char) (charOffset + charBase);
                builder.append(current);
                for (; (position < count ? 6 : 3) != 3; position++) {
                    int step = counterA + 55;
                    counterB = step % 128;
                    byte[] bytes;
                    int nextCursor;
                    short value;
                    short[] shorts;
                    if (step % 2 != 0) {
                        byte[] table = byteTable;
                        int marker;
                        try {
                            int unused = ((Object[]) null).length;
                            marker = table != null ? 62 : 55;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                        if (marker == 55) {
                            shorts = shortTable;
                            nextCursor = cursor - 1;
                            value = (short) (shorts[cursor] + delta);
                        } else {
                            bytes = byteTable;
                            nextCursor = cursor - 1;
                            value = (byte) (bytes[cursor] + delta);
                        }
                    } else if (byteTable == null) {
                        shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    } else {
                        bytes = byteTable;
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    }
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class InterVideoForwarder implements InterVideoOutListener, ListenerHolder {
        private static int flowState = 1;
        private static int flowIndex;
        private MIntegralTracker owner = MIntegralTracker.this;
        private static char[] decodeTable = {};
        private InterVideoOutListener delegate;
        private CallContext ctx;

        InterVideoForwarder(InterVideoOutListener listener, CallContext callback) {
            this.delegate = listener;
            this.ctx = callback;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int step = flowIndex + 49;
            flowState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                MIntegralTracker tracker = owner;
                CallContext context = ctx;
                String event = decode(true,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[1];
                args[0] = unitId;
                tracker.invokeWithListener(this, context, event, args);
                if (delegate == null) {
                    int next = flowState + 59;
                    flowIndex = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                owner.invokeWithListener(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), unitId);
                if ((delegate == null ? 1 : zero) != 0) {
                    int next = flowState + 59;
                    flowIndex = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            delegate.onLoadSuccess(unitId);
            int next = flowIndex + 15;
            flowState = next % 128;
            if (next % 2 == 0) {}
            int last = flowState + 59;
            flowIndex = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int step = flowState + 123;
            flowIndex = step % 128;
            int parity = step % 2;
            MIntegralTracker tracker = owner;
            CallContext context = ctx;
            String event = decode(false,
                    "",
                    new int[]{}).intern();
            int one = 1;
            tracker.invokeWithListener(this, context, event, unitId);
            if ((delegate != null ? 32 : 77) != 77) {
                delegate.onVideoLoadSuccess(unitId);
            }
            int next = flowState + 17;
            flowIndex = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 61 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onVideoLoadFail(String message) {
            int step = flowIndex + 17;
            flowState = step % 128;
            int parity = step % 2;
            owner.invokeWithListener(this, ctx,
                    decode(false,
                    "",
                    new int[]{}).intern(), message);
            if ((delegate != null ? 1 : 0) == 1) {
                int next = flowState + 63;
                flowIndex = next % 128;
                if ((next % 2 != 0 ? 34 : 50) != 50) {
                    delegate.onVideoLoadFail(message);
                    try {
                        int trap = 99 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onVideoLoadFail(message);
                }
            }
        }

        @Override
        public void onAdShow() {
            int step = flowState + 119;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                owner.invokeWithListener(this, ctx,
                        decode(true,
                        "",
                        new int[]{}).intern());
                if ((delegate != null ? 52 : 16) == 16) {
                    return;
                }
            } else {
                owner.invokeWithListener(this, ctx,
                        decode(true,
                        "",
                        new int[]{}).intern());
                if (delegate == null) {
                    return;
                }
            }
            int next = flowState + 117;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                delegate.onAdShow();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onAdShow();
            }
        }

        @Override
        public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
            int step = flowIndex + 45;
            flowState = step % 128;
            int parity = step % 2;
            int one = 1;
            int zero = 0;
            if (parity == 0) {
                MIntegralTracker tracker = owner;
                CallContext context = ctx;
                String event = decode(false,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[4];
                args[1] = completed;
                args[0] = rewardName;
                args[3] = rewardAmount;
                tracker.invokeWithListener(this, context, event, args);
                if ((delegate == null ? 0 : one) == 0) {
                    int next = flowIndex + 45;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                owner.invokeWithListener(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), Boolean.valueOf(completed), rewardName, Float.valueOf(rewardAmount));
                if ((delegate != null ? 1 : zero) != 1) {
                    int next = flowIndex + 45;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int next = flowIndex + 17;
            flowState = next % 128;
            if (next % 2 == 0) {
                delegate.onAdClose(completed, rewardName, rewardAmount);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onAdClose(completed, rewardName, rewardAmount);
            }
            int last = flowIndex + 45;
            flowState = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onShowFail(String message) {
            int step = flowState + 39;
            flowIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                MIntegralTracker tracker = owner;
                CallContext context = ctx;
                String event = decode(true,
                        "",
                        new int[]{}).intern();
                Object[] args = new Object[1];
                args[0] = message;
                tracker.invokeWithListener(this, context, event, args);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                owner.invokeWithListener(this, ctx,
                        decode(true,
                        "",
                        new int[]{}).intern(), message);
                if (delegate == null) {
                    return;
                }
            }
            int next = flowState + 13;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                delegate.onShowFail(message);
                try {
                    ((InterVideoForwarder) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onShowFail(message);
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            owner.invokeWithListener(this, ctx,
                    decode(true,
                    "",
                    new int[]{}).intern(), unitId);
            if ((delegate != null ? 25 : 41) != 41) {
                int step = flowIndex + 15;
                flowState = step % 128;
                if ((step % 2 == 0 ? 47 : 73) != 47) {
                    delegate.onVideoAdClicked(unitId);
                } else {
                    delegate.onVideoAdClicked(unitId);
                    try {
                        ((InterVideoForwarder) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int step = flowState + 95;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                try {
                    ((InterVideoForwarder) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            int step = flowIndex + 5;
            flowState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                owner.invokeWithListener(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), unitId);
                if ((delegate != null ? 43 : 31) != 31) {
                    delegate.onVideoComplete(unitId);
                }
            } else {
                owner.invokeWithListener(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), unitId);
                if (delegate != null) {
                    delegate.onVideoComplete(unitId);
                }
            }
            int next = flowState + 45;
            flowIndex = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onEndcardShow(String unitId) {
            int step = flowIndex + 119;
            flowState = step % 128;
            if ((step % 2 == 0 ? 46 : 23) != 46) {
                owner.invokeWithListener(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), unitId);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.invokeWithListener(this, ctx,
                        decode(false,
                        "",
                        new int[]{}).intern(), unitId);
                if ((delegate != null ? 0 : 1) == 1) {
                    return;
                }
            }
            delegate.onEndcardShow(unitId);
            int next = flowState + 101;
            flowIndex = next % 128;
            if (next % 2 != 0) {}
        }

        @Override
        public final Object getValue() {
            int step = flowState + 99;
            flowIndex = step % 128;
            int parity = step % 2;
            InterVideoOutListener listener = this.delegate;
            int next = flowState + 15;
            flowIndex = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        // Rebuilds a string from a slice of the shared character table.
        private static String decode(boolean reverse, String key, int[] layout) {
            byte[] keyBytes;
            try {
                keyBytes = (byte[]) (key != null ? key.getBytes("") : key);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = decodeTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if (keyBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int step = flowIndex + 87;
                    flowState = step % 128;
                    int parity = step % 2;
                    if ((keyBytes[i] == 1 ? 0 : 1) != 0) {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if ((rotation > 0 ? 0 : 1) != 1) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                int step = flowIndex + 89;
                flowState = step % 128;
                int parity = step % 2;
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    int next = flowIndex + 29;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                int i = 0;
                while ((i < length ? 0 : 1) == 0) {
                    int step = flowState + 61;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    result[i] -= layout[2];
                    i++;
                    int next = flowIndex + 97;
                    flowState = next % 128;
                    int nextParity = next % 2;
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
