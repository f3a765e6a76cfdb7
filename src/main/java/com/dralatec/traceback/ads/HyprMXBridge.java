package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HyprMXBridge extends BridgeBase {

    HyprMXBridge(String name, IAgent agent) { super(name, agent); }

    @Override
    public final String defaultName() {
        try { return (String) BuildConfig.class.getDeclaredField(dc(12, '\0', 0).intern()).get(null); }
        catch (Exception ignored) {}
        try { return getAgent().getFirstString(BuildConfig.class, dc(12, '\u7e36', 12).intern()); }
        catch (Exception ignored) {}
        return null;
    }

    @Override
    Class findClass(String fqcn) {
        switch (fqcn.hashCode()) {
            case -2115661176: if (fqcn.equals(dc(30, '\0', 438).intern())) return HyprMXWebTrafficViewController.class; break;
            case -2082076211: if (fqcn.equals(dc(28, '\0', 720).intern())) return HyprMXSkipController.Listener.class; break;
            case -1983556162: if (fqcn.equals(dc(28, '\ud7ec', 748).intern())) return OfferViewerListenerProxy.class; break;
            case -1783324338: if (fqcn.equals(dc(54, '\0', 156).intern())) return HyprMXNoOffersActivity.class; break;
            case -1711062568: if (fqcn.equals(dc(31, '\0', 40).intern())) return HyprMXWebViewWithClosableNavBar.class; break;
            case -1632261541: if (fqcn.equals(dc(13, '\uef64', 591).intern())) return HyprMXWebView.class; break;
            case -1625751435: if (fqcn.equals(dc(65, '\0', 325).intern())) return HyprMXRequiredInformationActivity.class; break;
            case -1531986516: if (fqcn.equals(dc(29, '\uc833', 776).intern())) return WebViewClientListenerProxy.class; break;
            case -1429076201: if (fqcn.equals(dc(28, '\0', 563).intern())) return HyprMXOfferWebViewController.class; break;
            case -1345825871: if (fqcn.equals(dc(16, '\u72ed', 24).intern())) return HyprMXProperties.class; break;
            case -1289932600: if (fqcn.equals(dc(16, '\0', 484).intern())) return WebTrafficObject.class; break;
            case -1102538544: if (fqcn.equals(dc(26, '\0', 674).intern())) return OfferViewerHandler.OfferViewerHandlerListener.class; break;
            case -1056910325: if (fqcn.equals(dc(63, '\u08d3', 71).intern())) return HyprMXWebViewWithClosableNavBar.class; break;
            case -793729563: if (fqcn.equals(dc(22, '\ua2b9', 134).intern())) return HyprMXNoOffersActivity.class; break;
            case -684201479: if (fqcn.equals(dc(20, '\u5605', 700).intern())) return HyprMXSkipController.class; break;
            case -411143178: if (fqcn.equals(dc(57, '\u69c4', 235).intern())) return HyprMXOfferViewerActivity.class; break;
            case -58290677: if (fqcn.equals(dc(24, '\0', 414).intern())) return HyprMXVastViewController.class; break;
            case -48720897: if (fqcn.equals(dc(25, '\u6a4d', 210).intern())) return HyprMXOfferViewerActivity.class; break;
            case 9755866: if (fqcn.equals(dc(27, '\u9105', 623).intern())) return HyprMXWebViewClient.HyprMXWebViewClientListener.class; break;
            case 748493318: if (fqcn.equals(dc(19, '\0', 604).intern())) return HyprMXWebViewClient.class; break;
            case 902272186: if (fqcn.equals(dc(25, '\u93ac', 538).intern())) return HyprMXMraidViewController.class; break;
            case 1056638846: if (fqcn.equals(dc(33, '\0', 292).intern())) return HyprMXRequiredInformationActivity.class; break;
            case 1527993897: if (fqcn.equals(dc(16, '\uec9a', 468).intern())) return OfferCacheEntity.class; break;
            case 1564846544: if (fqcn.equals(dc(24, '\u5d08', 390).intern())) return HyprMXBaseViewController.class; break;
            case 1575934042: if (fqcn.equals(dc(24, '\u1295', 650).intern())) return OfferViewerHandler.class; break;
            case 1663517499: if (fqcn.equals(dc(30, '\0', 805).intern())) return SkipListenerProxy.class; break;
            case 1775126662: if (fqcn.equals(dc(13, '\u8715', 500).intern())) return WebTrafficObject.WebTrafficURL.class; break;
            case 1872662391: if (fqcn.equals(dc(25, '\0', 513).intern())) return HyprMXLearnMoreController.class; break;
            default: break;
        }
        return null;
    }

    @Override
    Map<String, BridgeHandler> createHandlers() {
        Map<String, BridgeHandler> map = new HashMap<>();

        map.put(dc(23, '\0', 835).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return ((WebTrafficObject) args.get(0)).urls;
            }
        });

        map.put(dc(28, '\u2a00', 858).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return ((OfferCacheEntity) args.get(0)).clickThroughUrl;
            }
        });

        map.put(dc(34, '\u098e', 886).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return new OfferViewerListenerProxy((OfferViewerHandler.OfferViewerHandlerListener) args.get(0), callContext);
            }
        });

        map.put(dc(35, '\u7ca3', 920).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return new WebViewClientListenerProxy((HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0), callContext);
            }
        });

        map.put(dc(36, '\0', 955).intern(), new BridgeHandler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return new SkipListenerProxy((HyprMXSkipController.Listener) args.get(0), callContext);
            }
        });

        return map;
    }

    class WebViewClientListenerProxy implements HyprMXWebViewClient.HyprMXWebViewClientListener, ListenerHolder {
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private CallContext call;

        WebViewClientListenerProxy(HyprMXWebViewClient.HyprMXWebViewClientListener original, CallContext callContext) {
            this.listener = original;
            this.call = callContext;
        }

        @Override
        public void onWebViewClientPageFinished(WebView view, String url) {
            invokeWithListener(this, call, dc((byte) 36, 55, "").intern(), view, url);
            if (listener != null) listener.onWebViewClientPageFinished(view, url);
        }

        @Override
        public void onWebViewClientReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            invokeWithListener(this, call, dc((byte) 28, 56, "").intern(), view, errorCode, description, failingUrl);
            if (listener != null) listener.onWebViewClientReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            invokeWithListener(this, call, dc((byte) 89, 52, "").intern(), view, url);
            if (listener != null) return listener.shouldOverrideUrlLoading(view, url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            invokeWithListener(this, call, dc((byte) 74, 41, "").intern(), view, url, favicon);
            if (listener != null) {
                listener.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public final Object getValue() { return listener; }

        private static char gridKey = '\u0006';
        private static char[] charTable = {};

        // Decodes a string of character pairs through the character grid.
        private static String dc(byte shift, int length, String data) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] table = charTable;
            char key = gridKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    char second = input[i + 1];
                    if (first != second) {
                        int firstRow = GridCipher.row(first, key);
                        int firstColumn = GridCipher.column(first, key);
                        int secondRow = GridCipher.row(second, key);
                        int secondColumn = GridCipher.column(second, key);
                        if (firstColumn == secondColumn) {
                            int firstShifted = GridCipher.shift(firstRow, key);
                            int secondShifted = GridCipher.shift(secondRow, key);
                            out[i] = table[GridCipher.index(firstShifted, firstColumn, key)];
                            out[i + 1] = table[GridCipher.index(secondShifted, secondColumn, key)];
                        } else if (firstRow != secondRow) {
                            out[i] = table[GridCipher.index(firstRow, secondColumn, key)];
                            out[i + 1] = table[GridCipher.index(secondRow, firstColumn, key)];
                        } else {
                            int firstShifted = GridCipher.shift(firstColumn, key);
                            int secondShifted = GridCipher.shift(secondColumn, key);
                            out[i] = table[GridCipher.index(firstRow, firstShifted, key)];
                            out[i + 1] = table[GridCipher.index(secondRow, secondShifted, key)];
                        }
                    } else {
                        out[i] = (char) (first - shift);
                        out[i + 1] = (char) (second - shift);
                    }
                }
            }
            return new String(out);
        }
    }

    class OfferViewerListenerProxy implements OfferViewerHandler.OfferViewerHandlerListener, ListenerHolder {
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private CallContext call;

        OfferViewerListenerProxy(OfferViewerHandler.OfferViewerHandlerListener original, CallContext callContext) {
            this.listener = original;
            this.call = callContext;
        }

        @Override
        public void onHandleMessageTimeOut() {
            invokeWithListener(this, call, dc("", "", -68918662, '\0', "").intern());
            if (listener != null) listener.onHandleMessageTimeOut();
        }

        @Override
        public final Object getValue() { return listener; }

        private static char charMask = '\u1e16';
        private static long longMask;
        private static int intMask;

        // Decodes the data with a key stream advanced for every character.
        private static String dc(String data, String state, int stateOffset, char keyMask, String key) {
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyStream = keyChars.clone();
            char[] counter = stateChars.clone();
            keyStream[0] = (char) (keyMask ^ keyStream[0]);
            counter[2] += (char) stateOffset;
            int length = dataChars.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                KeyStream.advance(keyStream, counter, i);
                out[i] = (char) (int) (dataChars[i] ^ keyStream[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(out);
        }
    }

    class SkipListenerProxy implements HyprMXSkipController.Listener, ListenerHolder {
        private HyprMXSkipController.Listener listener;
        private CallContext call;

        SkipListenerProxy(HyprMXSkipController.Listener original, CallContext callContext) {
            this.listener = original;
            this.call = callContext;
        }

        @Override
        public void onSkipOffsetReached() {
            invokeWithListener(this, call, dc("", false, 6, 48, 287).intern());
            if (listener != null) listener.onSkipOffsetReached();
        }

        @Override
        public final Object getValue() { return listener; }

        private static int charBase = 186;

        // Shifts, rotates and optionally reverses the characters of the data.
        private static String dc(String data, boolean reverse, int rotation, int length, int offset) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (input[i] + offset);
                shifted[i] -= charBase;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, shifted, rest, rotation);
                System.arraycopy(copy, rotation, shifted, 0, rest);
            }
            char[] result;
            if (!reverse) {
                result = shifted;
            } else {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            }
            return new String(result);
        }
    }

    public final static class OfferBridge extends HyprMXBridge {
        public OfferBridge(String name, IAgent agent) { super(name, agent); }

        @Override
        final Class findClass(String fqcn) {
            switch (fqcn.hashCode()) {
                case 76098108:
                    if (fqcn.equals(dc((byte) 5, 5, "").intern())) return Offer.class;
                    break;

                case 1596441900:
                    if (fqcn.equals(dc((byte) 21, 12, "").intern())) return HyprMXHelper.class;
                    break;

                default:
                    break;
            }
            return super.findClass(fqcn);
        }

        @Override
        final Map<String, BridgeHandler> createHandlers() {
            Map<String, BridgeHandler> map = super.createHandlers();

            map.put(dc((byte) 74, 12, "").intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return ((Offer) args.get(0)).type;
                }
            });
            map.put(dc((byte) 0, 17, "").intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return ((Offer) args.get(0)).getRewardQuantity();
                }
            });

            map.put(dc((byte) 77, 13, "").intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return ((Offer) args.get(0)).getRewardText();
                }
            });

            map.put(dc((byte) 124, 16, "").intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return ((HyprMXHelper) args.get(0)).getDistributorId();
                }
            });

            map.put(dc((byte) 107, 13, "").intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return ((HyprMXHelper) args.get(0)).getPropertyId();
                }
            });

            map.put(dc((byte) 7, 23, "").intern(), new BridgeBase.BridgeHandler() {
                @Override public Object handle(List<Object> args, CallContext callContext) { return HyprMXHelper.getInstance(); }
            });
            return map;
        }

        private static char gridKey = '\u0006';
        private static char[] charTable = {};

        // Decodes a string of character pairs through the character grid.
        private static String dc(byte shift, int length, String data) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] table = charTable;
            char key = gridKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    char second = input[i + 1];
                    if (first == second) {
                        out[i] = (char) (first - shift);
                        out[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = GridCipher.row(first, key);
                        int firstColumn = GridCipher.column(first, key);
                        int secondRow = GridCipher.row(second, key);
                        int secondColumn = GridCipher.column(second, key);
                        if (firstColumn == secondColumn) {
                            int firstShifted = GridCipher.shift(firstRow, key);
                            int secondShifted = GridCipher.shift(secondRow, key);
                            out[i] = table[GridCipher.index(firstShifted, firstColumn, key)];
                            out[i + 1] = table[GridCipher.index(secondShifted, secondColumn, key)];
                        } else if (firstRow == secondRow) {
                            int firstShifted = GridCipher.shift(firstColumn, key);
                            int secondShifted = GridCipher.shift(secondColumn, key);
                            out[i] = table[GridCipher.index(firstRow, firstShifted, key)];
                            out[i + 1] = table[GridCipher.index(secondRow, secondShifted, key)];
                        } else {
                            out[i] = table[GridCipher.index(firstRow, secondColumn, key)];
                            out[i + 1] = table[GridCipher.index(secondRow, firstColumn, key)];
                        }
                    }
                }
            }
            return new String(out);
        }
    }

    public final static class AdBridge extends HyprMXBridge {
        public AdBridge(String name, IAgent agent) { super(name, agent); }

        @Override
        final Class findClass(String fqcn) {
            switch (fqcn.hashCode()) {
                case 2115:
                    if (fqcn.equals(dc(2, '\uae55', 13).intern())) return Ad.class;
                    break;

                case -2060981001:
                    if (fqcn.equals(dc(16, '\u8327', 15).intern())) return DependencyHolder.class;
                    break;

                case -352824194:
                    if (fqcn.equals(dc(17, '\0', 31).intern())) return PreloadedVastData.class;
                    break;

                case 99044255:
                    if (fqcn.equals(dc(13, '\0', 0).intern())) return PlacementType.class;
                    break;

                default:
                    break;
            }
            return super.findClass(fqcn);
        }

        @Override
        final Map<String, BridgeHandler> createHandlers() {
            Map<String, BridgeHandler> map = super.createHandlers();

            map.put(dc(9, '\0', 48).intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return ((Ad) args.get(0)).type;
                }
            });
            map.put(dc(20, '\0', 57).intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return toPlacementType((String) args.get(0));
                }
            });
            map.put(dc(25, '\u6ce3', 77).intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return DralatecBridge.ﾇ((Ad) args.get(0));
                }
            });
            map.put(dc(21, '\uaae9', 102).intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return DralatecBridge.ﻛ((Ad) args.get(0));
                }
            });
            map.put(dc(27, '\0', 123).intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return DependencyHolder.INSTANCE;
                }
            });
            map.put(dc(16, '\0', 150).intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return ((DependencyHolder) args.get(0)).getDistributorId();
                }
            });
            map.put(dc(19, '\u7700', 166).intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return com.hyprmx.android.sdk.core.DralatecBridge.ｋ();
                }
            });
            map.put(dc(22, '\0', 185).intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return ((HyprMXController) args.get(0)).getPlacementController();
                }
            });
            map.put(dc(16, '\ubbe7', 207).intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return ((DependencyHolder) args.get(0)).getPreloadedData();
                }
            });
            map.put(dc(13, '\u4cfb', 223).intern(), new BridgeHandler() {
                @Override
                public Object handle(List<Object> args, CallContext callContext) {
                    return ((PreloadedVastData) args.get(0)).getParameters();
                }
            });
            return map;
        }

        private static PlacementType toPlacementType(String type) {
            switch (type.hashCode()) {
                case -1372958932:
                    if (type.equals(dc(12, '\u5d0c', 244).intern())) return PlacementType.INTERSTITIAL;
                    break;
                case 543046670:
                    if (type.equals(dc(8, '\0', 236).intern())) return PlacementType.REWARDED;
                    break;
                case -65580248:
                    if (type.equals(dc(15, '\0', 263).intern())) return PlacementType.NOT_INITIALIZED;
                    break;
                case -1617199657:
                    if (type.equals(dc(7, '\0', 256).intern())) return PlacementType.INVALID;
                    break;
                default:
                    break;
            }
            return null;
        }

        private static char[] charTable = {};
        private static long keyValue = 5081721045632924684L;

        // Decodes an obfuscated string from the character table.
        private static String dc(int l, char k, int o) {
            char[] c = new char[l];
            for (int i = 0; i < l; i++) {
                c[i] = (char) (int) (charTable[o + i] ^ i * keyValue ^ k);
            }
            return new String(c);
        }
    }

    private static char[] charTable;
    private static long keyValue;

    static {
        try {
            char[] cs = new char[991];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(cs, 0, 991);
            charTable = cs;
            keyValue = -9065816091422878640L;
        } catch (Throwable td) { throw rethrow(td); }
    }

    // Decodes an obfuscated string from the character table.
    private static String dc(int l, char k, int o) {
        char[] c = new char[l];
        for (int i = 0; i < l; i++) {
            c[i] = (char) (int) (charTable[o + i] ^ i * keyValue ^ k);
        }
        return new String(c);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T { throw (T) ex; }
}
