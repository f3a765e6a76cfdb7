/*
 * Sends HTTP requests and wraps each response in an EventRecord holding the body, status code,
 * status message and elapsed milliseconds. get and postJson open an HttpURLConnection, time the
 * exchange with UrlUtils.elapsedRealtimeMillis and read the response through readBody. On any
 * exception they log it and return null. postJson splices an HmacSigner signature into the JSON
 * text and gzips long bodies. Method names, header names and log texts come from decode.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class HttpHelper {

    /**
     * Shared table read by decode; each call reads length entries starting at offset.
     */
    private static char[] cipherChars = {};
    /**
     * Mixed into each decoded character as i * cipherKey, so the mask differs with position i.
     */
    private static long cipherKey = -5484099135217607234L;

    /**
     * Lets callers pass the possibly null result of get or postJson directly.
     */
    public static String getBody(EventRecord record) {

        if (record == null) {
            return null;
        }
        else {
            return record.getJson();
        }

    }

    public static EventRecord get(String uri) {
        try {

            URL url = new URL(uri);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setRequestMethod(decode(3, '\u9913', 142).intern());
            // Timing starts here because getInputStream inside readBody is what opens the
            // connection.
            long t1 = UrlUtils.elapsedRealtimeMillis();
            String body = readBody(conn);
            int responseCode = conn.getResponseCode();
            String responseMessage = conn.getResponseMessage();
            // HttpURLConnection.getInputStream throws for statuses of 400 and above, so in that
            // case readBody has already logged the error and body is null.
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                conn.disconnect();
            }
            long t2 = UrlUtils.elapsedRealtimeMillis();

            // Elapsed time in milliseconds, e.g. t1 = 1200 and t2 = 1450 give 250.
            return new EventRecord(body, responseCode, responseMessage, t2 - t1);
        } catch (Exception e) {
            LogUtils.LogError(decode(15, '\0', 0).intern(), decode(27, '\0', 43).intern() + e.getLocalizedMessage(), e);
        }

        return null;
    }

    public static EventRecord postJson(JSONObject payload, String uri) {
        try {
            URL url = new URL(uri);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            conn.setRequestMethod(decode(4, '\0', 95).intern());
            conn.setRequestProperty(decode(12, '\u4f40', 99).intern(), decode(31, '\0', 111).intern());
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // Allows one minute each for connecting and for reading.
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(60000);

            String data = payload.toString();
            final String signature = HmacSigner.sign(data);
            final String mySignature = decode(7, '\ueda1', 167).intern();
            final String signatureComponent = decode(2, '\uc207', 174).intern();
            // Drops the last '}' and anything after it before appending the pieces, so for {"a":1}
            // the text becomes {"a":1 followed by mySignature, signature and signatureComponent.
            // With no '}', lastIndexOf gives -1, substring throws, and the outer catch returns
            // null.
            final String signedData = data.substring(0, data.lastIndexOf('}')) + mySignature + signature + signatureComponent;
            final String charsetName = decode(5, '\uab57', 70).intern();
            byte[] dataToSend = signedData.getBytes(charsetName);

            boolean needsGzip = false;

            // Uses the character count of signedData rather than its byte length: 300 characters
            // are gzipped, while 256 are sent as is.
            if (signedData.length() > 256) {
                needsGzip = true;
            }

            if (needsGzip) {
                // Request properties must be set before connect is called.
                conn.setRequestProperty(decode(16, '\uff2e', 75).intern(), decode(4, '\u3db8', 91).intern());
                dataToSend = gzip(dataToSend);
            }


            long t1 = UrlUtils.elapsedRealtimeMillis();

            // The stream is closed in finally so that a failed write still releases it. Close
            // errors are ignored so they don't replace the write's exception.
            DataOutputStream wr = null;
            try {
                conn.connect();

                wr = new DataOutputStream(conn.getOutputStream());
                wr.write(dataToSend);
                wr.flush();
            }
            finally {
                if (wr != null) {
                    try {
                        wr.close();
                    } catch (Exception e) {
                        /* Eat this up */
                    }
                }
            }

            String body = readBody(conn);
            int responseCode = conn.getResponseCode();
            String responseMessage = conn.getResponseMessage();
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                conn.disconnect();
            }

            // t2 is taken after the response is read, so the elapsed time covers connecting,
            // uploading and downloading.
            long t2 = UrlUtils.elapsedRealtimeMillis();

            return new EventRecord(body, responseCode, responseMessage, t2 - t1);
        } catch (Exception e) {
            LogUtils.LogError(decode(15, '\0', 0).intern(), decode(28, '\0', 15).intern() + e.getLocalizedMessage(), e);
        }

        return null;
    }

    /**
     * Joins lines with '\r' only between them, so "a" and "b" give "a\rb" and an empty response
     * gives "". Any exception is logged and yields null.
     */
    private static String readBody(HttpURLConnection conn) {
        InputStream is = null;
        BufferedReader br = null;
        String body = null;

        try {
            is = conn.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            StringBuffer sb = new StringBuffer();
            String line;
            while ((line = br.readLine()) != null) {
                if (sb.length() > 0) {
                    sb.append('\r');
                }
                sb.append(line);
            }

            body = sb.toString();

            return body;
        } catch (Exception e) {
            LogUtils.LogError(decode(15, '\0', 0).intern(), decode(22, '\0', 145).intern(), e);
        } finally {
            // Each close is tried on its own, so a failure on one still lets the other run.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    /* eat this up */
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    /* eat this up, too */
                }
            }
        }

        return null;
    }

    private static byte[] gzip(byte[] body) {
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzipOs = null;
        try {
            bos = new ByteArrayOutputStream();
            gzipOs = new GZIPOutputStream(bos);

            gzipOs.write(body);
            gzipOs.flush();
            // Closing here writes the gzip trailer before toByteArray, so the returned bytes are a
            // complete gzip stream. Failures are rethrown unchecked, and postJson's catch turns
            // them into null.
            gzipOs.close();

            return bos.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (gzipOs != null) {
                try {
                    gzipOs.close();
                } catch (Exception e) {
                    /* ignored */
                }
            }
        }
    }

    // Decodes an obfuscated string of the given length from the character table.
    private static String decode(int length, char key, int offset) {

        char[] chars = new char[length];
        // Output char i is cipherChars[offset + i] XOR (i * cipherKey) XOR key, cut to 16 bits by
        // the cast.
        for (int i = 0; i < length; i++)
            chars[i] = (char) (cipherChars[offset + i] ^ i * cipherKey ^ key);

        return new String(chars);

    }
}
