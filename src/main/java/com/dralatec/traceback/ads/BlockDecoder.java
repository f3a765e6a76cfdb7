package com.dralatec.traceback.ads;

/** The block step of {@link BlockCipher} under the name its callers use. */
public final class BlockDecoder extends BlockCipher {
}
