/*
 * Contract for an attribution provider: a source name, an identifier, and a fetch that reports its
 * result through an AttributionCallback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public interface AttributionSource {
    public String getSourceName();
    public String getIdentifier();
    public void fetchAttribution(Context ctx, AttributionCallback callback);
}
