package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

/**
 * Reads configuration values from MIntegral's {@link MTGConfiguration}.
 */
public final class MIntegralTracker extends BridgeBase {
    private static int branchSeed = 1;
    private static int branchState;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[2817];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2817);
            encodedChars = chars;
            decodeKey = -4408218828872006265L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * @param networkName The network name passed on to the base
     * @param agent       The agent used to read values
     */
    public MIntegralTracker(String networkName, IAgent agent) {
        super(networkName, agent);
    }

    @Override
    public final String getConfigValue() {
        int step = branchSeed + 13;
        branchState = step % 128;
        String mintegralValues;
        if (step % 2 != 0) {
            mintegralValues = readConfigString();
            boolean missing;
            try {
                // Intentionally throws ArithmeticException
                int zero = 78 / 0;
                missing = mintegralValues == null;
            } catch (Throwable e) {
                throw e;
            }
            if (missing) {
                return null;
            }
        } else {
            mintegralValues = readConfigString();
            if (mintegralValues == null) {
                return null;
            }
        }
        int nextStep = branchSeed + 103;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return mintegralValues.split(decode(0, '\0', 0).intern())[0];
        }
        return mintegralValues.split(decode(1, '\0', 0).intern())[1];
    }

    @Override
    public final String readConfigString() {
        int step = branchSeed + 11;
        branchState = step % 128;
        IAgent agent;
        Class<MTGConfiguration> configClass;
        int keyOffset;
        if (step % 2 != 0) {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            keyOffset = 115;
        } else {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            keyOffset = 18;
        }
        return agent.getFirstString(configClass, decode(keyOffset, '\ud7c2', 1).intern());
    }
}
