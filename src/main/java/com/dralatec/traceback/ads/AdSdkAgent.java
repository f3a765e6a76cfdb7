/*
 * Connects an ad SDK to a generic agent. findClass turns a fixed set of SDK and wrapper class
 * names into Class objects. createHandlers builds a map of named handlers that read TTAdConfig
 * fields, return a layout resource id, or wrap an SDK listener. Each inner wrapper implements one
 * SDK listener or controller interface: its callbacks first report an event name and the
 * callback's arguments to the owning agent through invokeWithListener, then pass the call on to
 * the wrapped object when one was given, and getValue returns that object. Class, handler and
 * event names are rebuilt at run time by per-class decode helpers from static tables and interned
 * before use. The static counters stepA and stepB in each class are read and written by many of
 * that class's methods.
 */
package com.dralatec.traceback.ads;

import android.view.SurfaceView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.dralatec.traceback.IAgent;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the parts specific to the ad SDK to BridgeBase: a default name, a name-to-class lookup
 * and the handler map. The wrappers that the handlers create hold a reference back to this
 * instance and report their events through it.
 */
public final class AdSdkAgent extends BridgeBase {
    /**
     * stepA and stepB are counters shared by the outer class's static and instance methods. A
     * method adds an odd constant to one counter, stores the sum modulo 128 in the other, and may
     * use the sum's parity to choose between two branches. For example, with the initial stepB of
     * 1, defaultName computes 1 + 45 = 46, stores 46 in stepA, and tests 46 % 2, which is 0.
     */
    private static int stepA;
    private static int stepB = 1;
    /**
     * Character table that the outer decode slices. Each name is a run of chars selected by an
     * offset and a length. The table is filled once by the static initializer and is not written
     * afterwards in the code shown.
     */
    private static char[] encodedChars;
    /**
     * Multiplier for the per-position mask in the outer decode. The product is narrowed to char,
     * so only the low 16 bits of index * decodeKey reach the output. Those bits depend only on the
     * low 16 bits of decodeKey.
     */
    private static long decodeKey;

    static {
        try {
            // The table size is fixed at 1984 chars. decode calls with offset + length above 1984
            // fail with ArrayIndexOutOfBoundsException.
            char[] chars = new char[1984];
            // The bytes are read as UTF-16 code units. ByteBuffer is big-endian by default, so
            // every pair of bytes forms one char with the high byte first. Filling 1984 chars
            // therefore needs at least 3968 bytes; fewer makes get throw BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1984);
            encodedChars = chars;
            decodeKey = 1629629421001658003L;
        } catch (Throwable error) {
            // sneakyThrow rethrows the original throwable without wrapping it. Because this
            // happens inside a static initializer, the JVM wraps anything that is not an Error in
            // ExceptionInInitializerError. Later uses of the class then fail with
            // NoClassDefFoundError.
            throw sneakyThrow(error);
        }
    }

