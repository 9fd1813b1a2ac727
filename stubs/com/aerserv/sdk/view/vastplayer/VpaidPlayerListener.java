// Stand-in for the AerServ SDK: only the members this project uses.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {
    void onStop();

    void onComplete();

    void onFailure();

    void onAerServEvent(AerServEvent event);

    void onTime(int currentTime, int duration, Integer remaining);

    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);
}
