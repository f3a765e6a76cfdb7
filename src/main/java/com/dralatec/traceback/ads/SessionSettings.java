package com.dralatec.traceback.ads;

/** The session part of the remote settings. */
public final class SessionSettings extends BaseSettings {
    SessionSettings(EventPipeline eventPipeline) {
        super(eventPipeline);
    }
}
