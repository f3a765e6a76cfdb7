/*
 * Each call names the reported method and carries its arguments as a list.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Receives the calls that bridges and their listener proxies report to scripts.
 */
public interface CallContext {
    void call(String name, List<Object> args);
}
