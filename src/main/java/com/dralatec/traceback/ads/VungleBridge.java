/*
 * Connects a host agent to the Vungle ad SDK. It resolves class names to SDK types, builds named
 * handlers that call SDK objects, reads an app id from a static String field of an SDK class, and
 * wraps SDK listeners, presenters and callbacks in proxies. Each proxy first hands every callback
 * to the bridge's invokeWithListener, then forwards it to the wrapped object when one is set.
 * VungleBridge caches the app id and returns the subclass's handler map; VunglePubBridge serves
 * the publisher API, while AdBridge and its two subclasses serve the warren API.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebClient;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;

import dagger.internal.Factory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract root of the Vungle bridges. It owns the app-id cache and returns the subclass's
 * buildHandlers result from createHandlers. Subclasses supply readAppId and buildHandlers.
 * VunglePubBridge implements both directly. AdBridge implements them for the warren classes and
 * leaves getApiClientClass and createHandlerMap to its own subclasses.
 */
public abstract class VungleBridge extends BridgeBase {
    /**
     * Subtracted from every char after the offset is added in decode, so the net shift on each
     * char is offset minus 147.
     */
    private static int charShift = 147;
    /**
     * Static step values shared by every instance of this class. Each update stores a sum modulo
     * 128, so they stay within 0 to 127, and the parity of a step chooses between the two branches
     * found in many methods.
     */
    private static int counter;
    private static int toggle = 1;
    /**
     * Holds the app id after the first read that returns non-null. It stays null while readAppId
     * yields null, so getAppId reads again on the next call.
     */
    private String cachedValue;

