package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Interface used to filter given views.
 */
public interface ViewFilter {
    /**
     * @param view The view to test.
     * @return true if the view passes the filter.
     */
    public boolean test(View view);
}
