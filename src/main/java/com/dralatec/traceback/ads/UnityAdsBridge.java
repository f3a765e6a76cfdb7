/*
 * Connects the Unity Ads SDK to an agent-driven bridge. It resolves names to SDK classes and to
 * its own proxy classes, and it offers a table of named handlers that read or replace the SDK's
 * current web-view app and ads listener. It also supplies proxies that report every call to the
 * bridge through invokeWithListener before forwarding it. The abstract base holds the listener
 * proxies and handlers, and two concrete subclasses bind the same hooks to the com.unity3d.ads
 * packages or to the com.unity3d.services packages. To install an app proxy, a caller fetches the
 * current app, wraps it, then sets the wrapper back, because setCurrentApp casts to the subclass's
 * own proxy type.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.api.AdUnit;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.ads.placement.Placement;
import com.unity3d.ads.video.VideoPlayerView;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequest;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.core.CustomEvent;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses fill in the six abstract hooks for one SDK package layout; everything else here, the
 * listener proxies, handler table, class lookup and default name, is shared by both.
 */
public abstract class UnityAdsBridge extends BridgeBase {

    /**
     * XOR key used only by this class's decodeChars; each nested class has its own key and table,
     * so an entry index is meaningful only with the decoder of the class that uses it.
     */
    private static long stringKey = -4967942718408662815L;

    // Decodes an entry of the string table with the given key character.
    private static String decodeChars(int length, char scramblerChar, int entryIndex) {
        char[] foundChars = new char[length];
        for (int i = 0; i < length; i++) {
            // Char i of the result is stringTable[entryIndex + i] XOR (i * stringKey) XOR
            // scramblerChar, computed as a long and cast so only the low 16 bits survive. For i =
            // 0 the product is zero, so the first char is just the table entry XOR scramblerChar,
            // and with '\0' the scrambler leaves every char unchanged. The entries read run from
            // entryIndex to entryIndex + length - 1; reading past the table end throws
            // ArrayIndexOutOfBoundsException.
            foundChars[i] = (char) (stringTable[entryIndex + i] ^ i * stringKey ^ scramblerChar);
        }
        return new String(foundChars);
    }

    /**
     * Source table for the outer decodeChars, shared by findClass, createHandlers and defaultName;
     * each caller picks its text by offset and length.
     */
    private static char[] stringTable = new char[]{};

    /**
     * Wraps an IUnityAdsListener so that each of the four ads callbacks is first reported to the
     * owning bridge with the callback's arguments and then forwarded to the wrapped listener if
     * there is one. As a ListenerHolder it lets bridge code reach the wrapped listener through
     * getValue.
     */
    public class ListenerProxy implements ListenerHolder, IUnityAdsListener {
        /**
         * Separate key for this nested class's own decodeChars and table; the formula matches the
         * outer one.
         */
        private static long stringKey = 8939162887631341372L;

        private static String decodeChars(int length, char scramblerChar, int entryIndex) {
            char[] foundChars = new char[length];
            for (int i = 0; i < length; i++) {
                foundChars[i] = (char) (stringTable[entryIndex + i] ^ i * stringKey ^ scramblerChar);
            }
            return new String(foundChars);
        }

        private static char[] stringTable = new char[]{};

        /**
         * Captures the enclosing bridge instance the proxy was created on, which createHandlers
         * obtains through self.new.
         */
        private UnityAdsBridge owner = UnityAdsBridge.this;

        /**
         * May be null, in which case every callback is only reported and nothing is forwarded.
         */
        IUnityAdsListener listener;
        /**
         * Context handed over by the handler that created this proxy; it is passed unchanged to
         * every report so each event stays tied to that call.
         */
        CallContext context;

