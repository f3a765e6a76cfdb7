/*
 * Connects the Amazon ads SDK to a bridge. The adapter exposes named handlers that read the SDK
 * version string, look up SDK classes by name, turn names into ad type constants, attach listeners
 * to ads, and wrap SDK listeners and activity adapters in proxies. Each proxy callback first
 * reports the call through the owning adapter's invokeWithListener, passing itself, its
 * CallContext, a decoded name and the callback arguments. Only after that does it forward the call
 * to the wrapped object, when one is present. Names that are compared or reported are built at run
 * time by per-class decode helpers from a character table and a mask, while static counters in
 * each class are advanced as methods run and choose between branches.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bridge adapter for the Amazon ads SDK.
 */
public final class AmazonAdsAdapter extends BridgeBase {
  
  /**
   * Counters shared by all calls in this class. Most methods add a constant to one counter and
   * store the sum modulo 128 in the other, so both stay in 0..127, and the parity of the sum picks
   * a branch. Starting from opCounter 0, the first defaultName call stores 0+73=73 in opIndex.
   */
  private static int opCounter;
  private static int opIndex = 1;
  
  /**
   * Input to decode. Each output character combines an entry of this table with the mask and a
   * per-call key. The nested proxies keep their own table and mask, so an offset only has meaning
   * against the table of the class whose decode is called.
   */
  private static char[] keyChars = {};
  private static long keyMask = 4937020503748744152L;
  
  /**
   * Stands in for an SDK activity adapter. Every lifecycle callback is first reported to the
   * owning adapter and then passed on to the wrapped adapter if there is one, so the report
   * happens even when nothing is wrapped.
   */
  class ActivityAdapterProxy implements AdActivity.AdActivityAdapter, ListenerHolder {
    
    private static int opCounter;
    private static int opIndex = 1;
    
    private static char[] keyChars = {};
    private static long keyMask = -7755713383889806435L;
    
    /**
     * Bound to the enclosing instance, which is the adapter named in the owner.new expression in
     * wrapActivityAdapter; every report goes through its invokeWithListener.
     */
    private AmazonAdsAdapter owner = AmazonAdsAdapter.this;
    /**
     * May be null; each callback checks it before forwarding.
     */
    private AdActivity.AdActivityAdapter adapter;
    /**
     * Handed unchanged to every invokeWithListener call, so reports carry the context of the
     * bridge call that created this proxy.
     */
    private CallContext callContext;
    
    ActivityAdapterProxy(AdActivity.AdActivityAdapter adapter, CallContext callContext) {
      this.adapter = adapter;
      this.callContext = callContext;
    }
    
    @Override
    public void setActivity(Activity activity) {
      // Both parity branches report the activity as the single argument, once through varargs and
      // once through an explicit one-element array, and both return early if no adapter is
      // wrapped. With opIndex at 1, eClass is 90, which is even, so the ternary yields 73 and the
      // first branch runs.
      int eClass = opIndex + 89;
      opCounter = eClass % 128;
      if ((eClass % 2 != 0 ? 68 : 73) != 68) {
        owner.invokeWithListener(this, callContext, decode(29, '\0', 0).intern(), activity);
        if ((adapter != null ? 73 : 64) != 73) {
          return;
        }
      } else {
        String method = decode(37, '\0', 0).intern();
        Object[] args = new Object[1];
        args[0] = activity;
        owner.invokeWithListener(this, callContext, method, args);
        if (adapter == null) {
          return;
        }
      }
      int eClass2 = opCounter + 77;
      opIndex = eClass2 % 128;
      int parity = eClass2 % 2;
      adapter.setActivity(activity);
    }
    
    @Override
    public void preOnCreate() {
      int eClass = opCounter + 95;
      opIndex = eClass % 128;
      // An odd sum takes the first branch, which reports with an empty argument array. An even sum
      // reports with a one-element array whose only slot is null. Either way the wrapped adapter
      // is called only when present.
      if ((eClass % 2 == 0 ? 81 : 58) != 81) {
        owner.invokeWithListener(this, callContext, decode(29, '\u09b1', 29).intern(), new Object[0]);
        if ((adapter != null ? 41 : 80) == 41) {
          adapter.preOnCreate();
        }
      } else {
        owner.invokeWithListener(this, callContext, decode(71, '\u09b1', 81).intern(), new Object[1]);
        if (adapter != null) {
          adapter.preOnCreate();
        }
      }
      int eClass2 = opIndex + 45;
      opCounter = eClass2 % 128;
      if (eClass2 % 2 != 0) {
        try {
          int length = ((Object[]) null).length;
          return;
        } catch (Throwable error) {
          throw error;
        }
      }
    }
    
