/*
 * Keeps script variables in a chain of scopes and fills a root scope with classes and constants.
 * Each ScopeMap owns a HashMap of names and a link to its parent; lookup and assign walk from a
 * scope up through the parent links, while declareAll binds names only in the scope it is called
 * on, so they hide outer bindings of the same name. buildDefaults creates a parentless root and
 * fills it through assign, taking each name from decodeString. decodeString reads a slice of the
 * static character table that the class initializer fills, so every name depends on that
 * initializer having completed. The mixSeed and mixIndex counters are static and are shared by
 * every instance.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A chain of variable scopes: lookups and assignments walk from this scope up through its parents.
 */
public final class ScopeMap {

  /**
   * Static counters that most methods here read and rewrite modulo 128. They are shared by all
   * instances and all threads with no locking, so concurrent calls interleave their updates.
   */
  private static int mixSeed;
  private static int mixIndex = 1;
  /**
   * Filled once by the static initializer and only read afterwards; decodeString takes each name
   * from a contiguous slice of it.
   */
  private static char[] stringTable;
  /**
   * Fixed key mixed with each character's position in decodeString; it is set in the same
   * initializer as the table, so both are ready before any name is decoded.
   */
  private static long stringKey;
  /**
   * Next outer scope, or null for the outermost one; lookup and assign follow this link, and
   * nothing shown reassigns it after construction.
   */
  private ScopeMap parent;
  /**
   * Cached at construction so getRoot never has to walk the chain; it can stop short of the
   * outermost scope when a scope was built with isRoot true.
   */
  private ScopeMap root;
  /**
   * Bindings owned by this scope alone; a key mapped to null still counts as bound, because lookup
   * and assign test with containsKey.
   */
  private Map<String, Object> vars;

  static {
    try {
      // The size 3779 equals the end of the last slice buildDefaults reads, offset 3745 plus
      // length 34.
      char[] table = new char[3779];
      // ISO-8859-1 maps each character of the literal to exactly one byte, and asCharBuffer then
      // pairs two bytes per char in the buffer's default big-endian order.
      ByteBuffer.wrap(""
              .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0,
              3779);
      stringTable = table;
      stringKey = 1427896011808301513L;
    } catch (Throwable error) {
      // rethrow throws the original throwable unchanged, so a failure here makes class
      // initialization fail and leaves ScopeMap unusable in this process.
      throw rethrow(error);
    }
  }

  /**
   * Creates an empty, parentless scope that is its own root, which is what buildDefaults starts
   * from.
   */
  public ScopeMap() {
    this.vars = new HashMap<>();
    this.parent = null;
    this.root = this;
  }

  /**
   * Child scope that starts with no bindings of its own; names not bound here resolve through the
   * given parent.
   */
  public ScopeMap(ScopeMap scope) {
    this(new HashMap<>(), scope);
  }

  /**
   * Makes the new scope a root exactly when no parent is given, so passing null here gives the
   * same result as the no-argument constructor apart from the initial entries.
   */
  public ScopeMap(Map<String, Object> map, ScopeMap scope) {
    this(map, scope, scope == null);
  }

  public ScopeMap(Map<String, Object> map, ScopeMap scope, boolean isRoot) {
    if (map != null) {
      // The HashMap copy constructor copies the entries, so later changes to the caller's map do
      // not show up here, and this scope's puts do not reach the caller's map.
      this.vars = new HashMap<>(map);
    } else {
      this.vars = new HashMap<>();
    }

    this.parent = scope;
    // isRoot true makes this scope its own root even though it keeps its parent, so lookup and
    // assign still reach the outer scopes while getRoot stops here.
    if (isRoot || this.parent == null) {
      this.root = this;
    } else {
      // Inherits the parent's cached root, so every scope created below one root reports that same
      // root.
      this.root = this.parent.root;
    }

  }

  /**
   * Returns the root fixed at construction instead of following parent links. For a chain root,
   * middle and leaf built with the two-argument constructor, the leaf returns root, but a scope
   * built with isRoot true returns itself.
   */
  public final ScopeMap getRoot() {
    int i = mixSeed + 21;
    mixIndex = i % 128;
    ScopeMap result;
    if (i % 2 != 0) {
      result = this.root;
    } else {
      result = this.root;
      int unused = 41 / 0;
    }
    return result;
  }

