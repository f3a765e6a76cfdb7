/*
 * A BaseSettings subclass that only hands its EventPipeline to the base constructor.
 */
package com.dralatec.traceback.ads;

/** The event part of the remote settings. */
public final class EventSettings extends BaseSettings {
    EventSettings(EventPipeline eventPipeline) {
        super(eventPipeline);
    }
}
