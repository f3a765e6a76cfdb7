/*
 * Connects the ad SDK's slot, banner, interstitial, MRAID and VAST types to the BridgeBase
 * machinery. findClass turns class names into class literals, and createHandlers maps names to
 * handlers that read from, write to or wrap SDK objects passed as positional arguments. Four inner
 * bridge classes wrap SDK listener interfaces. Each callback first reports its event to the
 * enclosing adapter's invokeWithListener, with the CallContext captured when the bridge was built,
 * and then forwards it to the wrapped listener if there is one. Every name is built at run time by
 * a decodeString method from static tables or keys set before first use.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LifestreetSlotAdapter extends BridgeBase {

    /**
     * Shared char table that each outer decodeString call reads as a slice of length chars
     * starting at offset. It is filled once in the static initializer and never changed
     * afterwards.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by each char's index within a slice. Only the low 16 bits of the product survive
     * the cast to char, so overflow of the long product does not matter.
     */
    private static long decodeKey;

    static {
        // ByteBuffer views bytes as big-endian chars by default, so each pair of bytes becomes one
        // table char. get copies exactly 1479 chars and throws BufferUnderflowException if fewer
        // are available, which then fails class initialization.
        try {
            char[] chars = new char[1479];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1479);
            encodedChars = chars;
            decodeKey = 7194331814678131117L;
        } catch (Throwable thrown) {
            // Lets the checked exception from getBytes leave the static initializer unchanged. The
            // throw keyword is only there so the compiler sees the block end.
            throw rethrow(thrown);
        }
    }

	/**
	 * Name and agent are kept by BridgeBase. This class adds only the class lookup, the handler
	 * table and the listener bridges.
	 */
	public LifestreetSlotAdapter(String name, IAgent agent) {
		super(name, agent);
	}

    @Override
    public final String defaultName() {
		// Asks the agent for its first string recorded under the SlotController class and a
		// decoded key. The result is whatever the agent returns, including null.
		return getAgent().getFirstString(SlotController.class, decodeString(16, '\0', 0).intern());
	}

    @Override
    final Class findClass(String className) {
		// Stays null when no branch matches, so an unknown name resolves to null rather than
		// throwing. A null className throws NullPointerException at the first equals.
		Class result = null;
        // The slices read here follow one another in the table. The slice at offset 16 has length
        // 18 and ends at 34, where this length-52 slice begins, which ends at 86 where the next
        // one starts. Branches are tested top to bottom and the first match wins. Several classes
        // accept two different names.
        if (className.equals(decodeString(52, '\0', 34).intern())
                || className.equals(decodeString(18, '\uc392', 16).intern())) {
            result = AbstractAdActivity.class;
        } else if (className.equals(decodeString(19, '\0', 86).intern())
                || className.equals(decodeString(49, '\0', 105).intern())) {
            result = VideoPlayerActivity.class;
        } else if (className.equals(decodeString(22, '\ub4b0', 154).intern())
                || className.equals(decodeString(56, '\0', 176).intern())) {
            result = InterstitialAdActivity.class;
        } else if (className.equals(decodeString(23, '\0', 232).intern())) {
            result = VASTVideoViewController.class;
        } else if (className.equals(decodeString(20, '\u086d', 255).intern())) {
            result = VASTAdRepresentation.class;
        } else if (className.equals(decodeString(31, '\u1850', 275).intern())) {
            // Nested SDK types are matched like top-level ones, so a single lookup covers listener
            // interfaces and enums as well as concrete classes.
            result = VASTVideoViewController.VASTVideoViewControllerListener.class;
        } else if (className.equals(decodeString(5, '\0', 306).intern())) {
            result = Utils.class;
        } else if (className.equals(decodeString(11, '\u54af', 311).intern())) {
            result = StringUtils.class;
        } else if (className.equals(decodeString(8, '\u4e28', 322).intern())
                || className.equals(decodeString(38, '\0', 330).intern())) {
            result = SlotView.class;
        } else if (className.equals(decodeString(8, '\0', 368).intern())) {
            result = SlotType.class;
        } else if (className.equals(decodeString(13, '\0', 376).intern())) {
            result = BannerAdapter.class;
        } else if (className.equals(decodeString(15, '\u0feb', 389).intern())) {
            result = IntegrationType.class;
        } else if (className.equals(decodeString(19, '\u48a6', 404).intern())) {
            result = InterstitialAdapter.class;
        } else if (className.equals(decodeString(16, '\0', 423).intern())) {
            result = InterstitialSlot.class;
        } else if (className.equals(decodeString(12, '\u2ed9', 439).intern())) {
            result = SlotListener.class;
        } else if (className.equals(decodeString(12, '\uf356', 451).intern())) {
            result = SlotResponse.class;
        } else if (className.equals(decodeString(11, '\0', 463).intern())) {
            result = SlotContext.class;
        } else if (className.equals(decodeString(27, '\u45ba', 474).intern())) {
            result = InterstitialAdapterListener.class;
        } else if (className.equals(decodeString(29, '\0', 501).intern())) {
            result = InterstitialAdapterController.class;
        } else if (className.equals(decodeString(6, '\u79ca', 530).intern())) {
            result = AdType.class;
        } else if (className.equals(decodeString(17, '\0', 536).intern())) {
            result = MRAIDViewListener.class;
        } else if (className.equals(decodeString(25, '\ufcdd', 553).intern())
                || className.equals(decodeString(61, '\0', 578).intern())) {
            result = MRAIDInterstitialActivity.class;
        } else if (className.equals(decodeString(15, '\uf137', 639).intern())) {
            result = MRAIDController.class;
        } else if (className.equals(decodeString(9, '\u2638', 654).intern())
                || className.equals(decodeString(45, '\udfa1', 663).intern())) {
            result = MRAIDView.class;
        } else if (className.equals(decodeString(12, '\u4676', 708).intern())
                || className.equals(decodeString(48, '\0', 720).intern())) {
            result = MRAIDWebView.class;
        } else if (className.equals(decodeString(6, '\u2377', 768).intern())
                || className.equals(decodeString(40, '\u86b6', 774).intern())) {
            result = AdView.class;
        } else if (className.equals(decodeString(9, '\0', 814).intern())
                || className.equals(decodeString(43, '\0', 823).intern())) {
            result = AdWebView.class;
        } else if (className.equals(decodeString(18, '\u7283', 866).intern())) {
            result = MRAIDController.MRAIDPlacementType.class;
        } else if (className.equals(decodeString(14, '\0', 884).intern())) {
            result = SlotController.class;
        } else if (className.equals(decodeString(10, '\uac18', 898).intern())) {
            result = AdListener.class;
        } else if (className.equals(decodeString(33, '\0', 908).intern())) {
            // The last four names resolve to this adapter's own bridge classes. That lets callers
            // refer to the wrapper types by name just as they refer to the SDK types.
            result = VastListenerBridge.class;
        } else if (className.equals(decodeString(19, '\ue580', 941).intern())) {
            result = MraidListenerBridge.class;
        } else if (className.equals(decodeString(29, '\ufc6d', 960).intern())) {
            result = InterstitialListenerBridge.class;
        } else if (className.equals(decodeString(14, '\uf6e9', 989).intern())) {
            result = SlotListenerBridge.class;
        }
		return result;
	}

    @Override
    final Map<String, BridgeHandler> createHandlers() {
		// A fresh map is built on every call, so handlers are not shared between callers of
		// createHandlers. Because put replaces by key, two equal decoded names would leave only
		// the later handler.
		Map<String, BridgeHandler> handlers = new HashMap<>();
        // Each handler casts positional arguments from args. An argument of the wrong type throws
        // ClassCastException, and too few arguments throw IndexOutOfBoundsException, before any
        // SDK call is made.
        handlers.put(decodeString(15, '\uedd3', 1003).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				String result = null;
				// Returns the VAST representation's click-through string as given by the SDK.
				VASTAdRepresentation vastAd = (VASTAdRepresentation) args.get(0);
				result = vastAd.getClickThrough();
				return result;
			}
		});
        handlers.put(decodeString(19, '\0', 1018).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				String result = null;
				// The first argument must be a byte array. The handler returns the string that
				// Utils.decompress produces from it.
				byte[] bytes = (byte[]) args.get(0);
				result = Utils.decompress(bytes);
				return result;
			}
		});
        handlers.put(decodeString(18, '\0', 1037).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				boolean result = false;
				// Argument 0 is the text searched and argument 1 the substring sought. The boolean
				// result is autoboxed into the returned Object.
				String text = (String) args.get(0);
				String substring = (String) args.get(1);
				result = StringUtils.containsIgnoreCase(text, substring);
				return result;
			}
		});
        handlers.put(decodeString(15, '\u2ba2', 1055).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				Enum result = null;
				String enumName = (String) args.get(0);
                // Turns a name into a SlotType constant through slotTypeOf. A name that matches no
                // case gives null.
                result = slotTypeOf(enumName);
				return result;
			}
		});
        handlers.put(decodeString(22, '\0', 1070).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				Enum result = null;
				String enumName = (String) args.get(0);
                // Same lookup for IntegrationType through integrationTypeOf, again returning null
                // on no match.
                result = integrationTypeOf(enumName);
				return result;
			}
		});
        handlers.put(decodeString(22, '\uf29f', 1092).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				String result = null;
				InterstitialSlot interstitialSlot = (InterstitialSlot) args.get(0);
				// Reads the slot tag from an interstitial slot, the first argument.
				result = interstitialSlot.getSlotTag();
				return result;
			}
		});
        handlers.put(decodeString(13, '\ub0aa', 1114).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				Enum result = null;
				String enumName = (String) args.get(0);
                // Resolves an AdType constant by name through adTypeOf.
                result = adTypeOf(enumName);
				return result;
			}
		});
        handlers.put(decodeString(19, '\ub3ef', 1127).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				boolean result = false;
				MRAIDController mraidController = (MRAIDController) args.get(0);
				// Reports whether the MRAID controller is interstitial. The primitive result is
				// boxed into the returned Object.
				result = mraidController.isInterstitial();
				return result;
			}
		});
        handlers.put(decodeString(31, '\0', 1146).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				Enum result = null;
				MRAIDController mraidController = (MRAIDController) args.get(0);
				// Returns the controller's current placement type as an enum constant.
				result = mraidController.getPlacementType();
				return result;
			}
		});
        handlers.put(decodeString(21, '\0', 1177).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				Enum result = null;
				String enumName = (String) args.get(0);
                // Resolves a placement-type constant by name through placementTypeOf.
                result = placementTypeOf(enumName);
				return result;
			}
		});
        handlers.put(decodeString(17, '\0', 1198).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				AdListener result = null;
				AdView adView = (AdView) args.get(0);
				// Reads the listener currently installed on the AdView, which may be one of the
				// bridges built below.
				result = adView.getListener();
				return result;
			}
		});
        handlers.put(decodeString(17, '\u028a', 1215).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				// The setter has nothing to report, so the handler always returns null.
				Void result = null;
				AdView adView = (AdView) args.get(0);
				AdListener listener = (AdListener) args.get(1);
                // Argument 1 becomes the view's listener. Passing a bridge built by the handlers
                // below makes the view's events go through the bridge.
                adView.setListener(listener);
				return result;
			}
		});
        handlers.put(decodeString(18, '\u0917', 1232).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				Enum result = null;
				SlotContext slotResponse = (SlotContext) args.get(0);
                // The first argument is cast to SlotContext, and its slot type is returned as an
                // enum.
                result = slotResponse.getSlotType();
				return result;
			}
		});
        handlers.put(decodeString(17, '\0', 1250).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				String result = null;
				SlotContext slotResponse = (SlotContext) args.get(0);
                // Returns the slot URL from the SlotContext argument.
                result = slotResponse.getSlotUrl();
				return result;
			}
		});
        handlers.put(decodeString(17, '\0', 1267).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				String result = null;
				SlotContext slotResponse = (SlotContext) args.get(0);
                // Returns the slot tag from the SlotContext argument.
                result = slotResponse.getSlotTag();
				return result;
			}
		});
        handlers.put(decodeString(25, '\u5ea4', 1284).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				Map result = null;
				SlotContext slotResponse = (SlotContext) args.get(0);
                // Returns the query-parameter map that the SlotContext gives back.
                result = slotResponse.getSlotQueryParams();
				return result;
			}
		});
        handlers.put(decodeString(39, '\ue9a3', 1309).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				VastListenerBridge result = null;
				// The listener argument may be null, because the bridge checks its delegate before
				// forwarding.
				VASTVideoViewController.VASTVideoViewControllerListener listener = (VASTVideoViewController.VASTVideoViewControllerListener) args.get(0);
                // The bridge keeps this call's context, so its later callbacks report against the
                // CallContext of the call that created it.
                result = new VastListenerBridge(listener, context);
				return result;
			}
		});
        handlers.put(decodeString(25, '\0', 1348).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				MraidListenerBridge result = null;
				MRAIDViewListener listener = (MRAIDViewListener) args.get(0);
                // Wraps an MRAID view listener the same way and binds it to the current context.
                result = new MraidListenerBridge(listener, context);
				return result;
			}
		});
        handlers.put(decodeString(35, '\u3a3a', 1373).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				InterstitialListenerBridge result = null;
				InterstitialAdapterListener adapterListener = (InterstitialAdapterListener) args.get(0);
                // Wraps an interstitial adapter listener, keeping the context for every later
                // callback.
                result = new InterstitialListenerBridge(adapterListener, context);
				return result;
			}
		});
        handlers.put(decodeString(20, '\u7d32', 1408).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext context) {
				SlotListenerBridge result = null;
				SlotListener slotListener = (SlotListener) args.get(0);
                // Wraps a slot listener the same way. The handler lookups and the bridge builders
                // all end here, and the map is returned.
                result = new SlotListenerBridge(slotListener, context);
				return result;
			}
		});
		return handlers;
	}

    private static Enum slotTypeOf(String enumName) {
        // Comparison uses equals, so it is exact and case-sensitive. A null enumName throws
        // NullPointerException instead of returning null.
        Enum result = null;
        if (enumName.equals(decodeString(6, '\0', 1428).intern())) {
            result = SlotType.NORMAL;
        } else if (enumName.equals(decodeString(12, '\0', 1434).intern())) {
            result = SlotType.INTERSTITIAL;
        }

        return result;
    }

    private static Enum integrationTypeOf(String enumName) {
        // Only two names are recognized, and anything else returns null.
        Enum result = null;
        if (enumName.equals(decodeString(5, '\ue830', 1446).intern())) {
            result = IntegrationType.ADMOB;
        } else if (enumName.equals(decodeString(6, '\0', 1451).intern())) {
            result = IntegrationType.DIRECT;
        }

        return result;
    }

    private static Enum adTypeOf(String enumName) {
        Enum result = null;
        // Four names are checked in order. The interstitial name reuses the shared slice at offset
        // 1434.
        if (enumName.equals(decodeString(6, '\u41f2', 1457).intern())) {
            result = AdType.BANNER;
        } else if (enumName.equals(decodeString(12, '\0', 1434).intern())) {
            result = AdType.INTERSTITIAL;
        } else if (enumName.equals(decodeString(5, '\0', 1463).intern())) {
            result = AdType.VIDEO;
        } else if (enumName.equals(decodeString(5, '\0', 1468).intern())) {
            result = AdType.AUDIO;
        }

        return result;
    }

    private static Enum placementTypeOf(String enumName) {
        // Returns INLINE or INTERSTITIAL for the two known names, and null otherwise.
        Enum result = null;
        if (enumName.equals(decodeString(6, '\0', 1473).intern())) {
            result = MRAIDController.MRAIDPlacementType.INLINE;
        } else if (enumName.equals(decodeString(12, '\0', 1434).intern())) {
            result = MRAIDController.MRAIDPlacementType.INTERSTITIAL;
        }

        return result;
    }

    // Rebuilds a string from the packed character table.
    private static String decodeString(int length, char key, int offset) {
        // Requires offset + length to be at most 1479, or the loop throws
        // ArrayIndexOutOfBoundsException. The last slice in use, offset 1473 with length 6, ends
        // exactly at 1479.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Output char i is table[offset + i] XOR (i * decodeKey) XOR key, cut to 16 bits. At i
            // = 0 the product is 0, so the first char is just table[offset] XOR key. When key is
            // '\0' only the index term changes the table char.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        // A new String is built on each call. Callers intern it, so repeated decodes of one slice
        // give the same instance.
        return new String(chars);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as is and the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * An inner class, so it is bound to the enclosing adapter instance whose invokeWithListener it
     * calls. getValue exposes the wrapped listener to whatever reads ListenerHolder.
     */
    class VastListenerBridge implements VASTVideoViewController.VASTVideoViewControllerListener, ListenerHolder {

        /**
         * Key for this class's own decodeString, separate from the outer table key.
         */
        private static long decodeKey = -8955404962036988978L;

        /**
         * May be null, in which case callbacks are reported but not forwarded.
         */
        private VASTVideoViewController.VASTVideoViewControllerListener delegate;
        private CallContext context;

        VastListenerBridge(VASTVideoViewController.VASTVideoViewControllerListener listener, CallContext context) {
            this.delegate = listener;
            this.context = context;
        }

        @Override
        public void onSetContentView(View view) {
            // The event is reported to the adapter before the wrapped listener runs. The view is
            // passed on unchanged to both.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern(), view);
            if (delegate != null) {
                delegate.onSetContentView(view);
            }
        }

        @Override
        public void onStartActivity() {
            // Callbacks without arguments pass only the event name after the bridge and context.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern());
            if (delegate != null) {
                delegate.onStartActivity();
            }
        }

        @Override
        public void onClick() {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern());
            if (delegate != null) {
                delegate.onClick();
            }
        }

        @Override
        public void onFinish() {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern());
            if (delegate != null) {
                delegate.onFinish();
            }
        }

        @Override
        public void onFail() {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern());
            if (delegate != null) {
                delegate.onFail();
            }
        }

        @Override
        public void onSetRequestedOrientation(int i) {
            // The orientation int is boxed for the report and then handed unchanged to the
            // delegate.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern(), i);
            if (delegate != null) {
                delegate.onSetRequestedOrientation(i);
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped listener, or null if none was given.
            return delegate;
        }

        // Rebuilds a string from its encoded form; the first four chars seed the rest.
        private static String decodeString(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // CharArrayCipher.transform first turns the input into a working char array with this
            // class's key. The loop below then finishes the decoding.
            char[] decoded = CharArrayCipher.transform(decodeKey, chars);
            for (int index = 4; index < decoded.length; index++) {
                // Chars from index 4 on are XORed with one of the first four chars in turn and
                // with (index - 4) * decodeKey. For example, index 5 uses decoded[1] and 1 *
                // decodeKey, and index 8 uses decoded[0] and 4 * decodeKey.
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
            }
            // The four seed chars are dropped, so the result is four chars shorter than the
            // transformed array.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Same pattern for MRAID view events. Each callback passes the MRAIDView to the report and
     * then to the delegate.
     */
    class MraidListenerBridge implements MRAIDViewListener, ListenerHolder {

        /**
         * Key XORed into every char by this class's decodeString.
         */
        private static long decodeKey = -7425276523782179814L;

        private MRAIDViewListener delegate;
        private CallContext context;

        MraidListenerBridge(MRAIDViewListener listener, CallContext context) {
            this.delegate = listener;
            this.context = context;
        }

        @Override
        public void onReceiveAd(MRAIDView mraidView) {
            // The report happens first, so the adapter sees the event before the wrapped listener
            // acts on it.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern(), mraidView);
            if (delegate != null) {
                delegate.onReceiveAd(mraidView);
            }
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView mraidView) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern(), mraidView);
            if (delegate != null) {
                delegate.onFailedToReceiveAd(mraidView);
            }
        }

        @Override
        public void onLeaveApplication(MRAIDView mraidView) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern(), mraidView);
            if (delegate != null) {
                delegate.onLeaveApplication(mraidView);
            }
        }

        @Override
        public void onClick(MRAIDView mraidView) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern(), mraidView);
            if (delegate != null) {
                delegate.onClick(mraidView);
            }
        }

        @Override
        public void onExpand(MRAIDView mraidView) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern(), mraidView);
            if (delegate != null) {
                delegate.onExpand(mraidView);
            }
        }

        @Override
        public void onClose(MRAIDView mraidView) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString("").intern(), mraidView);
            if (delegate != null) {
                delegate.onClose(mraidView);
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped MRAID listener, or null if none was given.
            return delegate;
        }

        // Rebuilds a string from its encoded form; the first char is the key.
        private static String decodeString(String encoded) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // The first input char is not part of the output. It serves only as the per-string
            // multiplier.
            char key = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int index = 1; index < chars.length; index++) {
                // Output char i - 1 is chars[i] XOR (i * key) XOR decodeKey. For example, the
                // first output char is chars[1] XOR key XOR decodeKey.
                decoded[index - 1] = (char) (int) (chars[index] ^ index * key ^ decodeKey);
            }
            return new String(decoded);
        }
    }

    /**
     * Same pattern for interstitial adapter events. Each report passes the event object o, or the
     * name and value for custom methods.
     */
    class InterstitialListenerBridge implements InterstitialAdapterListener, ListenerHolder {

        /**
         * Key for CharBlockCipher. It is cloned on each decode, so processing the copy never
         * changes this shared array.
         */
        private static int[] cipherKey = {};

        private InterstitialAdapterListener delegate;
        private CallContext context;

        InterstitialListenerBridge(InterstitialAdapterListener adapterListener, CallContext context) {
            delegate = adapterListener;
            this.context = context;
        }

        @Override
        public void onReceiveInterstitialAd(Object o) {
            // The second argument to decodeString is the number of chars kept from the decoded
            // output.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(new int[]{}, 51).intern(), o);
            if (delegate != null) {
                delegate.onReceiveInterstitialAd(o);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object o) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(new int[]{}, 59).intern(), o);
            if (delegate != null) {
                delegate.onFailedToReceiveInterstitialAd(o);
            }
        }

        @Override
        public void onPresentInterstitialScreen(Object o) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(new int[]{}, 55).intern(), o);
            if (delegate != null) {
                delegate.onPresentInterstitialScreen(o);
            }
        }

        @Override
        public void onDismissInterstitialScreen(Object o) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(new int[]{}, 55).intern(), o);
            if (delegate != null) {
                delegate.onDismissInterstitialScreen(o);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(Object o) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(new int[]{}, 58).intern(), o);
            if (delegate != null) {
                delegate.onLeaveApplicationInterstitial(o);
            }
        }

        @Override
        public void onClickInterstitialAd(Object o) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(new int[]{}, 49).intern(), o);
            if (delegate != null) {
                delegate.onClickInterstitialAd(o);
            }
        }

        @Override
        public void onReceiveCustomMethod(String name, String value) throws AdapterException {
            // AdapterException from the delegate propagates to the caller as declared, after the
            // report has already been made.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(new int[]{}, 49).intern(), name, value);
            if (delegate != null) {
                delegate.onReceiveCustomMethod(name, value);
            }
        }

        @Override
        public void onDestroyCustomEventAdapter(String customEventClassName) {
            // The class name string is passed to the report and then to the delegate.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(new int[]{}, 55).intern(), customEventClassName);
            if (delegate != null) {
                delegate.onDestroyCustomEventAdapter(customEventClassName);
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped interstitial listener, or null if none was given.
            return delegate;
        }

        // Rebuilds a string from packed int pairs, four chars per cipher block.
        private static String decodeString(int[] encoded, int length) {
            char[] block = new char[4];
            // Each int holds two chars, so the output has twice as many chars as there are ints.
            // The encoded array must have an even length, or encoded[next] goes out of bounds.
            char[] chars = new char[encoded.length << 1];
            int[] key = cipherKey.clone();
            for (int index = 0; index < encoded.length; index += 2) {
                // The high 16 bits give the first char of a pair and the low 16 bits the second.
                // Two ints therefore fill one four-char block.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int next = index + 1;
                block[2] = (char) (encoded[next] >> 16);
                block[3] = (char) encoded[next];
                // The block is processed in place with the cloned key and the false flag. Then its
                // four chars are copied to position index * 2, so ints 2 and 3 land in chars 4 to
                // 7.
                CharBlockCipher.process(block, key, false);
                int target = index << 1;
                chars[target] = block[0];
                chars[target + 1] = block[1];
                chars[target + 2] = block[2];
                chars[target + 3] = block[3];
            }
            // length cuts off any tail left by the four-char blocks. For example, four ints give
            // eight chars, and a length of 7 drops the last one. length must not exceed twice the
            // int count.
            return new String(chars, 0, length);
        }
    }

    /**
     * Same pattern for slot listener events, which mostly carry a banner or interstitial adapter
     * plus a view or data object.
     */
    class SlotListenerBridge implements SlotListener, ListenerHolder {

        /**
         * This class's own 553-char table, read by its decodeString exactly as the outer class
         * reads its table.
         */
        private static char[] encodedChars;
        private static long decodeKey;

        static {
            try {
                // Like the outer initializer, this copies exactly 553 big-endian chars. A
                // shortfall fails initialization of this class through rethrow.
                char[] chars = new char[553];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 553);
                encodedChars = chars;
                decodeKey = 3345048433803204270L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private SlotListener delegate;
        private CallContext context;

        SlotListenerBridge(SlotListener slotListener, CallContext context) {
            delegate = slotListener;
            this.context = context;
        }

        @Override
        public void onFailedToLoadSlotView(SlotView slotView) {
            // The event names sit back to back in the table. This slice covers 0 to 35, the next
            // starts at 35 and runs 24 chars to 59, and so on.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(35, '\ue59d', 0).intern(), slotView);
            if (delegate != null) {
                delegate.onFailedToLoadSlotView(slotView);
            }
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            // Both the adapter and the view go into the report in the same order they are
            // forwarded to the delegate.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(24, '\uee3e', 35).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onReceiveAd(bannerAdapter, view);
            }
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(32, '\u01d1', 59).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onFailedToReceiveAd(bannerAdapter, view);
            }
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> bannerAdapter, View view) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(28, '\ud9cf', 91).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onPresentScreen(bannerAdapter, view);
            }
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> bannerAdapter, View view) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(28, '\0', 119).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onDismissScreen(bannerAdapter, view);
            }
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(31, '\0', 147).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onLeaveApplication(bannerAdapter, view);
            }
        }

        @Override
        public void onClick(BannerAdapter<?> bannerAdapter, View view) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(20, '\0', 178).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onClick(bannerAdapter, view);
            }
        }

        @Override
        public void onClose(BannerAdapter<?> bannerAdapter, View view) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(20, '\0', 198).intern(), bannerAdapter, view);
            if (delegate != null) {
                delegate.onClose(bannerAdapter, view);
            }
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> bannerAdapter, String customEventName) {
            // The custom event name is reported and forwarded as given, with no checks.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(46, '\ue468', 218).intern(), bannerAdapter, customEventName);
            if (delegate != null) {
                delegate.onDestroyCustomEventBannerAdapter(bannerAdapter, customEventName);
            }
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object data) {
            // The interstitial callbacks pass the adapter and its data object, in that order, to
            // both the report and the delegate.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(36, '\0', 264).intern(), adapter, data);
            if (delegate != null) {
                delegate.onReceiveInterstitialAd(adapter, data);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object data) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(44, '\0', 300).intern(), adapter, data);
            if (delegate != null) {
                delegate.onFailedToReceiveInterstitialAd(adapter, data);
            }
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object data) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(40, '\udb7d', 344).intern(), adapter, data);
            if (delegate != null) {
                delegate.onPresentInterstitialScreen(adapter, data);
            }
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object data) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(40, '\0', 384).intern(), adapter, data);
            if (delegate != null) {
                delegate.onDismissInterstitialScreen(adapter, data);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object data) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(43, '\0', 424).intern(), adapter, data);
            if (delegate != null) {
                delegate.onLeaveApplicationInterstitial(adapter, data);
            }
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object data) {
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(34, '\u6f58', 467).intern(), adapter, data);
            if (delegate != null) {
                delegate.onClickInterstitialAd(adapter, data);
            }
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String customEventClassName) {
            // The last slice, offset 501 with length 52, ends exactly at 553, the size of the
            // table.
            LifestreetSlotAdapter.this.invokeWithListener(this, context, decodeString(52, '\ufe28', 501).intern(), adapter, customEventClassName);
            if (delegate != null) {
                delegate.onDestroyCustomEventInterstitialAdapter(adapter, customEventClassName);
            }
        }

        @Override
        public final Object getValue() {
            // Returns the wrapped slot listener, or null if none was given.
            return delegate;
        }

        // Rebuilds a string from the packed character table.
        private static String decodeString(int length, char key, int offset) {
            // offset + length must stay within the 553-char table, or the loop throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // Same formula as the outer decoder, but with this class's table and key. At index
                // 0 the result is just encodedChars[offset] XOR key.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            }
            return new String(chars);
        }
    }
}
