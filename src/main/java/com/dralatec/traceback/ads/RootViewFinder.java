/*
 * Climbs from the given WebView through each parent that is itself a View and returns the highest
 * such ancestor reached.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

final class RootViewFinder extends WebBridge {
    @Override
    final Object resolveTarget(WebView webView) {
        View current = webView;
        while (current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current;
    }
}
