/*
 * Wraps two WebChromeClient instances so that a WebView reports each browser-chrome event to both
 * of them. Each overridden callback first passes its arguments to the custom client inside a try
 * block. Anything that client throws is logged and swallowed, and whatever it returns is dropped.
 * The same arguments then go to the acceptable client, or to the WebChromeClient default when that
 * client is null, and that result is what the WebView sees. invoke2 lets the EventInvoker side
 * fetch either wrapped client by name, and all log text is built at call time from a static
 * character table filled once when the class loads.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The class and every override are final, so no subclass can change the two-step order of custom
 * client first, then acceptable client or default.
 */
public final class ProxyWebChromeClient extends WebChromeClient
implements EventInvoker {

	@Override
	public final void onHideCustomView() {
		// The custom client always runs first. A Throwable of any kind is caught so the second
		// step still runs, including the NullPointerException raised when no custom client was
		// passed to the constructor.
		try {
			_chromeClient.onHideCustomView();
		} catch (Throwable exc) {
			// Every handler passes the same first argument to the logger (offset 0, length 24).
			// Only the second string, which differs per callback, tells the entries apart.
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(213, '\0', 37).intern(), exc);
		}
		// A null acceptable client means the platform default handles the event.
		if(_acceptableClient == null) {
			super.onHideCustomView();
		} else {
			_acceptableClient.onHideCustomView();
		}
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		try {
			// Progress values reach the custom client before the acceptable client, so the custom
			// client always sees an update first.
			_chromeClient.onProgressChanged(view, newProgress);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(24, '\0', 38).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onProgressChanged(view, newProgress);
		} else {
			_acceptableClient.onProgressChanged(view, newProgress);
		}
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		try {
			// The title goes to both clients in turn. A failure in the custom client only produces
			// a log entry.
			_chromeClient.onReceivedTitle(view, title);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(62, '\0', 36).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onReceivedTitle(view, title);
		} else {
			_acceptableClient.onReceivedTitle(view, title);
		}
	}

	@Override
	public final void onReceivedIcon(WebView view, Bitmap icon) {
		try {
			_chromeClient.onReceivedIcon(view, icon);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(98, '\ueb1b', 35).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onReceivedIcon(view, icon);
		} else {
			_acceptableClient.onReceivedIcon(view, icon);
		}
	}

	@Override
	public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
		try {
			_chromeClient.onReceivedTouchIconUrl(view, url, precomposed);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(133, '\ueab2', 43).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onReceivedTouchIconUrl(view, url, precomposed);
		} else {
			_acceptableClient.onReceivedTouchIconUrl(view, url, precomposed);
		}
	}

	@Override
	public final void onShowCustomView(View view, CustomViewCallback callback) {
		try {
			_chromeClient.onShowCustomView(view, callback);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(176, '\u8adf', 37).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onShowCustomView(view, callback);
		} else {
			_acceptableClient.onShowCustomView(view, callback);
		}
	}

	@Override
	@Deprecated
	public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
		try {
			_chromeClient.onShowCustomView(view, requestedOrientation, callback);
		} catch (Throwable exc) {
			// This uses the same message arguments as the two-argument overload, so log entries
			// from the two cannot be told apart.
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(176, '\u8adf', 37).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onShowCustomView(view, requestedOrientation, callback);
		} else {
			_acceptableClient.onShowCustomView(view, requestedOrientation, callback);
		}
	}

	@Override
	public final void onRequestFocus(WebView view) {
		try {
			_chromeClient.onRequestFocus(view);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(285, '\u0392', 35).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onRequestFocus(view);
		} else {
			_acceptableClient.onRequestFocus(view);
		}
	}

	@Override
	public final void onCloseWindow(WebView window) {
		try {
			_chromeClient.onCloseWindow(window);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(320, '\0', 34).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onCloseWindow(window);
		} else {
			_acceptableClient.onCloseWindow(window);
		}
	}

	@Override
	public final boolean onCreateWindow(WebView view, boolean isDialog,
			boolean isUserGesture, Message resultMsg) {
		try {
			// The custom client's boolean is ignored. Only the acceptable client, or the default,
			// decides the value handed back to the WebView for the new-window request.
			_chromeClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(250, '\0', 35).intern(), exc);
		}
		if(_acceptableClient == null) {
			return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		} else {
			return _acceptableClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		try {
			// Both clients receive the same JsResult object. The value returned to the WebView
			// comes only from the second step.
			_chromeClient.onJsAlert(view, url, message, result);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(354, '\ufbe2', 30).intern(), exc);
		}
		if(_acceptableClient == null) {
			return super.onJsAlert(view, url, message, result);
		} else {
			return _acceptableClient.onJsAlert(view, url, message, result);
		}
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		try {
			_chromeClient.onJsConfirm(view, url, message, result);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(384, '\uf16f', 32).intern(), exc);
		}
		if(_acceptableClient == null) {
			return super.onJsConfirm(view, url, message, result);
		} else {
			return _acceptableClient.onJsConfirm(view, url, message, result);
		}
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
		try {
			// The custom client's answer to the prompt is discarded, but it receives the same
			// JsPromptResult as the second step.
			_chromeClient.onJsPrompt(view, url, message, defaultValue, result);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(416, '\0', 31).intern(), exc);
		}
		if(_acceptableClient == null) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		} else {
			return _acceptableClient.onJsPrompt(view, url, message, defaultValue, result);
		}
	}

	@Override
	public final boolean onJsBeforeUnload(WebView view, String url, String message,
			JsResult result) {
		try {
			_chromeClient.onJsBeforeUnload(view, url, message, result);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(447, '\0', 37).intern(), exc);
		}
		if(_acceptableClient == null) {
			return super.onJsBeforeUnload(view, url, message, result);
		} else {
			return _acceptableClient.onJsBeforeUnload(view, url, message, result);
		}
	}

	@Override
	@Deprecated
	public final void onExceededDatabaseQuota(String url,
			String databaseIdentifier, long quota,
			long estimatedDatabaseSize, long totalQuota,
			WebStorage.QuotaUpdater quotaUpdater) {
		try {
			// The deprecated quota callback follows the same pattern, and both clients get the
			// same QuotaUpdater.
			_chromeClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(484, '\0', 44).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
		} else {
			_acceptableClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
		}
	}

	@Override
	@Deprecated
	public final void onReachedMaxAppCacheSize(long requiredStorage, long quota,
			WebStorage.QuotaUpdater quotaUpdater) {
		try {
			_chromeClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(528, '\0', 45).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
		} else {
			_acceptableClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
		}
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		try {
			// The same Callback instance reaches both clients, so either of them may be the one
			// that answers the origin's request.
			_chromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(573, '\uf271', 55).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		} else {
			_acceptableClient.onGeolocationPermissionsShowPrompt(origin, callback);
		}
	}

	@Override
	public final void onGeolocationPermissionsHidePrompt() {
		try {
			_chromeClient.onGeolocationPermissionsHidePrompt();
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(628, '\0', 55).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onGeolocationPermissionsHidePrompt();
		} else {
			_acceptableClient.onGeolocationPermissionsHidePrompt();
		}
	}

	@Override
	public final void onPermissionRequest(PermissionRequest request) {
		try {
			// The PermissionRequest object is shared by both clients in the order custom client,
			// then acceptable client or default.
			_chromeClient.onPermissionRequest(request);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(683, '\0', 40).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onPermissionRequest(request);
		} else {
			_acceptableClient.onPermissionRequest(request);
		}
	}

	@Override
	public final void onPermissionRequestCanceled(PermissionRequest request) {
		try {
			_chromeClient.onPermissionRequestCanceled(request);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(723, '\0', 48).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onPermissionRequestCanceled(request);
		} else {
			_acceptableClient.onPermissionRequestCanceled(request);
		}
	}

	@Override
	@Deprecated
	public final boolean onJsTimeout() {
		try {
			// The custom client's verdict is dropped. Only the second step decides whether the
			// timed-out script continues.
			_chromeClient.onJsTimeout();
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(771, '\u8449', 32).intern(), exc);
		}
		if(_acceptableClient == null) {
			return super.onJsTimeout();
		} else {
			return _acceptableClient.onJsTimeout();
		}
	}

	@Override
	@Deprecated
	public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
		try {
			// The deprecated console overload logs with the same message arguments as the
			// ConsoleMessage overload below.
			_chromeClient.onConsoleMessage(message, lineNumber, sourceID);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(803, '\u64ab', 37).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.onConsoleMessage(message, lineNumber, sourceID);
		} else {
			_acceptableClient.onConsoleMessage(message, lineNumber, sourceID);
		}
	}

	@Override
	public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		try {
			_chromeClient.onConsoleMessage(consoleMessage);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(803, '\u64ab', 37).intern(), exc);
		}
		if(_acceptableClient == null) {
			return super.onConsoleMessage(consoleMessage);
		} else {
			return _acceptableClient.onConsoleMessage(consoleMessage);
		}
	}

	@Override
	public final Bitmap getDefaultVideoPoster() {
		try {
			// The custom client's Bitmap is thrown away. The call is made only so that client is
			// notified and its failures are logged.
			_chromeClient.getDefaultVideoPoster();
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(840, '\ufd2d', 42).intern(), exc);
		}
		if(_acceptableClient == null) {
			return super.getDefaultVideoPoster();
		} else {
			return _acceptableClient.getDefaultVideoPoster();
		}
	}

	@Override
	public final View getVideoLoadingProgressView() {
		try {
			// As with the poster, the custom client's View is never used. The returned View comes
			// from the second step.
			_chromeClient.getVideoLoadingProgressView();
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(882, '\0', 48).intern(), exc);
		}
		if(_acceptableClient == null) {
			return super.getVideoLoadingProgressView();
		} else {
			return _acceptableClient.getVideoLoadingProgressView();
		}
	}

	@Override
	public final void getVisitedHistory(ValueCallback<String[]> callback) {
		try {
			// Both clients receive the same history callback.
			_chromeClient.getVisitedHistory(callback);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(930, '\u7830', 38).intern(), exc);
		}
		if(_acceptableClient == null) {
			super.getVisitedHistory(callback);
		} else {
			_acceptableClient.getVisitedHistory(callback);
		}
	}

	@Override
	public final boolean onShowFileChooser(WebView webView,
			ValueCallback<Uri[]> filePathCallback,
			FileChooserParams fileChooserParams) {
		try {
			// Both clients receive filePathCallback. The boolean returned to the WebView comes
			// only from the acceptable client or the default.
			_chromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
		} catch (Throwable exc) {
			ErrorLogger.logException(decode(0, '\udd35', 24).intern(), decode(968, '\uf1b0', 38).intern(), exc);
		}
		if(_acceptableClient == null) {
			return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
		} else {
			return _acceptableClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
		}
	}
	
	/**
	 * Constructs a proxy web chrome client.
	 * @param acceptableClient the client that handles the events and supplies their results;
	 *        when null, the default behaviour is used.
	 * @param customClient a client notified of every event; its failures are logged.
	 */
	public ProxyWebChromeClient(WebChromeClient acceptableClient, WebChromeClient customClient) {
		// Either argument may be null. A null acceptable client selects the defaults, and a null
		// custom client makes the first step fail and log on every event.
		this._acceptableClient = acceptableClient;
		this._chromeClient = customClient;
	}
	
	@Override
	public final Object invoke2(String name, List<Object> args, AdRequest2 callback, Scope scope) {
		// Names are matched by hash first, then by the decoded name.
		int hash = name.hashCode();
		// A matching hash is not enough, since distinct strings can share a hash, so equals
		// confirms it. Because && short-circuits, the name string is only built when the hash
		// already matches.
		if (hash == 1442029578 && name.equals(decode(1006, '\ue4d3', 25).intern())) {
			return this._acceptableClient;
		}
		// The second recognised name returns the custom client rather than the acceptable one.
		if (hash == 1395849045 && name.equals(decode(1031, '\0', 20).intern())) {
			return this._chromeClient;
		}
		// Any other name yields null. A null name throws NullPointerException from hashCode before
		// any comparison.
		return null;
	}
	
	/**
	 * Decodes a string from the encoded character table.
	 */
	private static String decode(int offset, char mask, int length) {
		// Each output char is the table char at offset plus index, XORed with the mask and with
		// index times the key. The cast keeps only the low 16 bits. At index 0 the key term is 0,
		// so the first char is just table char XOR mask, and with mask '\0' only the key term
		// changes a char.
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// offset plus length must stay within the 1051-char table. For example, the last range
			// used, offset 1031 with length 20, ends exactly at 1051, and the range before it,
			// 1006 plus 25, ends at 1031 where that one starts.
			chars[index] = (char) (_encodedChars[offset + index] ^ index * _decodeKey ^ mask);
		}
		return new String(chars);
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	/**
	 * The static initializer assigns this once. After that, decode only reads it.
	 */
	private static char[] _encodedChars;
	/**
	 * decode multiplies this by the character index. The long product wraps on overflow, and only
	 * its low 16 bits survive the char cast.
	 */
	private static long _decodeKey;
	
	static {
		try {
			// The length 1051 is the highest offset plus length that any decode call in this class
			// reaches.
			char[] chars = new char[1051];
			// ISO-8859-1 maps each char of the literal to one byte. asCharBuffer then reads the
			// bytes two per char in big-endian order, ByteBuffer's default.
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
			_encodedChars = chars;
			_decodeKey = 3490292025760746703L;
		} catch (Throwable thrown) {
			// Any failure here propagates out of class initialization. The JVM wraps a non-Error
			// throwable in ExceptionInInitializerError, and later uses of the class raise
			// NoClassDefFoundError.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * This client is notified first in every callback, but none of its results are ever returned
	 * to the WebView.
	 */
	private WebChromeClient _chromeClient = null;
	/**
	 * This client supplies every return value. When it is null, each callback falls back to the
	 * WebChromeClient default.
	 */
	private WebChromeClient _acceptableClient = null;
}