    @Override
    public void onCreate() {
      // As in preOnCreate, odd parity reports no arguments and even parity reports one null
      // argument under a different decoded name, before the wrapped adapter's onCreate runs.
      int eClass = opCounter + 123;
      opIndex = eClass % 128;
      if ((eClass % 2 == 0 ? 3 : 89) != 3) {
        owner.invokeWithListener(this, callContext, decode(26, '\u98b7', 58).intern(), new Object[0]);
        if (adapter == null) {
          return;
        }
      } else {
        owner.invokeWithListener(this, callContext, decode(44, '\u98b7', 122).intern(), new Object[1]);
        if ((adapter != null ? 74 : 70) != 74) {
          return;
        }
      }
      adapter.onCreate();
      int eClass2 = opIndex + 99;
      opCounter = eClass2 % 128;
      int parity = eClass2 % 2;
    }
    
    @Override
    public void onPause() {
      // Reports first, unconditionally, and forwards only when an adapter is wrapped.
      owner.invokeWithListener(this, callContext, decode(25, '\u445d', 84).intern(), new Object[0]);
      if ((adapter != null ? 56 : 12) == 56) {
        int eClass = opCounter + 53;
        opIndex = eClass % 128;
        int parity = eClass % 2;
        adapter.onPause();
      }
      int eClass2 = opCounter + 7;
      opIndex = eClass2 % 128;
      if ((eClass2 % 2 == 0 ? 1 : 0) != 0) {
        try {
          int result = 94 / 0;
          return;
        } catch (Throwable error) {
          throw error;
        }
      }
    }
    
    @Override
    public void onResume() {
      int eClass = opCounter + 69;
      opIndex = eClass % 128;
      int parity = eClass % 2;
      owner.invokeWithListener(this, callContext, decode(26, '\u00b6', 109).intern(), new Object[0]);
      if ((adapter != null ? 1 : 0) == 1) {
        int eClass2 = opCounter + 57;
        opIndex = eClass2 % 128;
        if ((eClass2 % 2 == 0 ? 20 : 71) != 71) {
          adapter.onResume();
          try {
            ((ActivityAdapterProxy) null).superHashCode();
          } catch (Throwable error) {
            throw error;
          }
        } else {
          adapter.onResume();
        }
      }
      int eClass3 = opIndex + 11;
      opCounter = eClass3 % 128;
      if (eClass3 % 2 != 0) {
        try {
          int length = ((Object[]) null).length;
          return;
        } catch (Throwable error) {
          throw error;
        }
      }
    }
    
    @Override
    public void onWindowFocusChanged() {
      int eClass = opCounter + 81;
      opIndex = eClass % 128;
      int parity = eClass % 2;
      owner.invokeWithListener(this, callContext, decode(38, '\0', 135).intern(), new Object[0]);
      if ((adapter != null ? 0 : 1) == 0) {
        int eClass2 = opCounter + 83;
        opIndex = eClass2 % 128;
        if ((eClass2 % 2 == 0 ? 28 : 15) != 28) {
          adapter.onWindowFocusChanged();
        } else {
          adapter.onWindowFocusChanged();
          try {
            int result = 37 / 0;
          } catch (Throwable error) {
            throw error;
          }
        }
      }
    }
    
    @Override
    public void onStop() {
      int eClass = opIndex + 99;
      opCounter = eClass % 128;
      int parity = eClass % 2;
      owner.invokeWithListener(this, callContext, decode(24, '\uf0b7', 173).intern(), new Object[0]);
      if ((adapter != null ? 77 : 14) != 14) {
        int eClass2 = opIndex + 73;
        opCounter = eClass2 % 128;
        if ((eClass2 % 2 != 0 ? 1 : 0) != 1) {
          adapter.onStop();
        } else {
          adapter.onStop();
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable error) {
            throw error;
          }
        }
      }
    }

