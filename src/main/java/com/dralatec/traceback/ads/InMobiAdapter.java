/*
 * Maps requested names to InMobi SDK classes, converts bridge string arguments into InMobi enum
 * constants, and wraps banner and interstitial listeners so each ad callback is reported through
 * the adapter before it reaches the wrapped listener. findClass and the conversion helpers compare
 * their input against strings rebuilt at run time by decode from a character table loaded in the
 * static initializer. That table must be filled before any lookup runs. createHandlers builds a
 * map from rebuilt names to handlers, and the listener handlers create inner proxies bound to this
 * adapter and the caller's CallContext.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes InMobi SDK classes, enum conversions and listener wrappers to the bridge.
 */
public final class InMobiAdapter extends BridgeBase {
	/**
	 * The outer decode slices this table by offset and length. It is filled once, in the static
	 * initializer.
	 */
	private static char[] encodedStrings;
	/**
	 * Mixed into each decoded char together with its position, so equal table chars at different
	 * positions decode to different results.
	 */
	private static long stringKey;

	static {
		// Any failure while loading the table is rethrown unchanged through sneakyThrow, so class
		// initialization fails instead of leaving encodedStrings null.
		try {
			// The highest slice read by the outer decode is offset 619 with length 24, which ends
			// at index 642. So every outer call stays inside these 643 chars.
			char[] chars = new char[643];
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(chars, 0, 643);
			encodedStrings = chars;
			stringKey = -4703851159973448126L;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	public InMobiAdapter(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	final Class findClass(String name) {
		// A two-stage lookup. The hashCode switch narrows the name to one candidate, equals
		// confirms it so a colliding hash cannot match, and the second switch maps the index to a
		// class. Unmatched names keep -1 and fall to the default, which returns null.
		int index = -1;
		switch (name.hashCode()) {
		case -2044438337:
			if (name.equals(decode(19, '\u8dff', 150).intern())) {
				index = 7;
			}
			break;
		case -1769689844:
			if (name.equals(decode(9, '\u6b06', 260).intern())) {
				index = 14;
			}
			break;
		case -1716191362:
			if (name.equals(decode(11, '\0', 139).intern())) {
				index = 6;
			}
			break;
		case -1405271692:
			if (name.equals(decode(25, '\u5bf9', 300).intern())) {
				index = 18;
			}
			break;
		case -1062227179:
			if (name.equals(decode(37, '\u820d', 16).intern())) {
				index = 1;
			}
			break;
		case -808014786:
			if (name.equals(decode(15, '\0', 269).intern())) {
				index = 15;
			}
			break;
		case -595852006:
			if (name.equals(decode(12, '\0', 191).intern())) {
				index = 10;
			}
			break;
		case -560158238:
			if (name.equals(decode(18, '\u7755', 53).intern())) {
				index = 2;
			}
			break;
		case -541364416:
			if (name.equals(decode(16, '\udc62', 0).intern())) {
				index = 0;
			}
			break;
		case -235933147:
			if (name.equals(decode(12, '\ude46', 127).intern())) {
				index = 5;
			}
			break;
		case -204096109:
			if (name.equals(decode(41, '\0', 71).intern())) {
				index = 3;
			}
			break;
		case -93733047:
			if (name.equals(decode(15, '\0', 112).intern())) {
				index = 4;
			}
			break;
		case -32161126:
			if (name.equals(decode(18, '\u5550', 219).intern())) {
				index = 12;
			}
			break;
		case 99044255:
			if (name.equals(decode(13, '\0', 169).intern())) {
				index = 8;
			}
			break;
		case 515339810:
			if (name.equals(decode(10, '\0', 284).intern())) {
				index = 16;
			}
			break;
		case 1505622627:
			if (name.equals(decode(16, '\0', 203).intern())) {
				index = 11;
			}
			break;
		case 1719861807:
			if (name.equals(decode(23, '\ua2c5', 237).intern())) {
				index = 13;
			}
			break;
		case 1955888231:
			if (name.equals(decode(6, '\u4622', 294).intern())) {
				index = 17;
			}
			break;
		case 2035398868:
			if (name.equals(decode(9, '\u73f7', 182).intern())) {
				index = 9;
			}
			break;
		default:
			break;
		}
		switch (index) {
		// Two distinct accepted names resolve to each activity class. The second pair is written
		// fully qualified because the rendering package has a class with the same simple name as
		// the imported one.
		case 0:
		case 1:
			return InMobiAdActivity.class;
		case 2:
		case 3:
			return com.inmobi.ads.rendering.InMobiAdActivity.class;
		case 4:
			return NativeVideoView.class;
		case 5:
			return AdUnit.AdMarkupType.class;
		case 6:
			return AdContainer.class;
		case 7:
			return AdContainer.RenderingProperties.class;
		case 8:
			return AdContainer.RenderingProperties.PlacementType.class;
		case 9:
			return AdContainer.EventType.class;
		case 10:
			return InMobiBanner.class;
		case 11:
			return InMobiBanner.BannerAdListener.class;
		case 12:
			return InMobiInterstitial.class;
		case 13:
			return InMobiInterstitial.InterstitialAdListener2.class;
		case 14:
			return InMobiSdk.class;
		case 15:
			return InMobiAdRequest.class;
		case 16:
			return ViewableAd.class;
		case 17:
			return AdUnit.class;
		case 18:
			return NativeRecyclerViewAdapter.class;
		default:
			return null;
		}
	}

	@Override
	public final String defaultName() {
		// Reports the SDK's own version string rather than a fixed name.
		return InMobiSdk.getVersion();
	}

	@Override
	final Map<String, BridgeBase.BridgeHandler> createHandlers() {
		// Builds a new map on each call. Every handler reads its single argument positionally at
		// index 0 and casts it, so a wrong type raises ClassCastException and an empty list raises
		// IndexOutOfBoundsException.
		Map<String, BridgeBase.BridgeHandler> handlers = new HashMap<>();
		handlers.put(decode(12, '\0', 325).intern(), new BridgeBase.BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return readSdkIdentifier();
			}
		});
		handlers.put(decode(30, '\ua197', 337).intern(), new BridgeBase.BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// The qualified creation binds the proxy to this adapter instance, so its events
				// are reported through this adapter with the given context.
				return InMobiAdapter.this.new InterstitialListenerProxy(
						(InMobiInterstitial.InterstitialAdListener2) args.get(0), callContext);
			}
		});
		handlers.put(decode(24, '\0', 367).intern(), new BridgeBase.BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return InMobiAdapter.this.new BannerListenerProxy(
						(InMobiBanner.BannerAdListener) args.get(0), callContext);
			}
		});
		handlers.put(decode(20, '\0', 391).intern(), new BridgeBase.BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// Each conversion handler returns null for an unrecognized string, and a null
				// string fails on hashCode.
				return toPlacementType((String) args.get(0));
			}
		});
		handlers.put(decode(19, '\u7c2a', 411).intern(), new BridgeBase.BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return toMarkupType((String) args.get(0));
			}
		});
		handlers.put(decode(12, '\0', 430).intern(), new BridgeBase.BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// Passes the container's data model through unchanged; a null container throws.
				return readDataModel((AdContainer) args.get(0));
			}
		});
		handlers.put(decode(17, '\u8ec0', 442).intern(), new BridgeBase.BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return toCreativeType((String) args.get(0));
			}
		});
		return handlers;
	}

	// Tries the SDK accessors of the different InMobi versions in turn.
	private static String readSdkIdentifier() {
		// Accessors are tried in a fixed order. d() comes first and is used only if it yields a
		// String, then e() in the same class. Any Throwable from either, such as a missing class
		// or method, moves on to hw.e(), and if that throws, hx.f() is the last attempt.
		try {
			try {
				Object id = com.inmobi.commons.a.a.d();
				// A non-String result, including null, falls through to e() instead of being
				// returned.
				if (id instanceof String) {
					return id.toString();
				}
			} catch (NoSuchMethodError e) {
				// accessor missing in this SDK version, try the next one
			}
			return com.inmobi.commons.a.a.e();
		} catch (Throwable th) {
			// fall back to the remaining accessors
		}
		try {
			return com.inmobi.hw.e();
		} catch (Throwable th) {
			// No catch surrounds this call, so its failure propagates to the handler's caller.
			return com.inmobi.hx.f();
		}
	}

	private static Enum toPlacementType(String value) {
		// Maps one of two accepted strings to a placement type: index 0 gives INLINE, index 1
		// gives FULLSCREEN, and -1 gives null.
		int index = -1;
		int hashCode = value.hashCode();
		if (hashCode != -1097819034) {
			if (hashCode == 1554700484 && value.equals(decode(21, '\0', 459).intern())) {
				index = 0;
			}
		} else if (value.equals(decode(25, '\u2a1a', 480).intern())) {
			index = 1;
		}
		// The nested inequality tests route index 0 past both checks to the INLINE return at the
		// bottom.
		if (index != 0) {
			if (index != 1) {
				return null;
			}
			return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
		}
		return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
	}

	private static Enum toMarkupType(String value) {
		int index = -1;
		// Three accepted strings, each confirmed by equals after its hash matches. Index 2 yields
		// the UNKNOWN constant, which is distinct from the null returned for any unmatched input.
		switch (value.hashCode()) {
		case 556003820:
			if (value.equals(decode(23, '\u78c4', 505).intern())) {
				index = 0;
			}
			break;
		case 556062505:
			if (value.equals(decode(23, '\ucc5c', 528).intern())) {
				index = 1;
			}
			break;
		case 1382961856:
			if (value.equals(decode(22, '\0', 551).intern())) {
				index = 2;
			}
			break;
		default:
			break;
		}
		switch (index) {
		case 0:
			return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
		case 1:
			return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
		case 2:
			return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
		default:
			return null;
		}
	}

	private static Object readDataModel(AdContainer container) {
		return container.getDataModel();
	}

	private static Enum toCreativeType(String value) {
		int index = -1;
		// Index 0 yields UNSUPPORTED_OR_UNKNOWN, 1 yields VIDEO, 2 yields DISPLAY, and an
		// unmatched string yields null.
		int hashCode = value.hashCode();
		if (hashCode != -2102692847) {
			if (hashCode != -1357644918) {
				if (hashCode == 235669401 && value.equals(decode(24, '\0', 573).intern())) {
					index = 0;
				}
			} else if (value.equals(decode(22, '\u9b77', 597).intern())) {
				index = 1;
			}
		} else if (value.equals(decode(24, '\u0e7f', 619).intern())) {
			index = 2;
		}
		if (index != 0) {
			if (index != 1) {
				if (index != 2) {
					return null;
				}
				return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
			}
			return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
		}
		return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
	}

	private static String decode(int length, char key, int offset) {
		// Each result char is table[offset + i] XOR (i * stringKey) XOR key. At i = 0 the position
		// term is zero, so the first char is just table[offset] XOR key, and with key '\0' it is
		// the table char itself. offset + length must not exceed the table's length.
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// i * stringKey is long arithmetic and may overflow. Only the low 16 bits of the
			// combined XOR survive the casts to int and then char.
			chars[i] = (char) (int) (encodedStrings[offset + i] ^ i * stringKey ^ key);
		}
		return new String(chars);
	}

	/**
	 * Rethrows any Throwable, checked ones included, without declaring it, because the cast to the
	 * erased T is unchecked. The RuntimeException return type lets callers write throw
	 * sneakyThrow(th), although the method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Each callback first reports its event name and arguments through invokeWithListener, then
	 * forwards to the delegate when one exists. The bridge therefore sees every event before the
	 * wrapped listener, and if reporting throws, the delegate is not called.
	 */
	final class InterstitialListenerProxy implements
			InMobiInterstitial.InterstitialAdListener2, ListenerHolder {
		private static char[] encodedStrings = {};
		/**
		 * These static fields shadow the adapter's, so this class's decode reads its own table and
		 * key rather than the outer ones.
		 */
		private static long stringKey = -5293273997473460008L;
		/**
		 * Holds the enclosing adapter explicitly; every callback reports through it.
		 */
		private InMobiAdapter adapter = InMobiAdapter.this;
		/**
		 * May be null. Every callback checks it before forwarding, so a proxy with no delegate
		 * only reports.
		 */
		private InMobiInterstitial.InterstitialAdListener2 delegate;
		private CallContext callContext;

		InterstitialListenerProxy(
				InMobiInterstitial.InterstitialAdListener2 original,
				CallContext callContext) {
			this.delegate = original;
			this.callContext = callContext;
		}

		@Override
		public final void onAdLoadFailed(InMobiInterstitial inMobiInterstitial,
				InMobiAdRequestStatus inMobiAdRequestStatus) {
			this.adapter.invokeWithListener(this, this.callContext, decode(38, '\0', 0)
					.intern(), inMobiInterstitial, inMobiAdRequestStatus);
			if (this.delegate != null) {
				this.delegate.onAdLoadFailed(inMobiInterstitial,
						inMobiAdRequestStatus);
			}
		}

		@Override
		public final void onAdReceived(InMobiInterstitial inMobiInterstitial) {
			this.adapter.invokeWithListener(this, this.callContext, decode(36, '\0', 38)
					.intern(), inMobiInterstitial);
			if (this.delegate != null) {
				this.delegate.onAdReceived(inMobiInterstitial);
			}
		}

		@Override
		public final void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
			this.adapter.invokeWithListener(this, this.callContext, decode(41, '\0', 74)
					.intern(), inMobiInterstitial);
			if (this.delegate != null) {
				this.delegate.onAdLoadSucceeded(inMobiInterstitial);
			}
		}

		@Override
		public final void onAdRewardActionCompleted(
				InMobiInterstitial inMobiInterstitial,
				Map<Object, Object> map) {
			// The same reward map object is handed to both the report and the delegate, so changes
			// made by one are visible to the other.
			this.adapter.invokeWithListener(this, this.callContext, decode(49, '\uc981', 115)
					.intern(), inMobiInterstitial, map);
			if (this.delegate != null) {
				this.delegate.onAdRewardActionCompleted(inMobiInterstitial, map);
			}
		}

		@Override
		public final void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
			this.adapter.invokeWithListener(this, this.callContext, decode(41, '\0', 164)
					.intern(), inMobiInterstitial);
			if (this.delegate != null) {
				this.delegate.onAdDisplayFailed(inMobiInterstitial);
			}
		}

		@Override
		public final void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
			this.adapter.invokeWithListener(this, this.callContext, decode(39, '\uc8f9', 205)
					.intern(), inMobiInterstitial);
			if (this.delegate != null) {
				this.delegate.onAdWillDisplay(inMobiInterstitial);
			}
		}

		@Override
		public final void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
			this.adapter.invokeWithListener(this, this.callContext, decode(37, '\0', 244)
					.intern(), inMobiInterstitial);
			if (this.delegate != null) {
				this.delegate.onAdDisplayed(inMobiInterstitial);
			}
		}

		@Override
		public final void onAdInteraction(
				InMobiInterstitial inMobiInterstitial,
				Map<Object, Object> map) {
			this.adapter.invokeWithListener(this, this.callContext, decode(39, '\u568a', 281)
					.intern(), inMobiInterstitial, map);
			if (this.delegate == null) {
				return;
			}
			this.delegate.onAdInteraction(inMobiInterstitial, map);
		}

		@Override
		public final void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
			this.adapter.invokeWithListener(this, this.callContext, decode(37, '\0', 320)
					.intern(), inMobiInterstitial);
			if (this.delegate != null) {
				this.delegate.onAdDismissed(inMobiInterstitial);
			}
		}

		@Override
		public final void onUserLeftApplication(
				InMobiInterstitial inMobiInterstitial) {
			this.adapter.invokeWithListener(this, this.callContext,
					decode(45, '\u226f', 357).intern(), inMobiInterstitial);
			if (this.delegate == null) {
				return;
			}
			this.delegate.onUserLeftApplication(inMobiInterstitial);
		}

		@Override
		public final Object getValue() {
			// Returns the wrapped listener, or null if none was supplied.
			return this.delegate;
		}

		/**
		 * Same XOR scheme as the adapter's decode, applied to this class's table and key.
		 */
		private static String decode(int length, char key, int offset) {
			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				chars[i] = (char) (int) (encodedStrings[offset + i] ^ i * stringKey ^ key);
			}
			return new String(chars);
		}
	}

	/**
	 * Follows the same report-then-forward order as the interstitial proxy, but rebuilds its event
	 * names with a different decoder that shifts, rotates and optionally reverses chars.
	 */
	final class BannerListenerProxy
			implements InMobiBanner.BannerAdListener, ListenerHolder {
		/**
		 * Subtracted from every char after the per-call offset is added, so the net shift is
		 * offset minus 94. For example, offset 191 raises each char by 97.
		 */
		private static int charOffset = 94;
		private InMobiAdapter adapter = InMobiAdapter.this;
		private InMobiBanner.BannerAdListener delegate;
		private CallContext callContext;

		BannerListenerProxy(InMobiBanner.BannerAdListener original,
				CallContext callContext) {
			this.delegate = original;
			this.callContext = callContext;
		}

		@Override
		public final void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
			this.adapter.invokeWithListener(this, this.callContext,
					decode("",
					true, 15, 34, 191).intern(), inMobiBanner);
			if (this.delegate != null) {
				this.delegate.onAdLoadSucceeded(inMobiBanner);
			}
		}

		@Override
		public final void onAdLoadFailed(InMobiBanner inMobiBanner,
				InMobiAdRequestStatus inMobiAdRequestStatus) {
			this.adapter.invokeWithListener(this, this.callContext,
					decode("",
					true, 17, 31, 190).intern(), inMobiBanner,
					inMobiAdRequestStatus);
			if (this.delegate != null) {
				this.delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
			}
		}

		@Override
		public final void onAdDisplayed(InMobiBanner inMobiBanner) {
			this.adapter.invokeWithListener(this, this.callContext,
					decode("",
					false, 11, 30, 192).intern(), inMobiBanner);
			if (this.delegate != null) {
				this.delegate.onAdDisplayed(inMobiBanner);
			}
		}

		@Override
		public final void onAdDismissed(InMobiBanner inMobiBanner) {
			this.adapter.invokeWithListener(this, this.callContext,
					decode("",
					true, 28, 30, 192).intern(), inMobiBanner);
			if (this.delegate == null) {
				return;
			}
			this.delegate.onAdDismissed(inMobiBanner);
		}

		@Override
		public final void onAdInteraction(InMobiBanner inMobiBanner,
				Map<Object, Object> map) {
			this.adapter.invokeWithListener(this, this.callContext,
					decode("",
					true, 5, 32, 193).intern(), inMobiBanner, map);
			if (this.delegate != null) {
				this.delegate.onAdInteraction(inMobiBanner, map);
			}
		}

		@Override
		public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
			this.adapter.invokeWithListener(this, this.callContext,
					decode("",
					false, 20, 38, 194).intern(), inMobiBanner);
			if (this.delegate == null) {
				return;
			}
			this.delegate.onUserLeftApplication(inMobiBanner);
		}

		@Override
		public final void onAdRewardActionCompleted(InMobiBanner inMobiBanner,
				Map<Object, Object> map) {
			this.adapter.invokeWithListener(this, this.callContext,
					decode("",
					true, 33, 42, 193).intern(), inMobiBanner, map);
			if (this.delegate != null) {
				this.delegate.onAdRewardActionCompleted(inMobiBanner, map);
			}
		}

		@Override
		public final Object getValue() {
			return this.delegate;
		}

		// Shifts each char, rotates the result left by the given count and optionally reverses it.
		private static String decode(String encoded, boolean reverse, int rotation, int length, int offset) {
			char[] source = encoded != null ? encoded.toCharArray() : null;
			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				// The addition is done in int and truncated to char, and the compound subtraction
				// also wraps modulo 65536, so the shift cannot fail on overflow. length must not
				// exceed the source's length.
				chars[i] = (char) (source[i] + offset);
				chars[i] -= charOffset;
			}
			// Moves the chars from index rotation onward to the front and the first rotation chars
			// to the end. For example, with length 5 and rotation 2, "abcde" becomes "cdeab":
			// copy[0..1] lands at split 3, and copy[2..4] lands at 0. rotation must not exceed
			// length, or split goes negative and arraycopy throws.
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, chars, split, rotation);
				System.arraycopy(copy, rotation, chars, 0, split);
			}
			char[] result;
			// Reversal runs after rotation, so the order matters. For example, "cdeab" reversed
			// gives "baedc", whereas reversing "abcde" first and then rotating it by 2 gives
			// "cbaed".
			if (!reverse) {
				result = chars;
			} else {
				result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = chars[length - i - 1];
				}
			}
			return new String(result);
		}
	}
}
