/*
 * Connects the IronSource mediation SDK to the BridgeBase framework through three paths. findClass
 * maps requested class names to SDK or wrapper classes. createHandlers registers named handlers
 * that read SDK state or wrap listeners. Each inner wrapper reports every listener callback
 * through invokeWithListener, then forwards it to the listener it holds. Handler keys, class names
 * and event names are rebuilt at runtime by small static string routines, one scheme per class.
 * findClass and createHandlers read the shared table filled by the static initializer, which class
 * initialization runs before either can be called.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final public class IronSourceTracker extends BridgeBase {

    /**
     * Shared character table that decode reads by offset and length; the static initializer fills
     * all 778 chars when the class is initialized.
     */
    private static char[] stringTable;
    /**
     * Key folded into every char that decode produces, together with the char's index and the
     * per-call mask.
     */
    private static long stringKey;

    static {
        // Any failure while filling the table is rethrown unchecked through sneakyThrow, so class
        // initialization fails instead of leaving stringTable null for decode to dereference
        // later.
        try {
            char[] table = new char[778];
            // The CharBuffer view reads two bytes per char in ByteBuffer's default big-endian
            // order, and get throws if fewer than 778 chars are available.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 778);
            stringTable = table;
            stringKey = -567725743527781887L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Name and agent go to BridgeBase unchanged; this class keeps no per-instance state of its
     * own.
     */
    public IronSourceTracker(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Switching on hashCode first rejects most names with one int comparison; equals then confirms
     * the match, because distinct strings can share a hash. A name that matches nothing gives
     * null, and a null name throws at hashCode. InterstitialActivity, ControllerActivity and
     * OpenUrlActivity each appear under two cases, so two different names resolve to each of them.
     */
    @Override
    public final Class findClass(String className) {
        switch (className.hashCode()) {
            case -1704786309:
                // Every decode call here must stay inside the 778-char table; for example the case
                // for 2091542778 reads 21 chars starting at 457, ending before index 478.
                if (className.equals(decode(20, '\u080e', 141).intern())) return InterstitialActivity.class;
                break;
            case -1678289205:
                if (className.equals(decode(48, '\ua4d4', 93).intern())) return ControllerActivity.class;
                break;
            case -1564436952:
                if (className.equals(decode(19, '\u1d91', 288).intern())) return VideoEventsListener.class;
                break;
            case -1474736959:
                if (className.equals(decode(21, '\0', 344).intern())) return RewardedVideoListener.class;
                break;
            case -1406023077:
                if (className.equals(decode(50, '\0', 161).intern())) return InterstitialActivity.class;
                break;
            case -1361464557:
                if (className.equals(decode(23, '\0', 434).intern())) return RewardedVideoWrapper.class;
                break;
            case -1331404914:
                if (className.equals(decode(22, '\0', 393).intern())) return InterstitialWrapper.class;
                break;
            case -755171110:
                if (className.equals(decode(17, '\uff2a', 327).intern())) return OfferwallListener.class;
                break;
            case -643050252:
                if (className.equals(decode(45, '\0', 243).intern())) return OpenUrlActivity.class;
                break;
            case -498060603:
                if (className.equals(decode(9, '\uf861', 31).intern())) return Placement.class;
                break;
            case -184312970:
                if (className.equals(decode(17, '\0', 211).intern())) return IronSourceWebView.class;
                break;
            case -58630100:
                if (className.equals(decode(19, '\u5391', 415).intern())) return OfferwallWrapper.class;
                break;
            case -3460030:
                if (className.equals(decode(30, '\u1cc1', 478).intern())) return RewardedVideoManagerWrapper.class;
                break;
            case 316692546:
                if (className.equals(decode(16, '\0', 15).intern())) return IronSourceObject.class;
                break;
            case 545913556:
                if (className.equals(decode(28, '\uf562', 365).intern())) return RewardedVideoManagerListener.class;
                break;
            case 663296747:
                if (className.equals(decode(18, '\ubbe9', 75).intern())) return ControllerActivity.class;
                break;
            case 1017732589:
                if (className.equals(decode(16, '\ueda3', 40).intern())) return RewardedVideoApi.class;
                break;
            case 1287862011:
                if (className.equals(decode(19, '\0', 56).intern())) return RewardedVideoHelper.class;
                break;
            case 1297340448:
                if (className.equals(decode(20, '\0', 307).intern())) return InterstitialListener.class;
                break;
            case 1304950957:
                if (className.equals(decode(15, '\u264f', 0).intern())) return AbstractAdapter.class;
                break;
            case 1517126868:
                if (className.equals(decode(15, '\u9920', 228).intern())) return OpenUrlActivity.class;
                break;
            case 2091542778:
                if (className.equals(decode(21, '\u85fd', 457).intern())) return VideoEventsWrapper.class;
                break;
            // Hashes not listed fall through to the null return below.
            default:
                break;
        }
        return null;
    }

    @Override
    public final String defaultName() {
        // The default name comes from the SDK at runtime, so it follows whatever IronSource
        // version is linked.
        return IronSourceUtils.getSDKVersion();
    }

    /**
     * Each call builds a new HashMap, so callers get independent maps. Handlers cast their
     * arguments without checks: a wrong type throws ClassCastException and a short list throws
     * IndexOutOfBoundsException. The key slices are laid end to end in the table: 508+19=527,
     * 527+8=535, and so on up to 742+36=778. The handler keys therefore fill the table from index
     * 508 to its end.
     */
    @Override
    final Map<String, BridgeHandler> createHandlers() {
        Map<String, BridgeHandler> handlers = new HashMap<>();

        handlers.put(decode(19, '\u7bdf', 508).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Returns the SDK singleton itself, so callers of this handler share one instance
                // with the SDK.
                return IronSourceObject.getInstance();
            }
        });

        handlers.put(decode(8, '\0', 527).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return IronSourceObject.getInstance().getIronSourceAppKey();
            }
        });

        handlers.put(decode(10, '\0', 535).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Goes through findExistingAdapter, so lookup failures come back as null instead
                // of propagating to the bridge.
                return findExistingAdapter((String)args.get(0));
            }
        });

        handlers.put(decode(16, '\0', 545).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                Placement placement = (Placement)args.get(0);
                // A null placement yields null rather than a NullPointerException.
                return placement != null ? placement.getPlacementName() : null;
            }
        });

        handlers.put(decode(35, '\udf05', 561).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                RewardedVideoHelper helper = (RewardedVideoHelper)args.get(0);
                // Same null guard as the placement handler, applied to the helper's placement
                // name.
                return helper != null ? helper.getPlacementName() : null;
            }
        });

        handlers.put(decode(22, '\0', 596).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                IronSourceWebView webView = (IronSourceWebView)args.get(0);
                // The web view is used without a null check; the handler returns null because the
                // setter produces no value.
                webView.setVideoEventsListener((VideoEventsListener)args.get(1));
                return null;
            }
        });

        handlers.put(decode(15, '\0', 618).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                Context context = (Context)args.get(0);
                // The first argument must be a Context; the advertiser id lookup is delegated
                // entirely to the SDK singleton.
                return IronSourceObject.getInstance().getAdvertiserId(context);
            }
        });

        handlers.put(decode(28, '\u657c', 633).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // The CallContext of this handler call is captured in the wrapper, so later SDK
                // callbacks are reported against the call that created it. A null listener is
                // accepted; the wrapper then only reports.
                return new InterstitialWrapper((InterstitialListener)args.get(0), callContext);
            }
        });

        handlers.put(decode(25, '\ubc6b', 661).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new OfferwallWrapper((OfferwallListener)args.get(0), callContext);
            }
        });

        handlers.put(decode(29, '\u84fa', 686).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new RewardedVideoWrapper((RewardedVideoListener)args.get(0), callContext);
            }
        });

        handlers.put(decode(27, '\0', 715).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new VideoEventsWrapper((VideoEventsListener)args.get(0), callContext);
            }
        });

        handlers.put(decode(36, '\0', 742).intern(), new BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // The last handler key, decode(36, '\0', 742), reads chars 742 through 777, the
                // final slice of the table.
                return new RewardedVideoManagerWrapper((RewardedVideoManagerListener)args.get(0), callContext);
            }
        });

        return handlers;
    }

    /**
     * Catching Throwable, including Errors, means an unknown adapter and a failed lookup both come
     * back as the same null.
     */
    private static Object findExistingAdapter(String className) {
        try {
            return IronSourceObject.getInstance().getExistingAdapter(className);
        } catch (Throwable e) {
            return null;
        }
    }

    // Decodes a masked string from the static character table.
    private static String decode(int length, char mask, int offset) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(result);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t) to satisfy the
        // compiler; the method never returns.
        throw (T) thrown;
    }

    /**
     * Decorates an InterstitialListener. Each callback first reports its event name and arguments
     * through invokeWithListener, with this wrapper and the captured context, then forwards to the
     * wrapped listener if there is one. Because reporting comes first, the event is reported even
     * when listener is null.
     */
    class InterstitialWrapper implements InterstitialListener, ListenerHolder {

        /**
         * Source chars that unpackName copies from by start index and length.
         */
        private static char[] packedChars = {};

        private InterstitialListener listener;
        private CallContext context;

        InterstitialWrapper(InterstitialListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getValue() {
            // Exposes the wrapped listener, which may be null, to ListenerHolder consumers.
            return listener;
        }

        @Override
        public void onInterstitialAdReady() {
            // The event name is rebuilt on every callback and interned, so equal names compare as
            // the same String instance.
            invokeWithListener(this, context, unpackName(true,
                    "",
                    new int[]{}).intern());
            if (listener != null) listener.onInterstitialAdReady();
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            invokeWithListener(this, context, unpackName(false,
                    "",
                    new int[]{}).intern(), error);
            // The same error object is passed to the report and then to the listener, unchanged.
            if (listener != null) listener.onInterstitialAdLoadFailed(error);
        }

        @Override
        public void onInterstitialAdOpened() {
            invokeWithListener(this, context, unpackName(true,
                    "",
                    new int[]{}).intern());
            if (listener != null) listener.onInterstitialAdOpened();
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            // A null bitText makes unpackName skip bit expansion and use the packed chars as
            // copied.
            invokeWithListener(this, context, unpackName(true, null, new int[]{}).intern());
            if (listener != null) listener.onInterstitialAdShowSucceeded();
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            invokeWithListener(this, context, unpackName(false,
                    "",
                    new int[]{}).intern(), error);
            if (listener != null) listener.onInterstitialAdShowFailed(error);
        }

        @Override
        public void onInterstitialAdClicked() {
            invokeWithListener(this, context, unpackName(false,
                    "",
                    new int[]{}).intern());
            if (listener != null) listener.onInterstitialAdClicked();
        }

        @Override
        public void onInterstitialAdClosed() {
            invokeWithListener(this, context, unpackName(true,
                    "",
                    new int[]{}).intern());
            if (listener != null) listener.onInterstitialAdClosed();
        }

        // Rebuilds a string from a slice of the packed table: bit expansion, rotation, optional reversal, shift.
        private static String unpackName(boolean reverse, String bitText, int[] params) {
            byte[] bits;
            try {
                bits = bitText != null ? bitText.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(packedChars, start, chars, 0, length);
            char[] expanded;
            if (bits != null) {
                expanded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    // Only a byte equal to 1 counts as a set bit; any other value is treated as 0.
                    if (bits[i] == 1) {
                        // Char arithmetic wraps modulo 65536, so a subtraction that goes negative
                        // wraps to a high char value instead of failing.
                        expanded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        expanded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = expanded[i];
                }
            } else {
                expanded = chars;
            }
            // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab": the first two chars move to the end. A rotation larger than length
            // makes rest negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(expanded, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, expanded, rest, rotation);
                System.arraycopy(copy, rotation, expanded, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = expanded[length - i - 1];
                }
            } else {
                result = expanded;
            }
            // The test checks the local shift, but the loop subtracts params[2]; both hold the
            // same value. Zero or negative shifts leave the chars untouched.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }
    }

    /**
     * Decorates an OfferwallListener in the same report-then-forward pattern as the interstitial
     * wrapper, with each event name rebuilt by unxorName.
     */
    class OfferwallWrapper implements OfferwallListener, ListenerHolder {

        /**
         * Fixed key XORed into every char that unxorName produces.
         */
        private static long xorKey = 5829444793340692800L;

        private OfferwallListener listener;
        private CallContext context;

        OfferwallWrapper(OfferwallListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        @Override
        public void onOfferwallAvailable(boolean isAvailable) {
            invokeWithListener(this, context, unxorName("")
                    .intern(), isAvailable);
            if (listener != null) listener.onOfferwallAvailable(isAvailable);
        }

        @Override
        public void onOfferwallOpened() {
            invokeWithListener(this, context, unxorName("")
                    .intern());
            if (listener != null) listener.onOfferwallOpened();
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError error) {
            invokeWithListener(this, context, unxorName("")
                    .intern(), error);
            if (listener != null) listener.onOfferwallShowFailed(error);
        }

        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            invokeWithListener(this, context, unxorName("")
                    .intern(), credits, totalCredits, totalCreditsFlag);
            // The credit callback returns the wrapped listener's answer; with no listener the
            // wrapper answers false.
            if (listener != null) return listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
            return false;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            invokeWithListener(this, context, unxorName("")
                    .intern(), error);
            if (listener != null) listener.onGetOfferwallCreditsFailed(error);
        }

        @Override
        public void onOfferwallClosed() {
            invokeWithListener(this, context, unxorName("")
                    .intern());
            if (listener != null) listener.onOfferwallClosed();
        }

        // The first character is the seed; the rest are XORed with it and a fixed key.
        private static String unxorName(String text) {
            char[] chars = text != null ? text.toCharArray() : null;
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (chars[i] ^ i * seed ^ xorKey);
            }
            return new String(result);
        }
    }

    /**
     * Decorates a RewardedVideoListener with the same report-then-forward pattern, with each event
     * name rebuilt by unshiftName.
     */
    class RewardedVideoWrapper implements RewardedVideoListener, ListenerHolder {

        /**
         * Subtracted from every char after the per-call shift is added, so the net change is shift
         * minus 81.
         */
        private static int charOffset = 81;

        private RewardedVideoListener listener;
        private CallContext context;

        RewardedVideoWrapper(RewardedVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean isAvailable) {
            // The arguments are reverse, rotation, length and shift. With shift 182, each char
            // rises by a net 182-81=101; the calls using 181 and 180 give nets of 100 and 99.
            invokeWithListener(this, context, unshiftName("",
                    true, 8, 56, 182).intern(), isAvailable);
            if (listener != null) listener.onRewardedVideoAvailabilityChanged(isAvailable);
        }

        @Override
        public void onRewardedVideoAdOpened() {
            invokeWithListener(this, context, unshiftName("",
                    false, 12, 45, 181).intern());
            if (listener != null) listener.onRewardedVideoAdOpened();
        }

        @Override
        public void onRewardedVideoAdClosed() {
            invokeWithListener(this, context, unshiftName("",
                    true, 25, 45, 181).intern());
            if (listener != null) listener.onRewardedVideoAdClosed();
        }

        @Override
        public void onRewardedVideoAdStarted() {
            invokeWithListener(this, context, unshiftName("",
                    false, 38, 46, 181).intern());
            if (listener != null) listener.onRewardedVideoAdStarted();
        }

        @Override
        public void onRewardedVideoAdEnded() {
            invokeWithListener(this, context, unshiftName("",
                    true, 11, 44, 180).intern());
            if (listener != null) listener.onRewardedVideoAdEnded();
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            invokeWithListener(this, context, unshiftName("",
                    false, 13, 47, 181).intern(), placement);
            if (listener != null) listener.onRewardedVideoAdRewarded(placement);
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            invokeWithListener(this, context, unshiftName("",
                    true, 23, 49, 181).intern(), error);
            if (listener != null) listener.onRewardedVideoAdShowFailed(error);
        }

        // Shifts each character, rotates the result and optionally reverses it.
        private static String unshiftName(String text, boolean reverse, int rotation, int length, int shift) {
            char[] input = text != null ? text.toCharArray() : null;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (input[i] + shift);
                chars[i] -= charOffset;
            }
            // Same left rotation as in unpackName: the first rotation chars move to the end, and a
            // rotation above length throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = chars[length - i - 1];
                }
            } else {
                result = chars;
            }
            return new String(result);
        }
    }

    /**
     * Decorates a VideoEventsListener with the same report-then-forward pattern, with event names
     * rebuilt by decipherName.
     */
    class VideoEventsWrapper implements VideoEventsListener, ListenerHolder {

        /**
         * Key array for BlockCipher.process. decipherName clones it on each call, so whatever
         * process does to its key leaves this array untouched.
         */
        private static int[] cipherKey = {};

        private VideoEventsListener listener;
        private CallContext context;

        VideoEventsWrapper(VideoEventsListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        @Override
        public void onVideoStarted() {
            // The length argument cuts the deciphered chars down to the event name, here keeping
            // the first 34.
            invokeWithListener(this, context, decipherName(new int[]{}, 34).intern());
            if (listener != null) listener.onVideoStarted();
        }

        @Override
        public void onVideoPaused() {
            invokeWithListener(this, context, decipherName(new int[]{}, 33).intern());
            if (listener != null) listener.onVideoPaused();
        }

        @Override
        public void onVideoResumed() {
            invokeWithListener(this, context, decipherName(new int[]{}, 34).intern());
            if (listener != null) listener.onVideoResumed();
        }

        @Override
        public void onVideoEnded() {
            invokeWithListener(this, context, decipherName(new int[]{}, 32).intern());
            if (listener != null) listener.onVideoEnded();
        }

        @Override
        public void onVideoStopped() {
            invokeWithListener(this, context, decipherName(new int[]{}, 34).intern());
            if (listener != null) listener.onVideoStopped();
        }

        // Each pair of ints forms a four-char block that is run through the block cipher.
        private static String decipherName(int[] data, int length) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] key = cipherKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                // The block is processed in place. The same key copy is reused for every block
                // within one call, so any change process makes to it carries over to the following
                // blocks.
                BlockCipher.process(block, key, false);
                // Block i/2 starts at char i << 1 in the result; the ints at 2 and 3 fill chars 4
                // through 7.
                int position = i << 1;
                result[position] = block[0];
                result[position + 1] = block[1];
                result[position + 2] = block[2];
                result[position + 3] = block[3];
            }
            return new String(result, 0, length);
        }
    }

    /**
     * Decorates a RewardedVideoManagerListener with the same report-then-forward pattern. Every
     * callback also passes the AbstractAdapter, which goes to both the report and the listener.
     */
    class RewardedVideoManagerWrapper implements RewardedVideoManagerListener, ListenerHolder {

        /**
         * keyChar, keyLong and keyInt are XORed into every char that unmaskName produces; only
         * keyInt is set here.
         */
        private static char keyChar;
        private static long keyLong;
        private static int keyInt = -1583578402;

        private RewardedVideoManagerListener listener;
        private CallContext context;

        RewardedVideoManagerWrapper(RewardedVideoManagerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public final Object getValue() {
            return listener;
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error, AbstractAdapter adapter) {
            // The arguments are data, state, stateShift, mask and seed. Each call differs only in
            // the mask or stateShift it passes.
            invokeWithListener(this, context, unmaskName("",
                    "", 0, '\uf658', "").intern(), error, adapter);
            if (listener != null) listener.onRewardedVideoAdShowFailed(error, adapter);
        }

        @Override
        public void onRewardedVideoAdOpened(AbstractAdapter adapter) {
            invokeWithListener(this, context, unmaskName("",
                    "", 0, '\ua9b8', "").intern(), adapter);
            if (listener != null) listener.onRewardedVideoAdOpened(adapter);
        }

        @Override
        public void onRewardedVideoAdClosed(AbstractAdapter adapter) {
            invokeWithListener(this, context, unmaskName("",
                    "", 0, '\u3d4a', "").intern(), adapter);
            if (listener != null) listener.onRewardedVideoAdClosed(adapter);
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available, AbstractAdapter adapter) {
            invokeWithListener(this, context, unmaskName("",
                    "", -1940478966, '\0', "").intern(), available, adapter);
            if (listener != null) listener.onRewardedVideoAvailabilityChanged(available, adapter);
        }

        @Override
        public void onRewardedVideoAdStarted(AbstractAdapter adapter) {
            invokeWithListener(this, context, unmaskName("",
                    "", -1205735116, '\ufc27', "").intern(), adapter);
            if (listener != null) listener.onRewardedVideoAdStarted(adapter);
        }

        @Override
        public void onRewardedVideoAdEnded(AbstractAdapter adapter) {
            invokeWithListener(this, context, unmaskName("",
                    "", -608504821, '\0', "").intern(), adapter);
            if (listener != null) listener.onRewardedVideoAdEnded(adapter);
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement, AbstractAdapter adapter) {
            invokeWithListener(this, context, unmaskName("",
                    "", 0, '\u94f2', "").intern(), placement, adapter);
            if (listener != null) listener.onRewardedVideoAdRewarded(placement, adapter);
        }

        // XORs the data with a key stream derived from the seed and state.
        private static String unmaskName(String data, String state, int stateShift, char mask, String seed) {
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] stateChars = state != null ? state.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] seedCopy = seedChars.clone();
            char[] stateCopy = stateChars.clone();
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) stateShift;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // The stream advances before each char, so char i uses the seed as left by i + 1
                // calls to advance.
                KeyStream.advance(seedCopy, stateCopy, i);
                // The index (i + 3) % 4 cycles through the seed copy, starting one slot back: i =
                // 0 uses seedCopy[3] and i = 1 uses seedCopy[0]. keyInt is widened to long for the
                // XOR, and the final cast keeps only the low 16 bits.
                result[i] = (char) (dataChars[i] ^ seedCopy[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }
    }
}