  /**
   * Resolves a name from the nearest enclosing scope. With parent p holding x bound to 5 and child
   * c holding nothing, c.lookup of x misses in c, moves to p and returns 5. A name that declareAll
   * bound to null returns null rather than failing.
   */
  public final Object lookup(String name) {
    int i = mixSeed + 97;
    mixIndex = i % 128;
    int j = i % 2;

    ScopeMap self;
    for (self = this; self != null; self = self.parent) {
      // containsKey rather than a null test on get, so a name bound to null stops the walk here
      // instead of falling through to an outer scope. The name passes through StringPool.intern
      // before both the check and the read, as assign does before storing.
      boolean found = self.vars.containsKey(StringPool.intern(name));
      if (found) {
        int l = mixSeed + 51;
        mixIndex = l % 128;
        int k = l % 2;
        return self.vars.get(StringPool.intern(name));
      }
    }

    // Reached only after the walk passes the outermost scope without a match; the message puts the
    // name between two decoded pieces taken from table offsets 0 to 8 and 9 to 18.
    throw new RuntimeException(decodeString(9, '\ude60', 0).intern() + name + decodeString(10, '\u8566', 9).intern());
  }

  /**
   * Stores the value in the nearest scope that already holds the name, otherwise in this scope.
   */
  public final void assign(String name, Object value) {
    int i = mixSeed + 9;
    mixIndex = i % 128;
    int j = i % 2;

    ScopeMap self;
    // The walk starts at this scope, so a binding here or one added by declareAll takes priority
    // over any outer binding of the same name.
    for (self = this; self != null; self = self.parent) {
      int l = mixIndex + 95;
      mixSeed = l % 128;
      int k = l % 2;
      boolean found;
      if (k != 0) {
        found = self.vars.containsKey(StringPool.intern(name));
        int unused = 96 / 0;
      } else {
        found = self.vars.containsKey(StringPool.intern(name));
      }

      if (found) {
        // Only the first scope that holds the name is changed. With p holding x and child c,
        // c.assign of x with 7 updates p's entry, so p.lookup of x then gives 7.
        self.vars.put(StringPool.intern(name), value);
        return;
      }
    }

    // Reached only when no scope in the chain holds the name, so the new binding goes into the
    // scope assign was called on, not the root. For example, c.assign of y with 1 is not visible
    // from p and is gone once c is no longer used.
    this.vars.put(StringPool.intern(name), value);
    int l = mixSeed + 61;
    mixIndex = l % 128;
    int k = l % 2;
    if (k == 0) {
      ((ScopeMap) null).hashCode();
    }

  }

  /**
   * Binds each listed name to null in this scope only. Existing values in this scope are
   * overwritten, and the same names in outer scopes are hidden, so later assigns from here store
   * locally. A null list does nothing, and a duplicate name is just put twice.
   */
  public final void declareAll(List<String> names) {
    if (names != null) {
      int i = mixSeed + 115;
      mixIndex = i % 128;
      boolean var = (i % 2 == 0);
      Iterator<String> iterator;
      if (var) {
        iterator = names.iterator();
        ((ScopeMap) null).hashCode();
      } else {
        iterator = names.iterator();
      }

      while (iterator.hasNext()) {
        int k = mixSeed + 103;
        mixIndex = k % 128;
        int j = k % 2;
        if (j == 0) {
          String name = iterator.next();
          this.vars.put(name, null);
          int unused = 34 / 0;
          continue;
        }

        String name = iterator.next();
        this.vars.put(name, null);
      }
    }
  }

