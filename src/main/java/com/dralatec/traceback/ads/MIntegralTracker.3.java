package com.dralatec.traceback.ads;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Builds the table of bridge handlers and wraps the Mintegral listeners in their
// forwarding adapters.
@SuppressWarnings("unchecked")
public final class MIntegralTracker extends BridgeBase {

    // Key and table used to decode the handler names
    private static long cipherKey;
    // Counters stepped by the obfuscation branches
    private static int mixCounter = 0;
    private static int stepCounter = 1;
    private static char[] cipherChars;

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
            chars[i] = (char) (c ^ (i*cipherKey^cipherChars[(off+i)]));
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
    final Map<String, BridgeBase.BridgeHandler> buildHandlerMap() {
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

}
