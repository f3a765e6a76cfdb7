/*
 * Exposes AdColony SDK classes and calls to a generic bridge. findClass resolves an incoming name
 * to an SDK or wrapper class, and createHandlers builds a table of named handlers. Each handler
 * unpacks a positional argument list, calls one SDK method and returns its result. Two inner
 * listener wrappers sit between the SDK and the app's own listeners: each overridden callback is
 * reported through invokeWithListener with its CallContext, then forwarded. All name strings come
 * from decryptString, which reads slices of one static character table filled in the static
 * initializer, so that initializer must succeed before any lookup or handler registration runs.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final adapter built on BridgeBase; its handler keys and class names are computed at call time
 * and interned, so each key shares the pooled String instance.
 */
public final class AdColonyAdapter extends BridgeBase {
    /**
     * Shared by every decryptString call in this class. Each call reads length characters starting
     * at offset, and the calls here use adjacent, non-overlapping slices, e.g. 0..27, 28..72,
     * 73..92, continuing up to 572..577.
     */
    private static char[] cipherTable;
    /**
     * Mixed into each character as i * cipherKey, so the first character of a slice depends only
     * on the table entry and the per-call key, and later characters also depend on their index.
     */
    private static long cipherKey;

    static {
        // Any failure while filling the table goes through sneaky, so even a checked exception can
        // leave the static block without a throws clause, and class initialization then fails.
        try {
            // The size 578 is exactly the end of the last slice read (offset 572, length 6), so
            // every offset plus length used with decryptString stays within bounds.
            char[] table = new char[578];
            // Views the bytes as two-byte chars in ByteBuffer's default big-endian order and
            // copies exactly 578 of them into the table.
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(table, 0, 578);
            cipherTable = table;
            cipherKey = 4732940603850222679L;
        } catch (Throwable throwable) {
            throw sneaky(throwable);
        }
    }

    /**
     * Passes the class name and agent to BridgeBase; no per-instance state is set up here, since
     * the tables are static.
     */
    public AdColonyAdapter(String className, IAgent agent) {
        super(className, agent);
    }

    /**
     * Switches on hashCode, then confirms with equals, so a different string with the same hash
     * falls through to break and yields null rather than a wrong class. The first two cases both
     * resolve to AdColonyInterstitialActivity, so two distinct names map to one class.
     */
    @Override
    public final Class findClass(String className) {
        // className must be non-null; hashCode on null would throw NullPointerException before any
        // case is checked.
        switch (className.hashCode()) {
            case 769558808:
                if (className.equals(decryptString(28, '\u32df', 0).intern())) {
                    return AdColonyInterstitialActivity.class;
                }
                break;
            case 527257360:
                if (className.equals(decryptString(45, '\0', 28).intern())) {
                    return AdColonyInterstitialActivity.class;
                }
                break;
            case -1455871255:
                if (className.equals(decryptString(20, '\u6037', 73).intern())) {
                    return AdColonyInterstitial.class;
                }
                break;
            case -2101398755:
                if (className.equals(decryptString(8, '\u23ac', 93).intern())) {
                    return AdColony.class;
                }
                break;
            case -609160087:
                if (className.equals(decryptString(12, '\u2689', 101).intern())) {
                    return AdColonyZone.class;
                }
                break;
            case -1525291860:
                if (className.equals(decryptString(14, '\ua469', 113).intern())) {
                    return AdColonyReward.class;
                }
                break;
            case -1526488704:
                if (className.equals(decryptString(22, '\0', 127).intern())) {
                    return AdColonyRewardListener.class;
                }
                break;
            case -523281731:
                if (className.equals(decryptString(28, '\0', 149).intern())) {
                    return AdColonyInterstitialListener.class;
                }
                break;
            case -1005530530:
                if (className.equals(decryptString(17, '\u6036', 177).intern())) {
                    return AdColonyAdOptions.class;
                }
                break;
            case 1016435671:
                if (className.equals(decryptString(20, '\0', 194).intern())) {
                    return AdColonyUserMetadata.class;
                }
                break;
            case 1029487674:
                if (className.equals(decryptString(18, '\u6740', 214).intern())) {
                    return AdColonyAppOptions.class;
                }
                break;
            case 2075229947:
                if (className.equals(decryptString(20, '\0', 232).intern())) {
                    return AdColonyEventTracker.class;
                }
                break;
            case -1776668871:
                if (className.equals(decryptString(21, '\0', 252).intern())) {
                    return AdColonyCustomMessage.class;
                }
                break;
            // The last two cases return this adapter's own wrapper classes rather than SDK types,
            // so bridged code can refer to the wrappers by name too.
            case 1984955758:
                if (className.equals(decryptString(24, '\0', 273).intern())) {
                    return RewardListenerWrapper.class;
                }
                break;
            case -1072655317:
                if (className.equals(decryptString(30, '\0', 297).intern())) {
                    return InterstitialListenerWrapper.class;
                }
                break;
            default:
                break;
        }
        // null is the result for every name not matched above.
        return null;
    }

