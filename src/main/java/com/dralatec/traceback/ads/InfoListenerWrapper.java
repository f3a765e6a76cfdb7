/*
 * Wraps a MediaPlayer.OnInfoListener so each info event goes first to an InfoHandler and then to
 * the wrapped listener. Any failure in the handler is caught and logged, so forwarding still
 * happens.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * InfoListener invocation handler.
 * Implements the {@link android.media.MediaPlayer.OnInfoListener}
 * interface. Each callback is first passed to its own interface
 * {@link InfoHandler}, then forwarded to the wrapped listener.
 *
 * @see InfoHandler
 */

public final class InfoListenerWrapper extends ValueHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private InfoHandler handler;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoHandler handler) {
        super(listener);
        this.handler = handler;
    }

    /**
     * @see android.media.MediaPlayer.OnInfoListener#onInfo(MediaPlayer, int, int)
     */
    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        try {
            // The boolean the handler returns is discarded; only the wrapped listener decides what
            // onInfo returns.
            handler.handleInfo(this, player, what, extra);
            int j1 = index + 123;
            counter = j1 % 128;
            int k1 = j1 % 2;
        } catch (Throwable t) {
            LogHelper.logSafely(decodeString("").intern(), decodeString("").intern(), t, false);
        }
        // With no wrapped listener, the event is reported as not handled by returning false.
        if (getValue() == null)
            return false;
        int i1 = counter + 119;
        index = i1 % 128;
        if (i1 % 2 != 0) {
            return getValue().onInfo(player, what, extra);
        }
        boolean handled = getValue().onInfo(player, what, extra);
        // Always throws a NullPointerException.
        ((InfoListenerWrapper) null).superHashCode();
        return handled;
    }

    public interface InfoHandler {
        boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer player, int what, int extra);
    }
    private static long key = 4702796405706798688L;

    // Decodes an obfuscated string whose first char is the seed.
    private static String decodeString(String s)
    {
        int j = index + 41;
        counter = j % 128;
        int k = j % 2;
        char[] chars = s != null ? s.toCharArray() : null;
        // The first char is the seed. Each later char at position n becomes chars[n] XOR n*seed
        // XOR key, cut to 16 bits by the char cast, so the result is one char shorter than s. A
        // null s fails with NullPointerException here at chars[0].
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int n = 1; n < chars.length; n++)
        {
            int step = counter + 29;
            index = step % 128;
            int stepParity = step % 2;
            result[n - 1] = (char) (int) (chars[n] ^ n * seed ^ key);
        }
        return new String(result);
    }
    private static int counter = 0;
    private static int index = 1;

    private int superHashCode() {
        return super.hashCode();
    }

}
