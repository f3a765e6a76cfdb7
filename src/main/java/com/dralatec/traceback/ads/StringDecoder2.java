package com.dralatec.traceback.ads;

/** The pair step of {@link CharPairCipher} under the name its callers use. */
public final class StringDecoder2 extends CharPairCipher {
}
