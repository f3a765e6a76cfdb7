package com.dralatec.traceback.ads;

/** Receives a piece of content (a script, a config) once it has been loaded. */
public interface ResultCallback {
    void onResult(String result);
}
