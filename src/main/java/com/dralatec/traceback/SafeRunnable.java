/*
 * Runs a subclass's work from run() and keeps any Throwable from escaping. safeRun() does the
 * work, and whatever it throws goes to onThrowableCaught, which logs it through LogHelper and
 * LogUtils with messages that decryptString builds around the class name. A failure inside that
 * handler is swallowed as well, so run() always returns normally.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.BlockCipher;
import com.dralatec.traceback.ads.LogHelper;

public abstract class SafeRunnable implements Runnable {

    /**
     * Final, so a subclass cannot bypass the catch; it puts its work in safeRun instead.
     */
    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable e) {
            // The handler runs inside its own catch, so a failure while logging cannot escape
            // run() either.
            try {
                onThrowableCaught(e);
            } catch (Throwable ex) {
            }
        }
    }

    public abstract void safeRun() throws Exception;

    /**
     * The default handler, which a subclass may override, logs the failing runnable's class name
     * and the throwable once through LogHelper and twice through LogUtils.
     */
    public void onThrowableCaught(Throwable e) {
        LogHelper.logWithException(decryptString(new int[]{}, 21).intern(),
                decryptString(new int[]{}, 15).intern() + getClass().getName(),
                decryptString(new int[]{}, 6).intern() + getClass().getName() +
                        decryptString(new int[]{}, 1).intern(),
                e);
        LogUtils.LogError(decryptString(new int[]{}, 21).intern(),
                decryptString(new int[]{}, 15).intern() + getClass().getName());
        LogUtils.LogError(decryptString(new int[]{}, 21).intern(), decryptString(new int[]{}, 8).intern(), e);
    }
    // Decodes an obfuscated string literal, four chars per block.
    private static String decryptString(int[] cryptstring, int length) {
        // Cloned, so the block step works on its own copy of the table.
        int[] message = (int[]) keyTable.clone();
        char[] buffer = new char[4];
        // Each int carries two chars, so n ints give 2n chars; for example, four ints give eight
        // chars, and length then chooses how many leading chars form the string.
        char[] result = new char[cryptstring.length << 1];
        // Steps two ints at a time: ints i and i+1 form one four-char block, with the high 16 bits
        // of each int placed before its low 16 bits.
        for (int i = 0; i < cryptstring.length; i += 2) {
            buffer[0] = (char) (cryptstring[i] >> 16);
            buffer[1] = (char) cryptstring[i];
            buffer[2] = (char) (cryptstring[i + 1] >> 16);
            buffer[3] = (char) cryptstring[i + 1];
            BlockCipher.transformBlock(buffer, message, false);
            result[i << 1] = buffer[0];
            result[(i << 1) + 1] = buffer[1];
            result[(i << 1) + 2] = buffer[2];
            result[(i << 1) + 3] = buffer[3];
        }
        return new String(result, 0, length);
    }

    private static int[] keyTable = {};
}
