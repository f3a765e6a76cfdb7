/*
 * Wraps a View.OnClickListener so that each click reaches a ClickHandler first and then the
 * listener held by ValueHolder. Anything the handler throws is caught and logged through
 * LogHelper.logSafely, so a failing handler does not stop the wrapped listener from being called.
 * The log tag and message are built by decodeString.
 */
package com.dralatec.traceback.ads;

import android.view.View;

/**
 * ClickListener invocation handler. Implements the
 * {@link android.view.View.OnClickListener} interface. Each click is first
 * passed to its own interface {@link ClickHandler}, then forwarded to the
 * wrapped listener.
 *
 * @see ClickHandler
 */

public final class ClickListenerWrapper extends ValueHolder<View.OnClickListener> implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor; a null handler makes the call inside the try throw, which is
     * then logged while the wrapped listener still runs.
     */
    private ClickHandler handler;

    public ClickListenerWrapper(android.view.View.OnClickListener listener, ClickHandler handler) {
        super(listener);
        this.handler = handler;
    }

    /**
     * @see android.view.View.OnClickListener#onClick(View)
     */
    @Override
    public final void onClick(View v) {
        try {
            // The handler runs before the wrapped listener and receives this wrapper, so it can
            // reach the wrapped listener through getValue.
            handler.handleClick(this, v);
        } catch (Throwable t) {
            LogHelper.logSafely(decodeString(null, 127, null, "").intern(), decodeString(null, 127, null, "").intern(), t, false);
        }
        // A null wrapped listener is allowed; the click then reaches only the handler.
        if (getValue() != null)
        {
            int i = counter + 113;
            index = i % 128;
            int k = i % 2;
            getValue().onClick(v);
        }
        int j = counter + 61;
        index = j % 128;
        int l = j % 2;
    }

    public interface ClickHandler {

        void handleClick(ClickListenerWrapper wrapper, View view);
    }

    // Decodes an obfuscated string from the byte, char or int form it is given in.
    private static String decodeString(String s, int i, int[] codes, String s1)
    {
        // Picks one of three inputs from the static flags: the bytes of s1 when active is set,
        // else the chars of s when enabled is set, else codes. Each path reads its input back to
        // front, looks each value up in table after offsetting it by i (added on the byte path,
        // subtracted on the others), and subtracts key.
        try {
            int j = counter + 43;
            index = j % 128;
            int k = j % 2;
            byte[] bytes = s1 != null ? s1.getBytes("") : null;
            char[] chars = s != null ? s.toCharArray() : null;
            char[] alphabet = table;
            int keyValue = key;
            boolean useBytes = active;
            int pos = 0;
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                int n = 0;
                while (n < length) {
                    int step = counter + 51;
                    index = step % 128;
                    if (step % 2 != 0) {
                        result[n] = (char) (alphabet[bytes[length - 1 - n] + i] - keyValue);
                        n++;
                        continue;
                    }
                    result[n] = (char) (alphabet[bytes[length + 0 << n] << i] >>> keyValue);
                    n += 14;
                }
                return new String(result);
            }
            if (enabled) {
                int length = chars.length;
                char[] result = new char[length];
                for (; pos < length; pos++) {
                    result[pos] = (char) (alphabet[chars[length - 1 - pos] - i] - keyValue);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            int step = index + 115;
            counter = step % 128;
            int stepParity = step % 2;
            for (int n = 0; n < length; n++) {
                result[n] = (char) (alphabet[codes[length - 1 - n] - i] - keyValue);
            }
            return new String(result);
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions, such as UnsupportedEncodingException from getBytes,
            // leave this method without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    private static int counter = 0;
    private static int index = 1;
    private static int key = 154;
    private static char table[] = "".toCharArray();
    private static boolean enabled = true;
    private static boolean active = true;

}
