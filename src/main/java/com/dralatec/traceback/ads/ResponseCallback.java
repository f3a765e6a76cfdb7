package com.dralatec.traceback.ads;

/** Receives the outcome of an HTTP request sent through BackgroundRunner. */
public interface ResponseCallback {
    void onSuccess(EventRecord record);

    void onFailure(EventRecord record, String message);
}
