package com.dralatec.traceback.ads;

/**
 * Tells whether the host app was built with its class names shrunk (a production build): then
 * classes are reached through direct references, not looked up by name.
 */
public final class Prode {
    private static final boolean PROD_ENVIRONMENT = !"Prode".equals(Prode.class.getSimpleName());

    private Prode() {
    }

    public static boolean isProdEnvironment() {
        return PROD_ENVIRONMENT;
    }

    public static boolean isEnabled() {
        return isProdEnvironment();
    }

    public static boolean isReady() {
        return isProdEnvironment();
    }
}
