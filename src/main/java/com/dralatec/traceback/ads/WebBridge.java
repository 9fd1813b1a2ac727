package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Tells a WebView tracker which of its sessions a WebView belongs to: its activity, or the root
 * view of its window.
 */
abstract class WebBridge {
    abstract Object resolveTarget(WebView webView);
}
