package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * What a {@link WebViewTracker} tells its listeners of the pages of its WebView.
 */
public interface WebViewCallback {
    /**
     * A page started or finished loading.
     */
    void onViewAttached(WebView webView);

    /**
     * The page loaded a URL that starts with the tracker's prefix: a message, in the rest of the URL.
     */
    void onPageInfo(WebView webView, String url, String query);

    /**
     * The page loads another URL; moved tells whether it left the page it had loaded.
     */
    void onPageStateChanged(WebView webView, String url, boolean moved);

    /**
     * The page prompted with a message.
     */
    void onPageStarted2(WebView webView, String message);
}
