package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Wraps Millennial Media listeners in proxies and reads VAST and placement reporter fields.
 * Every method steps the two flow counters; on some counter values a deliberate trap
 * (division by zero or a null dereference) is raised.
 */
public final class BannerAdapter2 extends BridgeBase {
    /**
     * Both counters stay within 0..127, because each update is a small sum reduced modulo 128.
     * flowCounter starts at 0 by default and flowState starts at 1.
     */
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] encodedChars;
    private static long decodeKey;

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

    static XIncentivizedEventListener wrapIncentivizedListener(BannerAdapter2 adapter, XIncentivizedEventListener listener, EventSink sink) {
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

    static Object wrapInlineListener(BannerAdapter2 adapter, InlineAd.InlineListener listener, EventSink sink) {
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

    static Object wrapInlineAdapterListener(BannerAdapter2 adapter, InlineAdapter.InlineAdapterListener listener, EventSink sink) {
        InlineAdapterListenerProxy proxy = adapter.new InlineAdapterListenerProxy(listener, sink);
        // This method never traps, but it still advances flowState, so whether later methods trap
        // depends on the order of calls.
        int step = flowCounter + 59;
        flowState = step % 128;
        return proxy;
    }

    static Object wrapInterstitialListener(BannerAdapter2 adapter, InterstitialAd.InterstitialListener listener, EventSink sink) {
        InterstitialListenerProxy proxy = adapter.new InterstitialListenerProxy(listener, sink);
        int step = flowState + 87;
        flowCounter = step % 128;
        return proxy;
    }

    static Object wrapInterstitialAdapterListener(BannerAdapter2 adapter, InterstitialAdapter.InterstitialAdapterListener listener, EventSink sink) {
        InterstitialAdapterListenerProxy proxy = adapter.new InterstitialAdapterListenerProxy(listener, sink);
        int step = flowState + 81;
        flowCounter = step % 128;
        return proxy;
    }

    static Object wrapWebViewListener(BannerAdapter2 adapter, MMWebView.MMWebViewListener listener, EventSink sink) {
        WebViewListenerProxy proxy = adapter.new WebViewListenerProxy(listener, sink);
        int step = flowState + 95;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            // Reading length through a null array reference always throws NullPointerException.
            int trap = ((Object[]) null).length;
        }
        return proxy;
    }

    static Object wrapBidRequestListener(BannerAdapter2 adapter, BidRequestListener listener, EventSink sink) {
        BidRequestListenerProxy proxy = adapter.new BidRequestListenerProxy(listener, sink);
        int step = flowCounter + 103;
        flowState = step % 128;
        return proxy;
    }

    static Object wrapVpaidListener(BannerAdapter2 adapter, VPAIDWebView.VPAIDVideoViewListener listener, EventSink sink) {
        VpaidVideoListenerProxy proxy = adapter.new VpaidVideoListenerProxy(listener, sink);
        int step = flowCounter + 69;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((BannerAdapter2) null).super$hashCode();
        }
        return proxy;
    }

    static Object wrapVastListener(BannerAdapter2 adapter, VASTVideoView.VASTVideoViewListener listener, EventSink sink) {
        VastVideoListenerProxy proxy = adapter.new VastVideoListenerProxy(listener, sink);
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
    private static String decode(int length, char key, int offset) {
        // The range offset to offset + length - 1 must lie inside encodedChars, or the loop throws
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
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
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
}
