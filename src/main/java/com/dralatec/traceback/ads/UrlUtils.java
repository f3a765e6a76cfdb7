/*
 * Static helpers for URL and text handling: reading query parameters, finding a host even when the
 * real URL sits inside another URL's parameter, pulling capture groups out of text with regular
 * expressions, comparing dotted-style version strings, and copying or pruning a fixed set of JSON
 * keys. Almost every literal is produced at runtime by decodeString from one shared char table
 * filled in the static initializer, so each helper depends on that table having loaded.
 * decryptString derives a key from a password and hex salt and streams a cipher over Base64 input.
 * Most failures are caught and logged, giving null, an empty list or a partial result instead of
 * an exception.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.dralatec.traceback.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlUtils
{
    /**
     * From Honeycomb on, execute() queues tasks on a serial executor, so the thread pool executor
     * is chosen explicitly to let tasks run concurrently; older versions only have execute().
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static void executeTask(android.os.AsyncTask<Object, Object, Object> task, Object... parameter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, parameter);
        } else {
            task.execute(parameter);
        }
    }

    /**
     * Returns the sanitized value of the named parameter, or null when it is absent or anything
     * throws, for example on a null rawUrl.
     */
    public static String getUrlParameter(String rawUrl, String name) {
        try {
            // One decoded substring is rewritten into the one-character literal that
            // getHostFromUrl and decodeNested also use as a separator, before UrlQuerySanitizer
            // parses the URL.
            String url = rawUrl.replace(decodeString(5, (char) 0x8b1a, 0).intern(), decodeString(1, (char) 0, 5).intern());
            UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(url);
            if (urlQuerySanitizer.hasParameter(name)) {
                return urlQuerySanitizer.getValue(name);
            }
        } catch (Exception exception) {
            // IGNORE
        }
        return null;
    }

    /**
     * String.split treats delimiter as a regex. For input "xAyAz" with delimiter "A", and no
     * second separator present, the result is ["Ay", "Az"].
     */
    public static List<String> splitWithDelimiter(String string, String delimiter) {
        List<String> list = new ArrayList<String>();
        try {
            String[] array = string.split(delimiter);
            // Starting at 1 drops the text before the first delimiter; when the delimiter never
            // occurs the list stays empty.
            for (int i = 1; i < array.length; ++i) {
                // Each piece is cut at a second decoded separator and only the part before it is
                // kept, with the delimiter put back in front.
                String[] fragArray = array[i].split(decodeString(5, (char) 0x764a, 6).intern());
                String fragment = delimiter + fragArray[0];
                list.add(fragment);
            }
        } catch (Exception exception) {
            // On failure, such as a null string or an invalid delimiter regex, the entries
            // gathered so far are still returned after logging.
            String tag = decodeString(21, (char) 0, 11).intern();
            StringBuilder sb = new StringBuilder();
            sb.append(decodeString(14, (char) 0, 32).intern());
            sb.append(delimiter);
            sb.append(decodeString(15, (char) 0, 46).intern());
            LogHelper.logSafely(tag, sb.toString(), exception, false);
        }
        return list;
    }

    // Follows a URL carried in one of the query parameter values, recursively
    private static String decodeNested(String url) {
        // Without the marker there is nothing to unwrap and the URL is returned as is.
        String decodedCheck = decodeString(1, (char) 0x362a, 61).intern();
        if (!url.contains(decodedCheck)) return url;
        try {
            // The +1 skips the marker itself, which is one character long, before splitting the
            // rest into pieces.
            String[] parts = url.substring(url.indexOf(decodedCheck) + 1).split(decodeString(1, (char) 0, 5).intern());
            for (String part : parts) {
                // Pieces without a value are skipped by the length check, and anything after a
                // second separator in a piece is ignored.
                String[] kv = part.split(decodeString(1, (char) 0xe207, 62).intern());
                if (kv.length > 1) {
                    String value = URLDecoder.decode(kv[1], decodeString(5, (char) 0x950c, 63).intern());
                    // The first value starting with either decoded prefix wins and is unwrapped
                    // again, so nesting depth is bounded only by the input.
                    if (value.startsWith(decodeString(7, (char) 0, 68).intern()) || value.startsWith(decodeString(8, (char) 0, 75).intern())) {
                        return decodeNested(value);
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.logSafely(decodeString(21, (char) 0, 11).intern(), decodeString(29, (char) 0x6389, 83).intern() + url, e, false);
        }
        return url;
    }

    /**
     * Components are compared pairwise: [1,2,10] against [1,2,9] stops at index 2 and returns 1,
     * while [1,2] against [1,2,0] falls through to the length rule and returns -1.
     */
    public static int compareVersions(String version1, String version2) {
        String[] vals1 = version1.replaceAll(decodeString(7, (char) 0, 112).intern(), "").split(decodeString(2, (char) 0, 119).intern());
        String[] vals2 = version2.replaceAll(decodeString(7, (char) 0, 112).intern(), "").split(decodeString(2, (char) 0, 119).intern());

        int i = 0;
        // Equal leading components are skipped by text, so only the first differing one is parsed
        // as an integer; a non-numeric component throws NumberFormatException to the caller.
        while (i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
            i++;
        }
        // Integer.signum limits the result to -1, 0 or 1.
        if (i < vals1.length && i < vals2.length)
            return Integer.signum(Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i])));
        else
            return Integer.signum(vals1.length - vals2.length);
    }

    public static long currentTimeMillis() {
        // Wall-clock time, which moves if the user changes the clock, unlike elapsedRealtimeMillis
        // below, which counts from boot including deep sleep.
        return Calendar.getInstance().getTimeInMillis();
    }

    public static long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Removes the tracked keys and two further keys from the provided
     * JSONObject (in-place).
     */
    public static void removeExcludedKeys(JSONObject payload) {
        // Removing a key the payload lacks does nothing, so absent keys are harmless.
        List<String> excluded = new ArrayList<String>(getTrackedKeys());
        excluded.add(com.dralatec.traceback.ads.ConstantPool.decodedString58);
        excluded.add(com.dralatec.traceback.ads.ConstantPool.decodedString59);

        for (String key : excluded) {
            payload.remove(key);
        }
    }

    /**
     * Returns a new JSONObject holding the values of the tracked keys and
     * two further keys taken from the source object.
     */
    public static JSONObject copyKnownKeys(JSONObject source) {
        // A null source yields an empty object.
        JSONObject copy = new JSONObject();
        if (source != null) {
            List<String> excluded = new ArrayList<String>(getTrackedKeys());
            excluded.add(com.dralatec.traceback.ads.ConstantPool.decodedString58);
            excluded.add(com.dralatec.traceback.ads.ConstantPool.decodedString59);

            for (String key : excluded) {
                try {
                    // opt returns null for a missing key and put with a null value removes the
                    // key, so the copy holds only keys present in source.
                    copy.put(key, source.opt(key));
                } catch (JSONException e) {
                    // ignore
                }
            }
        }
        return copy;
    }

    /**
     * Returns true if the provided JSONObject contains at least one of the
     * keys from getTrackedKeys() with a non-empty value.
     */
    public static boolean hasAnyValue(JSONObject source) {
        if (source == null) return false;
        for (String key : getTrackedKeys()) {
            // optString gives an empty string for a missing key, so missing and empty count the
            // same; the two extra keys used by the methods above are not checked here.
            String val = source.optString(key);
            if (!TextUtils.isEmpty(val)) return true;
        }
        return false;
    }

    private static List<String> getTrackedKeys() {
        // A new list is built on each call, so callers may append to it without affecting one
        // another.
        List<String> list = new ArrayList<String>();
        list.add(com.dralatec.traceback.ads.ConstantPool.decodedString31);
        list.add(com.dralatec.traceback.ads.ConstantPool.decodedString33);
        list.add(com.dralatec.traceback.ads.ConstantPool.decodedString35);
        list.add(com.dralatec.traceback.ads.ConstantPool.decodedString57);
        list.add(com.dralatec.traceback.ads.ConstantPool.decodedString37);
        list.add(com.dralatec.traceback.ads.ConstantPool.decodedString39);
        list.add(com.dralatec.traceback.ads.ConstantPool.decodedString41);
        return list;
    }

    public static SharedPreferences getPreferences(Context context) {
        // Private mode keeps the preference file readable only by this app.
        return context.getSharedPreferences(decodeString(16, (char) 0, 121).intern(), Context.MODE_PRIVATE);
    }

    public static String decryptString(String encrypted, String passwordPhrase, String ivHex, String saltHex) {
        String result = null;
        byte[] encryptedBytes = Base64.decode(encrypted.getBytes(), Base64.DEFAULT);
        // The first 16 bytes are dropped before decryption. Input shorter than 16 bytes, or a null
        // string, throws here outside the try, so the exception reaches the caller.
        encryptedBytes = Arrays.copyOfRange(encryptedBytes, 16, encryptedBytes.length);
        InputStream in = null;

        StringBuilder builder = new StringBuilder();
        try {
            byte[] iv = hexToBytes(ivHex);
            byte[] salt = hexToBytes(saltHex);
            Cipher c = Cipher.getInstance(decodeString(20, (char) 0xb378, 137).intern());
            // One iteration and a 256-bit key length are requested from the factory.
            final PBEKeySpec pbeKeySpec = new PBEKeySpec(passwordPhrase.toCharArray(), salt, 1, 256);
            final SecretKeyFactory factory = SecretKeyFactory.getInstance(decodeString(34, (char) 0x8b2b, 157).intern(), decodeString(2, (char) 0x104e, 191).intern());
            final SecretKey key = factory.generateSecret(pbeKeySpec);
            // Only the first block-size bytes of the IV are used; a shorter IV throws and is
            // caught below.
            c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv, 0, c.getBlockSize()));
            in = new CipherInputStream(new ByteArrayInputStream(encryptedBytes), c);

            final String charsetName = decodeString(5, (char) 0x950c, 63).intern();
            // Plaintext is read in 8 KB chunks and each chunk is turned into text with the same
            // charset name used for URL decoding.
            byte[] buffer = new byte[8192];
            int len = in.read(buffer);

            while (len >= 0) {
                builder.append(new String(buffer, 0, len, charsetName));
                len = in.read(buffer);
            }
        } catch (Exception ex) {
            // After a failure the text decoded so far is still returned, so the result is never
            // null and may be empty.
            LogHelper.logSafely(decodeString(21, (char) 0, 11).intern(), decodeString(23, (char) 0xc100, 193).intern(), ex, false);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (final IOException ex) {
                //ignore
            }
        }

        result = builder.toString();
        return result;
    }

    /**
     * Two hex digits form one byte, high nibble first: "0aFF" gives {0x0a, (byte) 0xFF}. An
     * odd-length string throws when charAt(i + 1) runs past the end.
     */
    private static byte[] hexToBytes(final String s) {
        final int len = s.length();
        final byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    public static String extractMatchedId(String frag) {
        if (frag == null) {
            return null;
        }

        // Decode to reverse any encoding and match current value
        String unescaped = fullyDecodeUrl(frag);

        // Patterns are tried in order and each must match the whole decoded string, because
        // matches() is used rather than find(); group 1 of the first hit is returned.
        String[] patterns = new String[]{
                decodeString(67, (char) 0, 216).intern(),
                decodeString(34, (char) 0, 283).intern(),
                decodeString(32, (char) 0x421c, 317).intern(),
                decodeString(36, (char) 0, 349).intern(),
                decodeString(43, (char) 0x5054, 385).intern(),
                decodeString(49, (char) 0, 428).intern(),
        };
        for (String pattern : patterns) {
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(unescaped);
            if (m.matches()) {
                return m.group(1);
            }
        }
        return null;
    }

    public static String extractSingleMatch(String frag) {
        if (frag == null) {
            return null;
        }

        // Decode to reverse any encoding and match current value
        String unescaped = fullyDecodeUrl(frag);

        // Same whole-string rule as extractMatchedId, with a single pattern.
        Pattern p = Pattern.compile(decodeString(38, (char) 0x0e49, 477).intern());
        Matcher m = p.matcher(unescaped);
        if (m.matches()) {
            return m.group(1);
        }
        return null;
    }

    // URL helper methods
    public static String getHostFromUrl(String url) {
        // Nested URLs are unwrapped first so the host comes from the innermost URL found.
        url = decodeNested(url);

        try {
            // getHost can return null for a URI that parses but has no authority part.
            URI uri = new URI(url);
            return uri.getHost();
        } catch (URISyntaxException ignored) {
        }
        try {
            char firstSeparatorKey = (char) 0x0;
            // When the full URL does not parse, the text before the first separator is tried, then
            // the text before the marker used by decodeNested; if neither occurs the method
            // returns null.
            if (url.contains(decodeString(1, firstSeparatorKey, 5).intern())) {
                String prefix = url.substring(0, url.indexOf(decodeString(1, firstSeparatorKey, 5).intern()));
                URI uri = new URI(prefix);
                return uri.getHost();
            }
            char secondSeparatorKey = (char) 0x362a;
            if (url.contains(decodeString(1, secondSeparatorKey, 61).intern())) {
                String prefix = url.substring(0, url.indexOf(decodeString(1, secondSeparatorKey, 61).intern()));
                URI uri = new URI(prefix);
                return uri.getHost();
            }
        } catch (URISyntaxException urise) {
            LogUtils.LogError(decodeString(21, (char) 0, 11).intern(), decodeString(29, (char) 0, 515).intern() + url, urise);
        }
        return null;
    }

    private static String fullyDecodeUrl(String frag) {
        try {
            while (true) {
                // Decoding repeats until the text stops changing, so "%2541" becomes "%41" and
                // then "A", and a third pass returns "A" unchanged.
                final String decoded = URLDecoder.decode(frag, decodeString(5, (char) 0x950c, 63).intern());
                if (decoded.equals(frag)) {
                    return decoded;
                }
                frag = decoded;
            }
        } catch (final Exception e) {
            // Decoding failed: apply each replacement until the string stops changing
            String target = decodeString(3, (char) 0x4f27, 544).intern();
            String replacement = decodeString(1, (char) 0x09c9, 547).intern();
            String replaced;
            // Each replacement repeats until the string is stable, so occurrences that a previous
            // pass creates are replaced as well.
            while (!(replaced = frag.replace(target, replacement)).equals(frag)) {
                frag = replaced;
            }
            target = decodeString(3, (char) 0x5f6f, 548).intern();
            replacement = decodeString(1, (char) 0x362a, 61).intern();
            while (!(replaced = frag.replace(target, replacement)).equals(frag)) {
                frag = replaced;
            }
            target = decodeString(3, (char) 0xfc34, 551).intern();
            replacement = decodeString(1, (char) 0xe207, 62).intern();
            while (!(replaced = frag.replace(target, replacement)).equals(frag)) {
                frag = replaced;
            }
            target = decodeString(3, (char) 0, 554).intern();
            replacement = decodeString(1, (char) 0x32c8, 557).intern();
            while (!(replaced = frag.replace(target, replacement)).equals(frag)) {
                frag = replaced;
            }
        }
        return frag;
    }

    public static List<String> matchAll(String input, String expr) {
        // Returns every captured group of every match, or each whole match when the pattern has no
        // groups.
        return matchGroups(input, expr, false);
    }

    public static List<String> matchAllInArray(String input, JSONArray patterns) {
        // Results from each pattern are appended in array order; optString turns a non-string
        // entry into its string form.
        List<String> result = new ArrayList<String>();
        for (int i = 0; i < patterns.length(); i++) {
            result.addAll(matchGroups(input, patterns.optString(i), false));
        }
        return result;
    }

    public static String firstMatchInArray(String input, JSONArray patterns) {
        if (patterns == null) {
            return null;
        }

        for (int i = 0; i < patterns.length(); i++) {
            List<String> candidates = matchGroups(input, patterns.optString(i), true);
            // A null first capture, from a group that did not take part in the match, does not
            // count, so the next pattern is tried.
            String match = candidates.size() > 0 ? candidates.get(0) : null;
            if (match != null) {
                return match;
            }
        }

        return null;
    }

    private static List<String> matchGroups(String input, String expr, boolean first) {
        List<String> matches = new ArrayList<String>();

        Pattern p = Pattern.compile(expr);
        Matcher m = p.matcher(input);

        // For "(a)(b)" on "abab" the list is [a, b, a, b]; with first set, the method returns [a]
        // after the first value. Groups that did not take part add null.
        while (m.find()) {
            if (m.groupCount() == 0) {
                matches.add(m.group());
                if (first) {
                    return matches;
                }
            } else {
                for (int i = 1; i <= m.groupCount(); i++) {
                    matches.add(m.group(i));
                    if (first) {
                        return matches;
                    }
                }
            }
        }
        return matches;
    }

    public static String getFirstParameterValue(String url, JSONArray paramNames) {
        // The URL is parsed afresh for each name; the first name with a value wins, so array order
        // sets priority.
        for (int i = 0; i < paramNames.length(); ++i) {
            String value = UrlUtils.getUrlParameter(url, paramNames.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public static String removeSuffix(String input, String suffix) {
        // The input is not checked to end with suffix; suffix.length() characters are simply cut,
        // so ("report.json", "json") gives "report." and a suffix longer than the input throws.
        return input.substring(0, input.length() - suffix.length());
    }

    // Obfuscated string table
    private static long decodeKey;
    private static char[] decodeTable;
    static {
        try {
            // The table is filled once, when the class is first initialized, and shared by every
            // decodeString call.
            decodeKey = 4671850682270019813L;
            final char[] table = new char[558];
            // The bytes are read as big-endian two-byte chars and 558 of them copied; any failure
            // is rethrown unchecked, so class initialization fails.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 558);
            decodeTable = table;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Each output char is decodeTable[secretBits + i] XOR (decodeKey * i) XOR cryptLength,
     * truncated to 16 bits. secretBits is the start index, stringLength the count, and a range
     * past the 558-char table throws.
     */
    private static String decodeString(final int stringLength, final char cryptLength, final int secretBits) {
        final char[] s = new char[stringLength];
        for (int i = 0; i < stringLength; ++i) {
            s[i] = (char)(decodeTable[secretBits + i] ^ decodeKey * (long)i ^ cryptLength);
        }
        return new String(s);
    }

    /**
     * The unchecked cast is erased at runtime, so the original throwable propagates without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