    // Decodes an obfuscated string constant (shift, optional rotation, optional reversal).
    private static String decode(String encoded, boolean reverse, int rotation, int length, int offset) {
        // Works on a char array made from the input. The loop below reads only the first length
        // entries, so length must not exceed the input's length.
        char[] source = (char[]) ((encoded != null ? 76 : 68) == 76 ? encoded.toCharArray() : encoded);
        char[] shifted = new char[length];
        int index = 0;
        // Each output char is source[i] + offset - charShift, cut to 16 bits by the char cast. For
        // example, offset 150 turns a source char of 100 into 100 + 150 - 147 = 103.
        for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
            int step = counter + 125;
            toggle = step % 128;
            int parity = step % 2;
            shifted[i] = (char) (source[i] + offset);
            shifted[i] -= charShift;
        }
        // A positive rotation moves the first rotation chars to the end. With length 4 and
        // rotation 1, [a, b, c, d] is copied aside and split is 3. copy[0] lands at index 3 and
        // copy[1..3] at 0..2, giving [b, c, d, a].
        if ((rotation > 0 ? 92 : 4) == 92) {
            int step = toggle + 49;
            counter = step % 128;
            int parity = step % 2;
            // The copy is needed because both arraycopy calls write into shifted while reading the
            // pre-rotation order.
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // split is the count of chars that move to the front; rotation must lie between 1 and
            // length so both copy ranges are valid.
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
            step = toggle + 1;
            counter = step % 128;
            parity = step % 2;
        }
        char[] result;
        // Reversal runs after rotation, so the rotated example [b, c, d, a] comes out as [a, d, c,
        // b] when reverse is set.
        if (reverse) {
            result = new char[length];
            while (index < length) {
                int step = toggle + 29;
                counter = step % 128;
                if ((step % 2 != 0 ? 60 : 70) != 70) {
                    result[index] = shifted[(length - index) % 1];
                    index += 66;
                    continue;
                }
                // Normal reversal step: result[index] takes the mirrored char from the end of
                // shifted, so index 0 reads shifted[length - 1].
                result[index] = shifted[length - index - 1];
                index++;
            }
        } else {
            // Without reversal the shifted, possibly rotated array is used as is, with no extra
            // copy.
            result = shifted;
        }
        return new String(result);
    }

    /**
     * Splits the app id on a decoded separator and returns the second piece; a null app id gives
     * null. String.split treats the separator as a regular expression. An app id without the
     * separator yields one piece, so index 1 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final String defaultName() {
        int step = counter + 27;
        toggle = step % 128;
        String appId;
        if (step % 2 == 0) {
            appId = getAppId();
            int check;
            try {
                int length = ((Object[]) null).length;
                check = appId != null ? 34 : 5;
            } catch (Throwable e) {
                throw e;
            }
            if (check != 5) {
                return appId.split(decode("", true, 1, 1, 194).intern())[1];
            }
        } else {
            // getAppId may call readAppId here on first use, so this method can trigger the SDK
            // field read.
            appId = getAppId();
            if ((appId != null ? 1 : 16) != 16) {
                return appId.split(decode("", true, 1, 1, 194).intern())[1];
            }
        }
        step = counter + 71;
        toggle = step % 128;
        int parity = step % 2;
        return null;
    }

    /**
     * Loads the app id lazily. On a null cache it calls readAppId, stores the result and passes it
     * to onAppIdLoaded, then returns the cache. A null result leaves the cache empty and the next
     * call reads again. A non-null result is read only once per instance.
     */
    public final String getAppId() {
        int step = toggle + 71;
        counter = step % 128;
        int parity = step % 2;
        if ((this.cachedValue == null ? 71 : 4) == 71) {
            step = counter + 121;
            toggle = step % 128;
            if ((step % 2 == 0 ? 21 : 6) != 21) {
                // The field is set before the hook runs, so the cache holds the read value even if
                // an override of onAppIdLoaded stores nothing.
                this.cachedValue = this.readAppId();
                onAppIdLoaded(this.cachedValue);
            } else {
                this.cachedValue = this.readAppId();
                onAppIdLoaded(this.cachedValue);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        return this.cachedValue;
    }

    // Keeps the app id read from the SDK.
    void onAppIdLoaded(String appId) {
        this.cachedValue = appId;
    }

    /**
     * name and agent go to BridgeBase unchanged. Each subclass constructor forwards its own pair
     * here.
     */
    VungleBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns the map from buildHandlers. In the subclasses shown, each call builds a new HashMap
     * with new handler objects, so repeated calls do not share entries.
     */
    @Override
    final Map<String, BridgeBase.BridgeHandler> createHandlers() {
        int step = toggle + 41;
        counter = step % 128;
        Map<String, BridgeBase.BridgeHandler> map;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            map = this.buildHandlers();
            try {
                int trap = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            map = this.buildHandlers();
        }

        step = counter + 79;
        toggle = step % 128;
        int parity = step % 2;
        return map;
    }

    /**
     * Returns the raw app id, or null when it cannot be read. getAppId caches a non-null result.
     */
    abstract String readAppId();

    /**
     * Must return a mutable map from handler name to handler. createHandlers passes it on
     * unchanged.
     */
    abstract Map<String, BridgeBase.BridgeHandler> buildHandlers();

    /**
     * Adds one presenter class to AdBridge's class table and points the app-id search at the
     * network API client class. It contributes no handlers of its own, so its handler map holds
     * only AdBridge's shared entries.
     */
    public static final class AdvertisementPresenterBridge extends VungleBridge.AdBridge {
        private static int counter;
        private static int toggle = 1;
        /**
         * Seed passed to StringDecoder.decode and mixed into each char by this class's decode.
         */
        private static long key = 2223137892157860064L;

        public AdvertisementPresenterBridge(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * One extra name resolves to AdvertisementPresenter; any other name falls through to
         * AdBridge.findClass. The hashCode test is a cheap filter, and equals confirms the match
         * because distinct strings can share a hash.
         */
        @Override
        final Class findClass(String name) {
            int step = counter + 61;
            toggle = step % 128;
            int parity = step % 2;
            int match = -1;
            if (name.hashCode() == -1807437245
                    && (name.equals(decode("").intern()) ? 1 : 0) != 0) {
                step = toggle + 21;
                counter = step % 128;
                match = 0;
            }
            // match stays -1 unless both the hash and the string matched. The superclass then
            // resolves the name or returns null.
            if (match != 0) {
                return super.findClass(name);
            }
            return AdvertisementPresenter.class;
        }

        /**
         * AdBridge.readAppId reads the static String fields of this class when searching for the
         * app id.
         */
        @Override
        final Class getApiClientClass() {
            int step = counter + 69;
            toggle = step % 128;
            int parity = step % 2;
            Class<com.vungle.warren.network.VungleApiClient> apiClientClass = com.vungle.warren.network.VungleApiClient.class;
            step = toggle + 69;
            counter = step % 128;
            parity = step % 2;
            return apiClientClass;
        }

        /**
         * Gives AdBridge.buildHandlers an empty map to fill, so only the shared handlers end up in
         * it.
         */
        @Override
        final Map<String, BridgeBase.BridgeHandler> createHandlerMap() {
            HashMap<String, BridgeBase.BridgeHandler> map = new HashMap<>();
            int step = toggle + 45;
            counter = step % 128;
            int parity = step % 2;
            return map;
        }

        // Decodes an obfuscated string constant.
        private static String decode(String encoded) {
            Object source = encoded;
            if ((encoded != null ? 1 : 0) == 1) {
                int step = counter + 119;
                toggle = step % 128;
                if ((step % 2 == 0 ? 10 : 71) != 71) {
                    source = encoded.toCharArray();
                    try {
                        ((AdvertisementPresenterBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] decoded = StringDecoder.decode(key, chars);
            int i = 4;
            while ((i < decoded.length ? 57 : 53) != 53) {
                int step = toggle + 83;
                counter = step % 128;
                if (step % 2 != 0) {
                    decoded[i] = (char) (int) (decoded[i] & decoded[i * 5] & (i << 4 | key));
                    i += 37;
                    continue;
                }
                // For index i, the mask is decoded[i % 4] ^ (i - 4) * key, cut to 16 bits. At i =
                // 4 the key term is 0, so only decoded[0] applies; at i = 6 the mask is decoded[2]
                // ^ 2 * key.
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
                i++;
            }
            // The result starts at offset 4 and holds decoded.length - 4 chars, dropping the four
            // pattern chars.
            String result = new String(decoded, 4, decoded.length - 4);
            int step = counter + 77;
            toggle = step % 128;
            int parity = step % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Serves the com.vungle.publisher API. It reads the app id from a static String field of
     * VunglePub. Its handlers fetch the VunglePub singleton, wrap a listener in
     * EventListenerProxy, and register such a proxy. findClass maps a fixed set of names to
     * publisher classes and returns null for anything else.
     */
    public static final class VunglePubBridge extends VungleBridge {
        private static int toggle = 1;
        private static int counter;
        /**
         * Shared table for this class's decode. Each call reads a window starting at start, and
         * the windows sit back to back: handler keys use entries 0 to 56, class names 57 to 284.
         */
        private static char[] encoded = {};
        /**
         * Multiplied by the char index and XORed into each decoded char.
         */
        private static long key = -4125319016325583259L;

        public VunglePubBridge(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Asks the agent for the first String-typed field of VunglePub and reads it with
         * get(null), which requires a static field. Any Throwable while finding or reading the
         * field returns null, which getAppId treats as not yet loaded.
         */
        @Override
        final String readAppId() {
            int step = toggle + 31;
            counter = step % 128;
            int branch = step % 2 != 0 ? 70 : 2;
            String appId;
            read: {
                try {
                    if (branch != 70) {
                        appId = (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
                        break read;
                    }
                    appId = (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
                } catch (Throwable e) {
                    return null;
                }
                try {
                    ((VunglePubBridge) null).superHashCode();
                } catch (Throwable e) {
                    return null;
                }
            }
            step = toggle + 35;
            counter = step % 128;
            int parity = step % 2;
            return appId;
        }

        /**
         * Builds three handlers that work together. One returns VunglePub.getInstance(). One wraps
         * a caller's listener in an EventListenerProxy bound to this bridge and the call's
         * context. One registers such a proxy on a VunglePub instance. A caller creates the proxy
         * before registering it, because the register handler casts its second argument to
         * EventListenerProxy.
         */
        @Override
        final Map<String, BridgeBase.BridgeHandler> buildHandlers() {
            Map<String, BridgeBase.BridgeHandler> map = new HashMap<>();
            // self is captured so the anonymous handlers can create inner EventListenerProxy
            // instances tied to this bridge.
            VunglePubBridge self = this;
            map.put(decode(20, '\0', 0).intern(), new BridgeBase.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    int step = counter + 29;
                    toggle = step % 128;
                    int parity = step % 2;
                    // Returns the SDK singleton. Neither args nor context is read.
                    VunglePub instance = VunglePub.getInstance();
                    step = toggle + 111;
                    counter = step % 128;
                    if ((step % 2 != 0 ? 72 : 82) != 72) {
                        return instance;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return instance;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            });
            map.put(decode(16, '\0', 20).intern(), new BridgeBase.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Expects args[0] to be a VunglePub and args[1] an EventListenerProxy. Other
                    // types fail with ClassCastException, and a list with fewer than two entries
                    // fails with IndexOutOfBoundsException.
                    VunglePub pub = (VunglePub) args.get(0);
                    EventListenerProxy proxy = (EventListenerProxy) args.get(1);
                    int step = counter + 39;
                    toggle = step % 128;
                    com.vungle.publisher.EventListener[] listeners;
                    // Both branches build the same one-element array holding only the proxy.
                    if ((step % 2 == 0 ? 0 : 1) != 1) {
                        listeners = new com.vungle.publisher.EventListener[1];
                        listeners[0] = proxy;
                    } else {
                        listeners = new com.vungle.publisher.EventListener[]{proxy};
                    }

                    // Only the proxy is registered, so the SDK calls the proxy, which reports each
                    // event and then forwards it to the wrapped listener.
                    pub.addEventListeners(listeners);
                    step = counter + 113;
                    toggle = step % 128;
                    int parity = step % 2;
                    // Registration produces no value, so the handler returns null to its caller.
                    return null;
                }
            });
            map.put(decode(21, '\0', 36).intern(), new BridgeBase.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // The proxy keeps the listener and this call's context. A null listener is
                    // accepted, because every proxy callback checks the delegate before
                    // forwarding.
                    EventListenerProxy proxy = self.new EventListenerProxy((com.vungle.publisher.EventListener) args.get(0), context);
                    int step = counter + 35;
                    toggle = step % 128;
                    int parity = step % 2;
                    return proxy;
                }
            });
            int step = toggle + 63;
            counter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 32 / 0;
                    return map;
                } catch (Throwable e) {
                    throw e;
                }
            }

            return map;
        }

        /**
         * Each supported name is tested by hashCode first and confirmed by equals, and match then
         * selects the class. Three pairs of names resolve to the same activity class. Any other
         * name, or a hash hit whose string differs, returns null.
         */
        @Override
        final Class findClass(String name) {
            int step = counter + 101;
            toggle = step % 128;
            // match starts at 2, so a confirmed hit in the first case keeps 2 and returns
            // MraidFullScreenAdActivity.
            int match = 2;
            int parity = step % 2;
            int hashCode = name.hashCode();
            switch (hashCode) {
                case -1586594172:
                    if (name.equals(decode(25, '\0', 73).intern())) {
                        break;
                    }
                    match = -1;
                    break;
                case -1179092756:
                    if (name.equals(decode(9, '\0', 64).intern())) {
                        step = counter + 35;
                        toggle = step % 128;
                        if (step % 2 == 0) {}
                        match = 1;
                        break;
                    }
                    match = -1;
                    break;
                case -1172071544:
                    if (name.equals(decode(25, '\ud2c0', 144).intern())) {
                        match = 4;
                        break;
                    }
                    match = -1;
                    break;
                case -994784974:
                    if (name.equals(decode(39, '\ua8c6', 233).intern())) {
                        match = 7;
                        break;
                    }
                    match = -1;
                    break;
                case 236294478:
                    if (name.equals(decode(13, '\u469a', 272).intern())) {
                        match = 8;
                        break;
                    }
                    match = -1;
                    break;
                case 572770538:
                    if (name.equals(decode(7, '\0', 57).intern())) {
                        match = 0;
                        break;
                    }
                    match = -1;
                    break;
                case 1555624034:
                    if ((name.equals(decode(46, '\ufa73', 98).intern()) ? 0 : 1) != 0) {
                        match = -1;
                        break;
                    }
                    match = 3;
                    break;
                case 1797258576:
                    if (name.equals(decode(18, '\ucdd9', 215).intern())) {
                        match = 6;
                        break;
                    }
                    match = -1;
                    break;
                case 1970146662:
                    if (name.equals(decode(46, '\u0a0d', 169).intern())) {
                        step = counter + 115;
                        toggle = step % 128;
                        parity = step % 2;
                        match = 5;
                        break;
                    }
                    match = -1;
                    break;
                // Unknown hashes end with -1 and so return null. Unlike the AdBridge family, there
                // is no fallback to a superclass lookup.
                default:
                    match = -1;
                    break;
            }
            switch (match) {
                case 0:
                    return Factory.class;
                case 1:
                    return VunglePub.class;
                case 2:
                case 3:
                    return MraidFullScreenAdActivity.class;
                case 4:
                case 5:
                    return VideoFullScreenAdActivity.class;
                case 6:
                case 7:
                    return FlexViewAdActivity.class;
                case 8:
                    return com.vungle.publisher.EventListener.class;
                default:
                    return null;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decode(int length, char mask, int start) {
            char[] chars = new char[length];
            int step = toggle + 41;
            counter = step % 128;
            int parity = step % 2;
            int i = 0;
            while ((i < length ? 10 : 75) == 10) {
                step = toggle + 109;
                counter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    chars[i] = (char) (int) (encoded[start + i] % (i ^ key) * mask);
                    i += 62;
                    continue;
                }
                // Overflow in i * key wraps modulo 2^64, which leaves the low 16 bits kept by the
                // char cast unchanged.
                chars[i] = (char) (int) (encoded[start + i] ^ i * key ^ mask);
                i++;
            }
            return new String(chars);
        }

        // Reports each callback to the bridge, then forwards it to the wrapped listener.
        final class EventListenerProxy implements ListenerHolder, com.vungle.publisher.EventListener {
            /**
             * The step values and the four keys are static, so they are shared by every proxy.
             * decode passes the keys to StringDecoder2.decodePair for each pair of chars.
             */
            private static int toggle = 1;
            private static char fourthKey = '\u75a9';
            private static char thirdKey = '\u7a11';
            private static int counter;
            private static char firstKey = '\ufb03';
            private static char secondKey = '\uf4e5';
            /**
             * Set from the enclosing bridge at construction. Every callback reports through it.
             */
            private VunglePubBridge bridge;
            /**
             * The caller's listener, which may be null; in that case callbacks are reported but
             * not forwarded.
             */
            private com.vungle.publisher.EventListener delegate;
            /**
             * Context of the handler call that created this proxy. It is passed back with every
             * report.
             */
            private CallContext context;

            // Decodes an obfuscated string constant, two characters at a time.
            private static String decode(String encoded) {
                Object source = encoded;
                int step = toggle + 99;
                counter = step % 128;
                convert: {
                    if (step % 2 != 0) {
                        int check;
                        try {
                            int length = ((Object[]) null).length;
                            check = encoded != null ? 94 : 88;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (check != 94) {
                            break convert;
                        }
                    } else if ((encoded != null ? 80 : 22) != 80) {
                        break convert;
                    }
                    source = encoded.toCharArray();
                    step = toggle + 91;
                    counter = step % 128;
                    if (step % 2 != 0) {}
                }
                char[] chars = (char[]) source;
                char[] decoded = new char[chars.length];
                char[] pair = new char[2];
                // i moves by 2, and next = i + 1 is the second char of the current pair.
                for (int i = 0; (i < chars.length ? 50 : 72) == 50; i += 2) {
                    step = toggle + 79;
                    counter = step % 128;
                    int parity = step % 2;
                    pair[0] = chars[i];
                    int next = i + 1;
                    pair[1] = chars[next];
                    StringDecoder2.decodePair(pair, firstKey, secondKey, thirdKey, fourthKey);
                    decoded[i] = pair[0];
                    decoded[next] = pair[1];
                }
                // The stored length must not exceed decoded.length - 1, or the String constructor
                // throws an index exception.
                char length = decoded[0];
                return new String(decoded, 1, length);
            }

            /**
             * Binds bridge to the enclosing VunglePubBridge, so reports go to the bridge whose
             * handler created this proxy.
             */
            EventListenerProxy(com.vungle.publisher.EventListener listener, CallContext context) {
                this.bridge = VunglePubBridge.this;
                this.delegate = listener;
                this.context = context;
            }

            /**
             * The report goes out before forwarding, so the bridge sees the event even with no
             * delegate, and before the wrapped listener reacts.
             */
            @Override
            public final void onAdStart() {
                int step = counter + 39;
                toggle = step % 128;
                int parity = step % 2;
                this.bridge.invokeWithListener(this, this.context, decode("").intern());
                if ((this.delegate != null ? 95 : 5) == 95) {
                    this.delegate.onAdStart();
                    step = counter + 87;
                    toggle = step % 128;
                    if (step % 2 == 0) {}
                }
            }

            @Override
            public final void onAdEnd(boolean completed, boolean clicked) {
                int step = toggle + 33;
                counter = step % 128;
                int parity = step % 2;
                // The flags are boxed so they travel in the varargs Object list in the same order
                // as the callback's parameters.
                this.bridge.invokeWithListener(this, this.context, decode("").intern(), Boolean.valueOf(completed), Boolean.valueOf(clicked));
                if ((this.delegate == null ? 1 : 0) == 0) {
                    step = counter + 15;
                    toggle = step % 128;
                    parity = step % 2;
                    this.delegate.onAdEnd(completed, clicked);
                }
            }

            @Override
            public final void onVideoView(boolean complete, int watched, int duration) {
                int step = toggle + 115;
                counter = step % 128;
                int parity = step % 2;
                // Sends the completion flag, the watched value and the duration as boxed values in
                // parameter order, then forwards the unboxed originals.
                this.bridge.invokeWithListener(this, this.context, decode("").intern(), Boolean.valueOf(complete), Integer.valueOf(watched), Integer.valueOf(duration));
                if ((this.delegate == null ? 1 : 0) == 0) {
                    step = toggle + 85;
                    counter = step % 128;
                    parity = step % 2;
                    this.delegate.onVideoView(complete, watched, duration);
                }

                step = toggle + 31;
                counter = step % 128;
                parity = step % 2;
            }

            /**
             * Both parity branches send the same single argument, the reason, and forward it only
             * to a non-null delegate.
             */
            @Override
            public final void onAdUnavailable(String reason) {
                int step = toggle + 3;
                counter = step % 128;
                int parity = step % 2;
                if (parity != 0) {
                    String name = decode("").intern();
                    Object[] args = new Object[1];
                    args[0] = reason;
                    this.bridge.invokeWithListener(this, this.context, name, args);
                    if ((this.delegate == null ? 1 : 0) != 1) {
                        this.delegate.onAdUnavailable(reason);
                    }
                } else {
                    this.bridge.invokeWithListener(this, this.context, decode("").intern(), reason);
                    if ((this.delegate != null ? 17 : 45) != 45) {
                        this.delegate.onAdUnavailable(reason);
                    }
                }
                step = toggle + 55;
                counter = step % 128;
                if ((step % 2 != 0 ? 14 : 83) != 83) {
                    try {
                        ((EventListenerProxy) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            /**
             * Both branches report the playable flag. A null delegate returns early; otherwise the
             * shared forwarding call below runs.
             */
            @Override
            public final void onAdPlayableChanged(boolean playable) {
                int step = counter + 95;
                toggle = step % 128;
                if ((step % 2 == 0 ? 67 : 95) != 67) {
                    this.bridge.invokeWithListener(this, this.context, decode("").intern(), Boolean.valueOf(playable));
                    if (this.delegate == null) {
                        step = counter + 65;
                        toggle = step % 128;
                        int parity = step % 2;
                        return;
                    }
                } else {
                    String name = decode("").intern();
                    Object[] args = new Object[1];
                    args[0] = playable;
                    this.bridge.invokeWithListener(this, this.context, name, args);
                    if ((this.delegate != null ? 15 : 81) != 15) {
                        step = counter + 65;
                        toggle = step % 128;
                        int parity = step % 2;
                        return;
                    }
                }
                this.delegate.onAdPlayableChanged(playable);
                step = toggle + 97;
                counter = step % 128;
                int parity = step % 2;
                step = counter + 65;
                toggle = step % 128;
                parity = step % 2;
            }

            /**
             * Returns the wrapped listener, not the proxy, so code holding the proxy as a
             * ListenerHolder can reach the caller's original object.
             */
            @Override
            public final Object getValue() {
                int step = counter + 85;
                toggle = step % 128;
                com.vungle.publisher.EventListener listener;
                if ((step % 2 == 0 ? 22 : 25) != 22) {
                    listener = this.delegate;
                } else {
                    listener = this.delegate;
                    try {
                        ((EventListenerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return listener;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Serves the local ad flow of the warren API. findClass adds repository, contract, view and
     * presenter names ahead of AdBridge's table. createHandlerMap adds a placement lookup and a
     * presenter-wrapping handler. The app id is searched in com.vungle.warren.VungleApiClient
     * instead of the network client used by AdvertisementPresenterBridge.
     */
    public static final class LocalAdBridge extends VungleBridge.AdBridge {
        private static int counter;
        private static int toggle = 1;
        /**
         * Table for this class's decode in back-to-back windows: class names use entries 0 to 149,
         * handler keys 150 to 183.
         */
        private static char[] encoded = {};
        private static long key = 754057673015379950L;

        public LocalAdBridge(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Nine names map to SDK contract and UI types or to LocalPresenterProxy. A name not
         * matched here, including a hash hit whose string differs, is passed to
         * AdBridge.findClass.
         */
        @Override
        final Class findClass(String name) {
            int match = -1;
            int hashCode = name.hashCode();
            switch (hashCode) {
                case -1740904301:
                    if ((!name.equals(decode(11, '\ua759', 35).intern()) ? 1 : 0) != 1) {
                        match = 3;
                    }
                    break;
                case -747599243:
                    if (name.equals(decode(10, '\u584b', 10).intern())) {
                        int step = counter + 73;
                        toggle = step % 128;
                        int parity = step % 2;
                        step = toggle + 63;
                        counter = step % 128;
                        parity = step % 2;
                        match = 1;
                    }
                    break;
                case -350701718:
                    if (name.equals(decode(10, '\0', 0).intern())) {
                        match = 0;
                    }
                    break;
                case 746354589: {
                    if ((name.equals(decode(14, '\0', 55).intern()) ? 85 : 38) != 85) {
                        break;
                    }
                    int step = toggle + 13;
                    counter = step % 128;
                    int parity = step % 2;
                    match = 5;
                    break;
                }
                case 798818448:
                    if (name.equals(decode(9, '\0', 46).intern())) {
                        match = 4;
                    }
                    break;
                case 1461477995:
                    if (name.equals(decode(32, '\ue7c5', 102).intern())) {
                        match = 7;
                    }
                    break;
                case 1525328267:
                    if (name.equals(decode(16, '\u2f19', 134).intern())) {
                        int step = counter + 67;
                        toggle = step % 128;
                        int parity = step % 2;
                        match = 8;
                    }
                    break;
                case 1731532800:
                    if (name.equals(decode(15, '\u042d', 20).intern())) {
                        int step = toggle + 105;
                        counter = step % 128;
                        int parity = step % 2;
                        match = 2;
                    }
                    break;
                case 1861686093:
                    if (name.equals(decode(33, '\u72a0', 69).intern())) {
                        match = 6;
                    }
                    break;
                default:
                    break;
            }
            switch (match) {
                case 0:
                    return Repository.class;
                case 1:
                    return AdContract.class;
                case 2:
                    return LocalAdContract.class;
                case 3:
                    return LocalAdView.class;
                case 4:
                    return LocalAdContract.LocalView.class;
                case 5:
                    return LocalAdContract.LocalPresenter.class;
                case 6:
                    return AdContract.AdvertisementPresenter.class;
                case 7:
                    return AdvertisementPresentationFactory.class;
                case 8:
                    return LocalPresenterProxy.class;
                default:
                    // Fallback: AdBridge resolves the shared warren classes and returns null for
                    // the rest.
                    return super.findClass(name);
            }
        }

        /**
         * Returns a new map holding this bridge's two handlers. AdBridge.buildHandlers then adds
         * the shared entries to the same map.
         */
        @Override
        final Map<String, BridgeBase.BridgeHandler> createHandlerMap() {
            Map<String, BridgeBase.BridgeHandler> map = new HashMap<>();
            LocalAdBridge self = this;
            map.put(decode(12, '\ufd96', 150).intern(), new BridgeBase.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Expects args[0] to be a Repository (possibly null) and args[1] a placement
                    // id String. The placement is loaded through the repository and the value of
                    // its get() is returned; a null repository gives null.
                    Repository repository = (Repository) args.get(0);
                    String placementId = (String) args.get(1);
                    int step = toggle + 19;
                    counter = step % 128;
                    int parity = step % 2;
                    if ((parity != 0 ? 0 : 1) != 0) {
                        if ((repository != null ? 1 : 0) == 1) {
                            return repository.load(placementId, Placement.class).get();
                        }
                    } else {
                        try {
                            int trap = 71 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (repository != null) {
                            return (Placement) repository.load(placementId, Placement.class).get();
                        }
                    }
                    step = toggle + 11;
                    counter = step % 128;
                    parity = step % 2;
                    return null;
                }
            });
            map.put(decode(22, '\0', 162).intern(), new BridgeBase.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Wraps the caller's LocalPresenter together with this call's context. The
                    // proxy is an inner instance, so its reports go to this bridge.
                    LocalPresenterProxy proxy = self.new LocalPresenterProxy((LocalAdContract.LocalPresenter) args.get(0), context);
                    int step = counter + 3;
                    toggle = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        return proxy;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return proxy;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            });
            int step = toggle + 7;
            counter = step % 128;
            int parity = step % 2;
            return map;
        }

        /**
         * Makes AdBridge.readAppId search com.vungle.warren.VungleApiClient, not the network
         * client.
         */
        @Override
        final Class getApiClientClass() {
            int step = counter + 33;
            toggle = step % 128;
            int parity = step % 2;
            step = toggle + 107;
            counter = step % 128;
            parity = step % 2;
            return VungleApiClient.class;
        }

        // Decodes an obfuscated string constant.
        private static String decode(int length, char mask, int start) {
            int step = toggle + 55;
            counter = step % 128;
            if (step % 2 != 0) {}
            char[] chars = new char[length];
            int i = 0;
            while ((i < length ? 1 : 0) != 0) {
                chars[i] = (char) (int) (encoded[start + i] ^ i * key ^ mask);
                i++;
                step = counter + 69;
                toggle = step % 128;
                int parity = step % 2;
            }
            return new String(chars);
        }

        // Reports each presenter call to the bridge, then forwards it to the wrapped presenter.
        class LocalPresenterProxy implements ListenerHolder, LocalAdContract.LocalPresenter {
            /**
             * Static step values, table and key shared by every presenter proxy. Only decode reads
             * the table and key.
             */
            private static int counter;
            private static int toggle = 1;
            private static char[] encoded = {};
            private static long key = -2789898758956900046L;
            /**
             * The LocalAdBridge that created this proxy. Every presenter call reports through it.
             */
            private LocalAdBridge bridge;
            /**
             * The caller's presenter, which may be null; calls are then reported but not
             * forwarded.
             */
            private LocalAdContract.LocalPresenter delegate;
            /**
             * Context of the handler call that created this proxy, passed back with each report.
             */
            private CallContext context;

            /**
             * Each presenter method follows the same order: it reports the call, with a decoded
             * name and its arguments, to invokeWithListener, then forwards it to the delegate only
             * when the delegate is non-null.
             */
            @Override
            public void setEventListener(@Nullable AdContract.AdvertisementPresenter.EventListener listener) {
                this.bridge.invokeWithListener(this, this.context, decode(31, '\0', 323).intern(), listener);
                if ((this.delegate != null ? 47 : 93) != 93) {
                    int step = counter + 35;
                    toggle = step % 128;
                    if ((step % 2 == 0 ? 96 : 91) != 91) {
                        this.delegate.setEventListener(listener);
                        try {
                            int trap = 59 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.delegate.setEventListener(listener);
                    }
                }
                int step = toggle + 121;
                counter = step % 128;
                int parity = step % 2;
            }

            /**
             * The mute flag is boxed for the report and passed unboxed to the delegate.
             */
            @Override
            public void onMute(boolean muted) {
                int step = counter + 101;
                toggle = step % 128;
                if (step % 2 == 0) {
                    this.bridge.invokeWithListener(this, this.context, decode(40, '\u5f50', 80).intern(), Boolean.valueOf(muted));
                    if (this.delegate != null) {
                        this.delegate.onMute(muted);
                    }
                } else {
                    this.bridge.invokeWithListener(this, this.context, decode(21, '\u5f50', 58).intern(), Boolean.valueOf(muted));
                    if ((this.delegate != null ? 28 : 56) != 56) {
                        this.delegate.onMute(muted);
                    }
                }

                step = toggle + 63;
                counter = step % 128;
                if ((step % 2 != 0 ? 7 : 97) != 7) {
                    return;
                }
                try {
                    int trap = 35 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * The float duration is widened to a Double for the report, while the delegate gets
             * the original float and int.
             */
            @Override
            public void onProgressUpdate(int current, float duration) {
                this.bridge.invokeWithListener(this, this.context, decode(31, '\u3f17', 0).intern(), Integer.valueOf(current), Double.valueOf(duration));
                if ((this.delegate == null ? 1 : 0) != 1) {
                    int step = toggle + 27;
                    counter = step % 128;
                    int parity = step % 2;
                    this.delegate.onProgressUpdate(current, duration);
                }
                int step = toggle + 47;
                counter = step % 128;
                int parity = step % 2;
            }

            /**
             * Reports length as an Integer and position widened to a Double. A null delegate
             * returns right after the report, so nothing is forwarded.
             */
            @Override
            public void onVideoStart(int length, float position) {
                int step = counter + 75;
                toggle = step % 128;
                if (step % 2 == 0) {
                    String name = decode(30, '\0', 78).intern();
                    Object[] args = new Object[5];
                    args[1] = length;
                    args[0] = (double) position;
                    this.bridge.invokeWithListener(this, this.context, name, args);
                    if ((this.delegate != null ? 26 : 82) != 26) {
                        return;
                    }
                } else {
                    this.bridge.invokeWithListener(this, this.context, decode(27, '\0', 31).intern(), Integer.valueOf(length), Double.valueOf(position));
                    if (this.delegate == null) {
                        return;
                    }
                }
                step = toggle + 85;
                counter = step % 128;
                if ((step % 2 != 0 ? 57 : 94) != 57) {
                    this.delegate.onVideoStart(length, position);
                } else {
                    this.delegate.onVideoStart(length, position);
                    try {
                        int trap = 17 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            /**
             * Returns the delegate's answer. With no delegate the error is still reported and
             * false is returned.
             */
            @Override
            public boolean onMediaError(String message) {
                int step = toggle + 61;
                counter = step % 128;
                int parity = step % 2;
                this.bridge.invokeWithListener(this, this.context, decode(27, '\0', 104).intern(), message);
                if ((this.delegate != null ? 0 : 1) != 1) {
                    step = toggle + 7;
                    counter = step % 128;
                    parity = step % 2;
                    return this.delegate.onMediaError(message);
                }
                return false;
            }

            /**
             * Both flags are reported, then passed unchanged to the delegate.
             */
            @Override
            public void stop(boolean changingConfigurations, boolean finishing) {
                this.bridge.invokeWithListener(this, this.context, decode(19, '\0', 242).intern(), Boolean.valueOf(changingConfigurations), Boolean.valueOf(finishing));
                if ((this.delegate != null ? 0 : 1) == 0) {
                    int step = toggle + 11;
                    counter = step % 128;
                    int parity = step % 2;
                    this.delegate.stop(changingConfigurations, finishing);
                    step = counter + 103;
                    toggle = step % 128;
                    if (step % 2 == 0) {}
                }
                int step = toggle + 117;
                counter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int trap = 77 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * Reports with an empty argument array because the callback has no parameters, then
             * forwards when a delegate exists.
             */
            @Override
            public void onViewConfigurationChanged() {
                int step = counter + 123;
                toggle = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    this.bridge.invokeWithListener(this, this.context, decode(73, '\0', 25556).intern(), new Object[0]);
                    if ((this.delegate == null ? 1 : 0) != 0) {
                        return;
                    }
                } else {
                    this.bridge.invokeWithListener(this, this.context, decode(41, '\0', 354).intern(), new Object[0]);
                    if ((this.delegate != null ? 31 : 89) == 89) {
                        return;
                    }
                }

                this.delegate.onViewConfigurationChanged();
                step = toggle + 39;
                counter = step % 128;
                parity = step % 2;
            }

            /**
             * Reports the action string, then forwards the same string to the delegate.
             */
            @Override
            public void onMraidAction(String action) {
                int step = counter + 41;
                toggle = step % 128;
                int parity = step % 2;
                this.bridge.invokeWithListener(this, this.context, decode(28, '\0', 395).intern(), action);
                if ((this.delegate != null ? 1 : 0) == 1) {
                    this.delegate.onMraidAction(action);
                }
                step = toggle + 125;
                counter = step % 128;
                if ((step % 2 != 0 ? 65 : 7) != 65) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * Returns the wrapped presenter, so a ListenerHolder lookup reaches the caller's
             * object and not the proxy.
             */
            @Override
            public final Object getValue() {
                int step = counter + 35;
                toggle = step % 128;
                int parity = step % 2;
                LocalAdContract.LocalPresenter presenter = this.delegate;
                step = toggle + 89;
                counter = step % 128;
                parity = step % 2;
                return presenter;
            }

            /**
             * Reports the start with no arguments before the delegate starts, so the report comes
             * before any work the delegate does.
             */
            @Override
            public void start() {
                this.bridge.invokeWithListener(this, this.context, decode(20, '\uec44', 222).intern(), new Object[0]);
                if ((this.delegate != null ? 1 : 0) != 0) {
                    int step = counter + 89;
                    toggle = step % 128;
                    if ((step % 2 == 0 ? 15 : 23) != 15) {
                        this.delegate.start();
                    } else {
                        this.delegate.start();
                        try {
                            int trap = 12 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int step = counter + 93;
                toggle = step % 128;
                if ((step % 2 == 0 ? 95 : 92) != 92) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            /**
             * The state may be null. It is reported and forwarded exactly as given.
             */
            @Override
            public void generateSaveState(@Nullable OptionsState state) {
                int step = toggle + 19;
                counter = step % 128;
                int parity = step % 2;
                this.bridge.invokeWithListener(this, this.context, decode(32, '\ub351', 261).intern(), state);
                if ((this.delegate != null ? 49 : 85) != 85) {
                    step = counter + 29;
                    toggle = step % 128;
                    parity = step % 2;
                    this.delegate.generateSaveState(state);
                }
            }

            /**
             * Reports the possibly null state, then hands the same object to the delegate.
             */
            @Override
            public void restoreFromSave(@Nullable OptionsState state) {
                int step = counter + 73;
                toggle = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    String name = decode(87, '\ua107', 13750).intern();
                    Object[] args = new Object[1];
                    args[0] = state;
                    this.bridge.invokeWithListener(this, this.context, name, args);
                    if ((this.delegate != null ? 1 : 0) == 1) {
                        this.delegate.restoreFromSave(state);
                    }
                } else {
                    this.bridge.invokeWithListener(this, this.context, decode(30, '\ua107', 293).intern(), state);
                    if ((this.delegate != null ? 56 : 46) != 46) {
                        this.delegate.restoreFromSave(state);
                    }
                }

                step = counter + 81;
                toggle = step % 128;
                parity = step % 2;
            }

            /**
             * Reports the download with no arguments; the labeled block skips forwarding when no
             * delegate is set.
             */
            @Override
            public void onDownload() {
                int step = toggle + 11;
                counter = step % 128;
                forward: {
                    if ((step % 2 != 0 ? 27 : 85) != 85) {
                        this.bridge.invokeWithListener(this, this.context, decode(0, '\0', 87).intern(), new Object[0]);
                        if (this.delegate == null) {
                            break forward;
                        }
                    } else {
                        this.bridge.invokeWithListener(this, this.context, decode(25, '\0', 79).intern(), new Object[0]);
                        if (this.delegate == null) {
                            break forward;
                        }
                    }
                    this.delegate.onDownload();
                    step = toggle + 101;
                    counter = step % 128;
                    if (step % 2 != 0) {}
                }
                step = toggle + 67;
                counter = step % 128;
                if (step % 2 != 0) {
                    try {
                        int trap = 24 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            /**
             * Reports the finishing flag boxed, then forwards the original boolean.
             */
            @Override
            public void detach(boolean finishing) {
                this.bridge.invokeWithListener(this, this.context, decode(21, '\0', 176).intern(), Boolean.valueOf(finishing));
                if ((this.delegate != null ? 0 : 1) == 0) {
                    int step = toggle + 3;
                    counter = step % 128;
                    int parity = step % 2;
                    this.delegate.detach(finishing);
                    step = toggle + 83;
                    counter = step % 128;
                    parity = step % 2;
                }
            }

            /**
             * Reports the privacy action; a null delegate returns before forwarding.
             */
            @Override
            public void onPrivacy() {
                int step = counter + 9;
                toggle = step % 128;
                if (step % 2 == 0) {
                    this.bridge.invokeWithListener(this, this.context, decode(44, '\u83f8', 31020).intern(), new Object[1]);
                    if ((this.delegate != null ? 22 : 93) != 22) {
                        return;
                    }
                } else {
                    this.bridge.invokeWithListener(this, this.context, decode(24, '\u83f8', 131).intern(), new Object[0]);
                    if ((this.delegate != null ? 4 : 94) == 94) {
                        return;
                    }
                }

                step = counter + 115;
                toggle = step % 128;
                if (step % 2 == 0) {
                    this.delegate.onPrivacy();
                    try {
                        int trap = 78 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.delegate.onPrivacy();
                }
            }

            /**
             * Returns the delegate's decision on the exit request. Without a delegate the request
             * is still reported and false is returned.
             */
            @Override
            public boolean handleExit(@Nullable String reason) {
                this.bridge.invokeWithListener(this, this.context, decode(25, '\0', 197).intern(), reason);
                if ((this.delegate != null ? 74 : 22) != 22) {
                    int step = toggle + 5;
                    counter = step % 128;
                    boolean handled;
                    if ((step % 2 != 0 ? 88 : 81) != 81) {
                        handled = this.delegate.handleExit(reason);
                        try {
                            ((LocalPresenterProxy) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        handled = this.delegate.handleExit(reason);
                    }
                    step = toggle + 17;
                    counter = step % 128;
                    if ((step % 2 != 0 ? 7 : 6) != 6) {
                        try {
                            int length = ((Object[]) null).length;
                            return handled;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return handled;
                }
                return false;
            }

            /**
             * Binds bridge to the enclosing LocalAdBridge, so reports go to the bridge whose
             * handler created this proxy.
             */
            LocalPresenterProxy(LocalAdContract.LocalPresenter presenter, CallContext context) {
                this.bridge = LocalAdBridge.this;
                this.delegate = presenter;
                this.context = context;
            }

            /**
             * The view is cast to LocalAdContract.LocalView before both the report and the
             * forward, so a view of another AdView type throws ClassCastException before anything
             * is reported.
             */
            @Override
            public void attach(@NonNull AdContract.AdView view, @Nullable OptionsState state) {
                int step = counter + 67;
                toggle = step % 128;
                int parity = step % 2;
                LocalAdContract.LocalView localView = (LocalAdContract.LocalView) view;
                this.bridge.invokeWithListener(this, this.context, decode(21, '\0', 155).intern(), localView, state);
                if ((this.delegate != null ? 71 : 48) == 71) {
                    step = counter + 9;
                    toggle = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        this.delegate.attach(localView, state);
                    } else {
                        this.delegate.attach(localView, state);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            // Decodes an obfuscated string constant.
            private static String decode(int length, char mask, int start) {
                int step = counter + 3;
                toggle = step % 128;
                char[] chars;
                int i;
                if ((step % 2 == 0 ? 81 : 90) != 81) {
                    chars = new char[length];
                    i = 0;
                } else {
                    chars = new char[length];
                    i = 1;
                }
                while ((i < length ? 0 : 1) == 0) {
                    chars[i] = (char) (int) (encoded[start + i] ^ i * key ^ mask);
                    i++;
                    step = counter + 117;
                    toggle = step % 128;
                    int parity = step % 2;
                }
                return new String(chars);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }

    /**
     * Shared base for the warren bridges. readAppId searches the static String fields of the
     * subclass's getApiClientClass. findClass resolves the common warren classes. buildHandlers
     * adds five shared handlers to the subclass's createHandlerMap result. PlayAdCallbackProxy
     * wraps play callbacks the same way the other proxies wrap their listeners.
     */
    abstract static class AdBridge extends VungleBridge {
        private static int toggle = 1;
        private static int counter;
        /**
         * Table for this class's decode in back-to-back windows: app-id prefixes use entries 0 to
         * 22, class names 23 to 227, handler keys 228 to 306.
         */
        private static char[] encoded = {};
        private static long key = 4873895703567128569L;

        AdBridge(String name, IAgent agent) {
            super(name, agent);
        }

        // Returns the first static String field of the API client class that matches one of the expected prefixes.
        @Override
        final String readAppId() {
            int step = counter + 105;
            toggle = step % 128;
            int parity = step % 2;
            Class apiClientClass = this.getApiClientClass();
            // Builds a field rule through the agent's builder that targets String-typed fields
            // with the builder's flag and option bits set. The agent then lists the fields of the
            // API client class that satisfy it.
            ClassRule fieldDef = this.getAgent().createFieldDefBuilder().withTargetClass(String.class).addFlagBits().addOptionBits().build();
            List<Field> fields = this.getAgent().getFields(apiClientClass, fieldDef);
            search: {
                try {
                    Iterator iterator = fields.iterator();
                    String value;
                    do {
                        if ((iterator.hasNext() ? 20 : 42) != 20) {
                            break search;
                        }
                        // Reads each field with get(null). A non-static or inaccessible field
                        // throws; so does a null value, when startsWith is called on it. The catch
                        // turns any such failure into null for the whole search.
                        value = (String) ((Field) iterator.next()).get(null);
                    } while ((!value.startsWith(decode(12, '\ua011', 0).intern()) ? 0 : 1) == 0
                            && (value.startsWith(decode(11, '\0', 12).intern()) ? 74 : 41) == 41);
                    // Reached only when the value starts with one of the two decoded prefixes, so
                    // the first matching field in the order returned by getFields wins.
                    return value;
                } catch (Exception e) {
                    return null;
                }
            }
            step = toggle + 31;
            counter = step % 128;
            parity = step % 2;
            // No field matched the prefixes. Returning null makes getAppId read again on its next
            // call.
            return null;
        }

        /**
         * Twelve names resolve here, and two pairs of them share VungleActivity and
         * VungleWebViewActivity. Unknown names return null. The method is not final, because the
         * subclasses override it and call it as their fallback.
         */
        @Override
        Class findClass(String name) {
            int step = toggle + 75;
            counter = step % 128;
            int parity = step % 2;
            int hashCode = name.hashCode();
            int match;
            switch (hashCode) {
                case -1850654380:
                    if ((!name.equals(decode(6, '\0', 192).intern()) ? 92 : 29) != 92) {
                        match = 9;
                        break;
                    }
                    match = -1;
                    break;
                case -1738296854:
                    if (name.equals(decode(16, '\u0876', 212).intern())) {
                        step = toggle + 79;
                        counter = step % 128;
                        parity = step % 2;
                        match = 11;
                        break;
                    }
                    match = -1;
                    break;
                case -1721428911:
                    if (name.equals(decode(6, '\0', 23).intern())) {
                        match = 0;
                        break;
                    }
                    match = -1;
                    break;
                case -899612152:
                    if (name.equals(decode(42, '\0', 99).intern())) {
                        match = 4;
                        break;
                    }
                    match = -1;
                    break;
                case -498060603:
                    if (name.equals(decode(9, '\0', 154).intern())) {
                        match = 6;
                        break;
                    }
                    match = -1;
                    break;
                case 505165239:
                    if ((!name.equals(decode(21, '\ua428', 78).intern()) ? 0 : 1) != 0) {
                        match = 3;
                        break;
                    }
                    match = -1;
                    break;
                case 670892517: {
                    if ((name.equals(decode(13, '\0', 141).intern()) ? 14 : 93) != 14) {
                        match = -1;
                        break;
                    }
                    step = counter + 11;
                    toggle = step % 128;
                    if ((step % 2 == 0 ? 97 : 76) != 97) {
                        match = 5;
                        break;
                    }
                    // Both parity branches set the same match, so the string alone decides the
                    // result.
                    match = 5;
                    break;
                }
                case 1033471823:
                    if ((!name.equals(decode(35, '\0', 43).intern()) ? 0 : 1) != 0) {
                        match = 2;
                        break;
                    }
                    match = -1;
                    break;
                case 1205766784:
                    if ((name.equals(decode(14, '\u4a72', 29).intern()) ? 70 : 85) != 70) {
                        match = -1;
                        break;
                    }
                    match = 1;
                    break;
                case 1208038126:
                    if ((name.equals(decode(15, '\u08ce', 163).intern()) ? 30 : 91) != 30) {
                        match = -1;
                        break;
                    }
                    match = 7;
                    break;
                case 1230133745:
                    if (name.equals(decode(14, '\ud6c8', 178).intern())) {
                        step = toggle + 113;
                        counter = step % 128;
                        match = 8;
                        break;
                    }
                    match = -1;
                    break;
                case 1777696764:
                    if (name.equals(decode(14, '\u6672', 198).intern())) {
                        step = toggle + 65;
                        counter = step % 128;
                        parity = step % 2;
                        match = 10;
                        break;
                    }
                    match = -1;
                    break;
                default:
                    match = -1;
                    break;
            }
            switch (match) {
                case 0:
                    return Vungle.class;
                case 1:
                case 2:
                    return VungleActivity.class;
                case 3:
                case 4:
                    return VungleWebViewActivity.class;
                case 5:
                    return Advertisement.class;
                case 6:
                    return Placement.class;
                case 7:
                    return VungleWebClient.class;
                case 8:
                    return WebAdPresenter.class;
                case 9:
                    return Report.class;
                case 10: {
                    step = toggle + 41;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return PlayAdCallback.class;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return PlayAdCallback.class;
                }
                // Resolves to the proxy type defined below rather than to an SDK type.
                case 11:
                    return PlayAdCallbackProxy.class;
                default:
                    return null;
            }
        }

        /**
         * Creates the subclass map first and puts the shared handlers into it afterwards, so a
         * shared key replaces any subclass entry with the same name.
         */
        @Override
        final Map<String, BridgeBase.BridgeHandler> buildHandlers() {
            Map<String, BridgeBase.BridgeHandler> map = this.createHandlerMap();
            AdBridge self = this;
            map.put(decode(14, '\ucbce', 228).intern(), new BridgeBase.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns true only for a non-null placement whose isIncentivized is true. A
                    // null placement or a non-incentivized one returns false, boxed as a Boolean.
                    Placement placement = (Placement) args.get(0);
                    if ((placement != null ? 86 : 8) != 8) {
                        int step = counter + 33;
                        toggle = step % 128;
                        int parity = step % 2;
                        boolean result = true;
                        if ((parity == 0 ? 0 : 1) != 1) {
                            boolean incentivized = placement.isIncentivized();
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (!incentivized) {
                                return false;
                            }
                        } else if ((placement.isIncentivized() ? 0 : 1) != 0) {
                            return false;
                        }
                        step = toggle + 33;
                        counter = step % 128;
                        return result;
                    }
                    return false;
                }
            });
            map.put(decode(13, '\0', 242).intern(), new BridgeBase.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns the ad market id of the Advertisement in args[0], or null when that
                    // argument is null.
                    Advertisement advertisement = (Advertisement) args.get(0);
                    int step = counter + 113;
                    toggle = step % 128;
                    if ((step % 2 == 0 ? 58 : 30) != 58) {
                        if ((advertisement != null ? 0 : 1) == 0) {
                            return advertisement.getAdMarketId();
                        }
                    } else {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (advertisement != null) {
                            return advertisement.getAdMarketId();
                        }
                    }
                    step = toggle + 61;
                    counter = step % 128;
                    if ((step % 2 != 0 ? 55 : 95) != 55) {
                        return null;
                    }
                    try {
                        ((AdBridge) null).superHashCode();
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            });
            map.put(decode(11, '\u4033', 255).intern(), new BridgeBase.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns the campaign of the Advertisement in args[0]; a null advertisement
                    // returns null before getCampaign is called.
                    Advertisement advertisement = (Advertisement) args.get(0);
                    int step = counter + 23;
                    toggle = step % 128;
                    if ((step % 2 == 0 ? 53 : 28) != 28) {
                        int check;
                        try {
                            int trap = 31 / 0;
                            check = advertisement != null ? 22 : 44;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (check == 44) {
                            return null;
                        }
                    } else if (advertisement == null) {
                        return null;
                    }
                    String campaign = advertisement.getCampaign();
                    step = counter + 11;
                    toggle = step % 128;
                    int parity = step % 2;
                    return campaign;
                }
            });
            map.put(decode(19, '\ub7ea', 266).intern(), new BridgeBase.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Returns the downloadable URLs of the Advertisement in args[0], or null for a
                    // null advertisement.
                    Advertisement advertisement = (Advertisement) args.get(0);
                    int step = toggle + 13;
                    counter = step % 128;
                    if ((step % 2 != 0 ? 2 : 88) != 2) {
                        if ((advertisement != null ? 1 : 0) == 1) {
                            return advertisement.getDownloadableUrls();
                        }
                    } else {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (advertisement != null) {
                            return advertisement.getDownloadableUrls();
                        }
                    }
                    step = counter + 103;
                    toggle = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return null;
                }
            });
            map.put(decode(22, '\0', 285).intern(), new BridgeBase.BridgeHandler() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Wraps the caller's PlayAdCallback with this call's context. The proxy is an
                    // inner instance, so its reports go to this bridge.
                    PlayAdCallbackProxy proxy = self.new PlayAdCallbackProxy((PlayAdCallback) args.get(0), context);
                    int step = toggle + 115;
                    counter = step % 128;
                    int parity = step % 2;
                    return proxy;
                }
            });
            int step = counter + 99;
            toggle = step % 128;
            int parity = step % 2;
            return map;
        }

        // Decodes an obfuscated string constant.
        private static String decode(int length, char mask, int start) {
            int step = counter + 119;
            toggle = step % 128;
            int parity = step % 2;
            int i = 0;
            char[] chars;
            if ((parity == 0 ? 1 : 0) != 0) {
                chars = new char[length];
                i = 1;
            } else {
                chars = new char[length];
            }
            for (; (i < length ? 43 : 34) != 34; i++) {
                step = toggle + 85;
                counter = step % 128;
                parity = step % 2;
                chars[i] = (char) (int) (encoded[start + i] ^ i * key ^ mask);
            }
            return new String(chars);
        }

        /**
         * Must return a fresh mutable map, because buildHandlers puts the shared handlers into it.
         */
        abstract Map<String, BridgeBase.BridgeHandler> createHandlerMap();

        /**
         * Names the class whose static String fields readAppId searches for the app id.
         */
        abstract Class getApiClientClass();

        // Reports each ad callback to the bridge, then forwards it to the wrapped callback.
        class PlayAdCallbackProxy implements ListenerHolder, PlayAdCallback {
            /**
             * Static keys passed to StringDecoder2.decodePair for every pair of chars in decode,
             * shared by all callback proxies.
             */
            private static char fourthKey = '\u5065';
            private static int counter;
            private static char thirdKey = '\ue750';
            private static int toggle = 1;
            private static char firstKey = '\ufcff';
            private static char secondKey = '\u1eb8';
            /**
             * The AdBridge that created this proxy. Every callback reports through it.
             */
            private AdBridge bridge;
            /**
             * The caller's callback, which may be null; events are then reported but not
             * forwarded.
             */
            private PlayAdCallback delegate;
            private CallContext context;

            // Decodes an obfuscated string constant, two characters at a time.
            private static String decode(String encoded) {
                Object source = encoded;
                if ((encoded != null ? 19 : 24) == 19) {
                    int step = toggle + 97;
                    counter = step % 128;
                    int parity = step % 2;
                    source = encoded.toCharArray();
                    step = counter + 35;
                    toggle = step % 128;
                    parity = step % 2;
                }
                char[] chars = (char[]) source;
                char[] decoded = new char[chars.length];
                char[] pair = new char[2];
                for (int i = 0; (i < chars.length ? 1 : 0) != 0; i += 2) {
                    int step = toggle + 37;
                    counter = step % 128;
                    int parity = step % 2;
                    pair[0] = chars[i];
                    int next = i + 1;
                    pair[1] = chars[next];
                    StringDecoder2.decodePair(pair, firstKey, secondKey, thirdKey, fourthKey);
                    decoded[i] = pair[0];
                    decoded[next] = pair[1];
                }
                char length = decoded[0];
                return new String(decoded, 1, length);
            }

            @Override
            public void onAdStart(String id) {
                int step = counter + 107;
                toggle = step % 128;
                int parity = step % 2;
                String name = decode("").intern();
                Object[] args = new Object[1];
                args[0] = id;
                this.bridge.invokeWithListener(this, this.context, name, args);
                if ((this.delegate != null ? 1 : 0) == 1) {
                    step = counter + 77;
                    toggle = step % 128;
                    if (step % 2 == 0) {
                        this.delegate.onAdStart(id);
                        try {
                            int trap = 60 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.delegate.onAdStart(id);
                    }
                }
                step = toggle + 37;
                counter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    ((PlayAdCallbackProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * Binds bridge to the enclosing AdBridge, so reports go to the bridge whose handler
             * created this proxy.
             */
            PlayAdCallbackProxy(PlayAdCallback callback, CallContext context) {
                this.bridge = AdBridge.this;
                this.delegate = callback;
                this.context = context;
            }

            /**
             * Reports the id together with the Throwable. A null delegate returns after the
             * report; otherwise the same pair is forwarded.
             */
            @Override
            public void onError(String id, Throwable error) {
                int step = toggle + 67;
                counter = step % 128;
                int branch = step % 2 != 0 ? 82 : 59;
                if (branch != 59) {
                    String name = decode("").intern();
                    Object[] args = new Object[5];
                    args[0] = id;
                    args[1] = error;
                    this.bridge.invokeWithListener(this, this.context, name, args);
                    if (this.delegate == null) {
                        return;
                    }
                } else {
                    this.bridge.invokeWithListener(this, this.context, decode("").intern(), id, error);
                    if ((this.delegate == null ? 1 : 0) == 1) {
                        return;
                    }
                }
                this.delegate.onError(id, error);
                step = counter + 1;
                toggle = step % 128;
                int parity = step % 2;
            }

            /**
             * Reports the id and both boxed flags in parameter order, then forwards the unboxed
             * values to a non-null delegate.
             */
            @Override
            public void onAdEnd(String id, boolean completed, boolean clicked) {
                this.bridge.invokeWithListener(this, this.context, decode("").intern(), id, Boolean.valueOf(completed), Boolean.valueOf(clicked));
                if ((this.delegate != null ? 1 : 0) == 1) {
                    int step = toggle + 121;
                    counter = step % 128;
                    int parity = step % 2;
                    this.delegate.onAdEnd(id, completed, clicked);
                    step = toggle + 17;
                    counter = step % 128;
                    parity = step % 2;
                }
            }

            /**
             * Returns the wrapped PlayAdCallback, so a ListenerHolder lookup reaches the caller's
             * original object instead of the proxy.
             */
            @Override
            public final Object getValue() {
                int step = toggle + 105;
                counter = step % 128;
                int parity = step % 2;
                PlayAdCallback callback = this.delegate;
                step = toggle + 19;
                counter = step % 128;
                if ((step % 2 != 0 ? 56 : 44) != 56) {
                    return callback;
                }
                try {
                    int length = ((Object[]) null).length;
                    return callback;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
