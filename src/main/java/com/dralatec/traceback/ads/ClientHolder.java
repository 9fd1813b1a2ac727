package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * A WebViewClient set in place of the one a WebView had, which it keeps.
 */
public interface ClientHolder {
    /**
     * @return the client the WebView had before, or null.
     */
    WebViewClient getOriginalClient();
}
