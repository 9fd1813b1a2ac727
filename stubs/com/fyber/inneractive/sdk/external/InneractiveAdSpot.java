// Stand-in for the Fyber Inneractive SDK: only the members this project uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    private AdContent adContent;
    private InneractiveUnitController selectedUnitController;

    /**
     * Always null in this stub; Fyber's SDK returns the loaded ad's content.
     */
    public AdContent getAdContent() {
        return adContent;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }

    public static class AdContent {
        private boolean videoAd;
        private String clickThroughUrl;

        public boolean isVideoAd() {
            return videoAd;
        }

        public String getClickThroughUrl() {
            return clickThroughUrl;
        }
    }
}