    @Override
    public void onDestroy() {
      // Each branch reports with no arguments. The wrapped adapter's onDestroy runs only after the
      // report, so the owner sees the call first.
      int eClass = opCounter + 91;
      opIndex = eClass % 128;
      if ((eClass % 2 == 0 ? 96 : 65) != 65) {
        owner.invokeWithListener(this, callContext, decode(90, '\0', 27772).intern(), new Object[0]);
        if (adapter == null) {
          return;
        }
      } else {
        owner.invokeWithListener(this, callContext, decode(27, '\0', 197).intern(), new Object[0]);
        if ((adapter != null ? 64 : 6) != 64) {
          return;
        }
      }
      int eClass2 = opCounter + 13;
      opIndex = eClass2 % 128;
      int parity = eClass2 % 2;
      adapter.onDestroy();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
      // The new configuration is reported as the single argument and then handed to the wrapped
      // adapter unchanged.
      owner.invokeWithListener(this, callContext, decode(40, '\0', 224).intern(), newConfig);
      if ((adapter != null ? 0 : 1) == 0) {
        int eClass = opIndex + 65;
        opCounter = eClass % 128;
        if ((eClass % 2 != 0 ? 0 : 1) != 0) {
          adapter.onConfigurationChanged(newConfig);
        } else {
          adapter.onConfigurationChanged(newConfig);
          try {
            int result = 1 / 0;
          } catch (Throwable error) {
            throw error;
          }
        }
        int eClass2 = opIndex + 83;
        opCounter = eClass2 % 128;
        if (eClass2 % 2 != 0) {
        }
      }
    }
    
    @Override
    public boolean onBackPressed() {
      // Without a wrapped adapter the proxy answers false after reporting. Otherwise the wrapped
      // adapter's answer is returned as is, so the proxy never alters the result.
      owner.invokeWithListener(this, callContext, decode(31, '\u251a', 264).intern(), new Object[0]);
      if ((adapter != null ? 1 : 0) != 1) {
        int eClass = opCounter + 115;
        opIndex = eClass % 128;
        int parity = eClass % 2;
        return false;
      }
      int eClass2 = opCounter + 17;
      opIndex = eClass2 % 128;
      int parity2 = eClass2 % 2;
      return adapter.onBackPressed();
    }
    
    @Override
    public final Object getValue() {
      int eClass = opCounter + 19;
      opIndex = eClass % 128;
      int parity = eClass % 2;
      AdActivity.AdActivityAdapter wrapped = adapter;
      int eClass2 = opCounter + 33;
      opIndex = eClass2 % 128;
      int parity2 = eClass2 % 2;
      return wrapped;
    }
    
