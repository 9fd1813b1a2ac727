// Stand-in for the Flurry SDK: only the members this project uses.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    TEXT, IMAGE
}