  /**
   * Builds a root scope holding the classes and constants that scripts can refer to.
   */
  public static ScopeMap buildDefaults() {
    // The new scope has no parent, so each assign below finds the name nowhere else and puts it
    // straight into this scope's map.
    ScopeMap scope = new ScopeMap();
    // Each decodeString call reads the table slice from its third argument up to that offset plus
    // its length. The slices follow one another, so this one covers 19 to 24 right after the two
    // used by lookup's message, and the next starts at 25.
    scope.assign(decodeString(6, '\u7fc2', 19).intern(), System.class);
    scope.assign(decodeString(6, '\000', 25).intern(), Object.class);
    scope.assign(decodeString(5, '\000', 31).intern(), Class.class);
    scope.assign(decodeString(5, '\uebed', 36).intern(), Field.class);
    scope.assign(decodeString(6, '\000', 41).intern(), String.class);
    scope.assign(decodeString(12, '\u6aec', 47).intern(), CharSequence.class);
    scope.assign(decodeString(20, '\u13cd', 59).intern(), ByteArrayInputStream.class);
    scope.assign(decodeString(15, '\000', 79).intern(), GZIPInputStream.class);
    scope.assign(decodeString(12, '\000', 94).intern(), StringWriter.class);
    scope.assign(decodeString(17, '\uf2a6', 106).intern(), InputStreamReader.class);
    scope.assign(decodeString(10, '\000', 123).intern(), JSONObject.class);
    scope.assign(decodeString(9, '\u39ef', 133).intern(), JSONArray.class);
    scope.assign(decodeString(9, '\000', 142).intern(), TextUtils.class);
    scope.assign(decodeString(7, '\000', 151).intern(), Matcher.class);
    scope.assign(decodeString(7, '\u2a66', 158).intern(), Pattern.class);
    scope.assign(decodeString(7, '\ufce3', 165).intern(), Boolean.class);
    scope.assign(decodeString(9, '\u1b15', 172).intern(), Character.class);
    scope.assign(decodeString(4, '\000', 181).intern(), Byte.class);
    scope.assign(decodeString(5, '\u2681', 185).intern(), Short.class);
    scope.assign(decodeString(7, '\u0ab6', 190).intern(), Integer.class);
    scope.assign(decodeString(4, '\000', 197).intern(), Long.class);
    scope.assign(decodeString(5, '\000', 201).intern(), Float.class);
    scope.assign(decodeString(6, '\uc4df', 206).intern(), Double.class);
    scope.assign(decodeString(3, '\000', 212).intern(), URI.class);
    scope.assign(decodeString(3, '\000', 215).intern(), Uri.class);
    scope.assign(decodeString(3, '\ufd58', 218).intern(), URL.class);
    scope.assign(decodeString(17, '\u3c4f', 221).intern(), UrlQuerySanitizer.class);
    scope.assign(decodeString(9, '\000', 238).intern(), VideoView.class);
    scope.assign(decodeString(11, '\udfa1', 247).intern(), MediaPlayer.class);
    scope.assign(decodeString(7, '\000', 258).intern(), WebView.class);
    scope.assign(decodeString(11, '\000', 265).intern(), FrameLayout.class);
    scope.assign(decodeString(11, '\000', 276).intern(), ImageButton.class);
    scope.assign(decodeString(10, '\u906e', 287).intern(), URLDecoder.class);
    scope.assign(decodeString(9, '\000', 297).intern(), ViewGroup.class);
    scope.assign(decodeString(9, '\ubb5f', 306).intern(), ImageView.class);
    scope.assign(decodeString(6, '\000', 315).intern(), Arrays.class);
    scope.assign(decodeString(4, '\000', 321).intern(), Math.class);
    scope.assign(decodeString(9, '\000', 325).intern(), ArrayList.class);
    scope.assign(decodeString(4, '\u28d1', 334).intern(), List.class);
    scope.assign(decodeString(7, '\uc573', 338).intern(), HashSet.class);
    scope.assign(decodeString(3, '\000', 345).intern(), Set.class);
    scope.assign(decodeString(7, '\u89bc', 348).intern(), HashMap.class);
    scope.assign(decodeString(3, '\u032f', 355).intern(), Map.class);
    scope.assign(decodeString(11, '\000', 358).intern(), WeakHashMap.class);
    scope.assign(decodeString(13, '\udfed', 369).intern(), WeakReference.class);
    scope.assign(decodeString(17, '\000', 382).intern(), ConcurrentHashMap.class);
    scope.assign(decodeString(6, '\000', 399).intern(), Intent.class);
    scope.assign(decodeString(6, '\ube74', 405).intern(), Bundle.class);
    // Same length, key and offset as the earlier URLDecoder binding, so it yields the same name;
    // assign finds it already in this scope and stores the same class again.
    scope.assign(decodeString(10, '\u906e', 287).intern(), URLDecoder.class);
    scope.assign(decodeString(11, '\ue6bb', 411).intern(), Collections.class);
    scope.assign(decodeString(15, '\u6727', 422).intern(), ExecutorService.class);
    scope.assign(decodeString(17, '\000', 437).intern(), BroadcastReceiver.class);
    scope.assign(decodeString(12, '\u84ec', 454).intern(), IntentFilter.class);
    scope.assign(decodeString(17, '\000', 466).intern(), ParameterizedType.class);
    scope.assign(decodeString(6, '\000', 483).intern(), Base64.class);
    scope.assign(decodeString(4, '\u3530', 489).intern(), View.class);
    scope.assign(decodeString(11, '\u4155', 493).intern(), ClassLoader.class);
    scope.assign(decodeString(4, '\u5a38', 504).intern(), Enum.class);
    scope.assign(decodeString(6, '\000', 508).intern(), Number.class);
    scope.assign(decodeString(8, '\u2e40', 514).intern(), Activity.class);
    scope.assign(decodeString(12, '\000', 522).intern(), StringBuffer.class);
    scope.assign(decodeString(13, '\ucedd', 534).intern(), StringBuilder.class);
    scope.assign(decodeString(6, '\u0553', 547).intern(), Thread.class);
    scope.assign(decodeString(4, '\000', 553).intern(), Void.class);
    scope.assign(decodeString(4, '\u909a', 557).intern(), Type.class);
    scope.assign(decodeString(6, '\uc887', 561).intern(), Rule.class);
    scope.assign(decodeString(9, '\000', 567).intern(), Reference.class);
    scope.assign(decodeString(12, '\u318c', 576).intern(), AbstractList.class);
    scope.assign(decodeString(11, '\udf1a', 588).intern(), AbstractMap.class);
    scope.assign(decodeString(7, '\000', 599).intern(), Handler.class);
    scope.assign(decodeString(13, '\ud4d8', 606).intern(), HandlerThread.class);
    scope.assign(decodeString(3, '\000', 619).intern(), Log.class);
    scope.assign(decodeString(11, '\u19d4', 622).intern(), SurfaceView.class);
    scope.assign(decodeString(11, '\000', 633).intern(), TextureView.class);
    scope.assign(decodeString(15, '\000', 644).intern(), GestureDetector.class);
    scope.assign(decodeString(23, '\u610c', 659).intern(), GestureDetector.SimpleOnGestureListener.class);
    scope.assign(decodeString(7, '\u63df', 682).intern(), Context.class);
    scope.assign(decodeString(15, '\u5942', 689).intern(), WebChromeClient.class);
    scope.assign(decodeString(6, '\000', 704).intern(), Dialog.class);
    scope.assign(decodeString(8, '\000', 710).intern(), Fragment.class);
    scope.assign(decodeString(14, '\000', 718).intern(), DialogFragment.class);
    scope.assign(decodeString(11, '\000', 732).intern(), Application.class);
    scope.assign(decodeString(9, '\ue21c', 743).intern(), Resources.class);
    scope.assign(decodeString(12, '\000', 752).intern(), IntentSender.class);
    scope.assign(decodeString(4, '\000', 764).intern(), Pair.class);
    scope.assign(decodeString(10, '\u55f9', 768).intern(), LinkedList.class);
    scope.assign(decodeString(11, '\000', 778).intern(), MotionEvent.class);
    scope.assign(decodeString(8, '\000', 789).intern(), Modifier.class);
    scope.assign(decodeString(13, '\000', 797).intern(), AtomicBoolean.class);
    scope.assign(decodeString(6, '\000', 810).intern(), Window.class);
    scope.assign(decodeString(11, '\ufd9b', 816).intern(), AdapterView.class);
    scope.assign(decodeString(7, '\u7110', 827).intern(), Adapter.class);
    scope.assign(decodeString(10, '\u5da8', 834).intern(), ScrollView.class);
    scope.assign(decodeString(8, '\000', 844).intern(), TextView.class);
    scope.assign(decodeString(6, '\000', 852).intern(), Button.class);
    scope.assign(decodeString(12, '\000', 858).intern(), LinearLayout.class);
    scope.assign(decodeString(14, '\000', 870).intern(), RelativeLayout.class);
    scope.assign(decodeString(15, '\000', 884).intern(), View.OnClickListener.class);
    scope.assign(decodeString(22, '\000', 899).intern(), View.OnLayoutChangeListener.class);
    scope.assign(decodeString(15, '\000', 921).intern(), KeyguardManager.class);
    // Twelve names bound to the powers of two from 1 to 2048, each a single distinct bit, so the
    // values can be combined with bitwise OR and tested separately.
    scope.assign(decodeString(15, '\000', 936).intern(), 1);
    scope.assign(decodeString(16, '\ue2c7', 951).intern(), 2);
    scope.assign(decodeString(18, '\000', 967).intern(), 4);
    scope.assign(decodeString(15, '\000', 985).intern(), 8);
    scope.assign(decodeString(14, '\u6088', 1000).intern(), 16);
    scope.assign(decodeString(21, '\000', 1014).intern(), 32);
    scope.assign(decodeString(17, '\000', 1035).intern(), 64);
    scope.assign(decodeString(18, '\000', 1052).intern(), 128);
    scope.assign(decodeString(15, '\000', 1070).intern(), 256);
    scope.assign(decodeString(18, '\000', 1085).intern(), 512);
    scope.assign(decodeString(17, '\ubf3d', 1103).intern(), 1024);
    scope.assign(decodeString(15, '\u3f7f', 1120).intern(), 2048);
    // Primitive Class objects, such as the one for boolean, are separate from the wrapper classes
    // bound earlier, so scripts can refer to the primitive type and the wrapper type as different
    // values.
    scope.assign(decodeString(7, '\uf5fd', 1135).intern(), Boolean.TYPE);
    scope.assign(decodeString(4, '\000', 1142).intern(), Character.TYPE);
    scope.assign(decodeString(4, '\000', 1146).intern(), Byte.TYPE);
    scope.assign(decodeString(5, '\u250b', 1150).intern(), Short.TYPE);
    scope.assign(decodeString(3, '\000', 1155).intern(), Integer.TYPE);
    scope.assign(decodeString(4, '\000', 1158).intern(), Long.TYPE);
    scope.assign(decodeString(5, '\u38ca', 1162).intern(), Float.TYPE);
    scope.assign(decodeString(6, '\u663c', 1167).intern(), Double.TYPE);
    scope.assign(decodeString(4, '\ue8b2', 1173).intern(), Void.TYPE);
    // Values are read from ScriptConstants once, while this method runs; later changes to those
    // fields are not reflected in a scope that was already built.
    scope.assign(decodeString(25, '\000', 1177).intern(), ScriptConstants.FIRST_VIDEO_PLAY_TIME);
    scope.assign(decodeString(18, '\000', 1202).intern(), ScriptConstants.ECS);
    scope.assign(decodeString(25, '\000', 1220).intern(), ScriptConstants.SEND_AD_PROGRESS_INTERVAL_MILLIS);
    scope.assign(decodeString(24, '\000', 1245).intern(), ScriptConstants.SEND_FOR_PROGRESS_ANALYTICS_FLAG);
    scope.assign(decodeString(15, '\000', 1269).intern(), ScriptConstants.CALLBACK_FAILED);
    scope.assign(decodeString(16, '\u82c0', 1284).intern(), ScriptConstants.DURATION_MILLIS);
    scope.assign(decodeString(19, '\u3a3c', 1300).intern(), ScriptConstants.FINANCE_TRANSACTION);
    scope.assign(decodeString(18, '\u9681', 1319).intern(), ScriptConstants.CALLBACK_FINISHED);
    scope.assign(decodeString(17, '\u0c2f', 1337).intern(), ScriptConstants.CALLBACK_SKIPPED);
    scope.assign(decodeString(15, '\u2418', 1354).intern(), ScriptConstants.CALLBACK_LOADED);
    scope.assign(decodeString(17, '\u1803', 1369).intern(), ScriptConstants.CALLBACK_CLOSED);
    scope.assign(decodeString(15, '\000', 1386).intern(), ScriptConstants.CALLBACK_CLICK);
    scope.assign(decodeString(17, '\ue6a8', 1401).intern(), ScriptConstants.CALLBACK_VIEWED);
    scope.assign(decodeString(17, '\uae1c', 1418).intern(), ScriptConstants.CALLBACK_ERROR);
    scope.assign(decodeString(19, '\000', 1435).intern(), ScriptConstants.CUSTOM_USER_PROPERTY);
    scope.assign(decodeString(19, '\000', 1454).intern(), ScriptConstants.CUSTOM_PARAM_EVENT_ID);
    scope.assign(decodeString(21, '\u33e2', 1473).intern(), ScriptConstants.CUSTOM_PARAM_IS_EXTENDED);
    scope.assign(decodeString(17, '\u84db', 1494).intern(), ScriptConstants.CUSTOM_USER_EVENT);
    scope.assign(decodeString(28, '\000', 1511).intern(), ScriptConstants.CUSTOM_PARAM_TIMED_OUT_DURATION);
    scope.assign(decodeString(25, '\u07a6', 1539).intern(), ScriptConstants.CUSTOM_PARAM_FAIL_REASON);
    scope.assign(decodeString(12, '\000', 1564).intern(), ScriptConstants.NETWORK_NAME);
    scope.assign(decodeString(23, '\u49eb', 1576).intern(), ScriptConstants.CUSTOM_PARAM_AD_SDK_NAME);
    scope.assign(decodeString(21, '\u0ae8', 1599).intern(), ScriptConstants.CUSTOM_PARAM_AD_FORMAT);
    scope.assign(decodeString(20, '\000', 1620).intern(), ScriptConstants.CUSTOM_PARAM_AD_UNIT);
    scope.assign(decodeString(19, '\u0b45', 1640).intern(), ScriptConstants.REQUEST_ID);
    scope.assign(decodeString(21, '\ub39e', 1659).intern(), ScriptConstants.PLACEMENT_TAG_ID);
    scope.assign(decodeString(18, '\000', 1680).intern(), ScriptConstants.ZONE_ID);
    scope.assign(decodeString(21, '\000', 1698).intern(), ScriptConstants.REAL_ZONE_ID);
    scope.assign(decodeString(14, '\000', 1719).intern(), ScriptConstants.TIMEOUT_MSEC);
    scope.assign(decodeString(14, '\000', 1733).intern(), ScriptConstants.MAY_CACHE_VIDEO);
    scope.assign(decodeString(19, '\000', 1747).intern(), ScriptConstants.ECS_VERSION);
    scope.assign(decodeString(12, '\uc1f7', 1766).intern(), ScriptConstants.ADAPTER_SDK);
    scope.assign(decodeString(12, '\000', 1778).intern(), ScriptConstants.UNBOUNDED);
    scope.assign(decodeString(13, '\ub6b1', 1790).intern(), ScriptConstants.ERROR_SHOW_AD);
    scope.assign(decodeString(24, '\000', 1803).intern(), ScriptConstants.ERROR_NATIVE_ACTION_NOT_SET);
    scope.assign(decodeString(24, '\000', 1827).intern(), ScriptConstants.ERROR_NATIVE_AD_VIEW_NOT_SET);
    scope.assign(decodeString(20, '\u9ac4', 1851).intern(), ScriptConstants.ERROR_TEMPLATE_NOT_GENERATED);
    scope.assign(decodeString(19, '\u6c9f', 1871).intern(), ScriptConstants.ERROR_LOAD_AGAIN_FAILED);
    scope.assign(decodeString(25, '\000', 1890).intern(), ScriptConstants.ERROR_TEMPLATE_NOT_CREATED);
    scope.assign(decodeString(30, '\000', 1915).intern(), ScriptConstants.ERROR_NO_APPLICATION_ID);
    scope.assign(decodeString(19, '\u768b', 1945).intern(), ScriptConstants.ERROR_INVALID_APP_ID);
    scope.assign(decodeString(24, '\000', 1964).intern(), ScriptConstants.ERROR_ADMOB_NOT_INITIALIZED);
    scope.assign(decodeString(20, '\000', 1988).intern(), ScriptConstants.ERROR_INVALID_APP_METRICA_ECS);
    scope.assign(decodeString(25, '\u4eef', 2008).intern(), ScriptConstants.ERROR_INVALID_MAX2_ECS);
    scope.assign(decodeString(19, '\u4fc6', 2033).intern(), ScriptConstants.ERROR_INVALID_MAX_ECS);
    scope.assign(decodeString(24, '\uc37b', 2052).intern(), ScriptConstants.ERROR_AD_NOT_LOADED);
    scope.assign(decodeString(18, '\000', 2076).intern(), ScriptConstants.ERROR_INVALID_YANDEX_AD);
    scope.assign(decodeString(23, '\u0353', 2094).intern(), ScriptConstants.ERROR_EMPTY_YANDEX_TAG_ID);
    scope.assign(decodeString(19, '\u1754', 2117).intern(), ScriptConstants.ERROR_INVALID_YANDEX_ECS);
    scope.assign(decodeString(24, '\u2296', 2136).intern(), ScriptConstants.APPLOVIN_INTERSTITIAL_AD);
    scope.assign(decodeString(32, '\000', 2160).intern(), ScriptConstants.ERROR_FB_BANNER_NOT_SUPPORTED);
    scope.assign(decodeString(17, '\000', 2192).intern(), ScriptConstants.ERROR_WRONG_AD_UNIT_ID);
    scope.assign(decodeString(17, '\000', 2209).intern(), ScriptConstants.ERROR_INVALID_APPLOVIN_ECS);
    scope.assign(decodeString(17, '\u238d', 2226).intern(), ScriptConstants.ERROR_APPLOVIN_NOT_LOADED);
    scope.assign(decodeString(27, '\u4760', 2243).intern(), ScriptConstants.TEST_CONVERSION_APPLICATION);
    scope.assign(decodeString(26, '\ud7fd', 2270).intern(), ScriptConstants.ERROR_ECS_SETTINGS_NULL);
    scope.assign(decodeString(23, '\ucc41', 2296).intern(), ScriptConstants.ERROR_TUNE_ADVERTISER_ID_NULL);
    scope.assign(decodeString(19, '\000', 2319).intern(), ScriptConstants.ERROR_CONVERSION_RESULT_NULL);
    scope.assign(decodeString(22, '\000', 2338).intern(), ScriptConstants.ERROR_CONVERSION_ID_OR_LABEL_NULL);
    scope.assign(decodeString(22, '\uf123', 2360).intern(), ScriptConstants.GAID_OR_APP_USED);
    scope.assign(decodeString(21, '\000', 2382).intern(), ScriptConstants.ERROR_NO_GAID_DATA);
    scope.assign(decodeString(26, '\000', 2403).intern(), ScriptConstants.ERROR_FB_DATA_WITHOUT_ID);
    scope.assign(decodeString(16, '\u626d', 2429).intern(), ScriptConstants.ERROR_APPS_FLYER);
    scope.assign(decodeString(21, '\u3917', 2445).intern(), ScriptConstants.ERROR_NO_EVENT_NAME);
    scope.assign(decodeString(23, '\000', 2466).intern(), ScriptConstants.ERROR_EMPTY_EVENT_NAME);
    scope.assign(decodeString(28, '\u6fb7', 2489).intern(), ScriptConstants.ERROR_NO_AD_SERVER_SETTINGS);
    scope.assign(decodeString(30, '\000', 2517).intern(), ScriptConstants.ERROR_NO_NOTIFICATION_ID_AND_ZONE);
    scope.assign(decodeString(20, '\000', 2547).intern(), ScriptConstants.ERROR_NOT_INITIALIZED);
    scope.assign(decodeString(21, '\000', 2567).intern(), ScriptConstants.ERROR_PAYLOAD_DATA_UNREADABLE);
    scope.assign(decodeString(25, '\u4a8d', 2588).intern(), ScriptConstants.ERROR_BID_RESPONSE_NULL);
    scope.assign(decodeString(19, '\uf6eb', 2613).intern(), ScriptConstants.ERROR_REMOTE_AD_NULL);
    scope.assign(decodeString(17, '\ue7f9', 2632).intern(), ScriptConstants.ERROR_IRON_SOURCE);
    scope.assign(decodeString(23, '\000', 2649).intern(), ScriptConstants.ERROR_USER_ID_OR_PRICE_MAP_NULL);
    scope.assign(decodeString(15, '\u6ea9', 2672).intern(), ScriptConstants.ERROR_REMOTE);
    scope.assign(decodeString(23, '\000', 2687).intern(), ScriptConstants.ERROR_REMOTE_DATA_NULL);
    scope.assign(decodeString(23, '\uba25', 2710).intern(), ScriptConstants.INITIALIZING_REMOTE_SDK);
    scope.assign(decodeString(28, '\000', 2733).intern(), ScriptConstants.TAGS_LOG_FORMAT);
    scope.assign(decodeString(22, '\000', 2761).intern(), ScriptConstants.ERROR_BUILDING_REQUEST);
    // Binds whatever getValue returns for each Advertising constant, evaluated once here and
    // stored as the returned value rather than as the constant itself.
    scope.assign(decodeString(15, '\u20ae', 2783).intern(), Advertising.AdType.UNKNOWN.getValue());
    scope.assign(decodeString(18, '\u11de', 2798).intern(), Advertising.AdType.RICH_MEDIA.getValue());
    scope.assign(decodeString(20, '\u370b', 2816).intern(), Advertising.AdType.INTERSTITIAL.getValue());
    scope.assign(decodeString(16, '\000', 2836).intern(), Advertising.AdType.APP_WALL.getValue());
    scope.assign(decodeString(13, '\u813b', 2852).intern(), Advertising.AdType.VIDEO.getValue());
    scope.assign(decodeString(22, '\000', 2865).intern(), Advertising.AdType.REWARDED_VIDEO.getValue());
    scope.assign(decodeString(14, '\u8753', 2887).intern(), Advertising.AdType.NATIVE.getValue());
    scope.assign(decodeString(14, '\000', 2901).intern(), Advertising.AdType.BANNER.getValue());
    scope.assign(decodeString(18, '\uccd1', 2915).intern(), Advertising.AdType.OFFER_WALL.getValue());
    scope.assign(decodeString(19, '\u0c71', 2933).intern(), Advertising.AdType.NATIVE_HTML.getValue());
    scope.assign(decodeString(16, '\000', 2952).intern(), Advertising.AdType.EXTERNAL.getValue());
    scope.assign(decodeString(16, '\000', 2968).intern(), Advertising.AdType.REWARDED.getValue());
    scope.assign(decodeString(19, '\ue391', 2984).intern(), Advertising.AdType.INTERACTIVE.getValue());
    scope.assign(decodeString(21, '\uc102', 3003).intern(), Advertising.CreativeType.UNKNOWN.getValue());
    scope.assign(decodeString(19, '\000', 3024).intern(), Advertising.CreativeType.IMAGE.getValue());
    scope.assign(decodeString(18, '\u5a4d', 3043).intern(), Advertising.CreativeType.HTML.getValue());
    scope.assign(decodeString(19, '\000', 3061).intern(), Advertising.CreativeType.VIDEO.getValue());
    scope.assign(decodeString(22, '\udd95', 3080).intern(), Advertising.CreativeType.PLAYABLE.getValue());
    scope.assign(decodeString(21, '\000', 3102).intern(), Advertising.CreativeType.WEBPAGE.getValue());
    scope.assign(decodeString(20, '\uf0d1', 3123).intern(), Advertising.CreativeType.STATIC.getValue());
    scope.assign(decodeString(22, '\u1712', 3143).intern(), Advertising.CreativeType.CAROUSEL.getValue());
    scope.assign(decodeString(26, '\u5698', 3165).intern(), Advertising.AdvertiserIdType.UNKNOWN.getValue());
    scope.assign(decodeString(25, '\000', 3191).intern(), Advertising.AdvertiserIdType.DOMAIN.getValue());
    scope.assign(decodeString(31, '\u46e3', 3216).intern(), Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
    scope.assign(decodeString(28, '\ub525', 3247).intern(), Advertising.AdvertiserIdType.AMAZON_ID.getValue());
    scope.assign(decodeString(28, '\000', 3275).intern(), Advertising.AdvertiserIdType.ITUNES_ID.getValue());
    scope.assign(decodeString(27, '\ua4ec', 3303).intern(), Advertising.AdvertiserIdType.APP_NAME.getValue());
    scope.assign(decodeString(25, '\u7758', 3330).intern(), Advertising.AdvertiserIdType.DIRECT.getValue());
    // The device's API level is read once and stored boxed, so scripts see a fixed number for this
    // scope's lifetime.
    scope.assign(decodeString(21, '\u5b96', 3355).intern(), Build.VERSION.SDK_INT);
    // The View visibility constants are copied as plain integers, so comparing against them in a
    // script matches what View.getVisibility returns.
    scope.assign(decodeString(12, '\000', 3376).intern(), View.VISIBLE);
    scope.assign(decodeString(14, '\000', 3388).intern(), View.INVISIBLE);
    scope.assign(decodeString(9, '\000', 3402).intern(), View.GONE);
    // Thirteen names bound to the consecutive values 0 through 12. This last group ends at offset
    // 3745 plus 34, which is exactly the table length of 3779.
    scope.assign(decodeString(24, '\000', 3411).intern(), 0);
    scope.assign(decodeString(22, '\ued5f', 3435).intern(), 1);
    scope.assign(decodeString(24, '\000', 3457).intern(), 2);
    scope.assign(decodeString(26, '\u2551', 3481).intern(), 3);
    scope.assign(decodeString(27, '\u8096', 3507).intern(), 4);
    scope.assign(decodeString(32, '\000', 3534).intern(), 5);
    scope.assign(decodeString(30, '\000', 3566).intern(), 6);
    scope.assign(decodeString(30, '\u91ad', 3596).intern(), 7);
    scope.assign(decodeString(26, '\u0932', 3626).intern(), 8);
    scope.assign(decodeString(31, '\u9370', 3652).intern(), 9);
    scope.assign(decodeString(30, '\u5359', 3683).intern(), 10);
    scope.assign(decodeString(32, '\000', 3713).intern(), 11);
    scope.assign(decodeString(34, '\000', 3745).intern(), 12);
    int i = mixSeed + 69;
    mixIndex = i % 128;
    boolean var = (i % 2 == 0);
    if (!var) {
      return scope;
    }
    int unused = 20 / 0;
    return scope;
  }

  /**
   * Builds an n-character string from the table slice that starts at offset mode, mixing in the
   * key char c. Callers must keep mode plus n within the 3779-entry table, or the array read goes
   * out of bounds.
   */
  private static String decodeString(int n, char c, int mode) {
    char[] a = new char[n];
    int i = 0;
    while (i < n) {
      int j = mixSeed + 73;
      mixIndex = j % 128;
      boolean flag = (j % 2 != 0);
      if (flag) {
        // Each character is the table entry XOR the position times stringKey XOR c, computed as a
        // long and cut to its low 16 bits by the char cast. At position 0 the middle term is 0, so
        // the first character depends only on the table entry and c; with c equal to zero only the
        // stringKey term changes the entries from position 1 on.
        a[i] = (char) (stringTable[mode + i] ^ i * stringKey ^ c);
        ++i;
      } else {
        a[i] = (char) (stringTable[mode - i] - (i + stringKey) & c);
        i += 67;
      }

      j = mixSeed + 97;
      mixIndex = j % 128;
      flag = (j % 2 == 0);
    }

    // The result always has length n, matching the array allocated at the start of the method.
    return new String(a);
  }

  // Rethrows any throwable unchanged without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets the original throwable, checked or not, leave without being wrapped
    // or declared. The declared return type exists only so callers can write throw rethrow(error).
    throw (T) thrown;
  }

}
