package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.VideoView;

import com.dralatec.traceback.LogUtils;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewReflectionHelper {

    private static int sequence = 1;
    private static Field onTouchListenerField;
    private static int lastSequence;
    private static Field absListViewField;
    private static Field childrenField;
    private static Object globalInstance;
    private static Class globalClass;
    private static Field onClickListenerField;
    private static Field listenerInfoField;
    private static char[] stringTable;
    private static long decodeKey;

    static {
        try {
            char[] table = new char[532];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 532);
            stringTable = table;
            decodeKey = 4774332995297064163L;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Fetches the views held by a framework singleton that is looked up
     * through reflection.
     * @return list of views, or an empty list in case a failure occurred
     */
    public static List<View> getChildViews() {
        List<View> children;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                lastSequence = (sequence + 7) % 128;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    boolean needsInit = globalClass == null;
                    if (!needsInit) {
                        sequence = (lastSequence + 73) % 128;
                        needsInit = globalInstance == null;
                    }
                    if (needsInit) {
                        globalInstance = (globalClass = Class.forName(decodeString(30, '\uae18', 0).intern()))
                                .getMethod(decodeString(10, '\0', 30).intern()).invoke(null);
                    }
                    return readChildrenList(globalClass, globalInstance);
                }
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return new ArrayList<View>();
            }
            lastSequence = (sequence + 15) % 128;
            boolean needsInit = globalClass == null;
            if (!needsInit) {
                int counter = sequence + 73;
                lastSequence = counter % 128;
                if (counter % 2 == 0) {
                    needsInit = globalInstance == null;
                } else {
                    Object instance = globalInstance;
                    // counter-driven filler branch; always throws when taken
                    int filler = 82 / 0;
                    needsInit = instance == null;
                }
            }
            if (needsInit) {
                globalInstance = (globalClass = Class.forName(decodeString(32, '\u35a4', 40).intern()))
                        .getMethod(decodeString(11, '\u38e9', 72).intern()).invoke(null);
            }
            children = readChildrenList(globalClass, globalInstance);
        } catch (Throwable e) {
            LogUtils.LogDebug(decodeString(19, '\0', 83).intern(), decodeString(35, '\u40a1', 102).intern()
                    + e.getLocalizedMessage());
            return new ArrayList<View>();
        }
        int counter = lastSequence + 13;
        sequence = counter % 128;
        if (counter % 2 == 0) {
            // counter-driven filler branch; always throws when taken
            int filler = 1 / 0;
        }
        return children;
    }

    /**
     * Attempts to read the click listener of a view using Java reflection.
     * @return the {@link View.OnClickListener} or null in case a failure occurred
     */
    public static View.OnClickListener getOnClickListener(View view) {
        Object listenerInfo = view;
        try {
            Class clsListenerInfo = View.class;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                listenerInfo = getListenerInfo(view);
                if (listenerInfo == null) {
                    return null;
                }
                clsListenerInfo = listenerInfo.getClass();
            }

            synchronized (UrlUtils.class) {
                if (null == onClickListenerField) {
                    onClickListenerField = findField(clsListenerInfo,
                            decodeString(16, '\uf95c', 137).intern());
                }
            }

            return (View.OnClickListener) onClickListenerField.get(listenerInfo);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Attempts to read the touch listener of a view using Java reflection.
     * @return the {@link View.OnTouchListener} or null in case a failure occurred
     */
    public static View.OnTouchListener getOnTouchListener(View view) {
        Object listenerInfo = view;
        try {
            Class clsListenerInfo = View.class;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                listenerInfo = getListenerInfo(view);

                if (listenerInfo == null) {
                    return null;
                }
                clsListenerInfo = listenerInfo.getClass();
            }

            synchronized (UrlUtils.class) {
                if (null == onTouchListenerField) {
                    onTouchListenerField = findField(clsListenerInfo,
                            decodeString(16, '\u22f3', 153).intern());
                }
            }

            return (View.OnTouchListener) onTouchListenerField.get(listenerInfo);
        } catch (Exception e) {
            return null;
        }
    }

    public static Field getAbsListViewField() {
        try {
            synchronized (UrlUtils.class) {
                if (null == absListViewField) {
                    absListViewField = findField(android.widget.AbsListView.class,
                            decodeString(17, '\u35ca', 169).intern());
                }
            }
            return absListViewField;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses reflection to get a video view's {@link MediaPlayer} for
     * the given {@link VideoView} instance.
     * @param videoView the {@link VideoView} instance
     * @return the {@link MediaPlayer} that is used by the video view
     */
    public static MediaPlayer getVideoViewPlayer(VideoView videoView) {
        sequence = (lastSequence + 3) % 128;
        MediaPlayer player;
        try {
            Field mPlayerField = findField(VideoView.class,
                    decodeString(12, '\u7f2b', 186).intern());
            if (mPlayerField == null) {
                return null;
            }
            player = (MediaPlayer) mPlayerField.get(videoView);
        } catch (Exception e) {
            LogHelper.logSafely(decodeString(19, '\0', 83).intern(), decodeString(23, '\u00d8', 198).intern(), e, false);
            return null;
        }
        int counter = lastSequence + 69;
        sequence = counter % 128;
        if (counter % 2 == 0) {
            // counter-driven filler branch; always throws when taken
            int filler = 41 / 0;
        }
        return player;
    }

    /**
     * Wraps the media player infoListener with a wrapper that can
     * be used to inspect all information events.
     * @param videoPlayer the {@link MediaPlayer} in use
     * @param handler a {@link InfoListenerWrapper.InfoHandler} implementation for
     *                dealing with all information events
     */
    public static void wrapInfoListener(MediaPlayer videoPlayer, InfoListenerWrapper.InfoHandler handler) {
        int counter = sequence + 79;
        lastSequence = counter % 128;
        try {
            Field mInfoListenerField;
            MediaPlayer.OnInfoListener prev;
            if (counter % 2 == 0) {
                mInfoListenerField = findField(MediaPlayer.class, decodeString(15, '\0', 221).intern());
                prev = (MediaPlayer.OnInfoListener) mInfoListenerField.get(videoPlayer);
            } else {
                mInfoListenerField = findField(MediaPlayer.class, decodeString(5, '\0', 2122).intern());
                prev = (MediaPlayer.OnInfoListener) mInfoListenerField.get(videoPlayer);
            }
            if (!(prev instanceof InfoListenerWrapper)) {
                mInfoListenerField.set(videoPlayer, new InfoListenerWrapper(prev, handler));
            }
        } catch (Exception e) {
            LogHelper.logSafely(decodeString(19, '\0', 83).intern(), decodeString(35, '\0', 236).intern(), e, false);
            return;
        }
        sequence = (lastSequence + 67) % 128;
    }


    /**
     * Wraps the media player completionListener with a wrapper that can
     * be used to inspect all completion events.
     * @param videoPlayer the {@link MediaPlayer} in use
     * @param handler a {@link CompletionListenerWrapper.CompletionCallback} implementation
     *                for dealing with all completion events
     */
    public static void wrapCompletionListener(MediaPlayer videoPlayer,
                                              CompletionListenerWrapper.CompletionCallback handler) {
        int counter = sequence + 99;
        lastSequence = counter % 128;
        try {
            Field mCompletionListenerField;
            MediaPlayer.OnCompletionListener prev;
            if (counter % 2 != 0) {
                mCompletionListenerField = findField(MediaPlayer.class,
                        decodeString(54, '\ud8ea', 15414).intern());
                prev = (MediaPlayer.OnCompletionListener)
                        mCompletionListenerField.get(videoPlayer);
                if (prev instanceof CompletionListenerWrapper) {
                    return;
                }
            } else {
                mCompletionListenerField = findField(MediaPlayer.class,
                        decodeString(21, '\ud8ea', 271).intern());
                prev = (MediaPlayer.OnCompletionListener)
                        mCompletionListenerField.get(videoPlayer);
                if (prev instanceof CompletionListenerWrapper) {
                    return;
                }
            }
            mCompletionListenerField.set(videoPlayer,
                    new CompletionListenerWrapper(prev, handler));
        } catch (Exception e) {
            LogHelper.logSafely(decodeString(19, '\0', 83).intern(), decodeString(41, '\uca21', 292).intern(), e, false);
            return;
        }
        lastSequence = (sequence + 59) % 128;
    }


    /**
     * Wraps the media player preparedListener with a wrapper that can
     * be used to inspect all prepared events.
     * @param videoPlayer the {@link MediaPlayer} in use
     * @param handler a {@link PreparedListenerWrapper.PreparedHandler} implementation
     *                for dealing with all prepared events
     */
    public static void wrapPreparedListener(MediaPlayer videoPlayer,
                                            PreparedListenerWrapper.PreparedHandler handler) {
        int counter = sequence + 15;
        lastSequence = counter % 128;
        try {
            Field mPreparedListenerField;
            MediaPlayer.OnPreparedListener prev;
            if (counter % 2 == 0) {
                mPreparedListenerField = findField(MediaPlayer.class,
                        decodeString(19, '\ubddf', 333).intern());
                prev = (MediaPlayer.OnPreparedListener)
                        mPreparedListenerField.get(videoPlayer);
                if (prev instanceof PreparedListenerWrapper) {
                    return;
                }
            } else {
                mPreparedListenerField = findField(MediaPlayer.class,
                        decodeString(93, '\ubddf', 29238).intern());
                prev = (MediaPlayer.OnPreparedListener)
                        mPreparedListenerField.get(videoPlayer);
                if (prev instanceof PreparedListenerWrapper) {
                    return;
                }
            }
            mPreparedListenerField.set(videoPlayer,
                    new PreparedListenerWrapper(prev, handler));
        } catch (Exception e) {
            LogHelper.logSafely(decodeString(19, '\0', 83).intern(), decodeString(39, '\u1b7a', 352).intern(), e, false);
            return;
        }
        lastSequence = (sequence + 27) % 128;
    }

    /**
     * Wraps the media player seekCompleteListener with a wrapper that can
     * be used to inspect all seek complete events.
     * @param videoPlayer the {@link MediaPlayer} in use
     * @param handler a {@link SeekCompleteListenerWrapper.SeekHandler} implementation
     *                for dealing with all seek complete events
     */
    public static void wrapSeekCompleteListener(MediaPlayer videoPlayer,
                                                SeekCompleteListenerWrapper.SeekHandler handler) {
        sequence = (lastSequence + 47) % 128;
        try {
            Field mSeekCompleteListenerField = findField(MediaPlayer.class,
                    decodeString(23, '\0', 391).intern());
            MediaPlayer.OnSeekCompleteListener prev =
                    (MediaPlayer.OnSeekCompleteListener)
                    mSeekCompleteListenerField.get(videoPlayer);
            if ((!(prev instanceof SeekCompleteListenerWrapper))) {
                mSeekCompleteListenerField.set(videoPlayer,
                        new SeekCompleteListenerWrapper(prev, handler));
            }
        } catch (Exception e) {
            LogHelper.logSafely(decodeString(19, '\0', 83).intern(), decodeString(38, '\ue56f', 414).intern(), e, false);
            return;
        }
        sequence = (lastSequence + 35) % 128;
    }

    public static Object getWebViewProvider(WebView webView) {
        Object provider;
        lastSequence = (sequence + 61) % 128;
        try {
            provider = findField(WebView.class,
                    decodeString(9, '\0', 452).intern()).
                    get(webView);
        } catch (Exception e) {
            LogHelper.logSafely(decodeString(19, '\0', 83).intern(), decodeString(27, '\ud585', 461).intern(), e, false);
            return null;
        }
        lastSequence = (sequence + 125) % 128;
        return provider;
    }

    /**
     * Uses reflection to read the child {@link View}s held by the given object.
     * @param holderClass the class declaring the children field
     * @param holder the instance to read the children from
     * @return a list of all child {@link View}s
     * @throws Exception if anything goes wrong
     */
    private static List<View> readChildrenList(Class holderClass,
                                               Object holder) throws Exception {
        lastSequence = (sequence + 99) % 128;
        if (childrenField == null) {
            int counter = sequence + 77;
            lastSequence = counter % 128;
            if (counter % 2 != 0) {
                childrenField = holderClass.getDeclaredField(decodeString(80, '\ufadc', 28001).intern());
            } else {
                childrenField = holderClass.getDeclaredField(decodeString(6, '\ufadc', 488).intern());
            }
            childrenField.setAccessible(true);
        }

        Object children = childrenField.get(holder);
        List<View> response;
        if (!(children instanceof List)) {
            if (children instanceof View[]) {
                int counter = sequence + 25;
                lastSequence = counter % 128;
                if (counter % 2 != 0) {
                    response = Arrays.asList((View[]) childrenField.get(holder));
                    // counter-driven filler branch; always throws when taken
                    ((ViewReflectionHelper) null).baseHashCode();
                    return response;
                }
                return Arrays.asList((View[]) childrenField.get(holder));
            }
            return new ArrayList<View>();
        }
        int counter = lastSequence + 57;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            response = (List<View>) childrenField.get(holder);
        } else {
            response = (List<View>) childrenField.get(holder);
            // counter-driven filler branch; always throws when taken
            ((ViewReflectionHelper) null).baseHashCode();
        }
        return response;
    }

    /**
     * Given a view this method will return the {@link Object}
     * that stores the listener info.
     * @param view the view to get the listener info for
     * @return {@link Object} that stores the listener info
     */
    private static Object getListenerInfo(View view) {
        try {
            synchronized (UrlUtils.class) {
                if (null == listenerInfoField) {
                    listenerInfoField = findField(View.class, decodeString(13, '\0', 494).intern());
                }
            }
            return listenerInfoField.get(view);
        } catch (Exception e) {
            return null;
        }
    }

    private static Field findField(Class clazz, String fieldName) {
        lastSequence = (sequence + 19) % 128;
        Field field;
        try {
            field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
        } catch (Exception e) {
            LogHelper.logSafely(decodeString(19, '\0', 83).intern(), decodeString(25, '\0', 507).intern(), e, false);
            return null;
        }
        lastSequence = (sequence + 55) % 128;
        return field;
    }

    private static String decodeString(int n, char c, int n2) {
        int counter = lastSequence + 109;
        sequence = counter % 128;
        char[] result = new char[n];
        int i = (counter % 2 == 0) ? 1 : 0;
        while (i < n) {
            int step = sequence + 81;
            lastSequence = step % 128;
            if (step % 2 == 0) {
                result[i] = (char) (int) (stringTable[n2 + i] ^ i * decodeKey ^ c);
                i++;
                continue;
            }
            result[i] = (char) (int) (stringTable[n2 - i] % (i % decodeKey) + c);
            i += 47;
        }
        return new String(result);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

}
