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

/**
 * Supplies BridgeBase with Mintegral SDK types and the proxy listener types, looked up by encoded
 * class name. The result is null for any name not listed here.
 */
public final class MIntegralTracker extends BridgeBase {
    /**
     * Each write sets one of stateIndex and keyIndex to the other plus a small positive constant,
     * taken modulo 128. From these starting values both therefore stay within 0..127.
     */
    private static int stateIndex = 1;
    private static int keyIndex;
    private static long decodeKey;

    // Maps an encoded class name to the Mintegral SDK class it stands for; null when unknown.
    @Override
    final Class findClassByName(String s) {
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
        int hashCode = s.hashCode();
        int zero = 0;
        // Breaking out of this label skips the reset to -1 after the switch. A plain break only
        // leaves the switch, so the reset runs and the lookup ends in null.
        matched: {
            switch (hashCode) {
                case -2128525576:
                    if (s.equals(decodeString(11, '\u9b70', 781).intern())) {
                        classIndex = 38;
                        break matched;
                    }
                    break;
                case -2127096804:
                    // The ternary is an equality test in another form: it is 59 only when the
                    // strings are equal. Any other value means no match and falls through to the
                    // -1 reset.
                    if ((s.equals(decodeString(39, '\0', 487).intern()) ? 59 : 32) != 59) {
                        break;
                    }
                    classIndex = 24;
                    break matched;
                case -2107186802:
                    if (s.equals(decodeString(16, '\uad17', 562).intern())) {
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
                    if (s.equals(decodeString(58, '\ud23f', 1888).intern())) {
                        classIndex = 83;
                        break matched;
                    }
                    break;
                case -2083223016:
                    if (s.equals(decodeString(30, '\u7537', 399).intern())) {
                        classIndex = 20;
                        break matched;
                    }
                    break;
                case -2081941168:
                    if (s.equals(decodeString(24, '\ua098', 2319).intern())) {
                        classIndex = 95;
                        break matched;
                    }
                    break;
                case -2030516682:
                    if (s.equals(decodeString(53, '\0', 1743).intern())) {
                        classIndex = 79;
                        break matched;
                    }
                    break;
                case -1980005015:
                    if (s.equals(decodeString(15, '\0', 940).intern())) {
                        classIndex = 46;
                        break matched;
                    }
                    break;
                case -1978654101:
                    if (s.equals(decodeString(38, '\u44ff', 1004).intern())) {
                        classIndex = 51;
                        break matched;
                    }
                    break;
                case -1969670564:
                    if (s.equals(decodeString(53, '\0', 2199).intern())) {
                        classIndex = 91;
                        break matched;
                    }
                    break;
                case -1940754118:
                    if (s.equals(decodeString(18, '\0', 93).intern())) {
                        classIndex = 4;
                        break matched;
                    }
                    break;
                case -1919192581:
                    if (s.equals(decodeString(23, '\u51d5', 265).intern())) {
                        classIndex = 14;
                        break matched;
                    }
                    break;
                case -1876403509:
                    if (s.equals(decodeString(16, '\0', 671).intern())) {
                        classIndex = 33;
                        break matched;
                    }
                    break;
                case -1874906197:
                    if ((s.equals(decodeString(24, '\ub4a2', 1558).intern()) ? 42 : 51) != 51) {
                        classIndex = 74;
                        break matched;
                    }
                    break;
                case -1812546352:
                    if (s.equals(decodeString(58, '\0', 1664).intern())) {
                        classIndex = 77;
                        break matched;
                    }
                    break;
                case -1766796574:
                    if (s.equals(decodeString(22, '\ue553', 540).intern())) {
                        classIndex = 26;
                        break matched;
                    }
                    break;
                case -1702626105:
                    if (s.equals(decodeString(18, '\0', 1490).intern())) {
                        classIndex = 72;
                        break matched;
                    }
                    break;
                case -1674303146:
                    if (s.equals(decodeString(16, '\ud882', 19).intern())) {
                        classIndex = 0;
                        break matched;
                    }
                    break;
                case -1656370481:
                    if (s.equals(decodeString(15, '\0', 1354).intern())) {
                        classIndex = 68;
                        break matched;
                    }
                    break;
                case -1507367077:
                    if (s.equals(decodeString(24, '\0', 429).intern())) {
                        classIndex = 21;
                        break matched;
                    }
                    break;
                case -1458291270:
                    if (s.equals(decodeString(17, '\0', 145).intern())) {
                        classIndex = 7;
                        break matched;
                    }
                    break;
                case -1386216024:
                    if (s.equals(decodeString(21, '\u1785', 330).intern())) {
                        classIndex = 17;
                        break matched;
                    }
                    break;
                case -1331404914:
                    if (s.equals(decodeString(22, '\0', 2297).intern())) {
                        classIndex = 94;
                        break matched;
                    }
                    break;
                case -1325137233:
                    if (s.equals(decodeString(11, '\u4efe', 134).intern())) {
                        classIndex = 6;
                        break matched;
                    }
                    break;
                case -1298418334:
                    if (s.equals(decodeString(22, '\0', 453).intern())) {
                        classIndex = 22;
                        break matched;
                    }
                    break;
                case -1077685820:
                    if (s.equals(decodeString(19, '\ud5db', 1102).intern())) {
                        classIndex = 56;
                        break matched;
                    }
                    break;
                case -920590771:
                    if (s.equals(decodeString(22, '\u4fd7', 1946).intern())) {
                        classIndex = 84;
                        break matched;
                    }
                    break;
                case -914668779:
                    if (s.equals(decodeString(10, '\uea85', 982).intern())) {
                        classIndex = 49;
                        break matched;
                    }
                    break;
                case -894298414:
                    if (s.equals(decodeString(24, '\0', 2098).intern())) {
                        classIndex = 88;
                        break matched;
                    }
                    break;
                case -837791748:
                    if (s.equals(decodeString(18, '\0', 2415).intern())) {
                        classIndex = 99;
                        break matched;
                    }
                    break;
                case -811615267:
                    if (s.equals(decodeString(54, '\u0854', 1968).intern())) {
                        classIndex = 85;
                        break matched;
                    }
                    break;
                case -782993726:
                    if (s.equals(decodeString(11, '\0', 1172).intern())) {
                        classIndex = 60;
                        break matched;
                    }
                    break;
                case -667901878:
                    if (s.equals(decodeString(22, '\0', 2022).intern())) {
                        classIndex = 86;
                        break matched;
                    }
                    break;
                case -558926374:
                    if (s.equals(decodeString(54, '\ube76', 2044).intern())) {
                        classIndex = 87;
                        break matched;
                    }
                    break;
                case -464794090:
                    if (s.equals(decodeString(23, '\u52df', 578).intern())) {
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
                    if (s.equals(decodeString(45, '\0', 700).intern())) {
                        classIndex = 35;
                        break matched;
                    }
                    break;
                case -309169646:
                    if (s.equals(decodeString(21, '\u2c50', 2370).intern())) {
                        int step = stateIndex + 89;
                        keyIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 97;
                        break matched;
                    }
                    break;
                case -249445036:
                    if (s.equals(decodeString(13, '\ud269', 687).intern())) {
                        int step = keyIndex + 61;
                        stateIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 34;
                        break matched;
                    }
                    break;
                case -228661957:
                    if (s.equals(decodeString(56, '\uc323', 1582).intern())) {
                        classIndex = 75;
                        break matched;
                    }
                    break;
                case -201859056:
                    if (s.equals(decodeString(10, '\u001f', 1274).intern())) {
                        classIndex = 64;
                        break matched;
                    }
                    break;
                case -156796625:
                    // zero is always 0, so this breaks exactly when the strings differ; on a match
                    // the name takes index 80.
                    if ((!s.equals(decodeString(17, '\uaca7', 1796).intern()) ? 1 : zero) != 0) {
                        break;
                    }
                    classIndex = 80;
                    break matched;
                case -140242185:
                    if (s.equals(decodeString(18, '\u4ef4', 1183).intern())) {
                        classIndex = 61;
                        break matched;
                    }
                    break;
                case -126256187:
                    if (s.equals(decodeString(17, '\u6765', 1155).intern())) {
                        classIndex = 59;
                        break matched;
                    }
                    break;
                case -121577375:
                    if (s.equals(decodeString(12, '\u07ff', 1042).intern())) {
                        classIndex = 52;
                        break matched;
                    }
                    break;
                case -75274960:
                    if (s.equals(decodeString(8, '\u5274', 182).intern())) {
                        classIndex = 9;
                        break matched;
                    }
                    break;
                case -33766813:
                    if (s.equals(decodeString(25, '\u2cb7', 221).intern())) {
                        classIndex = 12;
                        break matched;
                    }
                    break;
                case 106461468:
                    if ((s.equals(decodeString(25, '\uaa47', 849).intern()) ? 71 : 20) != 20) {
                        classIndex = 42;
                        break matched;
                    }
                    break;
                case 148631506:
                    if (s.equals(decodeString(20, '\0', 162).intern())) {
                        int step = keyIndex + 3;
                        stateIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 8;
                        break matched;
                    }
                    break;
                case 154057692:
                    if (s.equals(decodeString(17, '\u4838', 1054).intern())) {
                        classIndex = 53;
                        break matched;
                    }
                    break;
                case 200121614:
                    if ((s.equals(decodeString(23, '\0', 111).intern()) ? 5 : 8) != 5) {
                        break;
                    }
                    classIndex = 5;
                    break matched;
                case 329817920:
                    if (s.equals(decodeString(19, '\0', 246).intern())) {
                        classIndex = 13;
                        break matched;
                    }
                    break;
                case 336960212:
                    if (s.equals(decodeString(12, '\ucb20', 837).intern())) {
                        classIndex = 41;
                        break matched;
                    }
                    break;
                case 388542383:
                    if (s.equals(decodeString(8, '\0', 792).intern())) {
                        classIndex = 39;
                        break matched;
                    }
                    break;
                case 522506349:
                    if (s.equals(decodeString(20, '\ub5b9', 57).intern())) {
                        classIndex = 2;
                        break matched;
                    }
                    break;
                case 604727084:
                    if (s.equals(decodeString(12, '\0', 1262).intern())) {
                        classIndex = 63;
                        break matched;
                    }
                    break;
                case 675209731:
                    if (s.equals(decodeString(10, '\0', 190).intern())) {
                        classIndex = 10;
                        break matched;
                    }
                    break;
                case 713779451:
                    if (s.equals(decodeString(26, '\0', 1862).intern())) {
                        classIndex = 82;
                        break matched;
                    }
                    break;
                case 745946635:
                    if ((s.equals(decodeString(14, '\0', 526).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    classIndex = 25;
                    break matched;
                case 751945826:
                    if (s.equals(decodeString(56, '\u51a5', 2122).intern())) {
                        classIndex = 89;
                        break matched;
                    }
                    break;
                case 787683072:
                    if (s.equals(decodeString(12, '\uab3b', 992).intern())) {
                        classIndex = 50;
                        break matched;
                    }
                    break;
                case 824636291:
                    if (s.equals(decodeString(21, '\0', 200).intern())) {
                        classIndex = 11;
                        break matched;
                    }
                    break;
                case 830238336:
                    if (s.equals(decodeString(14, '\u5f36', 1088).intern())) {
                        classIndex = 55;
                        break matched;
                    }
                    break;
                case 849576491:
                    if (s.equals(decodeString(19, '\0', 631).intern())) {
                        classIndex = 31;
                        break matched;
                    }
                    break;
                case 879499863:
                    if (s.equals(decodeString(50, '\u5f55', 1508).intern())) {
                        classIndex = 73;
                        break matched;
                    }
                    break;
                case 892841421:
                    if (s.equals(decodeString(11, '\0', 886).intern())) {
                        classIndex = 44;
                        break matched;
                    }
                    break;
                case 897829864:
                    if (s.equals(decodeString(11, '\ue21e', 1296).intern())) {
                        classIndex = 66;
                        break matched;
                    }
                    break;
                case 923005467:
                    if (s.equals(decodeString(22, '\ube7d', 35).intern())) {
                        classIndex = 1;
                        break matched;
                    }
                    break;
                case 937908693:
                    if (s.equals(decodeString(23, '\0', 2274).intern())) {
                        classIndex = 93;
                        break matched;
                    }
                    break;
                case 959888309:
                    if (s.equals(decodeString(61, '\ua82d', 1201).intern())) {
                        classIndex = 62;
                        break matched;
                    }
                    break;
                case 989671232:
                    if (s.equals(decodeString(26, '\uf004', 1638).intern())) {
                        classIndex = 76;
                        break matched;
                    }
                    break;
                case 1014009286:
                    // Same inverted test as the -156796625 name: a break only when the strings
                    // differ, otherwise index 78.
                    if ((!s.equals(decodeString(21, '\ub8fa', 1722).intern()) ? 1 : zero) != 0) {
                        break;
                    }
                    classIndex = 78;
                    break matched;
                case 1015801832:
                    if (s.equals(decodeString(25, '\u7da0', 2433).intern())) {
                        classIndex = 100;
                        break matched;
                    }
                    break;
                case 1074855404:
                    if (s.equals(decodeString(21, '\0', 2178).intern())) {
                        int step = stateIndex + 83;
                        keyIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 90;
                        break matched;
                    }
                    break;
                case 1079743836:
                    if ((s.equals(decodeString(22, '\0', 2252).intern()) ? 71 : 84) != 71) {
                        break;
                    }
                    classIndex = 92;
                    break matched;
                case 1090486275:
                    if (s.equals(decodeString(52, '\0', 1438).intern())) {
                        classIndex = 71;
                        break matched;
                    }
                    break;
                case 1138147458:
                    if (s.equals(decodeString(19, '\0', 1121).intern())) {
                        classIndex = 57;
                        break matched;
                    }
                    break;
                case 1139753057:
                    if (s.equals(decodeString(12, '\0', 874).intern())) {
                        classIndex = 43;
                        break matched;
                    }
                    break;
                case 1163838042:
                    if (s.equals(decodeString(12, '\u83a5', 475).intern())) {
                        // This match leaves classIndex at its starting value of 23, so the name
                        // resolves to WallFragment without an assignment of its own.
                        break matched;
                    }
                    break;
                case 1184739253:
                    if (s.equals(decodeString(27, '\u4faa', 2343).intern())) {
                        classIndex = 96;
                        break matched;
                    }
                    break;
                case 1194888483:
                    if (s.equals(decodeString(15, '\0', 601).intern())) {
                        classIndex = 29;
                        break matched;
                    }
                    break;
                case 1253985693:
                    if (s.equals(decodeString(25, '\uce38', 756).intern())) {
                        classIndex = 37;
                        break matched;
                    }
                    break;
                case 1297340448:
                    if ((s.equals(decodeString(20, '\u1105', 288).intern()) ? 9 : 92) != 9) {
                        break;
                    }
                    classIndex = 15;
                    break matched;
                case 1306792763:
                    if (s.equals(decodeString(27, '\u2b7a', 351).intern())) {
                        classIndex = 18;
                        break matched;
                    }
                    break;
                case 1331885131:
                    if (s.equals(decodeString(15, '\0', 1140).intern())) {
                        classIndex = 58;
                        break matched;
                    }
                    break;
                case 1355875652:
                    if (s.equals(decodeString(55, '\ud438', 1369).intern())) {
                        classIndex = 69;
                        break matched;
                    }
                    break;
                case 1357502028:
                    if (s.equals(decodeString(16, '\u826d', 966).intern())) {
                        classIndex = 48;
                        break matched;
                    }
                    break;
                case 1448823153:
                    if ((s.equals(decodeString(16, '\u351c', 77).intern()) ? 82 : 81) != 82) {
                        break;
                    }
                    classIndex = 3;
                    break matched;
                case 1491724830:
                    if (s.equals(decodeString(37, '\0', 800).intern())) {
                        classIndex = 40;
                        break matched;
                    }
                    break;
                case 1541095059:
                    if (s.equals(decodeString(21, 'X', 650).intern())) {
                        classIndex = 32;
                        break matched;
                    }
                    break;
                case 1607057168:
                    if (s.equals(decodeString(11, '\uceb3', 955).intern())) {
                        classIndex = 47;
                        break matched;
                    }
                    break;
                case 1659288939:
                    if (s.equals(decodeString(11, '\0', 745).intern())) {
                        classIndex = 36;
                        break matched;
                    }
                    break;
                case 1704806948:
                    if (s.equals(decodeString(14, '\0', 1424).intern())) {
                        classIndex = 70;
                        break matched;
                    }
                    break;
                case 1744647888:
                    if (s.equals(decodeString(24, '\0', 2391).intern())) {
                        classIndex = 98;
                        break matched;
                    }
                    break;
                case 1746536452:
                    if (s.equals(decodeString(47, '\0', 1307).intern())) {
                        classIndex = 67;
                        break matched;
                    }
                    break;
                case 1792690910:
                    if (s.equals(decodeString(22, '\0', 308).intern())) {
                        classIndex = 16;
                        break matched;
                    }
                    break;
                case 1870619408:
                    if (s.equals(decodeString(21, '\u973a', 2458).intern())) {
                        classIndex = 101;
                        break matched;
                    }
                    break;
                case 1884374718:
                    if (s.equals(decodeString(21, '\u6e1b', 378).intern())) {
                        classIndex = 19;
                        break matched;
                    }
                    break;
                case 1991923194:
                    if (s.equals(decodeString(17, '\u8d62', 1071).intern())) {
                        classIndex = 54;
                        break matched;
                    }
                    break;
                case 2004707743:
                    if (s.equals(decodeString(49, '\0', 1813).intern())) {
                        int step = stateIndex + 99;
                        keyIndex = step % 128;
                        int stepParity = step % 2;
                        classIndex = 81;
                        break matched;
                    }
                    break;
                case 2038381641:
                    if (s.equals(decodeString(15, '\ua10f', 616).intern())) {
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
                    if (s.equals(decodeString(12, '\0', 1284).intern())) {
                        classIndex = 65;
                        break matched;
                    }
                    break;
                case 2118015322:
                    if (s.equals(decodeString(43, '\u44f4', 897).intern())) {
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
                return InterVideoOutListenerProxy.class;
            case 94:
                return InterstitialListenerProxy.class;
            case 95:
                return MIntegralTracker.InteractiveAdsListenerProxy.class;
            case 96:
                return InterstitialVideoListenerProxy.class;
            case 97:
                return RewardVideoListenerProxy.class;
            case 98:
                return NativeTrackingListenerProxy.class;
            case 99:
                return NativeAdListenerProxy.class;
            case 100:
                return AppWallTrackingListenerProxy.class;
            case 101:
                return MediaViewListenerProxy.class;
            // Only -1 reaches here, since every index from 0 to 101 has a branch.
            default:
                return null;
        }
    }
}
