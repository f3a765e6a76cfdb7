/*
 * Encodes bytes as standard Base64 on a single line, since NO_WRAP leaves out line breaks.
 */
package com.dralatec.keeva;

/**
 * Base64 text of binary values, as the stores and signatures keep them.
 */
public final class Base64 {
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
