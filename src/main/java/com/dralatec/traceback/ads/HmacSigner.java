/*
 * Computes a Base64-encoded HMAC-SHA1 signature of a JSON string after two regex removals. The
 * key, charset, patterns and log text all come from decode, and any exception during setup or
 * signing is logged and turns into a null result.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;
import com.dralatec.traceback.LogUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    private static final long DECODE_KEY = -1089836643234369084L;

    public static String sign(String jsonString) {
        String encodedSignature = "";

		try {
			// init the signer
			String algorithm = new String(new char[]{'H', 'm', 'a', 'c', 'S', 'H', 'A', '1'});
			Mac mac = Mac.getInstance(algorithm);
			String securityKey = decode("").intern();
			String charset = decode("").intern();
			// The charset name is decoded too, and an unsupported name throws into the catch
			// below.
			byte[] keyBytes = securityKey.getBytes(charset);
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, mac.getAlgorithm());
			mac.init(keySpec);

			// The two passes run in sequence, so the second pattern sees the first one's output; a
			// verifier must strip the same way, because only the stripped text is signed.
			String strippedOnce = jsonString.replaceAll(decode("").intern(), "");
			String stripped = strippedOnce.replaceAll(decode("").intern(), "");

			// calculate the signature
			byte[] jsonBytes = stripped.getBytes(decode("").intern());
			// Yields the 20-byte SHA-1 MAC of the stripped bytes.
			byte[] rawSignature = mac.doFinal(jsonBytes);

			// encode the signature in Base64
			encodedSignature = Base64.encode(rawSignature);
		} catch (Exception e) {
			LogUtils.LogError(decode("").intern(), decode("").intern() + e.getLocalizedMessage());
			return null;
		}

        return encodedSignature;
    }

    // Decodes an obfuscated string whose first character seeds the mask
    private static String decode(String encoded) {
        // The first char only seeds the mask and is not output; each later char i is XORed with i
        // times seed and with DECODE_KEY and written to i - 1, so a 5-char input gives 4 chars.
        char[] chars = encoded.toCharArray();
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            result[i - 1] = (char) (chars[i] ^ i * seed ^ DECODE_KEY);
        }
        return new String(result);
    }
}
