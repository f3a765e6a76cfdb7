// Stand-in for the Inneractive SDK class of this name: only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private EventsListener eventsListener;

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public void setEventsListener(EventsListener listener) {
        this.eventsListener = listener;
    }

    public interface EventsListener {
    }
}
