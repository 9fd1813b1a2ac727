// Stand-in for the Fyber Inneractive SDK: only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    EventsListener eventsListener;

    public void setEventsListener(EventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    public interface EventsListener {
    }
}
