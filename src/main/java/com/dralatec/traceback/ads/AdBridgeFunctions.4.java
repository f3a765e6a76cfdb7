package com.dralatec.traceback.ads;

import android.net.Uri;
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
import java.util.List;
import java.util.Vector;

/*
 * Static accessors around Smaato SDK objects, plus factories for the listener wrappers.
 * The branch counters take part in the control flow; on some parities a call fails on purpose.
 */
public final class AdBridgeFunctions extends Adapter2 {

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
    private static char[] decodeTable;
    private static long decodeSeed;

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
    static Enum parseVideoState(String s) {
        int hashCode = s.hashCode();
        // Index 0 means EMPTY. It is returned whenever a case matches without reassigning index.
        int index = 0;
        switch (hashCode) {
            case -2026200673:
                if (s.equals(decryptString(7, '\u2b5c', 2078).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1941992146:
                // The test is inverted, so a match leaves index at 0 and falls to the next check,
                // which sets PAUSED. A mismatch sets 1 and then -1.
                if (!s.equals(decryptString(6, '\ubcb9', 2065).intern())) {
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
                if (s.equals(decryptString(7, '\u946b', 2071).intern())) {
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
                    if ((s.equals(decryptString(5, '\u5b1a', 2052).intern()) ? 65 : 1) != 65) {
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
                if (s.equals(decryptString(8, '\0', 2057).intern())) {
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

    static AdBridgeFunctions.AlertBannerListenerWrapper newAlertBannerListenerWrapper(AdBridgeFunctions bridge, AlertBannerStateListener listener, WrapperCallback callback) {
        // These wrappers are inner-class instances. A null bridge makes the qualified creation
        // throw NullPointerException before any counter changes.
        AdBridgeFunctions.AlertBannerListenerWrapper wrapper = bridge.new AlertBannerListenerWrapper(listener, callback);
        int state = branchState + 63;
        branchCounter = state % 128;
        // An odd state returns the wrapper. An even one throws after it was built.
        if ((state % 2 != 0 ? 77 : 74) != 77) {
            return wrapper;
        }
        int length = ((Object[]) null).length;
        return wrapper;
    }

    static BannerListenerWrapper newBannerListenerWrapper(AdBridgeFunctions bridge, BannerStateListener listener, WrapperCallback callback) {
        BannerListenerWrapper wrapper = bridge.new BannerListenerWrapper(listener, callback);
        int state = branchState + 17;
        branchCounter = state % 128;
        if ((state % 2 != 0 ? 80 : 56) != 80) {
            return wrapper;
        }
        ((AdBridgeFunctions) null).super$hashCode();
        return wrapper;
    }

    static InterstitialListenerWrapper newInterstitialListenerWrapper(AdBridgeFunctions bridge, InterstitialAdListener listener, WrapperCallback callback) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, callback);
        int state = branchCounter + 87;
        branchState = state % 128;
        if ((state % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        int length = ((Object[]) null).length;
        return wrapper;
    }

    static VastAdListenerWrapper newVastAdListenerWrapper(AdBridgeFunctions bridge, VASTAdListener listener, WrapperCallback callback) {
        VastAdListenerWrapper wrapper = bridge.new VastAdListenerWrapper(listener, callback);
        int state = branchCounter + 37;
        branchState = state % 128;
        if ((state % 2 == 0 ? 1 : 0) != 0) {
            ((AdBridgeFunctions) null).super$hashCode();
            return wrapper;
        }
        return wrapper;
    }

    static AdListenerWrapper newAdListenerWrapper(AdBridgeFunctions bridge, AdListenerInterface adListener, WrapperCallback callback) {
        // This factory, like the rewarded-video and video-interface ones below, has no parity
        // branch and always returns the new wrapper.
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(adListener, callback);
        int state = branchState + 103;
        branchCounter = state % 128;
        int parity = state % 2;
        return wrapper;
    }

    static RewardedVideoListenerWrapper newRewardedVideoListenerWrapper(AdBridgeFunctions bridge, RewardedVideoListener listener, WrapperCallback callback) {
        RewardedVideoListenerWrapper wrapper = bridge.new RewardedVideoListenerWrapper(listener, callback);
        int state = branchState + 99;
        branchCounter = state % 128;
        int parity = state % 2;
        return wrapper;
    }

    static VideoListenerWrapper newVideoListenerWrapper(AdBridgeFunctions bridge, VideoListener listener, WrapperCallback callback) {
        VideoListenerWrapper wrapper = bridge.new VideoListenerWrapper(listener, callback);
        int state = branchState + 121;
        branchCounter = state % 128;
        if ((state % 2 != 0 ? 93 : 70) != 70) {
            int length = ((Object[]) null).length;
            return wrapper;
        }
        return wrapper;
    }

    static VideoInterfaceWrapper newVideoInterfaceWrapper(AdBridgeFunctions bridge, VideoInterface videoInterface, WrapperCallback callback) {
        VideoInterfaceWrapper wrapper = bridge.new VideoInterfaceWrapper(videoInterface, callback);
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

}
