package com.dralatec.traceback.ads;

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
import com.dralatec.traceback.IAgent;

public final class AdBridgeFunctions extends Adapter2 {
    private static int callCounter;
    private static int counter = 1;
    private static long decodeSeed;

    public AdBridgeFunctions(String packageName, IAgent agent) {
        super(packageName, agent);
    }

    @Override
    public final String getSanitizedValue() {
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

    @Override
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
    final Class resolveClass(String className) {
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
                        index = (step % 2 != 0 ? 0 : one) != 0 ? 45 : 103;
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
                        index = step % 2 != 0 ? 73 : 24;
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
                        index = step % 2 == 0 ? 108 : 35;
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
                return BannerStateListenerProxy.class;
            case 46:
                return AlertBannerListenerProxy.class;
            case 47:
                return InterstitialAdListenerProxy.class;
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
}
