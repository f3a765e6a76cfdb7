/*
 * One RemoteConfig lives as long as the pipeline: processEvent loads into it and getBatchSize
 * reads its max count, so the size follows the last load. onSettingsReady does nothing.
 */
package com.dralatec.traceback.ads;

/**
 * Carries the remote event config: loads it through a ContentLoader and gives the batch size.
 */
final class EventPipeline implements SettingsListener {
    private final RemoteConfig config = new RemoteConfig();

    final void processEvent(ContentLoader loader) {
        config.load(loader);
    }

    final int getBatchSize() {
        return config.getMaxCount();
    }

    @Override
    public final void onSettingsReady() {
    }
}
