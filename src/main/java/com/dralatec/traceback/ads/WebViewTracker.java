/*
 * Keeps one tracker per WebView in a weak map and installs a WebViewClient and a WebChromeClient
 * on the view through WebViewHolder. The page events those clients observe are fanned out to
 * registered WebViewCallback listeners. URLs starting with the tracker's prefix are consumed and
 * reported as page info with the text after the prefix. Other navigations are reported as state
 * changes, with a flag computed from load state and the original URL. JS prompts and the first
 * 100% progress report also reach the listeners, through the tracker's own WebViewCallback
 * methods.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewTracker implements WebViewCallback {

    /**
     * Keyed weakly by WebView. The tracker reaches its view only through WebViewHolder's weak
     * reference, so the value does not hold its key alive.
     */
    private static Map<WebView, WebViewTracker> instances = new WeakHashMap<WebView, WebViewTracker>();

    private WebViewHolder webViewHolder;
    private String urlPrefix;
    private boolean interceptAll;
    private Set<WebViewCallback> listeners = new HashSet<WebViewCallback>();

    /**
     * urlPrefix and interceptAll take effect only on the first call for a view. Later calls return
     * the existing tracker with its original settings.
     */
    public static WebViewTracker getInstance(WebView webview, final String urlPrefix, final boolean interceptAll) {
        WebViewTracker tracker = instances.get(webview);
        if (tracker == null) {
            tracker = new WebViewTracker(webview, urlPrefix, interceptAll);
            instances.put(webview, tracker);
        }
        return tracker;
    }

    public void addListener(final WebViewCallback callback) {
        listeners.add(callback);
    }

    public void removeListener(final WebViewCallback callback) {
        listeners.remove(callback);
    }

    public boolean isAttached() {
        return webViewHolder.isAttached();
    }

    public WebView getWebView() {
        return webViewHolder.getWebView();
    }

    public ClientHolder getClientHolder() {
        return webViewHolder.getClientHolder();
    }

    private WebViewTracker(final WebView webview, final String urlPrefix, final boolean interceptAll) {
        this.urlPrefix = urlPrefix;
        webViewHolder = new WebViewHolder(webview);
        this.interceptAll = interceptAll;

        final WebViewTracker tracker = this;

        webViewHolder.setWebViewClient(new WebViewClient() {

            // onPageStarted sets loadInProgress, and onPageFinished or a non-prefixed navigation
            // clears it. pageFinished is never reset once set.
            private boolean loadInProgress = false;
            private boolean pageFinished = false;
            // The first original URL seen, captured lazily. It is overwritten only when a prefixed
            // URL is handled.
            private String originalUrl = null;

            @Override
            public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                tracker.onViewAttached(view);
                loadInProgress = true;
            }

            @Override
            public final void onPageFinished(final WebView view, final String url) {
                tracker.onViewAttached(view);
                loadInProgress = false;
                pageFinished = true;

                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }
            }

            @Override
            public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Prefixed URLs are swallowed: returning true stops the WebView from loading them.
                if (handlePrefix(view, url)) return true;

                if (originalUrl == null) {
                    originalUrl = view.getOriginalUrl();
                }

                // shouldNotify runs before pageFinished and loadInProgress are updated below, so
                // it sees the state left by earlier callbacks.
                tracker.onPageStateChanged(view, url, shouldNotify(view));

                pageFinished = true;
                loadInProgress = false;

                // openIntentUrl is tried only when no app subclass client is present and
                // interceptAll is set; otherwise this returns false.
                return !isCustomClient() && interceptAll && WebViewClientHooks.openIntentUrl(view, url);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                // The request-based overload converts the request to a string and reuses the same
                // logic, so both overloads behave the same.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            // True when the app installed its own WebViewClient subclass.
            private boolean isCustomClient() {
                final ClientHolder clientHolder = tracker.getClientHolder();
                return clientHolder.getOriginalClient() != null && !clientHolder.getOriginalClient().getClass().equals(WebViewClient.class);
            }

            private boolean shouldNotify(final WebView view) {
                // Example: after one finished page and a new onPageStarted, both flags are true,
                // so it notifies. Otherwise it notifies only when the view's original URL differs
                // from the captured one, and a null on either side counts as no change.
                return (loadInProgress && pageFinished) || (view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl));
            }

            private boolean handlePrefix(final WebView view, final String url) {
                if (url.startsWith(tracker.urlPrefix)) {
                    originalUrl = view.getOriginalUrl();
                    String query = url.substring(tracker.urlPrefix.length());
                    tracker.onPageInfo(view, tracker.urlPrefix, query);
                    return true;
                } else {
                    return false;
                }
            }
        });

        webViewHolder.setWebChromeClient(new WebChromeClient() {

            private boolean progressDone = false;

            @Override
            public boolean onJsPrompt(final WebView view, final String url, final String message, final String defaultValue, final
                                      JsPromptResult result) {
                // The prompt message is forwarded. Returning false leaves the WebView's default
                // prompt handling in place.
                tracker.onPageStarted2(view, message);
                return false;
            }

            @Override
            public void onProgressChanged(final WebView view, final int newProgress) {
                // Fires at most once per chrome client, on the first report of 100%, even across
                // later page loads.
                if (newProgress == 100 && !progressDone) {
                    progressDone = true;
                    tracker.onViewAttached(view);
                }
            }
        });
    }

    @Override
    public final void onViewAttached(final WebView webView) {
        // Iterates over a copy, so listeners can add or remove listeners during the callback
        // without a ConcurrentModificationException. Null entries are skipped.
        for (WebViewCallback listener : new HashSet<WebViewCallback>(listeners)) {
            if (listener != null) {
                listener.onViewAttached(webView);
            }
        }
    }

    @Override
    public final void onPageInfo(final WebView webView, final String url, final String query) {
        for (WebViewCallback listener : new HashSet<WebViewCallback>(listeners)) {
            if (listener != null) {
                listener.onPageInfo(webView, url, query);
            }
        }
    }

    @Override
    public final void onPageStateChanged(final WebView webView, final String urlPrefix, final boolean moved) {
        for (WebViewCallback listener : new HashSet<WebViewCallback>(listeners)) {
            if (listener != null) {
                listener.onPageStateChanged(webView, urlPrefix, moved);
            }
        }
    }

    @Override
    public final void onPageStarted2(final WebView webView, final String url) {
        for (WebViewCallback listener : new HashSet<WebViewCallback>(listeners)) {
            if (listener != null) {
                listener.onPageStarted2(webView, url);
            }
        }
    }
}
