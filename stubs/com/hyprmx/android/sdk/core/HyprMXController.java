// Stand-in for the HyprMX SDK: only the members this project uses.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.PlacementController;

public class HyprMXController {
    private PlacementController placementController;

    public PlacementController getPlacementController() {
        return placementController;
    }
}
