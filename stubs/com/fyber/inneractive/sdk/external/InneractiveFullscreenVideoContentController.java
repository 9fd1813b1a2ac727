// Stand-in for the Fyber Inneractive SDK: only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
    public VideoContentListener getEventsListener() {
        return eventsListener instanceof VideoContentListener ? (VideoContentListener) eventsListener : null;
    }
}
