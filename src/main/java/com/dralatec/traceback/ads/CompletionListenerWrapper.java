/*
 * Wraps a MediaPlayer completion listener, which ValueHolder keeps, so that a CompletionCallback
 * hears of each completion before the wrapped listener does. decode supplies the texts logged when
 * the callback fails.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper extends ValueHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static long xorKey = 999708236208299890L;
    // Counters driving the opaque branches.
    private static int y;
    private static int x = 1;
    private CompletionCallback completionHandler;

    public interface CompletionCallback {
        void onPlayerCompletion(CompletionListenerWrapper listener, MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, CompletionCallback callback) {
        super(onCompletionListener);
        this.completionHandler = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Anything the callback throws is logged and not rethrown, so the wrapped listener still
        // gets the event.
        try {
            this.completionHandler.onPlayerCompletion(this, mediaPlayer);
        } catch (Throwable th) {
            LogHelper.logSafely(decode("").intern(), decode("").intern(), th, false);
        }
        // The wrapped listener may be null, in which case only the callback runs.
        if (getValue() != null) {
            x = (y + 87) % 128;
            getValue().onCompletion(mediaPlayer);
        }
        x = (y + 113) % 128;
    }

    // Decodes an obfuscated string; the first char is the per-position salt.
    private static String decode(String str) {
        char[] chars = null;
        if (str != null) {
            x = (y + 37) % 128;
            chars = str.toCharArray();
            y = (x + 71) % 128;
        }
        char salt = chars[0];
        char[] output = new char[chars.length - 1];
        int i = 1;
        while (i < chars.length) {
            x = (y + 123) % 128;
            // Each char is XORed with its position times the salt and with the low 16 bits of
            // xorKey, which the char cast keeps. The salt is dropped from the output, so a
            // three-char input gives two chars.
            output[i - 1] = (char) (int) (chars[i] ^ i * salt ^ xorKey);
            i++;
            y = (x + 59) % 128;
        }
        String result = new String(output);
        y = (x + 19) % 128;
        return result;
    }
}
