/*
 * A singleton built when the class loads. isActive returns true on every call, so no caller can
 * switch the engine off.
 */
package com.dralatec.traceback.ads;

/**
 * Process-wide configuration of the rule engine; it is always active, so parsed nodes keep their
 * source positions.
 */
public final class Config {
    private static final Config INSTANCE = new Config();

    private Config() {
    }

    public static Config getInstance() {
        return INSTANCE;
    }

    public final boolean isActive() {
        return true;
    }
}
