package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdsBridge extends BridgeBase {

    // Encoded name table and key read by decode()
    private static char[] nameData;
    private static long nameKey;

    // Encoded event names of BannerCallback
    private static char[] bannerEventData = {};
    private static long bannerEventKey = 5408808568087290730L;

    // Parameters of the StatusCallback event name decoder
    private static char statusEventSalt;
    private static long statusEventSeed;
    private static int statusEventMask = 2045317895;

    // Encoded event names of ActionCallback
    private static char[] actionEventData = {};
    private static long actionEventKey = 8619350071891941175L;

    static {
        try {
            char[] data = new char[517];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(data, 0, 517);
            nameData = data;
            nameKey = -2339122684728720487L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private AdsBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    public final String defaultName() {
        return HeyzapAds.getVersion();
    }

    @Override
    Map<String, BridgeHandler> createHandlers() {
        Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();

        handlers.put(decode(17, '\uc270', 217).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                final String key = (String) args.get(0);

                // Matched by hash first, then confirmed against the decoded name
                switch (key.hashCode()) {
                    case 1951953708: {
                        if (key.equals(decode(6, '\0', 461).intern())) {
                            return Constants.AdUnit.BANNER;
                        }
                        break;
                    }
                    case -124225846: {
                        if (key.equals(decode(12, '\0', 467).intern())) {
                            return Constants.AdUnit.INCENTIVIZED;
                        }
                        break;
                    }
                    case -1372958932: {
                        if (key.equals(decode(12, '\0', 479).intern())) {
                            return Constants.AdUnit.INTERSTITIAL;
                        }
                        break;
                    }
                    case -1999289321: {
                        if (key.equals(decode(6, '\u33bd', 491).intern())) {
                            return Constants.AdUnit.NATIVE;
                        }
                        break;
                    }
                    case 437202438: {
                        if (key.equals(decode(9, '\0', 497).intern())) {
                            return Constants.AdUnit.OFFERWALL;
                        }
                        break;
                    }
                    case 81665115: {
                        if (key.equals(decode(5, '\0', 506).intern())) {
                            return Constants.AdUnit.VIDEO;
                        }
                        break;
                    }
                }

                return Constants.AdUnit.UNKNOWN;
            }
        });

        handlers.put(decode(18, '\u5f5d', 234).intern(), new BridgeHandler() {

            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                final String key = (String) args.get(0);

                switch (key.hashCode()) {
                    case 1449951894: {
                        if (key.equals(decode(12, '\ub35d', 440).intern())) {
                            return AdImpressionData.PricingType.Programmatic;
                        }
                        break;
                    }
                    case 655953688: {
                        if (key.equals(decode(9, '\0', 452).intern())) {
                            return AdImpressionData.PricingType.Predicted;
                        }
                        break;
                    }
                }

                return AdImpressionData.PricingType.Unknown;
            }
        });

        handlers.put(decode(19, '\ubbe2', 252).intern(), new BridgeHandler() {

            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                final String key = (String) args.get(0);

                switch (key.hashCode()) {
                    case -1839152530: {
                        if (key.equals(decode(6, '\0', 511).intern())) {
                            return Constants.CreativeType.STATIC;
                        }
                        break;
                    }
                    case 1951953708: {
                        if (key.equals(decode(6, '\0', 461).intern())) {
                            return Constants.CreativeType.BANNER;
                        }
                        break;
                    }
                    case -124225846: {
                        if (key.equals(decode(12, '\0', 467).intern())) {
                            return Constants.CreativeType.INCENTIVIZED;
                        }
                        break;
                    }
                    case -1999289321: {
                        if (key.equals(decode(6, '\u33bd', 491).intern())) {
                            return Constants.CreativeType.NATIVE;
                        }
                        break;
                    }
                    case 437202438: {
                        if (key.equals(decode(9, '\0', 497).intern())) {
                            return Constants.CreativeType.OFFERWALL;
                        }
                        break;
                    }
                    case 81665115: {
                        if (key.equals(decode(5, '\0', 506).intern())) {
                            return Constants.CreativeType.VIDEO;
                        }
                        break;
                    }
                }

                return Constants.CreativeType.UNKNOWN;
            }
        });

        handlers.put(decode(15, '\u3297', 271).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {

                AdImpressionData data = (AdImpressionData) args.get(0);

                return data.getPricingValue();
            }
        });

        handlers.put(decode(15, '\0', 286).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AdModel model = (AdModel) args.get(0);

                return model.getCreativeType();
            }
        });

        handlers.put(decode(6, '\uad5c', 301).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AdModel model = (AdModel) args.get(0);

                return model.getTag();
            }
        });

        handlers.put(decode(9, '\0', 307).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AdModel model = (AdModel) args.get(0);

                return model.getAdUnit();
            }
        });

        handlers.put(decode(14, '\ue5c8', 316).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AdModel model = (AdModel) args.get(0);

                return model.getGamePackage();
            }
        });

        handlers.put(decode(12, '\ucb12', 330).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AdModel model = (AdModel) args.get(0);

                return model.actionUrl;
            }
        });

        handlers.put(decode(24, '\u0cd4', 342).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AbstractActivity.AdActionListener listener = (AbstractActivity.AdActionListener) args.get(0);

                return new ActionCallback(listener, callContext);
            }
        });

        handlers.put(decode(24, '\u9d30', 366).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                HeyzapAds.OnStatusListener listener = (HeyzapAds.OnStatusListener) args.get(0);

                return new StatusCallback(listener, callContext);
            }
        });

        handlers.put(decode(22, '\0', 390).intern(), new BridgeHandler() {

            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                HeyzapAds.BannerListener listener = (HeyzapAds.BannerListener) args.get(0);
                return new BannerCallback(listener, callContext);
            }
        });

        handlers.put(decode(14, '\u84d4', 412).intern(), new BridgeHandler() {

            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return HeyzapAds.config.publisherId;
            }
        });

        handlers.put(decode(14, '\u40a2', 426).intern(), new BridgeHandler() {

            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                AdImpressionData data = (AdImpressionData) args.get(0);

                return data.getPricingType();
            }
        });

        return handlers;
    }

    @Override
    Class findClass(String name) {
        // Matched by hash first, then confirmed against the decoded name
        switch (name.hashCode()) {
            case -2052981821: {
                if (name.equals(decode(9, '\u1eb3', 0).intern())) {
                    return HeyzapAds.class;
                }
                break;
            }
            case -1068959744: {
                if (name.equals(decode(11, '\uf6f3', 86).intern())) {
                    return AdImpressionData.PricingType.class;
                }
                break;
            }
            case 1955888231: {
                if (name.equals(decode(6, '\0', 97).intern())) {
                    return Constants.AdUnit.class;
                }
                break;
            }
            case 1581691183: {
                if (name.equals(decode(9, '\uf93f', 9).intern())) {
                    return Constants.class;
                }
                break;
            }
            case 490499190: {
                if (name.equals(decode(16, '\0', 18).intern())) {
                    return AdImpressionData.class;
                }
                break;
            }
            case 495629478: {
                if (name.equals(decode(7, '\0', 34).intern())) {
                    return AdModel.class;
                }
                break;
            }
            case 981956520: {
                if (name.equals(decode(26, '\uee19', 41).intern())) {
                    return HeyzapInterstitialActivity.class;
                }
                break;
            }
            case -1619671043: {
                if (name.equals(decode(19, '\uf075', 67).intern())) {
                    return HeyzapVideoActivity.class;
                }
                break;
            }
            case 1448823153: {
                if (name.equals(decode(16, '\ufd46', 103).intern())) {
                    return AbstractActivity.class;
                }
                break;
            }
            case 2036184109: {
                if (name.equals(decode(16, '\u20c7', 119).intern())) {
                    return AbstractActivity.AdActionListener.class;
                }
                break;
            }
            case 2095633061: {
                if (name.equals(decode(16, '\u3791', 135).intern())) {
                    return HeyzapAds.OnStatusListener.class;
                }
                break;
            }
            case -1627944928: {
                if (name.equals(decode(14, '\u782c', 151).intern())) {
                    return HeyzapAds.BannerListener.class;
                }
                break;
            }
            case -989388133: {
                if (name.equals(decode(18, '\u4a52', 165).intern())) {
                    return ActionCallback.class;
                }
                break;
            }
            case -929939181: {
                if (name.equals(decode(18, '\ua5d5', 183).intern())) {
                    return StatusCallback.class;
                }
                break;
            }
            case -848971250: {
                if (name.equals(decode(16, '\0', 201).intern())) {
                    return BannerCallback.class;
                }
                break;
            }
        }

        return null;
    }

    // Decodes a name from nameData
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (nameData[offset + i] ^ i * nameKey ^ mask);
        }
        return new String(chars);
    }

    private static String decodeBannerEvent(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (bannerEventData[offset + i] ^ i * bannerEventKey ^ mask);
        }
        return new String(chars);
    }

    private static String decodeActionEvent(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (actionEventData[offset + i] ^ i * actionEventKey ^ mask);
        }
        return new String(chars);
    }

    // Stream decoder: the state is advanced by Scrambler for every output char
    private static String decodeStatusEvent(String data, String key, int keyShift, char seed, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] round = stateChars.clone();
        char[] roundKey = keyChars.clone();
        round[0] = (char) (seed ^ round[0]);
        roundKey[2] += (char) keyShift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            Scrambler.step(round, roundKey, i);
            result[i] = (char) (dataChars[i] ^ round[(i + 3) % 4] ^ statusEventSeed ^ statusEventMask ^ statusEventSalt);
        }
        return new String(result);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class StatusCallback implements HeyzapAds.OnStatusListener, ListenerHolder {

        private HeyzapAds.OnStatusListener listener;
        private CallContext callContext;

        private StatusCallback(HeyzapAds.OnStatusListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onShow(String tag) {
            AdsBridge.this.invokeWithListener(this, callContext,
                    decodeStatusEvent("",
                    "", 1597941532, '\0', "").intern(), tag);
            if (listener != null) {
                listener.onShow(tag);
            }
        }

        @Override
        public void onClick(String tag) {
            AdsBridge.this.invokeWithListener(this, callContext,
                    decodeStatusEvent("",
                    "", 0, '\0', "").intern(), tag);
            if (listener != null) {
                listener.onClick(tag);
            }
        }

        @Override
        public void onHide(String tag) {
            AdsBridge.this.invokeWithListener(this, callContext,
                    decodeStatusEvent("",
                    "", 1379541877, '\0', "").intern(), tag);
            if (listener != null) {
                listener.onHide(tag);
            }
        }

        @Override
        public void onFailedToShow(String tag) {
            AdsBridge.this.invokeWithListener(this, callContext,
                    decodeStatusEvent("",
                    "", 594221393, '\ue461', "").intern(), tag);
            if (listener != null) {
                listener.onFailedToShow(tag);
            }
        }

        @Override
        public void onAvailable(String tag) {
            AdsBridge.this.invokeWithListener(this, callContext,
                    decodeStatusEvent("",
                    "", 0, '\u96c6', "").intern(), tag);
            if (listener != null) {
                listener.onAvailable(tag);
            }
        }

        @Override
        public void onFailedToFetch(String tag) {
            AdsBridge.this.invokeWithListener(this, callContext,
                    decodeStatusEvent("",
                    "", 0, '\ud486', "").intern(), tag);
            if (listener != null) {
                listener.onFailedToFetch(tag);
            }
        }

        @Override
        public void onAudioStarted() {
            AdsBridge.this.invokeWithListener(this, callContext,
                    decodeStatusEvent("",
                    "", 1781735910, '\uc47d', "").intern());
            if (listener != null) {
                listener.onAudioStarted();
            }
        }

        @Override
        public void onAudioFinished() {
            AdsBridge.this.invokeWithListener(this, callContext,
                    decodeStatusEvent("",
                    "", 0, '\u1483', "").intern());
            if (listener != null) {
                listener.onAudioFinished();
            }
        }

        @Override
        public final Object getValue() {
            return listener;
        }
    }

    class ActionCallback implements AbstractActivity.AdActionListener, ListenerHolder {

        private AbstractActivity.AdActionListener listener;
        private CallContext callContext;

        private ActionCallback(AbstractActivity.AdActionListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void show() {
            AdsBridge.this.invokeWithListener(this, callContext, decodeActionEvent(21, '\0', 0).intern());
            if (listener != null) {
                listener.show();
            }
        }

        @Override
        public void resume() {
            AdsBridge.this.invokeWithListener(this, callContext, decodeActionEvent(23, '\0', 21).intern());
            if (listener == null) {
                return;
            }
            listener.resume();
        }

        @Override
        public void skip(Integer videoTime) {
            AdsBridge.this.invokeWithListener(this, callContext, decodeActionEvent(21, '\0', 44).intern(), videoTime);
            if (listener == null) {
                return;
            }

            listener.skip(videoTime);
        }

        @Override
        public void hide() {
            AdsBridge.this.invokeWithListener(this, callContext, decodeActionEvent(21, '\uf47f', 65).intern());
            if (listener == null) {
                return;
            }
            listener.hide();
        }

        @Override
        public void click() {
            AdsBridge.this.invokeWithListener(this, callContext, decodeActionEvent(22, '\0', 86).intern());
            if (listener != null) {
                listener.click();
            }
        }

        @Override
        public void clickUrl(String url, String tag) {
            AdsBridge.this.invokeWithListener(this, callContext, decodeActionEvent(25, '\u8df1', 108).intern(), url, tag);
            if (listener != null) {
                listener.clickUrl(url, tag);
            }
        }

        @Override
        public void completed() {
            AdsBridge.this.invokeWithListener(this, callContext, decodeActionEvent(26, '\0', 133).intern());

            if (listener != null) {
                listener.completed();
            }
        }

        @Override
        public void error() {
            AdsBridge.this.invokeWithListener(this, callContext, decodeActionEvent(22, '\u284b', 159).intern());
            if (listener == null) {
                return;
            }

            listener.error();
        }

        @Override
        public void restart() {
            AdsBridge.this.invokeWithListener(this, callContext, decodeActionEvent(24, '\0', 181).intern());
            if (listener == null) {
                return;
            }

            listener.restart();
        }

        @Override
        public void progress(int videoLength, float visibleTime) {
            AdsBridge.this.invokeWithListener(this, callContext, decodeActionEvent(25, '\0', 205).intern(), videoLength, visibleTime);
            if (listener == null) {
                return;
            }

            listener.progress(videoLength, visibleTime);
        }

        @Override
        public final Object getValue() {
            return listener;
        }
    }

    static public final class FyberBridge extends AdsBridge {

        // Encoded name table and key read by decodeFyber()
        private static char[] fyberNameData;
        private static long fyberNameKey;

        // Grid width and alphabet of the BrowserCallback event name decoder
        private static char browserGridWidth = '\u0005';
        private static char[] browserAlphabet = {};

        // Encoded event names of VideoCallback
        private static char[] videoEventData = {};
        private static long videoEventKey = 6745619258836519482L;

        static {
            try {
                char[] data = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(data, 0, 709);
                fyberNameData = data;
                fyberNameKey = 8778012830913338623L;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        public FyberBridge(String tag, IAgent agent) {
            super(tag, agent);
        }

        @Override
        final Map<String, BridgeHandler> createHandlers() {
            Map<String, BridgeHandler> handlers = super.createHandlers();

            handlers.put(decodeFyber(31, '\ue351', 678).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    InneractiveInternalBrowserActivity.InternalBrowserListener listener = (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0);
                    return new BrowserCallback(listener, callContext);
                }
            });

            handlers.put(decodeFyber(28, '\u6ef2', 650).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    VideoContentListener listener = (VideoContentListener) args.get(0);
                    return new VideoCallback(listener, callContext);
                }
            });

            handlers.put(decodeFyber(29, '\uf16e', 621).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    InneractiveFullscreenVideoContentController controller = (InneractiveFullscreenVideoContentController) args.get(0);
                    return controller.getEventsListener();
                }
            });

            handlers.put(decodeFyber(9, '\ub979', 595).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity) args.get(0);
                    return activity.getLayout();
                }
            });

            handlers.put(decodeFyber(17, '\uf501', 604).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    InneractiveContentController controller = (InneractiveContentController) args.get(0);
                    InneractiveContentController.EventsListener listener = (InneractiveContentController.EventsListener) args.get(1);
                    controller.setEventsListener(listener);

                    return null;
                }
            });

            handlers.put(decodeFyber(28, '\u6970', 567).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
                    return controller.getSelectedContentController();
                }
            });

            handlers.put(decodeFyber(17, '\0', 550).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {

                    InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
                    return controller.getEventsListener();
                }
            });

            handlers.put(decodeFyber(9, '\0', 541).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {

                    InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
                    return controller.getAdSpot();
                }
            });

            handlers.put(decodeFyber(18, '\u6d86', 523).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
                    return spot.getAdContent().getClickThroughUrl();
                }
            });
            handlers.put(decodeFyber(25, '\u32f1', 498).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
                    return spot.getSelectedUnitController();
                }
            });
            handlers.put(decodeFyber(9, '\ub6e6', 489).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
                    return spot.getAdContent().isVideoAd();
                }
            });
            handlers.put(decodeFyber(12, '\u92a7', 477).intern(), new BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
                    return spot.getAdContent();
                }
            });

            return handlers;
        }

        @Override
        final Class findClass(String name) {
            // Matched by hash first, then confirmed against the decoded name
            switch (name.hashCode()) {
                case 294386593: {
                    if (name.equals(decodeFyber(17, '\0', 102).intern())) {
                        return InneractiveAdSpot.class;
                    }
                    break;
                }
                case 986039922: {
                    if (name.equals(decodeFyber(20, '\0', 298).intern())) {
                        return VideoContentListener.class;
                    }
                    break;
                }
                case -1751837367: {
                    if (name.equals(decodeFyber(31, '\0', 196).intern())) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                }
                case -1205203919: {
                    if (name.equals(decodeFyber(43, '\0', 255).intern())) {
                        return InneractiveFullscreenVideoContentController.class;
                    }
                    break;
                }
                case -312786562: {
                    if (name.equals(decodeFyber(34, '\0', 162).intern())) {
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                }
                case 809010015: {
                    if (name.equals(decodeFyber(23, '\u8de4', 407).intern())) {
                        return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                    }
                    break;
                }
                case 308060116: {
                    if (name.equals(decodeFyber(12, '\0', 0).intern())) {
                        return BannerAdView.class;
                    }
                    break;
                }
                case 2056771757: {
                    if (name.equals(decodeFyber(14, '\uf5be', 43).intern())) {
                        return IncentivizedAd.class;
                    }
                    break;
                }
                case 320151695: {
                    if (name.equals(decodeFyber(14, '\u4dd0', 57).intern())) {
                        return InterstitialAd.class;
                    }
                    break;
                }
                case 2117435870: {
                    if (name.equals(decodeFyber(7, '\u639a', 71).intern())) {
                        return VideoAd.class;
                    }
                    break;
                }
                case 114221977: {
                    if (name.equals(decodeFyber(28, '\ub229', 227).intern())) {
                        return InneractiveContentController.class;
                    }
                    break;
                }
                case 598324252: {
                    if (name.equals(decodeFyber(25, '\0', 119).intern())) {
                        return InneractiveUnitController.class;
                    }
                    break;
                }
                case 871343538: {
                    if (name.equals(decodeFyber(13, '\u2d3f', 78).intern())) {
                        return HeyzapAds.BannerOptions.class;
                    }
                    break;
                }
                case -1271955667: {
                    if (name.equals(decodeFyber(19, '\0', 347).intern())) {
                        return InterstitialWebView.class;
                    }
                    break;
                }
                case 298071642: {
                    if (name.equals(decodeFyber(31, '\0', 12).intern())) {
                        return BannerAdView.class;
                    }
                    break;
                }
                case -263018980: {
                    if (name.equals(decodeFyber(11, '\0', 91).intern())) {
                        return HeyzapAds.BannerError.class;
                    }
                    break;
                }
                case -868071883: {
                    if (name.equals(decodeFyber(29, '\0', 318).intern())) {
                        return ExchangeAdResponseInneractive.class;
                    }
                    break;
                }
                case 1350223911: {
                    if (name.equals(decodeFyber(18, '\ue8cd', 144).intern())) {
                        return ExchangeAdResponse.class;
                    }
                    break;
                }
                case 686405446: {
                    if (name.equals(decodeFyber(41, '\u8681', 366).intern())) {
                        return InterstitialWebView.class;
                    }
                    break;
                }
                case -1642705440: {
                    if (name.equals(decodeFyber(22, '\u3574', 430).intern())) {
                        return VideoCallback.class;
                    }
                    break;
                }
                case -2005361359: {
                    if (name.equals(decodeFyber(25, '\u6c5c', 452).intern())) {
                        return BrowserCallback.class;
                    }
                    break;
                }
            }

            return super.findClass(name);
        }

        // Decodes a name from fyberNameData
        private static String decodeFyber(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (fyberNameData[offset + i] ^ i * fyberNameKey ^ mask);
            }
            return new String(chars);
        }

        private static String decodeVideoEvent(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (videoEventData[offset + i] ^ i * videoEventKey ^ mask);
            }
            return new String(chars);
        }

        // Pairwise grid decoder over browserAlphabet; an odd trailing char is only shifted
        private static String decodeBrowserEvent(byte shift, int length, String data) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] alphabet = browserAlphabet;
            char width = browserGridWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    int next = i + 1;
                    char second = input[next];
                    if (first == second) {
                        output[i] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    } else {
                        int firstColumn = CharGrid.column(first, width);
                        int firstRow = CharGrid.row(first, width);
                        int secondColumn = CharGrid.column(second, width);
                        int secondRow = CharGrid.row(second, width);
                        if (firstRow == secondRow) {
                            int firstShifted = CharGrid.shift(firstColumn, width);
                            int secondShifted = CharGrid.shift(secondColumn, width);
                            int firstIndex = CharGrid.cellIndex(firstShifted, firstRow, width);
                            int secondIndex = CharGrid.cellIndex(secondShifted, secondRow, width);
                            output[i] = alphabet[firstIndex];
                            output[next] = alphabet[secondIndex];
                        } else if (firstColumn == secondColumn) {
                            int firstShifted = CharGrid.shift(firstRow, width);
                            int secondShifted = CharGrid.shift(secondRow, width);
                            int firstIndex = CharGrid.cellIndex(firstColumn, firstShifted, width);
                            int secondIndex = CharGrid.cellIndex(secondColumn, secondShifted, width);
                            output[i] = alphabet[firstIndex];
                            output[next] = alphabet[secondIndex];
                        } else {
                            int firstIndex = CharGrid.cellIndex(firstColumn, secondRow, width);
                            int secondIndex = CharGrid.cellIndex(secondColumn, firstRow, width);
                            output[i] = alphabet[firstIndex];
                            output[next] = alphabet[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        class VideoCallback implements VideoContentListener, ListenerHolder {

            private VideoContentListener listener;
            private CallContext callContext;

            private VideoCallback(VideoContentListener listener, CallContext callContext) {
                this.listener = listener;
                this.callContext = callContext;
            }

            @Override
            public void onProgress(int currentPosition, int total) {
                FyberBridge.this.invokeWithListener(this, callContext, decodeVideoEvent(31, '\u7efa', 0).intern(), currentPosition, total);
                if (listener != null) {
                    listener.onProgress(currentPosition, total);
                }
            }

            @Override
            public void onCompleted() {
                FyberBridge.this.invokeWithListener(this, callContext, decodeVideoEvent(32, '\0', 31).intern());
                if (listener == null) {
                    return;
                }
                listener.onCompleted();
            }

            @Override
            public void onPlayerError() {
                FyberBridge.this.invokeWithListener(this, callContext, decodeVideoEvent(34, '\u9295', 63).intern());
                if (listener == null) {
                    return;
                }
                listener.onPlayerError();
            }

            @Override
            public final Object getValue() {
                return listener;
            }
        }

        class BrowserCallback implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {

            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private CallContext callContext;

            private BrowserCallback(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext callContext) {
                this.listener = listener;
                this.callContext = callContext;
            }

            @Override
            public void onInternalBrowserDismissed() {
                FyberBridge.this.invokeWithListener(this, callContext, decodeBrowserEvent((byte) 38, 50,
                        "")
                        .intern());
                if (listener == null) {
                    return;
                }

                listener.onInternalBrowserDismissed();
            }

            @Override
            public void onApplicationInBackground() {
                FyberBridge.this.invokeWithListener(this, callContext, decodeBrowserEvent((byte) 124, 49,
                        "")
                        .intern());
                if (listener == null) {
                    return;
                }

                listener.onApplicationInBackground();
            }

            @Override
            public final Object getValue() {
                return listener;
            }
        }
    }

    class BannerCallback implements HeyzapAds.BannerListener, ListenerHolder {

        private HeyzapAds.BannerListener listener;
        private CallContext callContext;

        private BannerCallback(HeyzapAds.BannerListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onAdError(BannerAdView banner, HeyzapAds.BannerError error) {
            AdsBridge.this.invokeWithListener(this, callContext, decodeBannerEvent(24, '\0', 0).intern(), banner, error);
            if (listener != null) {
                listener.onAdError(banner, error);
            }
        }

        @Override
        public void onAdLoaded(BannerAdView banner) {
            AdsBridge.this.invokeWithListener(this, callContext, decodeBannerEvent(25, '\0', 24).intern(), banner);
            if (listener != null) {
                listener.onAdLoaded(banner);
            }
        }

        @Override
        public void onAdClicked(BannerAdView banner) {
            AdsBridge.this.invokeWithListener(this, callContext, decodeBannerEvent(26, '\uf9bc', 49).intern(), banner);
            if (listener != null) {
                listener.onAdClicked(banner);
            }
        }

        @Override
        public final Object getValue() {
            return listener;
        }
    }
}
