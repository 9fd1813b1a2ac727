/*
 * Public abstract base for connectors that adds nothing to BaseConnector and only passes the
 * context and agent through its constructor.
 */
package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.BaseConnector;

public abstract class DralatecConnector extends BaseConnector {

    protected DralatecConnector(Context context, IAgent agent) {
        super(context, agent);
    }
}
