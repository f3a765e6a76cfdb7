package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AudienceNetworkBridge extends BridgeBase {
    class AdForwarder implements com.facebook.ads.AdListener, ListenerHolder {
        private static char charKey;
        private static int intKey;
        private static long longKey = -5481626190239939301L;
        private AdListener listener;
        private CallContext callContext;

        AdForwarder(AdListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            invokeWithListener(this, callContext, decode("", "", 0, '\uc9cd', "").intern(), ad, adError);
            if (listener != null) {
                listener.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            invokeWithListener(this, callContext, decode("", "", 1274080952, '\0', "").intern(), ad);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            invokeWithListener(this, callContext, decode("", "", 0, '\0', "").intern(), ad);
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            invokeWithListener(this, callContext, decode("", "", 0, '\u8fdc', "").intern(), ad);
            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getValue() { return listener; }

        // Decrypts an embedded string with a key stream seeded from state and key.
        private static String decode(String data, String key, int keyAdjust, char seed, String state) {
            char[] stateChars = state == null ? null : state.toCharArray();
            char[] keyChars = key == null ? null : key.toCharArray();
            char[] dataChars = data == null ? null : data.toCharArray();
            char[] stateCopy = stateChars.clone();
            char[] keyCopy = keyChars.clone();
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            keyCopy[2] += (char) keyAdjust;
            int length = dataChars.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                KeyStream.advance(stateCopy, keyCopy, i);
                output[i] = (char) (dataChars[i] ^ stateCopy[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
            }
            return new String(output);
        }
    }

    class RewardedVideoForwarder implements RewardedVideoAdListener, ListenerHolder {
        private static char keyA = '\u4b7a';
        private static char keyB = '\u277e';
        private static char keyC = '\u4772';
        private static char keyD = '\uf513';
        private RewardedVideoAdListener listener;
        private CallContext callContext;

        RewardedVideoForwarder(RewardedVideoAdListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onRewardedVideoCompleted() {
            invokeWithListener(this, callContext, decode("").intern());
            if (listener != null) {
                listener.onRewardedVideoCompleted();
            }
        }

        @Override
        public void onError(Ad ad, AdError error) {
            invokeWithListener(this, callContext, decode("").intern(), ad, error);
            if (listener != null) {
                listener.onError(ad, error);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            invokeWithListener(this, callContext, decode("").intern(), ad);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            invokeWithListener(this, callContext, decode("").intern(), ad);
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            invokeWithListener(this, callContext, decode("").intern(), ad);
            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public void onRewardedVideoClosed() {
            invokeWithListener(this, callContext, decode("").intern());
            if (listener != null) {
                listener.onRewardedVideoClosed();
            }
        }

        @Override
        public final Object getValue() { return listener; }

        // Decrypts an embedded string two characters at a time; the first decrypted character holds the length.
        private static String decode(String data) {
            char[] input = data == null ? null : data.toCharArray();
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                pair[0] = input[i];
                pair[1] = input[i + 1];
                PairCipher.decipher(pair, keyA, keyB, keyC, keyD);
                output[i] = pair[0];
                output[i + 1] = pair[1];
            }
            return new String(output, 1, output[0]);
        }
    }

    class InterstitialAdForwarder implements com.facebook.ads.InterstitialAdListener, ListenerHolder {
        private static char charKey;
        private static long longKey;
        private static int intKey = -256750889;
        private InterstitialAdListener listener;
        private CallContext callContext;

        InterstitialAdForwarder(InterstitialAdListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            invokeWithListener(this, callContext, decode("", "", 0, '\0', "").intern(), ad);
            if (listener != null) {
                listener.onInterstitialDisplayed(ad);
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            invokeWithListener(this, callContext, decode("", "", 0, '\0', "").intern(), ad);
            if (listener != null) {
                listener.onInterstitialDismissed(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            invokeWithListener(this, callContext, decode("", "", 0, '\u2638', "").intern(), ad, adError);
            if (listener != null) {
                listener.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            invokeWithListener(this, callContext, decode("", "", -901337077, '\0', "").intern(), ad);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            invokeWithListener(this, callContext, decode("", "", 0, '\0', "").intern(), ad);
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            invokeWithListener(this, callContext, decode("", "", 0, '\u7895', "").intern(), ad);
            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getValue() { return listener; }

        // Decrypts an embedded string with a key stream seeded from state and key.
        private static String decode(String data, String key, int keyAdjust, char seed, String state) {
            char[] stateChars = state == null ? null : state.toCharArray();
            char[] keyChars = key == null ? null : key.toCharArray();
            char[] dataChars = data == null ? null : data.toCharArray();
            char[] stateCopy = stateChars.clone();
            char[] keyCopy = keyChars.clone();
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            keyCopy[2] += (char) keyAdjust;
            int length = dataChars.length;
            char[] output = new char[length];
            for (int i = 0; i < length; i++) {
                KeyStream.advance(stateCopy, keyCopy, i);
                output[i] = (char) (dataChars[i] ^ stateCopy[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
            }
            return new String(output);
        }
    }

    class NativeAdForwarder implements com.facebook.ads.NativeAdListener, ListenerHolder {
        private static char gridSize = '\u0006';
        private static char[] alphabet = {};
        private NativeAdListener listener;
        private CallContext callContext;

        NativeAdForwarder(NativeAdListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            invokeWithListener(this, callContext, decode((byte) 111, 34, "").intern(), ad);
            if (listener != null) {
                listener.onMediaDownloaded(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            invokeWithListener(this, callContext, decode((byte) 14, 24, "").intern(), ad, adError);
            if (listener != null) {
                listener.onError(ad, adError);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            invokeWithListener(this, callContext, decode((byte) 60, 27, "").intern(), ad);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            invokeWithListener(this, callContext, decode((byte) 50, 28, "").intern(), ad);
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            invokeWithListener(this, callContext, decode((byte) 120, 36, "").intern(), ad);
            if (listener != null) {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getValue() { return listener; }

        // Decrypts an embedded string pair by pair over a character grid.
        private static String decode(byte shift, int length, String data) {
            char[] input = data == null ? null : data.toCharArray();
            char[] table = alphabet;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    char second = input[i + 1];
                    if (first == second) {
                        output[i] = (char) (first - shift);
                        output[i + 1] = (char) (second - shift);
                        continue;
                    }
                    int firstColumn = GridCipher.column(first, size);
                    int firstRow = GridCipher.row(first, size);
                    int secondColumn = GridCipher.column(second, size);
                    int secondRow = GridCipher.row(second, size);
                    if (firstRow == secondRow) {
                        int shiftedFirst = GridCipher.shift(firstColumn, size);
                        int shiftedSecond = GridCipher.shift(secondColumn, size);
                        output[i] = table[GridCipher.cellIndex(shiftedFirst, firstRow, size)];
                        output[i + 1] = table[GridCipher.cellIndex(shiftedSecond, secondRow, size)];
                    } else if (firstColumn == secondColumn) {
                        int shiftedFirst = GridCipher.shift(firstRow, size);
                        int shiftedSecond = GridCipher.shift(secondRow, size);
                        output[i] = table[GridCipher.cellIndex(firstColumn, shiftedFirst, size)];
                        output[i + 1] = table[GridCipher.cellIndex(secondColumn, shiftedSecond, size)];
                    } else {
                        output[i] = table[GridCipher.cellIndex(firstColumn, secondRow, size)];
                        output[i + 1] = table[GridCipher.cellIndex(secondColumn, firstRow, size)];
                    }
                }
            }
            return new String(output);
        }
    }

    /**
     * A view map that reports every put before storing the entry.
     */
    @SuppressWarnings("unchecked")
    class ViewReferenceMap extends WeakHashMap implements ListenerHolder {
        private static char[] table = {};
        private CallContext callContext;

        @Override
        public Object put(Object key, Object value) {
            View view = (View)key;
            WeakReference<Object> reference = (WeakReference<Object>)value;
            invokeWithListener(this, callContext, decode(true, "", new int[]{}).intern(), view, reference);
            return (WeakReference) super.put(view, reference);
        }

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> that, CallContext callContext) {
            super(that);
            this.callContext = callContext;
        }

        @Override
        public final Object getValue() { return this; }

        // Decrypts a slice of the character table; params hold start, length, subtrahend and rotation.
        private static String decode(boolean reverse, String flagData, int[] params) {
            byte[] flags = null;
            if (flagData != null) {
                try {
                    flags = flagData.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            System.arraycopy(table, start, source, 0, length);
            char[] decoded;
            if (flags != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            if (subtrahend > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }
    }

    public AudienceNetworkBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        final AudienceNetworkBridge bridge = this;

        Map<String, BridgeHandler> handlers = new HashMap<>();

        handlers.put(decodeString(24, '\u6a00', 451).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                AdView adView = (AdView) args.get(0);
                String placementId = adView.getPlacementId();
                return placementId;
            }
        });

        handlers.put(decodeString(20, '\0', 475).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                Ad adObj = (Ad) args.get(0);
                String placementId = adObj.getPlacementId();
                return placementId;
            }
        });

        handlers.put(decodeString(18, '\uca87', 495).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                AudienceNetworkBridge.AdForwarder adForwarder = new AudienceNetworkBridge.AdForwarder((AdListener) args.get(0), callContext);
                return adForwarder;
            }
        });

        handlers.put(decodeString(13, '\0', 513).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                AdView adView = (AdView) args.get(0);
                adView.setAdListener((AdForwarder) args.get(1));
                return null;
            }
        });

        handlers.put(decodeString(37, '\ufcdc', 526).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return decodeString(8, '\0', 784).intern();
            }
        });

        handlers.put(decodeString(42, '\u67c0', 563).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return decodeString(34, '\0', 792).intern();
            }
        });

        handlers.put(decodeString(30, '\0', 605).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                AudienceNetworkBridge.InterstitialAdForwarder interstitialAdForwarder = new AudienceNetworkBridge.InterstitialAdForwarder((InterstitialAdListener) args.get(0), callContext);
                return interstitialAdForwarder;
            }
        });

        handlers.put(decodeString(24, '\u1c9e', 635).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
                interstitialAd.setAdListener((InterstitialAdForwarder) args.get(1));
                return null;
            }
        });

        handlers.put(decodeString(16, '\u2cf2', 659).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                DynamicLoader loader = DynamicLoaderFactory.getDynamicLoader();
                return loader;
            }
        });

        handlers.put(decodeString(16, '\u65b6', 675).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                AdPlacementType placementType = ((AdAdapter) args.get(0)).getPlacementType();
                return placementType;
            }
        });

        handlers.put(decodeString(24, '\0', 691).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                AudienceNetworkBridge.NativeAdForwarder nativeAdForwarder = new AudienceNetworkBridge.NativeAdForwarder((NativeAdListener) args.get(0), callContext);
                return nativeAdForwarder;
            }
        });

        handlers.put(decodeString(27, '\0', 715).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                ViewReferenceMap viewReferenceMap = bridge.new ViewReferenceMap((WeakHashMap) args.get(0), callContext);
                return viewReferenceMap;
            }
        });

        handlers.put(decodeString(31, '\0', 742).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                AudienceNetworkBridge.RewardedVideoForwarder forwarder = new AudienceNetworkBridge.RewardedVideoForwarder((RewardedVideoAdListener) args.get(0), callContext);
                return forwarder;
            }
        });

        return handlers;
    }

    @Override
    final Class findClass(String className) {
        switch (className.hashCode()) {
            case -2107186802:
                if (className.equals(decodeString(16, '\0', 294).intern())) {
                    return NativeAdListener.class;
                }
                break;
            case -1585374524:
                if (className.equals(decodeString(23, '\u8734', 127).intern())) {
                    return RewardedVideoAdListener.class;
                }
                break;
            case -1513928064:
                if (className.equals(decodeString(40, '\u519e', 188).intern())) {
                    return AudienceNetworkActivity.class;
                }
                break;
            case -1282232751:
                if (className.equals(decodeString(24, '\0', 342).intern())) {
                    return InterstitialAdForwarder.class;
                }
                break;
            case -1256969519:
                if (className.equals(decodeString(20, '\u56bb', 310).intern())) {
                    return CircularProgressView.class;
                }
                break;
            case -837791748:
                if (className.equals(decodeString(18, '\0', 366).intern())) {
                    return NativeAdForwarder.class;
                }
                break;
            case -501313640:
                if (className.equals(decodeString(20, '\ub9fa', 228).intern())) {
                    return DynamicLoaderFactory.class;
                }
                break;
            case -498709917:
                if (className.equals(decodeString(22, '\0', 91).intern())) {
                    return InterstitialAdListener.class;
                }
                break;
            case -105717264:
                if (className.equals(decodeString(15, '\uded4', 150).intern())) {
                    return RewardedVideoAd.class;
                }
                break;
            case -104778602:
                if (className.equals(decodeString(25, '\u556a', 405).intern())) {
                    return RewardedVideoForwarder.class;
                }
                break;
            case 2115:
                if (className.equals(decodeString(2, '\u5b06', 0).intern())) {
                    return Ad.class;
                }
                break;
            case 289409084:
                if (className.equals(decodeString(15, '\ua18c', 57).intern())) {
                    return AdPlacementType.class;
                }
                break;
            case 320151695:
                if (className.equals(decodeString(14, '\u1cf0', 113).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 435867927:
                if (className.equals(decodeString(21, '\u3ff6', 430).intern())) {
                    return ClassRegistry.getRegisteredClass();
                }
                break;
            case 488344453:
                if (className.equals(decodeString(7, '\0', 11).intern())) {
                    return AdError.class;
                }
                break;
            case 535330969:
                if (className.equals(decodeString(23, '\u5eaa', 165).intern())) {
                    return AudienceNetworkActivity.class;
                }
                break;
            case 553704929:
                if (className.equals(decodeString(19, '\u457b', 72).intern())) {
                    return DisplayAdController.class;
                }
                break;
            case 783849221:
                if (className.equals(decodeString(12, '\ue0d9', 330).intern())) {
                    return AdForwarder.class;
                }
                break;
            case 1165508119:
                if (className.equals(decodeString(10, '\0', 18).intern())) {
                    return AdListener.class;
                }
                break;
            case 1237162638:
                if (className.equals(decodeString(21, '\0', 384).intern())) {
                    return ViewReferenceMap.class;
                }
                break;
            case 1476063628:
                if (className.equals(decodeString(9, '\u261f', 2).intern())) {
                    return AdAdapter.class;
                }
                break;
            case 1838933446:
                if (className.equals(decodeString(14, '\ucf61', 260).intern())) {
                    return NativeBannerAd.class;
                }
                break;
            case 1908493505:
                if (className.equals(decodeString(23, '\0', 34).intern())) {
                    return AdView.class;
                }
                break;
            case 1955913096:
                if (className.equals(decodeString(6, '\0', 28).intern())) {
                    return AdView.class;
                }
                break;
            case 2035065003:
                if (className.equals(decodeString(12, '\0', 248).intern())) {
                    return NativeAdBase.class;
                }
                break;
            case 2035668095:
                if (className.equals(decodeString(12, '\u1d14', 282).intern())) {
                    return NativeAdView.class;
                }
                break;
            case 2110329530:
                if (className.equals(decodeString(8, '\u726d', 274).intern())) {
                    return NativeAd.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final String defaultName() {

        String version = null;
        try {
            version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable ignored) {
            try {
                version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable ex) {
                try {
                    version = getAgent().getFirstString(BuildConfig.class, decodeString(11, '\u5325', 773).intern());
                } catch (Throwable ignored2) {
                }
            }
        }
        return version;
    }

    private static char[] cTable;
    private static long key;
    static {
        try {
            int numConv = 826;
            char[] convChars = new char[numConv];
            String s = "";

            ByteBuffer.wrap(s.getBytes("")).asCharBuffer().get(convChars, 0, numConv);
            cTable = convChars;
            key = -2999964727424577811L;
        } catch (Throwable ignored) { throw rethrow(ignored); }
    }

    // Decrypts length characters of the shared table starting at offset.
    private static String decodeString(int length, char mask, int offset) {
        char[] output = new char[length];

        for (int i = 0; i < length; i++) {
            output[i] = (char) (cTable[offset + i] ^ i * key ^ mask);
        }
        return new String(output);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }


}
