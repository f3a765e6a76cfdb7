package com.dralatec.traceback.ads;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlurryBridge extends BridgeBase {
  // Counters advanced on every call; their parity selects between equivalent branches.
  private static int branchSeed = 1;
  private static int branchState;
  private static char[] charTable;
  private static long key;

  static {
    try {
      char[] alphabetChars = new char[1037];
      ByteBuffer.wrap(""
          .getBytes("")).asCharBuffer().get(alphabetChars, 0, 1037);
      charTable = alphabetChars;
      key = 1215126464366417896L;
    } catch (Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  public FlurryBridge(String library, IAgent agent) {
    super(library, agent);
  }

  @Override
  public final String defaultName() {
    int next = branchSeed + 69;
    branchState = next % 128;
    int parity = next % 2;
    String releaseVersion = getReleaseVersion();
    Matcher matcher = Pattern.compile(decodeString(13, '\0', 0).intern()).matcher(releaseVersion);
    if ((matcher.matches() ? 76 : 75) != 76) {
      int after = branchSeed + 77;
      branchState = after % 128;
      int afterParity = after % 2;
      return null;
    }
    return matcher.group(1);
  }

  public final String getReleaseVersion() {
    int next = branchState + 83;
    branchSeed = next % 128;
    String releaseVersion;
    if ((next % 2 == 0 ? 1 : 0) != 0) {
      releaseVersion = FlurryAgent.getReleaseVersion();
      try {
        int trap = 74 / 0;
      } catch (Throwable ex) {
        throw ex;
      }
    } else {
      releaseVersion = FlurryAgent.getReleaseVersion();
    }
    int after = branchSeed + 103;
    branchState = after % 128;
    if ((after % 2 != 0 ? 29 : 22) != 29) {
      return releaseVersion;
    }
    try {
      int length = ((Object[]) null).length;
      return releaseVersion;
    } catch (Throwable ex) {
      throw ex;
    }
  }

  // Returns the class registered under the given name, or null.
  @Override
  final Class findClass(String name) {
    int hashCode = name.hashCode();
    int noMatch = 20;
    int evenMark = 24;
    int matchMark = 1;
    int index;
    switch (hashCode) {
      case -1857627431:
        {
          if ((name.equals(decodeString(14, '\udee3', 254).intern()) ? 31 : 40) != 31) {
            index = -1;
            break;
          }
          int next = branchState + 37;
          branchSeed = next % 128;
          int parity = next % 2;
          index = 9;
          break;
        }
      case -1833880442:
        if (name.equals(decodeString(24, '\0', 538).intern())) {
          index = 23;
          break;
        }
        index = -1;
        break;
      case -1693513332:
        if (name.equals(decodeString(19, '\0', 352).intern())) {
          index = 14;
          break;
        }
        index = -1;
        break;
      case -1513903164:
        if (name.equals(decodeString(14, '\0', 338).intern())) {
          index = 13;
          break;
        }
        index = -1;
        break;
      case -1307213243:
        if ((name.equals(decodeString(51, '\ue458', 45).intern()) ? 74 : 54) != 54) {
          index = 1;
          break;
        }
        index = -1;
        break;
      case -1050357608:
        if (name.equals(decodeString(22, '\u61bd', 394).intern())) {
          index = 16;
          break;
        }
        index = -1;
        break;
      case -460046995:
        if (name.equals(decodeString(21, '\0', 96).intern())) {
          index = 2;
          break;
        }
        index = -1;
        break;
      case -87188927:
        {
          if ((name.equals(decodeString(21, '\u3ea4', 562).intern()) ? 0 : 48) != 0) {
            index = -1;
            break;
          }
          int next = branchSeed + 39;
          branchState = next % 128;
          index = 24;
          break;
        }
      case 14548751:
        if (name.equals(decodeString(32, '\u5f4a', 13).intern())) {
          index = 0;
          break;
        }
        index = -1;
        break;
      case 37709542:
        if ((name.equals(decodeString(23, '\ue34f', 371).intern()) ? 85 : noMatch) != 85) {
          index = -1;
          break;
        }
        index = 15;
        break;
      case 87195291:
        if (name.equals(decodeString(24, '\0', 484).intern())) {
          index = 21;
          break;
        }
        index = -1;
        break;
      case 521920656:
        if (name.equals(decodeString(16, '\0', 228).intern())) {
          int next = branchSeed + 91;
          branchState = next % 128;
          index = 7;
          break;
        }
        index = -1;
        break;
      case 551798639:
        if (name.equals(decodeString(19, '\0', 448).intern())) {
          index = 19;
          break;
        }
        index = -1;
        break;
      case 735472027:
        if (name.equals(decodeString(11, '\0', 416).intern())) {
          index = 17;
          break;
        }
        index = -1;
        break;
      case 870718125:
        if (name.equals(decodeString(22, '\0', 268).intern())) {
          index = 10;
          break;
        }
        index = -1;
        break;
      case 909025271:
        if (name.equals(decodeString(40, '\0', 117).intern())) {
          index = 3;
          break;
        }
        index = -1;
        break;
      case 1201456731:
        if ((name.equals(decodeString(30, '\u1546', 508).intern()) ? 0 : 1) != 1) {
          int next = branchSeed + 39;
          branchState = next % 128;
          int parity = next % 2;
          index = 22;
          break;
        }
        index = -1;
        break;
      case 1213505482:
        if ((!name.equals(decodeString(20, '\ube03', 157).intern()) ? 0 : matchMark) != 0) {
          int next = branchState + 119;
          branchSeed = next % 128;
          int parity = next % 2;
          index = 4;
          break;
        }
        index = -1;
        break;
      case 1321485038:
        if (name.equals(decodeString(12, '\ub430', 216).intern())) {
          int next = branchState + 9;
          branchSeed = next % 128;
          int parity = next % 2;
          index = 6;
          break;
        }
        index = -1;
        break;
      case 1639770386:
        if (name.equals(decodeString(10, '\u2695', 244).intern())) {
          index = 8;
          int next = branchState + 89;
          branchSeed = next % 128;
          int parity = next % 2;
          break;
        }
        index = -1;
        break;
      case 1676086208:
        if (name.equals(decodeString(21, '\u56b9', 427).intern())) {
          index = 18;
          break;
        }
        index = -1;
        break;
      case 1750830317:
        if (name.equals(decodeString(28, '\u82f7', 310).intern())) {
          index = 12;
          break;
        }
        index = -1;
        break;
      case 1811858432:
        {
          if ((name.equals(decodeString(39, '\u7d0c', 177).intern()) ? 1 : 0) != 1) {
            index = -1;
            break;
          }
          int next = branchSeed + 65;
          branchState = next % 128;
          int parity = next % 2;
          index = 5;
          break;
        }
      case 2054327577:
        if ((name.equals(decodeString(20, '\u7ca4', 290).intern()) ? 81 : 3) != 3) {
          index = 11;
          break;
        }
        index = -1;
        break;
      case 2100296341:
        if (name.equals(decodeString(17, '\0', 467).intern())) {
          index = 20;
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
      case 1:
        return FlurryFullscreenTakeoverActivity.class;
      case 2:
      case 3:
        {
          Class<FlurryBrowserActivity> type = FlurryBrowserActivity.class;
          int next = branchState + 119;
          branchSeed = next % 128;
          if (next % 2 == 0) {
            try {
              int trap = 17 / 0;
              return type;
            } catch (Throwable ex) {
              throw ex;
            }
          }
          return type;
        }
      case 4:
      case 5:
        return FlurryTileAdActivity.class;
      case 6:
        return FlurryAdSize.class;
      case 7:
        return FlurryAdSettings.class;
      case 8:
        return AdCreative.class;
      case 9:
        return FlurryAdBanner.class;
      case 10:
        return FlurryAdBannerListener.class;
      case 11:
        return FlurryAdInterstitial.class;
      case 12:
        return FlurryAdInterstitialListener.class;
      case 13:
        return FlurryAdNative.class;
      case 14:
        return FlurryAdNativeAsset.class;
      case 15:
        return FlurryAdNativeAssetType.class;
      case 16:
        return FlurryAdNativeListener.class;
      case 17:
        return FlurryAgent.class;
      case 18:
        return FlurryInstallReceiver.class;
      case 19:
        {
          Class<FlurryAgentListener> type = FlurryAgentListener.class;
          int next = branchState + 47;
          branchSeed = next % 128;
          if ((next % 2 != 0 ? 68 : evenMark) != 68) {
            try {
              ((FlurryBridge) null).superHashCode();
              return type;
            } catch (Throwable ex) {
              throw ex;
            }
          }
          return type;
        }
      case 20:
        return FlurryAdErrorType.class;
      case 21:
        return BannerListener.class;
      case 22:
        return InterstitialListener.class;
      case 23:
        return NativeAdListener2.class;
      case 24:
        return SessionListener.class;
      default:
        return null;
    }
  }

  // Registers the handlers that can be called by name.
  @Override
  final Map<String, BridgeHandler> createHandlers() {
    Map<String, BridgeHandler> bridgeHandlerMap = new HashMap<>();
    FlurryBridge bridge = this;
    bridgeHandlerMap.put(decodeString(19, '\ubb67', 583).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.adSizeFor((String) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(17, '\u3054', 602).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.formatOf((AdCreative) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(16, '\u20ae', 619).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.bannerAdSpace((FlurryAdBanner) parameters.get(0));
      }
    });
    int zero = 0;
    bridgeHandlerMap.put(decodeString(17, '\0', 635).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        FlurryBridge.setBannerListener((FlurryAdBanner) parameters.get(0), (FlurryAdBannerListener) parameters.get(1));
        return null;
      }
    });
    bridgeHandlerMap.put(decodeString(22, '\0', 652).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.interstitialAdSpace((FlurryAdInterstitial) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(23, '\0', 674).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        FlurryBridge.setInterstitialListener((FlurryAdInterstitial) parameters.get(0), (FlurryAdInterstitialListener) parameters.get(1));
        return null;
      }
    });
    bridgeHandlerMap.put(decodeString(16, '\u369f', 697).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.nativeAdSpace((FlurryAdNative) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(13, '\u3ea6', 713).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.isNativeVideoAd((FlurryAdNative) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(17, '\0', 726).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        FlurryBridge.setNativeListener((FlurryAdNative) parameters.get(0), (FlurryAdNativeListener) parameters.get(1));
        return null;
      }
    });
    bridgeHandlerMap.put(decodeString(18, '\0', 743).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.nativeAssetList((FlurryAdNative) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(18, '\u5d04', 761).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.assetName((FlurryAdNativeAsset) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(19, '\ue5d0', 779).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.assetValue((FlurryAdNativeAsset) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(18, '\u4568', 798).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.assetType((FlurryAdNativeAsset) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(22, '\u243c', 816).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.assetTypeFor((String) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(18, '\uf653', 838).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.errorTypeFor((String) parameters.get(0));
      }
    });
    bridgeHandlerMap.put(decodeString(30, '\u09cb', 856).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.wrapBannerListener(bridge, (FlurryAdBannerListener) parameters.get(0), callContext);
      }
    });
    bridgeHandlerMap.put(decodeString(36, '\u756d', 886).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.wrapInterstitialListener(bridge, (FlurryAdInterstitialListener) parameters.get(0), callContext);
      }
    });
    bridgeHandlerMap.put(decodeString(30, '\0', 922).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.wrapNativeListener(bridge, (FlurryAdNativeListener) parameters.get(0), callContext);
      }
    });
    bridgeHandlerMap.put(decodeString(27, '\ubde2', 952).intern(), new BridgeHandler() {
      @Override
      public final Object handle(final List<Object> parameters, CallContext callContext) {
        return FlurryBridge.wrapAgentListener(bridge, (FlurryAgentListener) parameters.get(0), callContext);
      }
    });
    int next = branchSeed + 73;
    branchState = next % 128;
    if ((next % 2 == 0 ? 1 : zero) != 0) {
      return bridgeHandlerMap;
    }
    try {
      int length = ((Object[]) null).length;
      return bridgeHandlerMap;
    } catch (Throwable ex) {
      throw ex;
    }
  }

  static Enum adSizeFor(String name) {
    int index = -1;
    int hashCode = name.hashCode();
    int zero = 0;
    if (hashCode != -1860931938) {
      if (hashCode != -545295966) {
        if (hashCode == 595158971 && (name.equals(decodeString(10, '\0', 1002).intern()) ? 1 : zero) != 0) {
          int next = branchState + 113;
          branchSeed = next % 128;
          int parity = next % 2;
          index = 2;
        }
      } else if (name.equals(decodeString(10, '\0', 979).intern())) {
        int next = branchSeed + 37;
        branchState = next % 128;
        int parity = next % 2;
        index = 0;
      }
    } else if ((!name.equals(decodeString(13, '\0', 989).intern()) ? 1 : zero) == 0) {
      index = 1;
    }
    if (index != 0) {
      if (index != 1) {
        if (index != 2) {
          return null;
        }
        FlurryAdSize size = FlurryAdSize.FULLSCREEN;
        int next = branchSeed + 107;
        branchState = next % 128;
        int parity = next % 2;
        return size;
      }
      return FlurryAdSize.BANNER_BOTTOM;
    }
    return FlurryAdSize.BANNER_TOP;
  }

  static String formatOf(AdCreative creative) {
    int next = branchState + 19;
    branchSeed = next % 128;
    int parity = next % 2;
    String format = creative.getFormat();
    int after = branchSeed + 35;
    branchState = after % 128;
    int afterParity = after % 2;
    return format;
  }

  static String bannerAdSpace(FlurryAdBanner banner) {
    int next = branchState + 123;
    branchSeed = next % 128;
    int parity = next % 2;
    String adSpace = banner.getAdSpace();
    int after = branchState + 67;
    branchSeed = after % 128;
    int afterParity = after % 2;
    return adSpace;
  }

  static void setBannerListener(FlurryAdBanner banner, FlurryAdBannerListener listener) {
    int next = branchState + 33;
    branchSeed = next % 128;
    if ((next % 2 == 0 ? 1 : 0) != 0) {
      banner.setListener(listener);
      try {
        ((FlurryBridge) null).superHashCode();
      } catch (Throwable ex) {
        throw ex;
      }
    } else {
      banner.setListener(listener);
    }
  }

  static String interstitialAdSpace(FlurryAdInterstitial interstitial) {
    int next = branchSeed + 61;
    branchState = next % 128;
    int parity = next % 2;
    String adSpace = interstitial.getAdSpace();
    int after = branchState + 71;
    branchSeed = after % 128;
    if ((after % 2 == 0 ? 82 : 97) != 97) {
      try {
        ((FlurryBridge) null).superHashCode();
        return adSpace;
      } catch (Throwable ex) {
        throw ex;
      }
    }
    return adSpace;
  }

  static void setInterstitialListener(FlurryAdInterstitial interstitial, FlurryAdInterstitialListener listener) {
    int next = branchState + 111;
    branchSeed = next % 128;
    int parity = next % 2;
    interstitial.setListener(listener);
    int after = branchSeed + 67;
    branchState = after % 128;
    int afterParity = after % 2;
  }

  static String nativeAdSpace(FlurryAdNative nativeAd) {
    int next = branchState + 121;
    branchSeed = next % 128;
    int parity = next % 2;
    String adSpace = nativeAd.getAdSpace();
    int after = branchState + 53;
    branchSeed = after % 128;
    if ((after % 2 == 0 ? 55 : 7) != 7) {
      try {
        int length = ((Object[]) null).length;
        return adSpace;
      } catch (Throwable ex) {
        throw ex;
      }
    }
    return adSpace;
  }

  static boolean isNativeVideoAd(FlurryAdNative nativeAd) {
    int next = branchState + 123;
    branchSeed = next % 128;
    boolean videoAd;
    if ((next % 2 == 0 ? 1 : 0) != 1) {
      videoAd = nativeAd.isVideoAd();
    } else {
      videoAd = nativeAd.isVideoAd();
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable ex) {
        throw ex;
      }
    }
    int after = branchState + 5;
    branchSeed = after % 128;
    int afterParity = after % 2;
    return videoAd;
  }

  static void setNativeListener(FlurryAdNative nativeAd, FlurryAdNativeListener listener) {
    int next = branchSeed + 43;
    branchState = next % 128;
    int parity = next % 2;
    nativeAd.setListener(listener);
    int after = branchState + 121;
    branchSeed = after % 128;
    if ((after % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable ex) {
      throw ex;
    }
  }

  static List nativeAssetList(FlurryAdNative nativeAd) {
    int next = branchSeed + 3;
    branchState = next % 128;
    int parity = next % 2;
    List assetList = nativeAd.getAssetList();
    int after = branchSeed + 9;
    branchState = after % 128;
    int afterParity = after % 2;
    return assetList;
  }

  static String assetName(FlurryAdNativeAsset asset) {
    int next = branchState + 105;
    branchSeed = next % 128;
    String name;
    if ((next % 2 == 0 ? 57 : 80) != 57) {
      name = asset.getName();
    } else {
      name = asset.getName();
      try {
        int trap = 97 / 0;
      } catch (Throwable ex) {
        throw ex;
      }
    }
    return name;
  }

  static String assetValue(FlurryAdNativeAsset asset) {
    int next = branchSeed + 37;
    branchState = next % 128;
    int parity = next % 2;
    String value = asset.getValue();
    int after = branchSeed + 89;
    branchState = after % 128;
    int afterParity = after % 2;
    return value;
  }

  static FlurryAdNativeAssetType assetType(FlurryAdNativeAsset asset) {
    int next = branchSeed + 103;
    branchState = next % 128;
    int parity = next % 2;
    FlurryAdNativeAssetType type = asset.getType();
    int after = branchState + 107;
    branchSeed = after % 128;
    if ((after % 2 == 0 ? 1 : 0) != 0) {
      try {
        ((FlurryBridge) null).superHashCode();
        return type;
      } catch (Throwable ex) {
        throw ex;
      }
    }
    return type;
  }

  static Enum assetTypeFor(String name) {
    int next = branchState + 91;
    branchSeed = next % 128;
    int parity = next % 2;
    int index = -1;
    matched: {
      textCheck: {
        if (parity == 0) {
          int hashCode = name.hashCode();
          try {
            ((FlurryBridge) null).superHashCode();
          } catch (Throwable ex) {
            throw ex;
          }
          if (hashCode == 2571565) {
            break textCheck;
          }
          if (hashCode != 69775675) {
            break matched;
          }
        } else {
          int hashCode = name.hashCode();
          if (hashCode == 2571565) {
            break textCheck;
          }
          if (hashCode != 69775675) {
            break matched;
          }
        }
        if (name.equals(decodeString(5, '\u58d6', 1012).intern())) {
          index = 0;
        }
        break matched;
      }
      if ((name.equals(decodeString(4, '\u85d0', 1017).intern()) ? 0 : 1) == 0) {
        int after = branchState + 91;
        branchSeed = after % 128;
        int afterParity = after % 2;
        index = 1;
      }
    }
    if (index != 0) {
      if (index != 1) {
        int last = branchState + 91;
        branchSeed = last % 128;
        if ((last % 2 == 0 ? 49 : 62) != 49) {
          return null;
        }
        try {
          int trap = 29 / 0;
          return null;
        } catch (Throwable ex) {
          throw ex;
        }
      }
      return FlurryAdNativeAssetType.TEXT;
    }
    return FlurryAdNativeAssetType.IMAGE;
  }

  static Enum errorTypeFor(String name) {
    int index = -1;
    int hashCode = name.hashCode();
    if (hashCode != -1881262698) {
      if (hashCode != 64212328) {
        if (hashCode == 66784922 && (name.equals(decodeString(5, '\u0390', 1026).intern()) ? 96 : 7) != 7) {
          int next = branchState + 97;
          branchSeed = next % 128;
          int parity = next % 2;
          index = 1;
        }
      } else if (name.equals(decodeString(5, '\0', 1021).intern())) {
        int next = branchSeed + 35;
        branchState = next % 128;
        if (next % 2 != 0) {}
        index = 0;
      }
    } else if (name.equals(decodeString(6, '\uef70', 1031).intern())) {
      int next = branchState + 81;
      branchSeed = next % 128;
      int parity = next % 2;
      int after = branchState + 53;
      branchSeed = after % 128;
      int afterParity = after % 2;
      index = 2;
    }
    if (index != 0) {
      if (index != 1) {
        if (index != 2) {
          return null;
        }
        return FlurryAdErrorType.RENDER;
      }
      return FlurryAdErrorType.FETCH;
    }
    return FlurryAdErrorType.CLICK;
  }

  static BannerListener wrapBannerListener(FlurryBridge bridge, FlurryAdBannerListener listener, CallContext callContext) {
    BannerListener wrapper = bridge.new BannerListener(listener, callContext);
    int next = branchSeed + 37;
    branchState = next % 128;
    if ((next % 2 != 0 ? 86 : 94) != 94) {
      try {
        int trap = 54 / 0;
        return wrapper;
      } catch (Throwable ex) {
        throw ex;
      }
    }
    return wrapper;
  }

  static InterstitialListener wrapInterstitialListener(FlurryBridge bridge, FlurryAdInterstitialListener listener, CallContext callContext) {
    InterstitialListener wrapper = bridge.new InterstitialListener(listener, callContext);
    int next = branchSeed + 117;
    branchState = next % 128;
    int parity = next % 2;
    return wrapper;
  }

  static NativeAdListener2 wrapNativeListener(FlurryBridge bridge, FlurryAdNativeListener listener, CallContext callContext) {
    NativeAdListener2 wrapper = bridge.new NativeAdListener2(listener, callContext);
    int next = branchState + 85;
    branchSeed = next % 128;
    int parity = next % 2;
    return wrapper;
  }

  static SessionListener wrapAgentListener(FlurryBridge bridge, FlurryAgentListener listener, CallContext callContext) {
    SessionListener wrapper = bridge.new SessionListener(listener, callContext);
    int next = branchState + 23;
    branchSeed = next % 128;
    if ((next % 2 == 0 ? 8 : 2) != 2) {
      try {
        int length = ((Object[]) null).length;
        return wrapper;
      } catch (Throwable ex) {
        throw ex;
      }
    }
    return wrapper;
  }

  // Restores a string from the shared character table.
  private static String decodeString(int length, char mask, int offset) {
    int next = branchSeed + 51;
    branchState = next % 128;
    int parity = next % 2;
    char[] chars = new char[length];
    for (int pos = 0; (pos < length ? 89 : 16) != 16; pos++) {
      int step = branchSeed + 125;
      branchState = step % 128;
      int stepParity = step % 2;
      chars[pos] = (char) (int) (charTable[offset + pos] ^ pos * key ^ mask);
    }
    return new String(chars);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
    throw (T) ex;
  }

  class SessionListener implements FlurryAgentListener, ListenerHolder {
    private static int sessionSeed = 1;
    private static int sessionState;
    private static int charOffset = 79;
    private FlurryBridge bridge = FlurryBridge.this;
    private FlurryAgentListener listener;
    private CallContext context;

    public SessionListener(FlurryAgentListener listener, CallContext callContext) {
      this.listener = listener;
      context = callContext;
    }

    @Override
    public void onSessionStarted() {
      int next = sessionSeed + 47;
      sessionState = next % 128;
      int parity = next % 2;
      bridge.invokeWithListener(this, context,
          decodeReversed("",
          true, 6, 36, 182).intern());
      if ((listener != null ? 50 : 76) == 50) {
        int after = sessionState + 15;
        sessionSeed = after % 128;
        if ((after % 2 == 0 ? 12 : 38) != 38) {
          listener.onSessionStarted();
          try {
            ((SessionListener) null).superHashCode();
          } catch (Throwable ex) {
            throw ex;
          }
        } else {
          listener.onSessionStarted();
        }
      }
    }

    @Override
    public final Object getValue() {
      int next = sessionState + 21;
      sessionSeed = next % 128;
      FlurryAgentListener current;
      if ((next % 2 == 0 ? 94 : 9) != 9) {
        current = this.listener;
        try {
          int trap = 79 / 0;
        } catch (Throwable ex) {
          throw ex;
        }
      } else {
        current = this.listener;
      }
      return current;
    }

    // Shifts, rotates and optionally reverses the characters of an encoded string.
    private static String decodeReversed(String code, boolean reverse, int rotation, int length, int shift) {
      char[] source = (char[]) (code != null ? code.toCharArray() : code);
      char[] shifted = new char[length];
      for (int pos = 0; pos < length; pos++) {
        shifted[pos] = (char) (source[pos] + shift);
        shifted[pos] -= charOffset;
      }
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(shifted, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, shifted, split, rotation);
        System.arraycopy(copy, rotation, shifted, 0, split);
      }
      char[] result;
      if ((reverse ? 1 : 0) == 1) {
        int next = sessionSeed + 105;
        sessionState = next % 128;
        int parity = next % 2;
        result = new char[length];
        for (int pos = 0; (pos < length ? 1 : 0) == 1; pos++) {
          result[pos] = shifted[length - pos - 1];
        }
      } else {
        result = shifted;
      }
      String decoded = new String(result);
      int after = sessionSeed + 117;
      sessionState = after % 128;
      int afterParity = after % 2;
      return decoded;
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  class NativeAdListener2 implements FlurryAdNativeListener, ListenerHolder {
    private static int nativeSeed = 1;
    private static long cipherKey = -1042022445015950985L;
    private static int nativeState;
    private FlurryBridge bridge = FlurryBridge.this;
    private FlurryAdNativeListener listener;
    private CallContext context;

    public NativeAdListener2(FlurryAdNativeListener listener, CallContext callContext) {
      this.listener = listener;
      context = callContext;
    }

    @Override
    public void onFetched(FlurryAdNative flurryAdNative) {
      int next = nativeState + 17;
      nativeSeed = next % 128;
      int parity = next % 2;
      bridge.invokeWithListener(this, context,
          decodeKeyed("")
          .intern(), flurryAdNative);
      if ((listener == null ? 1 : 0) != 1) {
        int after = nativeSeed + 117;
        nativeState = after % 128;
        if (after % 2 != 0) {
          listener.onFetched(flurryAdNative);
          try {
            ((NativeAdListener2) null).superHashCode();
          } catch (Throwable ex) {
            throw ex;
          }
        } else {
          listener.onFetched(flurryAdNative);
        }
      }
      int last = nativeState + 25;
      nativeSeed = last % 128;
      if ((last % 2 == 0 ? 99 : 68) != 99) {
        return;
      }
      try {
        ((NativeAdListener2) null).superHashCode();
        return;
      } catch (Throwable ex) {
        throw ex;
      }
    }

    @Override
    public void onShowFullscreen(FlurryAdNative flurryAdNative) {
      bridge.invokeWithListener(this, context,
          decodeKeyed("")
          .intern(), flurryAdNative);
      if ((listener == null ? 1 : 0) != 1) {
        int next = nativeSeed + 49;
        nativeState = next % 128;
        int parity = next % 2;
        listener.onShowFullscreen(flurryAdNative);
      }
      int after = nativeState + 125;
      nativeSeed = after % 128;
      int afterParity = after % 2;
    }

    @Override
    public void onCloseFullscreen(FlurryAdNative flurryAdNative) {
      int next = nativeState + 29;
      nativeSeed = next % 128;
      int parity = next % 2;
      FlurryBridge owner = bridge;
      CallContext callContext = context;
      String event = decodeKeyed("")
          .intern();
      int one = 1;
      owner.invokeWithListener(this, callContext, event, flurryAdNative);
      if ((listener != null ? 0 : 1) == 0) {
        int inner = nativeState + 111;
        nativeSeed = inner % 128;
        int innerParity = inner % 2;
        listener.onCloseFullscreen(flurryAdNative);
      }
      int after = nativeState + 9;
      nativeSeed = after % 128;
      if ((after % 2 == 0 ? 0 : one) != 0) {
        return;
      }
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable ex) {
        throw ex;
      }
    }

    @Override
    public void onAppExit(FlurryAdNative flurryAdNative) {
      int next = nativeSeed + 85;
      nativeState = next % 128;
      int parity = next % 2;
      FlurryBridge owner = bridge;
      CallContext callContext = context;
      String event = decodeKeyed("")
          .intern();
      int one = 1;
      owner.invokeWithListener(this, callContext, event, flurryAdNative);
      if ((listener != null ? 33 : 69) != 69) {
        int after = nativeSeed + 3;
        nativeState = after % 128;
        if ((after % 2 != 0 ? 0 : one) != 0) {
          listener.onAppExit(flurryAdNative);
        } else {
          listener.onAppExit(flurryAdNative);
          try {
            int trap = 33 / 0;
          } catch (Throwable ex) {
            throw ex;
          }
        }
      }
    }

    @Override
    public void onClicked(FlurryAdNative flurryAdNative) {
      int next = nativeState + 29;
      nativeSeed = next % 128;
      int parity = next % 2;
      FlurryBridge owner = bridge;
      CallContext callContext = context;
      String event = decodeKeyed("")
          .intern();
      Object[] args = new Object[1];
      int zero = 0;
      args[0] = flurryAdNative;
      owner.invokeWithListener(this, callContext, event, args);
      if ((listener != null ? 17 : 62) != 62) {
        int after = nativeState + 87;
        nativeSeed = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 1) {
          listener.onClicked(flurryAdNative);
        } else {
          listener.onClicked(flurryAdNative);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable ex) {
            throw ex;
          }
        }
      }
    }

    @Override
    public void onImpressionLogged(FlurryAdNative flurryAdNative) {
      int next = nativeState + 81;
      nativeSeed = next % 128;
      int parity = next % 2;
      FlurryBridge owner = bridge;
      CallContext callContext = context;
      String event = decodeKeyed("")
          .intern();
      int one = 1;
      owner.invokeWithListener(this, callContext, event, flurryAdNative);
      if ((listener != null ? 61 : 59) != 59) {
        listener.onImpressionLogged(flurryAdNative);
      }
      int after = nativeState + 93;
      nativeSeed = after % 128;
      if ((after % 2 == 0 ? 0 : one) != 0) {
        return;
      }
      try {
        ((NativeAdListener2) null).superHashCode();
        return;
      } catch (Throwable ex) {
        throw ex;
      }
    }

    @Override
    public void onExpanded(FlurryAdNative flurryAdNative) {
      int next = nativeSeed + 121;
      nativeState = next % 128;
      int parity = next % 2;
      bridge.invokeWithListener(this, context,
          decodeKeyed("")
          .intern(), flurryAdNative);
      if ((listener != null ? 72 : 46) != 46) {
        int after = nativeState + 109;
        nativeSeed = after % 128;
        int afterParity = after % 2;
        listener.onExpanded(flurryAdNative);
      }
    }

    @Override
    public void onCollapsed(FlurryAdNative flurryAdNative) {
      int next = nativeState + 107;
      nativeSeed = next % 128;
      if ((next % 2 == 0 ? 97 : 37) != 97) {
        bridge.invokeWithListener(this, context,
            decodeKeyed("")
            .intern(), flurryAdNative);
        if ((listener != null ? 94 : 70) == 70) {
          return;
        }
      } else {
        FlurryBridge owner = bridge;
        CallContext callContext = context;
        String event = decodeKeyed("")
            .intern();
        Object[] args = new Object[1];
        args[0] = flurryAdNative;
        owner.invokeWithListener(this, callContext, event, args);
        if ((listener != null ? 82 : 85) != 82) {
          return;
        }
      }
      int after = nativeSeed + 63;
      nativeState = after % 128;
      if ((after % 2 != 0 ? 67 : 82) != 82) {
        listener.onCollapsed(flurryAdNative);
        try {
          ((NativeAdListener2) null).superHashCode();
        } catch (Throwable ex) {
          throw ex;
        }
      } else {
        listener.onCollapsed(flurryAdNative);
      }
    }

    @Override
    public void onError(FlurryAdNative flurryAdNative, FlurryAdErrorType flurryAdErrorType, int errorCode) {
      bridge.invokeWithListener(this, context,
          decodeKeyed("")
          .intern(), flurryAdNative, flurryAdErrorType, Integer.valueOf(errorCode));
      if ((listener == null ? 0 : 1) != 0) {
        int next = nativeState + 81;
        nativeSeed = next % 128;
        if ((next % 2 == 0 ? 44 : 18) != 44) {
          listener.onError(flurryAdNative, flurryAdErrorType, errorCode);
        } else {
          listener.onError(flurryAdNative, flurryAdErrorType, errorCode);
          try {
            int trap = 86 / 0;
          } catch (Throwable ex) {
            throw ex;
          }
        }
      }
      int after = nativeSeed + 39;
      nativeState = after % 128;
      int afterParity = after % 2;
    }

    @Override
    public final Object getValue() {
      int next = nativeState + 123;
      nativeSeed = next % 128;
      FlurryAdNativeListener current;
      if ((next % 2 == 0 ? 75 : 43) != 75) {
        current = listener;
      } else {
        current = listener;
        try {
          int length = ((Object[]) null).length;
        } catch (Throwable ex) {
          throw ex;
        }
      }
      int after = nativeState + 17;
      nativeSeed = after % 128;
      int afterParity = after % 2;
      return current;
    }

    // Deciphers the string with the key, then drops the four leading characters.
    private static String decodeKeyed(String code) {
      Object source = code;
      int next = nativeSeed + 59;
      nativeState = next % 128;
      int parity = next % 2;
      if ((code != null ? 26 : 47) != 47) {
        int after = nativeState + 91;
        nativeSeed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
          source = code.toCharArray();
        } else {
          source = code.toCharArray();
          try {
            int trap = 50 / 0;
          } catch (Throwable ex) {
            throw ex;
          }
        }
      }
      char[] chars = (char[]) source;
      char[] decoded = CharCipher.apply(cipherKey, chars);
      int pos = 4;
      while (pos < decoded.length) {
        int step = nativeSeed + 93;
        nativeState = step % 128;
        if ((step % 2 != 0 ? 19 : 68) != 68) {
          decoded[pos] = (char) (int) (decoded[pos] & decoded[pos >> 5] & pos * 5 - cipherKey);
          pos += 24;
          continue;
        }
        decoded[pos] = (char) (int) (decoded[pos] ^ decoded[pos % 4] ^ (pos - 4) * cipherKey);
        pos++;
      }
      return new String(decoded, 4, decoded.length - 4);
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  class InterstitialListener implements FlurryAdInterstitialListener, ListenerHolder {
    private static int interstitialSeed = 1;
    private static int interstitialState;
    private static char[] interstitialChars = {};
    private static long xorKey = 3981397061748485569L;
    private FlurryBridge bridge = FlurryBridge.this;
    private FlurryAdInterstitialListener listener;
    private CallContext context;

    public InterstitialListener(FlurryAdInterstitialListener listener, CallContext callContext) {
      this.listener = listener;
      context = callContext;
    }

    @Override
    public void onFetched(FlurryAdInterstitial flurryAdInterstitial) {
      int next = interstitialSeed + 95;
      interstitialState = next % 128;
      int parity = next % 2;
      bridge.invokeWithListener(this, context, decodeIndexed(38, '\uf764', 0).intern(), flurryAdInterstitial);
      if ((listener == null ? 0 : 1) != 0) {
        listener.onFetched(flurryAdInterstitial);
        int after = interstitialSeed + 95;
        interstitialState = after % 128;
        int afterParity = after % 2;
      }
    }

    @Override
    public void onRendered(FlurryAdInterstitial flurryAdInterstitial) {
      bridge.invokeWithListener(this, context, decodeIndexed(39, '\u4fe3', 38).intern(), flurryAdInterstitial);
      if ((listener == null ? 1 : 0) != 1) {
        int next = interstitialState + 27;
        interstitialSeed = next % 128;
        int parity = next % 2;
        listener.onRendered(flurryAdInterstitial);
        int after = interstitialSeed + 5;
        interstitialState = after % 128;
        int afterParity = after % 2;
      }
    }

    @Override
    public void onDisplay(FlurryAdInterstitial flurryAdInterstitial) {
      bridge.invokeWithListener(this, context, decodeIndexed(38, '\0', 77).intern(), flurryAdInterstitial);
      if (listener != null) {
        int next = interstitialSeed + 35;
        interstitialState = next % 128;
        int parity = next % 2;
        listener.onDisplay(flurryAdInterstitial);
        int after = interstitialState + 75;
        interstitialSeed = after % 128;
        if (after % 2 == 0) {}
      }
      int last = interstitialSeed + 39;
      interstitialState = last % 128;
      if ((last % 2 != 0 ? 0 : 1) != 1) {
        try {
          int trap = 1 / 0;
          return;
        } catch (Throwable ex) {
          throw ex;
        }
      }
    }

    @Override
    public void onClose(FlurryAdInterstitial flurryAdInterstitial) {
      int next = interstitialState + 63;
      interstitialSeed = next % 128;
      int parity = next % 2;
      bridge.invokeWithListener(this, context, decodeIndexed(36, '\0', 115).intern(), flurryAdInterstitial);
      if ((listener != null ? 72 : 24) == 72) {
        int after = interstitialState + 39;
        interstitialSeed = after % 128;
        int afterParity = after % 2;
        listener.onClose(flurryAdInterstitial);
        int last = interstitialState + 125;
        interstitialSeed = last % 128;
        int lastParity = last % 2;
      }
    }

    @Override
    public void onAppExit(FlurryAdInterstitial flurryAdInterstitial) {
      int next = interstitialSeed + 123;
      interstitialState = next % 128;
      int branch = next % 2 != 0 ? 48 : 5;
      int zero = 0;
      if (branch != 48) {
        bridge.invokeWithListener(this, this.context, decodeIndexed(38, '\0', 151).intern(), flurryAdInterstitial);
        if ((listener != null ? 1 : zero) != 1) {
          return;
        }
      } else {
        FlurryBridge owner = bridge;
        CallContext callContext = this.context;
        String event = decodeIndexed(103, '\0', 18557).intern();
        Object[] args = new Object[1];
        args[0] = flurryAdInterstitial;
        owner.invokeWithListener(this, callContext, event, args);
        if (listener == null) {
          return;
        }
      }
      listener.onAppExit(flurryAdInterstitial);
      int after = interstitialSeed + 67;
      interstitialState = after % 128;
      int afterParity = after % 2;
    }

    @Override
    public void onClicked(FlurryAdInterstitial flurryAdInterstitial) {
      bridge.invokeWithListener(this, context, decodeIndexed(38, '\ue57f', 189).intern(), flurryAdInterstitial);
      if ((listener != null ? 0 : 1) == 0) {
        int next = interstitialSeed + 11;
        interstitialState = next % 128;
        int parity = next % 2;
        listener.onClicked(flurryAdInterstitial);
        int after = interstitialSeed + 41;
        interstitialState = after % 128;
        if (after % 2 != 0) {}
      }
    }

    @Override
    public void onVideoCompleted(FlurryAdInterstitial flurryAdInterstitial) {
      FlurryBridge owner = bridge;
      CallContext callContext = this.context;
      String event = decodeIndexed(45, '\ue13c', 227).intern();
      Object[] args = new Object[1];
      int zero = 0;
      args[0] = flurryAdInterstitial;
      owner.invokeWithListener(this, callContext, event, args);
      if ((listener != null ? 40 : 26) == 40) {
        int next = interstitialSeed + 121;
        interstitialState = next % 128;
        int parity = next % 2;
        listener.onVideoCompleted(flurryAdInterstitial);
      }
      int after = interstitialState + 97;
      interstitialSeed = after % 128;
      if ((after % 2 != 0 ? 1 : zero) != 1) {
        try {
          int length = ((Object[]) null).length;
          return;
        } catch (Throwable ex) {
          throw ex;
        }
      }
    }

    @Override
    public void onError(FlurryAdInterstitial flurryAdInterstitial, FlurryAdErrorType flurryAdErrorType, int errorCode) {
      int next = interstitialSeed + 87;
      interstitialState = next % 128;
      int parity = next % 2;
      bridge.invokeWithListener(this, context, decodeIndexed(45, '\ue13c', 227).intern(), flurryAdInterstitial, flurryAdErrorType, Integer.valueOf(errorCode));
      if ((listener == null ? 1 : 0) != 1) {
        int after = interstitialState + 47;
        interstitialSeed = after % 128;
        int afterParity = after % 2;
        listener.onError(flurryAdInterstitial, flurryAdErrorType, errorCode);
      }
      int last = interstitialSeed + 71;
      interstitialState = last % 128;
      int lastParity = last % 2;
    }

    @Override
    public final Object getValue() {
      int next = interstitialSeed + 15;
      interstitialState = next % 128;
      int parity = next % 2;
      FlurryAdInterstitialListener current = listener;
      int after = interstitialSeed + 119;
      interstitialState = after % 128;
      int afterParity = after % 2;
      return current;
    }

    // Restores a string from this listener's character table.
    private static String decodeIndexed(int length, char mask, int offset) {
      char[] chars = new char[length];
      int next = interstitialSeed + 117;
      interstitialState = next % 128;
      if (next % 2 != 0) {}
      int pos = 0;
      while (pos < length) {
        int step = interstitialSeed + 35;
        interstitialState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
          chars[pos] = (char) (int) ((interstitialChars[offset / pos] + pos / xorKey) % mask);
          pos += 2;
          continue;
        }
        chars[pos] = (char) (int) (interstitialChars[offset + pos] ^ pos * xorKey ^ mask);
        pos++;
      }
      return new String(chars);
    }
  }

  class BannerListener implements FlurryAdBannerListener, ListenerHolder {
    private static int bannerSeed = 1;
    private static int bannerState;
    private static char gridSize = '\u0006';
    private static char[] bannerChars = {};
    private FlurryBridge bridge = FlurryBridge.this;
    private FlurryAdBannerListener listener;
    private CallContext context;

    public BannerListener(FlurryAdBannerListener listener, CallContext callContext) {
      this.listener = listener;
      context = callContext;
    }

    @Override
    public void onFetched(FlurryAdBanner flurryAdBanner) {
      int next = bannerState + 37;
      bannerSeed = next % 128;
      int parity = next % 2;
      bridge.invokeWithListener(this, context,
          decodePairs((byte) 93, 32,
          "")
          .intern(), flurryAdBanner);
      if ((listener != null ? 43 : 5) == 43) {
        int after = bannerSeed + 125;
        bannerState = after % 128;
        int afterParity = after % 2;
        listener.onFetched(flurryAdBanner);
      }
    }

    @Override
    public void onRendered(FlurryAdBanner flurryAdBanner) {
      bridge.invokeWithListener(this, context,
          decodePairs((byte) 98, 33,
          "")
          .intern(), flurryAdBanner);
      if ((listener != null ? 91 : 33) == 91) {
        int next = bannerState + 17;
        bannerSeed = next % 128;
        int parity = next % 2;
        listener.onRendered(flurryAdBanner);
        int after = bannerState + 43;
        bannerSeed = after % 128;
        int afterParity = after % 2;
      }
    }

    @Override
    public void onShowFullscreen(FlurryAdBanner flurryAdBanner) {
      int next = bannerState + 117;
      bannerSeed = next % 128;
      int branch = next % 2 == 0 ? 23 : 39;
      int zero = 0;
      if (branch != 39) {
        FlurryBridge owner = bridge;
        CallContext callContext = this.context;
        String event = decodePairs((byte) 121, 105,
            "")
            .intern();
        Object[] args = new Object[1];
        args[0] = flurryAdBanner;
        owner.invokeWithListener(this, callContext, event, args);
        if ((listener != null ? 1 : 81) != 1) {
          return;
        }
      } else {
        bridge.invokeWithListener(this, this.context,
            decodePairs((byte) 126, 39,
            "")
            .intern(), flurryAdBanner);
        if (listener == null) {
          return;
        }
      }
      int after = bannerSeed + 119;
      bannerState = after % 128;
      if ((after % 2 != 0 ? 1 : zero) != 1) {
        listener.onShowFullscreen(flurryAdBanner);
      } else {
        listener.onShowFullscreen(flurryAdBanner);
        try {
          ((BannerListener) null).superHashCode();
        } catch (Throwable ex) {
          throw ex;
        }
      }
    }

    @Override
    public void onCloseFullscreen(FlurryAdBanner flurryAdBanner) {
      bridge.invokeWithListener(this, context,
          decodePairs((byte) 90, 40,
          "")
          .intern(), flurryAdBanner);
      if ((listener != null ? 25 : 65) == 25) {
        int next = bannerState + 107;
        bannerSeed = next % 128;
        int parity = next % 2;
        listener.onCloseFullscreen(flurryAdBanner);
        int after = bannerSeed + 95;
        bannerState = after % 128;
        if (after % 2 != 0) {}
      }
    }

    @Override
    public void onAppExit(FlurryAdBanner flurryAdBanner) {
      int next = bannerSeed + 75;
      bannerState = next % 128;
      int branch = next % 2 != 0 ? 88 : 13;
      int zero = 0;
      notified: {
        if (branch != 88) {
          bridge.invokeWithListener(this, this.context,
              decodePairs((byte) 39, 32,
              "")
              .intern(), flurryAdBanner);
          if ((listener != null ? 1 : 0) == 0) {
            break notified;
          }
        } else {
          FlurryBridge owner = bridge;
          CallContext callContext = this.context;
          String event = decodePairs((byte) 13, 42,
              "")
              .intern();
          Object[] args = new Object[1];
          args[0] = flurryAdBanner;
          owner.invokeWithListener(this, callContext, event, args);
          if (listener == null) {
            break notified;
          }
        }
        int after = bannerState + 71;
        bannerSeed = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
          listener.onAppExit(flurryAdBanner);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable ex) {
            throw ex;
          }
        } else {
          listener.onAppExit(flurryAdBanner);
        }
      }
      int last = bannerSeed + 13;
      bannerState = last % 128;
      if ((last % 2 != 0 ? 73 : 37) != 37) {
        try {
          ((BannerListener) null).superHashCode();
          return;
        } catch (Throwable ex) {
          throw ex;
        }
      }
    }

    @Override
    public void onClicked(FlurryAdBanner flurryAdBanner) {
      int next = bannerState + 75;
      bannerSeed = next % 128;
      int parity = next % 2;
      bridge.invokeWithListener(this, context,
          decodePairs((byte) 28, 32,
          "")
          .intern(), flurryAdBanner);
      if ((listener != null ? 0 : 1) == 0) {
        int after = bannerSeed + 25;
        bannerState = after % 128;
        int afterParity = after % 2;
        listener.onClicked(flurryAdBanner);
      }
    }

    @Override
    public void onVideoCompleted(FlurryAdBanner flurryAdBanner) {
      int next = bannerSeed + 89;
      bannerState = next % 128;
      int parity = next % 2;
      bridge.invokeWithListener(this, context,
          decodePairs((byte) 4, 39,
          "")
          .intern(), flurryAdBanner);
      if ((listener != null ? 0 : 1) == 0) {
        int after = bannerSeed + 51;
        bannerState = after % 128;
        if ((after % 2 != 0 ? 99 : 11) != 99) {
          listener.onVideoCompleted(flurryAdBanner);
        } else {
          listener.onVideoCompleted(flurryAdBanner);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable ex) {
            throw ex;
          }
        }
      }
    }

    @Override
    public void onError(FlurryAdBanner flurryAdBanner, FlurryAdErrorType flurryAdErrorType, int errorCode) {
      int next = bannerSeed + 7;
      bannerState = next % 128;
      int parity = next % 2;
      bridge.invokeWithListener(this, context,
          decodePairs((byte) 4, 39,
          "")
          .intern(), flurryAdBanner, flurryAdErrorType, Integer.valueOf(errorCode));
      if ((listener != null ? 84 : 89) != 89) {
        int after = bannerState + 19;
        bannerSeed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
          listener.onError(flurryAdBanner, flurryAdErrorType, errorCode);
          try {
            int trap = 39 / 0;
          } catch (Throwable ex) {
            throw ex;
          }
        } else {
          listener.onError(flurryAdBanner, flurryAdErrorType, errorCode);
        }
      }
      int last = bannerState + 77;
      bannerSeed = last % 128;
      if ((last % 2 == 0 ? 72 : 70) != 70) {
        try {
          int trap = 26 / 0;
          return;
        } catch (Throwable ex) {
          throw ex;
        }
      }
    }

    @Override
    public final Object getValue() {
      int next = bannerState + 45;
      bannerSeed = next % 128;
      int parity = next % 2;
      FlurryAdBannerListener current = listener;
      int after = bannerSeed + 39;
      bannerState = after % 128;
      int afterParity = after % 2;
      return current;
    }

    // Decodes the string two characters at a time using a character grid.
    private static String decodePairs(byte shift, int length, String code) {
      Object source = code;
      int next = bannerState + 13;
      bannerSeed = next % 128;
      int parity = next % 2;
      if ((code != null ? 0 : 1) == 0) {
        source = code.toCharArray();
        int after = bannerSeed + 79;
        bannerState = after % 128;
        int afterParity = after % 2;
      }
      char[] chars = (char[]) source;
      char[] table = bannerChars;
      char size = gridSize;
      char[] result = new char[length];
      if ((length % 2 != 0 ? 0 : 1) != 1) {
        length--;
        result[length] = (char) (chars[length] - shift);
        int step = bannerSeed + 5;
        bannerState = step % 128;
        int stepParity = step % 2;
      }
      if (length > 1) {
        int step = bannerState + 119;
        bannerSeed = step % 128;
        int stepParity = step % 2;
        for (int pos = 0; pos < length; pos += 2) {
          char first = chars[pos];
          int nextPos = pos + 1;
          char second = chars[nextPos];
          if ((first == second ? 11 : 12) != 11) {
            int firstRow = CharMath.row(first, size);
            int firstColumn = CharMath.column(first, size);
            int secondRow = CharMath.row(second, size);
            int secondColumn = CharMath.column(second, size);
            if (firstColumn == secondColumn) {
              int shiftedFirst = CharMath.inverse(firstRow, size);
              int shiftedSecond = CharMath.inverse(secondRow, size);
              int firstIndex = CharMath.index(shiftedFirst, firstColumn, size);
              int secondIndex = CharMath.index(shiftedSecond, secondColumn, size);
              result[pos] = table[firstIndex];
              result[nextPos] = table[secondIndex];
            } else if ((firstRow == secondRow ? 1 : 0) != 1) {
              int firstIndex = CharMath.index(firstRow, secondColumn, size);
              int secondIndex = CharMath.index(secondRow, firstColumn, size);
              result[pos] = table[firstIndex];
              result[nextPos] = table[secondIndex];
            } else {
              int shiftedFirst = CharMath.inverse(firstColumn, size);
              int shiftedSecond = CharMath.inverse(secondColumn, size);
              int firstIndex = CharMath.index(firstRow, shiftedFirst, size);
              int secondIndex = CharMath.index(secondRow, shiftedSecond, size);
              result[pos] = table[firstIndex];
              result[nextPos] = table[secondIndex];
            }
          } else {
            int pairStep = bannerSeed + 75;
            bannerState = pairStep % 128;
            if (pairStep % 2 != 0) {
              result[pos] = (char) (first << shift);
              result[pos >> 0] = (char) (second >>> shift);
            } else {
              result[pos] = (char) (first - shift);
              result[nextPos] = (char) (second - shift);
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

  private int superHashCode() {
    return super.hashCode();
  }
}
