/*
 * A BaseSettings subclass that only hands its EventPipeline to the base constructor.
 */
package com.dralatec.traceback.ads;

/** The crash part of the remote settings. */
public final class CrashSettings extends BaseSettings {
    CrashSettings(EventPipeline eventPipeline) {
        super(eventPipeline);
    }
}
