package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.listener.MraidViewListener;
import com.tapjoy.mraid.listener.Player;
import com.tapjoy.mraid.util.MraidPlayer;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.BasicWebView;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends BridgeBase {
	private static int stateA = 1;
	private static int stateB;
	private static char[] strTable;
	private static long strKey;

	static {
		try {
			strTable = new char[990];
			ByteBuffer
					.wrap("".getBytes(""))
					.asCharBuffer()
					.get(strTable, 0, 990);
			strKey = 2207926894450327860L;
		} catch (Throwable err) {
			throw sneakyThrow(err);
		}
	}

	public TapjoyBridge(String appId, IAgent agent) {
		super(appId, agent);
	}

	@Override
	public final String defaultName() {
		stateB = (stateA + 99) % 128;
		String version = Tapjoy.getVersion();
		stateA = (stateB + 113) % 128;
		return version;
	}

	@Override
	final Class findClass(String className) {
		int index = -1;
		switch (className.hashCode()) {
			case -2068051531:
				if (className.equals(stringAt(21, '\u4d4b', 487).intern())) {
					index = 28;
				}
				break;
			case -1983375197:
				if (className.equals(stringAt(15, '\0', 403).intern())) {
					index = 22;
				}
				break;
			case -1982331486:
				if (className.equals(stringAt(25, '\u7953', 525).intern())) {
					index = 30;
				}
				break;
			case -1901885695:
				if (className.equals(stringAt(6, '\u37ec', 464).intern())) {
					index = 26;
				}
				break;
			case -1822800104:
				if (className.equals(stringAt(11, '\0', 453).intern())) {
					index = 25;
				}
				break;
			case -1687314074:
				if (className.equals(stringAt(29, '\0', 158).intern())) {
					index = 8;
				}
				break;
			case -1640254126:
				if (className.equals(stringAt(17, '\u5072', 43).intern())) {
					index = 2;
				}
				break;
			case -1628534628:
				if (className.equals(stringAt(9, '\u3bf7', 187).intern())) {
					int counter = stateA + 89;
					stateB = counter % 128;
					index = 9;
				}
				break;
			case -1429063965:
				if (className.equals(stringAt(19, '\u6e2f', 264).intern())) {
					index = 14;
				}
				break;
			case -1414965228:
				if (className.equals(stringAt(13, '\0', 103).intern())) {
					index = 5;
				}
				break;
			case -1147119309:
				if (className.equals(stringAt(20, '\u6134', 236).intern())) {
					index = 12;
				}
				break;
			case -1018346002:
				if (className.equals(stringAt(26, '\0', 573).intern())) {
					index = 32;
				}
				break;
			case -876783573:
				if (className.equals(stringAt(12, '\u01c8', 441).intern())) {
					index = 24;
				}
				break;
			case -872754855:
				if (className.equals(stringAt(15, '\0', 88).intern())) {
					index = 4;
				}
				break;
			case -721136035:
				if (className.equals(stringAt(8, '\u7aaa', 256).intern())) {
					int counter = stateA + 53;
					stateB = counter % 128;
					index = 13;
				}
				break;
			case -714673333:
				if (className.equals(stringAt(17, '\u06cc', 508).intern())) {
					int counter = stateB + 109;
					stateA = counter % 128;
					index = 29;
				}
				break;
			case -668579974:
				if (className.equals(stringAt(31, '\u6c64', 196).intern())) {
					index = 10;
				}
				break;
			case -642689680:
				if (className.equals(stringAt(17, '\0', 470).intern())) {
					index = 27;
				}
				break;
			case -593336436:
				if (className.equals(stringAt(23, '\u57d0', 418).intern())) {
					index = 23;
				}
				break;
			case -217417742:
				if (className.equals(stringAt(35, '\0', 116).intern())) {
					index = 6;
				}
				break;
			case 53851330:
				if (className.equals(stringAt(19, '\0', 641).intern())) {
					int counter = stateA + 69;
					stateB = counter % 128;
					index = 35;
				}
				break;
			case 206635148:
				if (className.equals(stringAt(16, '\0', 0).intern())) {
					index = 0;
				}
				break;
			case 268330895:
				if (className.equals(stringAt(16, '\u39b1', 366).intern())) {
					index = 19;
				}
				break;
			case 327820672:
				if (className.equals(stringAt(24, '\ueba5', 342).intern())) {
					index = 18;
				}
				break;
			case 689972341:
				if (className.equals(stringAt(17, '\0', 599).intern())) {
					int counter = stateB + 61;
					stateA = counter % 128;
					index = 33;
				}
				break;
			case 705136807:
				if (className.equals(stringAt(10, '\u18de', 382).intern())) {
					index = 20;
				}
				break;
			case 741045788:
				if (className.equals(stringAt(27, '\ua858', 16).intern())) {
					index = 1;
				}
				break;
			case 832039888:
				if (className.equals(stringAt(23, '\0', 298).intern())) {
					stateA = (stateB + 109) % 128;
					index = 16;
				}
				break;
			case 887259486:
				if (className.equals(stringAt(25, '\0', 616).intern())) {
					index = 34;
				}
				break;
			case 906946425:
				if (className.equals(stringAt(15, '\0', 283).intern())) {
					stateA = (stateB + 89) % 128;
					index = 15;
				}
				break;
			case 1205962479:
				if (className.equals(stringAt(8, '\u91eb', 660).intern())) {
					index = 36;
				}
				break;
			case 1504750787:
				if (className.equals(stringAt(9, '\uff94', 227).intern())) {
					index = 11;
				}
				break;
			case 1519750415:
				if (className.equals(stringAt(11, '\uff02', 392).intern())) {
					index = 21;
				}
				break;
			case 1815593736:
				if (className.equals(stringAt(7, '\0', 151).intern())) {
					int counter = stateA + 49;
					stateB = counter % 128;
					index = 7;
				}
				break;
			case 1891461874:
				if (className.equals(stringAt(21, '\ud281', 321).intern())) {
					stateB = (stateA + 53) % 128;
					index = 17;
				}
				break;
			case 2004734276:
				if (className.equals(stringAt(23, '\u824a', 550).intern())) {
					index = 31;
				}
				break;
			case 2041573826:
				if (className.equals(stringAt(28, '\0', 60).intern())) {
					index = 3;
				}
				break;
			default:
				break;
		}
		switch (index) {
			case 0:
			case 1:
				return TJAdUnitActivity.class;
			case 2:
			case 3:
				return TJContentActivity.class;
			case 4:
				return TJPlacementData.class;
			case 5:
			case 6:
				return ActionHandler.class;
			case 7:
			case 8:
				return Browser.class;
			case 9:
			case 10:
				return MraidView.class;
			case 11:
			case 12:
				return TJWebView.class;
			case 13:
				return TJAdUnit.class;
			case 14:
				return TJPlacementListener.class;
			case 15:
				return TJVideoListener.class;
			case 16:
				return TJAdUnit.TJAdUnitWebViewListener.class;
			case 17:
				return TJAdUnit.TJAdUnitVideoListener.class;
			case 18:
				return TJPlacementVideoListener.class;
			case 19:
				return TJAdUnitJSBridge.class;
			case 20:
				return TJCurrency.class;
			case 21:
				return TJPlacement.class;
			case 22:
				return TJActionRequest.class;
			case 23:
				return TJAwardCurrencyListener.class;
			case 24:
				return BasicWebView.class;
			case 25:
				return MraidPlayer.class;
			case 26:
				return Player.class;
			case 27:
				return MraidViewListener.class;
			case 28:
				return PlacementProxy.class;
			case 29:
				return VideoProxy.class;
			case 30:
				return AdUnitWebViewProxy.class;
			case 31:
				return AdUnitVideoProxy.class;
			case 32:
				stateA = (stateB + 33) % 128;
				return PlacementVideoProxy.class;
			case 33:
				return ActionRequestProxy.class;
			case 34:
				return AwardCurrencyProxy.class;
			case 35:
				return MraidViewProxy.class;
			case 36:
				return PlayerProxy.class;
			default:
				return null;
		}
	}

	@Override
	final Map<String, BridgeHandler> createHandlers() {
		Map<String, BridgeHandler> h = new HashMap<String, BridgeHandler>();
		final TapjoyBridge bridge = this;

		h.put(stringAt(16, '\uecdd', 668).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return dataPlacementName((TJPlacementData) args.get(0));
			}
		});

		h.put(stringAt(6, '\ubf05', 684).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return dataUrl((TJPlacementData) args.get(0));
			}
		});

		h.put(stringAt(15, '\0', 690).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return dataHttpResponse((TJPlacementData) args.get(0));
			}
		});

		h.put(stringAt(7, '\0', 705).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return placementName((TJPlacement) args.get(0));
			}
		});

		h.put(stringAt(11, '\0', 712).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return placementListener((TJPlacement) args.get(0));
			}
		});

		h.put(stringAt(16, '\0', 723).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return placementVideoListener((TJPlacement) args.get(0));
			}
		});

		h.put(stringAt(16, '\0', 739).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				setPlacementVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
				return null;
			}
		});

		h.put(stringAt(27, '\0', 755).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return newPlacementProxy(bridge, (TJPlacementListener) args.get(0), ctx);
			}
		});

		h.put(stringAt(23, '\u417e', 782).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return newVideoProxy(bridge, (TJVideoListener) args.get(0), ctx);
			}
		});

		h.put(stringAt(31, '\u1db4', 805).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return newAdUnitWebViewProxy(bridge, (TJAdUnit.TJAdUnitWebViewListener) args.get(0), ctx);
			}
		});

		h.put(stringAt(29, '\u219e', 836).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return newAdUnitVideoProxy(bridge, (TJAdUnit.TJAdUnitVideoListener) args.get(0), ctx);
			}
		});

		h.put(stringAt(32, '\0', 865).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return newPlacementVideoProxy(bridge, (TJPlacementVideoListener) args.get(0), ctx);
			}
		});

		h.put(stringAt(23, '\u4bd7', 897).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return newActionRequestProxy(bridge, (TJActionRequest) args.get(0), ctx);
			}
		});

		h.put(stringAt(31, '\u8b96', 920).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return newAwardCurrencyProxy(bridge, (TJAwardCurrencyListener) args.get(0), ctx);
			}
		});

		h.put(stringAt(25, '\u57e8', 951).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return newMraidViewProxy(bridge, (MraidViewListener) args.get(0), ctx);
			}
		});

		h.put(stringAt(14, '\0', 976).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return newPlayerProxy(bridge, (Player) args.get(0), ctx);
			}
		});

		stateB = (stateA + 21) % 128;
		return h;
	}

	private static String dataPlacementName(TJPlacementData data) {
		int counter = stateA + 123;
		stateB = counter % 128;
		String placementName = data.getPlacementName();
		if (counter % 2 != 0) {
			((TapjoyBridge) null).hashCodeOuter();
		}
		counter = stateB + 75;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			int unused = 37 / 0;
		}
		return placementName;
	}

	private static String dataUrl(TJPlacementData data) {
		stateA = (stateB + 9) % 128;
		String url = data.getUrl();
		stateA = (stateB + 65) % 128;
		return url;
	}

	private static String dataHttpResponse(TJPlacementData data) {
		stateB = (stateA + 95) % 128;
		String httpResponse = data.getHttpResponse();
		stateB = (stateA + 67) % 128;
		return httpResponse;
	}

	private static String placementName(TJPlacement placement) {
		stateB = (stateA + 41) % 128;
		String name = placement.getName();
		stateA = (stateB + 107) % 128;
		return name;
	}

	private static TJPlacementListener placementListener(TJPlacement placement) {
		int counter = stateA + 111;
		stateB = counter % 128;
		TJPlacementListener listener = placement.getListener();
		if (counter % 2 != 0) {
			int unused = ((Object[]) null).length;
		}
		stateA = (stateB + 81) % 128;
		return listener;
	}

	private static TJPlacementVideoListener placementVideoListener(TJPlacement placement) {
		int counter = stateB + 97;
		stateA = counter % 128;
		TJPlacementVideoListener videoListener = placement.getVideoListener();
		if (counter % 2 == 0) {
			int unused = ((Object[]) null).length;
		}
		counter = stateB + 25;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			int unused = 83 / 0;
		}
		return videoListener;
	}

	private static void setPlacementVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
		stateA = (stateB + 61) % 128;
		placement.setVideoListener(listener);
		stateA = (stateB + 51) % 128;
	}

	private static PlacementProxy newPlacementProxy(TapjoyBridge bridge, TJPlacementListener listener, CallContext ctx) {
		PlacementProxy proxy = bridge.new PlacementProxy(listener, ctx);
		stateB = (stateA + 99) % 128;
		return proxy;
	}

	private static VideoProxy newVideoProxy(TapjoyBridge bridge, TJVideoListener listener, CallContext ctx) {
		VideoProxy proxy = bridge.new VideoProxy(listener, ctx);
		stateB = (stateA + 25) % 128;
		return proxy;
	}

	private static AdUnitWebViewProxy newAdUnitWebViewProxy(TapjoyBridge bridge, TJAdUnit.TJAdUnitWebViewListener listener, CallContext ctx) {
		AdUnitWebViewProxy proxy = bridge.new AdUnitWebViewProxy(listener, ctx);
		int counter = stateB + 81;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			((TapjoyBridge) null).hashCodeOuter();
		}
		return proxy;
	}

	private static AdUnitVideoProxy newAdUnitVideoProxy(TapjoyBridge bridge, TJAdUnit.TJAdUnitVideoListener listener, CallContext ctx) {
		AdUnitVideoProxy proxy = bridge.new AdUnitVideoProxy(listener, ctx);
		int counter = stateB + 25;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			int unused = 67 / 0;
		}
		return proxy;
	}

	private static PlacementVideoProxy newPlacementVideoProxy(TapjoyBridge bridge, TJPlacementVideoListener listener, CallContext ctx) {
		PlacementVideoProxy proxy = bridge.new PlacementVideoProxy(listener, ctx);
		int counter = stateB + 23;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			((TapjoyBridge) null).hashCodeOuter();
		}
		return proxy;
	}

	private static ActionRequestProxy newActionRequestProxy(TapjoyBridge bridge, TJActionRequest request, CallContext ctx) {
		ActionRequestProxy proxy = bridge.new ActionRequestProxy(request, ctx);
		int counter = stateA + 1;
		stateB = counter % 128;
		if (counter % 2 != 0) {
			int unused = 64 / 0;
		}
		return proxy;
	}

	private static AwardCurrencyProxy newAwardCurrencyProxy(TapjoyBridge bridge, TJAwardCurrencyListener listener, CallContext ctx) {
		AwardCurrencyProxy proxy = bridge.new AwardCurrencyProxy(listener, ctx);
		stateA = (stateB + 103) % 128;
		return proxy;
	}

	private static MraidViewProxy newMraidViewProxy(TapjoyBridge bridge, MraidViewListener listener, CallContext ctx) {
		MraidViewProxy proxy = bridge.new MraidViewProxy(listener, ctx);
		int counter = stateB + 87;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			int unused = ((Object[]) null).length;
		}
		return proxy;
	}

	private static PlayerProxy newPlayerProxy(TapjoyBridge bridge, Player player, CallContext ctx) {
		PlayerProxy proxy = bridge.new PlayerProxy(player, ctx);
		stateB = (stateA + 13) % 128;
		return proxy;
	}

	/**
	 * Decodes a string from the packed string table.
	 */
	private static String stringAt(int length, char key, int offset) {
		char[] result = new char[length];
		int index = 0;
		stateA = (stateB + 37) % 128;
		for (; index < length; index++) {
			result[index] = (char) (int) (strTable[offset + index] ^ index * strKey ^ key);
		}
		String decoded = new String(result);
		stateB = (stateA + 23) % 128;
		return decoded;
	}

	/**
	 * Used to throw exceptions while bypassing checked exception mechanism.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	class PlayerProxy implements ListenerHolder, Player {
		private static int stateB;
		private static int stateA = 1;
		private static char[] strTable = {};
		private static long strKey = 1242140559617495153L;
		private TapjoyBridge owner = TapjoyBridge.this;
		private Player delegate;
		private CallContext context;

		public PlayerProxy(Player player, CallContext ctx) {
			delegate = player;
			context = ctx;
		}

		@Override
		public void onComplete() {
			int counter = stateB + 19;
			stateA = counter % 128;
			if (counter % 2 != 0) {
				owner.invokeWithListener(this, context, stringAt(19, '\u1afe', 0).intern());
				if (delegate == null) {
					return;
				}
			} else {
				owner.invokeWithListener(this, context, stringAt(88, '\u1afe', 0).intern(), new Object[1]);
				if (delegate == null) {
					return;
				}
			}
			delegate.onComplete();
			stateB = (stateA + 93) % 128;
		}

		@Override
		public void onPrepared() {
			owner.invokeWithListener(this, context, stringAt(19, '\ua860', 19).intern());
			if (delegate != null) {
				stateA = (stateB + 41) % 128;
				delegate.onPrepared();
			}
			stateA = (stateB + 77) % 128;
		}

		@Override
		public void onError() {
			owner.invokeWithListener(this, context, stringAt(16, '\0', 38).intern());
			if (delegate != null) {
				stateB = (stateA + 21) % 128;
				delegate.onError();
			}
			stateA = (stateB + 85) % 128;
		}

		@Override
		public final Object getValue() {
			int counter = stateB + 87;
			stateA = counter % 128;
			Player player = delegate;
			if (counter % 2 == 0) {
				((PlayerProxy) null).superHashCode();
			}
			return player;
		}

		private static String stringAt(int length, char key, int offset) {
			stateB = (stateA + 37) % 128;
			char[] result = new char[length];
			int index = 0;
			while (index < length) {
				int counter = stateA + 37;
				stateB = counter % 128;
				if (counter % 2 == 0) {
					result[index] = (char) (int) (strTable[offset + index] ^ index * strKey ^ key);
					index++;
					continue;
				}
				result[index] = (char) (int) ((strTable[offset * index] ^ index - strKey) % key);
				index += 34;
			}
			return new String(result);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class MraidViewProxy implements ListenerHolder, MraidViewListener {
		private static int stateA = 1;
		private static int stateB;
		private static char[] strTable = {};
		private static long strKey = -2525991611850562814L;
		private TapjoyBridge owner = TapjoyBridge.this;
		private MraidViewListener delegate;
		private CallContext context;

		public MraidViewProxy(MraidViewListener listener, CallContext ctx) {
			delegate = listener;
			context = ctx;
		}

		@Override
		public boolean onReady() {
			int counter = stateA + 73;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				owner.invokeWithListener(this, context, stringAt(27, '\0', 0).intern());
				if (delegate == null) {
					return false;
				}
			} else {
				owner.invokeWithListener(this, context, stringAt(25, '\0', 0).intern());
				if (delegate == null) {
					return false;
				}
			}
			boolean ready = delegate.onReady();
			counter = stateA + 71;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				int unused = ((Object[]) null).length;
			}
			return ready;
		}

		@Override
		public boolean onClose() {
			owner.invokeWithListener(this, context, stringAt(25, '\u6bf8', 25).intern());
			if (delegate == null) {
				stateA = (stateB + 31) % 128;
				return false;
			}
			stateB = (stateA + 97) % 128;
			boolean closed = delegate.onClose();
			stateB = (stateA + 21) % 128;
			return closed;
		}

		@Override
		public boolean onResize() {
			stateB = (stateA + 55) % 128;
			owner.invokeWithListener(this, context, stringAt(26, '\0', 50).intern());
			if (delegate != null) {
				int counter = stateA + 103;
				stateB = counter % 128;
				if (counter % 2 != 0) {
					boolean resized = delegate.onResize();
					int unused = 27 / 0;
					return resized;
				}
				return delegate.onResize();
			}
			return false;
		}

		@Override
		public boolean onExpand() {
			int counter = stateB + 47;
			stateA = counter % 128;
			if (counter % 2 != 0) {
				owner.invokeWithListener(this, context, stringAt(26, '\0', 76).intern());
				if (delegate == null) {
					return false;
				}
			} else {
				owner.invokeWithListener(this, context, stringAt(101, '\0', 23).intern(), new Object[1]);
				if (delegate == null) {
					return false;
				}
			}
			stateB = (stateA + 79) % 128;
			return delegate.onExpand();
		}

		@Override
		public boolean onExpandClose() {
			owner.invokeWithListener(this, context, stringAt(31, '\0', 102).intern());
			if (delegate == null) {
				return false;
			}
			stateA = (stateB + 93) % 128;
			boolean closed = delegate.onExpandClose();
			int counter = stateA + 41;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				int unused = ((Object[]) null).length;
			}
			return closed;
		}

		@Override
		public boolean onResizeClose() {
			owner.invokeWithListener(this, context, stringAt(31, '\u0d51', 133).intern());
			if (delegate == null) {
				stateA = (stateB + 47) % 128;
				return false;
			}
			int counter = stateA + 37;
			stateB = counter % 128;
			boolean closed = delegate.onResizeClose();
			if (counter % 2 != 0) {
				int unused = ((Object[]) null).length;
			}
			return closed;
		}

		@Override
		public boolean onEventFired() {
			int counter = stateA + 47;
			stateB = counter % 128;
			if (counter % 2 == 0) {
				owner.invokeWithListener(this, context, stringAt(30, '\0', 164).intern());
				if (delegate != null) {
					return delegate.onEventFired();
				}
			} else {
				owner.invokeWithListener(this, context, stringAt(98, '\0', 8437).intern(), new Object[1]);
				if (delegate != null) {
					return delegate.onEventFired();
				}
			}
			counter = stateB + 53;
			stateA = counter % 128;
			if (counter % 2 == 0) {
				int unused = 47 / 0;
			}
			return false;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			stateA = (stateB + 7) % 128;
			owner.invokeWithListener(this, context, stringAt(33, '\u11f6', 194).intern(), new Object[]{ view, errorCode, description, failingUrl });
			if (delegate != null) {
				delegate.onReceivedError(view, errorCode, description, failingUrl);
			}
			int counter = stateA + 65;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				((MraidViewProxy) null).superHashCode();
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			int counter = stateA + 105;
			stateB = counter % 128;
			if (counter % 2 == 0) {
				owner.invokeWithListener(this, context, stringAt(31, '\0', 227).intern(), view, url, favicon);
				if (delegate != null) {
					delegate.onPageStarted(view, url, favicon);
				}
			} else {
				String event = stringAt(56, '\0', 4861).intern();
				Object[] args = new Object[3];
				args[1] = view;
				args[0] = url;
				args[2] = favicon;
				owner.invokeWithListener(this, context, event, args);
				if (delegate != null) {
					delegate.onPageStarted(view, url, favicon);
				}
			}
			stateA = (stateB + 105) % 128;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			stateA = (stateB + 89) % 128;
			owner.invokeWithListener(this, context, stringAt(32, '\0', 258).intern(), view, url);
			if (delegate != null) {
				int counter = stateB + 109;
				stateA = counter % 128;
				delegate.onPageFinished(view, url);
				if (counter % 2 == 0) {
					((MraidViewProxy) null).superHashCode();
				}
			}
			stateB = (stateA + 57) % 128;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			int counter = stateB + 57;
			stateA = counter % 128;
			if (counter % 2 != 0) {
				owner.invokeWithListener(this, context, stringAt(42, '\ue0f8', 290).intern(), view, url);
				if (delegate == null) {
					return false;
				}
			} else {
				String event = stringAt(123, '\ue0f8', 32755).intern();
				Object[] args = new Object[2];
				args[1] = view;
				args[1] = url;
				owner.invokeWithListener(this, context, event, args);
				if (delegate == null) {
					return false;
				}
			}
			counter = stateB + 83;
			stateA = counter % 128;
			boolean handled = delegate.shouldOverrideUrlLoading(view, url);
			if (counter % 2 == 0) {
				((MraidViewProxy) null).superHashCode();
			}
			return handled;
		}

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			stateB = (stateA + 37) % 128;
			owner.invokeWithListener(this, context, stringAt(34, '\0', 332).intern(), consoleMessage);
			if (delegate != null) {
				stateB = (stateA + 63) % 128;
				return delegate.onConsoleMessage(consoleMessage);
			}
			stateA = (stateB + 97) % 128;
			return false;
		}

		@Override
		public final Object getValue() {
			int counter = stateA + 33;
			stateB = counter % 128;
			MraidViewListener listener = delegate;
			if (counter % 2 != 0) {
				int unused = 13 / 0;
			}
			return listener;
		}

		private static String stringAt(int length, char key, int offset) {
			stateA = (stateB + 115) % 128;
			char[] result = new char[length];
			int index = 0;
			while (index < length) {
				int counter = stateA + 23;
				stateB = counter % 128;
				if (counter % 2 != 0) {
					result[index] = (char) (int) (strTable[offset / index] * (index % strKey) / key);
					index += 110;
					continue;
				}
				result[index] = (char) (int) (strTable[offset + index] ^ index * strKey ^ key);
				index++;
			}
			return new String(result);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class AwardCurrencyProxy implements ListenerHolder, TJAwardCurrencyListener {
		private static int stateA = 1;
		private static int stateB;
		private static char strKey_1 = '\ud10d';
		private static char strKey_2 = '\u8d6c';
		private static char strKey_3 = '\ufdec';
		private static char strKey_4 = '\uf869';
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJAwardCurrencyListener delegate;
		private CallContext context;

		public AwardCurrencyProxy(TJAwardCurrencyListener listener, CallContext ctx) {
			delegate = listener;
			context = ctx;
		}

		@Override
		public void onAwardCurrencyResponse(String currencyName, int amount) {
			int counter = stateA + 97;
			stateB = counter % 128;
			if (counter % 2 == 0) {
				owner.invokeWithListener(this, context, stringAt("").intern(), currencyName, Integer.valueOf(amount));
				if (delegate == null) {
					stateB = (stateA + 63) % 128;
					return;
				}
			} else {
				String event = stringAt("").intern();
				Object[] args = new Object[2];
				args[1] = currencyName;
				args[0] = amount;
				owner.invokeWithListener(this, context, event, args);
				if (delegate == null) {
					stateB = (stateA + 63) % 128;
					return;
				}
			}
			delegate.onAwardCurrencyResponse(currencyName, amount);
			stateB = (stateA + 39) % 128;
			stateB = (stateA + 63) % 128;
		}

		@Override
		public void onAwardCurrencyResponseFailure(String error) {
			int counter = stateA + 47;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				owner.invokeWithListener(this, context, stringAt("").intern(), error);
				if (delegate != null) {
					stateB = (stateA + 111) % 128;
					delegate.onAwardCurrencyResponseFailure(error);
				}
			} else {
				owner.invokeWithListener(this, context, stringAt("").intern(), error);
				if (delegate != null) {
					stateB = (stateA + 111) % 128;
					delegate.onAwardCurrencyResponseFailure(error);
				}
			}
			counter = stateB + 39;
			stateA = counter % 128;
			if (counter % 2 == 0) {
				int unused = ((Object[]) null).length;
			}
		}

		@Override
		public final Object getValue() {
			int counter = stateA + 47;
			stateB = counter % 128;
			TJAwardCurrencyListener listener = delegate;
			if (counter % 2 != 0) {
				int unused = 44 / 0;
			}
			stateA = (stateB + 53) % 128;
			return listener;
		}

		private static String stringAt(String encoded) {
			int counter = stateB + 25;
			stateA = counter % 128;
			if (counter % 2 == 0) {
				int unused = ((Object[]) null).length;
			}
			char[] chars = encoded != null ? encoded.toCharArray() : null;
			char[] decoded = new char[chars.length];
			char[] pair = new char[2];
			for (int i = 0; i < chars.length; i += 2) {
				pair[0] = chars[i];
				int next = i + 1;
				pair[1] = chars[next];
				StringDecoder2.decode(pair, strKey_3, strKey_4, strKey_2, strKey_1);
				decoded[i] = pair[0];
				decoded[next] = pair[1];
			}
			// the first decoded char holds the length of the string
			String result = new String(decoded, 1, decoded[0]);
			stateA = (stateB + 3) % 128;
			return result;
		}
	}

	class ActionRequestProxy implements ListenerHolder, TJActionRequest {
		private static int stateA = 1;
		private static int stateB;
		private static char strKey = '\u0005';
		private static char[] strTable = {};
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJActionRequest delegate;
		private CallContext context;

		public ActionRequestProxy(TJActionRequest request, CallContext ctx) {
			delegate = request;
			context = ctx;
		}

		@Override
		public String getRequestId() {
			stateB = (stateA + 3) % 128;
			owner.invokeWithListener(this, context, stringAt((byte) 39, 28, "").intern());
			if (delegate != null) {
				stateB = (stateA + 27) % 128;
				return delegate.getRequestId();
			}
			return null;
		}

		@Override
		public String getToken() {
			int counter = stateA + 89;
			stateB = counter % 128;
			if (counter % 2 == 0) {
				owner.invokeWithListener(this, context, stringAt((byte) 30, 24, "").intern());
				if (delegate != null) {
					return delegate.getToken();
				}
			} else {
				owner.invokeWithListener(this, context, stringAt((byte) 121, 7, "").intern(), new Object[1]);
				if (delegate != null) {
					return delegate.getToken();
				}
			}
			stateA = (stateB + 77) % 128;
			return null;
		}

		@Override
		public void completed() {
			stateA = (stateB + 9) % 128;
			owner.invokeWithListener(this, context, stringAt((byte) 90, 25, "").intern());
			if (delegate != null) {
				delegate.completed();
				stateA = (stateB + 33) % 128;
			}
			int counter = stateA + 9;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				((ActionRequestProxy) null).superHashCode();
			}
		}

		@Override
		public void cancelled() {
			owner.invokeWithListener(this, context, stringAt((byte) 120, 25, "").intern());
			if (delegate != null) {
				stateA = (stateB + 25) % 128;
				delegate.cancelled();
				stateB = (stateA + 1) % 128;
			}
		}

		@Override
		public final Object getValue() {
			int counter = stateB + 45;
			stateA = counter % 128;
			TJActionRequest request = delegate;
			if (counter % 2 == 0) {
				int unused = 86 / 0;
			}
			return request;
		}

		/**
		 * Decodes a string made of character pairs looked up in a key grid.
		 */
		private static String stringAt(byte shift, int length, String encoded) {
			char[] chars = encoded != null ? encoded.toCharArray() : null;
			char[] table = strTable;
			char key = strKey;
			char[] result = new char[length];
			if (length % 2 != 0) {
				length--;
				result[length] = (char) (chars[length] - shift);
			}
			if (length > 1) {
				for (int i = 0; i < length; i += 2) {
					stateB = (stateA + 123) % 128;
					char first = chars[i];
					int next = i + 1;
					char second = chars[next];
					if (first == second) {
						stateB = (stateA + 83) % 128;
						result[i] = (char) (first - shift);
						result[next] = (char) (second - shift);
					} else {
						int firstColumn = GridCipher.column(first, key);
						int firstRow = GridCipher.row(first, key);
						int secondColumn = GridCipher.column(second, key);
						int secondRow = GridCipher.row(second, key);
						if (firstRow == secondRow) {
							stateA = (stateB + 59) % 128;
							int shiftedFirst = GridCipher.shift(firstColumn, key);
							int shiftedSecond = GridCipher.shift(secondColumn, key);
							result[i] = table[GridCipher.cellIndex(shiftedFirst, firstRow, key)];
							result[next] = table[GridCipher.cellIndex(shiftedSecond, secondRow, key)];
						} else if (firstColumn == secondColumn) {
							int shiftedFirst = GridCipher.shift(firstRow, key);
							int shiftedSecond = GridCipher.shift(secondRow, key);
							result[i] = table[GridCipher.cellIndex(firstColumn, shiftedFirst, key)];
							result[next] = table[GridCipher.cellIndex(secondColumn, shiftedSecond, key)];
						} else {
							result[i] = table[GridCipher.cellIndex(firstColumn, secondRow, key)];
							result[next] = table[GridCipher.cellIndex(secondColumn, firstRow, key)];
						}
					}
				}
			}
			return new String(result);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class PlacementVideoProxy implements ListenerHolder, TJPlacementVideoListener {
		private static int stateA = 1;
		private static int stateB;
		private static int strKey = 206;
		private static char[] strTable = {};
		private static boolean charMode = true;
		private static boolean byteMode = true;
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJPlacementVideoListener delegate;
		private CallContext context;

		public PlacementVideoProxy(TJPlacementVideoListener listener, CallContext ctx) {
			delegate = listener;
			context = ctx;
		}

		@Override
		public void onVideoStart(TJPlacement placement) {
			stateA = (stateB + 13) % 128;
			owner.invokeWithListener(this, context, stringAt(null, 127, null, "").intern(), placement);
			if (delegate != null) {
				delegate.onVideoStart(placement);
				stateA = (stateB + 99) % 128;
			}
		}

		@Override
		public void onVideoError(TJPlacement placement, String message) {
			int counter = stateA + 59;
			stateB = counter % 128;
			if (counter % 2 == 0) {
				owner.invokeWithListener(this, context, stringAt(null, 127, null, "").intern(), placement, message);
				if (delegate == null) {
					return;
				}
			} else {
				String event = stringAt(null, 3, null, "").intern();
				Object[] args = new Object[4];
				args[1] = placement;
				args[0] = message;
				owner.invokeWithListener(this, context, event, args);
				if (delegate == null) {
					return;
				}
			}
			delegate.onVideoError(placement, message);
			stateA = (stateB + 23) % 128;
		}

		@Override
		public void onVideoComplete(TJPlacement placement) {
			int counter = stateA + 95;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				String event = stringAt(null, 47, null, "").intern();
				Object[] args = new Object[1];
				args[0] = placement;
				owner.invokeWithListener(this, context, event, args);
				if (delegate == null) {
					return;
				}
			} else {
				owner.invokeWithListener(this, context, stringAt(null, 127, null, "").intern(), placement);
				if (delegate == null) {
					return;
				}
			}
			delegate.onVideoComplete(placement);
			stateA = (stateB + 15) % 128;
		}

		@Override
		public final Object getValue() {
			int counter = stateB + 49;
			stateA = counter % 128;
			TJPlacementVideoListener listener = delegate;
			if (counter % 2 == 0) {
				int unused = ((Object[]) null).length;
			}
			return listener;
		}

		/**
		 * Decodes a string by reverse lookup in the string table, from bytes, codes or chars.
		 */
		private static String stringAt(String text, int shift, int[] codes, String encoded) {
			byte[] bytes = null;
			if (encoded != null) {
				try {
					bytes = encoded.getBytes("");
				} catch (UnsupportedEncodingException err) {
					throw sneakyThrow(err);
				}
				stateB = (stateA + 61) % 128;
			}
			char[] chars = text != null ? text.toCharArray() : null;
			char[] table = strTable;
			int key = strKey;
			if (byteMode) {
				int length = bytes.length;
				char[] result = new char[length];
				stateA = (stateB + 109) % 128;
				for (int i = 0; i < length; i++) {
					stateB = (stateA + 19) % 128;
					result[i] = (char) (table[bytes[length - 1 - i] + shift] - key);
				}
				return new String(result);
			}
			if (!charMode) {
				int length = codes.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = (char) (table[codes[length - 1 - i] - shift] - key);
				}
				return new String(result);
			}
			stateB = (stateA + 27) % 128;
			int length = chars.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[chars[length - 1 - i] - shift] - key);
			}
			return new String(result);
		}
	}

	class AdUnitVideoProxy implements ListenerHolder, TJAdUnit.TJAdUnitVideoListener {
		private static int stateA = 1;
		private static int stateB;
		private static int[] keyTable = {};
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJAdUnit.TJAdUnitVideoListener delegate;
		private CallContext context;

		public AdUnitVideoProxy(TJAdUnit.TJAdUnitVideoListener listener, CallContext ctx) {
			delegate = listener;
			context = ctx;
		}

		@Override
		public void onVideoStart() {
			owner.invokeWithListener(this, context, stringAt(new int[]{}, 34).intern());
			if (delegate != null) {
				stateB = (stateA + 45) % 128;
				delegate.onVideoStart();
				stateA = (stateB + 49) % 128;
			}
		}

		@Override
		public void onVideoCompleted() {
			int counter = stateB + 81;
			stateA = counter % 128;
			if (counter % 2 == 0) {
				owner.invokeWithListener(this, context, stringAt(new int[]{}, 33).intern(), new Object[1]);
				if (delegate == null) {
					return;
				}
			} else {
				owner.invokeWithListener(this, context, stringAt(new int[]{}, 38).intern());
				if (delegate == null) {
					return;
				}
			}
			counter = stateB + 39;
			stateA = counter % 128;
			delegate.onVideoCompleted();
			if (counter % 2 == 0) {
				int unused = ((Object[]) null).length;
			}
		}

		@Override
		public void onVideoError(String message) {
			int counter = stateA + 45;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				String event = stringAt(new int[]{}, 25).intern();
				Object[] args = new Object[1];
				args[0] = message;
				owner.invokeWithListener(this, context, event, args);
				if (delegate != null) {
					delegate.onVideoError(message);
				}
			} else {
				owner.invokeWithListener(this, context, stringAt(new int[]{}, 34).intern(), message);
				if (delegate != null) {
					delegate.onVideoError(message);
				}
			}
			stateA = (stateB + 83) % 128;
		}

		@Override
		public final Object getValue() {
			int counter = stateB + 117;
			stateA = counter % 128;
			TJAdUnit.TJAdUnitVideoListener listener = delegate;
			if (counter % 2 == 0) {
				int unused = ((Object[]) null).length;
			}
			counter = stateA + 55;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				int unused = 11 / 0;
			}
			return listener;
		}

		/**
		 * Decodes a string packed two chars per int, four chars per block.
		 */
		private static String stringAt(int[] codes, int length) {
			int counter = stateB + 43;
			stateA = counter % 128;
			char[] block;
			int capacity;
			if (counter % 2 == 0) {
				block = new char[4];
				capacity = codes.length * 0;
			} else {
				block = new char[4];
				capacity = codes.length << 1;
			}
			char[] result = new char[capacity];
			int[] key = keyTable.clone();
			for (int i = 0; i < codes.length; i += 2) {
				stateB = (stateA + 71) % 128;
				block[0] = (char) (codes[i] >> 16);
				block[1] = (char) codes[i];
				int next = i + 1;
				block[2] = (char) (codes[next] >> 16);
				block[3] = (char) codes[next];
				BlockDecoder.decode(block, key, false);
				int position = i << 1;
				result[position] = block[0];
				result[position + 1] = block[1];
				result[position + 2] = block[2];
				result[position + 3] = block[3];
			}
			return new String(result, 0, length);
		}
	}

	class AdUnitWebViewProxy implements ListenerHolder, TJAdUnit.TJAdUnitWebViewListener {
		private static int stateA = 1;
		private static long strKey = -4980097080366842884L;
		private static int stateB;
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJAdUnit.TJAdUnitWebViewListener delegate;
		private CallContext context;

		public AdUnitWebViewProxy(TJAdUnit.TJAdUnitWebViewListener listener, CallContext ctx) {
			delegate = listener;
			context = ctx;
		}

		@Override
		public void onContentReady() {
			int counter = stateB + 123;
			stateA = counter % 128;
			if (counter % 2 != 0) {
				owner.invokeWithListener(this, context, stringAt("").intern());
				if (delegate != null) {
					delegate.onContentReady();
				}
			} else {
				owner.invokeWithListener(this, context, stringAt("").intern());
				if (delegate != null) {
					delegate.onContentReady();
				}
			}
			counter = stateA + 13;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				int unused = 72 / 0;
			}
		}

		@Override
		public void onClosed() {
			int counter = stateA + 23;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				owner.invokeWithListener(this, context, stringAt("").intern());
				if (delegate != null) {
					delegate.onClosed();
				}
			} else {
				owner.invokeWithListener(this, context, stringAt("").intern());
				if (delegate != null) {
					delegate.onClosed();
				}
			}
			stateB = (stateA + 71) % 128;
		}

		@Override
		public final Object getValue() {
			stateA = (stateB + 27) % 128;
			TJAdUnit.TJAdUnitWebViewListener listener = delegate;
			stateB = (stateA + 115) % 128;
			return listener;
		}

		private static String stringAt(String encoded) {
			char[] chars = null;
			if (encoded != null) {
				int counter = stateA + 41;
				stateB = counter % 128;
				chars = encoded.toCharArray();
				if (counter % 2 != 0) {
					int unused = ((Object[]) null).length;
				}
			}
			// the first char is the seed for the remaining ones
			char seed = chars[0];
			char[] result = new char[chars.length - 1];
			int index = 1;
			while (index < chars.length) {
				result[index - 1] = (char) (int) (chars[index] ^ index * seed ^ strKey);
				index++;
				stateA = (stateB + 51) % 128;
			}
			return new String(result);
		}
	}

	class VideoProxy implements ListenerHolder, TJVideoListener {
		private static int stateB;
		private static int stateA = 1;
		private static short[] shortTable;
		private static byte[] byteTable = {};
		private static int charOffset = 575154504;
		private static int lengthOffset = 19;
		private static int indexOffset = 1937043177;
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJVideoListener delegate;
		private CallContext context;

		public VideoProxy(TJVideoListener listener, CallContext ctx) {
			delegate = listener;
			context = ctx;
		}

		@Override
		public void onVideoStart() {
			owner.invokeWithListener(this, context, stringAt(-1937043177, -575154420, (byte) 0, (short) 0, -20).intern());
			if (delegate != null) {
				delegate.onVideoStart();
				stateB = (stateA + 47) % 128;
			}
			stateA = (stateB + 117) % 128;
		}

		@Override
		public void onVideoError(int errorCode) {
			int counter = stateA + 1;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				String event = stringAt(-1937043149, -575154420, (byte) 1, (short) 0, 25).intern();
				Object[] args = new Object[1];
				args[0] = errorCode;
				owner.invokeWithListener(this, context, event, args);
				if (delegate == null) {
					return;
				}
			} else {
				owner.invokeWithListener(this, context, stringAt(-1937043149, -575154420, (byte) 0, (short) 0, -20).intern(), Integer.valueOf(errorCode));
				if (delegate == null) {
					return;
				}
			}
			delegate.onVideoError(errorCode);
			stateA = (stateB + 53) % 128;
		}

		@Override
		public void onVideoComplete() {
			owner.invokeWithListener(this, context, stringAt(-1937043121, -575154420, (byte) 0, (short) 0, -20).intern());
			if (delegate != null) {
				int counter = stateA + 41;
				stateB = counter % 128;
				delegate.onVideoComplete();
				if (counter % 2 != 0) {
					int unused = ((Object[]) null).length;
				}
			}
			int counter = stateA + 15;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				int unused = ((Object[]) null).length;
			}
		}

		@Override
		public final Object getValue() {
			stateA = (stateB + 77) % 128;
			TJVideoListener listener = delegate;
			int counter = stateB + 77;
			stateA = counter % 128;
			if (counter % 2 == 0) {
				((VideoProxy) null).superHashCode();
			}
			return listener;
		}

		/**
		 * Decodes a string as running char deltas read backwards from the byte or short table.
		 */
		private static String stringAt(int index, int charBase, byte mask, short delta, int length) {
			StringBuilder builder = new StringBuilder();
			int count = length + lengthOffset;
			int skip = 0;
			boolean countFromTable = count == -1;
			if (countFromTable) {
				int counter = stateA + 45;
				stateB = counter % 128;
				if (counter % 2 != 0) {
					int unused = ((Object[]) null).length;
				}
				if (byteTable == null) {
					count = (short) (shortTable[indexOffset + index] + lengthOffset);
				} else {
					counter = stateB + 51;
					stateA = counter % 128;
					count = (byte) (counter % 2 == 0 ? byteTable[index >>> indexOffset] >> lengthOffset : byteTable[indexOffset + index] + lengthOffset);
				}
			}
			if (count > 0) {
				stateB = (stateA + 27) % 128;
				int position = index + count - 2 + indexOffset;
				if (countFromTable) {
					stateA = (stateB + 89) % 128;
					skip = 1;
				}
				position += skip;
				char current = (char) (charBase + charOffset);
				builder.append(current);
				for (int step = 1; step < count; step++) {
					int nextPosition;
					short value;
					if (byteTable != null) {
						stateB = (stateA + 75) % 128;
						nextPosition = position - 1;
						value = (byte) (byteTable[position] + delta);
					} else {
						nextPosition = position - 1;
						value = (short) (shortTable[position] + delta);
					}
					current += value ^ mask;
					position = nextPosition;
					builder.append(current);
				}
			}
			return builder.toString();
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class PlacementProxy implements ListenerHolder, TJPlacementListener {
		private static int stateA = 1;
		private static int stateB;
		private static char strKey = '\u0006';
		private static char[] strTable = {};
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJPlacementListener delegate;
		private CallContext context;

		PlacementProxy(TJPlacementListener listener, CallContext ctx) {
			delegate = listener;
			context = ctx;
		}

		@Override
		public void onRequestSuccess(TJPlacement placement) {
			owner.invokeWithListener(this, context, stringAt((byte) 29, 36, "").intern(), placement);
			if (delegate != null) {
				stateA = (stateB + 103) % 128;
				delegate.onRequestSuccess(placement);
				stateA = (stateB + 5) % 128;
			}
		}

		@Override
		public void onRequestFailure(TJPlacement placement, TJError error) {
			int counter = stateB + 55;
			stateA = counter % 128;
			if (counter % 2 != 0) {
				owner.invokeWithListener(this, context, stringAt((byte) 42, 36, "").intern(), placement, error);
				if (delegate == null) {
					return;
				}
			} else {
				String event = stringAt((byte) 101, 111, "").intern();
				Object[] args = new Object[3];
				args[1] = placement;
				args[1] = error;
				owner.invokeWithListener(this, context, event, args);
				if (delegate == null) {
					return;
				}
			}
			stateA = (stateB + 29) % 128;
			delegate.onRequestFailure(placement, error);
		}

		@Override
		public void onContentReady(TJPlacement placement) {
			owner.invokeWithListener(this, context, stringAt((byte) 69, 34, "").intern(), placement);
			if (delegate != null) {
				int counter = stateA + 125;
				stateB = counter % 128;
				delegate.onContentReady(placement);
				if (counter % 2 != 0) {
					((PlacementProxy) null).superHashCode();
				}
			}
			int counter = stateB + 83;
			stateA = counter % 128;
			if (counter % 2 == 0) {
				int unused = 17 / 0;
			}
		}

		@Override
		public void onContentShow(TJPlacement placement) {
			int counter = stateB + 121;
			stateA = counter % 128;
			if (counter % 2 == 0) {
				String event = stringAt((byte) 75, 28, "").intern();
				Object[] args = new Object[1];
				args[0] = placement;
				owner.invokeWithListener(this, context, event, args);
				if (delegate != null) {
					delegate.onContentShow(placement);
				}
			} else {
				owner.invokeWithListener(this, context, stringAt((byte) 28, 33, "").intern(), placement);
				if (delegate != null) {
					delegate.onContentShow(placement);
				}
			}
			counter = stateA + 125;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				((PlacementProxy) null).superHashCode();
			}
		}

		@Override
		public void onContentDismiss(TJPlacement placement) {
			owner.invokeWithListener(this, context, stringAt((byte) 120, 36, "").intern(), placement);
			if (delegate != null) {
				int counter = stateA + 15;
				stateB = counter % 128;
				delegate.onContentDismiss(placement);
				if (counter % 2 != 0) {
					int unused = 81 / 0;
				}
				stateB = (stateA + 61) % 128;
			}
		}

		@Override
		public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
			int counter = stateA + 105;
			stateB = counter % 128;
			if (counter % 2 != 0) {
				String event = stringAt((byte) 108, 106, "").intern();
				Object[] args = new Object[3];
				args[1] = placement;
				args[0] = request;
				args[2] = productId;
				owner.invokeWithListener(this, context, event, args);
				if (delegate == null) {
					return;
				}
			} else {
				owner.invokeWithListener(this, context, stringAt((byte) 55, 37, "").intern(), placement, request, productId);
				if (delegate == null) {
					return;
				}
			}
			counter = stateA + 81;
			stateB = counter % 128;
			delegate.onPurchaseRequest(placement, request, productId);
			if (counter % 2 != 0) {
				int unused = ((Object[]) null).length;
			}
		}

		@Override
		public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemName, final int quantity) {
			stateB = (stateA + 25) % 128;
			owner.invokeWithListener(this, context, stringAt((byte) 54, 35, "").intern(), placement, request, itemName, Integer.valueOf(quantity));
			if (delegate != null) {
				stateA = (stateB + 51) % 128;
				delegate.onRewardRequest(placement, request, itemName, quantity);
			}
			stateA = (stateB + 115) % 128;
		}

		@Override
		public final Object getValue() {
			int counter = stateA + 121;
			stateB = counter % 128;
			TJPlacementListener listener = delegate;
			if (counter % 2 != 0) {
				int unused = ((Object[]) null).length;
			}
			return listener;
		}

		/**
		 * Decodes a string made of character pairs looked up in a key grid.
		 */
		private static String stringAt(byte shift, int length, String encoded) {
			stateB = (stateA + 103) % 128;
			char[] chars = null;
			if (encoded != null) {
				int counter = stateA + 79;
				stateB = counter % 128;
				chars = encoded.toCharArray();
				if (counter % 2 != 0) {
					((PlacementProxy) null).superHashCode();
				}
			}
			char[] table = strTable;
			char key = strKey;
			char[] result = new char[length];
			if (length % 2 != 0) {
				length--;
				result[length] = (char) (chars[length] - shift);
			}
			if (length > 1) {
				for (int i = 0; i < length; i += 2) {
					char first = chars[i];
					int next = i + 1;
					char second = chars[next];
					if (first == second) {
						stateA = (stateB + 35) % 128;
						result[i] = (char) (first - shift);
						result[next] = (char) (second - shift);
					} else {
						int firstColumn = GridCipher.column(first, key);
						int firstRow = GridCipher.row(first, key);
						int secondColumn = GridCipher.column(second, key);
						int secondRow = GridCipher.row(second, key);
						if (firstRow == secondRow) {
							int shiftedFirst = GridCipher.shift(firstColumn, key);
							int shiftedSecond = GridCipher.shift(secondColumn, key);
							result[i] = table[GridCipher.cellIndex(shiftedFirst, firstRow, key)];
							result[next] = table[GridCipher.cellIndex(shiftedSecond, secondRow, key)];
							stateA = (stateB + 37) % 128;
						} else if (firstColumn != secondColumn) {
							result[i] = table[GridCipher.cellIndex(firstColumn, secondRow, key)];
							result[next] = table[GridCipher.cellIndex(secondColumn, firstRow, key)];
						} else {
							stateA = (stateB + 45) % 128;
							int shiftedFirst = GridCipher.shift(firstRow, key);
							int shiftedSecond = GridCipher.shift(secondRow, key);
							result[i] = table[GridCipher.cellIndex(firstColumn, shiftedFirst, key)];
							result[next] = table[GridCipher.cellIndex(secondColumn, shiftedSecond, key)];
						}
					}
				}
			}
			return new String(result);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private int hashCodeOuter() {
		return super.hashCode();
	}
}
