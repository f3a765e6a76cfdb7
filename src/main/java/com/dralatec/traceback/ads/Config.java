package com.dralatec.traceback.ads;

/**
 * Process-wide configuration of the rule engine; while it is active, parsed nodes keep their
 * source positions.
 */
public final class Config {
    private static final Config INSTANCE = new Config();

    private volatile boolean active = true;

    private Config() {
    }

    public static Config getInstance() {
        return INSTANCE;
    }

    public final boolean isActive() {
        return active;
    }
}
