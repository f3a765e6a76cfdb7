package com.dralatec.traceback.ads;

/** The seeded step of {@link StringDecoder} under the name its callers use. */
public final class CharArrayCipher extends StringDecoder {
}
