// Stand-in for the MoPub SDK: only the members this project uses.
package com.mopub.nativeads;

public interface ImpressionInterface {
    int getImpressionMinTimeViewed();
}
