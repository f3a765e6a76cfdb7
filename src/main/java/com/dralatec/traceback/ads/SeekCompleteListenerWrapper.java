/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so each seek-complete callback reaches a SeekHandler
 * first and then the wrapped listener. Anything the handler throws is logged instead of
 * propagated. The log strings are rebuilt by decodeString through BlockCipher, in the same way as
 * in PreparedListenerWrapper.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

/**
 * SeekCompleteListener invocation handler.
 * Implements the {@link android.media.MediaPlayer.OnSeekCompleteListener}
 * interface. Each callback is first passed to its own interface
 * {@link SeekHandler}, then forwarded to the wrapped listener.
 *
 * @see SeekHandler
 */

public final class SeekCompleteListenerWrapper extends ValueHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    private SeekHandler handler;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekHandler handler) {
        super(listener);
        this.handler = handler;
    }

    /**
     * @see android.media.MediaPlayer.OnSeekCompleteListener#onSeekComplete(MediaPlayer)
     */
    @Override
    public final void onSeekComplete(MediaPlayer player) {
        int i = counter + 101;
        index = i % 128;
        boolean oddParity;
        oddParity = i % 2 != 0;
        try {
            // The handler call sits inside the try, so a failure there is logged and the wrapped
            // listener below is still notified.
            handler.handleSeekComplete(this, player);
            if (!oddParity) {
                // Always throws an ArithmeticException, which is logged below.
                int divided = 21 / 0;
            }
        } catch (Throwable t) {
            LogHelper.logSafely(decodeString(new int[]{}, 38).intern(), decodeString(new int[]{}, 35).intern(), t, false);
        }
        // No forwarding happens for a wrapper built around a null listener.
        if (getValue() != null)
        {
            int j = counter + 57;
            index = j % 128;
            int k = j % 2;
            getValue().onSeekComplete(player);
        }
    }

    public interface SeekHandler {
        void handleSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer player);
    }
    private static int counter = 0;
    private static int index = 1;
    private static int table[] = {};

    // Decodes an obfuscated string from pairs of ints.
    private static String decodeString(int[] codes, int i)
    {
        // Walks codes two ints at a time, so an odd length makes codes[next] throw
        // ArrayIndexOutOfBoundsException on the last pair. Each pair yields four chars, which is
        // why result is twice as long as codes.
        char[] block = new char[4];
        char[] result = new char[codes.length << 1];
        // Cloning gives BlockCipher.process its own copy, so the static table array is never
        // passed to it.
        int[] keyCopy = table.clone();
        for (int pos = 0; pos < codes.length; pos += 2)
        {
            int step = counter + 117;
            index = step % 128;
            int stepParity = step % 2;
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
        }
        // Keeps result[0..i-1] and drops any chars after them; an i larger than result.length
        // throws StringIndexOutOfBoundsException.
        String s = new String(result, 0, i);
        int l = index + 67;
        counter = l % 128;
        int lParity = l % 2;
        return s;
    }
}