    /**
     * Uses the version string reported by the SDK's ad manager as the default name.
     * TTAdSdk.getAdManager() is called on every invocation, so the value reflects whatever the SDK
     * reports at that moment; nothing is cached here. Before fetching, the method advances stepA
     * from stepB.
     */
    @Override
    public final String defaultName() {
        int step = stepB + 45;
        stepA = step % 128;
        String sdkVersion;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        } else {
            sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
            try {
                int trap = 59 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkVersion;
    }

    /**
     * tag and agent are passed straight to BridgeBase. The wrappers created by the handlers later
     * reach this instance through their bridge field.
     */
    public AdSdkAgent(String tag, IAgent agent) {
        super(tag, agent);
    }

    /**
     * Two-stage lookup. First, the String hash of the name selects a case, and that case confirms
     * the match by calling equals against a decoded, interned name and sets an index. Second, a
     * switch maps the index to a class. If the hash is unknown, or the hash matches but equals
     * fails, control reaches index = -1 and the method returns null. Several indices share a
     * class; for example, indices 2 and 3 both yield TTFullScreenVideoActivity, so two distinct
     * names resolve to the same type.
     */
    @Override
    final Class findClass(String name) {
        // The hash is only a quick pre-filter. Different strings can share a String hash code,
        // which is why each case still compares the full text before choosing an index.
        int hashCode = name.hashCode();
        // one stands for true in several rewritten conditions below, where a ternary choosing
        // between 0 and one replaces a plain boolean test.
        int one = 1;
        // index starts at 0. A case that leaves the labelled block without assigning index, as the
        // -291162505 case does, therefore selects index 0, which the second switch maps to
        // TTAdSdk.
        int index = 0;
        // Breaking out of resolved skips the index = -1 reset after the switch. A plain break only
        // leaves the switch, so control falls onto that reset and the lookup yields null.
        resolved: {
            int step;
            switch (hashCode) {
                case -2080197861:
                    // Each case decodes its expected name with a length, a key char and an offset
                    // into encodedChars, then interns it. equals compares content, so the intern
                    // call does not affect the match itself.
                    if (name.equals(decode(21, '\u83c7', 180).intern())) {
                        index = 6;
                        break resolved;
                    }
                    break;
                case -2015024559:
                    if (name.equals(decode(19, '\u112a', 1272).intern())) {
                        index = 46;
                        break resolved;
                    }
                    break;
                // Inverted test. A mismatch sets index to 1, and the check that follows then takes
                // the plain break, ending at -1. A match leaves index at 0, passes index != 1, and
                // sets 43, which maps to TTAdManagerFactory. Both parity branches assign 43; they
                // differ only in the counter update.
                case -1935156672:
                    if (!name.equals(decode(18, '\0', 1214).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        int next = stepA + 63;
                        stepB = next % 128;
                        if (next % 2 == 0) {
                            index = 43;
                            break resolved;
                        }
                        index = 43;
                        break resolved;
                    }
                    break;
                case -1912632363:
                    if (name.equals(decode(21, '\u9d62', 507).intern())) {
                        index = 21;
                        break resolved;
                    }
                    break;
                case -1638431156:
                    if (name.equals(decode(18, '\u82bc', 1478).intern())) {
                        index = 54;
                        break resolved;
                    }
                    break;
                case -1519949615:
                    if (name.equals(decode(18, '\0', 1496).intern())) {
                        index = 55;
                        break resolved;
                    }
                    break;
                case -1463580076:
                    if (name.equals(decode(69, '\u470d', 1130).intern())) {
                        index = 41;
                        break resolved;
                    }
                    break;
                case -1418744020:
                    if (name.equals(decode(29, '\u1171', 1514).intern())) {
                        index = 56;
                        break resolved;
                    }
                    break;
                case -1360683101:
                    if (name.equals(decode(21, '\0', 408).intern())) {
                        index = 16;
                        break resolved;
                    }
                    break;
                case -1258012061:
                    if (name.equals(decode(36, '\u37ba', 278).intern())) {
                        index = 9;
                        break resolved;
                    }
                    break;
                case -1251725871:
                    if (name.equals(decode(38, '\u4c9c', 1315).intern())) {
                        index = 48;
                        break resolved;
                    }
                    break;
                case -1247410699:
                    if (name.equals(decode(23, '\0', 1405).intern())) {
                        index = 51;
                        break resolved;
                    }
                    break;
                // On a match the counters are advanced and the name resolves to index 2, which
                // maps to TTFullScreenVideoActivity; the parity value is computed but not used.
                case -1198366225:
                    if (name.equals(decode(25, '\0', 18).intern())) {
                        int next = stepA + 3;
                        stepB = next % 128;
                        int parity = next % 2;
                        index = 2;
                        break resolved;
                    }
                    break;
                case -1156421119:
                    if (name.equals(decode(68, '\u29e0', 895).intern())) {
                        index = 35;
                        break resolved;
                    }
                    break;
                case -1031004297:
                    if (name.equals(decode(17, '\u4415', 748).intern())) {
                        index = 27;
                        break resolved;
                    }
                    break;
                case -1011913335:
                    if (name.equals(decode(21, '\u8ecc', 387).intern())) {
                        index = 15;
                        break resolved;
                    }
                    break;
                case -976477695:
                    if (name.equals(decode(58, '\0', 201).intern())) {
                        index = 7;
                        break resolved;
                    }
                    break;
                case -937176233:
                    if (name.equals(decode(25, '\u3aaf', 429).intern())) {
                        index = 17;
                        break resolved;
                    }
                    break;
                case -898640933:
                    if (name.equals(decode(23, '\u0f96', 1382).intern())) {
                        index = 50;
                        break resolved;
                    }
                    break;
                case -808912197:
                    if (name.equals(decode(58, '\u59db', 528).intern())) {
                        index = 22;
                        break resolved;
                    }
                    break;
                case -780459158:
                    // A match sets index 1, which maps to TTAdManager. This is the only case in
                    // which 1 is kept as a real index; in other cases 1 serves as a flag.
                    if (name.equals(decode(11, '\0', 7).intern())) {
                        index = 1;
                        break resolved;
                    }
                    break;
                case -611240996:
                    if (name.equals(decode(63, '\u2dbf', 976).intern())) {
                        index = 37;
                        break resolved;
                    }
                    break;
                // Here 1 marks a match rather than a miss. If index is still 0 after the equals
                // test, the plain break leads to -1. On a match, the flag is replaced with 36,
                // which maps to SSSurfaceView, in both parity branches.
                case -488645006:
                    {
                        if (name.equals(decode(13, '\ube52', 963).intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        int next = stepA + 99;
                        stepB = next % 128;
                        if (next % 2 == 0) {
                            index = 36;
                            break resolved;
                        }
                        index = 36;
                        break resolved;
                    }
                case -426064593:
                    if (name.equals(decode(15, '\0', 314).intern())) {
                        index = 10;
                        break resolved;
                    }
                    break;
                // On a match this case breaks out with index untouched. It is the path that
                // reaches index 0 and returns TTAdSdk; the counter step runs first.
                case -291162505:
                    if (name.equals(decode(7, '\0', 0).intern())) {
                        step = stepA + 117;
                        stepB = step % 128;
                        int parity = step % 2;
                        break resolved;
                    }
                    break;
                case -283919226:
                    // An equals match yields 57 and a mismatch yields 32, so the break runs only
                    // on a mismatch. A match continues to index 49, which maps to
                    // RewardInteractionWrapper.
                    if ((name.equals(decode(29, '\u8739', 1353).intern()) ? 57 : 32) != 57) {
                        break;
                    }
                    index = 49;
                    break resolved;
                case -251976957:
                    if (name.equals(decode(19, '\u5a19', 259).intern())) {
                        index = 8;
                        break resolved;
                    }
                    break;
                case -181326934:
                    if (name.equals(decode(15, '\0', 1199).intern())) {
                        index = 42;
                        break resolved;
                    }
                    break;
                case 68374888:
                    if (name.equals(decode(17, '\0', 878).intern())) {
                        index = 34;
                        break resolved;
                    }
                    break;
                // On a match, both parity branches set 28, which maps to
                // TTGlobalAppDownloadListener, after moving stepA forward by 45 from stepB.
                case 122998362:
                    if (name.equals(decode(27, '\u8180', 765).intern())) {
                        int next = stepB + 45;
                        stepA = next % 128;
                        if (next % 2 != 0) {
                            index = 28;
                            break resolved;
                        }
                        index = 28;
                        break resolved;
                    }
                    break;
                case 144567765:
                    if (name.equals(decode(62, '\0', 43).intern())) {
                        index = 3;
                        break resolved;
                    }
                    break;
                case 187130137:
                    // A match yields 0, which skips the break and sets 33, which maps to
                    // SSWebView. A mismatch yields one and breaks to the reset.
                    if ((name.equals(decode(47, '\0', 831).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 33;
                    break resolved;
                case 230436436:
                    if (name.equals(decode(18, '\u4352', 675).intern())) {
                        index = 25;
                        break resolved;
                    }
                    break;
                case 265037010:
                    if (name.equals(decode(11, '\0', 1039).intern())) {
                        index = 38;
                        break resolved;
                    }
                    break;
                case 281329833:
                    // Same encoded test as the 187130137 case. Only a match reaches index 52,
                    // which maps to FullScreenVideoWrapper.
                    if ((name.equals(decode(27, '\0', 1428).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 52;
                    break resolved;
                case 568504692:
                    // Same inverted pattern as the -1935156672 case. A mismatch sets the flag 1
                    // and breaks; a match keeps 0 and becomes 24, which maps to
                    // TTVideoLandingPageActivity.
                    if (!name.equals(decode(63, '\0', 612).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 24;
                        break resolved;
                    }
                    break;
                case 641108580:
                    // A match yields 12 and a mismatch yields 58, so the test holds only on a
                    // match and sets index 58, which maps to DownloadStatusWrapper. The 58 in the
                    // ternary is unrelated to the index.
                    if ((name.equals(decode(26, '\u6175', 1564).intern()) ? 12 : 58) != 58) {
                        index = 58;
                        break resolved;
                    }
                    break;
                case 884492167:
                    if (name.equals(decode(12, '\0', 1260).intern())) {
                        index = 45;
                        step = stepA + 113;
                        stepB = step % 128;
                        int parity = step % 2;
                        break resolved;
                    }
                    break;
                case 1257823156:
                    // Inverted pattern again. Only a match avoids the flag and reaches 11, which
                    // maps to RewardAdInteractionListener.
                    if (!name.equals(decode(27, '\u382b', 329).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 11;
                        break resolved;
                    }
                    break;
                case 1364034533:
                    // 41 on a match, 84 otherwise. Only a match sets 31, which maps to TTAdConfig.
                    if ((name.equals(decode(10, '\0', 812).intern()) ? 41 : 84) != 84) {
                        index = 31;
                        break resolved;
                    }
                    break;
                case 1387141086:
                    if (name.equals(decode(16, '\0', 475).intern())) {
                        index = 19;
                        break resolved;
                    }
                    break;
                case 1489489084:
                    if (name.equals(decode(61, '\uf99e', 1050).intern())) {
                        index = 39;
                        break resolved;
                    }
                    break;
                case 1505622627:
                    if (name.equals(decode(16, '\0', 491).intern())) {
                        index = 20;
                        break resolved;
                    }
                    break;
                case 1596007306:
                    if (name.equals(decode(10, '\ue832', 792).intern())) {
                        int next = stepB + 53;
                        stepA = next % 128;
                        int parity = next % 2;
                        index = 29;
                        break resolved;
                    }
                    break;
                case 1607560298:
                    if (name.equals(decode(19, '\0', 1111).intern())) {
                        index = 40;
                        break resolved;
                    }
                    break;
                case 1608882478:
                    if (name.equals(decode(55, '\ud8a7', 693).intern())) {
                        index = 26;
                        break resolved;
                    }
                    break;
                case 1640955171:
                    // Double negation. A mismatch yields 0 and falls to the break; a match yields
                    // one and sets 57, which maps to ExitInstallWrapper.
                    if ((!name.equals(decode(21, '\ud295', 1543).intern()) ? 0 : one) != 0) {
                        index = 57;
                        break resolved;
                    }
                    break;
                case 1666207930:
                    if (name.equals(decode(10, '\u1f77', 362).intern())) {
                        index = 13;
                        break resolved;
                    }
                    break;
                case 1674205967:
                    if (name.equals(decode(10, '\0', 802).intern())) {
                        index = 30;
                        break resolved;
                    }
                    break;
                case 1720043907:
                    if (name.equals(decode(21, '\u0bc2', 454).intern())) {
                        index = 18;
                        break resolved;
                    }
                    break;
                case 1725157173:
                    if (name.equals(decode(15, '\0', 372).intern())) {
                        index = 14;
                        break resolved;
                    }
                    break;
                case 1777253151:
                    if (name.equals(decode(56, '\u547c', 124).intern())) {
                        index = 5;
                        break resolved;
                    }
                    break;
                case 1817629081:
                    if (name.equals(decode(9, '\0', 822).intern())) {
                        // On a match, stepA is moved from stepB. Both parity branches then choose
                        // index 32, which maps to SSWebView, the same class as index 33.
                        int next = stepB + 63;
                        stepA = next % 128;
                        if (next % 2 != 0) {
                            index = 32;
                            break resolved;
                        }
                        index = 32;
                        break resolved;
                    }
                    break;
                case 1833316309:
                    if (name.equals(decode(23, '\0', 1455).intern())) {
                        int next = stepB + 101;
                        stepA = next % 128;
                        if (next % 2 != 0) {
                            index = 53;
                            break resolved;
                        }
                        index = 53;
                        break resolved;
                    }
                    break;
                case 1845366671:
                    if (name.equals(decode(28, '\0', 1232).intern())) {
                        index = 44;
                        break resolved;
                    }
                    break;
                case 1887223962:
                    if (name.equals(decode(26, '\0', 586).intern())) {
                        int next = stepB + 107;
                        stepA = next % 128;
                        if (next % 2 != 0) {
                            index = 23;
                            break resolved;
                        }
                        index = 23;
                        break resolved;
                    }
                    break;
                case 1955826913:
                    if (name.equals(decode(6, '\u8976', 356).intern())) {
                        index = 12;
                        break resolved;
                    }
                    break;
                case 1987275254:
                    if (name.equals(decode(24, '\u7b64', 1291).intern())) {
                        index = 47;
                        break resolved;
                    }
                    break;
                case 1995098809:
                    if (name.equals(decode(19, '\0', 105).intern())) {
                        index = 4;
                        break resolved;
                    }
                    break;
                // A hash that matches none of the cases lands on the same reset as a failed equals
                // check.
                default:
                    break;
            }
            // Reached after every plain break. It marks the name as unknown so the switch below
            // falls to its default and returns null.
            index = -1;
        }
        // Index-to-class table. Indices 2-3, 4-5, 6-7, 21-22, 23-24, 25-26, 32-33, 34-35, 36-37,
        // 38-39 and 40-41 each give one class for two names. Indices 48 to 58 give the wrapper
        // classes declared in this file. Any other value, including -1, returns null.
        switch (index) {
            case 0:
                return TTAdSdk.class;
            case 1:
                return TTAdManager.class;
            case 2:
            case 3:
                return TTFullScreenVideoActivity.class;
            case 4:
            case 5:
                return TTBaseVideoActivity.class;
            case 6:
            case 7:
                return TTRewardVideoActivity.class;
            case 8:
                return TTFullScreenVideoAd.class;
            case 9:
                return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
            case 10:
                return TTRewardVideoAd.class;
            case 11:
                return TTRewardVideoAd.RewardAdInteractionListener.class;
            case 12:
                return AdSlot.class;
            case 13:
                return TTAdNative.class;
            case 14:
                return TTInteractionAd.class;
            case 15:
                return TTAdNative.InteractionAdListener.class;
            case 16:
                return TTInteractionAd.AdInteractionListener.class;
            case 17:
                return TTAdNative.FullScreenVideoAdListener.class;
            case 18:
                return TTAdNative.RewardVideoAdListener.class;
            case 19:
                return TTAdNative.SplashAdListener.class;
            case 20:
                return TTAdNative.BannerAdListener.class;
            case 21:
            case 22:
                return TTLandingPageActivity.class;
            case 23:
            case 24:
                return TTVideoLandingPageActivity.class;
            case 25:
            case 26:
                return TTDelegateActivity.class;
            case 27:
                return TTAppDownloadInfo.class;
            case 28:
                return TTGlobalAppDownloadListener.class;
            case 29:
                return TTSplashAd.class;
            case 30:
                return TTBannerAd.class;
            case 31:
                return TTAdConfig.class;
            case 32:
            case 33:
                return SSWebView.class;
            case 34:
            case 35:
                return NativeVideoTsView.class;
            case 36:
            case 37:
                return SSSurfaceView.class;
            case 38:
            case 39:
                // The platform's own SurfaceView, not an SDK class. Two names, at indices 38 and
                // 39, resolve to it.
                return SurfaceView.class;
            case 40:
            case 41:
                return SSRenderTextureView.class;
            case 42:
                return TTMultiProvider.class;
            case 43:
                return TTAdManagerFactory.class;
            case 44:
                return AdWebViewDownloadManagerImpl.class;
            case 45:
                return TTAdConstant.class;
            case 46:
                return ExitInstallListener.class;
            case 47:
                return DownloadStatusController.class;
            case 48:
                // Indices 48 to 58 point at the inner wrappers below, so those wrapper types can
                // also be looked up by name.
                return FullScreenInteractionWrapper.class;
            case 49:
                return RewardInteractionWrapper.class;
            case 50:
                return InteractionLoadWrapper.class;
            case 51:
                return InteractionWrapper.class;
            case 52:
                return FullScreenVideoWrapper.class;
            case 53:
                return RewardVideoWrapper.class;
            case 54:
                return SplashAdWrapper.class;
            case 55:
                return BannerAdWrapper.class;
            case 56:
                return GlobalDownloadWrapper.class;
            case 57:
                return ExitInstallWrapper.class;
            case 58:
                return DownloadStatusWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new map on every call, from decoded, interned names to handlers. Each handler reads
     * its input from args by position and casts it. A caller must therefore put the expected type
     * at index 0: a wrong type throws ClassCastException and an empty list throws
     * IndexOutOfBoundsException. Handlers that create wrappers bind each new wrapper to this agent
     * and to the CallContext of the call that created it; that wrapper later reports its events
     * with that context.
     */
    @Override
    final Map<String, BridgeBase.BridgeHandler> createHandlers() {
        // Keys are the interned names. If two decoded names were equal, the later put would
        // replace the earlier handler, so each name should decode to a distinct string.
        HashMap<String, BridgeBase.BridgeHandler> hashMap = new HashMap<>();
        // Captured by the anonymous handlers so that they can create inner-class wrappers with
        // bridge.new, tying each wrapper to this agent.
        AdSdkAgent bridge = this;
        // Returns the app id of the TTAdConfig at args[0]. A null element causes a
        // NullPointerException when getAppId is called. callContext is not used here.
        hashMap.put(decode(16, '\0', 1590).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                TTAdConfig config = (TTAdConfig) args.get(0);
                int step = stepA + 101;
                stepB = step % 128;
                int parity = step % 2;
                String appId = config.getAppId();
                int step2 = stepB + 17;
                stepA = step2 % 128;
                int parity2 = step2 % 2;
                return appId;
            }
        });
        // Returns the data string of the TTAdConfig at args[0]. As with the app id handler,
        // nothing besides that config is read.
        hashMap.put(decode(15, '\0', 1606).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                TTAdConfig config = (TTAdConfig) args.get(0);
                int step = stepA + 5;
                stepB = step % 128;
                int parity = step % 2;
                String data = config.getData();
                int step2 = stepA + 27;
                stepB = step2 % 128;
                if ((step2 % 2 == 0 ? 54 : 14) != 54) {
                    return data;
                }
                try {
                    ((AdSdkAgent) null).superHashCode();
                    return data;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        // Ignores args and returns the SDK's resource id for its insert-ad image view,
        // R.id.tt_insert_ad_img. The int is boxed to Integer by the Object return type.
        hashMap.put(decode(22, '\ua910', 1621).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                int step = stepA + 65;
                stepB = step % 128;
                int insertAdImageId;
                if ((step % 2 == 0 ? 87 : 76) != 76) {
                    insertAdImageId = R.id.tt_insert_ad_img;
                    try {
                        ((AdSdkAgent) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    insertAdImageId = R.id.tt_insert_ad_img;
                }
                int step2 = stepA + 95;
                stepB = step2 % 128;
                int parity = step2 % 2;
                return insertAdImageId;
            }
        });
        // Wraps the full-screen interaction listener at args[0] in a FullScreenInteractionWrapper
        // tied to this call's context. A null element is accepted, because the wrapper checks its
        // delegate before forwarding.
        hashMap.put(decode(44, '\u871f', 1643).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                FullScreenInteractionWrapper fullScreenInteractionWrapper = bridge.new FullScreenInteractionWrapper((TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) args.get(0), callContext);
                int step = stepA + 89;
                stepB = step % 128;
                if ((step % 2 == 0 ? 92 : 20) != 20) {
                    try {
                        ((AdSdkAgent) null).superHashCode();
                        return fullScreenInteractionWrapper;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return fullScreenInteractionWrapper;
            }
        });
        // Wraps a rewarded-video interaction listener in a RewardInteractionWrapper, so reward
        // events reach the agent before the caller's listener.
        hashMap.put(decode(35, '\0', 1687).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                RewardInteractionWrapper rewardInteractionWrapper = bridge.new RewardInteractionWrapper((TTRewardVideoAd.RewardAdInteractionListener) args.get(0), callContext);
                int step = stepA + 5;
                stepB = step % 128;
                int parity = step % 2;
                return rewardInteractionWrapper;
            }
        });
        // Wraps an interaction ad load listener in an InteractionLoadWrapper. The wrapper reports
        // load errors and loaded ads, then passes them on.
        hashMap.put(decode(29, '\0', 1722).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                InteractionLoadWrapper interactionLoadWrapper = bridge.new InteractionLoadWrapper((TTAdNative.InteractionAdListener) args.get(0), callContext);
                int step = stepA + 5;
                stepB = step % 128;
                int parity = step % 2;
                return interactionLoadWrapper;
            }
        });
        // Wraps an interaction ad's click, show and dismiss listener in an InteractionWrapper that
        // uses this call's context.
        hashMap.put(decode(29, '\0', 1751).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                InteractionWrapper interactionWrapper = bridge.new InteractionWrapper((TTInteractionAd.AdInteractionListener) args.get(0), callContext);
                int step = stepB + 29;
                stepA = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    return interactionWrapper;
                }
                try {
                    ((AdSdkAgent) null).superHashCode();
                    return interactionWrapper;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        // Wraps a full-screen video load listener in a FullScreenVideoWrapper. The wrapper covers
        // errors, loads and the cached notification.
        hashMap.put(decode(33, '\0', 1780).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                FullScreenVideoWrapper fullScreenVideoWrapper = bridge.new FullScreenVideoWrapper((TTAdNative.FullScreenVideoAdListener) args.get(0), callContext);
                int step = stepA + 47;
                stepB = step % 128;
                int parity = step % 2;
                return fullScreenVideoWrapper;
            }
        });
        // Wraps a rewarded-video load listener in a RewardVideoWrapper, mirroring the full-screen
        // handler above.
        hashMap.put(decode(29, '\0', 1813).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                RewardVideoWrapper rewardVideoWrapper = bridge.new RewardVideoWrapper((TTAdNative.RewardVideoAdListener) args.get(0), callContext);
                int step = stepB + 87;
                stepA = step % 128;
                int parity = step % 2;
                return rewardVideoWrapper;
            }
        });
        // Wraps a splash ad listener in a SplashAdWrapper. The wrapper reports errors, timeouts
        // and loads.
        hashMap.put(decode(24, '\0', 1842).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                SplashAdWrapper splashAdWrapper = bridge.new SplashAdWrapper((TTAdNative.SplashAdListener) args.get(0), callContext);
                int step = stepA + 3;
                stepB = step % 128;
                int parity = step % 2;
                return splashAdWrapper;
            }
        });
        // Wraps a banner ad listener in a BannerAdWrapper. The wrapper reports errors and loaded
        // banners.
        hashMap.put(decode(24, '\udba7', 1866).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                BannerAdWrapper bannerAdWrapper = bridge.new BannerAdWrapper((TTAdNative.BannerAdListener) args.get(0), callContext);
                int step = stepA + 3;
                stepB = step % 128;
                int parity = step % 2;
                return bannerAdWrapper;
            }
        });
        // Wraps the app-wide download listener in a GlobalDownloadWrapper. The wrapper passes each
        // TTAppDownloadInfo and install data to the agent first.
        hashMap.put(decode(35, '\ub474', 1890).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                GlobalDownloadWrapper globalDownloadWrapper = bridge.new GlobalDownloadWrapper((TTGlobalAppDownloadListener) args.get(0), callContext);
                int step = stepA + 83;
                stepB = step % 128;
                int parity = step % 2;
                return globalDownloadWrapper;
            }
        });
        // Wraps an ExitInstallListener in an ExitInstallWrapper. The cast uses the download
        // package's listener type imported above.
        hashMap.put(decode(27, '\0', 1925).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                ExitInstallWrapper exitInstallWrapper = bridge.new ExitInstallWrapper((ExitInstallListener) args.get(0), callContext);
                int step = stepB + 45;
                stepA = step % 128;
                if ((step % 2 != 0 ? 26 : 10) != 26) {
                    return exitInstallWrapper;
                }
                try {
                    int trap = 13 / 0;
                    return exitInstallWrapper;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        // Wraps a DownloadStatusController in a DownloadStatusWrapper, so change and cancel
        // requests reach the agent before the controller.
        hashMap.put(decode(32, '\0', 1952).intern(), new BridgeBase.BridgeHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                DownloadStatusWrapper downloadStatusWrapper = bridge.new DownloadStatusWrapper((DownloadStatusController) args.get(0), callContext);
                int step = stepA + 7;
                stepB = step % 128;
                int parity = step % 2;
                return downloadStatusWrapper;
            }
        });
        // This counter update runs once, after all handlers are registered and before the map is
        // returned.
        int step = stepB + 65;
        stepA = step % 128;
        int parity = step % 2;
        return hashMap;
    }

    /**
     * Stands in for a TTInteractionAd.AdInteractionListener. Each callback reports its event to
     * the agent first and only then forwards to the wrapped listener. The agent therefore sees
     * clicks, shows and dismissals even when no listener was supplied. If the wrapped listener
     * throws, the agent has already been told.
     */
    class InteractionWrapper implements TTInteractionAd.AdInteractionListener, ListenerHolder {
        private TTInteractionAd.AdInteractionListener delegate;
        private CallContext context;
        /**
         * Bound at construction to the enclosing agent instance. Every event of this wrapper goes
         * through that agent's invokeWithListener.
         */
        private AdSdkAgent bridge = AdSdkAgent.this;
        /**
         * This class keeps its own stepA and stepB, separate from the outer class's counters and
         * from the other wrappers' counters.
         */
        private static int stepB = 1;
        private static int stepA;
        /**
         * Signed byte table for decode. While it is non-null it is used, and shortArray is never
         * read.
         */
        private static byte[] byteArray = {};
        /**
         * Added to the first argument of decode to form the first output char. The sum is narrowed
         * to char, so it wraps modulo 65536.
         */
        private static int charBase = 1241754173;
        /**
         * Added to the size argument of decode to give the output length. It is also added to a
         * stored table entry when that length would be -1.
         */
        private static int lengthBase = 61;
        /**
         * Added to the position argument to turn it into an index into the decode table.
         */
        private static int tableOffset = -479375896;
        private static short[] shortArray;

        InteractionWrapper(TTInteractionAd.AdInteractionListener listener, CallContext callContext) {
            this.delegate = listener;
            this.context = callContext;
        }

        /**
         * Reports the click with no extra arguments, then calls onAdClicked on the wrapped
         * listener if there is one. A null listener is simply skipped.
         */
        @Override
        public void onAdClicked() {
            int step = stepB + 11;
            stepA = step % 128;
            int parity = step % 2;
            this.bridge.invokeWithListener(this, this.context, decode(479375896, -1241754108, (byte) -118, (short) 0, -28).intern());
            if ((this.delegate != null ? 46 : 56) != 56) {
                int step2 = stepB + 119;
                stepA = step2 % 128;
                int parity2 = step2 % 2;
                this.delegate.onAdClicked();
            }
        }

        /**
         * Each parity branch decodes its event name from the same table position, but with its own
         * mask, delta and size arguments. Both then stop when delegate is null; otherwise both go
         * on to call the listener's onAdShow.
         */
        @Override
        public void onAdShow() {
            int step = stepA + 13;
            stepB = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                this.bridge.invokeWithListener(this, this.context, decode(479375928, -1241754108, (byte) 15, (short) 1, 9).intern());
                if ((this.delegate != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                this.bridge.invokeWithListener(this, this.context, decode(479375928, -1241754108, (byte) 113, (short) 0, -31).intern());
                if ((this.delegate != null ? 0 : one) != 0) {
                    return;
                }
            }
            int step2 = stepB + 59;
            stepA = step2 % 128;
            int parity2 = step2 % 2;
            this.delegate.onAdShow();
            int step3 = stepA + 41;
            stepB = step3 % 128;
            int parity3 = step3 % 2;
        }

        /**
         * Reports the dismissal, then forwards it if a listener exists. The trailing counter
         * update runs whether or not a listener was present.
         */
        @Override
        public void onAdDismiss() {
            this.bridge.invokeWithListener(this, this.context, decode(479375957, -1241754108, (byte) 34, (short) 0, -28).intern());
            if ((this.delegate != null ? 22 : 73) != 73) {
                int step = stepB + 37;
                stepA = step % 128;
                int parity = step % 2;
                this.delegate.onAdDismiss();
                int step2 = stepB + 57;
                stepA = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step = stepB + 21;
            stepA = step % 128;
            int parity = step % 2;
        }

        /**
         * ListenerHolder accessor. Returns the wrapped listener exactly as given, which may be
         * null.
         */
        @Override
        public final Object getValue() {
            int step = stepB + 95;
            stepA = step % 128;
            TTInteractionAd.AdInteractionListener adInteractionListener;
            if ((step % 2 != 0 ? 4 : 13) != 4) {
                adInteractionListener = this.delegate;
            } else {
                adInteractionListener = this.delegate;
                try {
                    ((InteractionWrapper) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return adInteractionListener;
        }

        /**
         * Rebuilds a string as a running sum. The first char is first + charBase. Each later char
         * adds ((table[cursor] + delta) ^ mask) to the previous char while the cursor walks down
         * the table. The length is size + lengthBase, except when that equals -1: then the length
         * is read from the table at tableOffset + position and the cursor starts one entry higher.
         * A length of 0 or less yields an empty string.
         */
        private static String decode(int position, int first, byte mask, short delta, int size) {
            StringBuilder sb = new StringBuilder();
            // Made-up example: a size of -58 with lengthBase 61 gives length 3, which means the
            // first char plus two table steps.
            int length = size + lengthBase;
            int extra = 0;
            int i = 1;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = stepA + 101;
                stepB = step % 128;
                int parity = step % 2;
                if ((byteArray != null ? 1 : 0) != 1) {
                    length = (short) (shortArray[tableOffset + position] + lengthBase);
                } else {
                    length = (byte) (byteArray[tableOffset + position] + lengthBase);
                }
            }
            if ((length > 0 ? 1 : 0) == 1) {
                int step = stepB + 117;
                stepA = step % 128;
                int parity = step % 2;
                // The cursor starts at the far end of the slice. With p = position + tableOffset
                // and length 3, it starts at p + 1 and then reads p, so the table slice is
                // consumed backwards and length - 1 entries are read.
                int cursorBase = position + length - 2 + tableOffset;
                if (fromTable != 0) {
                    int step2 = stepB + 3;
                    stepA = step2 % 128;
                    int parity2 = step2 % 2;
                    extra = 1;
                }
                int cursor = cursorBase + extra;
                // The first char does not come from the table at all; it comes entirely from first
                // and charBase.
                char current = (char) (first + charBase);
                sb.append(current);
                for (; (i < length ? 15 : 77) != 77; i++) {
                    byte[] bytes = byteArray;
                    int nextCursor;
                    short value;
                    // byteArray takes priority whenever it is non-null. Byte entries are signed,
                    // so a stored 0xFF contributes -1 before delta is added.
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    } else {
                        short[] shorts = shortArray;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    }
                    // += on a char narrows implicitly, so the sum wraps in 16 bits. Made-up
                    // example: a previous 'A' (65) plus a step of 2 gives 'C'.
                    current += value ^ mask;
                    cursor = nextCursor;
                    sb.append(current);
                }
            }
            return sb.toString();
        }

        /**
         * Returns Object's identity-based hash for this wrapper, because the class extends no
         * other type.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for TTAdNative.InteractionAdListener during an ad load. The agent receives load
     * errors, with the code boxed as Integer and the message, and loaded ads as the
     * TTInteractionAd, before the original listener sees them.
     */
    class InteractionLoadWrapper implements TTAdNative.InteractionAdListener, ListenerHolder {
        private TTAdNative.InteractionAdListener delegate;
        private CallContext context;
        private AdSdkAgent bridge = AdSdkAgent.this;
        private static int stepA;
        private static int stepB = 1;
        /**
         * Per-position multiplier for decode. After the cast to char, only its low 16 bits affect
         * the output.
         */
        private static long longValue = -7966262813319293781L;
        /**
         * Encoded characters for this class's decode, addressed by offset and length.
         */
        private static char[] charArray = {};

        InteractionLoadWrapper(TTAdNative.InteractionAdListener listener, CallContext callContext) {
            this.delegate = listener;
            this.context = callContext;
        }

        /**
         * Reports code and message, then forwards them unchanged to the wrapped listener if
         * present. The wrapper does not alter the error values.
         */
        @Override
        public void onError(int code, String message) {
            int step = stepB + 93;
            stepA = step % 128;
            int parity = step % 2;
            this.bridge.invokeWithListener(this, this.context, decode(29, '\u2344', 0).intern(), Integer.valueOf(code), message);
            if ((this.delegate != null ? 1 : 0) == 1) {
                int step2 = stepA + 105;
                stepB = step2 % 128;
                int parity2 = step2 % 2;
                this.delegate.onError(code, message);
            }
        }

        @Override
        public void onInteractionAdLoad(TTInteractionAd ad) {
            // The loaded ad object is passed to the agent as is, and then to the listener in both
            // parity branches.
            this.bridge.invokeWithListener(this, this.context, decode(41, '\uaf43', 29).intern(), ad);
            if ((this.delegate != null ? 0 : 1) == 0) {
                int step = stepB + 21;
                stepA = step % 128;
                if ((step % 2 != 0 ? 98 : 90) != 98) {
                    this.delegate.onInteractionAdLoad(ad);
                } else {
                    this.delegate.onInteractionAdLoad(ad);
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int step2 = stepB + 49;
                stepA = step2 % 128;
                int parity = step2 % 2;
            }
        }

        @Override
        public final Object getValue() {
            int step = stepA + 117;
            stepB = step % 128;
            TTAdNative.InteractionAdListener interactionAdListener;
            if ((step % 2 == 0 ? 97 : 48) != 48) {
                interactionAdListener = this.delegate;
                try {
                    ((InteractionLoadWrapper) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                interactionAdListener = this.delegate;
            }
            return interactionAdListener;
        }

        /**
         * Each output char is charArray[offset + i] XOR (i * longValue) XOR key, narrowed to 16
         * bits. At i = 0 the product is zero, so the first char is just the table char XOR key;
         * from i = 1 onward, the low 16 bits of the multiple also mask the char. offset + length
         * must stay within charArray.
         */
        private static String decode(int length, char key, int offset) {
            int step = stepA + 75;
            stepB = step % 128;
            int parity = step % 2;
            int i = 0;
            char[] chars = new char[length];
            while (i < length) {
                // The XOR is evaluated as long, because longValue is long. The (int) and then
                // (char) casts drop everything above bit 15.
                chars[i] = (char) (int) (charArray[offset + i] ^ i * longValue ^ key);
                i++;
                int step2 = stepB + 31;
                stepA = step2 % 128;
                if (step2 % 2 != 0) {}
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a rewarded-video interaction listener. onRewardVerify passes its flag, amount and
     * reward name to the agent, boxed as Boolean and Integer plus the String, in that order,
     * before forwarding the same three values.
     */
    class RewardInteractionWrapper implements TTRewardVideoAd.RewardAdInteractionListener, ListenerHolder {
        private TTRewardVideoAd.RewardAdInteractionListener delegate;
        private CallContext context;
        private AdSdkAgent bridge = AdSdkAgent.this;
        private static int stepB = 1;
        /**
         * XORed into every char that decode produces. The cast to char keeps only its low 16 bits.
         */
        private static long longValue = 7118517230271126372L;
        private static int intValue;
        private static int stepA;
        private static char charValue;

        RewardInteractionWrapper(TTRewardVideoAd.RewardAdInteractionListener listener, CallContext callContext) {
            this.delegate = listener;
            this.context = callContext;
        }

        /**
         * Reports the show, then calls onAdShow on the listener when one exists. The parity check
         * after the null test only decides which branch makes that call.
         */
        @Override
        public void onAdShow() {
            int step = stepB + 79;
            stepA = step % 128;
            int parity = step % 2;
            AdSdkAgent agent = this.bridge;
            CallContext callContext = this.context;
            int zero = 0;
            // invokeWithListener receives this wrapper as the listener holder, the context given
            // at construction, and the decoded event name with no further arguments.
            agent.invokeWithListener(this, callContext,
                    decode("",
                    "", 0, '\0', "").intern());
            if ((this.delegate != null ? 1 : 0) == 1) {
                int step2 = stepA + 3;
                stepB = step2 % 128;
                if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                    this.delegate.onAdShow();
                } else {
                    this.delegate.onAdShow();
                    try {
                        ((RewardInteractionWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onAdVideoBarClick() {
            // Reports the video bar click, then forwards it unless delegate is null. The counter
            // update at the end runs only after forwarding.
            int step = stepA + 67;
            stepB = step % 128;
            int branch = step % 2 == 0 ? 71 : 72;
            int zero = 0;
            if (branch != 71) {
                this.bridge.invokeWithListener(this, this.context,
                        decode("",
                        "", 926908545, '\uaa05', "").intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode("",
                        "", 926908545, '\uaa05', "").intern(),
                        new Object[1]);
                if ((this.delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            this.delegate.onAdVideoBarClick();
            int step2 = stepB + 11;
            stepA = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public void onAdClose() {
            // Reports the close before the listener's onAdClose. Both parity branches call the
            // listener's onAdClose once.
            this.bridge.invokeWithListener(this, this.context,
                    decode("",
                    "", -1163410135, '\0', "").intern());
            if (this.delegate != null) {
                int step = stepA + 11;
                stepB = step % 128;
                if ((step % 2 == 0 ? 37 : 17) != 17) {
                    this.delegate.onAdClose();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.delegate.onAdClose();
                }
                int step2 = stepA + 107;
                stepB = step2 % 128;
                if (step2 % 2 == 0) {}
            }
        }

        @Override
        public void onVideoComplete() {
            // Reports video completion first. The listener's onVideoComplete runs only if delegate
            // is non-null; the counter update after it also runs only in that case.
            int step = stepB + 1;
            stepA = step % 128;
            int parity = step % 2;
            this.bridge.invokeWithListener(this, this.context,
                    decode("",
                    "", -637091338, '\uca4f', "").intern());
            if ((this.delegate == null ? 1 : 0) != 1) {
                int step2 = stepA + 113;
                stepB = step2 % 128;
                if ((step2 % 2 == 0 ? 28 : 43) != 28) {
                    this.delegate.onVideoComplete();
                } else {
                    this.delegate.onVideoComplete();
                    try {
                        ((RewardInteractionWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int step3 = stepB + 99;
                stepA = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onVideoError() {
            // Reports a video error with no arguments, since the interface method carries none,
            // then forwards it.
            this.bridge.invokeWithListener(this, this.context,
                    decode("",
                    "", 0, '\u39ec', "").intern());
            if ((this.delegate != null ? 76 : 95) != 95) {
                int step = stepB + 59;
                stepA = step % 128;
                int parity = step % 2;
                this.delegate.onVideoError();
                int step2 = stepA + 13;
                stepB = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            int step = stepB + 1;
            stepA = step % 128;
            int parity = step % 2;
            // Boolean.valueOf and Integer.valueOf box the primitive values so they can travel as
            // Object arguments. rewardName is passed as is, including null.
            this.bridge.invokeWithListener(this, this.context,
                    decode("",
                    "", 0, '\uf814', "").intern(), Boolean.valueOf(rewardVerify),
                    Integer.valueOf(rewardAmount), rewardName);
            if ((this.delegate != null ? 37 : 60) != 60) {
                this.delegate.onRewardVerify(rewardVerify, rewardAmount, rewardName);
                int step2 = stepA + 77;
                stepB = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onSkippedVideo() {
            // Both parity branches report the skip and return early when delegate is null.
            // Otherwise the listener's onSkippedVideo is called.
            int step = stepB + 101;
            stepA = step % 128;
            if (step % 2 != 0) {
                this.bridge.invokeWithListener(this, this.context,
                        decode("",
                        "", 0, '\u8dcd', "").intern());
                if ((this.delegate != null ? 47 : 5) == 5) {
                    return;
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode("",
                        "", 0, '\u8dcd', "").intern());
                if ((this.delegate != null ? 0 : 1) == 1) {
                    return;
                }
            }
            int step2 = stepB + 1;
            stepA = step2 % 128;
            if ((step2 % 2 != 0 ? 33 : 25) != 25) {
                this.delegate.onSkippedVideo();
                try {
                    int trap = 4 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.delegate.onSkippedVideo();
            }
        }

        @Override
        public final Object getValue() {
            int step = stepB + 91;
            stepA = step % 128;
            TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;
            if ((step % 2 != 0 ? 18 : 71) != 18) {
                rewardAdInteractionListener = this.delegate;
            } else {
                rewardAdInteractionListener = this.delegate;
                try {
                    ((RewardInteractionWrapper) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return rewardAdInteractionListener;
        }

        /**
         * Works like a stream cipher. It converts key, state and text to char arrays, perturbs
         * copies of the first two (mask XORed into key[0], adjust added to state[2]), and for each
         * position lets ByteMixer.mixBits update the copies before XORing one key slot into the
         * text char. For non-empty text, key needs at least 4 chars and state at least 3;
         * otherwise the indexing throws. A null key or state reaches clone and throws
         * NullPointerException.
         */
        private static String decode(String text, String state, int adjust, char mask, String key) {
            Object keySource = key;
            Object stateSource = state;
            Object textSource = text;
            int step = stepB + 67;
            stepA = step % 128;
            int parity = step % 2;
            int index = 0;
            // The labelled block converts a non-null key to chars. A null key leaves keySource as
            // null, so the clone below fails.
            keyRead: {
                if ((parity != 0 ? 1 : 0) != 1) {
                    if (key == null) {
                        break keyRead;
                    }
                } else {
                    int marker;
                    try {
                        ((RewardInteractionWrapper) null).superHashCode();
                        marker = key != null ? 98 : 64;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (marker == 64) {
                        break keyRead;
                    }
                }
                int step2 = stepA + 115;
                stepB = step2 % 128;
                if (step2 % 2 == 0) {
                    keySource = key.toCharArray();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    keySource = key.toCharArray();
                }
            }
            char[] keyChars = (char[]) keySource;
            if (state != null) {
                int step2 = stepA + 51;
                stepB = step2 % 128;
                int parity2 = step2 % 2;
                stateSource = state.toCharArray();
            }
            char[] stateChars = (char[]) stateSource;
            char[] textChars = (char[]) ((text != null ? 96 : 82) == 96 ? text.toCharArray() : textSource);
            // mixBits receives these clones, so changes during one decode apply only to this
            // call's arrays.
            char[] mixedKey = (char[]) keyChars.clone();
            char[] mixedState = (char[]) stateChars.clone();
            // Made-up example: mask 0x0003 and key[0] 'a' (0x61) give 0x62, which is 'b'.
            mixedKey[0] = (char) (mask ^ mixedKey[0]);
            // The int adjust is narrowed to char by +=, so large or negative values wrap modulo
            // 65536.
            mixedState[2] += (char) adjust;
            int length = textChars.length;
            char[] out = new char[length];
            int step3 = stepB + 119;
            stepA = step3 % 128;
            if (step3 % 2 != 0) {}
            for (; (index < length ? 57 : 4) != 4; index++) {
                ByteMixer.mixBits(mixedKey, mixedState, index);
                char current = textChars[index];
                // (index + 3) % 4 picks slots 3, 0, 1, 2, 3, … for index 0, 1, 2, 3, 4, so each of
                // the first four key slots is used every fourth char. mixBits runs before each
                // read, so a slot can hold a different value each time it is used.
                out[index] = (char) (int) (mixedKey[(index + 3) % 4] ^ current ^ longValue ^ intValue ^ charValue);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a full-screen video interaction listener. Show, bar click, close, completion and skip
     * are each reported to the agent before the listener is called.
     */
    class FullScreenInteractionWrapper implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, ListenerHolder {
        private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener delegate;
        private CallContext context;
        private AdSdkAgent bridge = AdSdkAgent.this;
        private static int stepA;
        private static int stepB = 1;
        /**
         * Seed passed to SeedDecoder, and also the multiplier in the second pass of decode.
         */
        private static long longValue = -3099512076938415425L;

        FullScreenInteractionWrapper(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, CallContext callContext) {
            this.delegate = listener;
            this.context = callContext;
        }

        @Override
        public void onAdShow() {
            // Reports the show and then forwards it when a listener exists. No arguments accompany
            // the event.
            int step = stepB + 11;
            stepA = step % 128;
            int parity = step % 2;
            this.bridge.invokeWithListener(this, this.context,
                    decode("")
                    .intern());
            if ((this.delegate != null ? 1 : 0) != 0) {
                this.delegate.onAdShow();
                int step2 = stepB + 81;
                stepA = step2 % 128;
                if (step2 % 2 != 0) {}
            }
        }

        @Override
        public void onAdVideoBarClick() {
            // Both parity branches report the click. When delegate is null they advance stepB from
            // stepA and return before forwarding.
            int step = stepB + 55;
            stepA = step % 128;
            if (step % 2 != 0) {
                this.bridge.invokeWithListener(this, this.context,
                        decode("")
                        .intern());
                if (this.delegate == null) {
                    int step2 = stepA + 115;
                    stepB = step2 % 128;
                    int parity = step2 % 2;
                    return;
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode("")
                        .intern());
                if ((this.delegate != null ? 84 : 77) != 84) {
                    int step2 = stepA + 115;
                    stepB = step2 % 128;
                    int parity = step2 % 2;
                    return;
                }
            }
            this.delegate.onAdVideoBarClick();
            int step2 = stepA + 105;
            stepB = step2 % 128;
            if (step2 % 2 == 0) {}
            int step3 = stepA + 115;
            stepB = step3 % 128;
            int parity = step3 % 2;
        }

        @Override
        public void onAdClose() {
            // The parity of stepA + 49 chooses the branch; either branch returns when delegate is
            // null, otherwise the close reaches the listener.
            int step = stepA + 49;
            stepB = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                this.bridge.invokeWithListener(this, this.context,
                        decode("")
                        .intern());
                if ((this.delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode("")
                        .intern(), new Object[1]);
                if ((this.delegate != null ? 28 : 39) == 39) {
                    return;
                }
            }
            this.delegate.onAdClose();
            int step2 = stepA + 109;
            stepB = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onVideoComplete() {
            // Reports completion, then forwards it when a listener exists. The final counter
            // update runs in both cases.
            int step = stepA + 21;
            stepB = step % 128;
            int parity = step % 2;
            this.bridge.invokeWithListener(this, this.context,
                    decode("")
                    .intern());
            if ((this.delegate != null ? 81 : 96) != 96) {
                int step2 = stepA + 25;
                stepB = step2 % 128;
                if ((step2 % 2 == 0 ? 1 : 0) != 0) {
                    this.delegate.onVideoComplete();
                    try {
                        int trap = 58 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.delegate.onVideoComplete();
                }
            }
            int step3 = stepB + 85;
            stepA = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onSkippedVideo() {
            // Reports the skip, then forwards it when a listener exists.
            int step = stepA + 107;
            stepB = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                this.bridge.invokeWithListener(this, this.context,
                        decode("")
                        .intern());
                if (this.delegate != null) {
                    this.delegate.onSkippedVideo();
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode("")
                        .intern(), new Object[1]);
                if ((this.delegate != null ? 93 : 88) == 93) {
                    this.delegate.onSkippedVideo();
                }
            }
            int step2 = stepB + 11;
            stepA = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public final Object getValue() {
            int step = stepB + 59;
            stepA = step % 128;
            int parity = step % 2;
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener = this.delegate;
            int step2 = stepB + 125;
            stepA = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return fullScreenVideoAdInteractionListener;
            }
            try {
                int size = ((Object[]) null).length;
                return fullScreenVideoAdInteractionListener;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Decodes in two passes. SeedDecoder.decode first turns the input into chars using
         * longValue. Then every char from index 4 onward is XORed with one of the first four chars
         * (i % 4) and with (i - 4) * longValue. The first four chars act as a prefix and are
         * dropped from the result. A decoded array shorter than 4 gives a negative count, and the
         * String constructor throws.
         */
        private static String decode(String str) {
            char[] chars = (char[]) ((str != null ? 1 : 0) != 0 ? str.toCharArray() : str);
            char[] decoded = SeedDecoder.decode(longValue, chars);
            int step = stepB + 69;
            stepA = step % 128;
            if (step % 2 != 0) {}
            // The prefix at indices 0 to 3 is never rewritten, so every later char is masked by
            // the prefix as SeedDecoder left it.
            for (int i = 4; (i < decoded.length ? 68 : 54) == 68; i++) {
                int step2 = stepA + 123;
                stepB = step2 % 128;
                int parity = step2 % 2;
                // Example: at i = 4 the product is zero, so the mask is decoded[0] alone; at i = 5
                // it is decoded[1] XOR the low 16 bits of longValue.
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * longValue);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Wraps a DownloadStatusController. Change and cancel requests are reported to the agent and
     * then passed on when a controller was given; getValue returns that controller.
     */
    class DownloadStatusWrapper implements DownloadStatusController, ListenerHolder {
        private DownloadStatusController delegate;
        private CallContext context;
        private AdSdkAgent bridge = AdSdkAgent.this;
        private static int stepB = 1;
        private static int stepA;
        /**
         * Subtracted from each table char that decode picks.
         */
        private static int charShift = 83;
        /**
         * Alphabet that decode indexes with input values plus or minus shift.
         */
        private static char[] table = {};
        /**
         * These flags select decode's input. With useBytes set, as initialized here, the byte path
         * runs and text and codes are not read.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;

        DownloadStatusWrapper(DownloadStatusController delegate, CallContext callContext) {
            this.delegate = delegate;
            this.context = callContext;
        }

        @Override
        public void changeDownloadStatus() {
            // Reports the status change, then forwards it to the controller if present. The two
            // branches differ only in the shift passed to decode.
            int step = stepB + 91;
            stepA = step % 128;
            int branch = step % 2 != 0 ? 84 : 24;
            int zero = 0;
            if (branch != 24) {
                this.bridge.invokeWithListener(this, this.context,
                        decode(null, 120, null,
                        "")
                        .intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode(null, 127, null,
                        "")
                        .intern());
                if ((this.delegate != null ? 1 : zero) == 0) {
                    return;
                }
            }
            int step2 = stepA + 51;
            stepB = step2 % 128;
            if ((step2 % 2 == 0 ? 5 : 97) != 5) {
                this.delegate.changeDownloadStatus();
            } else {
                this.delegate.changeDownloadStatus();
                try {
                    ((DownloadStatusWrapper) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void cancelDownload() {
            // The labelled block lets the null-controller case skip forwarding while still
            // reaching the counter update after it.
            int step = stepA + 25;
            stepB = step % 128;
            int parity = step % 2;
            int zero = 0;
            notified: {
                if ((parity == 0 ? 0 : 1) != 1) {
                    this.bridge.invokeWithListener(this, this.context,
                            decode(null, 42, null,
                            "")
                            .intern(), new Object[1]);
                    if ((this.delegate != null ? 18 : 11) == 11) {
                        break notified;
                    }
                } else {
                    this.bridge.invokeWithListener(this, this.context,
                            decode(null, 127, null,
                            "")
                            .intern());
                    if ((this.delegate == null ? 1 : zero) != 0) {
                        break notified;
                    }
                }
                int step2 = stepA + 83;
                stepB = step2 % 128;
                int parity2 = step2 % 2;
                this.delegate.cancelDownload();
            }
            int step3 = stepB + 63;
            stepA = step3 % 128;
            if (step3 % 2 != 0) {
                try {
                    int size = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = stepB + 5;
            stepA = step % 128;
            int parity = step % 2;
            DownloadStatusController controller = this.delegate;
            int step2 = stepA + 9;
            stepB = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : 1) != 0) {
                return controller;
            }
            try {
                int size = ((Object[]) null).length;
                return controller;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Substitution with reversal. In the byte and codes paths, output char i is
         * table[input[length - 1 - i] ± shift] - charShift, so the input is read from its end:
         * bytes add shift, codes subtract it. The input is encoded's bytes when useBytes is set,
         * then text's chars when useChars is set, then codes. On the byte path a null encoded
         * leaves bytes null, and bytes.length throws.
         */
        private static String decode(String text, int shift, int[] codes, String encoded) {
            Object bytesSource = encoded;
            Object charsSource = text;
            int index = 0;
            if ((encoded != null ? 0 : 1) != 1) {
                int step = stepB + 97;
                stepA = step % 128;
                if ((step % 2 != 0 ? 29 : 91) != 91) {
                    // toBytes converts encoded with the given charset name and rethrows an
                    // unsupported charset through sneakyThrow.
                    bytesSource = toBytes(encoded, "");
                    try {
                        ((DownloadStatusWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    bytesSource = toBytes(encoded, "");
                }
            }
            byte[] bytes = (byte[]) bytesSource;
            char[] chars = (char[]) ((text != null ? 38 : 56) == 38 ? text.toCharArray() : charsSource);
            char[] alphabet = table;
            int offset = charShift;
            if (useBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    // Bytes are signed, so a negative byte lowers the index. Made-up example: byte
                    // -3 with shift 127 reads table[124], and the result is that char minus
                    // charShift.
                    out[index] = (char) (alphabet[bytes[length - 1 - index] + shift] - offset);
                }
                return new String(out);
            }
            if (useChars) {
                int length = chars.length;
                char[] out = new char[length];
                int i = 0;
                while (i < length) {
                    int step = stepA + 45;
                    stepB = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        out[i] = (char) (alphabet[chars[length - 1 - i] - shift] - offset);
                        i++;
                        continue;
                    }
                    out[i] = (char) (alphabet[chars[(length >> 0) - i] << shift] >> offset);
                    i += 45;
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                out[i] = (char) (alphabet[codes[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an ExitInstallListener. onExitInstall is reported to the agent before it is forwarded.
     */
    class ExitInstallWrapper implements ExitInstallListener, ListenerHolder {
        private ExitInstallListener delegate;
        private CallContext context;
        private AdSdkAgent bridge = AdSdkAgent.this;
        private static int stepB = 1;
        private static int stepA;
        /**
         * Round key template. decode clones it on each call, so any changes made while decoding
         * one string never carry over to the next.
         */
        private static int[] key = {};

        ExitInstallWrapper(ExitInstallListener listener, CallContext callContext) {
            this.delegate = listener;
            this.context = callContext;
        }

        @Override
        public void onExitInstall() {
            // Reports the exit-install event, then forwards it if a listener exists. When delegate
            // is null, both branches advance stepB and return early.
            int step = stepB + 25;
            stepA = step % 128;
            if ((step % 2 != 0 ? 6 : 45) != 6) {
                this.bridge.invokeWithListener(this, this.context,
                        decode(new int[]{}, 33).intern());
                if (this.delegate == null) {
                    int step2 = stepA + 123;
                    stepB = step2 % 128;
                    int parity = step2 % 2;
                    return;
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode(new int[]{}, 125).intern(), new Object[1]);
                if ((this.delegate != null ? 1 : 0) != 1) {
                    int step2 = stepA + 123;
                    stepB = step2 % 128;
                    int parity = step2 % 2;
                    return;
                }
            }
            int step2 = stepB + 53;
            stepA = step2 % 128;
            if ((step2 % 2 != 0 ? 8 : 44) != 44) {
                this.delegate.onExitInstall();
                try {
                    int trap = 15 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.delegate.onExitInstall();
            }
            int step3 = stepA + 123;
            stepB = step3 % 128;
            int parity = step3 % 2;
        }

        @Override
        public final Object getValue() {
            int step = stepB + 123;
            stepA = step % 128;
            int parity = step % 2;
            ExitInstallListener listener = this.delegate;
            int step2 = stepA + 73;
            stepB = step2 % 128;
            int parity2 = step2 % 2;
            return listener;
        }

        /**
         * Each int packs two chars, high 16 bits first. Two ints form a 4-char block, which
         * BlockDecoder.decode processes with the round key, and the block is then copied to out at
         * position i * 2. codes must have an even length, since codes[i + 1] is read on each step.
         * Only the first length chars are returned, which drops any padding in the last block.
         */
        private static String decode(int[] codes, int length) {
            int step = stepB + 15;
            stepA = step % 128;
            char[] block;
            int size;
            if ((step % 2 != 0 ? 73 : 1) != 1) {
                block = new char[5];
                size = codes.length * 0;
            } else {
                block = new char[4];
                size = codes.length << 1;
            }
            char[] out = new char[size];
            int[] roundKey = (int[]) key.clone();
            // Made-up example: 6 ints give three blocks at i = 0, 2, 4, filling out[0..3],
            // out[4..7] and out[8..11]. A length of 10 then keeps out[0..9].
            for (int i = 0; (i < codes.length ? 1 : 0) != 0; i += 2) {
                int step2 = stepA + 35;
                stepB = step2 % 128;
                int parity = step2 % 2;
                // Made-up example: codes[i] = 0x00410042 gives block[0] = 'A' from the high half
                // and block[1] = 'B' from the low half.
                block[0] = (char) (codes[i] >> 16);
                block[1] = (char) codes[i];
                int next = i + 1;
                block[2] = (char) (codes[next] >> 16);
                block[3] = (char) codes[next];
                BlockDecoder.decode(block, roundKey, false);
                int position = i << 1;
                out[position] = block[0];
                out[position + 1] = block[1];
                out[position + 2] = block[2];
                out[position + 3] = block[3];
            }
            return new String(out, 0, length);
        }
    }

    /**
     * Wraps the app-wide TTGlobalAppDownloadListener. Active, paused, finished and failed
     * downloads pass their TTAppDownloadInfo to the agent and then to the listener. onInstalled
     * sends its four values as one argument array.
     */
    class GlobalDownloadWrapper implements TTGlobalAppDownloadListener, ListenerHolder {
        private TTGlobalAppDownloadListener delegate;
        private CallContext context;
        private AdSdkAgent bridge = AdSdkAgent.this;
        private static int stepB = 1;
        private static int stepA;
        /**
         * Subtracted from each table char in this class's decode.
         */
        private static int charShift = 89;
        private static char[] table = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        GlobalDownloadWrapper(TTGlobalAppDownloadListener listener, CallContext callContext) {
            this.delegate = listener;
            this.context = callContext;
        }

        @Override
        public void onDownloadActive(TTAppDownloadInfo info) {
            // Both parity branches report the active download with the info object and forward it
            // when a listener exists. They differ only in the shift given to decode.
            int step = stepA + 19;
            stepB = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                this.bridge.invokeWithListener(this, this.context,
                        decode(null, 52, null,
                        "")
                        .intern(), info);
                if (this.delegate != null) {
                    this.delegate.onDownloadActive(info);
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode(null, 127, null,
                        "")
                        .intern(), info);
                if ((this.delegate != null ? 73 : 43) == 73) {
                    this.delegate.onDownloadActive(info);
                }
            }
            int step2 = stepA + 83;
            stepB = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((GlobalDownloadWrapper) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onDownloadPaused(TTAppDownloadInfo info) {
            // Reports the pause and forwards it if a listener exists. The counter step that
            // follows runs in both cases.
            this.bridge.invokeWithListener(this, this.context,
                    decode(null, 127, null,
                    "")
                    .intern(), info);
            if ((this.delegate != null ? 0 : 1) != 1) {
                this.delegate.onDownloadPaused(info);
                int step = stepA + 37;
                stepB = step % 128;
                int parity = step % 2;
            }
            int step = stepA + 3;
            stepB = step % 128;
            if ((step % 2 == 0 ? 82 : 86) != 82) {
                return;
            }
            try {
                int trap = 9 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onDownloadFinished(TTAppDownloadInfo info) {
            // Reports the finished download, then forwards it if a listener exists.
            this.bridge.invokeWithListener(this, this.context,
                    decode(null, 127, null,
                    "")
                    .intern(), info);
            if ((this.delegate != null ? 75 : 64) == 75) {
                int step = stepA + 23;
                stepB = step % 128;
                int parity = step % 2;
                this.delegate.onDownloadFinished(info);
            }
            int step = stepA + 53;
            stepB = step % 128;
            if ((step % 2 == 0 ? 13 : 72) != 13) {
                return;
            }
            try {
                int trap = 65 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onInstalled(String fileName, String appName, long id, int status) {
            int step = stepB + 95;
            stepA = step % 128;
            int parity = step % 2;
            AdSdkAgent agent = this.bridge;
            CallContext callContext = this.context;
            String event = decode(null, 127, null,
                    "")
                    .intern();
            // The arguments are packed explicitly in parameter order: fileName, appName, id and
            // status. Autoboxing turns id into a Long and status into an Integer.
            Object[] args = new Object[4];
            args[0] = fileName;
            int one = 1;
            args[1] = appName;
            args[2] = id;
            args[3] = status;
            agent.invokeWithListener(this, callContext, event, args);
            if ((this.delegate != null ? 17 : 33) == 17) {
                int step2 = stepB + 63;
                stepA = step2 % 128;
                int parity2 = step2 % 2;
                this.delegate.onInstalled(fileName, appName, id, status);
            }
            int step3 = stepB + 71;
            stepA = step3 % 128;
            if ((step3 % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 12 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onDownloadFailed(TTAppDownloadInfo info) {
            // Reports the failed download; whichever branch runs returns before forwarding when
            // delegate is null, otherwise the info reaches the listener.
            int step = stepB + 35;
            stepA = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                this.bridge.invokeWithListener(this, this.context,
                        decode(null, 0, null,
                        "")
                        .intern(), info);
                if ((this.delegate != null ? 21 : 25) == 25) {
                    return;
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode(null, 127, null,
                        "")
                        .intern(), info);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onDownloadFailed(info);
            int step2 = stepB + 93;
            stepA = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public final Object getValue() {
            int step = stepA + 93;
            stepB = step % 128;
            int parity = step % 2;
            TTGlobalAppDownloadListener listener = this.delegate;
            int step2 = stepB + 39;
            stepA = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((GlobalDownloadWrapper) null).superHashCode();
                    return listener;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return listener;
        }

        /**
         * Same substitution-with-reversal scheme as DownloadStatusWrapper.decode, with this
         * class's own table and charShift. The byte path is used when useBytes is set, the chars
         * path next, and the codes path last.
         */
        private static String decode(String text, int shift, int[] codes, String encoded) {
            Object bytesSource = encoded;
            Object charsSource = text;
            if ((encoded != null ? 17 : 65) == 17) {
                int step = stepA + 101;
                stepB = step % 128;
                if (step % 2 == 0) {
                    bytesSource = toBytes(encoded, "");
                    try {
                        ((GlobalDownloadWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    bytesSource = toBytes(encoded, "");
                }
            }
            byte[] bytes = (byte[]) bytesSource;
            int index = 0;
            if ((text != null ? 0 : 1) == 0) {
                int step = stepA + 57;
                stepB = step % 128;
                int parity = step % 2;
                charsSource = text.toCharArray();
            }
            char[] chars = (char[]) charsSource;
            char[] alphabet = table;
            int offset = charShift;
            if ((useBytes ? 29 : 28) != 28) {
                int length = bytes.length;
                char[] out = new char[length];
                int i = 0;
                while ((i < length ? 1 : 0) != 0) {
                    int step = stepB + 17;
                    stepA = step % 128;
                    if (step % 2 != 0) {
                        out[i] = (char) (alphabet[bytes[length % 0 * i] + shift] >>> offset);
                        i += 84;
                        continue;
                    }
                    // Reverse read. For length 4, out[0] comes from bytes[3] and out[3] from
                    // bytes[0].
                    out[i] = (char) (alphabet[bytes[length - 1 - i] + shift] - offset);
                    i++;
                }
                return new String(out);
            }
            if ((useChars ? 82 : 41) != 41) {
                int length = chars.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    // The chars path subtracts shift instead of adding it: for a char 'd' (100)
                    // and shift 3 the table index is 97.
                    out[index] = (char) (alphabet[chars[length - 1 - index] - shift] - offset);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (; (index < length ? 59 : 1) == 59; index++) {
                out[index] = (char) (alphabet[codes[length - 1 - index] - shift] - offset);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps TTAdNative.BannerAdListener. Errors carry a code and message, and loads carry the
     * TTBannerAd. Both go to the agent before the listener.
     */
    class BannerAdWrapper implements TTAdNative.BannerAdListener, ListenerHolder {
        private TTAdNative.BannerAdListener delegate;
        private CallContext context;
        private AdSdkAgent bridge = AdSdkAgent.this;
        private static int stepA;
        private static int stepB = 1;
        private static int charShift = 230;
        private static char[] table = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;

        BannerAdWrapper(TTAdNative.BannerAdListener listener, CallContext callContext) {
            this.delegate = listener;
            this.context = callContext;
        }

        @Override
        public void onError(int code, String message) {
            // The error code is boxed as Integer so that it travels with the message as Object
            // arguments.
            this.bridge.invokeWithListener(this, this.context,
                    decode(null, 127, null,
                    "")
                    .intern(), Integer.valueOf(code), message);
            if ((this.delegate != null ? 41 : 70) == 41) {
                int step = stepB + 81;
                stepA = step % 128;
                int parity = step % 2;
                this.delegate.onError(code, message);
            }
            int step = stepB + 123;
            stepA = step % 128;
            if ((step % 2 != 0 ? 80 : 49) != 49) {
                try {
                    int size = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onBannerAdLoad(TTBannerAd ad) {
            // The loaded banner is passed to the agent and then to the listener, if one exists.
            this.bridge.invokeWithListener(this, this.context,
                    decode(null, 127, null,
                    "")
                    .intern(), ad);
            if ((this.delegate == null ? 0 : 1) != 0) {
                this.delegate.onBannerAdLoad(ad);
                int step = stepB + 83;
                stepA = step % 128;
                if (step % 2 != 0) {}
            }
            int step = stepA + 77;
            stepB = step % 128;
            if (step % 2 == 0) {
                try {
                    ((BannerAdWrapper) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = stepA + 13;
            stepB = step % 128;
            int parity = step % 2;
            TTAdNative.BannerAdListener listener = this.delegate;
            int step2 = stepA + 9;
            stepB = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : 0) != 1) {
                return listener;
            }
            try {
                ((BannerAdWrapper) null).superHashCode();
                return listener;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Same substitution-with-reversal scheme as the other download wrappers. The byte path
         * comes first; after it the fallback order differs: with useChars false the codes path
         * runs, otherwise the text's chars are used.
         */
        private static String decode(String text, int shift, int[] codes, String encoded) {
            Object bytesSource = encoded;
            Object charsSource = text;
            int step = stepA + 95;
            stepB = step % 128;
            int parity = step % 2;
            int index = 0;
            if (parity == 0) {
                int marker;
                try {
                    ((BannerAdWrapper) null).superHashCode();
                    marker = encoded != null ? 85 : 8;
                } catch (Throwable th) {
                    throw th;
                }
                if (marker == 85) {
                    bytesSource = toBytes(encoded, "");
                }
            } else if ((encoded != null ? 1 : 0) != 0) {
                bytesSource = toBytes(encoded, "");
            }
            byte[] bytes = (byte[]) bytesSource;
            if ((text != null ? 1 : 0) != 0) {
                int step2 = stepB + 119;
                stepA = step2 % 128;
                int parity2 = step2 % 2;
                charsSource = text.toCharArray();
            }
            char[] chars = (char[]) charsSource;
            char[] alphabet = table;
            int offset = charShift;
            if (useBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                while (index < length) {
                    int step3 = stepA + 45;
                    stepB = step3 % 128;
                    if (step3 % 2 == 0) {
                        out[index] = (char) (alphabet[bytes[length / 0 / index] * shift] % offset);
                        index += 69;
                        continue;
                    }
                    // Made-up example: length 2, shift 127, charShift 230. out[0] = table[bytes[1]
                    // + 127] - 230 and out[1] = table[bytes[0] + 127] - 230.
                    out[index] = (char) (alphabet[bytes[length - 1 - index] + shift] - offset);
                    index++;
                }
                String result = new String(out);
                int step4 = stepA + 115;
                stepB = step4 % 128;
                if (step4 % 2 == 0) {
                    try {
                        ((BannerAdWrapper) null).superHashCode();
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return result;
            }
            if ((useChars ? 0 : 1) != 0) {
                int length = codes.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (alphabet[codes[length - 1 - index] - shift] - offset);
                }
                return new String(out);
            }
            int length = chars.length;
            char[] out = new char[length];
            for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                out[i] = (char) (alphabet[chars[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps TTAdNative.SplashAdListener. Error, timeout and load are reported to the agent and
     * then forwarded.
     */
    class SplashAdWrapper implements TTAdNative.SplashAdListener, ListenerHolder {
        private TTAdNative.SplashAdListener delegate;
        private CallContext context;
        private AdSdkAgent bridge = AdSdkAgent.this;
        /**
         * Four char keys, passed in the fixed order keyA, keyB, keyC, keyD to PairDecoder for
         * every pair.
         */
        private static char keyD = '\ud322';
        private static char keyC = '\u0bad';
        private static int stepA;
        private static int stepB = 1;
        private static char keyB = '\u27ac';
        private static char keyA = '\u02d9';

        SplashAdWrapper(TTAdNative.SplashAdListener listener, CallContext callContext) {
            this.delegate = listener;
            this.context = callContext;
        }

        @Override
        public void onError(int code, String message) {
            // Reports code and message, then forwards them when a listener exists.
            int step = stepB + 55;
            stepA = step % 128;
            int parity = step % 2;
            this.bridge.invokeWithListener(this, this.context,
                    decode("")
                    .intern(), Integer.valueOf(code), message);
            if ((this.delegate != null ? 32 : 62) == 32) {
                int step2 = stepA + 93;
                stepB = step2 % 128;
                int parity2 = step2 % 2;
                this.delegate.onError(code, message);
            }
        }

        @Override
        public void onTimeout() {
            // Reports the timeout with no arguments, then forwards it when a listener exists.
            int step = stepB + 91;
            stepA = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                this.bridge.invokeWithListener(this, this.context,
                        decode("")
                        .intern());
                if (this.delegate != null) {
                    this.delegate.onTimeout();
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode("")
                        .intern());
                if ((this.delegate != null ? 32 : 6) == 32) {
                    this.delegate.onTimeout();
                }
            }
            int step2 = stepA + 115;
            stepB = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public void onSplashAdLoad(TTSplashAd ad) {
            // In the second branch the argument array is built by hand with the ad as its only
            // element. Either branch then forwards the ad to a non-null listener.
            int step = stepB + 47;
            stepA = step % 128;
            int parity = step % 2;
            int one = 1;
            int zero = 0;
            if ((parity != 0 ? 1 : 0) != 1) {
                this.bridge.invokeWithListener(this, this.context,
                        decode("")
                        .intern(), ad);
                if ((this.delegate == null ? 1 : zero) != 1) {
                    this.delegate.onSplashAdLoad(ad);
                }
            } else {
                AdSdkAgent agent = this.bridge;
                CallContext callContext = this.context;
                String event = decode("")
                        .intern();
                Object[] args = new Object[1];
                args[0] = ad;
                agent.invokeWithListener(this, callContext, event, args);
                if ((this.delegate == null ? 0 : one) != 0) {
                    this.delegate.onSplashAdLoad(ad);
                }
            }
            int step2 = stepA + 85;
            stepB = step2 % 128;
            if (step2 % 2 == 0) {
                try {
                    int size = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getValue() {
            int step = stepB + 21;
            stepA = step % 128;
            int parity = step % 2;
            TTAdNative.SplashAdListener listener = this.delegate;
            int step2 = stepB + 9;
            stepA = step2 % 128;
            int parity2 = step2 % 2;
            return listener;
        }

        /**
         * Processes the input two chars at a time with PairDecoder.decode, which rewrites the pair
         * array that is then copied out. The first decoded char is a length prefix, and the result
         * is the next length chars. The input needs an even number of chars, since chars[i + 1] is
         * read for every pair. An empty input makes out[0] throw, and a prefix larger than
         * out.length - 1 makes the String constructor throw.
         */
        private static String decode(String text) {
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            char[] out = new char[chars.length];
            char[] pair = new char[2];
            int step = stepB + 31;
            stepA = step % 128;
            if (step % 2 != 0) {}
            for (int i = 0; (i < chars.length ? 29 : 42) != 42; i += 2) {
                int step2 = stepB + 79;
                stepA = step2 % 128;
                int parity = step2 % 2;
                pair[0] = chars[i];
                int next = i + 1;
                pair[1] = chars[next];
                PairDecoder.decode(pair, keyA, keyB, keyC, keyD);
                out[i] = pair[0];
                out[next] = pair[1];
            }
            // Made-up example: if out[0] decodes to 3, the result is out[1..3], and any later
            // chars are ignored as padding.
            char length = out[0];
            return new String(out, 1, length);
        }
    }

    /**
     * Wraps TTAdNative.RewardVideoAdListener for error, load and cached events, reporting each to
     * the agent before the listener.
     */
    class RewardVideoWrapper implements TTAdNative.RewardVideoAdListener, ListenerHolder {
        private TTAdNative.RewardVideoAdListener delegate;
        private CallContext context;
        private AdSdkAgent bridge = AdSdkAgent.this;
        /**
         * charKey, intKey and longKey are XORed into each output char of decode. After truncation
         * to char, only their low 16 bits matter.
         */
        private static char charKey = '\uddf7';
        private static int stepA;
        private static int stepB = 1;
        private static int intKey;
        private static long longKey;

        RewardVideoWrapper(TTAdNative.RewardVideoAdListener listener, CallContext callContext) {
            this.delegate = listener;
            this.context = callContext;
        }

        @Override
        public void onError(int code, String message) {
            // Reports code and message, then forwards them when a listener exists.
            int step = stepA + 41;
            stepB = step % 128;
            int parity = step % 2;
            this.bridge.invokeWithListener(this, this.context,
                    decode("",
                    "", -1445945649, '\u3344', "").intern(), Integer.valueOf(code), message);
            if ((this.delegate == null ? 0 : 1) != 0) {
                int step2 = stepB + 77;
                stepA = step2 % 128;
                int parity2 = step2 % 2;
                this.delegate.onError(code, message);
                int step3 = stepA + 55;
                stepB = step3 % 128;
                if (step3 % 2 == 0) {}
            }
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            // Reports the loaded rewarded ad, then forwards it when a listener exists.
            int step = stepB + 101;
            stepA = step % 128;
            int parity = step % 2;
            this.bridge.invokeWithListener(this, this.context,
                    decode("",
                    "", 285087886, '\u9236', "").intern(), ad);
            if ((this.delegate != null ? 93 : 11) != 11) {
                int step2 = stepB + 33;
                stepA = step2 % 128;
                int parity2 = step2 % 2;
                this.delegate.onRewardVideoAdLoad(ad);
            }
            int step3 = stepB + 85;
            stepA = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onRewardVideoCached() {
            // Both parity branches report the cached notification and return early when delegate
            // is null. Otherwise the listener is told.
            int step = stepA + 123;
            stepB = step % 128;
            if ((step % 2 == 0 ? 48 : 22) != 22) {
                this.bridge.invokeWithListener(this, this.context,
                        decode("",
                        "", -1292650644, '\ubc50', "").intern(), new Object[1]);
                if ((this.delegate != null ? 6 : 71) != 6) {
                    return;
                }
            } else {
                this.bridge.invokeWithListener(this, this.context,
                        decode("",
                        "", -1292650644, '\ubc50', "").intern());
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onRewardVideoCached();
            int step2 = stepB + 83;
            stepA = step2 % 128;
            int parity = step2 % 2;
        }

        @Override
        public final Object getValue() {
            int step = stepB + 73;
            stepA = step % 128;
            TTAdNative.RewardVideoAdListener listener;
            if ((step % 2 != 0 ? 65 : 33) != 65) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    ((RewardVideoWrapper) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return listener;
        }

        /**
         * Same key and state mixing scheme as RewardInteractionWrapper.decode, with the same
         * length requirements on key and state. It differs only in the constants XORed into each
         * output char.
         */
        private static String decode(String text, String state, int adjust, char mask, String key) {
            Object keySource = key;
            Object stateSource = state;
            Object textSource = text;
            int one = 1;
            int index = 0;
            if ((key != null ? 0 : 1) == 0) {
                int step = stepB + 15;
                stepA = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    keySource = key.toCharArray();
                    try {
                        int trap = 78 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    keySource = key.toCharArray();
                }
            }
            char[] keyChars = (char[]) keySource;
            char[] stateChars = (char[]) (state != null ? state.toCharArray() : stateSource);
            char[] textChars = (char[]) ((text != null ? 66 : 58) != 58 ? text.toCharArray() : textSource);
            char[] mixedKey = (char[]) keyChars.clone();
            char[] mixedState = (char[]) stateChars.clone();
            mixedKey[0] = (char) (mask ^ mixedKey[0]);
            mixedState[2] += (char) adjust;
            int length = textChars.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                int step = stepB + 11;
                stepA = step % 128;
                int parity = step % 2;
                ByteMixer.mixBits(mixedKey, mixedState, index);
                // The mixer runs before each read, so slot (index + 3) % 4 holds the value
                // produced for this position, not the value it had at the start.
                out[index] = (char) (int) (textChars[index] ^ mixedKey[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps TTAdNative.FullScreenVideoAdListener. Errors, loads and the cached notification are
     * reported to the agent before the listener.
     */
    class FullScreenVideoWrapper implements TTAdNative.FullScreenVideoAdListener, ListenerHolder {
        private TTAdNative.FullScreenVideoAdListener delegate;
        private CallContext context;
        private AdSdkAgent bridge = AdSdkAgent.this;
        private static int stepB = 1;
        private static int stepA;
        /**
         * Shared alphabet. decode copies a slice of it chosen by params.
         */
        private static char[] table = {};

        FullScreenVideoWrapper(TTAdNative.FullScreenVideoAdListener listener, CallContext callContext) {
            this.delegate = listener;
            this.context = callContext;
        }

        @Override
        public void onError(int code, String message) {
            AdSdkAgent agent = this.bridge;
            CallContext callContext = this.context;
            String event = decode(false,
                    "",
                    new int[]{}).intern();
            // The argument array is built by hand: code is autoboxed to Integer and message
            // follows it, matching the parameter order.
            Object[] args = new Object[2];
            args[0] = code;
            int one = 1;
            args[1] = message;
            agent.invokeWithListener(this, callContext, event, args);
            if ((this.delegate != null ? 99 : 14) == 99) {
                int step = stepA + 57;
                stepB = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    this.delegate.onError(code, message);
                } else {
                    this.delegate.onError(code, message);
                    try {
                        int trap = 34 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int step = stepA + 17;
            stepB = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            // Reports the loaded full-screen ad, then forwards it when a listener exists.
            AdSdkAgent agent = this.bridge;
            CallContext callContext = this.context;
            int zero = 0;
            agent.invokeWithListener(this, callContext,
                    decode(false,
                    "",
                    new int[]{}).intern(), ad);
            if ((this.delegate != null ? 0 : 1) == 0) {
                int step = stepA + 89;
                stepB = step % 128;
                if ((step % 2 == 0 ? 68 : zero) != 68) {
                    this.delegate.onFullScreenVideoAdLoad(ad);
                } else {
                    this.delegate.onFullScreenVideoAdLoad(ad);
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int step2 = stepB + 53;
                stepA = step2 % 128;
                int parity = step2 % 2;
            }
        }

        @Override
        public void onFullScreenVideoCached() {
            // The cached notification is reported with no arguments, then forwarded when a
            // listener exists.
            AdSdkAgent agent = this.bridge;
            CallContext callContext = this.context;
            String event = decode(true,
                    "",
                    new int[]{}).intern();
            int zero = 0;
            agent.invokeWithListener(this, callContext, event);
            if ((this.delegate != null ? 1 : 0) == 1) {
                int step = stepB + 33;
                stepA = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    this.delegate.onFullScreenVideoCached();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.delegate.onFullScreenVideoCached();
                }
            }
            int step = stepB + 69;
            stepA = step % 128;
            if ((step % 2 != 0 ? 97 : 39) != 97) {
                return;
            }
            try {
                int size = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final Object getValue() {
            int step = stepB + 71;
            stepA = step % 128;
            TTAdNative.FullScreenVideoAdListener listener;
            if ((step % 2 != 0 ? 29 : 28) != 29) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    ((FullScreenVideoWrapper) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int step2 = stepA + 65;
            stepB = step2 % 128;
            int parity = step2 % 2;
            return listener;
        }

        /**
         * params holds start, length, shift and rotation, in that order. A slice of table of that
         * length is copied, then optionally rebuilt from flag bits, rotated left, reversed, and
         * finally shifted down. Any later step works on the output of the step before it.
         */
        private static String decode(boolean reverse, String bits, int[] params) {
            // bits supplies one flag byte per char, converted with toBytes. A null bits leaves the
            // copied slice unchanged by the flag step.
            byte[] flags = (byte[]) (bits != null ? toBytes(bits, "") : bits);
            int index = 0;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] alphabet = table;
            char[] chars = new char[length];
            // Throws IndexOutOfBoundsException when start + length exceeds the table size.
            System.arraycopy(alphabet, start, chars, 0, length);
            char[] decoded;
            if (flags != null) {
                int step = stepA + 1;
                stepB = step % 128;
                int parity = step % 2;
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    if (flags[i] == 1) {
                        int step2 = stepA + 115;
                        stepB = step2 % 128;
                        int parity2 = step2 % 2;
                        // Each char is doubled, gains its flag as the lowest bit, and has the
                        // previous decoded char subtracted. Made-up example: chars 10 then 20 with
                        // flags 1 and 0 give 20 + 1 - 0 = 21, then 40 - 21 = 19.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if ((rotation > 0 ? 89 : 98) == 89) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Left rotation by rotation places. Example: abcde with rotation 2 becomes cdeab,
                // because the first two chars move to the end. A rotation larger than length makes
                // split negative, and arraycopy throws.
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // The ternary inverts the flag, so the reversing copy runs when reverse is true.
            if ((reverse ? 0 : 1) != 1) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                int step = stepA + 55;
                stepB = step % 128;
                int parity = step % 2;
                for (; index < length; index++) {
                    int step2 = stepB + 97;
                    stepA = step2 % 128;
                    int parity2 = step2 % 2;
                    // Subtracts params[2], the same value as shift. char -= int wraps in 16 bits.
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Slices encodedChars: output char i is encodedChars[offset + i] XOR (i * decodeKey) XOR key,
     * narrowed to 16 bits. Made-up example: with key 0, a table char 0x0041 at i = 0 stays 0x0041,
     * because the product term is zero for the first char. offset + length beyond 1984 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String decode(int length, char key, int offset) {
        int step = stepA + 85;
        stepB = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int zero = 0;
        int index = 0;
        while (true) {
            if ((index < length ? 0 : 1) != 0) {
                String result = new String(chars);
                int step2 = stepB + 35;
                stepA = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : zero) != 0) {
                    try {
                        int size = ((Object[]) null).length;
                        return result;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return result;
            }
            // The XOR is evaluated as long, since decodeKey is long. The (int) and (char) casts
            // keep only the low 16 bits, so only the low 16 bits of index * decodeKey matter.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
    }

    // String.getBytes without the checked exception, for the decoders of the wrappers.
    private static byte[] toBytes(String value, String charsetName) {
        try {
            return value.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable leaves the method unchanged even when
     * it is a checked exception. Callers write throw sneakyThrow(e) so the compiler sees that path
     * end, although the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly for this agent instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
