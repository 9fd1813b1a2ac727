// Stand-in for the InMobi SDK: only the members this project uses.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiNative;

public class VideoEventListener {
    public void onVideoCompleted(InMobiNative ad) {
    }

    public void onVideoSkipped(InMobiNative ad) {
    }

    public void onAudioStateChanged(InMobiNative ad, boolean muted) {
    }
}
