/*
 * DralatecConnector calls onWebViewJsLoaded when fresh JS arrives, and calls
 * unregisterFromAllEvents and then release on shutdown.
 */
package com.dralatec.traceback;

/**
 * What a connector asks of the ad handlers it holds (implemented by AbstractEventHandler).
 */
public interface ConnectorAdListener {
    void onWebViewJsLoaded();

    void unregisterFromAllEvents();

    void release();
}
