/*
 * Holds one global switch that makes every Keeva store log each put, values included.
 */
package com.dralatec.keeva;

/**
 * Settings shared by every Keeva store.
 */
public final class KeevaConfig {
    public static boolean logDebug = false;
}
