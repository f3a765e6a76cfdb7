/*
 * Turns ad view lifecycle callbacks into named events for a ConnectorAdRouter. Each callback gets
 * an event name from decodeString with a fixed offset, sometimes chosen by the parity of a seed.
 * It passes that name to sendToPage, which adds a decoded prefix and dispatches the event, view,
 * extra and activity as one list. Every callback rewrites two static counters, stateCounter and
 * stateIndex, which all instances share; each new value is the other counter plus a constant,
 * modulo 128. Because later branches read those counters, the order of callbacks across all
 * instances affects which names are chosen.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewHandler extends ActivityAdHandler {
   /**
    * Router that receives every dispatch made by sendToPage.
    */
   private ConnectorAdRouter owner;
   /**
    * Passed unchanged as the second argument of each dispatchAd call and fixed for the handler's
    * lifetime.
    */
   private boolean sendFlag;
   /**
    * Starts at 1 while stateIndex starts at 0, so early seeds differ; each update takes a small
    * non-negative sum modulo 128, which keeps both counters in 0 to 127.
    */
   private static int stateCounter = 1;
   /**
    * Lookup table indexed by decodeString; on the main paths each output character is one table
    * entry minus decodeShift.
    */
   private static char[] decodeTable = new char[]{};
   private static int decodeShift = 94;
   private static int stateIndex = 0;
   /**
    * Select the decode path: useLegacyDecode is tested first and reads the bytes of raw,
    * useDirectDecode reads the chars of text, and with both false the int codes are used.
    */
   private static boolean useDirectDecode = true;
   private static boolean useLegacyDecode = true;

   /**
    * Binds the handler to one router.
    */
   WebViewHandler(ConnectorAdRouter owner, boolean sendFlag) {
      this.owner = owner;
      this.sendFlag = sendFlag;
   }

   @Override
   public final void onViewHidden(JSONObject event, Object viewObject, Object activityObject) {
      // Example: with stateCounter at 1, seed is 8 and stateIndex becomes 8.
      int seed = stateCounter + 7;
      stateIndex = seed % 128;
      int seedParity = seed % 2;
      WebView view = (WebView) viewObject;
      // The casts come before any dispatch, so a view or activity of another type fails with
      // ClassCastException and nothing is sent.
      Activity activity = (Activity) activityObject;
      this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, null, activity);
      int nextSeed = stateCounter + 85;
      stateIndex = nextSeed % 128;
      if (nextSeed % 2 != 0) {
         try {
            ((WebViewHandler) null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public final void onViewCompleted(JSONObject event, Object viewObject, Object extra, Object activityObject) {
      // Seed parity picks the name: odd uses offset 127 and even uses 62; with stateIndex 0 the
      // seed is 121, which is odd, so 127 is used and stateCounter becomes 121.
      int seed = stateIndex + 121;
      stateCounter = seed % 128;
      WebView view = (WebView) viewObject;
      Activity activity = (Activity) activityObject;
      if (seed % 2 != 0) {
         this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, extra, activity);
      } else {
         this.sendToPage(decodeString(null, 62, null, "").intern(), event, view, extra, activity);
      }

      // By now stateIndex holds what decodeString and sendToPage wrote, not the value read at the
      // top, so this overwrites stateCounter from a fresh value.
      int nextSeed = stateIndex + 7;
      stateCounter = nextSeed % 128;
      int nextParity = nextSeed % 2;
   }

   @Override
   public final void onViewChanged(JSONObject event, Object viewObject, Object activityObject) {
      int seed = stateIndex + 61;
      stateCounter = seed % 128;
      int seedParity = seed % 2;
      WebView view = (WebView) viewObject;
      Activity activity = (Activity) activityObject;
      // Offset 127 is used whatever the seed parity; extra is sent as null.
      this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, null, activity);
      int nextSeed = stateIndex + 115;
      stateCounter = nextSeed % 128;
      int nextParity = nextSeed % 2;
   }

   @Override
   public final void onViewClosed(JSONObject event, Object viewObject, Object activityObject) {
      // Reads stateCounter and writes stateIndex, the reverse of the previous handler.
      int seed = stateCounter + 9;
      stateIndex = seed % 128;
      int seedParity = seed % 2;
      WebView view = (WebView) viewObject;
      Activity activity = (Activity) activityObject;
      this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, null, activity);
      int nextSeed = stateIndex + 5;
      stateCounter = nextSeed % 128;
      int nextParity = nextSeed % 2;
   }

   @Override
   public final void onViewLoaded(JSONObject event, Object viewObject, Object extra, Object activityObject) {
      int seed = stateIndex + 93;
      stateCounter = seed % 128;
      WebView view = (WebView) viewObject;
      Activity activity = (Activity) activityObject;
      // With stateIndex 1 the seed is 94, which is even, so offset 94 is used; odd seeds use 127.
      if (seed % 2 == 0) {
         this.sendToPage(decodeString(null, 94, null, "").intern(), event, view, extra, activity);
      } else {
         this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, extra, activity);
      }

      int nextSeed = stateIndex + 15;
      stateCounter = nextSeed % 128;
      if (nextSeed % 2 == 0) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public final void onViewClicked(JSONObject event, Object viewObject, Object activityObject) {
      int seed = stateCounter + 39;
      stateIndex = seed % 128;
      WebView view = (WebView) viewObject;
      Activity activity = (Activity) activityObject;
      // With stateCounter 0 the seed is 39, which is odd, so offset 59 is used; even seeds use
      // 127.
      if (seed % 2 == 0) {
         this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, null, activity);
      } else {
         this.sendToPage(decodeString(null, 59, null, "").intern(), event, view, null, activity);
      }
   }

   @Override
   public final void onViewShown(JSONObject event, Object viewObject, Object activityObject) {
      int seed = stateIndex + 69;
      stateCounter = seed % 128;
      int seedParity = seed % 2;
      WebView view = (WebView) viewObject;
      Activity activity = (Activity) activityObject;
      this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, null, activity);
      int nextSeed = stateIndex + 21;
      stateCounter = nextSeed % 128;
      int nextParity = nextSeed % 2;
   }

   @Override
   public final void onViewRewarded(JSONObject event, Object viewObject, Object extra, Object activityObject) {
      int seed = stateCounter + 125;
      stateIndex = seed % 128;
      WebView view = (WebView) viewObject;
      Activity activity = (Activity) activityObject;
      // With stateCounter 3 the seed is 128, which is even, so offset 127 is used and stateIndex
      // becomes 0; with stateCounter 0 the seed is 125, which is odd, so 51 is used.
      if (seed % 2 == 0) {
         this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, extra, activity);
      } else {
         this.sendToPage(decodeString(null, 51, null, "").intern(), event, view, extra, activity);
      }

      int nextSeed = stateIndex + 123;
      stateCounter = nextSeed % 128;
      if (nextSeed % 2 == 0) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   /**
    * This overload receives WebView and Activity already typed, so it needs no casts; it always
    * sends offset 127.
    */
   @Override
   public final void onViewShown(JSONObject event, WebView view, Activity activity) {
      int seed = stateCounter + 7;
      stateIndex = seed % 128;
      int seedParity = seed % 2;
      this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, null, activity);
      int nextSeed = stateIndex + 111;
      stateCounter = nextSeed % 128;
      int nextParity = nextSeed % 2;
   }

   @Override
   public final void onViewHidden(JSONObject event, WebView view, Activity activity) {
      int seed = stateCounter + 69;
      stateIndex = seed % 128;
      // Odd seeds pick offset 41 and even seeds 127; with stateCounter 0 the seed is 69, so 41.
      this.sendToPage(decodeString(null, seed % 2 != 0 ? 41 : 127, null, "").intern(), event, view, null, activity);
   }

   @Override
   public final void onViewLoaded(JSONObject event, WebView view, Object extra, Activity activity) {
      int seed = stateCounter + 41;
      stateIndex = seed % 128;
      // Odd seeds pick offset 48; with stateCounter 1 the seed is 42, which is even, so 127 is
      // sent.
      this.sendToPage(decodeString(null, seed % 2 != 0 ? 48 : 127, null, "").intern(), event, view, extra, activity);
      int nextSeed = stateIndex + 65;
      stateCounter = nextSeed % 128;
      if (nextSeed % 2 == 0) {
         try {
            ((WebViewHandler) null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public final void onViewRewarded(JSONObject event, WebView view, Object extra, Activity activity) {
      int seed = stateCounter + 29;
      stateIndex = seed % 128;
      // Odd seeds pick offset 24 and even seeds 127.
      this.sendToPage(decodeString(null, seed % 2 != 0 ? 24 : 127, null, "").intern(), event, view, extra, activity);
   }

   @Override
   public final void onViewClicked(JSONObject event, WebView view, Activity activity) {
      int seed = stateCounter + 41;
      stateIndex = seed % 128;
      // Odd seeds pick offset 79 and even seeds 127.
      this.sendToPage(decodeString(null, seed % 2 != 0 ? 79 : 127, null, "").intern(), event, view, null, activity);
      // Rereads stateCounter after dispatch and overwrites the stateIndex set at the top and by
      // sendToPage.
      int nextSeed = stateCounter + 21;
      stateIndex = nextSeed % 128;
      int nextParity = nextSeed % 2;
   }

   @Override
   public final void onViewClosed(JSONObject event, WebView view, Activity activity) {
      int seed = stateCounter + 1;
      stateIndex = seed % 128;
      int seedParity = seed % 2;
      this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, null, activity);
      int nextSeed = stateCounter + 103;
      stateIndex = nextSeed % 128;
      if (nextSeed % 2 != 0) {
         try {
            ((WebViewHandler) null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public final void onViewCompleted(JSONObject event, WebView view, Object extra, Activity activity) {
      // With stateIndex 0 the seed is 33 and stateCounter becomes 33.
      int seed = stateIndex + 33;
      stateCounter = seed % 128;
      int seedParity = seed % 2;
      this.sendToPage(decodeString(null, 127, null, "").intern(), event, view, extra, activity);
      int nextSeed = stateCounter + 41;
      stateIndex = nextSeed % 128;
      int nextParity = nextSeed % 2;
   }

   @Override
   public final void onViewChanged(JSONObject event, WebView view, Activity activity) {
      int seed = stateIndex + 123;
      stateCounter = seed % 128;
      // Even seeds pick offset 107; with stateIndex 5 the seed is 128, so stateCounter becomes 0
      // and 107 is sent.
      this.sendToPage(decodeString(null, seed % 2 == 0 ? 107 : 127, null, "").intern(), event, view, null, activity);
   }

   // Forwards the event name and its arguments to the owning router.
   private void sendToPage(String name, JSONObject event, WebView view, Object extra, Activity activity) {
      // The full event name is a prefix decoded with offset 127 followed by name; the payload is a
      // fixed-size list in the order event, view, extra, activity, with null for extra when the
      // callback has none.
      this.owner.dispatchAd(decodeString(null, 127, null, "").intern() + name, this.sendFlag, false, Arrays.asList(event, view, extra, activity));
      // Runs after the dispatch, so the stateIndex left here is what the calling callback reads in
      // its closing counter update.
      int seed = stateCounter + 27;
      stateIndex = seed % 128;
      int seedParity = seed % 2;
   }

   // Decodes an obfuscated string through the lookup table, reading from bytes, chars or codes.
   private static String decodeString(String text, int offset, int[] codes, String raw) {
      // Every failure in the steps below, checked or not, reaches the outer catch and is rethrown
      // unchanged, so callers need no throws clause.
      try {
         byte[] bytes = null;
         char[] chars = null;
         int seed = stateIndex + 57;
         stateCounter = seed % 128;
         if (seed % 2 == 0) {
            try {
               ((WebViewHandler) null).hashCode();
            } catch (Throwable e) {
               throw e;
            }
         }

         // Each caller passes null for text and codes and an empty string for raw; any encoding
         // exception from getBytes reaches the outer catch.
         if (raw != null) {
            int step = stateCounter + 47;
            stateIndex = step % 128;
            int stepParity = step % 2;
            bytes = raw.getBytes("");
         }

         if (text != null) {
            int step = stateCounter + 13;
            stateIndex = step % 128;
            int stepParity = step % 2;
            chars = text.toCharArray();
         }

         // Read into locals once, so every character of one call uses the same table and shift.
         char[] table = decodeTable;
         int shift = decodeShift;
         int index = 0;
         // Taken first whenever useLegacyDecode is set, so the later paths run only when it is
         // false.
         if (useLegacyDecode) {
            int step = stateCounter + 111;
            stateIndex = step % 128;
            int stepParity = step % 2;
            int length = bytes.length;
            char[] result = new char[length];
            int loopStep = stateCounter + 69;
            stateIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            while (index < length) {
               int charStep = stateCounter + 49;
               stateIndex = charStep % 128;
               if (charStep % 2 != 0) {
                  result[index] = (char) (table[bytes[length + 0 >>> index] >>> offset] >>> shift);
                  index += 94;
                  continue;
               }
               // Output position i reads input position length-1-i, so the input is reversed
               // before mapping; for length 3, position 0 reads bytes[2], and offset is added
               // before the table lookup.
               result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
               index++;
            }
            return new String(result);
         }

         // Same reversed mapping over the chars of text, except that offset is subtracted from
         // each char instead of added.
         if (useDirectDecode) {
            int step = stateIndex + 27;
            stateCounter = step % 128;
            int stepParity = step % 2;
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
               result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(result);
         }

         // Used only when both flags are false; the same reversed mapping over the int codes.
         int length = codes.length;
         char[] result = new char[length];
         for (int position = 0; position < length; position++) {
            result[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
         }
         String decoded = new String(result);
         int step = stateIndex + 83;
         stateCounter = step % 128;
         if ((step % 2 == 0 ? 1 : index) != 0) {
            try {
               ((WebViewHandler) null).hashCode();
               return decoded;
            } catch (Throwable e) {
               throw e;
            }
         }
         return decoded;
      } catch (Throwable error) {
         // Out-of-range table lookups and null inputs also leave through here as their original
         // exception.
         throw rethrowUnchecked(error);
      }
   }

   /**
    * Throws the given throwable unchanged: erasure removes the cast to T, so the compiler sees
    * only an unchecked type. It never returns normally, and the RuntimeException return type only
    * lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
