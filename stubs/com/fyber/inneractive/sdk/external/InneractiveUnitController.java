// Stand-in for the Inneractive SDK class of this name: only the members this project calls.
package com.fyber.inneractive.sdk.external;

/**
 * All three getters return null, since nothing assigns the fields; in the Inneractive SDK,
 * getAdSpot returns the spot the controller was added to.
 */
public class InneractiveUnitController {
    private InneractiveContentController selectedContentController;
    private EventsListener eventsListener;
    private InneractiveAdSpot adSpot;

    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }

    public interface EventsListener {
    }
}
