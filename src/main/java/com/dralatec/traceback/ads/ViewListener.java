package com.dralatec.traceback.ads;

import android.view.View;

/**
 * The listener interface for receiving view events.
 */
public interface ViewListener {

    void onViewAttached(View view);

    void onViewDetached(View view);
}