    // Decodes an obfuscated string from the key table.
    private static String decode(int length, char key, int offset) {
      // Builds a string of the given length. Character i is keyChars[offset + i] XOR (i * keyMask)
      // XOR key, cut to its low 16 bits by the char cast. At i = 0 the mask term is zero, so the
      // first character is just the table entry XOR key. offset + length must stay within
      // keyChars, or the array index throws ArrayIndexOutOfBoundsException.
      int eClass = opIndex + 55;
      opCounter = eClass % 128;
      int parity = eClass % 2;
      int index = 0;
      char[] chars;
      if ((parity != 0 ? 1 : 0) != 0) {
        chars = new char[length];
        index = 1;
      } else {
        chars = new char[length];
      }
      while ((index < length ? 99 : 6) == 99) {
        chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ key);
        index++;
        int eClass2 = opIndex + 71;
        opCounter = eClass2 % 128;
        int parity2 = eClass2 % 2;
      }
      return new String(chars);
    }
    
    private int superHashCode() {
      return super.hashCode();
    }
  }
  
  /**
   * Applies the same report-then-forward pattern as the activity proxy to ad listener events. The
   * ad and its properties or error are reported exactly as the SDK supplies them.
   */
  class AdListenerProxy implements AdListener, ListenerHolder {
    
    private static int opCounter;
    private static int opIndex = 1;
    
    private static char[] keyChars = {};
    private static long keyMask = 2665351002087556234L;
    
    private AmazonAdsAdapter owner = AmazonAdsAdapter.this;
    /**
     * May be null; events are then reported but go no further.
     */
    private AdListener listener;
    private CallContext callContext;
    
    AdListenerProxy(AdListener listener, CallContext callContext) {
      this.listener = listener;
      this.callContext = callContext;
    }
    
    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
      owner.invokeWithListener(this, callContext, decode(30, '\0', 0).intern(), ad, adProperties);
      if ((listener != null ? 1 : 0) == 1) {
        int eClass = opIndex + 11;
        opCounter = eClass % 128;
        int parity = eClass % 2;
        listener.onAdLoaded(ad, adProperties);
      }
      int eClass2 = opCounter + 11;
      opIndex = eClass2 % 128;
      if ((eClass2 % 2 == 0 ? 55 : 41) != 41) {
        try {
          int result = 49 / 0;
          return;
        } catch (Throwable error) {
          throw error;
        }
      }
    }
    
    @Override
    public void onAdFailedToLoad(Ad ad, AdError adError) {
      // The error object is reported together with the ad before the wrapped listener sees either.
      owner.invokeWithListener(this, callContext, decode(36, '\0', 30).intern(), ad, adError);
      if ((listener != null ? 32 : 87) == 32) {
        int eClass = opIndex + 95;
        opCounter = eClass % 128;
        int parity = eClass % 2;
        listener.onAdFailedToLoad(ad, adError);
      }
      int eClass2 = opIndex + 21;
      opCounter = eClass2 % 128;
      int parity2 = eClass2 % 2;
    }
    
    @Override
    public void onAdExpanded(Ad ad) {
      int eClass = opIndex + 123;
      opCounter = eClass % 128;
      int parity = eClass % 2;
      owner.invokeWithListener(this, callContext, decode(32, '\0', 66).intern(), ad);
      if ((listener != null ? 85 : 39) != 39) {
        int eClass2 = opIndex + 123;
        opCounter = eClass2 % 128;
        if ((eClass2 % 2 != 0 ? 53 : 47) != 53) {
          listener.onAdExpanded(ad);
        } else {
          listener.onAdExpanded(ad);
          try {
            ((AdListenerProxy) null).superHashCode();
          } catch (Throwable error) {
            throw error;
          }
        }
      }
    }
    
    @Override
    public void onAdCollapsed(Ad ad) {
      owner.invokeWithListener(this, callContext, decode(33, '\0', 98).intern(), ad);
      if ((listener != null ? 1 : 0) == 1) {
        listener.onAdCollapsed(ad);
        int eClass = opCounter + 53;
        opIndex = eClass % 128;
        int parity = eClass % 2;
      }
      int eClass2 = opCounter + 121;
      opIndex = eClass2 % 128;
      int parity2 = eClass2 % 2;
    }
    
    @Override
    public void onAdDismissed(Ad ad) {
      owner.invokeWithListener(this, callContext, decode(33, '\0', 131).intern(), ad);
      if ((listener != null ? 1 : 0) == 1) {
        int eClass = opIndex + 117;
        opCounter = eClass % 128;
        int parity = eClass % 2;
        listener.onAdDismissed(ad);
      }
      int eClass2 = opIndex + 25;
      opCounter = eClass2 % 128;
      int parity2 = eClass2 % 2;
    }
    
    /**
     * Returns the wrapped listener, possibly null, for code that reaches it through
     * ListenerHolder.
     */
    @Override
    public final Object getValue() {
      int eClass = opIndex + 91;
      opCounter = eClass % 128;
      int parity = eClass % 2;
      AdListener wrapped = listener;
      int eClass2 = opIndex + 15;
      opCounter = eClass2 % 128;
      int parity2 = eClass2 % 2;
      return wrapped;
    }
    
    // Decodes an obfuscated string from the key table.
    private static String decode(int length, char key, int offset) {
      // Uses the same formula as the outer decode but reads this class's own table and mask, so
      // the offsets used by these callbacks index that table only.
      int eClass = opIndex + 95;
      opCounter = eClass % 128;
      char[] chars;
      int index;
      if ((eClass % 2 != 0 ? 71 : 43) != 71) {
        chars = new char[length];
        index = 0;
      } else {
        chars = new char[length];
        index = 1;
      }
      for (; (index < length ? 14 : 81) == 14; index++) {
        int eClass2 = opCounter + 119;
        opIndex = eClass2 % 128;
        int parity = eClass2 % 2;
        chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ key);
      }
      return new String(chars);
    }
    
    private int superHashCode() {
      return super.hashCode();
    }
  }
  
  /**
   * Passes tag and agent to BridgeBase; this class declares no per-instance fields of its own.
   */
  public AmazonAdsAdapter(String tag, IAgent agent) {
    super(tag, agent);
  }

  /**
   * Returns the SDK's version string from AdRegistration.getVersion(). On the first call from
   * defaultName, opIndex is 73, so eClass is 152. That sum is even, which makes the ternary 1 and
   * runs the first branch.
   */
  public final String readVersionString() {
    int eClass = opIndex + 79;
    opCounter = eClass % 128;
    String runtimeVersion;
    if ((eClass % 2 != 0 ? 0 : 1) != 0) {
      runtimeVersion = AdRegistration.getVersion();
    } else {
      runtimeVersion = AdRegistration.getVersion();
      try {
        int result = 2 / 0;
      } catch (Throwable error) {
        throw error;
      }
    }
    return runtimeVersion;
  }
  
  @Override
  public final String defaultName() {
    int eClass = opCounter + 73;
    opIndex = eClass % 128;
    int parity = eClass % 2;
    
    String runtimeVersion = readVersionString();
    
    // The pattern is compiled on every call, and matches() requires the entire version string to
    // fit, not only a part of it.
    Matcher matcher = Pattern.compile(decode(13, '\0', 0).intern()).matcher(runtimeVersion);
    if ((matcher.matches() ? 79 : 63) != 79) {
      String[] parts = runtimeVersion.split(decode(1, '\0', 13).intern());
      return parts[parts.length - 1];
    }
    int eClass2 = opIndex + 121;
    opCounter = eClass2 % 128;
    if (eClass2 % 2 != 0) {
    }
    return matcher.group(1);
  }

  @Override
  final Class findClass(String className) {
    int index = -1;
    switch (className.hashCode()) {
      case -2007616762:
        if (className.equals(decode(30, '\u23ee', 64).intern())) {
          index = 3;
        }
        break;
      case -1856278195:
        if (className.equals(decode(8, '\u72fd', 56).intern())) {
          int eClass = opCounter + 31;
          opIndex = eClass % 128;
          if ((eClass % 2 == 0 ? 59 : 86) == 59) {
            index = 2;
            break;
          }
          index = 2;
        }
        break;
      case -1836618638:
        if (className.equals(decode(10, '\ub1b5', 14).intern())) {
          index = 0;
        }
        break;
      case -1244093461:
        if (className.equals(decode(32, '\u48f7', 24).intern())) {
          int eClass = opCounter + 115;
          opIndex = eClass % 128;
          int parity = eClass % 2;
          index = 1;
        }
        break;
      case 2115:
        if ((className.equals(decode(2, '\0', 94).intern()) ? 13 : 15) != 13) {
          break;
        }
        index = 4;
        break;
      case 297297259:
        if (className.equals(decode(22, '\0', 110).intern())) {
          index = 6;
        }
        break;
      case 320151695:
        if ((className.equals(decode(14, '\ud0fe', 96).intern()) ? 0 : 1) != 0) {
          break;
        }
        index = 5;
        {
          int eClass = opIndex + 89;
          opCounter = eClass % 128;
          int parity = eClass % 2;
        }
        break;
      case 783849221:
        if (className.equals(decode(12, '\u1ccd', 191).intern())) {
          index = 12;
        }
        break;
      case 930237053:
        if (className.equals(decode(17, '\0', 174).intern())) {
          index = 11;
        }
        break;
      case 1036908700:
        if (className.equals(decode(14, '\0', 132).intern())) {
          index = 7;
          int eClass = opCounter + 47;
          opIndex = eClass % 128;
          int parity = eClass % 2;
        }
        break;
      case 1165508119:
        if (className.equals(decode(10, '\uc61c', 164).intern())) {
          index = 10;
        }
        break;
      case 1561344470:
        if (className.equals(decode(12, '\0', 146).intern())) {
          int eClass = opCounter + 35;
          opIndex = eClass % 128;
          index = 8;
        }
        break;
      case 1626778063:
        if (className.equals(decode(19, '\0', 203).intern())) {
          int eClass = opCounter + 45;
          opIndex = eClass % 128;
          int parity = eClass % 2;
          index = 13;
        }
        break;
      case 1955869213:
        if ((className.equals(decode(6, '\0', 158).intern()) ? 1 : 0) != 1) {
          break;
        }
        index = 9;
        break;
      default:
        break;
    }
    // Indices 12 and 13 return this adapter's own proxy classes, so the bridge can refer to them
    // by name like SDK types.
    switch (index) {
      case 0:
      case 1:
        return AdActivity.class;
      case 2:
      case 3:
        return AdLayout.class;
      case 4:
        return Ad.class;
      case 5:
        return InterstitialAd.class;
      case 6:
        return ModelessInterstitialAd.class;
      case 7:
        return AdRegistration.class;
      case 8:
        return AdProperties.class;
      case 9:
        return AdProperties.AdType.class;
      case 10:
        return AdListener.class;
      case 11:
        return AdActivity.AdActivityAdapter.class;
      case 12:
        return AdListenerProxy.class;
      case 13:
        return ActivityAdapterProxy.class;
      default:
        return null;
    }
  }
  
  @Override
  final Map<String, BridgeHandler> createHandlers() {
    final Map<String, BridgeHandler> handlers = new HashMap<>();
    // Captured so the wrapping handlers can pass this adapter as the owner of each proxy they
    // create.
    final AmazonAdsAdapter self = this;
    
    handlers.put(
        decode(15, '\0', 222).intern(),
        new BridgeHandler() {
          @Override
          public final Object handle(List<Object> args, CallContext callContext) {
            return readBridgeString();
          }
        });
    
    handlers.put(
        decode(13, '\u54bb', 237).intern(),
        new BridgeHandler() {
          @Override
          public final Object handle(List<Object> args, CallContext callContext) {
            // Expects one String naming an ad type and returns an AdProperties.AdType constant, or
            // null when the name is not recognised.
            return resolveAdType((String) args.get(0));
          }
        });
    
    handlers.put(
        decode(13, '\0', 250).intern(),
        new BridgeHandler() {
          @Override
          public final Object handle(List<Object> args, CallContext callContext) {
            // Takes the ad first and the listener second, and returns null because setting a
            // listener has no result.
            setAdListener((Ad) args.get(0), (AdListener) args.get(1));
            return null;
          }
        });
    
    handlers.put(
        decode(18, '\u25e6', 263).intern(),
        new BridgeHandler() {
          @Override
          public final Object handle(List<Object> args, CallContext callContext) {
            // The returned proxy reports through this adapter with the CallContext of the bridge
            // call that requested it.
            return wrapAdListener(self, (AdListener) args.get(0), callContext);
          }
        });
    
    handlers.put(
        decode(25, '\uc56c', 281).intern(),
        new BridgeHandler() {
          @Override
          public final Object handle(List<Object> args, CallContext callContext) {
            // The argument may be null; the proxy then reports lifecycle calls without forwarding
            // them.
            return wrapActivityAdapter(self, (AdActivity.AdActivityAdapter) args.get(0), callContext);
          }
        });
    
    int eClass = opIndex + 63;
    opCounter = eClass % 128;
    int parity = eClass % 2;
    return handlers;
  }
  
  /**
   * Returns the value of SoomlaBridge.ｋ() unchanged; both parity branches call it exactly once.
   */
  static String readBridgeString() {
    int eClass = opCounter + 9;
    opIndex = eClass % 128;
    String value;
    if ((eClass % 2 == 0 ? 1 : 0) != 0) {
      value = SoomlaBridge.ｋ();
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable error) {
        throw error;
      }
    } else {
      value = SoomlaBridge.ｋ();
    }
    int eClass2 = opCounter + 47;
    opIndex = eClass2 % 128;
    if ((eClass2 % 2 == 0 ? 81 : 44) != 81) {
      return value;
    }
    try {
      ((AmazonAdsAdapter) null).superHashCode();
      return value;
    } catch (Throwable error) {
      throw error;
    }
  }
  
  /**
   * Turns an ad type name into one of five AdProperties.AdType constants, using the same
   * hash-then-equals lookup as findClass. An unmatched name returns null, and a null name throws
   * from hashCode. Unlike findClass, each accepted name maps to its own constant.
   */
  static Enum resolveAdType(String type) {
    int index = -1;
    switch (type.hashCode()) {
      case -1386349364:
        if (type.equals(decode(30, '\uc67f', 306).intern())) {
          index = 0;
        }
        break;
      case -751287757:
        if (type.equals(decode(39, '\0', 416).intern())) {
          int eClass = opIndex + 87;
          opCounter = eClass % 128;
          if ((eClass % 2 == 0 ? 1 : 0) == 0) {
            index = 4;
            break;
          }
          index = 4;
        }
        break;
      case 637293896:
        if ((type.equals(decode(30, '\u06e2', 386).intern()) ? 1 : 0) != 0) {
          int eClass = opIndex + 83;
          opCounter = eClass % 128;
          int parity = eClass % 2;
          index = 3;
        }
        break;
      case 787808173:
        if ((type.equals(decode(25, '\0', 336).intern()) ? 70 : 40) != 70) {
          break;
        }
        {
          int eClass = opIndex + 97;
          opCounter = eClass % 128;
          int parity = eClass % 2;
        }
        index = 1;
        break;
      case 787808174:
        if (type.equals(decode(25, '\0', 361).intern())) {
          index = 2;
        }
        break;
      default:
        break;
    }
    switch (index) {
      case 0:
        return AdProperties.AdType.IMAGE_BANNER;
      case 1:
        return AdProperties.AdType.MRAID_1;
      case 2: {
        AdProperties.AdType adType = AdProperties.AdType.MRAID_2;
        int eClass = opIndex + 19;
        opCounter = eClass % 128;
        if (eClass % 2 != 0) {
          try {
            int length = ((Object[]) null).length;
            return adType;
          } catch (Throwable error) {
            throw error;
          }
        }
        return adType;
      }
      case 3:
        return AdProperties.AdType.INTERSTITIAL;
      case 4:
        return AdProperties.AdType.MODELESS_INTERSTITIAL;
      default:
        return null;
    }
  }
  
  /**
   * Attaches the listener directly to the ad; the listener may be a proxy made by wrapAdListener.
   * A null ad throws NullPointerException.
   */
  static void setAdListener(Ad ad, AdListener listener) {
    int eClass = opIndex + 79;
    opCounter = eClass % 128;
    int parity = eClass % 2;
    ad.setListener(listener);
    int eClass2 = opCounter + 31;
    opIndex = eClass2 % 128;
    if ((eClass2 % 2 == 0 ? 6 : 54) != 54) {
      try {
        int result = 43 / 0;
        return;
      } catch (Throwable error) {
        throw error;
      }
    }
  }
  
  /**
   * owner.new makes the given adapter the proxy's enclosing instance, so that adapter's
   * invokeWithListener receives every event. A null listener is accepted and only disables
   * forwarding.
   */
  static AdListenerProxy wrapAdListener(AmazonAdsAdapter owner, AdListener listener, CallContext callContext) {
    AdListenerProxy proxy = owner.new AdListenerProxy(listener, callContext);
    int eClass = opCounter + 3;
    opIndex = eClass % 128;
    int parity = eClass % 2;
    return proxy;
  }
  
  /**
   * Works like wrapAdListener but for activity adapters, and returns the proxy typed as Object.
   */
  static Object wrapActivityAdapter(AmazonAdsAdapter owner, AdActivity.AdActivityAdapter adapter, CallContext callContext) {
    ActivityAdapterProxy proxy = owner.new ActivityAdapterProxy(adapter, callContext);
    int eClass = opIndex + 13;
    opCounter = eClass % 128;
    if ((eClass % 2 != 0 ? 1 : 0) != 0) {
      try {
        int result = 83 / 0;
        return proxy;
      } catch (Throwable error) {
        throw error;
      }
    }
    return proxy;
  }
  
  // Decodes an obfuscated string from the key table.
  private static String decode(int length, char key, int offset) {
    char[] chars = new char[length];
    int eClass = opCounter + 121;
    opIndex = eClass % 128;
    if (eClass % 2 == 0) {
    }
    for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
      int eClass2 = opIndex + 113;
      opCounter = eClass2 % 128;
      int parity = eClass2 % 2;
      chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ key);
    }
    return new String(chars);
  }
  
  private int superHashCode() {
    return super.hashCode();
  }
}