        ListenerProxy(IUnityAdsListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onUnityAdsReady(String placementId) {
            // The report comes before the forward, so the bridge records the callback even if the
            // wrapped listener then throws.
            owner.invokeWithListener(this, context, decodeChars(33, '\0', 0).intern(), placementId);
            if (listener != null) {
                listener.onUnityAdsReady(placementId);
            }
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            owner.invokeWithListener(this, context, decodeChars(33, '\ucce8', 33).intern(), placementId);
            if (listener != null) {
                listener.onUnityAdsStart(placementId);
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String placementId) {
            // The error and the placement id are reported in the same order the SDK delivers them.
            owner.invokeWithListener(this, context, decodeChars(33, '\u6f0f', 66).intern(), error, placementId);
            if (listener != null) {
                listener.onUnityAdsError(error, placementId);
            }
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            owner.invokeWithListener(this, context, decodeChars(34, '\u4f35', 99).intern(), placementId, result);
            // Same null guard as the other callbacks, written as an early return; the result is
            // identical.
            if (listener == null) {
                return;
            }
            listener.onUnityAdsFinish(placementId, result);
        }

        @Override
        public final Object getValue() {
            return listener;
        }
    }

    /**
     * Adds the click and placement-state callbacks of the extended listener interface and inherits
     * the four base callbacks. The extended ones are reported always but forwarded only when the
     * wrapped listener itself implements the extended interface.
     */
    public class ExtendedListenerProxy extends ListenerProxy implements IUnityAdsExtendedListener {
        /**
         * Subtracted from every char after the offset is added, so the net change per char is
         * offset - 81; with the offset 181 used here each char rises by 100.
         */
        private static int shift = 81;

        // Shifts, rotates and optionally reverses the characters of the source string.
        private static String decodeString(String source, boolean reverse, int rotation, int length, int offset) {
            // A null source leaves sourceChars null, so any call with length above zero then
            // throws NullPointerException; the source must hold at least length chars.
            char[] sourceChars = source != null ? source.toCharArray() : null;

            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (sourceChars[i] + offset);
                // Char arithmetic wraps modulo 65536, so a shift below zero wraps to a high char
                // value instead of failing.
                shifted[i] -= shift;
            }

            // Rotates left by rotation places: the first rotation chars move to the end. For
            // length 5 and rotation 2, "abcde" becomes "cdeab"; rotation must not exceed length or
            // the copy ranges turn invalid.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                // The copy is needed because both arraycopy steps write into shifted while reading
                // the pre-rotation order.
                System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                System.arraycopy(copy, rotation, shifted, 0, length - rotation);
            }

            char[] result;
            // Reversal runs after rotation, so the example "cdeab" ends as "baedc" when reverse is
            // true.
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }

            return new String(result);
        }

        /**
         * Points at the same enclosing bridge as the inherited owner field; the two extended
         * callbacks use this one.
         */
        private UnityAdsBridge owner = UnityAdsBridge.this;

        ExtendedListenerProxy(IUnityAdsListener listener, CallContext context) {
            super(listener, context);
        }

