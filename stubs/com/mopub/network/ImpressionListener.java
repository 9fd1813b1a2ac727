// Stand-in for the MoPub SDK: only the members this project uses.
package com.mopub.network;

public interface ImpressionListener {
    void onImpression(String adUnitId, ImpressionData impressionData);
}
