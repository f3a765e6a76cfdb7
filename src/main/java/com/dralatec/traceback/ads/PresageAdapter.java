/*
 * Bridges the Presage ad SDK into the BridgeBase dispatch scheme. findClass maps encoded class
 * names to SDK classes and to the two listener wrappers, and createHandlers maps encoded call
 * names to handlers that reach the SDK. Each handler's List<Object> arguments come from the
 * caller. The listener wrappers report every SDK callback to the adapter through
 * invokeWithListener under a decoded event name, then pass it on to the wrapped callback.
 * readSdkVersion and defaultName read the SDK version for the adapter's name.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageAdapter extends BridgeBase {

    /**
     * Wraps an interstitial callback. Each event first goes to the owning adapter with this call's
     * CallContext, and only then to the delegate, so the bridge sees events even when no delegate
     * was supplied.
     */
    class InterstitialListener implements ListenerHolder, PresageInterstitialCallback {

        /**
         * Shared static key handed to IntKeyCipher by decodeBlocks.
         */
        private static int[] cipherKey = {};
        private PresageAdapter owner = PresageAdapter.this;
        private PresageInterstitialCallback delegate;
        private CallContext context;

        /**
         * Exposes the wrapped callback, not the wrapper, to code that unwraps ListenerHolder
         * values.
         */
        @Override
        public final Object getValue() {
            return delegate;
        }

        InterstitialListener(PresageInterstitialCallback delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdAvailable() {
            // The second argument to decodeBlocks is how many decoded chars form the event name.
            owner.invokeWithListener(this, context, decodeBlocks(new int[]{}, 41).intern());
            if (delegate != null) {
                delegate.onAdAvailable();
            }
        }

        @Override
        public void onAdNotAvailable() {
            owner.invokeWithListener(this, context, decodeBlocks(new int[]{}, 44).intern());
            if (delegate != null) {
                delegate.onAdNotAvailable();
            }
        }

        @Override
        public void onAdLoaded() {
            owner.invokeWithListener(this, context, decodeBlocks(new int[]{}, 38).intern());
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            owner.invokeWithListener(this, context, decodeBlocks(new int[]{}, 41).intern());
            if (delegate != null) {
                delegate.onAdNotLoaded();
            }
        }

        @Override
        public void onAdDisplayed() {
            owner.invokeWithListener(this, context, decodeBlocks(new int[]{}, 41).intern());
            if (delegate != null) {
                delegate.onAdDisplayed();
            }
        }

        @Override
        public void onAdClosed() {
            owner.invokeWithListener(this, context, decodeBlocks(new int[]{}, 38).intern());
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }

        @Override
        public void onAdError(int code) {
            // The SDK error code is passed to the adapter as an extra argument after the event
            // name.
            owner.invokeWithListener(this, context, decodeBlocks(new int[]{}, 37).intern(), code);
            if (delegate != null) {
                delegate.onAdError(code);
            }
        }

        // Decodes pairs of ints into four chars each and keeps the first length chars.
        private static String decodeBlocks(int[] data, int length) {
            // Each pair of ints fills one four-char block, and the block is deciphered as a unit.
            char[] block = new char[4];
            // Every int yields two chars, so four ints give an eight-char buffer.
            char[] result = new char[data.length << 1];
            // The cloned key gives IntKeyCipher a private copy, so the transform cannot alter the
            // static cipherKey between calls.
            int[] key = (int[]) cipherKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                // The high 16 bits become the first char and the low 16 bits the second. For
                // example, 0x00410042 splits into 0x0041 and 0x0042.
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                IntKeyCipher.transform(block, key, false);
                // Pair index i writes chars starting at 2*i: i=0 fills slots 0 to 3 and i=2 fills
                // slots 4 to 7.
                int pos = i << 1;
                result[pos] = block[0];
                result[pos + 1] = block[1];
                result[pos + 2] = block[2];
                result[pos + 3] = block[3];
            }
            // The length argument trims any padding left in the last block.
            return new String(result, 0, length);
        }
    }

    /**
     * Same forwarding pattern as InterstitialListener, for opt-in video callbacks, with an extra
     * rewarded event that carries the RewardItem.
     */
    class OptinVideoListener implements ListenerHolder, PresageOptinVideoCallback {

        /**
         * These four chars are the fixed key that CharPairCipher.transform receives for every
         * pair.
         */
        private static char keyA = '\u02c6';
        private static char keyB = '\u3c54';
        private static char keyC = '\u34ad';
        private static char keyD = '\uf25c';
        private PresageAdapter owner = PresageAdapter.this;
        private PresageOptinVideoCallback delegate;
        private CallContext context;

        @Override
        public final Object getValue() {
            return delegate;
        }

        OptinVideoListener(PresageOptinVideoCallback delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdLoaded() {
            owner.invokeWithListener(this, context, decodePairs("").intern());
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            owner.invokeWithListener(this, context, decodePairs("").intern());
            if (delegate != null) {
                delegate.onAdNotLoaded();
            }
        }

        @Override
        public void onAdAvailable() {
            owner.invokeWithListener(this, context, decodePairs("").intern());
            if (delegate != null) {
                delegate.onAdAvailable();
            }
        }

        @Override
        public void onAdNotAvailable() {
            owner.invokeWithListener(this, context, decodePairs("").intern());
            if (delegate != null) {
                delegate.onAdNotAvailable();
            }
        }

        @Override
        public void onAdDisplayed() {
            owner.invokeWithListener(this, context, decodePairs("").intern());
            if (delegate != null) {
                delegate.onAdDisplayed();
            }
        }

        @Override
        public void onAdClosed() {
            owner.invokeWithListener(this, context, decodePairs("").intern());
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }

        @Override
        public void onAdError(int code) {
            owner.invokeWithListener(this, context, decodePairs("").intern(), code);
            if (delegate != null) {
                delegate.onAdError(code);
            }
        }

        @Override
        public void onAdRewarded(RewardItem rewardItem) {
            // The reward item is given to the adapter as an argument, then to the delegate.
            owner.invokeWithListener(this, context, decodePairs("").intern(), rewardItem);
            if (delegate != null) {
                delegate.onAdRewarded(rewardItem);
            }
        }

        // Decodes two chars at a time; the first decoded char holds the string's length.
        private static String decodePairs(String encoded) {
            // Input is read as consecutive char pairs, and each pair is deciphered in place into
            // the same positions of result.
            char[] data = encoded != null ? encoded.toCharArray() : null;
            char[] result = new char[data.length];
            char[] pair = new char[2];
            for (int i = 0; i < data.length; i += 2) {
                pair[0] = data[i];
                int next = i + 1;
                pair[1] = data[next];
                CharPairCipher.transform(pair, keyA, keyB, keyC, keyD);
                result[i] = pair[0];
                result[next] = pair[1];
            }
            // The first decoded char is the length rather than text. The string starts at index 1,
            // so a leading value of 5 yields chars 1 to 5.
            return new String(result, 1, result[0]);
        }
    }

    public PresageAdapter(String networkName, IAgent agent) {
        super(networkName, agent);
    }

    // Matches the name's hash first, then compares it with the decoded name.
    @Override
    final Class findClass(String className) {
        // The switch on hashCode narrows the candidates cheaply, and the equals check then rules
        // out different names that share a hash. A name with no match, or a hash hit that fails
        // equals, falls through to null.
        switch (className.hashCode()) {
            case -2101347995:
                // decodeString(8, key, 304) reads table entries 304 to 311.
                if (className.equals(decodeString(8, '\ua481', 304).intern())) {
                    return AdConfig.class;
                }
                break;
            case -1907784110:
                if (className.equals(decodeString(17, '\0', 225).intern())) {
                    return PresageOptinVideo.class;
                }
                break;
            case -1704786309:
                // Two distinct names map to InterstitialActivity here and further down, so either
                // spelling resolves to the same class.
                if (className.equals(decodeString(20, '\0', 44).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -947485175:
                if (className.equals(decodeString(27, '\ud9d3', 267).intern())) {
                    // The bridge can also resolve the adapter's own inner listener classes by
                    // name.
                    return OptinVideoListener.class;
                }
                break;
            case -938422005:
                if (className.equals(decodeString(10, '\u974b', 140).intern())) {
                    return PresageSdk.class;
                }
                break;
            case -610604286:
                if (className.equals(decodeString(10, '\0', 294).intern())) {
                    return RewardItem.class;
                }
                break;
            case -474093646:
                if (className.equals(decodeString(29, '\u76e6', 196).intern())) {
                    return InterstitialListener.class;
                }
                break;
            case -126768170:
                if (className.equals(decodeString(44, '\u365b', 0).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case 698887547:
                if (className.equals(decodeString(19, '\u3e6b', 150).intern())) {
                    return PresageInterstitial.class;
                }
                break;
            case 1067648736:
                if (className.equals(decodeString(27, '\0', 169).intern())) {
                    return PresageInterstitialCallback.class;
                }
                break;
            case 1346371759:
                if (className.equals(decodeString(7, '\0', 133).intern())) {
                    return Presage.class;
                }
                break;
            case 1871097647:
                if (className.equals(decodeString(22, '\ud0dd', 111).intern())) {
                    // This class has the same simple name as the imported one, so it is fully
                    // qualified to reach the ui package.
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2109755994:
                if (className.equals(decodeString(47, '\ue5fe', 64).intern())) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2128976055:
                if (className.equals(decodeString(25, '\ueb75', 242).intern())) {
                    return PresageOptinVideoCallback.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    final Map<String, BridgeHandler> createHandlers() {
        // Captured so the anonymous handlers can build inner listener instances, which need an
        // enclosing PresageAdapter.
        final PresageAdapter adapter = this;

        Map<String, BridgeHandler> handlers = new HashMap<>();
        // The handler keys read consecutive runs of the shared table. The first uses entries 312
        // to 329, the next starts at 330, and so on up to 424.
        handlers.put(decodeString(18, '\u0c7e', 312).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // Ignores its arguments and returns the SDK singleton.
                return Presage.getInstance();
            }
        });

        // Expects args[0] to be a PresageInterstitial and args[1] its callback. Wrong types fail
        // the casts with ClassCastException, and too few arguments fail at get.
        handlers.put(decodeString(23, '\ud92b', 330).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                ((PresageInterstitial) args.get(0)).setInterstitialCallback(
                        (PresageInterstitialCallback) args.get(1));
                // Returns null because setting a callback has no result to hand back.
                return null;
            }
        });
        handlers.put(decodeString(21, '\u8c29', 353).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                ((PresageOptinVideo) args.get(0)).setOptinVideoCallback(
                        (PresageOptinVideoCallback) args.get(1));
                return null;
            }
        });

        handlers.put(decodeString(26, '\u152d', 374).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                // Wraps args[0], which may be null, and binds the listener to ctx so later events
                // are reported against this call's context.
                return adapter.new InterstitialListener((PresageInterstitialCallback) args.get(0), ctx);
            }
        });

        handlers.put(decodeString(24, '\uce63', 400).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return adapter.new OptinVideoListener((PresageOptinVideoCallback) args.get(0), ctx);
            }
        });

        return handlers;
    }

    @Override
    public final String defaultName() {
        String fullVersion;
        // The version is split on a one-char decoded separator, and only the part before the first
        // separator is kept.
        if ((fullVersion = readSdkVersion()) != null) {
            return fullVersion.split(decodeString(1, '\udb22', 424).intern())[0];
        }
        // Reached only when no version could be read, so the name is null.
        return fullVersion;
    }

    public final String readSdkVersion() {
        try {
            // First tries a static no-argument method on a class named by a decoded string,
            // invoking it reflectively with a null receiver.
            return (String) Class.forName(decodeString(47, '\u03d6', 425).intern())
                    .getMethod(decodeString(1, '\0', 472).intern()).invoke(null);
        } catch (Exception e) {
            try {
                // Any exception from the reflective path falls back to the SDK's own version
                // getter. A Throwable there is swallowed, so a missing or failing SDK yields null
                // instead of propagating.
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * Mixed into every decoded char together with its index, so equal table values at different
     * positions decode differently.
     */
    private static long xorKey = 3810039060645565600L;
    private static char[] encodedChars = {};

    // Decodes count chars of the static table starting at base.
    private static String decodeString(int count, char key, int base) {
        // The caller's count and base pick a slice of encodedChars, so the slice must lie within
        // the table.
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            // Each char is table[base+i] ^ (i*xorKey) ^ key, and the cast keeps the low 16 bits.
            // At i=0 the xorKey term is zero, so only key applies.
            result[i] = (char) (encodedChars[base + i] ^ i * xorKey ^ key);
        }
        return new String(result);
    }
}
