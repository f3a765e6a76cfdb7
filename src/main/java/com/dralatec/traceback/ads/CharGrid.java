package com.dralatec.traceback.ads;

/** The grid arithmetic of {@link CharMath} under the name its callers use. */
public final class CharGrid extends CharMath {
}
