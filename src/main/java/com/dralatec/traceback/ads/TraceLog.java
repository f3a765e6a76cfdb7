/*
 * Writes info and error log lines whose tags all carry one shared prefix. The prefix is computed
 * once, at class initialization, by decodeString. logInfo forwards to LogUtils, and logError
 * forwards to LogHelper with a hex hash of the message.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.nio.charset.StandardCharsets;

/**
 * 日志工具，为标签加上统一前缀后输出
 */
public final class TraceLog {

    /**
     * 打印信息日志
     */
    public static void logInfo(String tag, String message) {
        LogUtils.LogInfo(TAG_PREFIX + tag, message);
    }

    /**
     * 打印错误日志
     */
    public static void logError(String tag, String message, Throwable error) {
        // The hex hash of the message gives a short code that is the same for identical messages.
        LogHelper.logWithObject(
                TAG_PREFIX + tag,
                message,
                Integer.toHexString(message.hashCode()),
                error,
                null
        );
    }

    private static char[] charTable = {};
    private static int charOffset = 236;
    private static boolean decodeBytes = true;
    private static boolean decodeChars = true;

    /**
     * 解码混淆字符串：逆序取出编码值，查表后减去偏移
     */
    private static String decodeString(String chars, int shift, int[] codes, String bytes) {
        byte[] encodedBytes = bytes != null ? bytes.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] encodedChars = chars != null ? chars.toCharArray() : null;
        char[] table = charTable;
        int offset = charOffset;
        // The first flag that is set picks the input. With decodeBytes true, the byte path runs,
        // and chars and codes are not read.
        if (decodeBytes) {
            int length = encodedBytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Input is read from its end, so the last byte becomes the first char. Each value
                // is shifted, looked up in the table, and then reduced by offset.
                result[i] = (char) (table[encodedBytes[length - 1 - i] + shift] - offset);
            }
            return new String(result);
        }
        if (decodeChars) {
            int length = encodedChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[encodedChars[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
        }
        return new String(result);
    }

    /**
     * Static initializers run in textual order, so charTable, charOffset and the flags above are
     * already set when this call runs.
     */
    private static final String TAG_PREFIX = decodeString(null, 127, null, "").intern();
}
