package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.keeva.Base64;

import java.util.List;

/**
 * Locates the {@link WebViewClient} and {@link WebChromeClient} attached to a WebView.
 * Where the platform getters cannot be used, the clients are found by scanning the
 * WebView's fields with reflection.
 *
 * The location of the clients is learned once from a probe WebView and reused afterwards.
 */
public final class WebViewClientHooks {
  /**
   * Reflection helper used for all field scans.
   */
  static ReflectionHelper reflector = new ReflectionHelper();

  /**
   * Dirty flags: each one-time check runs only while its flag is set.
   */
  private static boolean needsHookInit = true;
  private static boolean needsClientCheck = true;
  private static boolean needsChromeCheck = true;

  /**
   * Cached results of the one-time checks.
   */
  private static boolean webViewClientHooked = false;
  private static boolean webChromeClientHooked = false;

  /**
   * Where the clients were found in the probe WebView.
   */
  private static HookState webViewClientState = new HookState();
  private static HookState webChromeClientState = new HookState();

  /**
   * Search settings for the reflective field lookup.
   * @return The instance of {@link ListConfig}.
   */
  private static synchronized ListConfig getSettings() {
    return AgentHolder.getInstance().getListConfig();
  }

  /**
   * Executes JavaScript on a WebView.
   * @param view      The WebView that we are executing on.
   * @param jsCommand The code to execute.
   */
  public static void loadScript(WebView view, String jsCommand) {
    if (view != null && view.getHandler() != null) {
      view.loadUrl(decodeString(0,'\ua954',22).intern()+Base64.encode(jsCommand.getBytes())+decodeString(22,'\0',4).intern());
    }
  }

  /**
   * Attempts to open an intent URI in an external activity.
   *
   * @param webView The associated web view.
   * @param url     The URI to open.
   * @return {@code true} if an activity was started, {@code false} otherwise.
   */
  public static boolean openIntentUrl(WebView webView, String url) {
    try {
      Context context = webView.getContext();

      Intent intent;
      try {
        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
      } catch (Exception ex) {
        return false;
      }
      intent.addCategory(decodeString(26,'\0',33).intern());
      intent.setComponent(null);
      Intent selector = intent.getSelector();
      if (selector != null) {
        selector.addCategory(decodeString(26,'\0',33).intern());
        selector.setComponent(null);
      }
      intent.putExtra(decodeString(59,'\0',34).intern(), context.getPackageName());

      try {
        context.startActivity(intent);
        return true;
      } catch (ActivityNotFoundException ex) {
        return false;
      }
    } catch (Throwable problem) {
      ErrorLogger.logException(decodeString(93,'\ude6e',12).intern(), decodeString(105,'\u5f06',33).intern(), problem);
    }
    return false;
  }

  /**
   * Retrieves the WebView's client. On API 26 and above, when enabled by the settings and
   * {@link #supportsWebViewClientHook(Context)} is true, the value is read directly from the WebView;
   * otherwise it is found by reflection.
   * @param view The WebView in which to retrieve the client from.
   * @return The client attached to the WebView.
   */
  @SuppressWarnings("unchecked")
  public static WebViewClient getWebViewClient(WebView view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getSettings().isActive()) {
      if (supportsWebViewClientHook(view.getContext())) {
        return view.getWebViewClient();
      }
    }

