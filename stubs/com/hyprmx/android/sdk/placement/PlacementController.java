// Stand-in for the HyprMX SDK: only the members this project uses.
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
