package com.dralatec.traceback.ads;

/** The key step of {@link KeyStream} under the name its callers use. */
public final class StreamCipher extends KeyStream {
}
