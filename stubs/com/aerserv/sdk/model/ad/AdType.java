// Stand-in for the AerServ SDK: only the members this project uses.
package com.aerserv.sdk.model.ad;

public enum AdType {
    EXPANDED_MRAID, HTML, MRAID, THIRD_PARTY, VAST, VIDEO, VIDEO_WITH_END_CARD
}
