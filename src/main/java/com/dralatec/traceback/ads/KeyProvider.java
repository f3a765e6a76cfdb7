package com.dralatec.traceback.ads;

/** Given by the app: turns a protected value (an endpoint) into the one to use. */
public interface KeyProvider {
    String decryptString(String value);
}