    initHooks(view.getContext());
    WebViewClientMatcher matcher = new WebViewClientMatcher();
    ObjectField<? extends WebViewClient> field = findMatchingClient(view, matcher, webViewClientState);
    if (field == null) {
      throw new RuntimeException(decodeString(138,'\ud26e',33).intern());
    }
    return field.getValue();
  }

  /**
   * Retrieves the WebView's WebChromeClient. On API 26 and above, when enabled by the settings and
   * {@link #supportsWebChromeClientHook(Context)} is true, the value is read directly from the WebView;
   * otherwise it is found by reflection.
   * @param view The WebView in which to retrieve the WebChromeClient from.
   * @return The WebChromeClient attached to the WebView.
   */
  @SuppressWarnings("unchecked")
  public static WebChromeClient getWebChromeClient(WebView view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && getSettings().isVisible() && supportsWebChromeClientHook(view.getContext())) {
      return view.getWebChromeClient();
    }

    initHooks(view.getContext());
    ChromeClientMatcher matcher = new ChromeClientMatcher();
    ObjectField<? extends WebChromeClient> field = findMatchingClient(view, matcher, webChromeClientState);

    if (field == null) {
      throw new RuntimeException(decodeString(171,'\0',35).intern());
    }

    return field.getValue();
  }

  /**
   * Attaches known clients to a probe WebView once and records where they can be found.
   * @param context The context used to create the probe WebView.
   */
  private static void initHooks(Context context) {
    if (!needsHookInit) {
        return;
    }
    needsHookInit = false;
    try {
      // Create an utility WebView we'll use for inspection.
      WebView tracer = new WebView(context);

      SafeWebViewClient clientTracer = new SafeWebViewClient(null, new WebViewClient() {});
      tracer.setWebViewClient(clientTracer);

      ProxyWebChromeClient chromeTracer = new ProxyWebChromeClient(null, new WebChromeClient() {});
      tracer.setWebChromeClient(chromeTracer);

      // Assign a state telling us what was found, and where it was found.
      webViewClientState = resolveHookState(tracer, clientTracer, new WebViewClientMatcher());
      webChromeClientState = resolveHookState(tracer, chromeTracer, new ChromeClientMatcher());
    } catch (Throwable problem) {
      ErrorLogger.logException(decodeString(93,'\ude6e',12).intern(), decodeString(206,'\ud0b4',32).intern(), problem);
    }
  }

  /**
   * Determines once whether the WebView returns the client that was set on it.
   * @param context The context used to create the probe WebView.
   * @return true if the client can be read directly, else false.
   */
  private static boolean supportsWebViewClientHook(Context context) {
    if (needsClientCheck) {
      needsClientCheck = false;
      WebView tracer = new WebView(context);
      SafeWebViewClient clientProxy = new SafeWebViewClient(null, new WebViewClient() {});
      tracer.setWebViewClient(clientProxy);
      webViewClientHooked = clientProxy == tracer.getWebViewClient();
    }
    return webViewClientHooked;
  }

  /**
   * Determines once whether the WebView returns the WebChromeClient that was set on it.
   * @param context The context used to create the probe WebView.
   * @return true if the WebChromeClient can be read directly, else false.
   */
  private static boolean supportsWebChromeClientHook(Context context) {
    if (needsChromeCheck) {
      needsChromeCheck = false;
      WebView tracer = new WebView(context);
      ProxyWebChromeClient chromeClientProxy = new ProxyWebChromeClient(null, new WebChromeClient() {});
      tracer.setWebChromeClient(chromeClientProxy);
      webChromeClientHooked = chromeClientProxy == tracer.getWebChromeClient();
    }
    return webChromeClientHooked;
  }

  /**
   * Attempts to locate the field that holds the given client in a given WebView.
   * @param webView     The WebView to traverse.
   * @param client      The client being tested if it possibly belongs to the WebView.
   * @param matchFilter The matching mechanism in which to fetch the client from each field.
   * @param <T>         The client type to target. This will be based on matchFilter.
   * @return The state of the WebView.
   */
  private static <T> HookState resolveHookState(WebView webView, T client, FieldFilter matchFilter) {
    List<String> searchTier;
    ObjectField possibleField;
    HookState result = new HookState();

    searchTier = WebViewClientHooks.getSettings().getKeys();
    int searchDepth = WebViewClientHooks.getSettings().getCount();

    possibleField = reflector.getScanner().findField(
            webView,
            matchFilter,
            new TierFieldProvider(searchTier),
            searchTier,
            searchDepth,
            true);

    if (possibleField != null) {
      Object possibleValue = possibleField.getValue();
      if (possibleValue == client) {
        result.markDirectFound();
      } else {
        searchTier = getSettings().getItems();
        int relayDepth = getSettings().getSize();
        ObjectField relayMatch = reflector.getScanner().findField(
                possibleValue,
                matchFilter,
                new TierFieldProvider(searchTier),
                searchTier,
                relayDepth,
                true);
        boolean relayedToClient = relayMatch != null && relayMatch.getValue() == client;
        if (relayedToClient) {
          result.markNestedFound();
        }
      }
    }

    return result;
  }

  /**
   * Attempts to locate the field holding a client in a given WebView, following the path
   * recorded in the given state.
   * @see HookState
   * @param webView     The WebView to traverse.
   * @param matchFilter The matching mechanism in which to fetch the client from each field.
   * @param state       The state of the client we're trying to find.
   * @param <T>         The client type to target. This will be based on matchFilter.
   * @return The field holding the client, or null if none was found.
   */
  private static <T> ObjectField<T> findMatchingClient(
          WebView webView,
          FieldFilter matchFilter,
          HookState state) {
    try {
      if (!state.hasAnyFound()) {
        return null;
      }

      List<String> lookupTiers = getSettings().getKeys();
      int lookupSteps = getSettings().getCount();

      Object startPoint = webView;
      ObjectField possibleClient =
              reflector.getScanner().findField(startPoint,
                      matchFilter,
                      new TierFieldProvider(lookupTiers),
                      lookupTiers,
                      lookupSteps,
                      true);

      if (state.isNestedFound()) {
        if (possibleClient == null) {
          return possibleClient;
        }
        startPoint = possibleClient.getValue();

        if (startPoint == null || startPoint.getClass().equals(possibleClient.getField().getType())) {
          return possibleClient;
        }

        lookupTiers = getSettings().getItems();
        lookupSteps = getSettings().getSize();

        possibleClient = reflector.getScanner().findField(
                startPoint,
                matchFilter,
                new TierFieldProvider(lookupTiers),
                lookupTiers,
                lookupSteps,
                true);
      }

      return possibleClient;
    } catch (Throwable problem) {
      ErrorLogger.logException(decodeString(93,'\ude6e',12).intern(), decodeString(238,'\0',26).intern(), problem);
    }
    return null;
  }

  /**
   * Records whether a client was held directly by the traversed {@link WebView},
   * or indirectly through another object held by the WebView.
   */
  static final class HookState {
    /**
     * Set by {@code markDirectFound()}.
     */
    private boolean directFound = false;

    /**
     * Set by {@code markNestedFound()}.
     */
    private boolean nestedFound = false;

    private HookState() {
    }

    /**
     * This method indicates whether the {@link HookState#directFound} is {@code true}.
     * @return {@code true} if {@link HookState#directFound} is found.
     */
    private boolean isDirectFound() {
      return this.directFound;
    }

    /**
     * Marks the field to be {@code true} when the direct field is found.
     */
    final void markDirectFound() {
      this.directFound = true;
    }

    /**
     * This method indicates whether the {@link HookState#nestedFound} is {@code true}.
     * @return {@code true} if the nested field is found, else {@code false}.
     */
    final boolean isNestedFound() {
      return this.nestedFound;
    }

    /**
     * Marks the field to be {@code true} when a nested field is found.
     */
    final void markNestedFound() {
      this.nestedFound = true;
    }

    /**
     * This method is called to make sure any field is found.
     * @return {@code true} if any field was found, else {@code false}.
     */
    final boolean hasAnyFound() {
      return isDirectFound() || isNestedFound();
    }
  }

  static {
    initTables();
  }
  private static char[] charTable;
  private static long xorKey;
  private static String decodeString(int offset, char key, int length) {
    char[] buf = new char[length];
    for (int i = 0; i < length; i++) {
      buf[i] = (char)(charTable[offset + i] ^ ((i*xorKey)^key));
    }
    return new String(buf);
  }
  static void initTables() {
    charTable = new char[]{};
    xorKey = -3423110174115212435l;
  }
}