    /**
     * Returns the SDK's version string when it is non-empty. TextUtils.isEmpty treats both null
     * and "" as empty, and in that case a fixed fallback from the table (offset 327, length 7) is
     * returned.
     */
    @Override
    public final String defaultName() {
        String sdkVersion = AdColony.getSDKVersion();
        if (!TextUtils.isEmpty(sdkVersion)) {
            return sdkVersion;
        }
        return decryptString(7, '\ua5db', 327).intern();
    }

    /**
     * Builds a fresh map on each call, one entry per bridged operation. Handlers that use args.get
     * read inputs by position and cast them, so a missing argument throws
     * IndexOutOfBoundsException and a wrong type throws ClassCastException. Handlers wrapping SDK
     * methods that return nothing return null.
     */
    @Override
    final Map<String, BridgeHandler> createHandlers() {

        // Captured so the anonymous handlers can create inner wrapper instances with This.new,
        // which needs an enclosing AdColonyAdapter.
        final AdColonyAdapter This = this;

        // Keyed by the interned names; a repeated key would replace the earlier handler, so each
        // name put here must be distinct.
        Map<String, BridgeHandler> handlers = new HashMap<>();

        handlers.put(decryptString(11, '\uc4f3', 334).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return ((AdColonyInterstitial) args.get(0)).getListener();
                    }
                });

        handlers.put(decryptString(16, '\0', 345).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        // The wrapper keeps the given listener as its delegate along with the
                        // caller's CallContext. Later SDK callbacks are then reported for this
                        // call and still reach the original listener; a null delegate is allowed.
                        return This.new InterstitialListenerWrapper((AdColonyInterstitialListener) args.get(0), callContext);
                    }
                });

        handlers.put(decryptString(11, '\0', 361).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        ((AdColonyInterstitial) args.get(0)).setListener((AdColonyInterstitialListener) args.get(1));
                        // setListener returns nothing, so the handler hands null back to the
                        // bridge.
                        return null;
                    }
                });

        handlers.put(decryptString(13, '\u852b', 372).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return ((AdColonyInterstitial) args.get(0)).getZoneID();
                    }
                });

        handlers.put(decryptString(9, '\0', 385).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        // Looks up the zone by the ID in args[0] and classifies it: a rewarded
                        // zone yields the REWARDED_VIDEO value, any other zone the INTERSTITIAL
                        // value.
                        return AdColony.getZone((String) args.get(0)).isRewarded() ? Advertising.AdType.REWARDED_VIDEO.getValue() : Advertising.AdType.INTERSTITIAL.getValue();
                    }
                });

        handlers.put(decryptString(17, '\0', 394).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return AdColony.getRewardListener();
                    }
                });

        handlers.put(decryptString(22, '\0', 411).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        // Unlike the interstitial wrapper handler, this one fetches the listener
                        // through getArg with an expected type instead of a direct cast.
                        return This.new RewardListenerWrapper(getArg(args, 0, AdColonyRewardListener.class), callContext);
                    }
                });

        handlers.put(decryptString(17, '\0', 433).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        AdColony.setRewardListener(getArg(args, 0, AdColonyRewardListener.class));
                        return null;
                    }
                });

        handlers.put(decryptString(8, '\u86b0', 450).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        // Reads one app option by a fixed key taken from the last table slice
                        // (offset 572, length 6), the slice that ends exactly at the table size.
                        return AdColony.getAppOptions().getOption(decryptString(6, '\u95dd', 572).intern());
                    }
                });

        handlers.put(decryptString(15, '\0', 458).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return ((AdColonyReward) args.get(0)).getRewardAmount();
                    }
                });

        handlers.put(decryptString(13, '\u8c28', 473).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return ((AdColonyReward) args.get(0)).getRewardName();
                    }
                });

        handlers.put(decryptString(15, '\0', 486).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return ((AdColonyReward) args.get(0)).getZoneID();
                    }
                });

        handlers.put(decryptString(15, '\u4a96', 501).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return ((AdColonyReward) args.get(0)).success();
                    }
                });

        handlers.put(decryptString(11, '\ua596', 516).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return ((AdColonyZone) args.get(0)).getZoneType();
                    }
                });

        handlers.put(decryptString(21, '\u3977', 527).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return AdColony.getSDKVersion();
                    }
                });

        handlers.put(decryptString(10, '\0', 548).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return ((AdColonyCustomMessage) args.get(0)).getMessage();
                    }
                });

        handlers.put(decryptString(14, '\0', 558).intern(),
                new BridgeHandler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callContext) {
                        return ((AdColonyCustomMessage) args.get(0)).getType();
                    }
                });

        // The caller receives the only reference to this newly built map.
        return handlers;
    }

    /**
     * Lets any Throwable be thrown without declaring it: the cast to T is erased at runtime, so
     * the original exception object propagates unchanged. The RuntimeException return type lets
     * callers write throw sneaky(t) so the compiler sees the path end; the method never returns
     * normally.
     */
    static private <T extends Throwable> RuntimeException sneaky(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes an obfuscated string from the cipher table.
    private static String decryptString(int length, char key, int offset) {
        // Walks length characters. For i = 0 the term i * cipherKey is zero, so the first output
        // is cipherTable[offset] ^ key. For later indices the product is a long and only its low
        // 16 bits survive the cast to char; a key of '\0' leaves the result unchanged.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (cipherTable[offset + i] ^ i * cipherKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Stands in for an app's reward listener, keeping it in ValueHolder (possibly null) together
     * with the CallContext of the handler that created it.
     */
    class RewardListenerWrapper extends ValueHolder<AdColonyRewardListener> implements AdColonyRewardListener {
        private static char maskChar;
        private static long maskLong;
        /**
         * XORed, together with maskLong and maskChar, into every output character of
         * decryptRewardString.
         */
        private static int maskInt = -592117943;

        private AdColonyAdapter This;
        private CallContext callback;

        /**
         * As an inner class it must be created through an AdColonyAdapter instance (This.new);
         * This stores that enclosing adapter.
         */
        RewardListenerWrapper(AdColonyRewardListener value, CallContext callback) {
            super(value);
            This = AdColonyAdapter.this;
            this.callback = callback;
        }

        /**
         * invokeWithListener is called before forwarding, so the event is reported even when no
         * app listener was wrapped; getValue is read at call time.
         */
        @Override
        public void onReward(AdColonyReward reward) {
            This.invokeWithListener(this, callback, decryptRewardString("", "\0\0\0\0", -568942467, '\ucacd', "").intern(), reward);
            AdColonyRewardListener r = getValue();
            if (r != null) {
                r.onReward(reward);
            }
        }

        // Decodes an obfuscated string using a rolling key and state.
        private static String decryptRewardString(String data, String state, int stateShift, char keyMask, String key) {
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            // Works on copies, so the arrays built from the arguments stay unchanged while
            // KeyScheduler.advance mutates key and state for each position.
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            // keyMask touches only the first key char, and stateShift is added only to the third
            // state char, both before the loop starts.
            keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
            stateCopy[2] += (char) stateShift;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                KeyScheduler.advance(keyCopy, stateCopy, i);
                // After advance updates key and state for position i, the output uses key slot (i
                // + 3) % 4, so positions 0, 1, 2, 3 read slots 3, 0, 1, 2 and the pattern repeats
                // every four characters. This needs a key of at least four chars.
                result[i] = (char) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            }
            return new String(result);
        }

    }

    /**
     * Extends the SDK's listener class and implements ListenerHolder. Each overridden callback
     * first reports its event name and arguments through invokeWithListener with the stored
     * CallContext, then passes the same arguments to delegate when one was given.
     */
    class InterstitialListenerWrapper extends AdColonyInterstitialListener implements ListenerHolder {
        private static char[] listenerCipherTable = {};
        /**
         * Plays the same role as cipherKey, but for decryptListenerString, multiplied by the
         * character index.
         */
        private static long listenerCipherKey = 3207083813325150212L;

        private AdColonyAdapter This;

        /**
         * The wrapped app listener; it may be null, which is why each callback checks it before
         * forwarding.
         */
        private AdColonyInterstitialListener delegate;

        private CallContext callback;

        /**
         * Stores the enclosing adapter so callbacks can reach invokeWithListener; nothing is
         * attached to an ad here, which is the job of the handler that calls setListener.
         */
        InterstitialListenerWrapper(AdColonyInterstitialListener delegate, CallContext callback) {
            This = AdColonyAdapter.this;
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            // The ten callbacks take their event names from adjacent slices of
            // listenerCipherTable: 0+44 gives 44, 44+47 gives 91, and so on up to 370+43 = 413.
            This.invokeWithListener(this, callback, decryptListenerString(44, '\uc78b', 0).intern(), ad);
            if (delegate != null) {
                delegate.onRequestFilled(ad);
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            This.invokeWithListener(this, callback, decryptListenerString(47, '\0', 44).intern(), zone);
            if (delegate != null) {
                delegate.onRequestNotFilled(zone);
            }
        }

        @Override
        public void onOpened(AdColonyInterstitial ad) {
            This.invokeWithListener(this, callback, decryptListenerString(37, '\0', 91).intern(), ad);
            if (delegate != null) {
                delegate.onOpened(ad);
            }

        }

        @Override
        public void onClosed(AdColonyInterstitial ad) {
            This.invokeWithListener(this, callback, decryptListenerString(37, '\u65c4', 128).intern(), ad);
            if (delegate != null) {
                delegate.onClosed(ad);
            }

        }

        @Override
        public void onIAPEvent(AdColonyInterstitial ad, String product_id, int engagement_type) {
            // The int engagement type is boxed with Integer.valueOf so it travels with the other
            // arguments as an object; the delegate still receives the primitive.
            This.invokeWithListener(this, callback, decryptListenerString(39, '\0', 165).intern(), ad, product_id, Integer.valueOf(engagement_type));
            if (delegate != null) {
                delegate.onIAPEvent(ad, product_id, engagement_type);
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial ad) {
            This.invokeWithListener(this, callback, decryptListenerString(39, '\0', 204).intern(), ad);
            if (delegate != null) {
                delegate.onExpiring(ad);
            }
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial ad) {
            This.invokeWithListener(this, callback, decryptListenerString(46, '\0', 243).intern(), ad);
            if (delegate != null) {
                delegate.onLeftApplication(ad);
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial ad) {
            This.invokeWithListener(this, callback, decryptListenerString(38, '\0', 289).intern(), ad);
            if (delegate != null) {
                delegate.onClicked(ad);
            }

        }

        @Override
        public void onAudioStopped(AdColonyInterstitial ad) {
            This.invokeWithListener(this, callback, decryptListenerString(43, '\0', 327).intern(), ad);
            if (delegate != null) {
                delegate.onAudioStopped(ad);
            }

        }

        @Override
        public void onAudioStarted(AdColonyInterstitial ad) {
            This.invokeWithListener(this, callback, decryptListenerString(43, '\ub7bc', 370).intern(), ad);
            if (delegate != null) {
                delegate.onAudioStarted(ad);
            }
        }

        /**
         * Gives ListenerHolder users the wrapped listener rather than this wrapper; the result is
         * null when no delegate was supplied.
         */
        @Override
        public final Object getValue() {
            return delegate;
        }

        // Decodes an obfuscated string from this listener's cipher table.
        private static String decryptListenerString(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Same scheme as the outer decryptString, but with this class's own table and long
                // key, so a given offset names a different slice here.
                chars[i] = (char) (listenerCipherTable[offset + i] ^ i * listenerCipherKey ^ key);
            }
            return new String(chars);
        }

    }
}
