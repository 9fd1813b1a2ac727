/*
 * Wraps a WebView by weak reference and installs proxy clients on it. The view's current
 * WebViewClient or WebChromeClient is read through WebViewClientHooks. It is then combined with
 * the caller's client in SafeWebViewClient or ProxyWebChromeClient, and that wrapper is set on the
 * view. The attached flag records whether the last setWebViewClient call installed its wrapper.
 * Because only weak references are held, getWebView and getClientHolder return null once the view
 * or the wrapper has been collected.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewHolder {
    private static char[] encodedChars = {};
    private static long xorKey = -1560696902854129477L;
    private static int cursor = 1;
    private static int cursorTemp = 0;
    /**
     * True only after setWebViewClient succeeds. It is reset to false when the view is already
     * gone or installing throws.
     */
    private boolean attached;
    /**
     * Weak, so the holder does not keep the WebView alive.
     */
    private WeakReference<WebView> webViewRef;
    /**
     * Points at the SafeWebViewClient set on the view; the view's own reference to its client
     * keeps it reachable while the view lives.
     */
    private WeakReference<ClientHolder> clientHolderRef;

    public WebViewHolder(final WebView webView) {
        webViewRef = new WeakReference<WebView>(webView);
    }

    public final WebView getWebView() {
        int k = cursorTemp;
        cursor = (k + 53) % 128;
        return webViewRef.get();
    }

    public final ClientHolder getClientHolder() {
        int k = cursor;
        cursorTemp = (k + 1) % 128;
        if (clientHolderRef != null) {
            ClientHolder clientHolder = clientHolderRef.get();
            k = cursor;
            cursorTemp = (k + 55) % 128;
            return clientHolder;
        }
        // Null until setWebViewClient has installed a wrapper.
        return null;
    }

    public final void setWebViewClient(final WebViewClient webViewClient) {
        int k = cursorTemp;
        cursor = (k + 71) % 128;
        WebView webView = webViewRef.get();

        if (webView == null) {
            attached = false;
            return;
        }

        try {
            // The existing client is read before it is replaced, so it can be handed to the
            // wrapper together with the new client.
            final WebViewClient originalWebViewClient = WebViewClientHooks.getWebViewClient(webView);
            final SafeWebViewClient safeWebViewClient = new SafeWebViewClient(originalWebViewClient, webViewClient);
            clientHolderRef = new WeakReference<ClientHolder>(safeWebViewClient);
            webView.setWebViewClient(safeWebViewClient);
            attached = true;
        } catch (Exception e) {
            // On failure the view keeps whatever client it had, and attached is set to false.
            ErrorLogger.logException(decodeString(0, '\0', 16).intern(), decodeString(16, '\u52b2', 27).intern(), e);
            attached = false;
            return;
        }
        k = cursor;
        cursorTemp = (k + 19) % 128;
    }

    public final void setWebChromeClient(final WebChromeClient client) {
        int k = cursor;
        cursorTemp = (k + 65) % 128;
        final WebView webView = webViewRef.get();
        if (webView == null) {
            k = cursor;
            cursorTemp = (k + 63) % 128;
            return;
        }
        try {
            final WebChromeClient out = WebViewClientHooks.getWebChromeClient(webView);
            final ProxyWebChromeClient pin = new ProxyWebChromeClient(out, client);
            new WeakReference<WebChromeClient>(pin);
            webView.setWebChromeClient(pin);

        } catch (Exception e) {
            // Failure here only logs. It leaves attached unchanged, since that flag tracks the
            // WebViewClient alone.
            ErrorLogger.logException(decodeString(0, '\0', 16).intern(), decodeString(43, '\0', 29).intern(), e);
            k = cursor;
            cursorTemp = (k + 63) % 128;
        }
    }

    public final boolean isAttached() {
        int k = cursor;
        cursorTemp = (k + 93) % 128;
        return attached;
    }

    // Decodes param3 characters of the embedded table starting at param.
    private static String decodeString(int param, char param2, int param3) {
        int k = cursorTemp;
        cursor = (k + 33) % 128;
        char[] data = new char[param3];
        int i = 0;
        while (i < param3) {
            k = cursor;
            cursorTemp = (k + 91) % 128;
            // Same XOR scheme as the other decoders: at i = 0 the char is table[param] ^ param2.
            data[i] = (char) (((int) encodedChars[(int) (param + i)]) ^ (long) (i * xorKey) ^ param2);
            i++;
        }
        String returnValue = new String(data);

        k = cursor;
        cursorTemp = (k + 95) % 128;

        return returnValue;
    }


}
