// Stand-in for the Flurry SDK: only the members this project uses.
package com.flurry.android;

public final class FlurryAgent {
    private static String releaseVersion;

    public static String getReleaseVersion() {
        return releaseVersion;
    }
}
