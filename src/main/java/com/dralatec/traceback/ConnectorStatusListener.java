package com.dralatec.traceback;

/**
 * The host app's listener for the state of the SDK's connectors.
 */
public interface ConnectorStatusListener {
}
