/*
 * Adapts the untyped JsonAccessor callbacks to typed hooks. Each interface method casts its Object
 * arguments to WebView and View and calls one of the empty on* methods, which a subclass overrides
 * to react. The interface method names do not match the hooks they reach: writeField goes to
 * onLoadFailed and readField to onLoadStarted. In the four-argument variants providerInfo is
 * passed on uncast to the matching overload. The casts run before any hook, so an argument of the
 * wrong type throws ClassCastException even if no hook is overridden, while null passes through.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Implementation of {@link JsonAccessor} that casts its arguments to {@link WebView} and
 * {@link View} and forwards them to typed methods that do nothing.
 */
public class WebViewEventAdapter implements JsonAccessor {

    @Override
    public void writeField(JSONObject info, Object webView, Object adView) {
        onLoadFailed(info, (WebView) webView, (View) adView);
    }

    @Override
    public void writeItem(JSONObject info, Object webView, Object adView) {
        onLoadFinished(info, (WebView) webView, (View) adView);
    }

    @Override
    public void writeItemOf(JSONObject info, Object webView, Object providerInfo,
                              Object adView) {
        // writeItemOf and writeKey both reach onPageVisible and differ only in whether
        // providerInfo is passed.
        onPageVisible(info, (WebView) webView, providerInfo, (View) adView);
    }

    @Override
    public void writeKey(JSONObject info, Object webView, Object adView) {
        onPageVisible(info, (WebView) webView, (View) adView);
    }

    @Override
    public void readField(JSONObject info, Object webView, Object adView) {
        onLoadStarted(info, (WebView) webView, (View) adView);
    }

    @Override
    public void readFieldOf(JSONObject info, Object webView, Object providerInfo,
                             Object adView) {
        // readFieldOf and readItem both reach onPageHidden, split by the providerInfo overload.
        onPageHidden(info, (WebView) webView, providerInfo, (View) adView);
    }

    @Override
    public void readItem(JSONObject info, Object webView, Object adView) {
        onPageHidden(info, (WebView) webView, (View) adView);
    }

    @Override
    public void readItemOf(JSONObject info, Object webView, Object providerInfo,
                               Object adView) {
        // readItemOf and writeItem both reach onLoadFinished, split by the providerInfo overload.
        onLoadFinished(info, (WebView) webView, providerInfo, (View) adView);
    }

    /**
     * Each hook does nothing by default, so a subclass overrides only the events it needs.
     */
    public void onLoadStarted(JSONObject adInstance, WebView webView,
                              View adView) {

    }

    public void onLoadFinished(JSONObject adInstance, WebView webView,
                               View adView) {

    }

    public void onLoadFinished(JSONObject info, WebView webView,
                               Object providerInfo,
                               View adView) {

    }

    public void onLoadFailed(JSONObject info, WebView webView,
                             View adView) {

    }

    public void onPageVisible(JSONObject info, WebView webView,
                              View adView) {

    }

    public void onPageVisible(JSONObject info, WebView webView,
                              Object providerInfo,
                              View adView) {

    }

    public void onPageHidden(JSONObject info, WebView webView,
                             View adView) {

    }

    public void onPageHidden(JSONObject info, WebView webView,
                             Object providerInfo,
                             View adView) {

    }
}
