/*
 * Adapts a stored ActionRequest into a view predicate: each test runs the request with the
 * manager's action context and a one-element list holding the view, and returns the result's
 * boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewFilterHandler implements ViewFilter {
    private AdHandlerManager manager;
    private ActionRequest query;

    ViewFilterHandler(AdHandlerManager manager, ActionRequest query) {
        this.manager = manager;
        this.query = query;
    }

    @Override
    public final boolean test(View view) {
        return this.query.execute(this.manager.getActionContext(), this.manager, Collections.singletonList(view)).getBoolean();
    }
}
