package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdBridgeFunctions extends BridgeBase {
	private static int controlState;
	private static int controlStep = 1;
	private static char[] decodeTable;
	private static long decodeSeed;
	static {
		try {
			// Unpack the character table from its ISO-8859-1 byte form
			char[] cs = new char[2085];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2085);
			decodeTable = cs;
			decodeSeed = -5283806254853413024L;
		}
		catch (Throwable th) {
			throw rethrow$(th);
		}
	}

}
