/*
 * Resolves a WebView's target as its hosting activity, through ViewFinder.getActivity.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

final class WebViewSourceResolver extends WebBridge {

    @Override
    final Object resolveTarget(WebView webView) {
        return ViewFinder.getActivity(webView);
    }
}
