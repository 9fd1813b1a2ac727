/*
 * Adapts a JsonAccessor whose methods take Object to hooks typed with WebView and Activity. Each
 * Object-typed method casts its view and activity arguments and calls one typed overload. The cast
 * arguments make the typed signature the most specific match, so no call loops back into the
 * Object-typed methods. The typed hooks are all empty, so nothing happens unless a subclass
 * overrides them.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewBridge implements JsonAccessor {

    @Override
    public void writeField(JSONObject json, Object webView, Object activity) {
        // The hook reached has a different name from the entry point: writeField lands in the
        // typed readField. A subclass must override the typed method named in each body, not the
        // one with the same name.
        readField(json, (WebView) webView, (Activity) activity);
    }

    @Override
    public void writeItem(JSONObject json, Object webView, Object activity) {
        writeField(json, (WebView) webView, (Activity) activity);
    }

    @Override
    public void writeItemOf(JSONObject json, Object webView, Object data, Object activity) {
        readFieldOf(json, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public void writeKey(JSONObject json, Object webView, Object activity) {
        readItem(json, (WebView) webView, (Activity) activity);
    }

    @Override
    public void readField(JSONObject json, Object webView, Object activity) {
        writeKey(json, (WebView) webView, (Activity) activity);
    }

    @Override
    public void readFieldOf(JSONObject json, Object webView, Object data, Object activity) {
        readItemOf(json, (WebView) webView, data, (Activity) activity);
    }

    @Override
    public void readItem(JSONObject json, Object webView, Object activity) {
        writeItem(json, (WebView) webView, (Activity) activity);
    }

    @Override
    public void readItemOf(JSONObject json, Object webView, Object data, Object activity) {
        writeFieldOf(json, (WebView) webView, data, (Activity) activity);
    }


    /**
     * These are empty defaults. A non-WebView or non-Activity argument fails with
     * ClassCastException in the forwarding method before any hook runs, while null passes the
     * cast.
     */
    public void writeField(JSONObject json, WebView webView, Activity activity) {}

    public void writeFieldOf(JSONObject json, WebView webView, Object data, Activity activity) {}

    public void writeItem(JSONObject json, WebView webView, Activity activity) {}

    public void writeKey(JSONObject json, WebView webView, Activity activity) {}

    public void readField(JSONObject json, WebView webView, Activity activity) {}

    public void readFieldOf(JSONObject json, WebView webView, Object data, Activity activity) {}

    public void readItem(JSONObject json, WebView webView, Activity activity) {}

    public void readItemOf(JSONObject json, WebView webView, Object data, Activity activity) {}
}
