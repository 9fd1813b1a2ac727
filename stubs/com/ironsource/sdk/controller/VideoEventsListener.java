// Stand-in for the IronSource SDK: only the members this project uses.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();

    void onVideoStopped();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoEnded();
}
