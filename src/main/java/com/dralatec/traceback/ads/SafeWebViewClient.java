/*
 * Stands between a WebView and two clients: the tracker's client only watches page start, page
 * finish and the two URL-override checks, while the app's client still decides every callback. For
 * each watched event the tracker's client runs first, in a try block that catches any Throwable
 * (Errors included) and logs it, and the app's client then gets the same arguments.
 * getOriginalClient, from ClientHolder, hands back the wrapped app client.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient a tracked WebView gets in place of its own. The page loads are told first to
 * the tracker's client, whose failures are logged; a URL load it takes over goes no further. Every
 * event then goes to the WebView's own client, or has the default behaviour when it had none.
 */
public final class SafeWebViewClient extends WebViewClient implements ClientHolder {
    /**
     * One instance shared by every wrapper whose WebView had no client; a bare WebViewClient gives
     * the framework default for each callback, e.g. false from shouldOverrideUrlLoading.
     */
    private static final WebViewClient DEFAULT_CLIENT = new WebViewClient();

    /**
     * May be null; appClient swaps in the default only at call time, so the stored value stays
     * null.
     */
    private WebViewClient originalClient;
    /**
     * A null here is not checked: each guarded call then throws, the exception is caught and
     * logged, and the event still reaches the app's client.
     */
    private WebViewClient customClient;

    /**
     * @param originalClient the client the WebView had, or null.
     * @param customClient   the tracker's client.
     */
    public SafeWebViewClient(WebViewClient originalClient, WebViewClient customClient) {
        this.originalClient = originalClient;
        this.customClient = customClient;
    }

    /**
     * Returns the field as stored, null included; the default from appClient is never returned
     * here.
     */
    @Override
    public final WebViewClient getOriginalClient() {
        return this.originalClient;
    }

    private WebViewClient appClient() {
        return this.originalClient != null ? this.originalClient : DEFAULT_CLIENT;
    }

    private void logFailure(Throwable exc) {
        // Tags the entry with this class's simple name and uses the throwable's toString as the
        // message.
        ErrorLogger.logException(SafeWebViewClient.class.getSimpleName(), String.valueOf(exc), exc);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The tracker's client runs in its own try, so any exception from it is only logged and
        // the app's client below still sees the page start.
        try {
            this.customClient.onPageStarted(view, url, favicon);
        } catch (Throwable exc) {
            logFailure(exc);
        }
        // Outside the try: an exception from the app's own client reaches the WebView just as it
        // would without the wrapper.
        appClient().onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            this.customClient.onPageFinished(view, url);
        } catch (Throwable exc) {
            logFailure(exc);
        }
        appClient().onPageFinished(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // A true from the tracker's client returns at once and the app's client is never
            // asked. On false or an exception the app's client decides; with no app client the
            // default answers false, so the WebView loads the URL itself.
            if (this.customClient.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
        } catch (Throwable exc) {
            logFailure(exc);
        }
        return appClient().shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            // Same order as the String variant: a true from the tracker's client ends the check.
            if (this.customClient.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
        } catch (Throwable exc) {
            logFailure(exc);
        }
        return appClient().shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        // From here on each callback goes only to the app's client; the tracker's client never
        // sees these events.
        appClient().onLoadResource(view, url);
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        appClient().onPageCommitVisible(view, url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The response, where null lets the WebView load normally, comes only from the app's
        // client.
        return appClient().shouldInterceptRequest(view, url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return appClient().shouldInterceptRequest(view, request);
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        appClient().onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        appClient().onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        appClient().onReceivedError(view, request, error);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        appClient().onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        appClient().onFormResubmission(view, dontResend, resend);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        appClient().doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The handler is passed on untouched; with no app client the default WebViewClient handles
        // the error by cancelling the load.
        appClient().onReceivedSslError(view, handler, error);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        appClient().onReceivedClientCertRequest(view, request);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        appClient().onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return appClient().shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        appClient().onUnhandledKeyEvent(view, event);
    }

    @Override
    public final void onUnhandledInputEvent(WebView view, InputEvent event) {
        appClient().onUnhandledInputEvent(view, event);
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        appClient().onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        appClient().onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return appClient().onRenderProcessGone(view, detail);
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType,
            SafeBrowsingResponse callback) {
        appClient().onSafeBrowsingHit(view, request, threatType, callback);
    }
}