        @Override
        public void onUnityAdsClick(String placementId) {
            owner.invokeWithListener(this, context, decodeString("", true, 36, 41, 181).intern(), placementId);
            // instanceof is false for a null listener, so this check also covers the
            // missing-listener case.
            if (listener instanceof IUnityAdsExtendedListener) {
                ((IUnityAdsExtendedListener) listener).onUnityAdsClick(placementId);
            }
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
            owner.invokeWithListener(this, context, decodeString("", true, 41, 57, 181).intern(), placementId, oldState, newState);
            // The old and new states are reported in the SDK's argument order before the forward.
            if (listener instanceof IUnityAdsExtendedListener) {
                ((IUnityAdsExtendedListener) listener).onUnityAdsPlacementStateChanged(placementId, oldState, newState);
            }
        }
    }

    /**
     * Passes the bridge name and agent unchanged to BridgeBase.
     */
    public UnityAdsBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String defaultName() {
        // Result is the part of the SDK version before the first match of a one-character
        // delimiter; split treats that delimiter as a regular expression, and if it never matches
        // the whole version string comes back. A null version yields null instead of a name.
        String version = UnityAds.getVersion();
        if (version == null) {
            return null;
        }
        return version.split(decodeChars(1, '\0', 118).intern())[0];
    }

    /**
     * Six hooks that each subclass binds to the SDK classes of its own package layout.
     */
    public abstract String getGameId();
    public abstract Object getCurrentApp();
    public abstract void setCurrentApp(Object app);
    /**
     * Must return an object that the same subclass's setCurrentApp accepts, since that method
     * casts to the subclass's proxy type.
     */
    public abstract Object wrapApp(Object wrappee, CallContext context);
    public abstract Enum parseEventCategory(String category);
    public abstract Enum parseRequestEvent(String event);

    @Override
    public Class findClass(String name) {
        // Two-stage lookup: the hashCode switch narrows the name to one candidate and equals
        // confirms it, so a different name with a colliding hash never matches. The index then
        // selects the class. Indices follow the hash cases, not the listing order, and any
        // unmatched name gives null. Subclasses check their own names first and fall back here. A
        // null name throws NullPointerException at hashCode.
        int index = -1;
        switch (name.hashCode()) {
            case -1543737546:
                if (name.equals(decodeChars(16, '\0', 0).intern())) {
                    index = 0;
                }
                break;
            case -30759555:
                if (name.equals(decodeChars(25, '\0', 16).intern())) {
                    index = 1;
                }
                break;
            case 1302263990:
                if (name.equals(decodeChars(26, '\0', 92).intern())) {
                    index = 4;
                }
                break;
            case 1363421533:
                if (name.equals(decodeChars(18, '\0', 74).intern())) {
                    index = 3;
                }
                break;
            case 1658279126:
                if (name.equals(decodeChars(33, '\u4fea', 41).intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return UnityAds.class;
            case 1:
                return IUnityAdsListener.class;
            case 2:
                return IUnityAdsExtendedListener.class;
            case 3:
                return ListenerProxy.class;
            case 4:
                return ExtendedListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        // Needed because inside the anonymous handler classes this means the handler, not the
        // bridge.
        final UnityAdsBridge self = this;
        Map<String, BridgeHandler> map = new HashMap<String, BridgeHandler>();

        map.put(decodeChars(20, '\0', 119).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Returns whatever the SDK holds as its current app, which may already be a proxy
                // installed by an earlier call.
                return self.getCurrentApp();
            }
        });
        map.put(decodeChars(18, '\ubc81', 139).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Argument 0 is the app to wrap; the call's context is stored in the new proxy and
                // reused for every call it reports.
                return self.wrapApp(args.get(0), context);
            }
        });
        map.put(decodeChars(20, '\0', 157).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // The subclass casts argument 0 to its proxy type, so this handler only accepts an
                // object produced by the wrap handler.
                self.setCurrentApp(args.get(0));
                return null;
            }
        });
        map.put(decodeChars(9, '\0', 177).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Reads the game id from the client properties class of the subclass's package.
                return self.getGameId();
            }
        });
        map.put(decodeChars(19, '\ud3a9', 186).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Returns the listener currently registered with UnityAds, which may be a
                // ListenerProxy set by an earlier call.
                return UnityAds.getListener();
            }
        });
        map.put(decodeChars(24, '\u968f', 205).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // self.new is required because ListenerProxy is an inner class bound to a bridge
                // instance; a null argument gives a proxy that only reports.
                return self.new ListenerProxy((IUnityAdsListener) args.get(0), context);
            }
        });
        map.put(decodeChars(32, '\u4b26', 229).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Use this variant when the wrapped listener should also receive click and
                // placement-state callbacks; the plain proxy would not forward them.
                return self.new ExtendedListenerProxy((IUnityAdsListener) args.get(0), context);
            }
        });
        map.put(decodeChars(19, '\u5638', 261).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Usually given a proxy built by one of the two handlers above, so that the SDK's
                // callbacks then pass through it.
                UnityAds.setListener((IUnityAdsListener) args.get(0));
                return null;
            }
        });
        map.put(decodeChars(23, '\0', 280).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Returns the matching category constant from the subclass's package, or null for
                // an unknown name.
                return self.parseEventCategory((String) args.get(0));
            }
        });
        map.put(decodeChars(18, '\u0553', 303).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Returns the request outcome constant for a known name, or null for any other.
                return self.parseRequestEvent((String) args.get(0));
            }
        });
        return map;
    }

    /**
     * Binds the hooks to WebViewApp, ClientProperties and the event enums in the com.unity3d.ads
     * packages, and wraps apps in AdsAppProxy.
     */
    public static final class AdsBridge extends UnityAdsBridge {
        /**
         * Key for this subclass's own decodeChars, which hides the outer method of the same name
         * inside this class.
         */
        private static long stringKey2 = -4906208847614140367L;
        private static char[] stringTable = new char[]{};

        private static String decodeChars(int length, char scramblerChar, int entryIndex) {
            char[] foundChars = new char[length];
            for (int i = 0; i < length; i++) {
                foundChars[i] = (char) (stringTable[entryIndex + i] ^ i * stringKey2 ^ scramblerChar);
            }
            return new String(foundChars);
        }

        public AdsBridge(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Checks ten names specific to the com.unity3d.ads layout with the same hash-then-equals
         * lookup, and hands any other name to the base lookup, so the listener and proxy classes
         * remain resolvable.
         */
        @Override
        public final Class findClass(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -1965392927:
                    if (name.equals(decodeChars(15, '\0', 90).intern())) {
                        index = 7;
                    }
                    break;
                case -1406842887:
                    if (name.equals(decodeChars(7, '\0', 105).intern())) {
                        index = 8;
                    }
                    break;
                case -1347165098:
                    if (name.equals(decodeChars(12, '\uef4e', 18).intern())) {
                        index = 1;
                    }
                    break;
                case -498060603:
                    if (name.equals(decodeChars(9, '\0', 71).intern())) {
                        index = 5;
                    }
                    break;
                case -327500225:
                    if (name.equals(decodeChars(20, '\udf06', 45).intern())) {
                        index = 3;
                    }
                    break;
                case -324012869:
                    if (name.equals(decodeChars(10, '\u5165', 80).intern())) {
                        index = 6;
                    }
                    break;
                case 252148886:
                    if (name.equals(decodeChars(14, '\u9ae6', 112).intern())) {
                        index = 9;
                    }
                    break;
                case 626721475:
                    if (name.equals(decodeChars(18, '\0', 0).intern())) {
                        index = 0;
                    }
                    break;
                case 1246120607:
                    if (name.equals(decodeChars(15, '\0', 30).intern())) {
                        index = 2;
                    }
                    break;
                case 1955888231:
                    if (name.equals(decodeChars(6, '\0', 65).intern())) {
                        index = 4;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return com.unity3d.ads.webview.WebViewApp.class;
                case 1:
                    return AdsAppProxy.class;
                case 2:
                    return com.unity3d.ads.request.WebRequestEvent.class;
                case 3:
                    return com.unity3d.ads.webview.WebViewEventCategory.class;
                case 4:
                    return AdUnit.class;
                case 5:
                    return Placement.class;
                case 6:
                    return com.unity3d.ads.request.WebRequest.class;
                case 7:
                    return VideoPlayerView.class;
                case 8:
                    return com.unity3d.ads.webview.WebView.class;
                case 9:
                    return com.unity3d.ads.adunit.AdUnitActivity.class;
                default:
                    return super.findClass(name);
            }
        }

        @Override
        public final Object getCurrentApp() {
            // May return an AdsAppProxy if one was already installed, so repeated wrapping can
            // nest proxies.
            return com.unity3d.ads.webview.WebViewApp.getCurrentApp();
        }

        @Override
        public final Object wrapApp(Object wrappee, CallContext context) {
            // The cast throws ClassCastException for any object that is not a com.unity3d.ads
            // WebViewApp; a null wrappee passes and yields a proxy whose calls are only reported.
            return new AdsAppProxy((com.unity3d.ads.webview.WebViewApp) wrappee, context);
        }

        @Override
        public final void setCurrentApp(Object app) {
            // The cast admits only AdsAppProxy, so a raw app must go through wrapApp first or this
            // throws ClassCastException.
            com.unity3d.ads.webview.WebViewApp.setCurrentApp((AdsAppProxy) app);
        }

        @Override
        public final String getGameId() {
            return com.unity3d.ads.properties.ClientProperties.getGameId();
        }

        @Override
        public final Enum parseEventCategory(String category) {
            int index = -1;
            switch (category.hashCode()) {
                case -1810696374:
                    if (category.equals(decodeChars(9, '\u5ed0', 190).intern())) {
                        index = 8;
                    }
                    break;
                case -1166291365:
                    if (category.equals(decodeChars(7, '\u95a8', 174).intern())) {
                        index = 6;
                    }
                    break;
                case -276710660:
                    if (category.equals(decodeChars(11, '\u4f0b', 132).intern())) {
                        index = 1;
                    }
                    break;
                case -54373961:
                    if (category.equals(decodeChars(12, '\u18eb', 162).intern())) {
                        index = 5;
                    }
                    break;
                case 63879010:
                    if (category.equals(decodeChars(5, '\u02a7', 157).intern())) {
                        index = 4;
                    }
                    break;
                case 1167718561:
                    if (category.equals(decodeChars(9, '\u58a4', 181).intern())) {
                        index = 7;
                    }
                    break;
                case 1813675631:
                    if (category.equals(decodeChars(7, '\0', 143).intern())) {
                        index = 2;
                    }
                    break;
                case 1815350732:
                    if (category.equals(decodeChars(7, '\u4f50', 150).intern())) {
                        index = 3;
                    }
                    break;
                case 1926303783:
                    if (category.equals(decodeChars(6, '\0', 126).intern())) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return com.unity3d.ads.webview.WebViewEventCategory.ADUNIT;
                case 1:
                    return com.unity3d.ads.webview.WebViewEventCategory.VIDEOPLAYER;
                case 2:
                    return com.unity3d.ads.webview.WebViewEventCategory.REQUEST;
                case 3:
                    return com.unity3d.ads.webview.WebViewEventCategory.RESOLVE;
                case 4:
                    return com.unity3d.ads.webview.WebViewEventCategory.CACHE;
                case 5:
                    return com.unity3d.ads.webview.WebViewEventCategory.CONNECTIVITY;
                case 6:
                    return com.unity3d.ads.webview.WebViewEventCategory.STORAGE;
                case 7:
                    return com.unity3d.ads.webview.WebViewEventCategory.BROADCAST;
                case 8:
                    return com.unity3d.ads.webview.WebViewEventCategory.LIFECYCLE;
                default:
                    return null;
            }
        }

        @Override
        public final Enum parseRequestEvent(String event) {
            int index = -1;
            int hashCode = event.hashCode();
            if (hashCode == 183181625) {
                if (event.equals(decodeChars(8, '\0', 199).intern())) {
                    index = 0;
                }
            } else if (hashCode == 2066319421 && event.equals(decodeChars(6, '\u906f', 207).intern())) {
                index = 1;
            }
            if (index == 0) {
                return com.unity3d.ads.request.WebRequestEvent.COMPLETE;
            }
            if (index == 1) {
                return com.unity3d.ads.request.WebRequestEvent.FAILED;
            }
            return null;
        }

        /**
         * Subclass of the SDK's WebViewApp that can replace the current app. Each overridden
         * method reports its name and arguments to the bridge, then delegates to the wrapped app.
         * With no wrapped app, the boolean getters return false, the object getters return null
         * and the setters do nothing. Any WebViewApp method this class does not override runs on
         * the proxy's own inherited state, not on the wrapped app.
         */
        class AdsAppProxy extends com.unity3d.ads.webview.WebViewApp implements ListenerHolder {
            /**
             * Key for this proxy's own decodeString and table, separate from those of AdsBridge.
             */
            private static long stringKey = 160774006773953975L;
            private static char[] stringTable = new char[]{};

            private static String decodeString(int length, char scramblerChar, int entryIndex) {
                char[] foundChars = new char[length];
                for (int i = 0; i < length; i++) {
                    foundChars[i] = (char) (stringTable[entryIndex + i] ^ i * stringKey ^ scramblerChar);
                }
                return new String(foundChars);
            }

            /**
             * Enclosing AdsBridge, through which every call is reported.
             */
            private AdsBridge bridge;
            /**
             * Wrapped original app that receives every call after it has been reported.
             */
            private com.unity3d.ads.webview.WebViewApp app;
            /**
             * Context from the wrap handler call, attached to every report.
             */
            private CallContext context;

            AdsAppProxy(com.unity3d.ads.webview.WebViewApp app, CallContext context) {
                bridge = AdsBridge.this;
                this.app = app;
                this.context = context;
            }

            @Override
            public void setWebAppLoaded(boolean value) {
                // The flag is boxed so that it travels as one Object argument in the report.
                bridge.invokeWithListener(this, context, decodeString(26, '\0', 0).intern(), Boolean.valueOf(value));
                if (app != null) {
                    app.setWebAppLoaded(value);
                }
            }

            @Override
            public boolean isWebAppLoaded() {
                // The empty array marks a report without arguments.
                bridge.invokeWithListener(this, context, decodeString(25, '\0', 26).intern(), new Object[0]);
                if (app == null) {
                    return false;
                }
                return app.isWebAppLoaded();
            }

            @Override
            public void setWebAppInitialized(boolean initialized) {
                bridge.invokeWithListener(this, context, decodeString(31, '\uab2c', 51).intern(), Boolean.valueOf(initialized));
                if (app != null) {
                    app.setWebAppInitialized(initialized);
                }
            }

            @Override
            public boolean isWebAppInitialized() {
                bridge.invokeWithListener(this, context, decodeString(30, '\ucb42', 82).intern(), new Object[0]);
                if (app == null) {
                    return false;
                }
                return app.isWebAppInitialized();
            }

            @Override
            public com.unity3d.ads.webview.WebView getWebView() {
                bridge.invokeWithListener(this, context, decodeString(21, '\0', 112).intern(), new Object[0]);
                if (app == null) {
                    return null;
                }
                return app.getWebView();
            }

            @Override
            public void setWebView(com.unity3d.ads.webview.WebView webView) {
                bridge.invokeWithListener(this, context, decodeString(21, '\0', 133).intern(), webView);
                if (app != null) {
                    app.setWebView(webView);
                }
            }

            @Override
            public com.unity3d.ads.configuration.Configuration getConfiguration() {
                bridge.invokeWithListener(this, context, decodeString(27, '\0', 154).intern(), new Object[0]);
                if (app != null) {
                    return app.getConfiguration();
                }
                return null;
            }

            @Override
            public void setConfiguration(com.unity3d.ads.configuration.Configuration configuration) {
                bridge.invokeWithListener(this, context, decodeString(27, '\0', 181).intern(), configuration);
                if (app != null) {
                    app.setConfiguration(configuration);
                }
            }

            @Override
            public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
                // Arrays.asList packs params into one list argument, so the report carries
                // category, id and a list rather than spreading the params among its own varargs;
                // the original array still goes to app.sendEvent.
                bridge.invokeWithListener(this, context, decodeString(20, '\ufc0f', 208).intern(), eventCategory, eventId, Arrays.asList(params));
                if (app == null) {
                    return false;
                }
                return app.sendEvent(eventCategory, eventId, params);
            }

            @Override
            public boolean invokeMethod(String className, String methodName, Method method, Object... params) {
                // The method arguments are packed into one list for the same reason as in
                // sendEvent, after the class name, method name and Method object.
                bridge.invokeWithListener(this, context, decodeString(23, '\u80d9', 228).intern(), className, methodName, method, Arrays.asList(params));
                if (app != null) {
                    return app.invokeMethod(className, methodName, method, params);
                }
                return false;
            }

            @Override
            public boolean invokeCallback(com.unity3d.ads.webview.bridge.Invocation invocation) {
                // The invocation is reported before the wrapped app runs it, so the report comes
                // first even if that call fails.
                bridge.invokeWithListener(this, context, decodeString(25, '\0', 251).intern(), invocation);
                if (app == null) {
                    return false;
                }
                return app.invokeCallback(invocation);
            }

            @Override
            public void addCallback(com.unity3d.ads.webview.bridge.NativeCallback callback) {
                // Callback registration is reported and then forwarded; with no wrapped app the
                // callback is dropped.
                bridge.invokeWithListener(this, context, decodeString(22, '\u2636', 276).intern(), callback);
                if (app == null) {
                    return;
                }
                app.addCallback(callback);
            }

            @Override
            public void removeCallback(com.unity3d.ads.webview.bridge.NativeCallback callback) {
                bridge.invokeWithListener(this, context, decodeString(25, '\u8701', 298).intern(), callback);
                if (app != null) {
                    app.removeCallback(callback);
                }
            }

            @Override
            public com.unity3d.ads.webview.bridge.NativeCallback getCallback(String nativeCallbackName) {
                // The lookup name is reported, and the wrapped app's result is returned unchanged,
                // or null without an app.
                bridge.invokeWithListener(this, context, decodeString(22, '\0', 323).intern(), nativeCallbackName);
                if (app != null) {
                    return app.getCallback(nativeCallbackName);
                }
                return null;
            }

            @Override
            public final Object getValue() {
                return app;
            }
        }
    }

    /**
     * Binds the hooks to WebViewApp, ClientProperties and the event enums in the
     * com.unity3d.services packages, and wraps apps in WebViewAppProxy.
     */
    public static final class WebViewBridge extends UnityAdsBridge {

        /**
         * Key for this subclass's own decodeString, used by findClass, parseEventCategory and
         * parseRequestEvent.
         */
        private static long stringKey3 = 1109408686447221247L;
        private static char[] stringTable2 = new char[]{};

        private static String decodeString(int length, char scramblerChar, int entryIndex) {
            char[] foundString = new char[length];
            for (int i = 0; i < length; i++) {
                foundString[i] = (char) (stringTable2[entryIndex + i] ^ i * stringKey3 ^ scramblerChar);
            }
            return new String(foundString);
        }

        public WebViewBridge(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        public final Class findClass(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -1797664962:
                    if (name.equals(decodeString(17, '\0', 65).intern())) {
                        index = 4;
                    }
                    break;
                case -1406842887:
                    if (name.equals(decodeString(7, '\0', 114).intern())) {
                        index = 7;
                    }
                    break;
                case -1347165098:
                    if (name.equals(decodeString(12, '\u3bf7', 18).intern())) {
                        index = 1;
                    }
                    break;
                case -598903877:
                    if (name.equals(decodeString(21, '\ub477', 82).intern())) {
                        index = 5;
                    }
                    break;
                case -327500225:
                    if (name.equals(decodeString(20, '\0', 45).intern())) {
                        index = 3;
                    }
                    break;
                case -324012869:
                    if (name.equals(decodeString(10, '\0', 121).intern())) {
                        index = 8;
                    }
                    break;
                case -133620343:
                    if (name.equals(decodeString(11, '\0', 103).intern())) {
                        index = 6;
                    }
                    break;
                case 252148886:
                    if (name.equals(decodeString(14, '\0', 131).intern())) {
                        index = 9;
                    }
                    break;
                case 626721475:
                    if (name.equals(decodeString(18, '\u0c17', 0).intern())) {
                        index = 0;
                    }
                    break;
                case 1246120607:
                    if (name.equals(decodeString(15, '\u360b', 30).intern())) {
                        index = 2;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return WebViewApp.class;
                case 1:
                    return WebViewAppProxy.class;
                case 2:
                    return WebRequestEvent.class;
                case 3:
                    return WebViewEventCategory.class;
                case 4:
                    return UnityMonetization.class;
                case 5:
                    return ShowAdListenerAdapter.class;
                case 6:
                    return CustomEvent.class;
                case 7:
                    return WebView.class;
                case 8:
                    return WebRequest.class;
                case 9:
                    return AdUnitActivity.class;
                default:
                    return super.findClass(name);
            }
        }

        @Override
        public final Object getCurrentApp() {
            // May return a WebViewAppProxy that is already installed, in which case wrapping again
            // nests proxies.
            return WebViewApp.getCurrentApp();
        }

        @Override
        public final Object wrapApp(Object wrappee, CallContext context) {
            // The cast throws ClassCastException unless wrappee is a services WebViewApp; null
            // passes and gives a proxy that only reports.
            return new WebViewAppProxy((WebViewApp) wrappee, context);
        }

        @Override
        public final void setCurrentApp(Object app) {
            // Only a WebViewAppProxy passes this cast, so wrapApp has to run before this.
            WebViewApp.setCurrentApp((WebViewAppProxy) app);
        }

        @Override
        public final String getGameId() {
            return ClientProperties.getGameId();
        }

        @Override
        public final Enum parseEventCategory(String category) {
            int index = -1;
            switch (category.hashCode()) {
                case -1810696374:
                    if (category.equals(decodeString(9, '\u08c4', 209).intern())) {
                        index = 8;
                    }
                    break;
                case -1166291365:
                    if (category.equals(decodeString(7, '\u1a97', 193).intern())) {
                        index = 6;
                    }
                    break;
                case -276710660:
                    if (category.equals(decodeString(11, '\0', 151).intern())) {
                        index = 1;
                    }
                    break;
                case -54373961:
                    if (category.equals(decodeString(12, '\0', 181).intern())) {
                        index = 5;
                    }
                    break;
                case 63879010:
                    if (category.equals(decodeString(5, '\0', 176).intern())) {
                        index = 4;
                    }
                    break;
                case 1167718561:
                    if (category.equals(decodeString(9, '\0', 200).intern())) {
                        index = 7;
                    }
                    break;
                case 1813675631:
                    if (category.equals(decodeString(7, '\ubcef', 162).intern())) {
                        index = 2;
                    }
                    break;
                case 1815350732:
                    if (category.equals(decodeString(7, '\u29c5', 169).intern())) {
                        index = 3;
                    }
                    break;
                case 1926303783:
                    if (category.equals(decodeString(6, '\0', 145).intern())) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return WebViewEventCategory.ADUNIT;
                case 1:
                    return WebViewEventCategory.VIDEOPLAYER;
                case 2:
                    return WebViewEventCategory.REQUEST;
                case 3:
                    return WebViewEventCategory.RESOLVE;
                case 4:
                    return WebViewEventCategory.CACHE;
                case 5:
                    return WebViewEventCategory.CONNECTIVITY;
                case 6:
                    return WebViewEventCategory.STORAGE;
                case 7:
                    return WebViewEventCategory.BROADCAST;
                case 8:
                    return WebViewEventCategory.LIFECYCLE;
                default:
                    return null;
            }
        }

        @Override
        public final Enum parseRequestEvent(String event) {
            int index = -1;
            int hashCode = event.hashCode();
            if (hashCode != 183181625) {
                if (hashCode == 2066319421 && event.equals(decodeString(6, '\0', 226).intern())) {
                    index = 1;
                }
            } else if (event.equals(decodeString(8, '\uc234', 218).intern())) {
                index = 0;
            }
            if (index == 0) {
                return WebRequestEvent.COMPLETE;
            }
            if (index == 1) {
                return WebRequestEvent.FAILED;
            }
            return null;
        }

        /**
         * Same report-then-delegate proxy as AdsAppProxy, built for the services WebViewApp.
         * Missing-app defaults are false for booleans and null for objects. Methods it does not
         * override act on the proxy's inherited state.
         */
        class WebViewAppProxy extends WebViewApp implements ListenerHolder {
            /**
             * Key for this proxy's own decodeString; its table is declared below and is separate
             * from the tables of the other classes.
             */
            private static long stringKey = 7937016814773107779L;

            private static String decodeString(int length, char scramblerChar, int entryIndex) {
                char[] foundString = new char[length];
                for (int i = 0; i < length; i++) {
                    foundString[i] = (char) (stringTable[entryIndex + i] ^ i * stringKey ^ scramblerChar);
                }
                return new String(foundString);
            }

            private static char[] stringTable = new char[]{};
            /**
             * Enclosing WebViewBridge, captured in the constructor and used for every report.
             */
            private WebViewBridge bridge;
            /**
             * Wrapped app; when null, every call is only reported.
             */
            private WebViewApp app;
            private CallContext context;

            WebViewAppProxy(WebViewApp app, CallContext context) {
                bridge = WebViewBridge.this;
                this.app = app;
                this.context = context;
            }

            @Override
            public void setWebAppLoaded(boolean value) {
                bridge.invokeWithListener(this, context, decodeString(26, '\ub7d8', 0).intern(), Boolean.valueOf(value));
                if (app != null) {
                    app.setWebAppLoaded(value);
                }
            }

            @Override
            public boolean isWebAppLoaded() {
                // Passing no varargs gives an empty array, the same as the explicit new Object[0]
                // in AdsAppProxy.
                bridge.invokeWithListener(this, context, decodeString(25, '\0', 26).intern());
                if (app != null) {
                    return app.isWebAppLoaded();
                }
                return false;
            }

            @Override
            public void setWebAppInitialized(boolean initialized) {
                bridge.invokeWithListener(this, context, decodeString(31, '\0', 51).intern(), Boolean.valueOf(initialized));
                if (app != null) {
                    app.setWebAppInitialized(initialized);
                }
            }

            @Override
            public boolean isWebAppInitialized() {
                bridge.invokeWithListener(this, context, decodeString(30, '\0', 82).intern());
                if (app == null) {
                    return false;
                }
                return app.isWebAppInitialized();
            }

            @Override
            public WebView getWebView() {
                bridge.invokeWithListener(this, context, decodeString(21, '\ubfe7', 112).intern());
                if (app != null) {
                    return app.getWebView();
                }
                return null;
            }

            @Override
            public void setWebView(WebView webView) {
                // Reported before the null check, so the bridge sees the call even when no app
                // receives it.
                bridge.invokeWithListener(this, context, decodeString(21, '\0', 133).intern(), webView);
                if (app == null) {
                    return;
                }
                app.setWebView(webView);
            }

            @Override
            public Configuration getConfiguration() {
                bridge.invokeWithListener(this, context, decodeString(27, '\0', 154).intern());
                if (app != null) {
                    return app.getConfiguration();
                }
                return null;
            }

            @Override
            public void setConfiguration(Configuration configuration) {
                bridge.invokeWithListener(this, context, decodeString(27, '\u0f63', 181).intern(), configuration);
                if (app != null) {
                    app.setConfiguration(configuration);
                }
            }

            @Override
            public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
                // params is wrapped in a list so the report receives it as a single argument,
                // while app.sendEvent gets the original array.
                bridge.invokeWithListener(this, context, decodeString(20, '\uc689', 208).intern(), eventCategory, eventId, Arrays.asList(params));
                if (app == null) {
                    return false;
                }
                return app.sendEvent(eventCategory, eventId, params);
            }

            @Override
            public boolean invokeMethod(String className, String methodName, Method method, Object... params) {
                // Class name, method name, Method object and the packed parameter list are
                // reported in the same order as the override's arguments.
                bridge.invokeWithListener(this, context, decodeString(23, '\0', 228).intern(), className, methodName, method, Arrays.asList(params));
                if (app != null) {
                    return app.invokeMethod(className, methodName, method, params);
                }
                return false;
            }

            @Override
            public boolean invokeCallback(Invocation invocation) {
                bridge.invokeWithListener(this, context, decodeString(25, '\udbea', 251).intern(), invocation);
                if (app != null) {
                    return app.invokeCallback(invocation);
                }
                return false;
            }

            @Override
            public void addCallback(NativeCallback callback) {
                // Registration is reported, then passed on; without a wrapped app the callback is
                // not stored anywhere.
                bridge.invokeWithListener(this, context, decodeString(22, '\u42d5', 276).intern(), callback);
                if (app == null) {
                    return;
                }
                app.addCallback(callback);
            }

            @Override
            public void removeCallback(NativeCallback callback) {
                bridge.invokeWithListener(this, context, decodeString(25, '\0', 298).intern(), callback);
                if (app != null) {
                    app.removeCallback(callback);
                }
            }

            @Override
            public NativeCallback getCallback(String name) {
                bridge.invokeWithListener(this, context, decodeString(22, '\0', 323).intern(), name);
                if (app == null) {
                    return null;
                }
                return app.getCallback(name);
            }

            @Override
            public final Object getValue() {
                return app;
            }
        }
    }
}
