package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Adapter exposing AerServ SDK classes, getters and listener wrappers to the agent.
 */
public final class AerServAdapter extends BridgeBase {
	// Flow counters stepped on every call
	private static int flowIndex;
	private static int flowStep = 1;
	// Encoded string table and its key
	private static char[] encodedChars;
	private static long decodeKey;

	static {
		try {
			char[] chars = new char[1562];
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(chars, 0, 1562);
			encodedChars = chars;
			decodeKey = 7775750471633992890L;
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	public AerServAdapter(String tag, IAgent agent) {
		super(tag, agent);
	}

	@Override
	public final String defaultName() {
		int step = flowIndex + 17;
		flowStep = step % 128;
		int parity = step % 2;
		if ((!hasName() ? 71 : 69) == 71) {
			int versionStep = flowIndex + 41;
			flowStep = versionStep % 128;
			IAgent agent;
			Class<UrlBuilder> builderClass;
			int length;
			if ((versionStep % 2 == 0 ? 21 : 76) != 21) {
				agent = getAgent();
				builderClass = UrlBuilder.class;
				length = 6;
			} else {
				agent = getAgent();
				builderClass = UrlBuilder.class;
				length = 33;
			}
			// Reads the version string held by UrlBuilder through the agent
			setName(agent.getFirstString(builderClass, decode(length, '\0', 0).intern()));
		}
		return hasName() ? getName() : null;
	}

	@Override
	final Class findClass(String className) {
		int hashCode = className.hashCode();
		int matchMarker = 5;
		int missMarker = 7;
		int oddMarker = 1;
		int index = 0;
		lookup: {
			switch (hashCode) {
				case -2145002398:
					if (className.equals(decode(29, '\u5f51', 71).intern())) {
						int step = flowIndex + 71;
						flowStep = step % 128;
						int parity = step % 2;
						index = 2;
						break lookup;
					}
					break;
				case -2139192457:
					if (className.equals(decode(19, '\u6760', 514).intern())) {
						int step = flowStep + 93;
						flowIndex = step % 128;
						int parity = step % 2;
						index = 30;
						break lookup;
					}
					break;
				case -2101083431:
					if (!className.equals(decode(6, '\udf6a', 420).intern())) {
						index = 1;
					}
					if (index != 1) {
						index = 23;
						break lookup;
					}
					break;
				case -2096352748:
					if (className.equals(decode(10, '\0', 353).intern())) {
						index = 15;
						break lookup;
					}
					break;
				case -1967064123:
					if (className.equals(decode(29, '\0', 163).intern())) {
						index = 5;
						break lookup;
					}
					break;
				case -1712420349:
					if (className.equals(decode(19, '\u7c29', 495).intern())) {
						index = 29;
						break lookup;
					}
					break;
				case -1643303964:
					if (className.equals(decode(24, '\0', 267).intern())) {
						index = 10;
						break lookup;
					}
					break;
				case -1282298320:
					if (className.equals(decode(13, '\0', 150).intern())) {
						int step = flowIndex + 25;
						flowStep = step % 128;
						if ((step % 2 == 0 ? 0 : oddMarker) != 0) {
							index = 4;
							break lookup;
						}
						index = 5;
						break lookup;
					}
					break;
				case -1240747450:
					if (className.equals(decode(13, '\u44b1', 310).intern())) {
						index = 12;
						break lookup;
					}
					break;
				case -1034806157:
					if (className.equals(decode(7, '\0', 426).intern())) {
						index = 24;
						break lookup;
					}
					break;
				case -833135126:
					if (className.equals(decode(9, '\0', 258).intern())) {
						index = 9;
						break lookup;
					}
					break;
				case -789838358:
					if (!className.equals(decode(20, '\udc54', 460).intern())) {
						index = 1;
					}
					if (index != 1) {
						index = 26;
						break lookup;
					}
					break;
				case -672202323:
					if ((className.equals(decode(22, '\ua074', 6).intern()) ? 2 : 72) != 72) {
						break lookup;
					}
					break;
				case -637584857:
					if (!className.equals(decode(15, '\0', 243).intern())) {
						index = 1;
					}
					if (index != 1) {
						index = 8;
						break lookup;
					}
					break;
				case -539360191:
					if (className.equals(decode(18, '\0', 533).intern())) {
						int step = flowIndex + 81;
						flowStep = step % 128;
						if (step % 2 == 0) {
							index = 31;
							break lookup;
						}
						index = 31;
						break lookup;
					}
					break;
				case -498060603:
					if (className.equals(decode(9, '\0', 363).intern())) {
						index = 16;
						break lookup;
					}
					break;
				case -453618922:
					if (className.equals(decode(12, '\u1d1f', 406).intern())) {
						index = 21;
						break lookup;
					}
					break;
				case -421425361:
					if (className.equals(decode(20, '\ua048', 632).intern())) {
						index = 36;
						break lookup;
					}
					break;
				case -334374924:
					if (className.equals(decode(14, '\0', 339).intern())) {
						index = 14;
						break lookup;
					}
					break;
				case -150968480:
					if (className.equals(decode(9, '\0', 486).intern())) {
						index = 28;
						break lookup;
					}
					break;
				case -95337680:
					if (className.equals(decode(19, '\0', 291).intern())) {
						int step = flowIndex + 83;
						flowStep = step % 128;
						int parity = step % 2;
						index = 11;
						break lookup;
					}
					break;
				case 2115:
					if ((className.equals(decode(2, '\uf922', 418).intern()) ? 80 : 40) != 40) {
						index = 22;
						break lookup;
					}
					break;
				case 2627148:
					if ((className.equals(decode(4, '\0', 386).intern()) ? 42 : missMarker) != 42) {
						break;
					}
					index = 18;
					break lookup;
				case 82855970:
					if (className.equals(decode(5, '\u79b7', 390).intern())) {
						int step = flowIndex + 7;
						flowStep = step % 128;
						int parity = step % 2;
						index = 19;
						break lookup;
					}
					break;
				case 179997675:
					if (className.equals(decode(43, '\uad7c', 28).intern())) {
						index = 1;
						break lookup;
					}
					break;
				case 470489714:
					if (className.equals(decode(29, '\0', 214).intern())) {
						int step = flowStep + 59;
						flowIndex = step % 128;
						int parity = step % 2;
						index = 7;
						break lookup;
					}
					break;
				case 766767204:
					if ((className.equals(decode(50, '\0', 100).intern()) ? 72 : 37) != 37) {
						index = 3;
						break lookup;
					}
					break;
				case 876383576:
					if ((className.equals(decode(22, '\ube98', 568).intern()) ? 54 : 95) != 54) {
						break;
					}
					index = 33;
					break lookup;
				case 1014149590:
					if (className.equals(decode(17, '\0', 551).intern())) {
						index = 32;
						break lookup;
					}
					break;
				case 1022340536:
					if (className.equals(decode(22, '\0', 192).intern())) {
						int step = flowIndex + 9;
						flowStep = step % 128;
						int parity = step % 2;
						index = 6;
						break lookup;
					}
					break;
				case 1145503791:
					if ((!className.equals(decode(11, '\u0159', 395).intern()) ? 22 : matchMarker) != 22) {
						index = 20;
						break lookup;
					}
					break;
				case 1282791776:
					if (className.equals(decode(14, '\u732c', 372).intern())) {
						index = 17;
						break lookup;
					}
					break;
				case 1516787273:
					if (className.equals(decode(21, '\0', 611).intern())) {
						int step = flowStep + 3;
						flowIndex = step % 128;
						int parity = step % 2;
						index = 35;
						break lookup;
					}
					break;
				case 1588319052:
					if (className.equals(decode(27, '\0', 433).intern())) {
						index = 25;
						break lookup;
					}
					break;
				case 1710690600:
					if (className.equals(decode(19, '\0', 652).intern())) {
						index = 37;
						break lookup;
					}
					break;
				case 1838608869:
					if (className.equals(decode(16, '\u05ce', 323).intern())) {
						index = 13;
						break lookup;
					}
					break;
				case 1943559381:
					if (className.equals(decode(21, '\0', 590).intern())) {
						index = 34;
						break lookup;
					}
					break;
				case 1955869213:
					if (className.equals(decode(6, '\ue6cb', 480).intern())) {
						index = 27;
						break lookup;
					}
					break;
				default:
					break;
			}
			index = -1;
		}
		switch (index) {
			case 0:
			case 1:
				return ASInterstitialActivity.class;
			case 2:
			case 3:
				return ASWebviewInterstitialActivity.class;
			case 4:
			case 5:
				return AerServBanner.class;
			case 6:
				return AerServVirtualCurrency.class;
			case 7:
				return AerServTransactionInformation.class;
			case 8:
				return AerServSettings.class;
			case 9:
				{
					Class<AdManager> managerClass = AdManager.class;
					int step = flowIndex + 121;
					flowStep = step % 128;
					int parity = step % 2;
					return managerClass;
				}
			case 10:
				return ExecutePlacementListener.class;
			case 11:
				return AerServInterstitial.class;
			case 12:
				return AerServConfig.class;
			case 13:
				return ProviderListener.class;
			case 14:
				return ASMraidWebView.class;
			case 15:
				return ProviderAd.class;
			case 16:
				return Placement.class;
			case 17:
				return VASTProviderAd.class;
			case 18:
				return VAST.class;
			case 19:
				return Vpaid.class;
			case 20:
				return CompanionAd.class;
			case 21:
				return AerServEvent.class;
			case 22:
				return Ad.class;
			case 23:
				return InLine.class;
			case 24:
				return Wrapper.class;
			case 25:
				return AerServEventListenerLocator.class;
			case 26:
				return AerServEventListener.class;
			case 27:
				return AdType.class;
			case 28:
				return MediaFile.class;
			case 29:
				return CompanionAdListener.class;
			case 30:
				return VpaidPlayerListener.class;
			case 31:
				return VastPlayerListener.class;
			case 32:
				return PlayPauseListener.class;
			case 33:
				return EventWrapper.class;
			case 34:
				return CompanionWrapper.class;
			case 35:
				return VpaidWrapper.class;
			case 36:
				return VastWrapper.class;
			case 37:
				return PlayPauseWrapper.class;
			default:
				return null;
		}
	}

	@Override
	final Map<String, BridgeHandler> createHandlers() {
		Map<String, BridgeHandler> map = new HashMap<>();
		AerServAdapter adapter = this;
		map.put(decode(24, '\ua0c4', 671).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.isCurrencyEnabled((AerServVirtualCurrency) args.get(0));
			}
		});
		map.put(decode(22, '\u2c3a', 695).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getCurrencyName((AerServVirtualCurrency) args.get(0));
			}
		});
		map.put(decode(24, '\0', 717).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getCurrencyAmount((AerServVirtualCurrency) args.get(0));
			}
		});
		map.put(decode(27, '\0', 741).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getCurrencyBuyerName((AerServVirtualCurrency) args.get(0));
			}
		});
		map.put(decode(28, '\u5f11', 768).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getCurrencyBuyerPrice((AerServVirtualCurrency) args.get(0));
			}
		});
		map.put(decode(15, '\u76f6', 796).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getAdSourceName((AerServTransactionInformation) args.get(0));
			}
		});
		map.put(decode(9, '\0', 811).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getSiteId();
			}
		});
		map.put(decode(16, '\0', 820).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getPlc((AerServConfig) args.get(0));
			}
		});
		map.put(decode(7, '\0', 836).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getVast((VASTProviderAd) args.get(0));
			}
		});
		map.put(decode(17, '\0', 843).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getTrackingEvents((Placement) args.get(0));
			}
		});
		map.put(decode(10, '\ub7a8', 860).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getAds((VAST) args.get(0));
			}
		});
		map.put(decode(23, '\0', 870).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getInLineImpressionUris((InLine) args.get(0));
			}
		});
		map.put(decode(24, '\0', 893).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getWrapperImpressionUris((Wrapper) args.get(0));
			}
		});
		map.put(decode(28, '\u54db', 917).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				AerServAdapter.registerEventListener((String) args.get(0), (EventWrapper) args.get(1));
				return null;
			}
		});
		map.put(decode(28, '\0', 945).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.newEventWrapper(adapter, (AerServEventListener) args.get(0), callContext);
			}
		});
		map.put(decode(26, '\0', 973).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.newVastWrapper(adapter, (VastPlayerListener) args.get(0), callContext);
			}
		});
		map.put(decode(27, '\0', 999).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.newVpaidWrapper(adapter, (VpaidPlayerListener) args.get(0), callContext);
			}
		});
		map.put(decode(27, '\ua1c2', 1026).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.newCompanionWrapper(adapter, (CompanionAdListener) args.get(0), callContext);
			}
		});
		map.put(decode(25, '\0', 1053).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.newPlayPauseWrapper(adapter, (PlayPauseListener) args.get(0), callContext);
			}
		});
		map.put(decode(19, '\udb4c', 1078).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.parseAerServEvent((String) args.get(0));
			}
		});
		map.put(decode(20, '\0', 1097).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.parseAdType((String) args.get(0));
			}
		});
		map.put(decode(11, '\0', 1117).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getAdMarkup((Placement) args.get(0));
			}
		});
		map.put(decode(9, '\0', 1128).intern(), new BridgeHandler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return AerServAdapter.getAdType((ProviderAd) args.get(0));
			}
		});
		int step = flowStep + 99;
		flowIndex = step % 128;
		if ((step % 2 != 0 ? 14 : 16) != 16) {
			try {
				int zero = 69 / 0;
				return map;
			} catch (Throwable error) {
				throw error;
			}
		}
		return map;
	}

	static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
		int step = flowIndex + 99;
		flowStep = step % 128;
		int parity = step % 2;
		boolean enabled = currency.isEnabled();
		int nextStep = flowIndex + 63;
		flowStep = nextStep % 128;
		int nextParity = nextStep % 2;
		return enabled;
	}

	static String getCurrencyName(AerServVirtualCurrency currency) {
		int step = flowIndex + 39;
		flowStep = step % 128;
		int parity = step % 2;
		String name = currency.getName();
		int nextStep = flowStep + 53;
		flowIndex = nextStep % 128;
		if ((nextStep % 2 != 0 ? 60 : 4) != 4) {
			try {
				int zero = 87 / 0;
				return name;
			} catch (Throwable error) {
				throw error;
			}
		}
		return name;
	}

	static BigDecimal getCurrencyAmount(AerServVirtualCurrency currency) {
		int step = flowIndex + 93;
		flowStep = step % 128;
		int parity = step % 2;
		BigDecimal amount = currency.getAmount();
		int nextStep = flowStep + 13;
		flowIndex = nextStep % 128;
		int nextParity = nextStep % 2;
		return amount;
	}

	static String getCurrencyBuyerName(AerServVirtualCurrency currency) {
		int step = flowIndex + 1;
		flowStep = step % 128;
		int parity = step % 2;
		String buyerName = currency.getBuyerName();
		int nextStep = flowStep + 69;
		flowIndex = nextStep % 128;
		int nextParity = nextStep % 2;
		return buyerName;
	}

	static BigDecimal getCurrencyBuyerPrice(AerServVirtualCurrency currency) {
		int step = flowIndex + 67;
		flowStep = step % 128;
		int parity = step % 2;
		BigDecimal buyerPrice = currency.getBuyerPrice();
		int nextStep = flowIndex + 105;
		flowStep = nextStep % 128;
		if ((nextStep % 2 == 0 ? 89 : 84) != 89) {
			return buyerPrice;
		}
		try {
			int length = ((Object[]) null).length;
			return buyerPrice;
		} catch (Throwable error) {
			throw error;
		}
	}

	static String getAdSourceName(AerServTransactionInformation information) {
		int step = flowStep + 119;
		flowIndex = step % 128;
		String adSourceName;
		if ((step % 2 != 0 ? 0 : 1) != 1) {
			adSourceName = information.getAdSourceName();
			try {
				((AerServAdapter) null).superHashCode();
			} catch (Throwable error) {
				throw error;
			}
		} else {
			adSourceName = information.getAdSourceName();
		}
		return adSourceName;
	}

	static String getSiteId() {
		int step = flowStep + 117;
		flowIndex = step % 128;
		String siteId;
		if ((step % 2 != 0 ? 1 : 0) != 1) {
			siteId = AerServSettings.getSiteId();
		} else {
			siteId = AerServSettings.getSiteId();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable error) {
				throw error;
			}
		}
		int nextStep = flowStep + 19;
		flowIndex = nextStep % 128;
		if ((nextStep % 2 != 0 ? 39 : 41) != 39) {
			return siteId;
		}
		try {
			((AerServAdapter) null).superHashCode();
			return siteId;
		} catch (Throwable error) {
			throw error;
		}
	}

	static String getPlc(AerServConfig config) {
		int step = flowStep + 77;
		flowIndex = step % 128;
		int parity = step % 2;
		String plc = config.getPlc();
		int nextStep = flowStep + 61;
		flowIndex = nextStep % 128;
		if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
			return plc;
		}
		try {
			int length = ((Object[]) null).length;
			return plc;
		} catch (Throwable error) {
			throw error;
		}
	}

	static VAST getVast(VASTProviderAd ad) {
		int step = flowStep + 79;
		flowIndex = step % 128;
		int parity = step % 2;
		VAST vast = ad.getVast();
		int nextStep = flowStep + 115;
		flowIndex = nextStep % 128;
		int nextParity = nextStep % 2;
		return vast;
	}

	static Map getTrackingEvents(Placement placement) {
		int step = flowIndex + 87;
		flowStep = step % 128;
		int parity = step % 2;
		Map trackingEvents = placement.getTrackingEvents();
		int nextStep = flowIndex + 29;
		flowStep = nextStep % 128;
		int nextParity = nextStep % 2;
		return trackingEvents;
	}

	static TreeSet getAds(VAST vast) {
		TreeSet ads = vast.getAds();
		new ArrayList<>(ads);
		TreeSet result = vast.getAds();
		int step = flowIndex + 51;
		flowStep = step % 128;
		if ((step % 2 == 0 ? 0 : 1) != 1) {
			try {
				((AerServAdapter) null).superHashCode();
				return result;
			} catch (Throwable error) {
				throw error;
			}
		}
		return result;
	}

	static List getInLineImpressionUris(InLine line) {
		int step = flowStep + 43;
		flowIndex = step % 128;
		List impressionUris;
		if ((step % 2 != 0 ? 15 : 65) != 65) {
			impressionUris = line.getImpressionUris();
			try {
				int zero = 57 / 0;
			} catch (Throwable error) {
				throw error;
			}
		} else {
			impressionUris = line.getImpressionUris();
		}
		int nextStep = flowIndex + 115;
		flowStep = nextStep % 128;
		if ((nextStep % 2 == 0 ? 35 : 94) != 35) {
			return impressionUris;
		}
		try {
			int length = ((Object[]) null).length;
			return impressionUris;
		} catch (Throwable error) {
			throw error;
		}
	}

	static List getWrapperImpressionUris(Wrapper wrapper) {
		int step = flowStep + 33;
		flowIndex = step % 128;
		int parity = step % 2;
		List impressionUris = wrapper.getImpressionUris();
		int nextStep = flowStep + 59;
		flowIndex = nextStep % 128;
		if ((nextStep % 2 != 0 ? 10 : 19) != 19) {
			try {
				int length = ((Object[]) null).length;
				return impressionUris;
			} catch (Throwable error) {
				throw error;
			}
		}
		return impressionUris;
	}

	static void registerEventListener(String plc, EventWrapper wrapper) {
		int step = flowIndex + 55;
		flowStep = step % 128;
		if ((step % 2 == 0 ? 23 : 78) != 78) {
			AerServEventListenerLocator.register(plc, wrapper);
			try {
				int zero = 97 / 0;
			} catch (Throwable error) {
				throw error;
			}
		} else {
			AerServEventListenerLocator.register(plc, wrapper);
		}
	}

	static EventWrapper newEventWrapper(AerServAdapter adapter, AerServEventListener listener, CallContext context) {
		EventWrapper wrapper = adapter.new EventWrapper(listener, context);
		int step = flowIndex + 61;
		flowStep = step % 128;
		if ((step % 2 == 0 ? 9 : 93) != 9) {
			return wrapper;
		}
		try {
			int zero = 40 / 0;
			return wrapper;
		} catch (Throwable error) {
			throw error;
		}
	}

	static VastWrapper newVastWrapper(AerServAdapter adapter, VastPlayerListener listener, CallContext context) {
		VastWrapper wrapper = adapter.new VastWrapper(listener, context);
		int step = flowIndex + 35;
		flowStep = step % 128;
		if ((step % 2 == 0 ? 1 : 0) != 1) {
			return wrapper;
		}
		try {
			((AerServAdapter) null).superHashCode();
			return wrapper;
		} catch (Throwable error) {
			throw error;
		}
	}

	static VpaidWrapper newVpaidWrapper(AerServAdapter adapter, VpaidPlayerListener listener, CallContext context) {
		VpaidWrapper wrapper = adapter.new VpaidWrapper(listener, context);
		int step = flowStep + 113;
		flowIndex = step % 128;
		if ((step % 2 != 0 ? 94 : 36) != 36) {
			try {
				int length = ((Object[]) null).length;
				return wrapper;
			} catch (Throwable error) {
				throw error;
			}
		}
		return wrapper;
	}

	static CompanionWrapper newCompanionWrapper(AerServAdapter adapter, CompanionAdListener listener, CallContext context) {
		CompanionWrapper wrapper = adapter.new CompanionWrapper(listener, context);
		int step = flowStep + 63;
		flowIndex = step % 128;
		int parity = step % 2;
		return wrapper;
	}

	static PlayPauseWrapper newPlayPauseWrapper(AerServAdapter adapter, PlayPauseListener listener, CallContext context) {
		PlayPauseWrapper wrapper = adapter.new PlayPauseWrapper(listener, context);
		int step = flowIndex + 79;
		flowStep = step % 128;
		if ((step % 2 == 0 ? 16 : 53) != 16) {
			return wrapper;
		}
		try {
			((AerServAdapter) null).superHashCode();
			return wrapper;
		} catch (Throwable error) {
			throw error;
		}
	}

	static Enum parseAerServEvent(String strEvent) {
		int hashCode = strEvent.hashCode();
		int missMarker = 13;
		int index = 0;
		switch (hashCode) {
			case -1470942470:
				if (strEvent.equals(decode(31, '\u8b73', 1450).intern())) {
					index = 1;
				}
				if (index != 0) {
					index = 24;
					break;
				}
				index = -1;
				break;
			case -955110644:
				if (strEvent.equals(decode(23, '\0', 1481).intern())) {
					int step = flowIndex + 65;
					flowStep = step % 128;
					if (step % 2 == 0) {
						index = 25;
						break;
					}
					index = 25;
					break;
				}
				index = -1;
				break;
			case -845849998:
				if (strEvent.equals(decode(28, '\u061b', 1422).intern())) {
					int step = flowStep + 95;
					flowIndex = step % 128;
					if ((step % 2 != 0 ? 35 : missMarker) != 35) {
						index = 23;
						break;
					}
					index = 23;
					break;
				}
				index = -1;
				break;
			case -676018323:
				if (strEvent.equals(decode(12, '\u9a51', 1264).intern())) {
					index = 11;
					break;
				}
				index = -1;
				break;
			case -415285198:
				if ((strEvent.equals(decode(10, '\0', 1365).intern()) ? 54 : 14) != 14) {
					int step = flowStep + 115;
					flowIndex = step % 128;
					if (step % 2 == 0) {
						index = 1;
					}
					if (index != 1) {
						index = 19;
						break;
					}
					index = 19;
					break;
				}
				index = -1;
				break;
			case -393887112:
				if (strEvent.equals(decode(19, '\0', 1403).intern())) {
					index = 22;
					break;
				}
				index = -1;
				break;
			case -235886777:
				if (strEvent.equals(decode(15, '\0', 1172).intern())) {
					index = 4;
					break;
				}
				index = -1;
				break;
			case -135316847:
				if ((!strEvent.equals(decode(10, '\u5948', 1210).intern()) ? 56 : missMarker) != 56) {
					index = 6;
					break;
				}
				index = -1;
				break;
			case -9607259:
				if (!strEvent.equals(decode(13, '\u6ae6', 1229).intern())) {
					index = 1;
				}
				if (index != 1) {
					index = 8;
					break;
				}
				index = -1;
				break;
			case -130832:
				if (strEvent.equals(decode(11, '\u7b81', 1342).intern())) {
					int step = flowIndex + 103;
					flowStep = step % 128;
					int parity = step % 2;
					index = 17;
					break;
				}
				index = -1;
				break;
			case 13499547:
				if (strEvent.equals(decode(11, '\ua128', 1304).intern())) {
					index = 1;
				}
				if (index != 1) {
					index = -1;
					break;
				}
				index = 15;
				break;
			case 64297602:
				if (strEvent.equals(decode(12, '\0', 1353).intern())) {
					index = 18;
					break;
				}
				index = -1;
				break;
			case 159734622:
				{
					if ((strEvent.equals(decode(11, '\0', 1137).intern()) ? 30 : 52) != 30) {
						index = -1;
						break;
					}
					int step = flowStep + 37;
					flowIndex = step % 128;
					int parity = step % 2;
					break;
				}
			case 274259832:
				if (strEvent.equals(decode(16, '\0', 1375).intern())) {
					int step = flowIndex + 19;
					flowStep = step % 128;
					int parity = step % 2;
					index = 20;
					break;
				}
				index = -1;
				break;
			case 419027100:
				if (strEvent.equals(decode(12, '\u08e1', 1391).intern())) {
					index = 21;
					break;
				}
				index = -1;
				break;
			case 433067360:
				{
					if (!strEvent.equals(decode(11, '\u38ca', 1293).intern())) {
						index = 1;
					}
					if (index != 0) {
						index = -1;
						break;
					}
					int step = flowStep + 111;
					flowIndex = step % 128;
					int parity = step % 2;
					index = 14;
					break;
				}
			case 873238260:
				if (strEvent.equals(decode(27, '\u6126', 1315).intern())) {
					index = 16;
					break;
				}
				index = -1;
				break;
			case 1078581701:
				if (strEvent.equals(decode(23, '\0', 1187).intern())) {
					index = 5;
					break;
				}
				index = -1;
				break;
			case 1400436715:
				if (strEvent.equals(decode(10, '\0', 1242).intern())) {
					index = 9;
					break;
				}
				index = -1;
				break;
			case 1506385881:
				if (strEvent.equals(decode(9, '\u1045', 1276).intern())) {
					index = 12;
					break;
				}
				index = -1;
				break;
			case 1688656241:
				if (strEvent.equals(decode(8, '\0', 1285).intern())) {
					int step = flowIndex + 93;
					flowStep = step % 128;
					int parity = step % 2;
					index = 13;
					break;
				}
				index = -1;
				break;
			case 1690844065:
				if ((strEvent.equals(decode(9, '\u38d4', 1220).intern()) ? 96 : 68) != 96) {
					index = -1;
					break;
				}
				index = 7;
				break;
			case 1934044327:
				if (strEvent.equals(decode(8, '\ub219', 1148).intern())) {
					index = 1;
					break;
				}
				index = -1;
				break;
			case 1934044415:
				if (strEvent.equals(decode(8, '\u7c18', 1156).intern())) {
					int step = flowIndex + 105;
					flowStep = step % 128;
					int parity = step % 2;
					index = 2;
					break;
				}
				index = -1;
				break;
			case 1934044482:
				if (strEvent.equals(decode(8, '\0', 1164).intern())) {
					index = 3;
					break;
				}
				index = -1;
				break;
			case 2056550671:
				if (strEvent.equals(decode(12, '\ufa5e', 1252).intern())) {
					index = 10;
					break;
				}
				index = -1;
				break;
			default:
				index = -1;
				break;
		}
		switch (index) {
			case 0:
				return AerServEvent.VIDEO_START;
			case 1:
				return AerServEvent.VIDEO_25;
			case 2:
				return AerServEvent.VIDEO_50;
			case 3:
				return AerServEvent.VIDEO_75;
			case 4:
				return AerServEvent.VIDEO_COMPLETED;
			case 5:
				return AerServEvent.INTERNAL_PRECACHE_READY;
			case 6:
				return AerServEvent.AD_ATTEMPT;
			case 7:
				return AerServEvent.AD_LOADED;
			case 8:
				return AerServEvent.AD_IMPRESSION;
			case 9:
				return AerServEvent.AD_CLICKED;
			case 10:
				return AerServEvent.AD_COMPLETED;
			case 11:
				{
					AerServEvent event = AerServEvent.AD_DISMISSED;
					int step = flowIndex + 85;
					flowStep = step % 128;
					int parity = step % 2;
					return event;
				}
			case 12:
				return AerServEvent.AD_FAILED;
			case 13:
				return AerServEvent.VC_READY;
			case 14:
				return AerServEvent.VC_REWARDED;
			case 15:
				return AerServEvent.MRAID_READY;
			case 16:
				return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
			case 17:
				return AerServEvent.MRAID_CLOSE;
			case 18:
				return AerServEvent.MRAID_EXPAND;
			case 19:
				return AerServEvent.MRAID_OPEN;
			case 20:
				return AerServEvent.MRAID_PLAY_VIDEO;
			case 21:
				return AerServEvent.MRAID_RESIZE;
			case 22:
				return AerServEvent.MRAID_STORE_PICTURE;
			case 23:
				return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
			case 24:
				return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
			case 25:
				return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
			default:
				return null;
		}
	}

	static Enum parseAdType(String adType) {
		int index = -1;
		int hashCode = adType.hashCode();
		int matchMarker = 4;
		int hitMarker = 0;
		switch (hashCode) {
			case -1756551599:
				if ((adType.equals(decode(14, '\0', 1524).intern()) ? 87 : 39) != 87) {
					break;
				}
				index = 4;
				break;
			case -786382386:
				if ((!adType.equals(decode(11, '\0', 1508).intern()) ? 23 : matchMarker) != 23) {
					index = 2;
				}
				break;
			case 2228139:
				if (adType.equals(decode(4, '\0', 1504).intern())) {
					int step = flowStep + 77;
					flowIndex = step % 128;
					if ((step % 2 != 0 ? 51 : 40) != 40) {
						index = 0;
						break;
					}
					index = 0;
				}
				break;
			case 2627148:
				{
					if ((adType.equals(decode(4, '\0', 386).intern()) ? 1 : hitMarker) != 1) {
						break;
					}
					int step = flowStep + 11;
					flowIndex = step % 128;
					int parity = step % 2;
					index = 1;
					break;
				}
			case 73618775:
				if (adType.equals(decode(5, '\u447e', 1519).intern())) {
					index = 3;
				}
				break;
			case 81665115:
				if (adType.equals(decode(5, '\u3476', 1538).intern())) {
					index = 5;
				}
				break;
			case 1456182921:
				if (adType.equals(decode(19, '\0', 1543).intern())) {
					index = 6;
				}
				break;
			default:
				break;
		}
		switch (index) {
			case 0:
				{
					AdType type = AdType.HTML;
					int step = flowStep + 79;
					flowIndex = step % 128;
					if (step % 2 != 0) {
						try {
							int length = ((Object[]) null).length;
							return type;
						} catch (Throwable error) {
							throw error;
						}
					}
					return type;
				}
			case 1:
				return AdType.VAST;
			case 2:
				return AdType.THIRD_PARTY;
			case 3:
				{
					AdType type = AdType.MRAID;
					int step = flowIndex + 121;
					flowStep = step % 128;
					if (step % 2 == 0) {
						try {
							int length = ((Object[]) null).length;
							return type;
						} catch (Throwable error) {
							throw error;
						}
					}
					return type;
				}
			case 4:
				{
					AdType type = AdType.EXPANDED_MRAID;
					int step = flowIndex + 97;
					flowStep = step % 128;
					int parity = step % 2;
					return type;
				}
			case 5:
				return AdType.VIDEO;
			case 6:
				return AdType.VIDEO_WITH_END_CARD;
			default:
				return null;
		}
	}

	static String getAdMarkup(Placement placement) {
		int step = flowStep + 105;
		flowIndex = step % 128;
		String adMarkup;
		if ((step % 2 != 0 ? 86 : 32) != 86) {
			adMarkup = placement.getAdMarkup();
		} else {
			adMarkup = placement.getAdMarkup();
			try {
				((AerServAdapter) null).superHashCode();
			} catch (Throwable error) {
				throw error;
			}
		}
		return adMarkup;
	}

	static Object getAdType(ProviderAd providerAd) {
		int step = flowStep + 23;
		flowIndex = step % 128;
		int parity = step % 2;
		AdType adType = providerAd.getAdType();
		int nextStep = flowIndex + 55;
		flowStep = nextStep % 128;
		int nextParity = nextStep % 2;
		return adType;
	}

	// Decodes an entry of the string table
	private static String decode(int length, char mask, int offset) {
		int step = flowIndex + 79;
		flowStep = step % 128;
		if (step % 2 == 0) {}
		char[] chars = new char[length];
		for (int position = 0; (position < length ? 38 : 86) == 38; position++) {
			int loopStep = flowIndex + 61;
			flowStep = loopStep % 128;
			int loopParity = loopStep % 2;
			chars[position] = (char) (int) (encodedChars[offset + position] ^ position * decodeKey ^ mask);
		}
		String result = new String(chars);
		int endStep = flowStep + 69;
		flowIndex = endStep % 128;
		int endParity = endStep % 2;
		return result;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	class PlayPauseWrapper implements PlayPauseListener, ListenerHolder {
		private static char charKey = '\u06ba';
		private static int flowIndex;
		private static int flowStep = 1;
		private static long longKey;
		private static int intKey;
		private AerServAdapter bridge = AerServAdapter.this;
		private PlayPauseListener listener;
		private CallContext trackingContext;

		PlayPauseWrapper(PlayPauseListener listener, CallContext context) {
			this.listener = listener;
			trackingContext = context;
		}

		@Override
		public void onPause() {
			bridge.invokeWithListener(this, trackingContext,
					decodeString("",
					"", -882552597, '\0', "").intern());
			if ((listener == null ? 1 : 0) != 1) {
				int step = flowIndex + 61;
				flowStep = step % 128;
				int parity = step % 2;
				listener.onPause();
				int nextStep = flowIndex + 67;
				flowStep = nextStep % 128;
				int nextParity = nextStep % 2;
			}
		}

		@Override
		public void onPlay() {
			int step = flowStep + 121;
			flowIndex = step % 128;
			int parity = step % 2;
			int oddMarker = 1;
			if (parity != 0) {
				bridge.invokeWithListener(this, trackingContext,
						decodeString("",
						"", 1, '\0', "").intern(), new Object[1]);
				if ((listener != null ? 0 : 1) == 0) {
					listener.onPlay();
				}
			} else {
				bridge.invokeWithListener(this, trackingContext,
						decodeString("",
						"", 0, '\0', "").intern());
				if (listener != null) {
					listener.onPlay();
				}
			}
			int nextStep = flowIndex + 63;
			flowStep = nextStep % 128;
			if ((nextStep % 2 == 0 ? 0 : oddMarker) != 0) {
				return;
			}
			try {
				((PlayPauseWrapper) null).superHashCode();
				return;
			} catch (Throwable error) {
				throw error;
			}
		}

		@Override
		public final Object getValue() {
			int step = flowStep + 103;
			flowIndex = step % 128;
			int parity = step % 2;
			PlayPauseListener result = listener;
			int nextStep = flowStep + 95;
			flowIndex = nextStep % 128;
			if ((nextStep % 2 != 0 ? 52 : 14) != 52) {
				return result;
			}
			try {
				int length = ((Object[]) null).length;
				return result;
			} catch (Throwable error) {
				throw error;
			}
		}

		private static String decodeString(String encoded, String seedKey, int seedShift, char mask, String stateKey) {
			Object stateSource = stateKey;
			Object seedSource = seedKey;
			Object encodedSource = encoded;
			int step = flowIndex + 59;
			flowStep = step % 128;
			int parity = step % 2;
			int position = 0;
			if ((parity == 0 ? 1 : 0) != 0) {
				int marker;
				try {
					int zero = 76 / 0;
					marker = stateKey != null ? 40 : 65;
				} catch (Throwable error) {
					throw error;
				}
				if (marker == 40) {
					stateSource = stateKey.toCharArray();
				}
			} else if ((stateKey != null ? 14 : 70) != 70) {
				stateSource = stateKey.toCharArray();
			}
			char[] stateChars = (char[]) stateSource;
			char[] seedChars = (char[]) (seedKey != null ? seedKey.toCharArray() : seedSource);
			if (encoded != null) {
				encodedSource = encoded.toCharArray();
				int nextStep = flowIndex + 25;
				flowStep = nextStep % 128;
				int nextParity = nextStep % 2;
			}
			char[] encodedChars = (char[]) encodedSource;
			char[] state = (char[]) stateChars.clone();
			char[] seed = (char[]) seedChars.clone();
			state[0] = (char) (mask ^ state[0]);
			seed[2] += (char) seedShift;
			int length = encodedChars.length;
			char[] result = new char[length];
			while (position < length) {
				int loopStep = flowIndex + 87;
				flowStep = loopStep % 128;
				if (loopStep % 2 == 0) {
					ByteMixer.mix(state, seed, position);
					result[position] = (char) (int) (((encodedChars[position] & state[(position << 3) * 4]) + longKey - intKey) * charKey);
					position += 110;
					continue;
				}
				ByteMixer.mix(state, seed, position);
				result[position] = (char) (int) (encodedChars[position] ^ state[(position + 3) % 4] ^ longKey ^ intKey ^ charKey);
				position++;
			}
			return new String(result);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class CompanionWrapper implements CompanionAdListener, ListenerHolder {
		private static int flowStep = 1;
		private static int flowIndex;
		private static int[] keySchedule = {};
		private AerServAdapter bridge = AerServAdapter.this;
		private CompanionAdListener listener;
		private CallContext trackingContext;

		CompanionWrapper(CompanionAdListener listener, CallContext trackingContext) {
			this.listener = listener;
			this.trackingContext = trackingContext;
		}

		@Override
		public void onComplete() {
			int step = flowStep + 121;
			flowIndex = step % 128;
			int branch = step % 2 != 0 ? 40 : 52;
			int hitMarker = 0;
			if (branch != 40) {
				bridge.invokeWithListener(this, trackingContext,
						decodeString(new int[]{}, 30).intern());
				if ((listener == null ? 1 : hitMarker) != 0) {
					int exitStep = flowIndex + 51;
					flowStep = exitStep % 128;
					int exitParity = exitStep % 2;
					return;
				}
			} else {
				bridge.invokeWithListener(this, trackingContext,
						decodeString(new int[]{}, 16).intern());
				if (listener == null) {
					int exitStep = flowIndex + 51;
					flowStep = exitStep % 128;
					int exitParity = exitStep % 2;
					return;
				}
			}
			int callStep = flowIndex + 15;
			flowStep = callStep % 128;
			if (callStep % 2 == 0) {
				listener.onComplete();
				try {
					((CompanionWrapper) null).superHashCode();
				} catch (Throwable error) {
					throw error;
				}
			} else {
				listener.onComplete();
			}
			int endStep = flowIndex + 51;
			flowStep = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public void onTouched() {
			int step = flowStep + 89;
			flowIndex = step % 128;
			int parity = step % 2;
			bridge.invokeWithListener(this, trackingContext,
					decodeString(new int[]{}, 29).intern());
			if ((listener != null ? 0 : 1) != 1) {
				listener.onTouched();
				int callStep = flowIndex + 19;
				flowStep = callStep % 128;
				if (callStep % 2 == 0) {}
			}
			int endStep = flowIndex + 7;
			flowStep = endStep % 128;
			if (endStep % 2 == 0) {
				try {
					((CompanionWrapper) null).superHashCode();
					return;
				} catch (Throwable error) {
					throw error;
				}
			}
		}

		@Override
		public final Object getValue() {
			int step = flowStep + 71;
			flowIndex = step % 128;
			int parity = step % 2;
			int oddMarker = 1;
			CompanionAdListener result;
			if ((parity != 0 ? 0 : 1) != 0) {
				result = listener;
			} else {
				result = listener;
				try {
					int zero = 11 / 0;
				} catch (Throwable error) {
					throw error;
				}
			}
			int nextStep = flowIndex + 33;
			flowStep = nextStep % 128;
			if ((nextStep % 2 == 0 ? 0 : oddMarker) != 0) {
				return result;
			}
			try {
				int zero = 9 / 0;
				return result;
			} catch (Throwable error) {
				throw error;
			}
		}

		private static String decodeString(int[] encoded, int length) {
			int step = flowStep + 33;
			flowIndex = step % 128;
			char[] chars = new char[(step % 2 != 0 ? 1 : 0) != 0 ? 5 : 4];
			char[] destination = new char[encoded.length << 1];
			int[] keys = (int[]) keySchedule.clone();
			for (int i = 0; (i < encoded.length ? 0 : 1) == 0; i += 2) {
				int loopStep = flowStep + 1;
				flowIndex = loopStep % 128;
				int loopParity = loopStep % 2;
				chars[0] = (char) (encoded[i] >> 16);
				chars[1] = (char) encoded[i];
				int next = i + 1;
				chars[2] = (char) (encoded[next] >> 16);
				chars[3] = (char) encoded[next];
				BlockCipher.transform(chars, keys, false);
				int target = i << 1;
				destination[target] = chars[0];
				destination[target + 1] = chars[1];
				destination[target + 2] = chars[2];
				destination[target + 3] = chars[3];
			}
			return new String(destination, 0, length);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class VpaidWrapper implements VpaidPlayerListener, ListenerHolder {
		private static char key3 = '\u9c3c';
		private static char key2 = '\u1c43';
		private static int flowIndex;
		private static int flowStep = 1;
		private static char key0 = '\u380c';
		private static char key1 = '\ue9d3';
		private AerServAdapter bridge = AerServAdapter.this;
		private VpaidPlayerListener listener;
		private CallContext trackingContext;

		VpaidWrapper(VpaidPlayerListener listener, CallContext context) {
			this.listener = listener;
			trackingContext = context;
		}

		@Override
		public void onStop() {
			int step = flowIndex + 87;
			flowStep = step % 128;
			if ((step % 2 == 0 ? 1 : 0) != 0) {
				bridge.invokeWithListener(this, trackingContext,
						decodeString("")
						.intern(), new Object[1]);
				if ((listener != null ? 96 : 48) == 48) {
					return;
				}
			} else {
				bridge.invokeWithListener(this, trackingContext,
						decodeString("")
						.intern());
				if ((listener != null ? 18 : 43) != 18) {
					return;
				}
			}
			listener.onStop();
			int endStep = flowIndex + 105;
			flowStep = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public void onComplete() {
			int step = flowStep + 101;
			flowIndex = step % 128;
			int parity = step % 2;
			int oddMarker = 1;
			if (parity != 0) {
				bridge.invokeWithListener(this, trackingContext,
						decodeString("")
						.intern());
				if ((listener != null ? 0 : 1) == 0) {
					listener.onComplete();
				}
			} else {
				bridge.invokeWithListener(this, trackingContext,
						decodeString("")
						.intern());
				if ((listener != null ? 84 : 20) != 20) {
					listener.onComplete();
				}
			}
			int endStep = flowIndex + 69;
			flowStep = endStep % 128;
			if ((endStep % 2 == 0 ? 0 : oddMarker) != 0) {
				return;
			}
			try {
				((VpaidWrapper) null).superHashCode();
				return;
			} catch (Throwable error) {
				throw error;
			}
		}

		@Override
		public void onFailure() {
			int step = flowStep + 41;
			flowIndex = step % 128;
			if ((step % 2 != 0 ? 22 : 97) != 97) {
				bridge.invokeWithListener(this, trackingContext,
						decodeString("")
						.intern(), new Object[1]);
				if ((listener != null ? 27 : 25) != 27) {
					return;
				}
			} else {
				bridge.invokeWithListener(this, trackingContext,
						decodeString("")
						.intern());
				if ((listener != null ? 61 : 26) == 26) {
					return;
				}
			}
			listener.onFailure();
			int endStep = flowIndex + 103;
			flowStep = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public void onAerServEvent(AerServEvent event) {
			bridge.invokeWithListener(this, trackingContext,
					decodeString("")
					.intern(), event);
			if ((listener != null ? 1 : 0) == 1) {
				int step = flowIndex + 63;
				flowStep = step % 128;
				if ((step % 2 == 0 ? 66 : 32) != 32) {
					listener.onAerServEvent(event);
					try {
						int zero = 32 / 0;
					} catch (Throwable error) {
						throw error;
					}
				} else {
					listener.onAerServEvent(event);
				}
			}
			int endStep = flowIndex + 35;
			flowStep = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public void onTime(int elapsed, int duration, Integer percentComplete) {
			int step = flowIndex + 35;
			flowStep = step % 128;
			int branch = step % 2 == 0 ? 48 : 92;
			int oddMarker = 1;
			if (branch != 48) {
				this.bridge.invokeWithListener(this, trackingContext,
						decodeString("")
						.intern(), Integer.valueOf(elapsed), Integer.valueOf(duration), percentComplete);
				if (listener != null) {
					listener.onTime(elapsed, duration, percentComplete);
				}
			} else {
				AerServAdapter target = this.bridge;
				CallContext context = trackingContext;
				String eventName = decodeString("")
						.intern();
				Object[] args = new Object[3];
				args[0] = elapsed;
				args[1] = duration;
				args[2] = percentComplete;
				target.invokeWithListener(this, context, eventName, args);
				if ((listener == null ? 0 : oddMarker) != 0) {
					listener.onTime(elapsed, duration, percentComplete);
				}
			}
			int endStep = flowStep + 101;
			flowIndex = endStep % 128;
			if (endStep % 2 != 0) {
				try {
					int zero = 21 / 0;
					return;
				} catch (Throwable error) {
					throw error;
				}
			}
		}

		@Override
		public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
			bridge.invokeWithListener(this, trackingContext,
					decodeString("")
					.intern(), playPauseListener);
			if ((listener != null ? 15 : 28) == 15) {
				int step = flowStep + 99;
				flowIndex = step % 128;
				int parity = step % 2;
				listener.onPlayPauseListenerCreated(playPauseListener);
				int nextStep = flowIndex + 63;
				flowStep = nextStep % 128;
				int nextParity = nextStep % 2;
			}
			int endStep = flowIndex + 13;
			flowStep = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public final Object getValue() {
			int step = flowIndex + 17;
			flowStep = step % 128;
			VpaidPlayerListener result;
			if ((step % 2 == 0 ? 5 : 26) != 26) {
				result = listener;
				try {
					int zero = 93 / 0;
				} catch (Throwable error) {
					throw error;
				}
			} else {
				result = listener;
			}
			return result;
		}

		private static String decodeString(String encoded) {
			Object source = encoded;
			int step = flowStep + 77;
			flowIndex = step % 128;
			convert: {
				if ((step % 2 != 0 ? 1 : 0) != 0) {
					int marker;
					try {
						int zero = 15 / 0;
						marker = encoded != null ? 70 : 62;
					} catch (Throwable error) {
						throw error;
					}
					if (marker == 62) {
						break convert;
					}
				} else if (encoded == null) {
					break convert;
				}
				source = encoded.toCharArray();
				int nextStep = flowStep + 93;
				flowIndex = nextStep % 128;
				int nextParity = nextStep % 2;
			}
			char[] chars = (char[]) source;
			char[] decoded = new char[chars.length];
			char[] block = new char[2];
			for (int position = 0; (position < chars.length ? 54 : 63) != 63; position += 2) {
				block[0] = chars[position];
				int next = position + 1;
				block[1] = chars[next];
				PairCipher.process(block, key0, key1, key2, key3);
				decoded[position] = block[0];
				decoded[next] = block[1];
			}
			// The first decoded char holds the string length
			char length = decoded[0];
			String result = new String(decoded, 1, length);
			int endStep = flowIndex + 91;
			flowStep = endStep % 128;
			int endParity = endStep % 2;
			return result;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class VastWrapper implements VastPlayerListener, ListenerHolder {
		private static int flowIndex;
		private static short[] shortTable;
		private static int flowStep = 1;
		private static byte[] byteTable = {};
		private static int charBase = -1088149471;
		private static int lengthBase = 70;
		private static int tableOffset = 251463242;
		private AerServAdapter bridge = AerServAdapter.this;
		private VastPlayerListener listener;
		private CallContext trackingContext;

		VastWrapper(VastPlayerListener listener, CallContext context) {
			this.listener = listener;
			this.trackingContext = context;
		}

		@Override
		public void onPrepared() {
			int step = flowIndex + 39;
			flowStep = step % 128;
			int parity = step % 2;
			int oddMarker = 1;
			if ((parity == 0 ? 1 : 0) != 1) {
				bridge.invokeWithListener(this, trackingContext, decodeString(-251463242, 1088149557, (byte) 29, (short) 0, -71).intern());
				if ((listener == null ? 0 : oddMarker) == 0) {
					return;
				}
			} else {
				bridge.invokeWithListener(this, trackingContext, decodeString(-251463242, 1088149557, (byte) 123, (short) 0, 55).intern(), new Object[1]);
				if ((listener != null ? 20 : 34) == 34) {
					return;
				}
			}
			int callStep = flowStep + 99;
			flowIndex = callStep % 128;
			if (callStep % 2 != 0) {
				listener.onPrepared();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable error) {
					throw error;
				}
			} else {
				listener.onPrepared();
			}
		}

		@Override
		public void onSuccess(boolean param) {
			int step = flowStep + 7;
			flowIndex = step % 128;
			if ((step % 2 != 0 ? 35 : 14) != 14) {
				bridge.invokeWithListener(this, trackingContext, decodeString(-251463213, 1088149557, (byte) 25, (short) 1, 44).intern(), Boolean.valueOf(param));
				if (listener == null) {
					return;
				}
			} else {
				bridge.invokeWithListener(this, trackingContext, decodeString(-251463213, 1088149557, (byte) 10, (short) 0, -71).intern(), Boolean.valueOf(param));
				if (listener == null) {
					return;
				}
			}
			int callStep = flowStep + 99;
			flowIndex = callStep % 128;
			if ((callStep % 2 != 0 ? 0 : 1) != 1) {
				listener.onSuccess(param);
				try {
					int zero = 90 / 0;
				} catch (Throwable error) {
					throw error;
				}
			} else {
				listener.onSuccess(param);
			}
		}

		@Override
		public void onTouch() {
			int step = flowStep + 93;
			flowIndex = step % 128;
			int parity = step % 2;
			bridge.invokeWithListener(this, trackingContext, decodeString(-251463185, 1088149557, (byte) -115, (short) 0, -71).intern());
			if ((listener != null ? 37 : 82) == 37) {
				listener.onTouch();
			}
			int endStep = flowIndex + 19;
			flowStep = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public void onFailure(String param) {
			int step = flowStep + 97;
			flowIndex = step % 128;
			int parity = step % 2;
			bridge.invokeWithListener(this, trackingContext, decodeString(-251463159, 1088149557, (byte) 21, (short) 0, -71).intern(), param);
			if ((listener != null ? 65 : 34) != 34) {
				int callStep = flowIndex + 125;
				flowStep = callStep % 128;
				int callParity = callStep % 2;
				listener.onFailure(param);
			}
		}

		@Override
		public void onTime(int elapsed, int total) {
			int step = flowIndex + 15;
			flowStep = step % 128;
			if (step % 2 == 0) {
				AerServAdapter target = bridge;
				CallContext context = this.trackingContext;
				String eventName = decodeString(-251463131, 1088149557, (byte) 30, (short) 0, 4).intern();
				Object[] args = new Object[2];
				args[0] = elapsed;
				args[1] = total;
				target.invokeWithListener(this, context, eventName, args);
				if ((listener != null ? 1 : 0) == 0) {
					return;
				}
			} else {
				bridge.invokeWithListener(this, this.trackingContext, decodeString(-251463131, 1088149557, (byte) 43, (short) 0, -71).intern(),
						Integer.valueOf(elapsed), Integer.valueOf(total));
				if (listener == null) {
					return;
				}
			}
			int callStep = flowStep + 61;
			flowIndex = callStep % 128;
			if ((callStep % 2 != 0 ? 0 : 1) != 1) {
				listener.onTime(elapsed, total);
				try {
					int zero = 76 / 0;
				} catch (Throwable error) {
					throw error;
				}
			} else {
				listener.onTime(elapsed, total);
			}
		}

		@Override
		public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
			bridge.invokeWithListener(this, trackingContext, decodeString(-251463106, 1088149557, (byte) -53, (short) 0, -71).intern(), playPauseListener);
			if ((listener != null ? 91 : 29) != 29) {
				int step = flowStep + 37;
				flowIndex = step % 128;
				if ((step % 2 != 0 ? 30 : 63) != 30) {
					listener.onPlayPauseListenerCreated(playPauseListener);
				} else {
					listener.onPlayPauseListenerCreated(playPauseListener);
					try {
						int zero = 27 / 0;
					} catch (Throwable error) {
						throw error;
					}
				}
			}
			int endStep = flowIndex + 87;
			flowStep = endStep % 128;
			if (endStep % 2 == 0) {
				try {
					((VastWrapper) null).superHashCode();
					return;
				} catch (Throwable error) {
					throw error;
				}
			}
		}

		@Override
		public void onMediaFileFound(MediaFile param) {
			AerServAdapter target = bridge;
			CallContext context = this.trackingContext;
			int hitMarker = 0;
			target.invokeWithListener(this, context, decodeString(-251463061, 1088149557, (byte) -116, (short) 0, -71).intern(), param);
			if ((listener != null ? 81 : 72) == 81) {
				int step = flowIndex + 17;
				flowStep = step % 128;
				if ((step % 2 == 0 ? 1 : hitMarker) != 1) {
					listener.onMediaFileFound(param);
				} else {
					listener.onMediaFileFound(param);
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable error) {
						throw error;
					}
				}
				int endStep = flowIndex + 91;
				flowStep = endStep % 128;
				int endParity = endStep % 2;
			}
		}

		@Override
		public final Object getValue() {
			int step = flowIndex + 47;
			flowStep = step % 128;
			int parity = step % 2;
			VastPlayerListener result = listener;
			int nextStep = flowStep + 99;
			flowIndex = nextStep % 128;
			if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
				try {
					int zero = 70 / 0;
					return result;
				} catch (Throwable error) {
					throw error;
				}
			}
			return result;
		}

		private static String decodeString(int tableIndex, int firstChar, byte xorMask, short addend, int lengthDelta) {
			StringBuilder builder = new StringBuilder();
			int length = lengthDelta + lengthBase;
			int fromTable;
			if (length == -1) {
				int step = flowStep + 89;
				flowIndex = step % 128;
				int parity = step % 2;
				fromTable = 1;
			} else {
				fromTable = 0;
			}
			// A length of -1 means the length is read from the table
			if (fromTable != 0) {
				byte[] bytes = byteTable;
				if (bytes != null) {
					length = (byte) (bytes[tableOffset + tableIndex] + lengthBase);
				} else {
					length = (short) (shortTable[tableOffset + tableIndex] + lengthBase);
					int step = flowStep + 35;
					flowIndex = step % 128;
					int parity = step % 2;
				}
			}
			if ((length > 0 ? 23 : 84) == 23) {
				int position = tableIndex + length - 2 + tableOffset + (fromTable != 0 ? 1 : 0);
				char current = (char) (firstChar + charBase);
				builder.append(current);
				for (int count = 1; count < length; count++) {
					int nextPosition;
					int loopStep;
					if ((byteTable != null ? 0 : 1) != 0) {
						short[] shorts = shortTable;
						nextPosition = position - 1;
						current += (short) (shorts[position] + addend) ^ xorMask;
						loopStep = flowIndex + 65;
						flowStep = loopStep % 128;
					} else {
						int innerStep = flowStep + 71;
						flowIndex = innerStep % 128;
						int innerParity = innerStep % 2;
						byte[] bytes = byteTable;
						nextPosition = position - 1;
						current += (byte) (bytes[position] + addend) ^ xorMask;
						loopStep = flowStep + 13;
						flowIndex = loopStep % 128;
					}
					int loopParity = loopStep % 2;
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

	class EventWrapper implements AerServEventListener, ListenerHolder {
		private static int flowIndex;
		private static int flowStep = 1;
		private static char gridKey = '\u0004';
		private static char[] alphabet = {};
		private AerServAdapter bridge = AerServAdapter.this;
		private AerServEventListener listener;
		private CallContext trackingContext;

		EventWrapper(AerServEventListener listener, CallContext trackingContext) {
			this.listener = listener;
			this.trackingContext = trackingContext;
		}

		@Override
		public void onAerServEvent(AerServEvent event, List<Object> params) {
			int step = flowStep + 113;
			flowIndex = step % 128;
			int parity = step % 2;
			bridge.invokeWithListener(this, trackingContext,
					decodeString((byte) 1, 35,
					"")
					.intern(), event, params);
			if ((listener != null ? 85 : 40) == 85) {
				int callStep = flowStep + 55;
				flowIndex = callStep % 128;
				int callParity = callStep % 2;
				listener.onAerServEvent(event, params);
				int endStep = flowStep + 97;
				flowIndex = endStep % 128;
				int endParity = endStep % 2;
			}
		}

		@Override
		public final Object getValue() {
			int step = flowIndex + 91;
			flowStep = step % 128;
			int parity = step % 2;
			AerServEventListener result = listener;
			int nextStep = flowIndex + 9;
			flowStep = nextStep % 128;
			int nextParity = nextStep % 2;
			return result;
		}

		// Decodes the string pair by pair through the key grid
		private static String decodeString(byte shift, int length, String encoded) {
			int step = flowStep + 57;
			flowIndex = step % 128;
			int parity = step % 2;
			char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
			char[] table = alphabet;
			char key = EventWrapper.gridKey;
			char[] result = new char[length];
			if ((length % 2 != 0 ? 63 : 67) != 67) {
				int oddStep = flowStep + 15;
				flowIndex = oddStep % 128;
				int oddParity = oddStep % 2;
				length--;
				result[length] = (char) (chars[length] - shift);
			}
			if (length > 1) {
				for (int position = 0; (position < length ? 63 : 21) == 63; position += 2) {
					char first = chars[position];
					int next = position + 1;
					char second = chars[next];
					if (first == second) {
						result[position] = (char) (first - shift);
						result[next] = (char) (second - shift);
					} else {
						int firstRow = GridCipher.rowOf(first, key);
						int firstColumn = GridCipher.columnOf(first, key);
						int secondRow = GridCipher.rowOf(second, key);
						int secondColumn = GridCipher.columnOf(second, key);
						if ((firstColumn == secondColumn ? 23 : 91) != 23) {
							if ((firstRow == secondRow ? 7 : 65) != 7) {
								int firstCell = GridCipher.cellAt(firstRow, secondColumn, key);
								int secondCell = GridCipher.cellAt(secondRow, firstColumn, key);
								result[position] = table[firstCell];
								result[next] = table[secondCell];
							} else {
								int shiftedFirst = GridCipher.nextIndex(firstColumn, key);
								int shiftedSecond = GridCipher.nextIndex(secondColumn, key);
								int firstCell = GridCipher.cellAt(firstRow, shiftedFirst, key);
								int secondCell = GridCipher.cellAt(secondRow, shiftedSecond, key);
								result[position] = table[firstCell];
								result[next] = table[secondCell];
							}
						} else {
							int shiftedFirst = GridCipher.nextIndex(firstRow, key);
							int shiftedSecond = GridCipher.nextIndex(secondRow, key);
							int firstCell = GridCipher.cellAt(shiftedFirst, firstColumn, key);
							int secondCell = GridCipher.cellAt(shiftedSecond, secondColumn, key);
							result[position] = table[firstCell];
							result[next] = table[secondCell];
						}
					}
				}
			}
			return new String(result);
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
