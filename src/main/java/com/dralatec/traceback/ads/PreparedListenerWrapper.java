/*
 * Wraps a MediaPlayer.OnPreparedListener so the prepared callback goes first to a PreparedHandler
 * and then, if a listener is set, to the wrapped listener. Failures in the handler are logged
 * rather than propagated. decodeString rebuilds the log strings by running pairs of ints through
 * BlockCipher.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * PreparedListener invocation handler
 * Implements the {@link android.media.MediaPlayer.OnPreparedListener}
 * interface. Each callback is first passed to its own interface
 * {@link PreparedHandler}, then forwarded to the wrapped listener.
 *
 * @see PreparedHandler
 */

public final class PreparedListenerWrapper extends ValueHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private PreparedHandler handler;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedHandler handler) {
        super(listener);
        this.handler = handler;
    }

    /**
     * @see android.media.MediaPlayer.OnPreparedListener#onPrepared(MediaPlayer)
     */
    @Override
    public final void onPrepared(MediaPlayer player) {
        int i = index + 27;
        counter = i % 128;
        int parity = i % 2;
        try {
            // This call sits inside the try, so an error thrown by the handler cannot skip the
            // call to the wrapped listener below.
            handler.handlePrepared(this, player);
            if (parity != 0) {
                // Always throws an ArithmeticException, which is logged below.
                int divided = 91 / 0;
            }
        } catch (Throwable t) {
            LogHelper.logSafely(decodeString(new int[]{}, 34).intern(), decodeString(new int[]{}, 31).intern(), t, false);
        }
        // Forwarding is skipped when the wrapper was built around a null listener.
        if (getValue() != null) {
            getValue().onPrepared(player);
            int k = index + 33;
            counter = k % 128;
            int l = k % 2;
        }
    }

    // Decodes an obfuscated string from pairs of ints.
    private static String decodeString(int[] codes, int i)
    {
        int step = counter + 19;
        index = step % 128;
        char[] block;
        char[] result;
        int[] keyCopy;
        int pos;
        if (step % 2 != 0)
        {
            block = new char[4];
            result = new char[codes.length << 1];
            // The key is cloned, so BlockCipher.process receives a copy rather than the static
            // table array.
            keyCopy = table.clone();
            pos = 0;
        } else
        {
            block = new char[2];
            result = new char[codes.length * 0];
            keyCopy = table.clone();
            pos = 1;
        }
        while (pos < codes.length)
        {
            // Each pair of ints is split into four chars (the high half, then the low half, of
            // each int), passed to BlockCipher.process with the key copy, and written to result at
            // twice the int index. For example, codes of length 4 fill result[0..3] from codes[0]
            // and codes[1], then result[4..7] from codes[2] and codes[3].
            block[0] = (char) (codes[pos] >> 16);
            block[1] = (char) codes[pos];
            int next = pos + 1;
            block[2] = (char) (codes[next] >> 16);
            block[3] = (char) codes[next];
            BlockCipher.process(block, keyCopy, false);
            int target = pos << 1;
            result[target] = block[0];
            result[target + 1] = block[1];
            result[target + 2] = block[2];
            result[target + 3] = block[3];
            pos += 2;
            int hop = index + 39;
            counter = hop % 128;
            int hopParity = hop % 2;
        }
        // Only the first i chars are kept, so an i larger than result.length makes the String
        // constructor throw StringIndexOutOfBoundsException.
        return new String(result, 0, i);
    }

    public interface PreparedHandler {
        void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer player);
    }
    private static int counter = 0;
    private static int index = 1;
    private static int table[] = {};

}
