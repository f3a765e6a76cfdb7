package com.dralatec.traceback.ads;

/**
 * The callbacks of a window-view handler: the view is the root view of a window the app added.
 */
public class WindowViewAdHandler extends TraceCallback {
}
